/*
 * Holds up to 30 pending event JSON objects in the static list items, created lazily by whichever
 * method first needs it. addEvent appends, drainEvents copies the list into a JSONArray without
 * removing anything, and clear empties it, so events stay cached until clear runs. Each method
 * first offers its call to PatchProxy.proxy and skips its own body when the result isSupported.
 */
package com.qihoo.antispam.holmes.report;

import android.content.Context;

import com.qihoo.antispam.device2.Logger;
import com.qihoo.antispam.device2.RedirectHolder;
import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.lookup.table.LookupStrings;

/**
 * Cache of event objects waiting to be reported
 */
public class EventCache {
    /**
     * Null until drainEvents or addEvent first creates it; the list itself is the lock held around
     * its reads and writes.
     */
    public static List items;
    public static List extraItems;
    public static RedirectHolder reporter;
    public static int size;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static JSONArray drainEvents(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 101,
                new Class[]{Context.class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        JSONArray jsonList;
        jsonList = new JSONArray();
        Object listT;
        if (items == null) {
            listT = new ArrayList();
            /**
             * Create the cache on first use
             */
            items = (List) listT;
        }
        synchronized (items) {
            // Logging happens only when at least one event is cached; an empty cache returns an
            // empty array.
            int localLen = items.size();
            if (localLen != 0) {
                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    // Entries go into the array in list order and remain in the cache.
                    jsonList.put((JSONObject) iter.next());
                }
                String logString = LookupStrings.getDrainLogPrefix() + jsonList.toString();
                Logger.debug(null, logString, new Object[0]);
            }
        }

        return jsonList;
    }

    /**
     * clear and addEvent lock both the class and the list, while drainEvents locks only the list.
     */
    public static synchronized void clear() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 102, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Returns without creating the list when it was never used.
        if (items == null) {
            return;
        }
        synchronized (items) {
            while (true) {
                int itemSize = items.size();
                if (itemSize == 0) {
                    break;
                }
                items.clear();
            }
        }
    }

    public static synchronized void addEvent(JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 107,
                new Class[]{JSONObject.class}, void.class).isSupported) {
            return;
        }
        Object listT;
        if (items == null) {
            listT = new ArrayList();
            /**
             * Create the cache on first use
             */
            items = (List) listT;
        }

        synchronized (items) {
            /**
             * Keep at most 30 events; further ones are dropped
             */
            if (items.size() < 30) {
                // While 30 events are held, a further event is dropped, and addEvent reports
                // nothing either way.
                items.add(jsonObject);
            }
        }
    }

}
