package app.ui;

/** The same debug switches as DebugFlags, under the name some callers use. */
public class DebugConfig extends DebugFlags {
}
