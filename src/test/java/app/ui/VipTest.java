/*
 * Robolectric tests of PermissionManager, which reads feature flags from a remote config that
 * comes through the pay plugin, falls back to a local config, opens the pay screen and limits
 * clone launches until the user has paid. PermissionManager, PayPlugin, Settings2 and the clone
 * list are all static, so reset() rebuilds or clears each of them before every test. Flags are
 * filled by loadRemoteConfig or by the member-info refresh that runs when the main screen starts,
 * and Reporter calls change them afterwards. Member-info answers travel as parcels, and user info
 * travels through binder stubs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.bralemex.mspay.PayPlugin;
import com.bralemex.mspay.UserInfo;
import com.bralemex.mspaysdk.entity.MemberInfoResponseResult;
import com.qihoo.msdocker.MSDocker;
import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;
import com.tencent.MISS.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.encoded.table.LookupStrings;
import strings.store.table.Columns;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Rebuilt before every test; tests also set its remoteConfig and localConfig fields directly.
     */
    PermissionManager manager;

    @Before
    public void reset() {
        // Clearing the static instance makes getInstance build a new manager, so flags and configs
        // from an earlier test cannot leak in.
        PermissionManager.instance = null;
        manager = (PermissionManager) PermissionManager.getInstance();
        // These statics record payment, requests and user info across tests, so counts such as
        // requests.size() must start from zero.
        PayPlugin.paid = false;
        PayPlugin.requests.clear();
        PayPlugin.userInfo = null;
        Settings2.INSTANCE.userId = null;
        MSDocker.pluginManager().clones.clear();
    }

    /**
     * setup() takes the activity through create, start and resume, and that start is what runs the
     * member-info refresh counted in the tests below.
     */
    static MainActivity openMainScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Traced: with the config plugin removed, fetchPluginInfo reports -123 and a binder error call
     * adds 5, and every flag reads false; with the plugin back, all four turn on until Reporter
     * events turn some off.
     */
    @Test
    public void featureFlagsComeFromThePayPluginsConfigElseFromTheShippedOne() throws Exception {
        // Codes are kept in arrival order, so the assertion checks both which codes arrive and
        // their sequence.
        final List<Integer> errors = new ArrayList<>();
        PermissionCallback callback = new PermissionCallback() {
            public void onSuccess(String result) {
            }

            public void onError(int code) {
                errors.add(code);
            }
        };
        // Removed rather than cleared, so the same LoadedPlugin can be put back further down.
        LoadedPlugin pay = RePlugin.plugins.remove(Columns.configPluginName());
        // No config plugin is registered, so this call reports -123 through the callback, the
        // first expected code.
        manager.fetchPluginInfo(callback);
        // The parcel is laid out as a binder call: the interface token first, then the int code
        // and a message string.
        Parcel error = Parcel.obtain();
        error.writeInterfaceToken(LookupStrings.interfaceDescriptor());
        error.writeInt(5);
        error.writeString("late");
        // Transaction 2 reaches the callback's onError with the parcel's int, which appends 5
        // after -123.
        new AuthCallbackBinder(callback).transact(2, error, Parcel.obtain(), 0);
        assertEquals(Arrays.asList(-123, 5), errors);
        manager.loadRemoteConfig();
        // This logged event must not turn any flag on while the plugin is absent.
        Reporter.logEvent(3, "", 4);
        assertFalse(manager.isFeatureA() || manager.isFeatureB() || manager.isFeatureC() || manager.isFeatureD());

        // Restoring the plugin lets the next loadRemoteConfig fill in all four flags.
        RePlugin.plugins.put(Columns.configPluginName(), pay);
        manager.loadRemoteConfig();
        assertTrue(manager.isFeatureA() && manager.isFeatureB() && manager.isFeatureC() && manager.isFeatureD());
        // After reportEmpty the int setting reads 2 and features A and D are off; B and C are not
        // checked.
        Reporter.reportEmpty();
        assertEquals(2, manager.getIntSetting());
        assertFalse(manager.isFeatureA() || manager.isFeatureD());
        Reporter.logEvent(5, "", 4);
        assertFalse(manager.isFeatureA());
    }

    /**
     * Per feature, -1 means unset. Traced: a is -1 remotely, so local 0 applies and A is true; b's
     * remote 0 beats local 1, so B is true; c falls to local 1, so C is false; d appears in
     * neither config, so D is false.
     */
    @Test
    public void anUnsetRemoteFlagFallsToTheLocalOneAndBadConfigIsEmpty() {
        manager.remoteConfig = ConfigParser.parse("{\"2\":{\"a\":-1,\"b\":0,\"c\":-1}}");
        manager.localConfig = ConfigParser.parse("{\"2\":{\"a\":0,\"b\":1,\"c\":1}}");
        assertTrue(manager.isFeatureA());
        assertTrue(manager.isFeatureB());
        assertFalse(manager.isFeatureC());
        assertFalse(manager.isFeatureD());
        // A feature entry that is an array instead of an object, and an empty string, both parse
        // to an empty map instead of throwing.
        assertTrue(ConfigParser.parse("{\"2\":[1]}").isEmpty());
        assertTrue(ConfigParser.parse("").isEmpty());
    }

    @Test
    public void vipUnlockOpensThePayScreenAndTheLaunchGateHoldsUntilPaid() {
        MainActivity activity = openMainScreen();
        String pkg = FenshenApplication.appContext.getPackageName();
        // Installs the app's own package twice, under 0 and 3, so the launch check has two clones
        // to compare.
        MSDocker.pluginManager().installPackage(activity, pkg, 0);
        MSDocker.pluginManager().installPackage(activity, pkg, 3);

        manager.startPluginForResult(activity, "target", 1002);
        // The pay screen is the last intent RePlugin was asked to start.
        Intent pay = RePlugin.startedActivities.get(RePlugin.startedActivities.size() - 1);
        assertEquals(Columns.startActivityName(), pay.getComponent().getClassName());
        assertEquals("target", pay.getStringExtra(Columns.startArgumentKey()));
        // The default is true, so this assertion fails if the extra is missing; it proves the
        // extra was written as false.
        assertFalse(pay.getBooleanExtra(Columns.startFirstFlagKey(), true));

        assertTrue(manager.isFirstValueEqual(activity, pkg, 0));
        // While unpaid, clone 3 fails the check and feature A stays off; clone 0 passes
        // regardless.
        assertFalse(manager.isFeatureA() || manager.isFirstValueEqual(activity, pkg, 3));
        PayPlugin.paid = true;
        // Zeroing the last-check time makes the next main-screen start treat member info as stale,
        // so it queries PayPlugin again and sees the payment.
        PrefUtils.putLong(PluginInfoProvider2.CHECKED_KEY, 0);
        openMainScreen();
        assertTrue(manager.isFeatureA());
    }

    @Test
    public void theMainScreenRefreshesMemberInfoOnceADay() {
        // The second start falls within the interval of the first, so only one request is
        // recorded.
        openMainScreen();
        openMainScreen();
        assertEquals(1, PayPlugin.requests.size());

        // Backdating by exactly INTERVAL is enough, because by the time the check runs the stored
        // time is at least INTERVAL old.
        PrefUtils.putLong(PluginInfoProvider2.CHECKED_KEY, System.currentTimeMillis() - PluginInfoProvider2.INTERVAL);
        openMainScreen();
        assertEquals(2, PayPlugin.requests.size());
        // The refreshed answer also sets the version flags, the int setting 2 and a remote config
        // entry under key 3.
        assertTrue(manager.isVersionAtLeastFour());
        assertFalse(manager.isVersionThree());
        assertEquals(2, manager.getIntSetting());
        assertTrue(manager.remoteConfig.containsKey(3));
    }

    @Test
    public void thePayPluginIsGivenTheUserInfoOfTheSignIn() throws Exception {
        // With no sign-in, the device id comes from the cached OAID, the user id stays null and
        // the request is three empty strings.
        manager.fetchPluginInfo(null);
        assertEquals(DeviceInfoUtil.getCachedOaid(), PayPlugin.userInfo.deviceId);
        assertNull(PayPlugin.userInfo.userId);
        // Each recorded request is a String array; wrapping it in a list makes it comparable by
        // value.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(PayPlugin.requests.get(0)));

        Settings2.INSTANCE.userId = "42";
        Settings2.INSTANCE.userName = "ann";
        Settings2.INSTANCE.accountType = 1;
        manager.fetchPluginInfo(null);
        // After sign-in the request holds userName, then userId, then an empty string.
        assertEquals(Arrays.asList("ann", "42", ""), Arrays.asList(PayPlugin.requests.get(1)));
        assertEquals("ann", PayPlugin.userInfo.userName);

        // A one-element array lets the anonymous stub hand the received value back to the test.
        final UserInfo[] received = new UserInfo[1];
        UserInfoService.Stub receiver = new UserInfoService.Stub() {
            public void sendUserInfo(UserInfo info) {
                received[0] = info;
            }
        };
        // The proxy wraps a local stub, so each call is written to a parcel and read back by the
        // stub's dispatch, which tests both sides of UserInfo's marshalling.
        new UserInfoService.Stub.Proxy2(receiver).sendUserInfo(Reporter.buildUserInfo());
        assertEquals("42", received[0].userId);
        assertEquals(1, received[0].accountType);
        // A null argument arrives as null and overwrites the earlier value.
        new UserInfoService.Stub.Proxy2(receiver).sendUserInfo(null);
        assertNull(received[0]);
    }

    @Test
    public void aMemberInfoAnswerIsWrittenAndReadBack() {
        // The ints and strings are written in exactly the order createFromParcel reads them; one
        // missing int would shift every later field.
        Parcel in = Parcel.obtain();
        in.writeInt(0);
        in.writeInt(7);
        in.writeString("late");
        in.writeInt(3);
        in.writeInt(1);
        in.writeInt(1);
        in.writeInt(1);
        in.writeInt(11);
        in.writeInt(2);
        in.writeString("clones");
        in.writeInt(5);
        // This -1 is read back as a null expiredItems, as the assertion below shows.
        in.writeInt(-1);
        in.writeList(Arrays.asList(2, 3));
        // Writing leaves the position at the end, so without rewinding the reader would start past
        // the data.
        in.setDataPosition(0);
        MemberInfoResponseResult answer = MemberInfoResponseResult.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        // The round trip shows that writeToParcel writes fields in the same order the CREATOR
        // reads them.
        answer.writeToParcel(out, 0);
        out.setDataPosition(0);
        MemberInfoResponseResult back = MemberInfoResponseResult.CREATOR.createFromParcel(out);
        assertEquals(7, back.errorCode);
        assertEquals("late", back.errorMessage);
        assertEquals(3, back.memberLevel);
        assertEquals("clones", back.items.get(0).itemName);
        assertEquals(5, back.items.get(0).itemCount);
        assertNull(back.expiredItems);
        assertEquals(Arrays.asList(2, 3), back.levelIds);
        // Parcels come from a shared pool; recycling returns them once the test is done.
        in.recycle();
        out.recycle();
    }
}
