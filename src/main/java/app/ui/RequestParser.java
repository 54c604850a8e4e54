/*
 * Reads one JSON object into a RequestConfig. Each name is matched against DEFAULT_CONFIG, whose
 * six options in order give the switch indexes 0 to 5. Unknown names are skipped. Missing names
 * keep their defaults: null for the URL, the mode and the three layers, and false for the flag.
 */
package app.ui;

import strings.encoded.table.LookupStrings;

/**
 * 请求解析器
 */
public class RequestParser {
    /**
     * 默认配置
     */
    public static final JsonReader.ReaderOptions DEFAULT_CONFIG = JsonReader.ReaderOptions.of(
            LookupStrings.idleMetaKey(),
            LookupStrings.runtimeMetaKey(),
            LookupStrings.swipeMetaKey(),
            LookupStrings.updateUrlKey(),
            LookupStrings.referrerPolicyKey(),
            LookupStrings.enableDeflateKey()
    );

    /**
     * 解析 生成 RequestConfig 对象
     */
    public static RequestConfig parse(JsonReader reader, ParseContext context) throws JsonParseException {
        String updateUrl = null;
        RequestConfig.Mode referrerPolicy = null;
        Layer idleMeta = null;
        Layer runtimeMeta = null;
        Layer swipeMeta = null;
        boolean enableDeflate = false;

        // Loops while the current object has more names. The caller must already be inside the
        // object, and this method does not close it.
        while (reader.hasNext()) {
            // Any result other than 0 to 5 falls to the default branch.
            int selector = reader.selectName(DEFAULT_CONFIG);
            switch (selector) {
                case 0: {
                    // All three layers are parsed by the same helper with false as its third
                    // argument.
                    idleMeta = ActivityTracker.parseLayer(reader, context, false);
                    break;
                }
                case 1: {
                    runtimeMeta = ActivityTracker.parseLayer(reader, context, false);
                    break;
                }
                case 2: {
                    swipeMeta = ActivityTracker.parseLayer(reader, context, false);
                    break;
                }
                case 3: {
                    updateUrl = reader.nextString();
                    break;
                }
                case 4: {
                    // The raw integer is mapped through Mode.forId.
                    referrerPolicy = RequestConfig.Mode.forId(reader.nextInt());
                    break;
                }
                case 5: {
                    enableDeflate = reader.nextBoolean();
                    break;
                }
                default: {
                    // Consumes the unmatched value so the next selectName starts at a name.
                    reader.skipValue();
                    break;
                }
            }
        }

        // A key repeated in the input keeps its last value, because each case overwrites its
        // variable.
        RequestConfig animation = new RequestConfig(updateUrl, referrerPolicy, idleMeta, runtimeMeta, swipeMeta, enableDeflate);

        return animation;
    }
}
