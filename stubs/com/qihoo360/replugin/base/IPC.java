package com.qihoo360.replugin.base;

import android.app.Application;

/** Stands in for the RePlugin engine's process helper: which of the host's processes this is. */
public class IPC {
    public static boolean isUIProcess() {
        return Application.getProcessName().equals(com.tencent.MISS.FenshenApplication.appContext.getPackageName());
    }

    /** The host keeps the engine's persistent part in its UI process. */
    public static boolean isPersistentProcess() {
        return isUIProcess();
    }
}
