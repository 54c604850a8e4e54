/*
 * Keeps a cloud configuration JSON both in a file under the app's data directory and in static
 * fields. init builds the versioned file path, creates its folder and loads the file once; the
 * other methods use that path, so init must run first. saveContent replaces the file only with
 * content whose version field is higher. getContent falls back to CloudConfig's JSON when nothing
 * is cached.
 */
package com.qihoo.antispam.holmes.stats;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.antispam.device2.IoUtils2;
import com.qihoo.antispam.holmes.config.CloudConfig;
import com.qihoo.antispam.holmes.config.GlobalConfig;

import app.ui.StringBuilders;

import encoded.text.strings.LookupStrings;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCache {

    public static boolean loaded = false;

    public static String filePath;

    public static String content = "";

    public static int version = 0;

    public static int fallbackVersion = 0;

    /**
     * The path includes the SDK version name, so a new SDK version reads a different file and
     * starts with an empty cache.
     */
    public static void init(final Context context) {
        if (ConfigCache.loaded) {
            return;
        }

        ConfigCache.filePath =
                StringBuilders
                        .concat(new StringBuilder()
				.append(context.getFilesDir().getParent()).append(File.separator)
				.append(LookupStrings.configDirName()),
                                GlobalConfig.sdkVersionName,
                                LookupStrings.configFileSuffix());

        final File file = new File(ConfigCache.filePath);
        final File parent = file.getParentFile();
        if (null != parent && !parent.exists()) {
            parent.mkdirs();
        }

        ConfigCache.loadContent();

        ConfigCache.loaded = true;
    }

    /**
     * Unparsable text yields fallbackVersion, 0 unless changed; a JSON object without the version
     * key yields 0 from optInt.
     */
    public static int parseVersion(final String content) {
        JSONObject config;
        try {
            config = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return ConfigCache.fallbackVersion;
        }

        return config.optInt(LookupStrings.versionKey());
    }

    public static String getContent() {
        if (TextUtils.isEmpty(ConfigCache.content)) {
            return CloudConfig.configJson;
        }
        return ConfigCache.content;
    }

    public static int getVersion() {
        return ConfigCache.version;
    }

    /**
     * 若新内容的版本比缓存中版本高，保存到本地磁盘，否则无操作
     *
     * @param newContent 新内容
     * @return 成功或无操作时返回true，失败返回false
     */
    public static boolean saveContent(final String newContent) {
        // Equal or lower versions are ignored and report true: with cached version 3, new version
        // 3 writes nothing. The memory fields change before the write, so a failed write returns
        // false while memory already holds the new content.
        int newVer = parseVersion(newContent);
        if (newVer > version) {
            version = newVer;
            content = newContent;
            return
                    IoUtils2.writeFile(filePath, newContent.getBytes());
        }
        return true;
    }

    public static String loadContent() {
        ConfigCache.content =
                IoUtils2.readFile(ConfigCache.filePath);
        if (!TextUtils.isEmpty(ConfigCache.content)) {
            ConfigCache.version = parseVersion(ConfigCache.content);
        } else {
            ConfigCache.content = "";
            ConfigCache.version = 0;
        }
        return ConfigCache.content;
    }
}
