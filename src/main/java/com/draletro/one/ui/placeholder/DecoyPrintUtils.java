/*
 * Methods with no shared state: several static printers ignore their argument and print Hello,
 * wrap methods always throw a RuntimeException around a checked Exception, a clock check prints
 * one of three messages, Date methods return a new Date, and loops count to ten with empty bodies.
 */
package com.draletro.one.ui.placeholder;

import java.util.Date;

public class DecoyPrintUtils {
    /**
     * The args array is not read; every static printer in this class prints the same fixed line.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws; the checked Exception ends up as the cause of the RuntimeException.
     */
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each test reads the clock again, so with now = 10, reads of 10 and then 11 lead to the
     * forward message.
     */
    void compareClockTime() {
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
     * Each call builds a new Date for the moment of the call.
     */
    Date currentDate() {
        return new Date();
    }
    /**
     * With an empty body the loop only counts i from 0 to 9.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date todayDate() {
        return new Date();
    }
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date todayDateAgain() {
        return new Date();
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        return new Date();
    }
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThanks(String[] args) {
        System.out.println("Hello");
    }
}
