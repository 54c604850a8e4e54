package com.qihoo.antispam.holmes.storage;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import app.ui.IntentFactory;

import org.json.JSONException;
import org.json.JSONObject;

import generated.strings.table.LookupStrings;

/**
 * 所有 Key 在写入或查询前先经过转换
 */
public class DecodingJsonObject extends JSONObject {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 转换 Key 后调用 {@link JSONObject#has(String)}
     *
     * @param name Key 名称
     */
    @Override
    public boolean has(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 187,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Lookups must apply the same key transformation as writes, otherwise has would never find
        // stored entries.
        return super.has(IntentFactory.wrap(LookupStrings.getHasKeyPrefix(), name));
    }

    /**
     * 转换 Key 后调用 {@link JSONObject#put(String, boolean)}
     *
     * @param name Key 名称
     * @param value put 的 booleanValue 值
     * @throws JSONException
     */
    @Override
    public JSONObject put(String name, boolean value) throws JSONException {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, when handed to the patch
        // hook.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, new Byte(value ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 181, new Class[]{String.class, boolean.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        return super.put(IntentFactory.wrap(LookupStrings.getPutBooleanPrefix(), name), value);
    }

    /**
     * 转换 Key 后调用 {@link JSONObject#putOpt(String, Object)}
     *
     * @param name Key 名称
     * @param value put 的 value 值
     * @throws JSONException
     */
    @Override
    public JSONObject putOpt(String name, Object value) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, value}, this, changeQuickRedirect, false, 186,
                new Class[]{String.class, Object.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        return super.putOpt(IntentFactory.wrap(LookupStrings.getPutOptPrefix(), name), value);
    }

    /**
     * 转换 Key 后调用 {@link JSONObject#put(String, double)}
     *
     * @param name Key 名称
     * @param value put 的 doubleValue 值
     * @throws JSONException
     */
    @Override
    public JSONObject put(String name, double value) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, new Double(value)}, this, changeQuickRedirect,
                false, 182, new Class[]{String.class, double.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        return super.put(IntentFactory.wrap(LookupStrings.getPutDoublePrefix(), name), value);
    }

    /**
     * 转换 Key 后调用 {@link JSONObject#put(String, int)}
     *
     * @param name Key 名称
     * @param value put 的 intValue 值
     * @throws JSONException
     */
    @Override
    public JSONObject put(String name, int value) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, new Integer(value)}, this, changeQuickRedirect,
                false, 183, new Class[]{String.class, int.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        return super.put(IntentFactory.wrap(LookupStrings.getPutIntPrefix(), name), value);
    }

    /**
     * 转换 Key 后调用 {@link JSONObject#put(String, long)}
     *
     * @param name Key 名称
     * @param value put 的 longValue 值
     * @throws JSONException
     */
    @Override
    public JSONObject put(String name, long value) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, new Long(value)}, this, changeQuickRedirect,
                false, 184, new Class[]{String.class, long.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        return super.put(IntentFactory.wrap(LookupStrings.getPutLongPrefix(), name), value);
    }

    /**
     * 转换 Key 后调用 {@link JSONObject#put(String, Object)}
     *
     * @param name Key 名称
     * @param value put 的 objectValue 值
     * @throws JSONException
     */
    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, value}, this, changeQuickRedirect, false, 185,
                new Class[]{String.class, Object.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        return super.put(IntentFactory.wrap(LookupStrings.getPutObjectPrefix(), name), value);
    }
}
