/*
 * A plain holder of four int flags, each starting at -1 until set.
 */
package app.ui;

/**
 * The four feature flags of one member level: 0 enabled, any other value disabled, -1 unset.
 */
public class FeatureConfig {
    public int firstFlag = -1;
    public int secondFlag = -1;
    public int thirdFlag = -1;
    public int fourthFlag = -1;
}
