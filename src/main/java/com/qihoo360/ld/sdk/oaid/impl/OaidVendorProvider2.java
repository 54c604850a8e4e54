/*
 * Picks one of three variant handlers and lets it fetch the identifier. isLoaded runs
 * OaidReaderUtil.detectVariant and caches the result in the oaid field, which holds that variant
 * label rather than an identifier. loadOaid reuses the cached label or detects it again, maps it
 * to DefaultOaidHandler, VariantOneHandler or VariantTwoHandler, and passes the callback on.
 */
package com.qihoo360.ld.sdk.oaid.impl;

import android.app.Application;
import android.content.Context;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.impl.variant.DefaultOaidHandler;
import com.qihoo360.ld.sdk.oaid.impl.variant.OaidReaderUtil;
import com.qihoo360.ld.sdk.oaid.impl.variant.VariantHandler;
import com.qihoo360.ld.sdk.oaid.impl.variant.VariantOneHandler;
import com.qihoo360.ld.sdk.oaid.impl.variant.VariantTwoHandler;
import com.qihoo360.ld.sdk.oaid.util.OaidLogger;

import encoded.strings.table.LookupStrings;

/**
 * 实现 OaidLoader 接口，提供 OAID 获取功能
 *
 */
public final class OaidVendorProvider2 implements OaidLoader {

    public final Context context;
    public String oaid = null;

    public OaidVendorProvider2(Context context) {
        // An Application is kept as is; any other context is replaced by its application context,
        // so a shorter-lived context such as an activity is not held.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    @Override
    public boolean isLoaded() {
        if (context == null) {
            return false;
        }
        oaid = OaidReaderUtil.detectVariant(context);
        OaidLogger.info(LookupStrings.provider2Tag()
                , LookupStrings.provider2VariantPrefix() + oaid);
        return oaid != null;
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        if (context == null) {
            return;
        }
        // A prior successful isLoaded call spares a second detection here.
        if (oaid == null) {
            oaid = OaidReaderUtil.detectVariant(context);
        }

        // When no variant is detected, the failure goes through the callback with code 103.
        if (oaid == null) {
            callback.onOAIDGetError(false, 103
                    , new OaidException(
                            LookupStrings.provider2UnsupportedMessage()));
            return;
        }

        VariantHandler handler;
        if (oaid.equals(LookupStrings.provider2DefaultVariant())) {
            handler = new DefaultOaidHandler();
        } else if (oaid.equals(LookupStrings.provider2VariantOne())) {
            handler = new VariantOneHandler();
        } else if (oaid.equals(LookupStrings.provider2VariantTwo())) {
            handler = new VariantTwoHandler();
        } else {
            // A label matching none of the three is thrown to the caller instead of going through
            // the callback.
            throw new IllegalArgumentException(
                    LookupStrings.provider2UnknownVariantMessage());
        }
        handler.requestOaid(context, callback);
    }
}
