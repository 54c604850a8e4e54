package com.qihoo.news.zt.base.p;

import android.os.Bundle;

import com.qihoo.news.zt.base.DispatchMethod;
import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.base.l.*;
import com.qihoo.news.zt.base.m.*;

import java.util.ArrayList;
import java.util.List;

/** A finish-page error; its type (1 to 6) picks the listener method. */
public class CallBackFinishPageError extends ZtCallback {
    public CallBackFinishPageError(ZtError error) {
        super(DispatchMethod.CALL_BACK_FINISH_PAGE_ERROR);
        putError(error);
    }

    public CallBackFinishPageError(Bundle bundle) {
        super(DispatchMethod.CALL_BACK_FINISH_PAGE_ERROR, bundle);
    }

    public void setErrorType(int type) {
        bundle.putInt(KEY_VALUE, type);
    }

    @Override
    public void callback() {
        int type = integer();
        if (type == 1 && as(ZtFinishPageLoadListener.class) != null) {
            as(ZtFinishPageLoadListener.class).onFPAdLoadError(error());
        }
        if (type == 2 && as(ZtFinishPageShowListener.class) != null) {
            as(ZtFinishPageShowListener.class).onFPAdShowError(error());
        }
        if (type == 3 && as(ZtFinishPageLoadListener.class) != null) {
            as(ZtFinishPageLoadListener.class).onMidFPAdLoadError(error());
        }
        if (type == 4 && as(ZtFinishPageShowListener.class) != null) {
            as(ZtFinishPageShowListener.class).onMidFPAdShowError(error());
        }
        if (type == 5 && as(ZtFinishPageLoadListener.class) != null) {
            as(ZtFinishPageLoadListener.class).onFResultPAdLoadError(error());
        }
        if (type == 6 && as(ZtFinishPageShowListener.class) != null) {
            as(ZtFinishPageShowListener.class).onFResultPAdShowError(error());
        }
    }
}
