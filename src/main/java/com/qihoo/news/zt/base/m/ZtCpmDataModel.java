/*
 * A Serializable wrapper holding one CPM item's JSON, the unit that ZtCpmData converts to and
 * from.
 */
package com.qihoo.news.zt.base.m;

import java.io.Serializable;

/** One CPM data item as the plugin describes it: its fields as JSON. */
public class ZtCpmDataModel implements Serializable {
    public final String json;

    public ZtCpmDataModel(String json) {
        this.json = json;
    }
}
