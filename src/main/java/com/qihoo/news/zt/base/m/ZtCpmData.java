/*
 * Converts between CPM models and their JSON strings in both directions, keeping the list order.
 */
package com.qihoo.news.zt.base.m;

import java.util.ArrayList;

/** CPM data items to and from the JSON strings that cross the binder. */
public class ZtCpmData {
    /**
     * A null list yields an empty list, while a null element throws NullPointerException at
     * model.json.
     */
    public static ArrayList<String> toJsonStringList(ArrayList<ZtCpmDataModel> data) {
        ArrayList<String> list = new ArrayList<>();
        if (data != null) {
            for (ZtCpmDataModel model : data) {
                list.add(model.json);
            }
        }
        return list;
    }

    public static ArrayList<ZtCpmDataModel> fromJsonStringList(ArrayList<String> data) {
        ArrayList<ZtCpmDataModel> list = new ArrayList<>();
        if (data != null) {
            // Each string is wrapped as it is, so a null string becomes a model with null json.
            for (String json : data) {
                list.add(new ZtCpmDataModel(json));
            }
        }
        return list;
    }
}
