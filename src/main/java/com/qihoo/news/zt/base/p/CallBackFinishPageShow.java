package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A ZtFinishPageShowListener event; its type (1 FP, 2 MidFP, 3 FResultP) picks the listener method. */
public class CallBackFinishPageShow extends ZtCallback {
    public CallBackFinishPageShow(ArrayList<ZtAdDataModel> data) {
        super(DispatchMethod.CALL_BACK_FINISH_PAGE_SHOW);
        bundle.putSerializable(KEY_DATA, data);
    }

    public CallBackFinishPageShow(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FINISH_PAGE_SHOW, bundle);
    }

    public void setShowType(int type) {
        bundle.putInt(KEY_VALUE, type);
    }

    @Override
    public void callback() {
        ZtFinishPageShowListener l = as(ZtFinishPageShowListener.class);
        if (l == null) {
            return;
        }
        ArrayList<ZtAdDataModel> list = (ArrayList<ZtAdDataModel>) bundle.getSerializable(KEY_DATA);
        switch (integer()) {
            case 1:
                l.onFPAdShow(list);
                break;
            case 2:
                l.onMidFPAdShow(list);
                break;
            case 3:
                l.onFResultPAdShow(list);
                break;
        }
    }
}
