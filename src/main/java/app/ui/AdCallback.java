/*
 * Callback contract that receives a ready ad View and a result code with extras.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public interface AdCallback {
    void onAdViewReady(View view);

    void onResult(int code, Bundle extras);
}
