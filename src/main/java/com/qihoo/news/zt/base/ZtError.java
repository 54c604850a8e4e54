/*
 * Maps each result to an integer code, zero for SUCCESS and negative for every failure, and turns
 * codes back into constants with parse.
 */
package com.qihoo.news.zt.base;

/** The ad SDK's result codes; the plugin answers each call with one of these codes. */
public enum ZtError {
    SUCCESS(0),
    E_NO_DISPATCHABLE(-1),
    E_NO_BINDER(-2),
    E_BAD_BINDER(-3),
    E_REMOTE_EXCEPTION(-4),
    E_OTHER_EXCEPTION(-5),
    E_NOT_INIT(-6),
    E_NO_LAYOUT_ID(-7),
    E_LAYOUT_INFLATE_F(-8),
    E_BAD_TAG_IN_VIEW(-9),
    E_INIT_CHANNEL(-10),
    E_INIT_SSP_EMPTY(-11),
    E_SDK_CLEAN(-12),
    E_NOT_PROVIDER(-13),
    E_PROCESS_P0_ERROR(-14),
    E_MULTI_VIEW_CACHE_ERR(-15),
    E_FULL_VIDEO_LOADING(-16),
    E_FULL_VIDEO_CACHE_ERR(-17),
    E_FULL_VIDEO_HAVE(-18),
    E_INTERS_AD_LOADING(-19),
    E_INTERS_AD_CACHE_ERR(-20),
    E_INTERS_AD_HAVE(-21),
    E_NO_AD(-22);

    public final int code;

    ZtError(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }

    /**
     * The message is the constant's name, so E_NO_AD yields "E_NO_AD".
     */
    public String getErrorMsg() {
        return name();
    }

    /** The error of a code; an unknown code is E_OTHER_EXCEPTION. */
    public static ZtError parse(int code) {
        // A linear search: parse(-7) gives E_NO_LAYOUT_ID, while an unknown code such as 5 falls
        // through to E_OTHER_EXCEPTION, the same result as -5.
        for (ZtError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return E_OTHER_EXCEPTION;
    }
}
