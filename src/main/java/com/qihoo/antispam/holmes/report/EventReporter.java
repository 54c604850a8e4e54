/*
 * Turns app events into JSON reports and hands them on for upload. The typed helpers (sendTimer,
 * sendCount, sendMetric, sendPair, trackMessage) check their names and call reportEvent with
 * alternating key and value arguments. reportEvent pairs them with buildParams, then buildEvent
 * adds device data, a timestamp, the app id and the event's typeCode, and the result goes to
 * ReportBatcher.report. registerLifecycle hooks Activity start and stop once per process, so
 * foreground and background changes are reported and counted in the shared static fields.
 * sendParams takes another path: it timestamps the pairs with buildJson and adds them to
 * EventCache instead of the batcher.
 */
package com.qihoo.antispam.holmes.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.info.DeviceInfoCollector;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class EventReporter {
    /**
     * Handed to every PatchProxy.proxy call in this class, together with that method's index
     * number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by both the start and stop callbacks and never cleared, so after a stop it still holds
     * the stopped activity.
     */
    public static Activity currentActivity = null;
    /**
     * Incremented after each onActivityStarted callback, as sessionEnds is after each stop;
     * neither is reset here.
     */
    public static int sessionStarts = 0;
    public static int sessionEnds = 0;
    /**
     * Read by buildEvent for the device fields; it stays null until setConfig is called.
     */
    public static ConfigBuilder config = null;

    public static int errorCount = 0;

    public static int logLevel = 1;

    public static void setConfig(ConfigBuilder config) {
        EventReporter.config = config;
    }

    public static void reportStartup(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 153,
                new Class[]{Context.class}, Void.TYPE);
        // When PatchProxy reports isSupported, a replacement has handled the call and the body is
        // skipped; every method below follows this pattern.
        if (!proxy.isSupported) {
            reportEvent(EventType.STARTUP, new Object[0]);
        }
    }

    /**
     * interval is only passed to the proxy check. A null app is logged and returns without
     * registering anything.
     */
    public static void registerLifecycle(Application app, final int interval) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{app, new Integer(interval)}, null, changeQuickRedirect,
                true, 145, new Class[]{Application.class, Integer.TYPE}, Void.TYPE);
        if (!proxy.isSupported) {
            if (app == null) {
                Logger.debug(null, יˉˎˊʿᴵʽʼᵎ.SlZXRˎᴵʾˈˏᵎˆʽˑˎـˊʻʾʼـlSIyj(), new Object[0]);
                return;
            }
            Logger.info(null, יˉˎˊʿᴵʽʼᵎ.hadiRˆٴˋʿʻˊᵔˋˎﹶˏʻᵢﹳʿqifMQ(), new Object[0]);
            // 只注册一次生命周期回调
            if (callbacksRegistered == 0) {
                // The flag is set to 1 before registering, so any later call skips registration,
                // even one made with another Application.
                callbacksRegistered = 1;
                app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                    // The foreground check runs before the counter is incremented, so the first
                    // start after launch can already send FOREGROUND.
                    public void onActivityStarted(Activity activity) {
                        EventReporter.currentActivity = activity;
                        EventReporter.reportIfForeground(activity);
                        ++EventReporter.sessionStarts;
                    }

                    // BACKGROUND is sent only when DeviceInfoCollector.isAppOnForeground returns 0
                    // for the stopped activity.
                    public void onActivityStopped(Activity activity) {
                        EventReporter.currentActivity = activity;
                        EventReporter.reportIfBackground(activity);
                        ++EventReporter.sessionEnds;
                    }

                    public void onActivityResumed(Activity activity) {
                    }

                    public void onActivityPaused(Activity activity) {
                    }

                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    }

                    public void onActivityDestroyed(Activity activity) {
                    }

                    public void onActivityCreated(Activity activity, Bundle bundle) {
                    }
                });
            }
        }
    }

    /**
     * Same as reportEvent. The array is read as alternating keys and values.
     */
    public static void trackEvent(EventType event, Object[] bundle) {
        reportEvent(event, bundle);
    }

    /**
     * Pairs entries as key then value, so {"a", 1, "b", 2} gives {"a":1,"b":2}. An odd-length
     * array yields an empty object; the last entry is not simply dropped. A repeated key keeps the
     * later value, because put overwrites.
     */
    public static ReportJsonObject buildParams(Object[] params) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, null, changeQuickRedirect, true, 139,
                new Class[]{Object[].class}, ReportJsonObject.class);
        if (proxy.isSupported) {
            return (ReportJsonObject) proxy.result;
        }
        ReportJsonObject bundle = new ReportJsonObject();
        if (params.length % 2 != 0) {
            return bundle;
        }
        for (int i = 0; i < params.length; i += 2) {
            Object key = params[i];
            Object value = params[i + 1];
            // Keys go through toString, so a null key throws NullPointerException here;
            // reportEvent and sendParams catch it and drop the event.
            bundle.put(key.toString(), value);
        }
        return bundle;
    }

    /**
     * Nests the given object under one key and the current time in milliseconds under another.
     * Unlike buildEvent, it adds no device or type fields.
     */
    public static ReportJsonObject buildJson(JSONObject json) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 137,
                new Class[]{JSONObject.class}, ReportJsonObject.class);
        if (proxy.isSupported) {
            return (ReportJsonObject) proxy.result;
        }
        ReportJsonObject jsonObject = new ReportJsonObject();
        long time = System.currentTimeMillis();
        jsonObject.put(יˉˎˊʿᴵʽʼᵎ.IrUJxˋﹳﹶˑˏⁱᴵᴵˆᵎDscGn(), time);
        jsonObject.put(יˉˎˊʿᴵʽʼᵎ.bTJclʾﹳʽﾞᴵـʽˎˉˈˑˑJIrrt(), json);
        return jsonObject;
    }

    /**
     * Accepts the same pairs as reportEvent, but stores the timestamped object in EventCache
     * rather than in the ReportBatcher queue. Errors are printed and the event is lost.
     */
    public static void sendParams(Object... bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 141,
                new Class[]{Object[].class}, Void.TYPE);
        if (!proxy.isSupported) {
            try {
                EventCache.addEvent(buildJson(buildParams(bundle)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void sendObjects(Object[] bundle) {
        // The array is passed as the varargs array itself, so its entries become the pairs, not
        // one nested element.
        sendParams(bundle);
    }

    /**
     * Every typed helper ends here. For params {"k", 5}, the batcher receives the device object
     * plus time, app id, type.typeCode and {"k":5}. Any exception is printed and swallowed, so
     * callers never see a failure.
     */
    public static void reportEvent(EventType type, Object... params) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, params}, null, changeQuickRedirect, true, 140,
                new Class[]{EventType.class, Object[].class}, Void.TYPE);
        if (!proxy.isSupported) {
            try {
                ReportBatcher.report(buildEvent(type, buildParams(params)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static ReportJsonObject buildEvent(EventType type, JSONObject json) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, json}, null, changeQuickRedirect, true, 136,
                new Class[]{EventType.class, JSONObject.class}, ReportJsonObject.class);
        if (proxy.isSupported) {
            return (ReportJsonObject) proxy.result;
        }
        // The device fields form the base object and the event fields are written onto it, so a
        // device field with the same key would be replaced.
        ReportJsonObject result = DeviceInfoCollector2.buildDeviceJson(config);
        long time = System.currentTimeMillis();
        result.put(יˉˎˊʿᴵʽʼᵎ.awGdBᵔٴייﹳﹶˆˑˎˏˉᵢʻˉwBRJv(), time);
        String appKey = ConfigConstants.APP_ID;
        result.put(יˉˎˊʿᴵʽʼᵎ.qByqVﾞﹶᵢﾞʿᵢﹶˏˋᐧᴵˉᵎⁱיᵢⁱʽـᐧˏiMdxS(), appKey);
        int typeCode = type.typeCode;
        result.put(יˉˎˊʿᴵʽʼᵎ.SLksfﾞⁱⁱיייᵢᵎᵢˏᐧʽʿᵎʼﾞʾᵎPNKQl(), typeCode);
        result.put(יˉˎˊʿᴵʽʼᵎ.iinPrﾞˋﾞᵔʾⁱـˑᵎˊʽˉᵢˏᵢʿZmnbz(), json);
        return result;
    }

    public static void reportIfForeground(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 151,
                new Class[]{Context.class}, Void.TYPE);
        // A null context is ignored. FOREGROUND is sent only when isAppOnForeground returns
        // exactly 1.
        if (!proxy.isSupported && context != null &&
                1 == DeviceInfoCollector.isAppOnForeground(context)) {
            reportEvent(EventType.FOREGROUND, new Object[0]);
        }
    }


    public static void reportIfBackground(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 150,
                new Class[]{Context.class}, Void.TYPE);
        // This mirrors reportIfForeground but needs exactly 0, so any other return value sends
        // nothing from either method.
        if (!proxy.isSupported && context != null &&
                0 == DeviceInfoCollector.isAppOnForeground(context)) {
            reportEvent(EventType.BACKGROUND, new Object[0]);
        }
    }

    /**
     * A null or empty key is ignored. The value is boxed into an Integer and sent as a TIMER event
     * with two pairs.
     */
    public static void sendTimer(String key, int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Integer(value)}, null, changeQuickRedirect,
                true, 146, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        if (!proxy.isSupported) {
            if (!TextUtils.isEmpty(key)) {
                reportEvent(EventType.TIMER,
                        יˉˎˊʿᴵʽʼᵎ.xBFRVˋᴵʿיˏˆʼٴˏⁱˊᵎᐧˏˋʻᵢˋٴᴵbYOXZ(), key,
                        יˉˎˊʿᴵʽʼᵎ.MfBTPᵢˈˆˋʿﾞˑˊـʾbXMZh(), Integer.valueOf(value));
            }
        }
    }

    /**
     * Same shape as sendTimer but sent as COUNT. The count is not range-checked, so zero and
     * negative values go through.
     */
    public static void sendCount(String name, int count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, new Integer(count)}, null, changeQuickRedirect,
                true, 148, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        if (!proxy.isSupported) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            reportEvent(EventType.COUNT,
                    יˉˎˊʿᴵʽʼᵎ.yTGdtᴵᵎʾˊᐧˏʽﹳˊٴˉיˑˆzTnLW(), name,
                    יˉˎˊʿᴵʽʼᵎ.HMAVZˏˈᵎᴵˏʼˋᐧᐧˊʾﾞﾞٴxHdML(), Integer.valueOf(count));
        }
    }

    /**
     * Same shape as sendCount, sent as a METRIC event.
     */
    public static void sendMetric(String name, int metric) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, new Integer(metric)}, null, changeQuickRedirect,
                true, 147, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        if (!proxy.isSupported) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            reportEvent(EventType.METRIC,
                    יˉˎˊʿᴵʽʼᵎ.sKixCˊʾˉʽʻʾᵢˎـﹶٴᴵـﾞˉˉˊᵔʼˊAXizN(), name,
                    יˉˎˊʿᴵʽʼᵎ.KZPwmﹶⁱʼˆᵢʽﾞⁱⁱʿˑʼʾـʻʻeVTJr(), Integer.valueOf(metric));
        }
    }

    /**
     * Both name and value must be non-empty. count is boxed as a Double, so sendPair("k", "v", 2)
     * sends three pairs.
     */
    public static void sendPair(String name, String value, double count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name, value, new Double(count)}, null,
                changeQuickRedirect, true, 149, new Class[]{String.class, String.class, Double.TYPE}, Void.TYPE);
        if (!proxy.isSupported) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                reportEvent(EventType.PAIR,
                        יˉˎˊʿᴵʽʼᵎ.oGImdʼʿˋˏˑˑᵎˋـﾞˈⁱJYIGv(), name,
                        יˉˎˊʿᴵʽʼᵎ.skdvlᵎᵎᐧⁱـʻʼᐧⁱᐧﹶʾʼDrcRT(), value,
                        יˉˎˊʿᴵʽʼᵎ.RSXUuᵢᐧˑⁱיˆˉˈﹶⁱjRcnw(), Double.valueOf(count));
            }
        }
    }

    /**
     * A null or empty message sends nothing. Otherwise the message is the only pair.
     */
    public static void trackMessage(String message) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 152,
                new Class[]{String.class}, Void.TYPE);
        if (!proxy.isSupported) {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            reportEvent(EventType.MESSAGE,
                    יˉˎˊʿᴵʽʼᵎ.PaWoEᵢⁱᵎᴵʿᴵˉˎיˏʻmNyBa(), message);
        }
    }

    /**
     * 0 until registerLifecycle first registers the callbacks, then 1; nothing here resets it.
     */
    public static int callbacksRegistered = 0;
}
