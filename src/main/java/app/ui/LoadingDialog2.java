/*
 * Shows a loading dialog that ignores touches outside it, exposes its text view as loadingText for
 * callers to set, and colors the progress wheel with the bg_white color resource.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.qihoo360.factory.R;
import com.qihoo360.mobilesafe.common.nui.loading.CommonProgressWheel;

public class LoadingDialog2 extends BaseDialog {

    public TextView loadingText;

    public LoadingDialog2(Context context) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.common_dialog_layout_e);
        setCanceledOnTouchOutside(false);
        loadingText = (TextView) findViewById(R.id.common_loading_text);
        CommonProgressWheel progress = (CommonProgressWheel) findViewById(R.id.common_loading_icon);
        progress.setWheelColor(getContext().getResources().getColor(R.color.bg_white));
    }

}
