/*
 * Static helpers. They persist the last event's action, value and code through PrefUtils, register
 * two RePlugin global binder stubs once, and build a UserInfo from the getCachedOaid value and the
 * Settings2 account fields.
 */
package app.ui;

import com.bralemex.mspay.UserInfo;
import com.qihoo360.replugin.RePlugin;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class Reporter {

    public static volatile boolean initialized;

    public static void logEvent(int action, String val, int code) {
        writeEvent(action, val, code);
    }

    /**
     * synchronized so that the three writes of one event are not interleaved with another
     * writeEvent or registerBinders call on this class.
     */
    public static synchronized void writeEvent(int action, String var, int code) {
        PrefUtils.putInt(יˉˎˊʿᴵʽʼᵎ.sdQJwˆᵢˑⁱˑﾞᵔﹶˊﹳˊˊﾞיshGpb(), action);
        PrefUtils.putString(יˉˎˊʿᴵʽʼᵎ.FQAMnⁱﹶـʽⁱٴᵔˑˑᴵⁱᵔﾞᵎˑᵢosUwx(), var);
        PrefUtils.putInt(יˉˎˊʿᴵʽʼᵎ.FkddkⁱﹳﹳˋٴˉʼﾞXHeOX(), code);
    }

    public static void reportEmpty() {
        writeEvent(2, "", -1);
    }

    public static synchronized void registerBinders() {
        // The flag is tested and set inside the synchronized method, so registration is attempted
        // at most once. Because the flag is set before registering, a failed registration is not
        // retried.
        if (initialized) {
            return;
        }
        initialized = true;
        RePlugin.registerGlobalBinder(יˉˎˊʿᴵʽʼᵎ.svHASˎˑﾞʻᐧﹳـˉᐧʽˈﹶˋʽfwDVG(),
                new IHostService.Stub() {});
        RePlugin.registerGlobalBinder(יˉˎˊʿᴵʽʼᵎ.nXAgyˆˆʼˆˊˎᵎﹶﾞˎʽʾـᐧʽˑpdrSn(),
                new IHostDataService.Stub() {});
    }

    public static UserInfo buildUserInfo() {
        final UserInfo userInfo = new UserInfo();
        userInfo.b(DeviceInfoUtil.getCachedOaid());
        // A logged-out user gets only the getCachedOaid value. The account fields are added only
        // when Settings2 reports a login.
        if (Settings2.getInstance().isLoggedIn()) {
            userInfo.c(Settings2.getInstance().getUserId());
            userInfo.e(Settings2.getInstance().getUserName());
            userInfo.d(Settings2.getInstance().getToken());
            userInfo.f(Settings2.getInstance().getAvatarUrl());
            userInfo.a(Settings2.getInstance().getAccountType());
        }
        return userInfo;
    }

    public static String getKey() {
        return יˉˎˊʿᴵʽʼᵎ.CvCeeʾⁱʾˑʾˉʿˎᵎᵔʼˊbOrkk();
    }
}
