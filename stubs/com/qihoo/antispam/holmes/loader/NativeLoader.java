package com.qihoo.antispam.holmes.loader;

/**
 * Stands in for the loader of the SDK's native library, which does not exist here. It answers
 * loaded, and {@link ShadowNativeModule} gives the library's functions under Robolectric. A test
 * may set {@link #available} to false to follow a failed load.
 */
public class NativeLoader {
    public static boolean available = true;
    public static NativeLoader instance;

    public static NativeLoader getInstance() {
        if (instance == null) {
            instance = new NativeLoader();
        }
        return instance;
    }

    public boolean load() {
        return available;
    }
}
