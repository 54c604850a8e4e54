/*
 * Decides whether a promo slot, keyed by a type and an index, may be shown, using a JSON config
 * plus counters kept in MMKV. loadConfig fills the shared static config and enabled fields,
 * preferring a file in the app's files directory over the bundled asset. isAllowedByDuration and
 * isAllowedByInterval test the slot's enabled flag and two minute thresholds, measured against
 * lastUpdateTime and the stored last-shown time, then defer to checkDailyLimit, which counts
 * allowed shows per calendar day.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import encoded.strings.provider.LookupStrings;

public class PromoConfigStore {

    /**
     * Null until loadConfig parses a config; while null, every lookup below throws and is caught,
     * so checkDailyLimit returns true and all checks allow.
     */
    public static JSONObject config = null;
    public static long lastUpdateTime = 0;
    public static boolean enabled = true;


    /**
     * Both gaps are whole minutes, since integer division drops the remainder. Example: 90 minutes
     * since update, a threshold of 120 and an offset of 30 give 90 >= 90, so the check moves on to
     * the last-shown gap.
     */
    public static boolean isAllowedByDuration(int type, int index) {
        // 两个间隔都要先减去该配置项中的偏移值
        String offsetKey = LookupStrings.durationOffsetKey();
        String configKey = type + LookupStrings.durationKeySeparator() + index;
        try {
            JSONObject entry = config.getJSONObject(configKey);
            if (!entry.getBoolean(LookupStrings.durationEnabledKey())) {
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if ((currentTimeMillis - lastUpdateTime) / 1000 / 60 >= entry.getInt(LookupStrings.durationSinceUpdateKey()) - entry.getInt(offsetKey)) {
                // A slot never recorded reads as last shown at 0, so this gap spans the whole
                // epoch and the test passes.
                if ((currentTimeMillis - getLastShownTime(type, index)) / 1000 / 60 >= entry.getInt(LookupStrings.durationSinceShownKey()) - entry.getInt(offsetKey)) {
                    return checkDailyLimit(type, index);
                }
                return false;
            }
            return false;
        } catch (Exception unused) {
            // A missing entry or field, or a null config, lands here, leaving only the daily limit
            // to decide.
            return checkDailyLimit(type, index);
        }
    }


    /**
     * Same flow as isAllowedByDuration, but with its own key parts and no offset subtracted from
     * the thresholds.
     */
    public static boolean isAllowedByInterval(int type, int index) {
        String configKey = type + LookupStrings.intervalKeySeparator() + index;
        try {
            JSONObject entry = config.getJSONObject(configKey);
            if (!entry.getBoolean(LookupStrings.intervalEnabledKey())) {
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if ((currentTimeMillis - lastUpdateTime) / 1000 / 60 >= entry.getInt(LookupStrings.intervalSinceUpdateKey())) {
                if ((currentTimeMillis - getLastShownTime(type, index)) / 1000 / 60 >= entry.getInt(LookupStrings.intervalSinceShownKey())) {
                    return checkDailyLimit(type, index);
                }
                return false;
            }
            return false;
        } catch (Exception unused) {
            return checkDailyLimit(type, index);
        }
    }

    
    /**
     * Keeps a per-day cap in MMKV as the text date, separator, count. A check passing under a
     * configured limit writes the next count at once, so the count tracks checks that returned
     * true, not recorded shows.
     */
    public static boolean checkDailyLimit(int type, int index) {
        try {
            String configKey = type + LookupStrings.limitKeySeparator() + index;
            // A slot with no entry makes getJSONObject throw, which the catch turns into an
            // allowed result.
            JSONObject entry = config.getJSONObject(configKey);
            if (entry == null) return true;
            int limit = entry.optInt(LookupStrings.dailyLimitKey(), -1);
            // 如果限制为-1（或未配置），表示没有限制，允许
            if (limit == -1) return true;
            // 如果限制为其他负数，表示不允许
            if (limit < 0) return false;
            String dailyCountKey = configKey + LookupStrings.dailyCountKeyInfix() 
                    + LookupStrings.dailyCountKeySuffix();
            // The day string follows SimpleDateFormat's default time zone, so the count restarts
            // when the device's local date changes; dates are compared only as strings.
            String todayDate = new SimpleDateFormat(LookupStrings.dayDatePattern()).format(new Date(System.currentTimeMillis()));
            boolean containsKey = MMKV.defaultMMKV().containsKey(dailyCountKey);
            String splitChar = LookupStrings.dailyCountSeparator();
            if (containsKey) {
                String countValue = MMKV.defaultMMKV().getString(dailyCountKey, "");
                // 如果值为空，初始化为今天日期和第一次显示（1），并存入
                if (TextUtils.isEmpty(countValue)) {
                    MMKV.defaultMMKV().putString(dailyCountKey, todayDate + splitChar + "1").apply();
                    // 第一次显示，允许
                    return true;
                }
                String[] split = countValue.split(splitChar);
                // 如果格式不对,则写入当前日期和计数1来替换,然后返回true
                if (split == null || split.length != 2) {
                    MMKV.defaultMMKV().putString(dailyCountKey, todayDate + splitChar + "1").apply();
                    // 格式异常，允许
                    return true;
                }
                String date = split[0];
                String count = split[1];
                if (todayDate.equals(date)) {
                    // A count that is not an integer throws here, and the outer catch returns true
                    // without rewriting the value.
                    int currentCount = Integer.parseInt(count);
                    // 计数递增，并判断是否超过限制
                    String updatedCountValue = todayDate + splitChar + (currentCount + 1);
                    // With limit 2: the first check writes 1, the second sees 1 < 2 and writes 2,
                    // the third sees 2 and is refused, so two checks pass per day.
                    if (currentCount < limit) {
                        // 未超过限制，递增计数并允许
                        MMKV.defaultMMKV().putString(dailyCountKey, updatedCountValue).apply();
                        return true;
                    } else {
                        // 已达到限制，不允许
                        return false;
                    }
                }
                // 如果是新的一天,则写入当前日期和计数1来替换
                String newCountValue = todayDate + splitChar + "1";
                MMKV.defaultMMKV().putString(dailyCountKey, newCountValue).apply();
                return true;
            } else {
                // 第一次显示，初始化今天日期和计数1，并存入、允许
                String initCountValue = todayDate + splitChar + "1";
                MMKV.defaultMMKV().putString(dailyCountKey, initCountValue).apply();
                return true;
            }
        } catch (Exception unused) {
            return true;
        }
    }


    public static long getLastShownTime(int type, int index) {
        return MMKV.defaultMMKV().getLong(LookupStrings.lastShownKeyPrefix() + type + LookupStrings.lastShownKeySeparator() + index, 0L);
    }


    public static void recordShowTime(int type, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        MMKV.defaultMMKV().putLong(LookupStrings.recordShownKeyPrefix() + type + LookupStrings.recordShownKeySeparator() + index, currentTimeMillis).apply();
    }

    
    /**
     * Tries the file copy first; if it is absent or fails to read or parse, the bundled asset of
     * the same name is used. A parse that throws never assigns config, so config keeps its
     * previous value, null on first load.
     */
    public static void loadConfig(Context context) {
        String configFileName = LookupStrings.configFileName();
        String enabledKey = LookupStrings.enabledSwitchKey();
        File configFile = new File(context.getFilesDir(), configFileName);

        // 优先从本地文件中加载
        try {
            if (configFile.exists()) {
                config = new JSONObject(readFileText(configFile));
                if (config.has(enabledKey)) {
                    enabled = config.optBoolean(enabledKey);
                }
                return;
            }
        } catch (Exception ignored) {
            // 文件读取失败，删除文件
            configFile.delete();
        }
        // 本地文件不存在或读取失败,使用 assets 中的默认配置
        try {
            config = new JSONObject(readAssetText(context, configFileName));
            if (config.has(enabledKey)) {
                enabled = config.optBoolean(enabledKey);
            }
        } catch (JSONException e) {
            // A JSONException from the asset is logged, then the same asset is read and parsed
            // once more; any failure on that second attempt is swallowed.
            e.printStackTrace();
            // 如果出错,则再加载一次
            try {
                config = new JSONObject(readAssetText(context, configFileName));
                if (config.has(enabledKey)) {
                    enabled = config.optBoolean(enabledKey);
                }
            } catch (Exception ex) {

            }
        }


    }


    /**
     * Reads the whole asset in 8 KB chunks decoded with the platform default charset, returning
     * null if opening or reading fails; the finally block closes the stream.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        byte[] buffer = new byte[8192];
        int len;
        try {
            is = context.getAssets().open(fileName);
            while ((len = is.read(buffer)) > 0) {
                sb.append(new String(buffer, 0, len));
            }
            return sb.toString();
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }


    public static String readFileText(File file) {
        // Files over 64 KB (65,536 bytes) return null without being opened; otherwise the file is
        // read as in readAssetText.
        if (file == null || file.length() > 64 * 1024) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        byte[] buffer = new byte[8192];
        int len;
        try {
            is = new FileInputStream(file);
            while ((len = is.read(buffer)) > 0) {
                sb.append(new String(buffer, 0, len));
            }
            return sb.toString();
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}
