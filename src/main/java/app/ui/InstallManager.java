/*
 * Runs one install on TaskExecutor, then hands the result to the main thread.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.msdocker.MSDocker;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Clones an app into the container off the UI thread, marks a new clone in IconCache, sends the
 * install-result broadcast (package, user id, status 1 installed or 2 failed) and then tells the
 * listener on the UI thread.
 */
public class InstallManager {

    public interface InstallListener {
        void onInstallFinished(String packageName, boolean success);
    }

    public static void install(Activity activity, String packageName, String appName, int userId,
                               InstallListener listener) {
        // Only the application context is captured by the background task, so the activity is not
        // held while the install runs.
        Context context = activity.getApplicationContext();
        TaskExecutor.execute(() -> {
            boolean success = MSDocker.pluginManager().installPackage(context, packageName, userId);
            if (success) {
                // The cache key is recorded only when the install succeeded.
                IconCache.getInstance().putCacheKey(packageName, userId);
            }
            // The action and the three extra keys come from calls on the imported helper;
            // setPackage keeps the broadcast inside this app.
            Intent result = new Intent(יˉˎˊʿᴵʽʼᵎ.fApMoˉﹶˎʽˑˆـﹶʿᐧʾٴʾיucZmK());
            result.setPackage(context.getPackageName());
            result.putExtra(יˉˎˊʿᴵʽʼᵎ.ytjgJʾˈٴᵔᵔʼʻˈˉʼʽˋᴵʻיʿNsIOy(), packageName);
            result.putExtra(יˉˎˊʿᴵʽʼᵎ.LDfAqᵢˑﹶˑיʿﹳᴵˋᴵˏᐧʿﹶᵎˏיʼיʾXWKlJ(), userId);
            result.putExtra(יˉˎˊʿᴵʽʼᵎ.rcWMYייʼʼﹶʿⁱﹳrkulz(), success ? 1 : 2);
            // The broadcast is sent before the listener is called. Because sendBroadcast returns
            // without waiting for receivers, the listener may run before they do.
            new Handler(Looper.getMainLooper()).post(() -> {
                context.sendBroadcast(result);
                listener.onInstallFinished(packageName, success);
            });
        });
    }
}
