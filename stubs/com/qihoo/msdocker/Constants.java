package com.qihoo.msdocker;

/** Stands in for the container's constants: the extra that names the clone component to open. */
public class Constants {
    public static final String EXTRA_TARGET_COM = "extra_target_com";
}
