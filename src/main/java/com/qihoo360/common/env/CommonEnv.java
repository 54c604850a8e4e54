/*
 * Holds one mutable, process-wide switch that other code reads.
 */
package com.qihoo360.common.env;

public class CommonEnv {
    /** Whether LoaderUtil also searches the extra library paths of the ExtProp config. */
    public static boolean EXT_LD_PATH = true;
}
