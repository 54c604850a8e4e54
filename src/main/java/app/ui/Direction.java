/*
 * Two values that name the sense a gradient runs in.
 */
package app.ui;

/**
 * Which way a gradient runs.
 */
public enum Direction {
    POSITIVE,
    NEGATIVE
}
