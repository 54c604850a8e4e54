package app.ui;

import strings.encoded.table.LookupStrings;

/**
 * Holds parsed values together with the option names used to read them.
 */
public class ConnectionConfig {
    /**
     * 主配置
     */
    public static final JsonReader.ReaderOptions primarySpec = JsonReader.ReaderOptions.of(
            LookupStrings.primarySpecKey()
    );

    /**
     * 辅助配置
     */
    public static final JsonReader.ReaderOptions secondarySpec = JsonReader.ReaderOptions.of(
            LookupStrings.secondarySpecFirstKey(), LookupStrings.secondarySpecSecondKey()
    );

    /**
     * These fields start null and stay null until something assigns them. The two option sets only
     * hold the names to match.
     */
    public Background keyExchange;
    public Layer signatureParams;
    public Layer cipherParams;
    public Layer compressionParams;
    public Layer macParams;
}
