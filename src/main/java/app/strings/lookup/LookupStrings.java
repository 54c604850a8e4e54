package app.strings.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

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
}
