/*
 * A Serializable wrapper around one final JSON string, so the ad can travel inside a Bundle.
 */
package com.qihoo.news.zt.base.m;

import java.io.Serializable;

/** One ad as the plugin describes it: its fields as JSON. */
public class ZtAdDataModel implements Serializable {
    public final String json;

    public ZtAdDataModel(String json) {
        this.json = json;
    }
}
