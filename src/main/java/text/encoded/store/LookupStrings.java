/*
 * Supplies the tags, prefixes, labels and separators for file-update, file-info, download and
 * error log lines, and the keys and event names for full-screen load and error reports. Each log
 * kind has its own tag and prefix, with separators for the values it carries. Every value is a
 * literal equal to the method's name, except fileNameSeparator, which returns the platform path
 * separator.
 */
package text.encoded.store;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String fileUpdatePrefix() {
        return "fileUpdatePrefix";
    }

    public static String fileUpdateSeparator() {
        return "fileUpdateSeparator";
    }

    public static String fileUpdateEmptyDescription() {
        return "fileUpdateEmptyDescription";
    }

    public static String fileUpdateTag() {
        return "fileUpdateTag";
    }

    public static String fileListHeader() {
        return "fileListHeader";
    }

    /**
     * The file info labels (name prefix, description, path, version, flag, size, allow-download)
     * are distinct literals. Each field in a file info line keeps its own label.
     */
    public static String fileInfoNamePrefix() {
        return "fileInfoNamePrefix";
    }

    public static String fileInfoDescLabel() {
        return "fileInfoDescLabel";
    }

    public static String fileInfoPathLabel() {
        return "fileInfoPathLabel";
    }

    public static String fileInfoVersionLabel() {
        return "fileInfoVersionLabel";
    }

    public static String fileInfoFlagLabel() {
        return "fileInfoFlagLabel";
    }

    public static String fileInfoSizeLabel() {
        return "fileInfoSizeLabel";
    }

    public static String fileInfoAllowDownloadLabel() {
        return "fileInfoAllowDownloadLabel";
    }

    /**
     * extraOpen, extraKeyValueSeparator, extraEntrySeparator and extraClose are four different
     * literals, one for each role in framing a set of key-value extras.
     */
    public static String extraOpen() {
        return "extraOpen";
    }

    public static String extraKeyValueSeparator() {
        return "extraKeyValueSeparator";
    }

    public static String extraEntrySeparator() {
        return "extraEntrySeparator";
    }

    public static String extraClose() {
        return "extraClose";
    }

    public static String updateCompleteTag() {
        return "updateCompleteTag";
    }

    public static String updateCompletePrefix() {
        return "updateCompletePrefix";
    }

    public static String downloadBeginTag() {
        return "downloadBeginTag";
    }

    public static String downloadBeginPrefix() {
        return "downloadBeginPrefix";
    }

    public static String downloadProgressTag() {
        return "downloadProgressTag";
    }

    public static String downloadProgressPrefix() {
        return "downloadProgressPrefix";
    }

    /**
     * Progress lines use two separators, one before the current amount and one before the total.
     * Both are distinct from downloadProgressPrefix.
     */
    public static String downloadProgressSeparator() {
        return "downloadProgressSeparator";
    }

    public static String downloadProgressTotalSeparator() {
        return "downloadProgressTotalSeparator";
    }

    public static String downloadEndTag() {
        return "downloadEndTag";
    }

    public static String downloadEndPrefix() {
        return "downloadEndPrefix";
    }

    /**
     * The download-end line separates its size and its downloaded amount with two different
     * separators. downloadRetryCountSeparator and downloadRetryMaxSeparator do the same for the
     * retry count and its limit.
     */
    public static String downloadEndSizeSeparator() {
        return "downloadEndSizeSeparator";
    }

    public static String downloadEndDownloadedSeparator() {
        return "downloadEndDownloadedSeparator";
    }

    public static String downloadRetryTag() {
        return "downloadRetryTag";
    }

    public static String downloadRetryPrefix() {
        return "downloadRetryPrefix";
    }

    public static String downloadRetryCountSeparator() {
        return "downloadRetryCountSeparator";
    }

    public static String downloadRetryMaxSeparator() {
        return "downloadRetryMaxSeparator";
    }

    public static String errorTag() {
        return "errorTag";
    }

    public static String errorPrefix() {
        return "errorPrefix";
    }

    public static String errorSeparator() {
        return "errorSeparator";
    }

    public static String dataFileUpdatedTag() {
        return "dataFileUpdatedTag";
    }

    public static String dataFileUpdatedPrefix() {
        return "dataFileUpdatedPrefix";
    }

    public static String dataFileUpdatedSeparator() {
        return "dataFileUpdatedSeparator";
    }

    /**
     * Returns java.io.File.separator, which is "/" on Android, so file names joined with it match
     * the runtime file system rather than a fixed literal.
     */
    public static String fileNameSeparator() {
        return java.io.File.separator;
    }

    /**
     * The full-screen load report uses one ids key and one event name. The error report adds code
     * and message keys and its own event, and none of these literals equals a key in the other
     * full-screen lookup class.
     */
    public static String fullScreenLoadIdsKey() {
        return "fullScreenLoadIdsKey";
    }

    public static String fullScreenLoadEvent() {
        return "fullScreenLoadEvent";
    }

    public static String fullScreenErrorIdsKey() {
        return "fullScreenErrorIdsKey";
    }

    public static String fullScreenErrorCodeKey() {
        return "fullScreenErrorCodeKey";
    }

    public static String fullScreenErrorMessageKey() {
        return "fullScreenErrorMessageKey";
    }

    public static String fullScreenErrorEvent() {
        return "fullScreenErrorEvent";
    }
}
