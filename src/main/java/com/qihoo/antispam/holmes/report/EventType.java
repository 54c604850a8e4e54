/*
 * Lists the report event kinds.
 */
package com.qihoo.antispam.holmes.report;

/** The kinds of report event, each with the code a report carries. */
public enum EventType {
    /**
     * Codes 1 to 8 follow declaration order, and each is carried in reports as `typeCode`.
     */
    STARTUP(1), FOREGROUND(2), BACKGROUND(3), TIMER(4), COUNT(5), METRIC(6), PAIR(7), MESSAGE(8);

    public final int typeCode;

    EventType(int typeCode) {
        this.typeCode = typeCode;
    }
}
