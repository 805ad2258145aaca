/*
 * Methods with no shared state. Clock checks compare fresh readings of the current time and print
 * one of three messages. Wrap methods always throw a RuntimeException around a checked Exception.
 * Static printers ignore their argument and print Hello, Date methods return a new Date, and one
 * loop counts to ten with an empty body.
 */
package com.draletro.one.ui.placeholder;

import java.util.Date;

public class DecoyMixedUtils {
    /**
     * Always throws; the checked Exception is wrapped so callers receive an unchecked
     * RuntimeException carrying it as the cause.
     */
    void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The clock is read once for now and once more for each test. With now = 90, a read of 90
     * fails the first test and a read of 91 fails the second, so the forward message prints.
     */
    void verifyClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The args array is not read; the call prints the same line every time.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date on each call; nowDate, todayDate, nowDateAgain and dateStamp do the same.
     */
    Date currentDate() {
        return new Date();
    }
    void inspectClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGoodnight(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        return new Date();
    }
    Date todayDate() {
        return new Date();
    }
    /**
     * The empty body means the loop only counts i from 0 to 9 and leaves nothing behind.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date nowDateAgain() {
        return new Date();
    }
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date dateStamp() {
        return new Date();
    }
    void testClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
