package com.qihoo.msdocker.utils;

import android.content.Intent;
import android.os.Parcelable;

/** Stands in for the container's safe extra reader: a bad or foreign extra gives null instead of a crash. */
public class SecExtraUtil {
    public static Parcelable getParcelableExtra(Intent intent, String name) {
        try {
            return intent.getParcelableExtra(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
