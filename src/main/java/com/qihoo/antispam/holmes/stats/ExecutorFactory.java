/*
 * Creates Java executors of several kinds and keeps one lazily built single-thread executor that
 * callers share. NamedThreadFactory gives each scheduled pool made by createNamedScheduledPool its
 * own numbered name prefix. It also makes that pool's threads non-daemon with normal priority.
 */
package com.qihoo.antispam.holmes.stats;

import app.ui.StringBuilders;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import encoded.text.strings.LookupStrings;

public class ExecutorFactory {
    public static ExecutorService sharedExecutor;

    public static ExecutorService createSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * 获取共享Executor
     */
    public static ExecutorService getSharedExecutor() {
        // Built on first use and then reused, so tasks submitted through it run one at a time in
        // submission order.
        if (sharedExecutor == null) {
            sharedExecutor = createSingleThreadExecutor();
        }
        return sharedExecutor;
    }

    public static ExecutorService createCachedThreadPool() {
        return Executors.newCachedThreadPool();
    }

    /**
     * Same shape as a fixed thread pool: nThreads core and maximum threads over an unbounded
     * queue, so extra tasks wait instead of being rejected.
     */
    public static ExecutorService createThreadPool(final int nThreads) {
        return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static ExecutorService createFixedThreadPool(final int nThreads) {
        return Executors.newFixedThreadPool(nThreads);
    }

    public static ScheduledExecutorService createNamedScheduledPool(final int corePoolSize) {
        return new ScheduledThreadPoolExecutor(corePoolSize, new NamedThreadFactory());
    }

    public static ScheduledExecutorService createScheduledThreadPool(final int corePoolSize) {
        return Executors.newScheduledThreadPool(corePoolSize);
    }

    public static class NamedThreadFactory implements ThreadFactory {

        /**
         * Static, so each new factory takes the next pool number: the first factory gets 1, the
         * second 2.
         */
        public static final AtomicInteger poolCounter = new AtomicInteger(1);
        public final ThreadGroup threadGroup;
        public final AtomicInteger threadCounter = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, otherwise the
            // creating thread's group.
            threadGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = StringBuilders.of(LookupStrings.poolNamePrefix())
                    .append(poolCounter.getAndIncrement()).append(LookupStrings.threadNameInfix()).toString();
        }

        @Override
        public Thread newThread(final Runnable runnable) {
            // Names are the prefix, holding the pool number, plus a per-factory counter, so one
            // pool's threads are numbered 1, 2, 3 in creation order; stack size 0 leaves the
            // default.
            final Thread t = new Thread(threadGroup, runnable, namePrefix + threadCounter.getAndIncrement(), 0);
            // A new thread inherits daemon state and priority from the thread that creates it, so
            // both are reset here; non-daemon threads keep the process from exiting while they
            // run.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
