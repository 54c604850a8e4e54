/*
 * Extends JSONObject so that has, putOpt and each put overload first let PatchProxy supply a
 * result and otherwise defer to JSONObject. Callers in EventReporter therefore build reports
 * through patchable methods without calling the proxy themselves.
 */
package com.qihoo.antispam.holmes.report;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportJsonObject extends JSONObject {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts as an empty object.
     */
    public ReportJsonObject() {
    }

    public boolean has(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 131,
                new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.has(key);
    }

    public JSONObject put(String key, boolean value) throws JSONException {
        // The boolean goes to the proxy as a Byte of 1 or 0, while the type array still names
        // Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 125, new Class[]{String.class, Boolean.TYPE}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        return super.put(key, value);
    }

    /**
     * JSONObject.putOpt does nothing when the key or value is null, and otherwise acts as put.
     */
    public JSONObject putOpt(String key, Object value) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 130,
                new Class[]{String.class, Object.class}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        return super.putOpt(key, value);
    }

    /**
     * JSONObject throws JSONException for NaN or infinite doubles, so such values fail here.
     */
    public JSONObject put(String key, double value) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Double(value)}, this, changeQuickRedirect,
                false, 126, new Class[]{String.class, Double.TYPE}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        return super.put(key, value);
    }

    public JSONObject put(String key, int value) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect,
                false, 127, new Class[]{String.class, Integer.TYPE}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        return super.put(key, value);
    }

    /**
     * Timestamps from System.currentTimeMillis reach this overload from buildJson and buildEvent.
     */
    public JSONObject put(String key, long value) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect,
                false, 128, new Class[]{String.class, Long.TYPE}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        return super.put(key, value);
    }

    /**
     * Takes nested objects and boxed values from EventReporter. With a null value, JSONObject
     * removes the key rather than storing it.
     */
    public JSONObject put(String key, Object value) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 129,
                new Class[]{String.class, Object.class}, JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        return super.put(key, value);
    }
}
