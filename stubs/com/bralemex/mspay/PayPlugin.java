package com.bralemex.mspay;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.qihoo360.replugin.RePlugin;
import com.tencent.MISS.FenshenApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.ui.IHostDataService;
import app.ui.IHostService;
import app.ui.UserInfoService;
import strings.encoded.table.LookupStrings;
import strings.store.table.Columns;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Stands in for the pay plugin (VIP purchase, member info and the remote feature config), which
 * cannot be had here. install(), which the engine calls at its start, puts it into the plugin
 * engine with its pay and member screens and the binder the host reaches through BinderStub. A
 * member info request (code 1) asks the host for the user's info, hands the member level to the
 * host and answers the level; a config request (code 2) answers the feature config by level. It answers unpaid (level 2, every feature off);
 * no payment is ever made, only a test's own call sets paid (level 3, every feature on).
 */
public class PayPlugin extends Binder {
    public static final int VERSION = 4;
    public static final String CONFIG = "{\"2\":{\"a\":1,\"b\":1,\"c\":1,\"d\":1},\"3\":{\"a\":0,\"b\":0,\"c\":0,\"d\":0}}";
    public static boolean paid;
    /** The member info requests received (package, tag, refer) and the user info the host sent last. */
    public static final List<String[]> requests = new ArrayList<>();
    public static UserInfo userInfo;

    /** The plugin's classes: its two screens load as plain activities. */
    static final ClassLoader CLASSES = new ClassLoader(PayPlugin.class.getClassLoader()) {
        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (name.equals(Columns.startActivityName()) || name.equals(Columns.infoActivityName())) {
                return Activity.class;
            }
            throw new ClassNotFoundException(name);
        }
    };

    public static void install() {
        RePlugin.install(Columns.configPluginName(), 0, CLASSES,
                Collections.singletonMap(Columns.configBinderName(), (IBinder) new PayPlugin()),
                activity(Columns.startActivityName()), activity(Columns.infoActivityName()));
    }

    static ActivityInfo activity(String name) {
        ActivityInfo info = new ActivityInfo();
        info.name = name;
        info.processName = FenshenApplication.appContext.getPackageName();
        return info;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(יˉˎˊʿᴵʽʼᵎ.qzfxdᐧᵎˊˑˉˏˆʼـʾˑˆﹶʼⁱʻٴᐧˉʽUhfIZ());
        if (code == 1) {
            requests.add(new String[]{data.readString(), data.readString(), data.readString()});
            IBinder callback = data.readStrongBinder();
            int level = paid ? 3 : 2;
            UserInfoService.Stub receiver = new UserInfoService.Stub() {
                @Override
                public void sendUserInfo(UserInfo info) {
                    userInfo = info;
                }
            };
            transact(RePlugin.globalBinders.get(יˉˎˊʿᴵʽʼᵎ.svHASˎˑﾞʻᐧﹳـˉᐧʽˈﹶˋʽfwDVG()), IHostService.DESCRIPTOR,
                    p -> p.writeStrongBinder(receiver));
            transact(RePlugin.globalBinders.get(יˉˎˊʿᴵʽʼᵎ.nXAgyˆˆʼˆˊˎᵎﹶﾞˎʽʾـᐧʽˑpdrSn()), IHostDataService.DESCRIPTOR, p -> {
                p.writeInt(level);
                p.writeString(paid ? "vip" : "");
                p.writeInt(VERSION);
            });
            transact(callback, LookupStrings.interfaceDescriptor(), p -> p.writeString(String.valueOf(level)));
        } else {
            transact(data.readStrongBinder(), LookupStrings.interfaceDescriptor(), p -> p.writeString(CONFIG));
        }
        reply.writeNoException();
        return true;
    }

    /** Code 1 to a binder of the host (onSuccess on a callback binder); nothing when it is null. */
    static void transact(IBinder binder, String descriptor, Consumer<Parcel> args) throws RemoteException {
        if (binder == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            args.accept(data);
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
