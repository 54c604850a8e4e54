/*
 * Copies the host's product id into the config and registers the config's channel with the package
 * utils.
 */
package com.qihoo.antispam.holmes.setup;

import android.content.Context;

import com.qihoo.antispam.device2.PackageUtils2;
import com.qihoo.antispam.holmes.config.ConfigBuilder;

/** Product settings of the host: its product id and channel go to the config and the package utils. */
public class ProductSetup {

    public static void init(Context context, String productId, ConfigBuilder config) {
        config.productId = productId;
        // Reads `config.channel` as it stands, so the channel must be set before `init` is called.
        PackageUtils2.setChannel(context, config.channel);
    }
}
