/*
 * Base for OAID sources reached through a bound service: subclasses pass a package and an action
 * and implement resolve, and this object is handed to ServiceBinder as the BinderResolver. A
 * source counts as available exactly when its package is installed.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;
import android.content.Intent;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.core.ServiceBinder;
import com.qihoo360.ld.sdk.oaid.impl.variant.OaidReaderUtil;

/**
 * OAID from a vendor's bound service: available when the vendor package is installed; the
 * subclass turns the bound binder into the id.
 */
public abstract class VendorServiceLoader implements OaidLoader, ServiceBinder.BinderResolver {
    public final Context context;
    public final String packageName;
    public final String action;

    public VendorServiceLoader(Context context, String packageName, String action) {
        this.context = context;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public boolean isLoaded() {
        return OaidReaderUtil.isInstalled(context, packageName);
    }

    @Override
    public boolean isAvailable() {
        return isLoaded();
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        // No context means no bind and no callback at all.
        if (context == null) {
            return;
        }
        // The explicit package restricts the intent to that vendor. The work is handed to
        // ServiceBinder.bind with this object as resolver, and this method never answers the
        // callback itself.
        ServiceBinder.bind(context, new Intent(action).setPackage(packageName), callback, this);
    }
}
