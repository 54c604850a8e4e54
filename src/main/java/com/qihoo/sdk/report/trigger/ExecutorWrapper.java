/*
 * Wraps an executor so that each Runnable it runs goes through Scheduler.track, which registers
 * the run while it executes. wrap and wrapScheduled return the executor itself when no scheduler
 * is given. The lifecycle calls pass straight through. The scheduling methods cast the wrapped
 * executor to ScheduledExecutorService, so they throw ClassCastException on a plain
 * ExecutorService. Callables submitted through the inherited methods reach execute as a FutureTask
 * and are tracked under that class's name. A Callable given to schedule is passed on unwrapped, so
 * its run is not watched.
 */
package com.qihoo.sdk.report.trigger;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * An executor whose tasks the scheduler watches; everything else goes to the wrapped executor.
 */
public class ExecutorWrapper extends AbstractExecutorService implements ScheduledExecutorService {
    public final ExecutorService executor;
    public final Scheduler scheduler;

    public ExecutorWrapper(ExecutorService executor, Scheduler scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public static ExecutorService wrap(ExecutorService executor, Scheduler scheduler) {
        // With no scheduler there is nothing to track, so callers get the original executor back.
        return scheduler == null ? executor : new ExecutorWrapper(executor, scheduler);
    }

    public static ScheduledExecutorService wrapScheduled(ScheduledExecutorService executor, Scheduler scheduler) {
        return scheduler == null ? executor : new ExecutorWrapper(executor, scheduler);
    }

    public ScheduledExecutorService scheduled() {
        return (ScheduledExecutorService) executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(scheduler.track(command));
    }

    /** Tracks the task itself, not the FutureTask that AbstractExecutorService would wrap it in. */
    @Override
    public Future<?> submit(Runnable task) {
        // The Future is the wrapped executor's own, so cancel and get act on the real task.
        return executor.submit(scheduler.track(task));
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduled().schedule(scheduler.track(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduled().schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The tracked wrapper is scheduled once, but each periodic run creates a new Event with
        // its own key and start time.
        return scheduled().scheduleAtFixedRate(scheduler.track(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduled().scheduleWithFixedDelay(scheduler.track(command), initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
