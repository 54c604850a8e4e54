/*
 * Declares what the SDK entry point needs: `init` starts the context with the build config and
 * params, and `updateConfig` applies runtime settings afterwards.
 */
package com.qihoo.antispam.holmes.interfaces;

import android.content.Context;

import com.qihoo.antispam.holmes.config.ConfigParams;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.RuntimeConfig;

import java.io.IOException;

/** What HolmesSdk asks of the SDK's context: start it, and change its settings later. */
public interface HolmesContext {
    /**
     * May fail with an `IOException`, which reaches the caller.
     */
    void init(Context context, HolmesConfig config, ConfigParams configParams) throws IOException;

    void updateConfig(RuntimeConfig config);
}
