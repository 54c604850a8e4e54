/*
 * Both methods are empty, so a subclass overrides only the outcome it cares about.
 */
package com.qihoo.news.zt.base.l;

import com.qihoo.news.zt.base.ZtError;

/** A ZtIntersAdLoadListener that does nothing until a subclass overrides what it needs. */
public class ZtIntersAdLoadListenerAdapter implements ZtIntersAdLoadListener {
    @Override
    public void onIntersAdLoad() {
    }

    @Override
    public void onIntersAdLoadError(ZtError error) {
    }
}
