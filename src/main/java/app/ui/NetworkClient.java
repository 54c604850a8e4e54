package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.MISS.ui.help.FeedbackActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import shield.text.lookup.LookupStrings;

/**
 * Singleton HTTP client that posts form-encoded requests and reports every outcome back on the
 * main thread through the given callback.
 */
public class NetworkClient {
    public final WebClient client;
    public Handler mainHandler;

    private NetworkClient() {
        // The base client is built from a fresh builder, then copied into a second builder so the
        // timeouts below apply only to this instance.
        WebClient.Builder builder = new WebClient.Builder(new WebClient(new WebClient.Builder()));
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        // Writes get 30 seconds against 10 for connect and read, leaving room for a larger form
        // body to upload.
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        client = new WebClient(builder);
        // All callback delivery goes through this handler, so callbacks may touch views even
        // though request runs on the calling thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static NetworkClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Blocks the calling thread on execute, so it must not be called from the main thread. Error
     * codes are -1 for exceptions, -2 for an empty body and -3 for a non-success HTTP status.
     */
    public void request(String url, Map<String, String> params, RequestCallback callback) {
        Exception e;
        RealWebCall call;
        try {
            // Building can fail on a null key or value, reported as -1 before any network work
            // starts.
            call = (RealWebCall) client.newCall(buildRequest(url, params));
        } catch (Exception e2) {
            e = e2;
            notifyError(-1, e.getMessage(), callback);
            return;
        }
        try {
            String okResponse;
            String value;
            WebResponse response = call.execute();
            if (response.isSuccessful()) {
                ResponseContent resultBody = response.body;
                if (resultBody == null) {
                    notifyError(-2, LookupStrings.emptyBodyMessage(), callback);
                    return;
                }
                try {
                    ContentSource source = resultBody.source();
                    try {
                        // The charset comes from the response when present and is resolved against
                        // the source, which may inspect its leading bytes.
                        okResponse = source.readString(WebUtil.resolveCharset(source, resultBody.charset()));
                    } catch (Throwable t) {
                        // close the source, keeping the read failure as the primary error
                        CloseUtil.closeFinally(source, t);
                        throw t;
                    }
                    // Closed before posting so the connection is released whether or not the
                    // callback is ever run.
                    CloseUtil.closeFinally(source, null);
                    mainHandler.post(() -> finishOnSuccess(callback, okResponse));
                    return;
                } catch (Exception e3) {
                    e = e3;
                    notifyError(-1, e.getMessage(), callback);
                    return;
                }
            }
            // The status code is appended to a prefix, for example a 404 response yields the
            // prefix followed by 404.
            value = LookupStrings.httpErrorPrefix() + response.code;
            notifyError(-3, value, callback);
        } catch (Exception e4) {
            e = e4;
            notifyError(-1, e.getMessage(), callback);
        }
    }

    /**
     * Every key and value must be non-null; each pair is percent-encoded and kept in map iteration
     * order.
     */
    public final WebRequest buildRequest(String url, Map<String, String> params) {
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (String key : params.keySet()) {
            String value = params.get(key);
            NullChecks.checkParam(key, LookupStrings.nameParamLabel());
            NullChecks.checkParam(value, LookupStrings.valueParamLabel());
            keys.add(UrlCodec.Encoder.encodeDefault(UrlCodec.ENCODER, key, 0, 0, LookupStrings.nameEncodeSet(), false, false, true, false, null, 91));
            values.add(UrlCodec.Encoder.encodeDefault(UrlCodec.ENCODER, value, 0, 0, LookupStrings.valueEncodeSet(), false, false, true, false, null, 91));
        }
        FormContent formBody = new FormContent(keys, values);
        WebRequest.Builder builder = new WebRequest.Builder();
        builder.url(url);
        NullChecks.checkParam(formBody, LookupStrings.bodyParamLabel());
        builder.method(LookupStrings.requestMethod(), formBody);
        return builder.build();
    }

    public final void notifyError(int code, String message, RequestCallback callback) {
        mainHandler.post(() -> showErrorToast(callback, code, message));
    }

    /**
     * Casts unconditionally, so any callback other than the feedback submit callback fails here
     * with ClassCastException. The code and message are not shown to the user.
     */
    public static void showErrorToast(RequestCallback callback, int code, String message) {
        FeedbackActivity.SubmitCallback listener = (FeedbackActivity.SubmitCallback) callback;
        listener.dialog.dismiss();
        Toast.makeText(listener.activity, 2131689875, Toast.LENGTH_LONG).show();
    }

    public static void finishOnSuccess(RequestCallback callback, String responseBody) {
        FeedbackActivity.SubmitCallback listener = (FeedbackActivity.SubmitCallback) callback;
        listener.dialog.dismiss();
        // -100 stays when the body is not valid JSON, which is treated as failure. optInt returns
        // 0 for a missing key, so a JSON body without the result key counts as success.
        int retCode = -100;
        try {
            JSONObject json = new JSONObject(responseBody);
            retCode = json.optInt(LookupStrings.resultCodeKey());
        } catch (JSONException e) {
        }

        // Only 0 shows the success toast and closes the activity; any other value just dismisses
        // the dialog.
        if (retCode == 0) {
            Toast.makeText(listener.activity, 2131689855, Toast.LENGTH_LONG).show();
            listener.activity.finish();
        }
    }

    /**
     * Holder idiom: the instance is created lazily and thread-safely on first getInstance call.
     */
    public static class InstanceHolder {
        public static final NetworkClient instance = new NetworkClient();
    }
}
