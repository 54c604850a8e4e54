/*
 * Turns the feature config into a map from member level to four flags: readConfig returns the
 * asset text and parse builds the map from that text or from a remote copy.
 */
package app.ui;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the feature config: a JSON object whose keys are member levels and whose values hold the
 * flags "a" to "d". The local copy ships as an asset; the remote one comes from the pay plugin.
 */
public class ConfigParser {
    public static final String LOCAL_CONFIG = "feature_config.json";

    /** The local config text, or "" when it cannot be read. */
    public static String readConfig(Context context) {
        // The stream is closed by try-with-resources; any read failure gives "", which parse turns
        // into an empty map.
        try (InputStream in = context.getAssets().open(LOCAL_CONFIG)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The flags by level; text that is not such an object gives an empty map. */
    public static Map<Integer, FeatureConfig> parse(String text) {
        // The result is all or nothing: one bad level clears every level already read.
        Map<Integer, FeatureConfig> configs = new HashMap<>();
        try {
            JSONObject levels = new JSONObject(text);
            for (Iterator<String> keys = levels.keys(); keys.hasNext(); ) {
                String level = keys.next();
                // A level whose value is not an object throws JSONException here, which ends
                // parsing for every level.
                JSONObject flags = levels.getJSONObject(level);
                FeatureConfig config = new FeatureConfig();
                // A missing flag becomes -1, so {"2":{"a":1}} gives level 2 with firstFlag 1 and
                // the other three flags -1.
                config.firstFlag = flags.optInt("a", -1);
                config.secondFlag = flags.optInt("b", -1);
                config.thirdFlag = flags.optInt("c", -1);
                config.fourthFlag = flags.optInt("d", -1);
                // A non-numeric key throws NumberFormatException; keys "2" and "02" both become
                // level 2, and the one iterated last wins.
                configs.put(Integer.valueOf(level), config);
            }
        } catch (JSONException | NumberFormatException e) {
            // Clears partial results, so the caller never sees only some of the levels.
            configs.clear();
        }
        return configs;
    }
}
