/*
 * Runs background work on one lazily created single-thread pool and posts work to the Android main
 * thread. submit and execute create the pool on first use, so no setup call is needed, and queued
 * tasks run one at a time in FIFO order.
 */
package com.rentatro.threads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so a pool assigned under the lock is visible to the unlocked null checks in submit
     * and execute.
     */
    private static volatile ThreadPoolExecutor executor;

    private static final Random random = new Random();

    public static <T> Future<T> submit(Callable<T> task) {
        if (executor == null) {
            createExecutor();
        }
        return executor.submit(task);
    }

    public static void execute(Runnable command) {
        if (executor == null) {
            createExecutor();
        }
        executor.execute(command);
    }

    private static synchronized void createExecutor() {
        // Synchronized and checked again, so threads racing past the null checks share one pool.
        if (executor != null) {
            return;
        }
        // Core and maximum size are both 1 and the queue is unbounded, so later tasks wait in line
        // instead of being rejected for capacity.
        executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    // Stores the value for roughly 5% of calls.
    public static void storeSampled(String json, Context context) {
        if (context == null) {
            return;
        }
        // nextInt(100) yields 0 to 99, and only 0 to 4 pass.
        if (random.nextInt(100) < 5) {
            try {
                // apply writes in the background and replaces any earlier value under the same
                // key; any Throwable is caught so the caller never sees a failure.
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", json).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
