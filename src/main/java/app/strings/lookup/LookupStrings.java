package app.strings.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String clearUnsupportedMessage() {
        return "clearUnsupportedMessage";
    }

    public static String containsValueParamName() {
        return "containsValueParamName";
    }

    public static String datePattern() {
        return "EEE, dd MMM yyyy HH:mm:ss 'GMT'";
    }

    public static String emptyMapText() {
        return "emptyMapText";
    }

    public static String formatParamName() {
        return "formatParamName";
    }

    public static String formatResultName() {
        return "formatResultName";
    }

    public static String patternEighth() {
        return "EEE dd MMM yyyy HH:mm:ss z";
    }

    public static String patternEleventh() {
        return "EEE dd MMM yy HH:mm:ss z";
    }

    public static String patternFifteenth() {
        return "EEE MMM d yyyy HH:mm:ss z";
    }

    public static String patternFifth() {
        return "EEE, dd-MMM-yyyy HH-mm-ss z";
    }

    public static String patternFirst() {
        return "EEE, dd MMM yyyy HH:mm:ss zzz";
    }

    public static String patternFourteenth() {
        return "EEE, dd-MM-yyyy HH:mm:ss z";
    }

    public static String patternFourth() {
        return "EEE, dd-MMM-yyyy HH:mm:ss z";
    }

    public static String patternNinth() {
        return "EEE dd-MMM-yyyy HH-mm-ss z";
    }

    public static String patternSecond() {
        return "EEEE, dd-MMM-yy HH:mm:ss zzz";
    }

    public static String patternSeventh() {
        return "EEE dd-MMM-yyyy HH:mm:ss z";
    }

    public static String patternSixth() {
        return "EEE, dd MMM yy HH:mm:ss z";
    }

    public static String patternTenth() {
        return "EEE dd-MMM-yy HH:mm:ss z";
    }

    public static String patternThird() {
        return "EEE MMM d HH:mm:ss yyyy";
    }

    public static String patternThirteenth() {
        return "EEE,dd-MMM-yyyy HH:mm:ss z";
    }

    public static String patternTwelfth() {
        return "EEE,dd-MMM-yy HH:mm:ss z";
    }

    public static String putAllUnsupportedMessage() {
        return "putAllUnsupportedMessage";
    }

    public static String putUnsupportedMessage() {
        return "putUnsupportedMessage";
    }

    public static String rangeSeparator() {
        return "rangeSeparator";
    }

    public static String removeUnsupportedMessage() {
        return "removeUnsupportedMessage";
    }

    public static String alternateTypeEnding() {
        return app.ui.FileType.ALTERNATE.extension;
    }

    public static String fileNamePrefix() {
        return "fileNamePrefix";
    }

    public static String fileNameStripPattern() {
        return "fileNameStripPattern";
    }

    public static String nonViewCallbackMessage() {
        return "nonViewCallbackMessage";
    }

    public static String openLogMiddle() {
        return "openLogMiddle";
    }

    public static String openLogPrefix() {
        return "openLogPrefix";
    }

    public static String renameFailedMiddle() {
        return "renameFailedMiddle";
    }

    public static String renameFailedPrefix() {
        return "renameFailedPrefix";
    }

    public static String renameFailedSuffix() {
        return "renameFailedSuffix";
    }

    public static String renameLogPrefix() {
        return "renameLogPrefix";
    }

    public static String renameLogSuffix() {
        return "renameLogSuffix";
    }

    public static String renameStrippedText() {
        return ".temp";
    }

    public static String unexpectedTokenMessage() {
        return "unexpectedTokenMessage";
    }

    public static String cacheDirSuffix() {
        return java.io.File.separator + "cacheDirSuffix" + java.io.File.separator;
    }

    public static String cacheFileSuffix() {
        return "cacheFileSuffix";
    }

    public static String trimFileSuffix() {
        return cacheFileSuffix();
    }

    public static String expiryFileSuffix() {
        return cacheFileSuffix();
    }

    public static String logTag() {
        return "logTag";
    }

    public static String lastCleanTimeKey() {
        return "lastCleanTimeKey";
    }

    public static String cachePrefsName() {
        return "cachePrefsName";
    }
}
