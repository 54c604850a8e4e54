/*
 * Turns a theme type and label settings into the Bundle of theme keys that an ad request carries.
 */
package com.qihoo.news.zt.sdk;

import android.os.Bundle;

/** The look an ad takes: a theme and the label settings, handed to the plugin in a Bundle. */
public class ZtThemeExport {
    public static final String KEY_THEME = "theme";
    public static final String KEY_LABELS = "labels";

    public enum ThemeType {
        DAY, NIGHT
    }

    public Bundle labels;

    /** The theme keys of an ad request; without a type or export, the SDK's defaults apply. */
    public static Bundle createThemeBundle(ThemeType type, ZtThemeExport export) {
        ZtAdSDK sdk = ZtAdSDK.getInstance();
        // Defaults only fill gaps; when the default is also null the key is left out, so NIGHT
        // with no export and no default gives only theme="NIGHT".
        if (type == null) {
            type = sdk.getThemeTypeDefault();
        }
        if (export == null) {
            export = sdk.getThemeExportDefault();
        }
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString(KEY_THEME, type.name());
        }
        if (export != null) {
            // labels may itself be null and is then stored as a null entry.
            bundle.putBundle(KEY_LABELS, export.labels);
        }
        return bundle;
    }
}
