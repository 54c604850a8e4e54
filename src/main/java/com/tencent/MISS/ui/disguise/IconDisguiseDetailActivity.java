/*
 * Reads the clone's user id, icon path, title, package and class from the extras that createIntent
 * sets. It loads the icon through IconCache and prefills the name input with the title. The text
 * watcher and enableConfirmButton keep the confirm button in step with the input. Confirm either
 * creates the shortcut at once or opens the VIP dialog. That answer returns through
 * onActivityResult, which refreshes member info and config and creates the shortcut only if the
 * feature has become unlocked.
 */
package com.tencent.MISS.ui.disguise;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import app.ui.ConfirmDialog2;
import app.ui.IconCache;
import app.ui.IconNameUtils;
import app.ui.NameTextWatcher;
import app.ui.PermissionCallback;
import app.ui.PluginManager;
import app.ui.ShortcutCreator;
import app.ui.VipDialogListener;

/**
 * Icon disguise of one clone: the name it shows under on the home screen, previewed as typed;
 * confirm puts a shortcut to the clone with that name and its icon on the home screen. Disguise is
 * a VIP feature (feature C): while it is locked, confirm shows the VIP dialog, whose pay screen
 * answers with request code 1002; the member info and the feature config are then fetched again and
 * the lock checked anew.
 */
public class IconDisguiseDetailActivity extends BaseActivity {
    public static final int REQUEST_VIP = 1002;

    public int userId;
    public String iconPath;
    public String packageName;
    public String className;
    public Drawable icon;
    public TextView namePreview;
    public EditText nameInput;
    public Button confirmButton;
    public ConfirmDialog2 vipDialog;

    /**
     * These extra keys must match the ones onCreate reads. className may be null, in which case
     * the shortcut targets the bare package.
     */
    public static Intent createIntent(Context context, int userId, String iconPath, String title, String packageName, String className) {
        return new Intent(context, IconDisguiseDetailActivity.class)
                .putExtra("user_id", userId)
                .putExtra("icon_path", iconPath)
                .putExtra("title", title)
                .putExtra("package_name", packageName)
                .putExtra("class_name", className);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_disguise);
        Intent intent = getIntent();
        // A missing user id reads as 0.
        userId = intent.getIntExtra("user_id", 0);
        iconPath = intent.getStringExtra("icon_path");
        packageName = intent.getStringExtra("package_name");
        className = intent.getStringExtra("class_name");
        String title = intent.getStringExtra("title");
        icon = IconCache.getInstance().getIcon(this, packageName, iconPath);
        // Without a cached icon the image keeps its layout default, and the shortcut is later
        // created with a null icon.
        if (icon != null) {
            ((ImageView) findViewById(R.id.disguise_icon)).setImageDrawable(icon);
        }
        namePreview = findViewById(R.id.disguise_name_preview);
        nameInput = findViewById(R.id.disguise_name_input);
        confirmButton = findViewById(R.id.disguise_confirm);
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        // The watcher is added before the text is set, so it also sees the prefilled title. The
        // explicit enable call below sets the button's first state either way.
        nameInput.setText(title);
        enableConfirmButton();
        confirmButton.setOnClickListener(v -> confirm());
    }

    /** Confirm is enabled while the name holds more than blanks. */
    public void enableConfirmButton() {
        confirmButton.setEnabled(!TextUtils.isEmpty(nameInput.getText().toString().trim()));
    }

    public boolean isUnlocked() {
        return ((PluginManager) PluginManager.getInstance()).isFeatureC();
    }

    public void confirm() {
        if (!isUnlocked()) {
            vipDialog = new ConfirmDialog2(this, new VipDialogListener(this));
            vipDialog.show();
            return;
        }
        createShortcut();
    }

    public void createShortcut() {
        // When a class is known, package p and class c give the target "p/c"; otherwise the target
        // is the bare package. buildKey ties the shortcut to this clone's user id.
        String target = className != null ? packageName + "/" + className : packageName;
        new ShortcutCreator(this).createShortcut(target, nameInput.getText().toString().trim(), icon, 0, false,
                IconNameUtils.buildKey(packageName, userId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer to request code 1002 is handled. The result code is not checked, so any
        // return from the pay screen triggers the refresh.
        if (requestCode != REQUEST_VIP) {
            return;
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
        ((PluginManager) PluginManager.getInstance()).fetchPluginInfo(new PermissionCallback() {
            @Override
            public void onSuccess(String data) {
                ((PluginManager) PluginManager.getInstance()).loadRemoteConfig();
                if (isUnlocked()) {
                    createShortcut();
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }
}
