/*
 * Makes the title bar's third right icon a light button labelled with the refresh string. A tap
 * shows LoadingDialog2, posts the permission manager's refresh to the title bar's queue, and
 * dismisses the dialog once the refresh returns.
 */
package com.tencent.MISS.ui.permission;

import android.os.Bundle;

import com.qihoo360.mobilesafe.authguidelib.PermissionManager;
import com.qihoo360.mobilesafe.common.nui.btn.CommonButton;
import com.qihoo360.mobilesafe.common.nui.titlebar.CommonTitleBar2;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.LoadingDialog2;

/**
 * The permission guide: its title bar goes back, and its button has the guide's permission
 * manager check every item again behind the loading dialog.
 */
public class PermissionGuideActivity extends BaseActivity {
    public CommonTitleBar2 titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide);
        titleBar = findViewById(R.id.permission_guide_titlebar);
        titleBar.setRightIcon3(CommonButton.UIButtonStyle.LIGHT);
        titleBar.setRightIcon3Text(getString(R.string.permission_guide_refresh));
        titleBar.setIcon3OnClickListener(v -> checkAgain());
    }

    public void checkAgain() {
        LoadingDialog2 dialog = new LoadingDialog2(this);
        dialog.show();
        // Posting runs the refresh on a later pass of the main thread, after the dialog's show
        // call.
        titleBar.post(() -> {
            PermissionManager.refresh();
            dialog.dismiss();
        });
    }
}
