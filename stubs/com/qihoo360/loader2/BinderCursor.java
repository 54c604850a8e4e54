package com.qihoo360.loader2;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.IBinder;

/** Stands in for the plugin engine's cursor that carries a binder out of a content provider, in its extras. */
public class BinderCursor extends MatrixCursor {
    public static final String BINDER_KEY = "binder";
    public final Bundle extras = new Bundle();

    public BinderCursor(String[] columnNames, IBinder binder) {
        super(columnNames);
        extras.putBinder(BINDER_KEY, binder);
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public static IBinder a(Cursor cursor) {
        return cursor != null ? cursor.getExtras().getBinder(BINDER_KEY) : null;
    }
}
