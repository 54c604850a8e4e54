package com.qihoo.antispam.holmes.stats;

/** A one-off task handed straight to an executor: the shape of {@link TaskScheduler.Task}. */
public abstract class Job extends TaskScheduler.Task {
}
