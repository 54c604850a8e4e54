package vendor.oaid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.qihoo360.ld.sdk.oaid.aidl.IDeviceIdQuery;
import com.qihoo360.ld.sdk.oaid.aidl.IIdentityQuery;
import com.qihoo360.ld.sdk.oaid.aidl.IOaidService2;
import com.qihoo360.ld.sdk.oaid.aidl.IOaidValue;
import com.qihoo360.ld.sdk.oaid.aidl.IUdidService;

import java.util.UUID;

import encoded.strings.pool.Columns;
import encoded.strings.table.LookupStrings;

/**
 * Stands in for the vendors' OAID services, which are other apps on a phone. Bound with the
 * intent an OAID provider sends, it answers with a binder of that provider's interface, serving
 * the id it holds while it lets apps have it.
 */
public class VendorOaidService extends Service {
    public static String oaid = UUID.randomUUID().toString();
    public static boolean allowed = true;

    @Override
    public IBinder onBind(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
        if (LookupStrings.udidServiceClass().equals(name)) {
            return new IUdidService.Stub() {
                public boolean isTracking() {
                    return allowed;
                }

                public String getUdid() {
                    return oaid;
                }
            };
        }
        if (LookupStrings.provider0Action().equals(name)) {
            return new IIdentityQuery.Stub() {
                public String query(String pkg, String sign, String method) {
                    return oaid;
                }

                public IBinder asBinder() {
                    return this;
                }
            };
        }
        if (LookupStrings.provider1Action().equals(name)) {
            // IDeviceIdQuery has a client side only: this is the service side of its one call.
            return new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                    data.enforceInterface(Columns.deviceIdQueryDescriptor());
                    reply.writeNoException();
                    reply.writeString(oaid);
                    return true;
                }
            };
        }
        if (LookupStrings.provider9Action().equals(name) || LookupStrings.variantTwoAction().equals(name)) {
            return new IOaidValue.Stub() {
                public String getIdentifier() {
                    return oaid;
                }

                public IBinder asBinder() {
                    return this;
                }
            };
        }
        return new IOaidService2.Stub() {
            public boolean isLimited() {
                return !allowed;
            }

            public boolean isSupported() {
                return allowed;
            }

            public String getOaid() {
                return oaid;
            }

            public void release() {
            }

            public IBinder asBinder() {
                return this;
            }
        };
    }
}
