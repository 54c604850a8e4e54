/*
 * Adapts update events to an UpgradeCallback: success and failure report true or false and then
 * call UpgradeHelper.onUpdateFinished, while progress is logged only when DebugFlags.enabled is
 * set and is always forwarded.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.qihoo360.v5.UpdatePackageInfo;

import util.text.encoded.LookupStrings;

/**
 * Translates update outcomes into UpgradeCallback calls; the listener may be null.
 */
public final class UpdateCallbackAdapter implements ProgressListener {
    public final Context context;
    public final UpgradeCallback listener;

    public UpdateCallbackAdapter(Context context, UpgradeCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onPackageUpdated(UpdatePackageInfo info) {
    }

    @Override
    public void onFailure() {
        Context ctx = context;
        UpgradeCallback cb = listener;
        if (cb != null) {
            cb.onResult(false);
        }
        // The finish hook runs even with no listener, and only after any listener has received the
        // result.
        UpgradeHelper.onUpdateFinished(ctx);
    }

    @Override
    public void onSuccess() {
        Context ctx = context;
        UpgradeCallback cb = listener;
        if (cb != null) {
            cb.onResult(true);
        }
        UpgradeHelper.onUpdateFinished(ctx);
    }
    @Override
    public void onProgress(int percent) {
        // The log line is a fixed prefix followed by the percent value.
        if (DebugFlags.enabled) {
            StringBuilder sb = new StringBuilder().append(LookupStrings.CMfOEʼᵎˏﹳיʾﹳᵢˑﹳˉٴLalfM());
            sb.append(percent);
            String msg = sb.toString();
            String tag = LookupStrings.PLmOVᵎᵢʼˊˋʼʻˊٴᴵـeUtTK();
            Log.d(tag, msg);
        }

        UpgradeCallback cb = listener;
        if (cb != null) {
            cb.onProgress(percent);
        }
    }
}
