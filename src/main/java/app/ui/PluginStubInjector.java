package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dralerio.droidplugin.hook.handle.PluginInstrumentation;
import com.qihoo.msdocker.Constants;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.ui.bridge.JumpBridge;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Lifecycle hook for plugin activities. It records the last paused activity. When that same
 * activity starts again, it launches the bridge activity at most once per 5500 ms.
 */
public class PluginStubInjector implements PluginInstrumentation.StubInjector {
    public final FenshenApplication application;

    public PluginStubInjector(FenshenApplication application) {
        this.application = application;
    }

    @Override public void onPreNewApplication(ClassLoader classLoader, String className, Context context, int i) {}
    @Override public void onPostActivityOnCreate(Activity activity, int i) {}
    @Override public void onPostActivityOnResume(Activity activity, int i) {}

    @Override
    public void onPostActivityOnPause(Activity activity, int i) {
        if (activity != null) {
            // Stores the identity hash of the paused activity, with 0 meaning none. A real
            // activity whose hash is 0 would therefore never trigger the relaunch.
            application.restartCount = activity.hashCode();
        } else {
            application.restartCount = 0;
        }
    }

    @Override public void onPostActivityOnStop(Activity activity, int i) {}

    @Override
    public void onPostActivityOnStart(Activity activity, int i) {
        try {
            if (activity != null) {
                ActivityCallbackHub.getInstance().dispatchReport(activity.getPackageName() + יˉˎˊʿᴵʽʼᵎ.ToPCeˏⁱﹶˎﹳʽٴـˑᐧiDJXG() + activity.getLocalClassName());
            }
            if (AppInitializer.isEnabled()) {
                int hash = (activity != null) ? activity.hashCode() : 0;
                // Only reopen when the same activity that was paused comes back
                if (hash != 0 && application.restartCount != 0 && hash == application.restartCount) {
                    long time = System.currentTimeMillis();
                    // Debounce: a start within 5500 ms of the last launch is ignored and leaves
                    // launchTime unchanged. Because abs is used, this also holds if the clock went
                    // backwards.
                    if (Math.abs(time - application.launchTime) < 5500L) return;
                    application.launchTime = time;
                    Intent intent = new Intent(FenshenApplication.appContext, JumpBridge.class);
                    intent.putExtra(Constants.EXTRA_TARGET_COM, activity.getPackageName() + יˉˎˊʿᴵʽʼᵎ.StNmhᵔˎᴵˆʻʼᵎʾˆᵢˏᵢᵎʿᵎˈˉᵢﾞٴIuyMb() + activity.getClass().getName());
                    intent.putExtra(יˉˎˊʿᴵʽʼᵎ.PlRIZˎᵢﹶﾞʼʾfoomn(), activity.getPackageName() + יˉˎˊʿᴵʽʼᵎ.LebgAᐧיᵎᴵʾﹳʾʿᴵˈﹳˑﹶˎˈᵢﹶʻʿˈˊʾᵎʽˆﹶyNiAU() + i);
                    // Needed because the start comes from the application context, not from an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FenshenApplication.appContext.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and dropped, so the plugin lifecycle callback never throws.
            IntentFactory.log("", e, FenshenApplication.logTag);
        }
    }

    @Override
    public void onPostActivityOnDestroy(Activity activity, int i) {}

    @Override
    public void onPreActivityOnDestroy(Activity activity, int i) {}

    @Override
    public void onPostApplicationOnCreate(Application application, int i) {
        // Unregisters the callback once the plugin application has been created.
        ActivityCallbackHub.getInstance().removeCallback(AppCallback.getInstance());
    }

    @Override public void onPreActivityOnCreate(Activity activity, int i) {}
}
