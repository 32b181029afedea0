/*
 * Runs work on a shared background ThreadPoolExecutor, or on the Android main thread through one
 * lazily created main-looper Handler. All state is static and is built in the static initializer,
 * so the pool exists from the first use of the class. Pool threads come from a factory that names
 * them in sequence and sets their priority from highPriority when each thread is created. A task
 * the pool cannot accept runs on the submitting thread instead.
 */
package com.ht.money.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {

    private static final int mAvailableProcessors = Runtime.getRuntime().availableProcessors();
    /**
     * Gives at least 8 core threads: 4 processors give max(8, 8) = 8, and 8 processors give 16.
     */
    private static final int mCorePoolSize = Math.max(mAvailableProcessors * 2, 8);
    /**
     * With 4 processors the cap is max(17, 16) = 17. Threads beyond the core count start only once
     * the 128-slot queue is full.
     */
    private static final int mMaximumPoolSize = Math.max(mAvailableProcessors * 4 + 1, 16);
    private static final ThreadPoolExecutor executor;
    private static final BlockingQueue<Runnable> linkedBlockingQueue;
    private static final ThreadFactory threadFactory;

    /**
     * Read only when a thread is constructed, so changing it affects threads the pool creates
     * afterward, not existing ones.
     */
    public static boolean highPriority;

    private volatile static Handler mHandler;

    private static Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    //UI thread
    public static void post(Runnable runnable) {
        if (runnable != null) {
            getHandler().post(runnable);
        }
    }

    //UI thread
    public static void postDelay(Runnable runnable, long delay) {
        if (runnable != null) {
            getHandler().postDelayed(runnable, delay);
        }
    }

    public static void runOnThreadPool(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Runs inline when already on the main thread, so the caller may see it finish before this
     * returns. Otherwise it is queued on the main looper.
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    /**
     * Always runs the runnable later on the main thread, never inline, after a hop through the
     * pool.
     */
    public static void runOnUIThreadByThreadPool(final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                getHandler().post(runnable);
            }
        });
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return executor.submit(callable);
    }

    private static class MyThread extends Thread {
        private boolean background;

        public MyThread(Runnable runnable, String name) {
            super(runnable, name);
            if (!highPriority) {
                background = true;
            } else {
                setPriority(NORM_PRIORITY);
            }
        }

        @Override
        public void run() {
            // Set on the new thread itself: the constructor runs on the thread that submitted the
            // task.
            if (background) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            }
            super.run();
        }
    }

    private static class MyThreadFactory implements ThreadFactory {

        public final AtomicInteger num = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 1, so threads are named base_thread_pool_1, base_thread_pool_2
            // and so on.
            return new MyThread(runnable, "base_thread_pool_" + num.getAndIncrement());
        }
    }

    static {
        mHandler = null;
        linkedBlockingQueue = new LinkedBlockingQueue<>(128);
        threadFactory = new MyThreadFactory();
        executor = new ThreadPoolExecutor(mCorePoolSize,
                mMaximumPoolSize,
                30, TimeUnit.SECONDS,
                linkedBlockingQueue,
                threadFactory,
                new ThreadPoolExecutor.CallerRunsPolicy());

        // Core threads also exit after 30 idle seconds, so an idle pool can shrink to zero
        // threads.
        executor.allowCoreThreadTimeOut(true);
    }

}
