package app.ui;

import android.content.Context;
import android.util.Log;

import com.qihoo360.v5.UpdatePackageInfo;

import util.text.encoded.LookupStrings;

/**
 * Translates update outcomes into UpdateResultListener calls; the listener may be null.
 */
public final class UpdateCallbackAdapter implements UpdateCallback {
    public final Context context;
    public final UpdateResultListener listener;

    public UpdateCallbackAdapter(Context context, UpdateResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onPackageInfo(UpdatePackageInfo info) {
    }

    /**
     * The listener is told first, then the helper, so the helper's finish step runs even with no
     * listener.
     */
    @Override
    public void onFailed() {
        Context ctx = context;
        UpdateResultListener cb = listener;
        if (cb != null) {
            cb.onResult(false);
        }
        UpdateHelper.onUpdateFinished(ctx);
    }

    @Override
    public void onSucceeded() {
        Context ctx = context;
        UpdateResultListener cb = listener;
        if (cb != null) {
            cb.onResult(true);
        }
        UpdateHelper.onUpdateFinished(ctx);
    }
    /**
     * Progress is logged only in debug builds and then forwarded unchanged.
     */
    @Override
    public void onProgress(int percent) {
        if (DebugFlags.enabled) {
            StringBuilder sb = new StringBuilder().append(LookupStrings.CMfOEʼᵎˏﹳיʾﹳᵢˑﹳˉٴLalfM());
            sb.append(percent);
            String msg = sb.toString();
            String tag = LookupStrings.PLmOVᵎᵢʼˊˋʼʻˊٴᴵـeUtTK();
            Log.d(tag, msg);
        }

        UpdateResultListener cb = listener;
        if (cb != null) {
            cb.onProgress(percent);
        }
    }
}
