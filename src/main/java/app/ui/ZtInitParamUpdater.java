/*
 * Keeps one lazily created instance that forwards non-null init bundles to the ad SDK's
 * updateInitParam.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.qihoo.news.zt.base.ZtBundleKey;
import com.qihoo.news.zt.sdk.ZtAdSDK;

/**
 * Lazily created singleton that passes init parameters on to the ad SDK.
 */
public class ZtInitParamUpdater implements InitParamHandler {

    public static ZtInitParamUpdater instance;
    public Context context;

    /**
     * Double-checked creation: the class lock is taken only while no instance exists yet.
     */
    public static ZtInitParamUpdater getInstance() {
        if (instance == null) {
            synchronized (ZtInitParamUpdater.class) {
                if (instance == null) {
                    instance = new ZtInitParamUpdater();
                }
            }
        }
        return instance;
    }

    public void updateInitParam(Bundle extra) {
        // A null bundle never reaches the SDK; a failure reading the key is swallowed and the
        // bundle is still forwarded.
        if (extra != null) {
            try {
                extra.getString(ZtBundleKey.INIT_CIA, "");
            } catch (Exception ignore) {
            }
            ZtAdSDK.getInstance().updateInitParam(extra);
        }
    }
}
