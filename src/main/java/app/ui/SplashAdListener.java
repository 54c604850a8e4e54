package app.ui;

import android.os.Bundle;
import android.os.Handler;

import com.qihoo.news.zt.base.ZtError;
import com.qihoo.news.zt.sdk.ZtAdSplashListener;
import com.qihoo.news.zt.sdk.ZtAdSplashView;
import com.qihoo360.mobilesafe.report.ReportClient;

import java.util.HashMap;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Handles splash ad events for one load. imageReady is a one-slot array shared with the caller. It
 * lets the first image-ready or load event be reported only once across both callbacks.
 */
public class SplashAdListener implements ZtAdSplashListener {
    public final ZtLoader owner;
    public final int sceneId;
    public final int slotId;
    public final AdCallback callback;
    public final Bundle params;
    public final boolean[] imageReady;

    public SplashAdListener(ZtLoader owner, int sceneId, int slotId, AdCallback callback, Bundle params, boolean[] imageReady) {
        this.owner = owner;
        this.sceneId = sceneId;
        this.slotId = slotId;
        this.callback = callback;
        this.params = params;
        this.imageReady = imageReady;
    }

    @Override
    public void onSplashClick() {
        owner.clicked = true;
        Handler handler = owner.handler;
        if (handler != null) {
            // A null token removes every pending message and callback on the owner's handler, not
            // only one kind.
            handler.removeCallbacksAndMessages(null);
        }
        HashMap<String, String> map = new HashMap<>();
        String key = Logger.buildKey(sceneId, slotId);
        map.put(יˉˎˊʿᴵʽʼᵎ.gXeROˎˆٴˆᵔʼٴˊٴʿٴˋZnvHg(), key);
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.yhvkQʾˊᴵˆיˈﾞʽﾞˑᵢʻbTAik(), map);
    }

    /**
     * If a click, close or skip already happened, the view is destroyed and params are delivered
     * unchanged. Otherwise a result string is added before delivery. Without a callback nothing is
     * delivered.
     */
    @Override
    public void onSplashEnd(int result) {
        owner.ended = true;
        Handler handler = owner.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HashMap<String, String> map = new HashMap<>();
        String key = Logger.buildKey(sceneId, slotId);
        map.put(יˉˎˊʿᴵʽʼᵎ.RjNqfᵔˈˉⁱיʻⁱʾיʾיʿﹶʻـᴵⁱʿˑⁱFNvEN(), key);
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.XlojbˎˊˋˆʼʽʿﹳﾞﹶˑˊkpPDt(), map);
        if (callback != null) {
            try {
                if (owner.clicked || owner.closed || owner.skipped) {
                    if (owner.splashView != null) {
                        owner.splashView.destroy();
                    }
                    ZtLoader.deliverResult(owner, params);
                    return;
                }
                if (owner.splashView != null) {
                    owner.splashView.destroy();
                }
            } catch (Exception e) {
                // ignore
            }
            // Also reached when destroy throws inside the early branch, so delivery still happens,
            // with the extra string added.
            params.putString(יˉˎˊʿᴵʽʼᵎ.EuZauˈʻʾˊˆʼˋˏᴵˎﹶٴᵔczraN(), יˉˎˊʿᴵʽʼᵎ.jzNbYˉˆʻᵎᴵᴵٴˑbOSmL());
            ZtLoader.deliverResult(owner, params);
        }
    }

    @Override
    public void onSplashError(ZtError error) {
        // A null error reports code 0 and an empty message; a null message also becomes empty.
        int code = 0;
        String msg = "";
        if (error != null) {
            code = error.getErrorCode();
            String m = error.getErrorMsg();
            msg = (m == null) ? "" : m;
        }
        HashMap<String, String> map = new HashMap<>();
        String key = Logger.buildKey(sceneId, slotId);
        map.put(יˉˎˊʿᴵʽʼᵎ.rmFOaᵢᵢـʼʻʾʽˆˊˉʿﹶᴵˊlFHSz(), key);
        String codeStr = "" + code;
        map.put(יˉˎˊʿᴵʽʼᵎ.haUSYᐧˊˉٴˉᵔᵢיˎˊcQPZL(), codeStr);
        map.put(יˉˎˊʿᴵʽʼᵎ.zGRdzʼˉˆˉᵎᵎˏʻٴᐧˎﹶuKhiT(), msg);
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.NLVzwˋﹳᴵʾʾˋﹶـʿˋˉNmRVn(), map);

        if (callback != null) {
            params.putString(יˉˎˊʿᴵʽʼᵎ.aFwbQʻיﹶᐧﾞʻʽᐧﹳˎﹶﹶˎᴵˊـihXQC(), יˉˎˊʿᴵʽʼᵎ.PSCDzᵢﹶᵔˉᵔـˎᵎﹶﹶetOwJ());
            // -1 is passed here and on skip; image-ready and load pass 0.
            callback.onResult(-1, params);
        }
    }

    @Override
    public void onSplashImageReady(ZtAdSplashView view) {
        // Whichever of image ready or load comes first sends this report; the other skips it.
        if (!imageReady[0]) {
            imageReady[0] = true;
            HashMap<String, String> map = new HashMap<>();
            String key = Logger.buildKey(sceneId, slotId);
            map.put(יˉˎˊʿᴵʽʼᵎ.tvEihﹶˎיᐧˎٴˏᵔʾᐧיʼTgRZb(), key);
            ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.lfBSwʾˈᵢᐧˎⁱʼʾᴵᵎIVMUz(), map);
        }
        if (callback != null) {
            params.putString(יˉˎˊʿᴵʽʼᵎ.CEaPZᴵﹶٴˎـᐧﹳˎʼʻˎʼٴﹶˉʿـٴᐧᵔfwDyB(), יˉˎˊʿᴵʽʼᵎ.zowQoʾⁱٴיˏﹶˈـˉـˎʻRMxgp());
            callback.onResult(0, params);
        }
        // Runs even when there is no callback.
        owner.onSplashShown(sceneId, slotId, callback);
    }

    @Override
    public void onSplashLoad(ZtAdSplashView view, boolean result) {
        if (!imageReady[0]) {
            imageReady[0] = true;
            HashMap<String, String> map = new HashMap<>();
            String key = Logger.buildKey(sceneId, slotId);
            map.put(יˉˎˊʿᴵʽʼᵎ.DJccSˑᵎˈˆʽᵔᐧﾞʻʿˈᴵʿˆIhgvi(), key);
            ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.aeGotˉﹶʿᴵٴʽٴʾˆٴˋⁱʿᵔʻˑⁱˉEIgcW(), map);
        }
        if (callback != null) {
            params.putString(יˉˎˊʿᴵʽʼᵎ.lBKprˏʻᴵˎˋˉᵔᵔʻᐧˆʻᵢᴵʿᵔwsOLA(), יˉˎˊʿᴵʽʼᵎ.PNDdqˋˆʾˋˊˋᵢᵔᵢﾞﾞᴵʾᵔـˑʼⁱgFREQ());
            callback.onResult(0, params);
        }
    }

    @Override
    public void onSplashSkip() {
        // Set before anything else so that a later onSplashEnd takes the early delivery branch.
        owner.skipped = true;
        try {
            if (owner.handler != null) {
                owner.handler.removeCallbacksAndMessages(null);
            }
            if (owner.splashView != null) {
                owner.splashView.destroy();
            }
        } catch (Exception e) {
            // ignore
        }
        if (callback != null) {
            params.putString(יˉˎˊʿᴵʽʼᵎ.ECcqTʽﹶˊʿـʼˑﾞˊˋʾʿʻᐧWHOYF(), יˉˎˊʿᴵʽʼᵎ.asjRMⁱʼﾞʻᵎᴵᵎˑʻᴵˆـᵔᵎˈʾysmBu());
            callback.onResult(-1, params);
        }
        HashMap<String, String> map = new HashMap<>();
        String key = Logger.buildKey(sceneId, slotId);
        map.put(יˉˎˊʿᴵʽʼᵎ.dVHdPʽʿʿﹳﹶˊᵢⁱʻˏﾞˉpjvSP(), key);
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.tltkXייﹶᴵﹶⁱˆﹶﹶיﾞᵢjcokw(), map);
    }
}
