/*
 * Exposes a debug flag, true only when a looked-up string reads true ignoring case, and the
 * context implementation class.
 */
package com.qihoo.antispam.holmes.config;

import com.qihoo.antispam.holmes.HolmesContextImpl;

import encoded.text.strings.LookupStrings;

public final class SdkFlags {

    public static final boolean debugEnabled = Boolean.parseBoolean(LookupStrings.debugFlagText());

    /** SDK 上下文实现类 */
    public static final Class contextClass = HolmesContextImpl.class;
}
