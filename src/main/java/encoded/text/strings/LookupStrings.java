/*
 * Serves keys, names and platform constants to one group of callers as static calls with no state,
 * so the calls can run in any order and on any thread. Three values come from constants of
 * HolmesConfig and five from Android platform classes. The rest are literals equal to their method
 * names, which keeps them distinct from each other within this class.
 */
package encoded.text.strings;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * Reads a constant of HolmesConfig instead of holding a literal, as the next two methods also
     * do, so these results follow that class rather than this one.
     */
    public static String prefsName() {
        return com.qihoo.antispam.holmes.config.HolmesConfig.SDK_NAME;
    }

    public static String storedCodeKey() {
        return com.qihoo.antispam.holmes.config.HolmesConfig.UPDATE_VERSION_KEY;
    }

    public static String instanceIdKey() {
        return com.qihoo.antispam.holmes.config.HolmesConfig.UPDATE_INSTANCE_ID_KEY;
    }

    public static String previousTagKey() {
        return "previousTagKey";
    }

    public static String tagSeparator() {
        return "tagSeparator";
    }

    public static String debugFlagText() {
        return "debugFlagText";
    }

    public static String firstKeyName() {
        return "firstKeyName";
    }

    public static String secondKeyName() {
        return "secondKeyName";
    }

    public static String thirdKeyName() {
        return "thirdKeyName";
    }

    public static String fourthKeyName() {
        return "fourthKeyName";
    }

    public static String fifthKeyName() {
        return "fifthKeyName";
    }

    public static String sixthKeyName() {
        return "sixthKeyName";
    }

    public static String seventhKeyName() {
        return "seventhKeyName";
    }

    public static String configDirName() {
        return "configDirName";
    }

    public static String configFileSuffix() {
        return "configFileSuffix";
    }

    public static String versionKey() {
        return "versionKey";
    }

    public static String poolNamePrefix() {
        return "poolNamePrefix";
    }

    public static String threadNameInfix() {
        return "threadNameInfix";
    }

    /**
     * The name that Context.getSystemService maps to an AudioManager.
     */
    public static String audioServiceName() {
        return android.content.Context.AUDIO_SERVICE;
    }

    /**
     * A sticky broadcast: registering for it with a null receiver returns the last battery Intent
     * at once, without waiting for a change.
     */
    public static String batteryChangedAction() {
        return android.content.Intent.ACTION_BATTERY_CHANGED;
    }

    /**
     * The level extra runs from 0 up to the value of the scale extra, so a percentage is level
     * times 100 divided by scale; a level of 45 with a scale of 50 gives 90.
     */
    public static String batteryLevelExtra() {
        return android.os.BatteryManager.EXTRA_LEVEL;
    }

    public static String batteryScaleExtra() {
        return android.os.BatteryManager.EXTRA_SCALE;
    }

    /**
     * Like the other literals here, this returns exactly its method name, so any text joined with
     * it carries that name between the parts.
     */
    public static String batterySeparator() {
        return "batterySeparator";
    }

    public static String densityKey() {
        return "densityKey";
    }

    public static String scaledDensityKey() {
        return "scaledDensityKey";
    }

    public static String cameraInfoKey() {
        return "cameraInfoKey";
    }

    public static String batteryStatusKey() {
        return "batteryStatusKey";
    }

    public static String totalRamKey() {
        return "totalRamKey";
    }

    public static String totalRomKey() {
        return "totalRomKey";
    }

    public static String totalSdCardKey() {
        return "totalSdCardKey";
    }

    public static String availableExternalMemoryKey() {
        return "availableExternalMemoryKey";
    }

    public static String cpuInfoKey() {
        return "cpuInfoKey";
    }

    public static String timestampKey() {
        return "timestampKey";
    }

    public static String batteryKey() {
        return "batteryKey";
    }

    public static String dpiKey() {
        return "dpiKey";
    }

    public static String voiceVolumeKey() {
        return "voiceVolumeKey";
    }

    public static String ringVolumeKey() {
        return "ringVolumeKey";
    }

    public static String statsWriteFileName() {
        return "statsWriteFileName";
    }

    public static String statsReadFileName() {
        return "statsReadFileName";
    }

    public static String loadedLengthMessage() {
        return "loadedLengthMessage";
    }

    public static String statsDeleteFileName() {
        return "statsDeleteFileName";
    }
}
