/*
 * Creates or updates a pinned launcher shortcut that starts JumpBridge with a target taken from
 * filepath. For type 0 it first checks a permission state and may show a settings guide dialog.
 * createShortcut runs the permission check, validates the target with SettingsChecker, works out a
 * label and an icon, and then on API 26+ either updates an already pinned shortcut or asks the
 * launcher to pin a new one. openSettingsGuide shows the guide dialog. When its action button is
 * pressed and the last raw state was 6, it opens a ROM-specific permission screen on a background
 * task. The lastState field links the two methods, so the guide acts on whatever the most recent
 * check in createShortcut recorded.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo.msdocker.Constants;
import com.qihoo360.mobilesafe.api.Pref;
import com.qihoo360.mobilesafe.authguidelib.PermissionManager;
import com.tencent.MISS.R;
import com.tencent.MISS.shortcut.NormalCreateBroadcastReceiver;
import com.tencent.MISS.ui.bridge.JumpBridge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import secured.text.lookup.LookupStrings;

public class ShortcutCreator extends ShortcutBase {
    /**
     * This is built in the constructor from the application context, not from the context that was
     * passed in.
     */
    public PermissionManager permissionChecker;
    /**
     * Holds the raw value of getState(26), taken before the overlay remapping below. It is written
     * only by the type-0 check and is read later by the guide's action button.
     */
    public int lastState;

    public ShortcutCreator(Context context) {
        super(context);
        try {
            Context hostContext = context.getApplicationContext();
            permissionChecker = new PermissionManager(
                hostContext,
                false,
                null, null, null, null
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createShortcut(String filepath, String name, Drawable drawable, int type, boolean fromGuide, String packageName) {
        // Only type 0 goes through the permission check and the guide. Every other type goes
        // straight to creating the shortcut.
        boolean needsPermissionGuide = (type == 0);
        boolean guideShown = false;

        if (needsPermissionGuide) {
            int result = 0;
            // When TimeUtil.isUnsupported() is true, the check is skipped and result becomes 1, so
            // the guide is still attempted.
            if (!TimeUtil.isUnsupported()) {
                int state = permissionChecker.getState(26);
                lastState = state;
                try {
                    // A raw state of 6 is replaced by the overlay check result: 0 becomes 1, -1
                    // becomes 2, and any other value stays 6. If the overlay check throws, state
                    // keeps the raw 6.
                    if (lastState == 6) {
                        state = OverlayPermissionChecker.checkOverlayPermission(context);
                        if (state == 0) {
                            state = 1;
                        } else if (state == -1) {
                            state = 2;
                        } else {
                            state = 6;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // States 0, 1, 4 and 6 count as granted. Any other state resets permission 26 and
                // requests it again. For example, an overlay result of -1 maps to 2, which
                // triggers the request and then the guide.
                if (state == 0
                    || state == 1
                    || state == 4
                    || state == 6) {
                    result = 0;
                } else {
                    PermissionManager.reset(26);
                    permissionChecker.request(26);
                    result = 1;
                }
            } else {
                result = 1;
            }

            if (result != 0) {
                // guideShown records whether a dialog really appeared, and the branches at the end
                // use it so the guide is not opened twice in one call.
                guideShown = openSettingsGuide(fromGuide);
            }
        }

        PackageManager pm = context.getPackageManager();
        // A target that fails SettingsChecker stops the method with a message, even if the guide
        // was already opened above.
        if (!SettingsChecker.check(context, filepath)) {
            String label = context.getString(R.string.drop_key_name, name);
            PrefUtils.showMessage(label);
            return;
        }

        // An empty name is replaced by the application label of filepath treated as a package
        // name. If no such package exists, the name stays empty and the method ends with the
        // failure message near the end.
        if (TextUtils.isEmpty(name)) {
            try {
                ApplicationInfo pkgInfo = pm.getApplicationInfo(filepath, 0);
                name = pm.getApplicationLabel(pkgInfo).toString();
            } catch (PackageManager.NameNotFoundException e) {}
        }

        // The supplied drawable is used first. If it is null or cannot be converted, the installed
        // app's icon for filepath is used instead.
        Bitmap iconBitmap = (drawable != null) ? ActivityStyler.toBitmap(drawable) : null;
        if (iconBitmap == null) {
            iconBitmap = ShortcutBase.getAppIcon(context, filepath);
        }

        boolean shortcutCreated = false;
        if (!TextUtils.isEmpty(name) && iconBitmap != null) {
            Context appContext = context;

            try {
                ShortcutManager shortcutManager = (ShortcutManager) appContext.getSystemService(LookupStrings.shortcutServiceName());
                // Below API 26, or when the launcher does not support pin requests, nothing is
                // attempted and shortcutCreated stays false. An exception anywhere in this block
                // also leaves it false unless it had already been set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    // packageName is the shortcut id. If a shortcut with this id is already
                    // pinned, it is updated in place instead of being pinned a second time.
                    ShortcutInfo existing = IconNameUtils.findShortcut(appContext, packageName);
                    boolean alreadyPinned = existing != null && existing.isPinned();

                    Intent shortcutIntent = new Intent(appContext, JumpBridge.class);
                    shortcutIntent.setAction(LookupStrings.shortcutLaunchAction());
                    shortcutIntent.putExtra(Constants.EXTRA_TARGET_COM, filepath);
                    shortcutIntent.putExtra(LookupStrings.shortcutIdExtra(), packageName);

                    ShortcutInfo.Builder shortcutBuilder = new ShortcutInfo.Builder(appContext, packageName);
                    ShortcutInfo shortcutInfo = shortcutBuilder
                        .setIcon(Icon.createWithBitmap(iconBitmap))
                        .setShortLabel(name)
                        .setIntent(shortcutIntent)
                        .build();

                    // The "updated" message appears only when updateShortcuts reports success.
                    if (alreadyPinned) {
                        List<ShortcutInfo> shortcutList = new ArrayList<>();
                        shortcutList.add(shortcutInfo);
                        shortcutCreated = shortcutManager.updateShortcuts(shortcutList);
                        if (shortcutCreated) {
                            PrefUtils.showMessage(LookupStrings.shortcutUpdatedPrefix() + name + LookupStrings.shortcutUpdatedSuffix());
                        }
                    } else {
                        // The callback broadcast is explicit, naming both the receiver component
                        // and this app's package. FLAG_IMMUTABLE satisfies the mutability flag
                        // that API 31+ requires for PendingIntent. A true result from
                        // requestPinShortcut only means the request was sent; the user confirms
                        // the pin later, and that is reported through this callback.
                        Intent broadcastIntent = new Intent(LookupStrings.pinCallbackAction());
                        broadcastIntent.putExtra(LookupStrings.shortcutLabelExtra(), name);
                        ComponentName receiver = new ComponentName(appContext, NormalCreateBroadcastReceiver.class);
                        broadcastIntent.setComponent(receiver);
                        broadcastIntent.setPackage(appContext.getPackageName());
                        PendingIntent callback = PendingIntent.getBroadcast(appContext, 0, broadcastIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        shortcutCreated = shortcutManager.requestPinShortcut(shortcutInfo, callback.getIntentSender());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // After a success, the guide is opened if it was needed but not yet shown, and only
            // when TimeUtil reports a new session; otherwise the message is shown unless
            // TimeUtil.isDisabled() is true. After a failure, the guide is opened if it was needed
            // and not yet shown; in every other case the failure message is shown.
            if (shortcutCreated) {
                if (!guideShown && needsPermissionGuide) {
                    if (TimeUtil.isNewSession()) {
                        openSettingsGuide(fromGuide);
                    } else if (!TimeUtil.isDisabled()) {
                        PrefUtils.showMessageRes(R.string.ks_push_click_fail);
                    }
                }
            } else if (needsPermissionGuide && !guideShown) {
                openSettingsGuide(fromGuide);
            } else {
                PrefUtils.showMessageRes(R.string.ks_push_click_fail);
            }
        } else {
            PrefUtils.showMessageRes(R.string.ks_push_click_fail);
        }
    }

    /**
     * Returns true only when the dialog was shown and its listeners are attached. It returns false
     * when the preference turns the guide off and the context is an Activity, or when the factory
     * returns no dialog.
     */
    public boolean openSettingsGuide(final boolean fromGuide) {
        SharedPreferences pref = Pref.getDefaultSharedPreferences();
        // The preference defaults to true when it is missing. With a non-Activity context the
        // preference is ignored and the dialog is always attempted.
        if (!pref.getBoolean(LookupStrings.showGuidePrefKey(), true)
            && context instanceof Activity) {
            return false;
        }

        final SettingsDialog dialog = (SettingsDialog) DialogFactory.getInstance().show(
            context,
            26,
            true,
            false,
            true
        );
        if (dialog == null) {
            return false;
        }
        // The listeners are attached after show() has already returned the dialog, so anything
        // that fires before this point does not reach them.
        dialog.onDismissListener = new SettingsDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                SharedPreferences.Editor editor = Pref.getDefaultSharedPreferences().edit();
                // Stores the opposite of the checkbox state, so a checked box writes false.
                boolean checked = !dialog.isChecked();
                editor.putBoolean(LookupStrings.guideDismissPrefKey(), checked).apply();
            }
        };
        dialog.onActionListener = new SettingsDialog.OnActionListener() {
            @Override
            public void onAction() {
                // The ROM-specific settings screen is opened only when the last raw state was 6.
                // It runs as a task on TaskScheduler, while confirmShortcut and the second dialog
                // below run right away without waiting for it.
                if (lastState == 6) {
                    TaskScheduler.submit(() -> {
                        IntentHelper helper = new IntentHelper(context);
                        Intent intent;
                        // romName is matched by substring in the fixed order below, and the first
                        // match wins. Any ROM that matches none of them gets the default settings
                        // intent.
                        if (IntentHelper.romName.contains(LookupStrings.romWithDirectSettings())) {
                            intent = new Intent();
                            intent.setComponent(new ComponentName(LookupStrings.directSettingsPackage(),
                                LookupStrings.directSettingsClass()));
                        } else if (IntentHelper.romName.contains(LookupStrings.romWithVersionProperty())) {
                            Context helperContext = helper.context;
                            String propertyKey = LookupStrings.versionPropertyKey();
                            String value;
                            BufferedReader reader = null;
                            // reads the system version property through a child process
                            try {
                                // Reads only the first output line of the property command. An
                                // IOException gives an empty value, and the reader is closed in
                                // the finally block whether or not the read succeeded.
                                Process process = Runtime.getRuntime()
                                    .exec(LookupStrings.propertyCommand() + propertyKey);
                                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                                value = reader.readLine();
                            } catch (IOException e) {
                                value = "";
                            } finally {
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException ignored) {}
                                }
                            }

                            // TextUtils.isEmpty also treats a null value as empty. That covers
                            // readLine returning null when the command printed nothing.
                            if (TextUtils.isEmpty(value)) {
                                intent = IntentHelper.defaultSettingsIntent(helperContext);
                            } else {
                                int version = 0;
                                boolean versionRead = true;
                                try {
                                    // Drops the first character before parsing, so "a10" gives 10.
                                    // A one-character value leaves an empty string, which throws
                                    // NumberFormatException and falls back to the default intent.
                                    version = Integer.parseInt(value.substring(1));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    versionRead = false;
                                }
                                if (!versionRead) {
                                    intent = IntentHelper.defaultSettingsIntent(helperContext);
                                } else {
                                    String packageExtra = LookupStrings.packageNameExtra();
                                    String action = LookupStrings.appPermissionAction();
                                    // Versions 9 and above get an explicit editor component, 7 and
                                    // 8 get only the action, and anything lower falls back to the
                                    // default. For example, version 8 gets an intent with the
                                    // action and the package extra but no component.
                                    if (version >= 9) {
                                        intent = new Intent(action);
                                        intent.setComponent(new ComponentName(LookupStrings.permissionEditorPackage(),
                                            LookupStrings.permissionEditorClass()));
                                        intent.putExtra(packageExtra, helperContext.getPackageName());
                                    } else if (version >= 7) {
                                        intent = new Intent(action);
                                        intent.putExtra(packageExtra, helperContext.getPackageName());
                                    } else {
                                        intent = IntentHelper.defaultSettingsIntent(helperContext);
                                    }
                                }
                            }
                        } else if (IntentHelper.romName.contains(LookupStrings.romWithClassNameSettings())) {
                            Context helperContext = helper.context;
                            intent = new Intent();
                            String ownPackage = helperContext.getPackageName();
                            intent.putExtra(LookupStrings.classNameSettingsPackageExtra(), ownPackage);
                            intent.setClassName(LookupStrings.classNameSettingsPackage(),
                                LookupStrings.classNameSettingsClass());
                            // If the named class does not resolve, the fallback component is used
                            // with the same package extra still set.
                            if (!IntentHelper.isIntentResolvable(helperContext, intent)) {
                                intent.setComponent(new ComponentName(LookupStrings.classNameFallbackPackage(),
                                    LookupStrings.classNameFallbackClass()));
                            }
                        } else if (IntentHelper.romName.contains(LookupStrings.romWithComponentSettings())) {
                            Context helperContext = helper.context;
                            intent = new Intent();
                            String ownPackage = helperContext.getPackageName();
                            intent.putExtra(LookupStrings.componentSettingsPackageExtra(), ownPackage);
                            intent.setComponent(new ComponentName(LookupStrings.componentSettingsPackage(),
                                LookupStrings.componentSettingsClass()));
                            if (!IntentHelper.isIntentResolvable(helperContext, intent)) {
                                intent.setComponent(new ComponentName(LookupStrings.componentFallbackPackage(),
                                    LookupStrings.componentFallbackClass()));
                            }
                        } else if (IntentHelper.romName.contains(LookupStrings.romWithDefaultSettings())) {
                            // This ROM and any unmatched ROM both get the same default settings
                            // intent.
                            intent = IntentHelper.defaultSettingsIntent(helper.context);
                        } else {
                            intent = IntentHelper.defaultSettingsIntent(helper.context);
                        }

                        try {
                            // If starting the chosen screen throws, the default settings intent is
                            // started in its place.
                            helper.context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent fallbackIntent = IntentHelper.defaultSettingsIntent(helper.context);
                            helper.context.startActivity(fallbackIntent);
                        }
                    });
                }
                // These two calls run whether or not lastState was 6.
                confirmShortcut(fromGuide);
                DialogFactory.getInstance().show(context, 26, false, false, false);
            }
        };
        return true;
    }

    @Override
    public boolean hasShortcut(String shortcut) {
        // Below API 25 the check is handed to the base class. From API 25 on, the shortcut counts
        // as present whenever a shortcut with this id is found, pinned or not.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)) {
            return super.hasShortcut(shortcut);
        }

        ShortcutInfo shortcutInfo = IconNameUtils.findShortcut(context, shortcut);
        return shortcutInfo != null;
    }
}
