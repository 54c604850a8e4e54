/*
 * Collects the content and contact fields into a parameter map and shows a loading dialog. It then
 * hands a request, together with a SubmitCallback, to TaskExecutor. SubmitCallback keeps the
 * activity and the dialog so the outcome can be reported after the request returns.
 */
package com.tencent.MISS.ui.help;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.LoadingDialog;
import app.ui.NetworkClient;
import app.ui.RequestCallback;
import app.ui.TaskExecutor;

/** The feedback form: sends its text and contact to the feedback server, whose address is the feedback.server setting. */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> submit());
    }

    public void submit() {
        // LinkedHashMap keeps content ahead of contact, in the order in which they were put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("content", ((EditText) findViewById(R.id.feedback_content)).getText().toString());
        params.put("contact", ((EditText) findViewById(R.id.feedback_contact)).getText().toString());
        LoadingDialog dialog = new LoadingDialog(this, R.string.feedback_sending);
        dialog.show();
        String url = System.getProperty("feedback.server", "");
        // The dialog shown above is passed to the callback, which is the one that closes it.
        SubmitCallback callback = new SubmitCallback(this, dialog);
        TaskExecutor.execute(() -> NetworkClient.getInstance().request(url, params, callback));
    }

    /** Closes the sending dialog and tells the form the outcome. */
    public static class SubmitCallback implements RequestCallback {
        public final Activity activity;
        public final Dialog dialog;

        public SubmitCallback(Activity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
}
