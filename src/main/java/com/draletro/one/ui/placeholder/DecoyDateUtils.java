/*
 * Standalone methods that share no fields. Two static printers ignore their argument and print
 * Hello. Clock checks print one of three messages, wrap methods always throw a RuntimeException
 * around a checked Exception, loops count to ten with empty bodies, and several methods return a
 * new Date for the current time.
 */
package com.draletro.one.ui.placeholder;

import java.util.Date;

public class DecoyDateUtils {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws; the checked Exception becomes the cause of the unchecked RuntimeException.
     */
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each test takes a new reading: with now = 40, reads of 40 and then 41 skip both the first
     * and equal branches, so the forward message prints.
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
     * Each call returns a fresh Date for the moment of the call; the other Date-returning methods
     * here work the same way.
     */
    Date currentDate() {
        return new Date();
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
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The body is empty, so the loop only counts i from 0 to 9.
     */
    void runTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate() {
        return new Date();
    }
    void countToTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date nowDate() {
        return new Date();
    }
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date todayDate() {
        return new Date();
    }
    void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
