/*
 * Reports a click on a CPM item, storing the model as a Serializable under KEY_DATA for the plugin
 * to read back.
 */
package com.qihoo.news.zt.base.p;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.m.ZtCpmDataModel;

/** The OnCpmDataClick request sent to the ad plugin. */
public class DispatchOnCpmDataClick extends ZtCallback {
    public DispatchOnCpmDataClick(ZtCpmDataModel data) {
        super(DispatchMethod.DISPATCH_ON_CPM_DATA_CLICK);
        bundle.putSerializable(KEY_DATA, data);
    }
}
