/*
 * Opens the clean-memory screen and, while the screen is being created, has CleanHelper prepare
 * and then run a clean. The count it returns is written into the result text.
 */
package com.tencent.MISS.ui.cleanmemory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.CleanHelper;

/** The clean-memory screen that the first clean opens: it stops the running clones and says how many. */
public class CleanMemoryActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CleanMemoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_memory);
        // Both calls run on the main thread inside onCreate, so the screen appears only after the
        // clean has returned.
        CleanHelper.prepareClean(this);
        int stopped = CleanHelper.clean(this);
        ((TextView) findViewById(R.id.clean_result)).setText(getString(R.string.clean_memory_result, stopped));
    }
}
