/*
 * Runnable that picks a shortcut helper for the activity and passes it to
 * AppListener.onHelperCreated. On Android O and above it always uses ShortcutCreator. Below O it
 * chooses among LauncherShortcutHelper, ShortcutBase and PromptActivityNotifier, based on TimeUtil
 * device checks and an OpsChecker result.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class LaunchTask implements Runnable {

    public Activity activity;

    public AppListener callback;

    public LaunchTask(Activity activity, AppListener listener) {
        this.activity = activity;
        this.callback = listener;
    }


    @Override
    public void run() {
        // Returns without notifying when there is no listener or the activity is null or
        // finishing, so onHelperCreated runs only for a live activity.
        if (callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ShortcutBase helper;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper = new ShortcutCreator(activity);
        } else {
            if (TimeUtil.isManufacturerThree()) {
                final String separator = יˉˎˊʿᴵʽʼᵎ.uLaaGˉⁱˏʻיʽʿᵔˎˎʽˎʼـˏʾיˋˉᐧˑʽʽˋIjzsx();
                final String propertyValue = TimeUtil.getSystemProperty(יˉˎˊʿᴵʽʼᵎ.augsjˎﹶʾיᵢﹳﹶⁱـʻʾUTUdb());
                if (!TextUtils.isEmpty(propertyValue)) {
                    try {
                        // Splits the property at the first separator. A missing separator (indexOf
                        // gives -1, so substring throws) or non-numeric text is swallowed by the
                        // empty catch.
                        int leading = Integer.parseInt(propertyValue.substring(0, propertyValue.indexOf(separator)));
                        int trailing = Integer.parseInt(propertyValue.substring(propertyValue.indexOf(separator) + 1));
                    } catch (Throwable e) {
                    }
                }
            }


            // Checked in order: a manufacturer match with version number 4 comes first, then a
            // checkOp(26) result of 6. Every other case falls back to PromptActivityNotifier.
            if (TimeUtil.isManufacturerMatch() && TimeUtil.readVersionNumber() == 4) {
                helper = new LauncherShortcutHelper(activity);
            } else if (OpsChecker.getInstance().checkOp(26) == 6) {
                helper = new ShortcutBase(activity);
            } else{
                helper = new PromptActivityNotifier(activity);
            }
        }

        callback.onHelperCreated(helper);
    }
}
