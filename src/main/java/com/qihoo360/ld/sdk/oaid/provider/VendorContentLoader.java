/*
 * Base for OAID sources backed by a content provider: subclasses pass only a uri, an optional
 * method name and the key to read. isLoaded asks OaidReaderUtil whether the uri's provider exists.
 * loadOaid reads the value synchronously and reports either success or error code 101, each time
 * with a fresh isLoaded result as the first argument.
 */
package com.qihoo360.ld.sdk.oaid.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.impl.variant.OaidReaderUtil;

import encoded.strings.table.LookupStrings;

/**
 * OAID from a vendor's content provider: the key column of the first row it answers to a query,
 * or, when a method is given, the key of the bundle that method returns.
 */
public class VendorContentLoader implements OaidLoader {
    public final Context context;
    public final String uri;
    public final String method;
    public final String key;

    public VendorContentLoader(Context context, String uri, String method, String key) {
        this.context = context;
        this.uri = uri;
        this.method = method;
        this.key = key;
    }

    @Override
    public boolean isLoaded() {
        return OaidReaderUtil.hasProvider(context, uri);
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        // With no context nothing is reported, so the callback is never invoked.
        if (context == null) {
            return;
        }
        String oaid;
        try {
            if (method != null) {
                Bundle result = context.getContentResolver().call(Uri.parse(uri), method, null, null);
                oaid = result == null ? null : result.getString(key);
            } else {
                // try-with-resources closes the cursor even when reading the column throws.
                try (Cursor cursor = context.getContentResolver().query(Uri.parse(uri), null, null, null, null)) {
                    // A null cursor or an empty result gives null, which the emptiness check below
                    // turns into an error. A missing column throws from getColumnIndexOrThrow and
                    // is caught the same way.
                    oaid = cursor == null || !cursor.moveToFirst() ? null
                            : cursor.getString(cursor.getColumnIndexOrThrow(key));
                }
            }
            if (TextUtils.isEmpty(oaid)) {
                throw new OaidException(LookupStrings.readerEmptyOaidMessage());
            }
        } catch (Exception e) {
            // Every failure lands here with code 101: a provider exception, a missing column or an
            // empty id.
            callback.onOAIDGetError(isLoaded(), 101, e);
            return;
        }
        callback.onOAIDGetComplete(isLoaded(), oaid);
    }
}
