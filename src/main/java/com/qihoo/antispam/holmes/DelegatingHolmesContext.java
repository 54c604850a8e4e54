/*
 * Forwards HolmesContext calls to the context that HolmesHost.instance hands out: init fetches
 * that delegate and initializes it, and updateConfig relays to it, so init has to run first.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;

import com.qihoo.antispam.holmes.config.ConfigParams;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;

import java.io.IOException;

/**
 * The proxy context of Holmes capability module
 */
public class DelegatingHolmesContext implements HolmesContext {
    /**
     * Null until init runs; each init call replaces it with a context obtained from
     * HolmesHost.instance.
     */
    public HolmesContext delegate;

    @Override
    public void init(Context context, HolmesConfig config, ConfigParams configParams) throws IOException {
        this.delegate = HolmesHost.instance.getContext(context);
        this.delegate.init(context, config, configParams);
    }

    @Override
    public void updateConfig(RuntimeConfig config) {
        this.delegate.updateConfig(config);
    }
}
