/*
 * Handles full-screen load outcomes for one category and channel pair. A successful load records a
 * count event keyed by Logger.describe of both ids, then hands off to loader.onLoaded with the
 * stored callback. An error reports -2 with the stored extras to the callback, if there is one. It
 * then records an error event carrying the ids, error code and message.
 */
package app.ui;

import android.os.Bundle;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.ZtFullScreenLoadListener;
import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

import text.encoded.store.LookupStrings;

public class FullScreenLoader implements ZtFullScreenLoadListener {
    public final AdCallback callback;
    public final int categoryId;
    public final int channelId;
    public final Bundle extras;
    public final ZtLoader loader;

    public FullScreenLoader(ZtLoader loader, int categoryId, int channelId, AdCallback callback, Bundle extras) {
        this.loader = loader;
        this.categoryId = categoryId;
        this.channelId = channelId;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void onFullScreenLoad() {
        HashMap<String, String> eventParams = new HashMap<>();
        String value = Logger.describe(this.categoryId, this.channelId);
        eventParams.put(LookupStrings.fullScreenLoadIdsKey(), value);
        ReportClient.countReport(LookupStrings.fullScreenLoadEvent(), eventParams);
        this.loader.onLoaded(this.categoryId, this.channelId, this.callback);
    }

    @Override
    public void onFullScreenError(ZtError error) {
        // A null error is reported as code 0 with an empty message; a null message is also turned
        // into an empty string, so the event map never holds null.
        int code = 0;
        String msg = "";
        if (error != null) {
            code = error.getErrorCode();
            msg = error.getErrorMsg();
        }
        if (msg == null) {
            msg = "";
        }
        AdCallback listener = this.callback;
        if (listener != null) {
            // The callback hears of the failure before the report is sent.
            listener.onResult(-2, this.extras);
        }
        HashMap<String, String> eventParams = new HashMap<>();
        String value = Logger.describe(this.categoryId, this.channelId);
        eventParams.put(LookupStrings.fullScreenErrorIdsKey(), value);
        eventParams.put(LookupStrings.fullScreenErrorCodeKey(), "" + code);
        eventParams.put(LookupStrings.fullScreenErrorMessageKey(), msg);
        ReportClient.countReport(LookupStrings.fullScreenErrorEvent(), eventParams);
    }
}
