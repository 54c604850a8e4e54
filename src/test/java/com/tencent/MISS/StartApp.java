/*
 * Walks through the app from the launcher, building each activity from the intent the previous one
 * started, for at most five screens. For each screen it prints the visible texts, draws the screen
 * and any showing dialog into one PNG, taps that dialog's confirm button and follows the next
 * started activity. Phone posts a sticky battery broadcast before the application starts, so code
 * that reads the battery at startup finds a state.
 */
package com.tencent.MISS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qihoo.antispam.holmes.HolmesContextImpl;
import com.qihoo.antispam.holmes.HolmesHost;
import com.tencent.MISS.ui.splash.AppLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would, under Robolectric: the real Application and launcher, then each
 * screen it opens. For each screen it prints the visible texts and saves a screenshot to
 * target/screens. A dialog is answered with its confirming button, as a user's tap.
 * Run: mvn -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.Phone.class)
public class StartApp {

    /** The app on a phone, which holds the battery's state before any app starts. */
    public static class Phone extends FenshenApplication {
        @Override
        public void onCreate() {
            // The sticky broadcast is sent before super.onCreate, so a receiver registered during
            // startup gets level 80 of scale 100 at once.
            sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                    .putExtra(BatteryManager.EXTRA_SCALE, 100));
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        // Blocks until the SDK's start future completes, then the empty task lets earlier work on
        // its executor run before the flag is printed.
        HolmesContextImpl holmes = (HolmesContextImpl) HolmesHost.instance.future.get();
        HolmesHost.instance.executor.submit(() -> 0).get();
        System.out.println("anti-spam SDK started: " + holmes.initialized);
        Intent next = new Intent(FenshenApplication.appContext, AppLaunchActivity.class);
        // Stops when a screen starts nothing or after the fifth screen, so screens that keep
        // starting one another cannot loop for ever.
        for (int screen = 1; next != null && screen <= 5; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be null, or one that was already dismissed.
            boolean showing = dialog != null && dialog.isShowing();
            View dialogView = showing ? dialog.getWindow().getDecorView() : null;
            show(screen + "-" + type.getSimpleName(), activity.getWindow().getDecorView(), dialogView);
            if (showing) {
                // Assumes the dialog's confirm view is a TextView, which the cast on the next line
                // needs.
                View confirm = dialog.findViewById(R.id.btn_confirm);
                System.out.println("tap: " + ((TextView) confirm).getText());
                confirm.performClick();
            }
            next = shadowOf(activity).getNextStartedActivity();
            // Without a reset, the next screen would find this dialog again as the latest.
            ShadowDialog.reset();
        }
    }

    static void show(String name, View screen, View dialog) throws Exception {
        System.out.println("== screen " + name);
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            System.out.println("== dialog");
            printTexts(dialog);
            // Centres the dialog on the screen; with the 720-pixel width of 360dp at xhdpi and a
            // 600-pixel dialog, the offset is (720 - 600) / 2 = 60.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // Relative to the working directory the tests run in.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so that only readable labels are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
