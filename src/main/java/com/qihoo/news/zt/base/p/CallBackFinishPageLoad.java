package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtFinishPageLoadListener event; its type (1 FP, 2 MidFP, 3 FResultP) picks the listener method. */
public class CallBackFinishPageLoad extends ZtCallback {
    public CallBackFinishPageLoad(ArrayList<ZtAdDataModel> data) {
        super(DispatchMethod.CALL_BACK_FINISH_PAGE_LOAD);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallBackFinishPageLoad(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FINISH_PAGE_LOAD, bundle);
    }

    public void setLoadType(int type) {
        bundle.putInt(KEY_VALUE, type);
    }

    @Override
    public void callback() {
        ZtFinishPageLoadListener l = as(ZtFinishPageLoadListener.class);
        if (l == null) {
            return;
        }
        ArrayList<ZtAdDataModel> list = (ArrayList<ZtAdDataModel>) bundle.getSerializable(KEY_DATA);
        switch (integer()) {
            case 1:
                l.onFPAdLoad(list);
                break;
            case 2:
                l.onMidFPAdLoad(list);
                break;
            case 3:
                l.onFResultPAdLoad(list);
                break;
        }
    }
}
