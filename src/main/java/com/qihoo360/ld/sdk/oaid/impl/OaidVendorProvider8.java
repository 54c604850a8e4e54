/*
 * Fetches the identifier by calling a method on a content provider, on API 29 and above only.
 * isLoaded checks just the SDK level, not whether the provider exists. loadOaid calls the provider
 * once, accepts the id only when the returned Bundle's code is 0, and reports success or failure
 * through the callback.
 */
package com.qihoo360.ld.sdk.oaid.impl;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.util.OaidLogger;

import encoded.strings.table.LookupStrings;

/**
 * 实现 OaidLoader 接口，提供 OAID 获取功能
 *
 */
public final class OaidVendorProvider8 implements OaidLoader {
    public final Context context;
    public String tag = LookupStrings.provider8Tag();

    public OaidVendorProvider8(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("AnnotateVersionCheck")
    public boolean isLoaded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        if (context == null) {
            return;
        }

        // Below API 29 the caller gets code 103 through the callback before any provider is
        // touched.
        if (!isLoaded()) {
            String error = LookupStrings.provider8UnsupportedMessage();
            OaidLogger.info(tag, error);
            callback.onOAIDGetError(isLoaded(), 103
                    , new OaidException(error));
            return;
        }

        try {
            Uri uri = Uri.parse(LookupStrings.provider8Uri());
            ContentProviderClient client = context.getContentResolver()
                    .acquireContentProviderClient(uri);
            // When no client can be acquired, the method returns without calling the callback.
            if (client == null) {
                return;
            }
            Bundle info = client.call(LookupStrings.provider8Method()
                    , null, null);
            // The client is released as soon as the single call returns.
            client.close();
            if (info == null) {
                throw new OaidException(
                        LookupStrings.provider8NullBundleMessage());
            }

            String oaid = null;
            // A missing code key defaults to -1, so a Bundle without it, or with code 1, leaves
            // oaid null and falls to the failure below.
            if (info.getInt(LookupStrings.provider8CodeKey(), -1) == 0) {
                oaid = info.getString(LookupStrings.provider8IdKey());
            }
            if (oaid == null || oaid.length() == 0) {
                // The message includes the Bundle's message entry, which shows as "null" in the
                // text when that key is absent.
                throw new OaidException(
                        LookupStrings.provider8FailurePrefix()
                        + info.getString(LookupStrings.provider8MessageKey()));
            }

            OaidLogger.info(tag
                    , LookupStrings.provider8ResultPrefix() + oaid);
            callback.onOAIDGetComplete(isLoaded(), oaid);
        } catch (Exception e) {
            OaidLogger.error(tag
                    , LookupStrings.provider8ErrorPrefix() + e);
            // Every exception, including the OaidExceptions thrown above, is reported with code
            // 101.
            callback.onOAIDGetError(isLoaded(), 101, e);
        }
    }
}
