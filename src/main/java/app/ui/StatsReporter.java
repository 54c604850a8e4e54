/*
 * Listens on an EventBus for one result code and passes a boolean from that result's bundle to
 * setEnabled, whose body is empty here. report asks Logger for a status and, unless it is 7,
 * records the current time for the type; it logs a different message in each case.
 */
package app.ui;

import android.os.Bundle;

import app.res.strings.LookupStrings;

public class StatsReporter {

    public static final String tag = AppConfig.TAG;

    public void registerListener(EventBus eventBus) {
        eventBus.register(new BundleResultListener());
    }

    public class BundleResultListener implements EventBus.EventListener {

        public final StatsReporter owner = StatsReporter.this;

        @Override
        public void onResult(int code, Bundle bundle) {
            // Results with any other code are ignored.
            if (code != 50) {
                return;
            }
            try {
                boolean enabled = bundle.getBoolean(LookupStrings.TJQrYٴᵢʾٴˎﹳᐧˉˉˈᵎˊﹶᵢﹶˏuIsui());
                owner.setEnabled(enabled);
            } catch (Exception e) {
                Logger.error(tag, e.getMessage(), e);
            }
        }
    }

    public void setEnabled(boolean val) {
    }

    public static void report(int type) {
        long now = System.currentTimeMillis();
        if (Logger.getStatus(type) == 7) {
            Logger.info(tag, LookupStrings.QNonuﹳˎʼˑᵢיﹶᵔˎיʿᴵˊʻᵎʽᐧˋˆˉPkfUN());
        } else {
            Logger.setTime(type, now);
            Logger.info(tag, LookupStrings.LIUClʾˉﹶיᐧᐧˉʼˈʾᵔˏʼˏᴵـSYLiB());
        }
    }
}
