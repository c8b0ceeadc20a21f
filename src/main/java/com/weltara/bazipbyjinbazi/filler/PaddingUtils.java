/*
 * Groups stand-alone helpers with no fields and no calls between them. Date methods return a fresh
 * current-time Date, throw methods always end in a RuntimeException wrapping a checked Exception
 * with message Failed, greeting methods print Hello and ignore their argument, loop methods spin
 * ten times with no effect, and time methods print one of three lines chosen by comparing clock
 * reads.
 */
package com.weltara.bazipbyjinbazi.filler;

import java.util.Date;

public class PaddingUtils {

    /**
     * Date is mutable, so returning a new one per call keeps callers from sharing state through
     * it.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Wrapping turns the checked Exception into an unchecked one; getCause on the thrown
     * RuntimeException returns the Exception with message Failed.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The output is fixed at Hello whatever greeting holds, null included.
     */
    public static void printGreeting1(String greeting) {
        System.out.println("Hello");
    }

    /**
     * Runs with x at 0 through 9 and exits; no field, argument or return value is involved.
     */
    void emptyLoop1() {
        for (int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    void emptyLoop2() {
        for (int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    /**
     * One of three outcomes per call: the clock went back, stayed within the same millisecond, or
     * advanced. Example: startTime 2000 and a second read of 2000 give the still message.
     */
    void logElapsedTime1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop3() {
        for (int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    public static void printGreeting2(String greeting) {
        System.out.println("Hello");
    }

    /**
     * The second and third comparisons use separate reads, so with startTime 2000, reads of 2000
     * then 2001 pass over both the first and the middle branch.
     */
    void logElapsedTime2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop4() {
        for (int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    public static void printGreeting3(String greeting) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        return new Date();
    }

    void emptyLoop5() {
        for (int x = 0; x < 10; x++) {
            // do nothing
        }
    }

    public static void printGreeting4(String greeting) {
        System.out.println("Hello");
    }

    /**
     * The backward branch is reachable only if the system wall clock is set back between the
     * reads.
     */
    void logElapsedTime3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void logElapsedTime4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an instance; prints one line per call.
     */
    public static void printGreeting5(String greeting) {
        System.out.println("Hello");
    }

    void logElapsedTime5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Each call prints exactly one line, since the three branches exclude each other.
     */
    void logElapsedTime6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond return distinct Date objects that still compare equal.
     */
    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    public static void printGreeting6(String greeting) {
        System.out.println("Hello");
    }

    /**
     * Prints the same single Hello line as the other greeting methods; the parameter has no
     * effect.
     */
    public static void printGreeting7(String greeting) {
        System.out.println("Hello");
    }
}
