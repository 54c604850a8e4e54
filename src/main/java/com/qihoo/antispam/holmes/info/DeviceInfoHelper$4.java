package com.qihoo.antispam.holmes.info;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.antispam.device2.DeviceUtil;
import com.qihoo.antispam.device2.HashUtils;
import com.qihoo.antispam.device2.InfoProvider;
import com.qihoo360.ld.sdk.LDSdk;

/**
 * Returns one MD5 hex built from three identifiers. A missing identifier counts as an empty
 * string, so the result is never null.
 */
public final class DeviceInfoHelper$4 extends InfoProvider.Getter {
   // context captured from the enclosing scope
   public final Context val$context;

   /**
    * The context passed to super and the captured context are separate parameters; get() reads
    * only the captured one.
    */
   public DeviceInfoHelper$4(InfoProvider.Type type, InfoProvider.Condition[] conditions, Context context, Context capturedContext) {
      super(type, conditions, context);
      this.val$context = capturedContext;
   }

   @Override
   public Object get(Object... args) {
      String deviceId = LDSdk.getDeviceId();
      if (TextUtils.isEmpty(deviceId)) {
         deviceId = "";
      }

      String localId = DeviceUtil.getLocalId(this.val$context);
      if (TextUtils.isEmpty(localId)) {
         localId = "";
      }
      String systemId = DeviceUtil.getSystemId(this.val$context);
      if (TextUtils.isEmpty(systemId)) {
         systemId = "";
      }

      // The order is deviceId, then systemId, then localId, which differs from the order they are
      // fetched in. Changing the order changes every hash. The pieces are joined without a
      // separator, so "ab"+"c" and "a"+"bc" hash the same.
      return HashUtils.md5Hex(deviceId + systemId + localId);
   }
}
