/*
 * Holds one message to or from the ad plugin: a DispatchMethod and a Bundle of arguments, written
 * by subclass constructors through the put helpers and read back by the typed getters. An outgoing
 * request is built with the method-only constructor. An incoming event is rebuilt from the
 * binder's Bundle, and once setWrappableCallback has attached a listener, callback() replays it on
 * that listener. The KEY_ constants are the wire names both sides must agree on.
 */
package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.i.Callbackable;
import com.qihoo.news.zt.base.i.Dispatchable;
import com.qihoo.news.zt.base.i.Wrappable;
import com.qihoo.news.zt.base.m.ZtAdDataModel;

import java.util.List;

/**
 * A request to the ad plugin or an event back from it: its method and its arguments in a Bundle.
 * An event is replayed on the listener that the request was sent with.
 */
public abstract class ZtCallback implements Dispatchable, Callbackable {
    public static final String KEY_DATA = "data";
    /**
     * KEY_VALUE holds a boolean for some events and an int for others, so bool() or integer() must
     * match what the sender put.
     */
    public static final String KEY_VALUE = "value";
    public static final String KEY_ERROR = "error";
    public static final String KEY_ZID = "zid";
    public static final String KEY_HASH = "hashCode";
    public static final String KEY_SCENE = "scene";
    public static final String KEY_SUB_SCENE = "subScene";
    public static final String KEY_EXTRA = "extra";

    public final DispatchMethod method;
    public final Bundle bundle;
    public Wrappable wrappable;

    protected ZtCallback(DispatchMethod method, Bundle bundle) {
        this.method = method;
        // A null Bundle is replaced, so subclasses can write to bundle with no null check.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    protected ZtCallback(DispatchMethod method) {
        this(method, new Bundle());
    }

    @Override
    public DispatchMethod getDispatchMethod() {
        return method;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void setWrappableCallback(Wrappable wrappable) {
        this.wrappable = wrappable;
    }

    /**
     * The default does nothing, which suits requests such as DispatchLoadSplash that have no event
     * to replay.
     */
    @Override
    public void callback() {
    }

    /** The listener as the given type, or null when it is not one. */
    protected <T> T as(Class<T> type) {
        // isInstance is false for null, so a missing or wrong-typed listener yields null and
        // callers skip the event.
        return type.isInstance(wrappable) ? type.cast(wrappable) : null;
    }

    protected void putScene(int scene, int subScene, Bundle extra) {
        bundle.putInt(KEY_SCENE, scene);
        bundle.putInt(KEY_SUB_SCENE, subScene);
        // A null extra is stored as a null entry under KEY_EXTRA rather than left out.
        bundle.putBundle(KEY_EXTRA, extra);
    }

    protected void putError(ZtError error) {
        // A null error is sent as the E_OTHER_EXCEPTION code, so the receiver always finds an int.
        bundle.putInt(KEY_ERROR, error == null ? ZtError.E_OTHER_EXCEPTION.getErrorCode() : error.getErrorCode());
    }

    protected ZtError error() {
        return ZtError.parse(bundle.getInt(KEY_ERROR));
    }

    protected ZtAdDataModel model() {
        // Yields null when KEY_DATA is absent; a value of another type makes the cast throw
        // ClassCastException.
        return (ZtAdDataModel) bundle.getSerializable(KEY_DATA);
    }

    @SuppressWarnings("unchecked")
    protected List<ZtAdDataModel> models() {
        // The list's elements are not checked here, so a wrong element type only fails where an
        // element is used.
        return (List<ZtAdDataModel>) bundle.getSerializable(KEY_DATA);
    }

    protected boolean bool() {
        // An absent KEY_VALUE reads as false here, and as 0 in integer().
        return bundle.getBoolean(KEY_VALUE);
    }

    protected int integer() {
        return bundle.getInt(KEY_VALUE);
    }
}
