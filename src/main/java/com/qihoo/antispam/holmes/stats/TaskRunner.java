package com.qihoo.antispam.holmes.stats;

/** The scheduler under another name: {@code TaskRunner.Task} is {@link TaskScheduler.Task}. */
public class TaskRunner extends TaskScheduler {
}
