/*
 * Singleton HTTP client that sends form-encoded parameters to a URL and reports the outcome on the
 * main thread. request runs the call synchronously and blocks the calling thread until a response
 * or an error arrives. A readable body goes to finishOnSuccess, and every failure goes through
 * notifyError with a numeric code. Both handlers cast the callback to
 * FeedbackActivity.SubmitCallback, dismiss its dialog and show a toast, so any other callback type
 * fails the cast. The single instance is created when InstanceHolder is first loaded.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.help.FeedbackActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;
import org.json.JSONException;
import org.json.JSONObject;

import shield.text.lookup.LookupStrings;

public class NetworkClient {
    public final OkHttpClient client;
    public Handler mainHandler;

    /**
     * Connecting and reading time out after 10 seconds; writing times out after 30.
     */
    private NetworkClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        client = builder.build();
        // This handler runs on the main looper, so work posted through it may dismiss dialogs and
        // show toasts.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static NetworkClient getInstance() {
        return InstanceHolder.instance;
    }

    public void request(String url, Map<String, String> params, RequestCallback callback) {
        // Error codes: -1 for an exception while building, executing or reading; -2 for a
        // successful response without a body; -3 for a status that is not successful.
        Exception e;
        Call call;
        try {
            call = client.newCall(buildRequest(url, params));
        } catch (Exception e2) {
            e = e2;
            notifyError(-1, e.getMessage(), callback);
            return;
        }
        try {
            String okResponse;
            String value;
            // execute blocks until the server answers or a timeout fires.
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody resultBody = response.body();
                if (resultBody == null) {
                    notifyError(-2, LookupStrings.emptyBodyMessage(), callback);
                    return;
                }
                try {
                    BufferedSource source = resultBody.source();
                    MediaType type = resultBody.contentType();
                    try {
                        // A byte-order mark at the start of the body decides the charset first,
                        // then the Content-Type charset, then UTF-8.
                        okResponse = source.readString(Util.readBomAsCharset(source, type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
                    } catch (Throwable t) {
                        // close the source, keeping the read failure as the primary error
                        CloseableKt.closeFinally(source, t);
                        throw t;
                    }
                    // The source is closed after a read that worked; null means there is no
                    // pending error to attach.
                    CloseableKt.closeFinally(source, null);
                    mainHandler.post(() -> finishOnSuccess(callback, okResponse));
                    return;
                } catch (Exception e3) {
                    e = e3;
                    notifyError(-1, e.getMessage(), callback);
                    return;
                }
            }
            // A failing status such as 500 becomes error -3, with the number 500 appended to the
            // prefix.
            value = LookupStrings.httpErrorPrefix() + response.code();
            notifyError(-3, value, callback);
        } catch (Exception e4) {
            e = e4;
            notifyError(-1, e.getMessage(), callback);
        }
    }

    public final Request buildRequest(String url, Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        // A null key or value throws here, and because buildRequest runs inside request's first
        // try, that becomes error -1.
        for (String key : params.keySet()) {
            String value = params.get(key);
            Intrinsics.checkNotNullParameter(key, LookupStrings.nameParamLabel());
            Intrinsics.checkNotNullParameter(value, LookupStrings.valueParamLabel());
            form.add(key, value);
        }
        FormBody formBody = form.build();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Intrinsics.checkNotNullParameter(formBody, LookupStrings.bodyParamLabel());
        builder.method(LookupStrings.requestMethod(), formBody);
        return builder.build();
    }

    public final void notifyError(int code, String message, RequestCallback callback) {
        // The code and message are passed along, but showErrorToast does not read them; every
        // error shows the same toast.
        mainHandler.post(() -> showErrorToast(callback, code, message));
    }

    public static void showErrorToast(RequestCallback callback, int code, String message) {
        FeedbackActivity.SubmitCallback listener = (FeedbackActivity.SubmitCallback) callback;
        listener.dialog.dismiss();
        Toast.makeText(listener.activity, R.string.feedback_failed, Toast.LENGTH_LONG).show();
    }

    public static void finishOnSuccess(RequestCallback callback, String responseBody) {
        FeedbackActivity.SubmitCallback listener = (FeedbackActivity.SubmitCallback) callback;
        listener.dialog.dismiss();
        // -100 remains when the body is not JSON, so that reply only dismisses the dialog. optInt
        // returns 0 for a missing or non-numeric key, which counts as success below.
        int retCode = -100;
        try {
            JSONObject json = new JSONObject(responseBody);
            retCode = json.optInt(LookupStrings.resultCodeKey());
        } catch (JSONException e) {
        }

        // Only code 0 shows the sent toast and closes the activity; with any other code the
        // activity stays open and the dialog is gone.
        if (retCode == 0) {
            Toast.makeText(listener.activity, R.string.feedback_sent, Toast.LENGTH_LONG).show();
            listener.activity.finish();
        }
    }

    /**
     * The JVM loads this holder once and thread-safely on first use, which creates the instance
     * lazily without any locking.
     */
    public static class InstanceHolder {
        public static final NetworkClient instance = new NetworkClient();
    }
}
