/*
 * Provides one process-wide executor. It is built from a ThreadPoolExecutor and a nested thread
 * factory that names, groups and prioritises every thread the pool starts. Callers only submit
 * work through getCachedThreadPool. They never configure the pool, and nothing here shuts it down.
 */
package com.lorsavia.cocos.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GlobalPool {
    /**
     * New tasks go to the 5 core threads first, then wait in the 1024-slot deque. The pool grows
     * toward 200 threads only once that deque is full. When 200 threads are busy and the deque is
     * full, AbortPolicy makes execute throw RejectedExecutionException. A keep-alive of 0 ms lets
     * threads above the core count exit as soon as they go idle.
     */
    private static final Executor CACHED_THREAD_POOL = new ThreadPoolExecutor(5
            , 200, 0L, TimeUnit.MILLISECONDS
            , new LinkedBlockingDeque<>(1024)
            , new BaseThreadFactory(Thread.NORM_PRIORITY), new ThreadPoolExecutor.AbortPolicy());


    public static Executor getCachedThreadPool() {
        return CACHED_THREAD_POOL;
    }

    private static class BaseThreadFactory implements ThreadFactory {
        /**
         * This counter is static, so every factory built in the process gets its own number, and
         * the first one gets the prefix "common-1".
         */
        static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        /**
         * This counter is per factory, so thread names restart at 1 for each pool.
         */
        final AtomicInteger mThreadIndex = new AtomicInteger(1);

        final ThreadGroup mGroup;
        final String mPoolNamePrefix;
        final int mThreadPriority;

        BaseThreadFactory(int priority) {
            this(priority, null);
        }

        BaseThreadFactory(int threadPriority, String poolName) {
            mThreadPriority = threadPriority;
            SecurityManager securityManager = System.getSecurityManager();
            // Threads join the security manager's group when one is installed; otherwise they join
            // the group of the thread that built this factory.
            mGroup = securityManager != null ? securityManager.getThreadGroup()
                    : Thread.currentThread().getThreadGroup();
            mPoolNamePrefix = (poolName == null ? "common" : poolName) + "-" + POOL_NUMBER.getAndIncrement();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = null;
            try {
                // Names come out as "common-1-thread-1", "common-1-thread-2" and so on. A stack
                // size of 0 leaves the choice of stack size to the JVM.
                thread = new Thread(mGroup, runnable, mPoolNamePrefix + "-thread-" + mThreadIndex.getAndIncrement(), 0);
                // New threads inherit daemon status from the thread that calls the factory.
                // Clearing it means pool threads keep the JVM alive in the same way, whoever
                // triggers their creation.
                if (thread.isDaemon()) thread.setDaemon(false);
                thread.setPriority(mThreadPriority);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null if building or configuring the thread threw.
            return thread;
        }
    }
}
