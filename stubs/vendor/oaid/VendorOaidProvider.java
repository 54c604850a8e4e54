package vendor.oaid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

import encoded.strings.table.LookupStrings;

/**
 * Stands in for the vendors' OAID content providers, which are other apps on a phone. A query
 * answers one row, a call a bundle with the success code, each holding the id that
 * VendorOaidService holds under every name the OAID providers read; with no id it answers nothing.
 */
public class VendorOaidProvider extends ContentProvider {
    static final String[] NAMES = {LookupStrings.provider6ColumnName(), LookupStrings.provider8IdKey(),
            LookupStrings.variantDefaultColumn(), LookupStrings.variantOneKey(), LookupStrings.provider3Key(),
            LookupStrings.provider5Key(), LookupStrings.provider10Key(), LookupStrings.provider11Key(),
            LookupStrings.provider14Key()};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (VendorOaidService.oaid == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(NAMES);
        Object[] row = new Object[NAMES.length];
        Arrays.fill(row, VendorOaidService.oaid);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (VendorOaidService.oaid == null) {
            return null;
        }
        Bundle result = new Bundle();
        result.putInt(LookupStrings.provider8CodeKey(), 0);
        for (String name : NAMES) {
            result.putString(name, VendorOaidService.oaid);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
