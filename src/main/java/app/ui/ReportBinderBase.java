/*
 * ContentProvider used only to carry a binder across processes: every query, whatever its URI or
 * arguments, returns a BinderCursor with a single "binder" column holding getBinder(). Writes and
 * type lookups do nothing.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import com.qihoo360.loader2.BinderCursor;

/**
 * A provider that hands a binder to other processes: any query answers a cursor that carries it.
 */
public abstract class ReportBinderBase extends ContentProvider {

    public abstract IBinder getBinder();

    @Override
    public boolean onCreate() {
        // Returning true tells the system the provider loaded; nothing is set up here, so
        // getBinder must work without any setup.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A new cursor is built for each query, so getBinder is called every time.
        return new BinderCursor(new String[]{"binder"}, getBinder());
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
