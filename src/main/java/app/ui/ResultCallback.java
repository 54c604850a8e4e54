/*
 * Adapter: onActivityResult passes the ActivityResult unchanged to the subclass's onResult, which
 * sees it only as an Object.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** androidx's activity result callback, under the name and method its callers use. */
public abstract class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public abstract void onResult(Object result);

    @Override
    public void onActivityResult(ActivityResult result) {
        onResult(result);
    }
}
