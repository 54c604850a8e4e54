/*
 * Reads the identifier from a content provider exposed by another app. isLoaded checks that the
 * provider's authority resolves. loadOaid queries a fixed URI, reads one column of the first row
 * and reports the value or any failure through the callback, closing the cursor in every case.
 */
package com.qihoo360.ld.sdk.oaid.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.qihoo360.ld.sdk.oaid.OAIDInfoCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidException;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.util.OaidLogger;

import encoded.strings.table.LookupStrings;

/**
 * 实现 OaidLoader 接口，提供 OAID 获取功能
 *
 */
public final class OaidVendorProvider6 implements OaidLoader {
    public final Context context;
    public String tag = LookupStrings.provider6Tag();

    public OaidVendorProvider6(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLoaded() {
        if (context == null) {
            return false;
        }

        try {
            // resolveContentProvider returns null when no provider has this authority, which
            // becomes false here.
            return context.getPackageManager().resolveContentProvider(
                    LookupStrings.provider6Authority(), 0)
                    != null;
        } catch (Exception e) {
            OaidLogger.error(tag
                    , LookupStrings.provider6CheckErrorPrefix() + e);
            return false;
        }
    }

    @Override
    public void loadOaid(OAIDInfoCallback callback) {
        if (context == null) {
            return;
        }
        Uri providerUri = Uri.parse(
                LookupStrings.provider6Uri());
        Cursor cursor = null;
        try {
            // Only one selection argument is passed; projection, selection and sort order are left
            // null.
            cursor = context.getContentResolver().query(providerUri
                    , null
                    , null
                    , new String[]{LookupStrings.provider6SelectionArg()}
                    , null);

            // A null or closed cursor becomes an OaidException, so it reaches the shared catch and
            // is reported with code 101.
            if (null == cursor || cursor.isClosed()) {
                throw new OaidException(
                        LookupStrings.provider6CursorErrorMessage());
            }

            cursor.moveToFirst();
            String oaid = cursor.getString(cursor
                    .getColumnIndex(LookupStrings.provider6ColumnName()));

            // An empty string is treated the same as a missing value.
            if (oaid == null || oaid.length() == 0) {
                throw new OaidException(
                        LookupStrings.provider6EmptyOaidMessage());
            }

            OaidLogger.info(tag, LookupStrings.provider6ResultPrefix() + oaid);
            // The first argument re-runs isLoaded, so it reflects whether the provider resolves at
            // this moment.
            callback.onOAIDGetComplete(isLoaded(), oaid);
        } catch (Exception e) {
            OaidLogger.error(tag, LookupStrings.provider6QueryErrorPrefix() + e);
            callback.onOAIDGetError(isLoaded(), 101, e);
        } finally {
            // Runs after both success and failure, so the cursor is closed whichever callback was
            // made.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
