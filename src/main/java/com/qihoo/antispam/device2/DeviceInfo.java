/*
 * Reads device attributes on Android: integer system and secure settings, ringer mode, telephony
 * device ids, the sensor list and whether one location provider is on. Every public method first
 * calls PatchProxy.proxy with the shared changeQuickRedirect and its own number; when the result
 * reports isSupported, that result is returned and the local body is skipped. Otherwise each
 * method asks a system service or DeviceUtil and turns failures into a fallback: 0, -1, false,
 * null or a partly filled collection. getDeviceIds and getPhoneIds run the same slot logic but
 * differ in container, extra id and empty-result fallback.
 */
package com.qihoo.antispam.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import encoded.strings.pool.LookupStrings;

public class DeviceInfo {

  /**
   * True when assertions are off for this class, so the TelephonyManager null checks below run
   * only with assertions enabled, and then fail with AssertionError.
   */
  public static final boolean assertionsDisabled =
    !DeviceInfo.class.desiredAssertionStatus();

/**
 * Passed to every PatchProxy.proxy call in this class, each call adding its own method number.
 */
public static ChangeQuickRedirect changeQuickRedirect;

  public static int status = 0;

  /**
   * Reads one integer setting by name, choosing Settings.System or Settings.Secure from a fixed
   * list of six accepted names.
   */
  @SuppressLint({"NewApi"})
  public static int getSettingInt(Context context, String name)
  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context, name }, null, changeQuickRedirect, true, 409, new Class[] { Context.class, String.class }, Integer.TYPE);
    if (proxyResult.isSupported) {
      return ((Integer)proxyResult.result).intValue();
    }
    int value = 0;
    int index = -1;
    try
    {
      // The hash switch picks a candidate and equals confirms it, so a colliding or unlisted name
      // leaves index at -1 and no setting is read.
      switch (name.hashCode())
      {
      case -970351711:
        if (name.equals(LookupStrings.jMPZQـˆˎᴵﹶٴـⁱˑATvwk())) {
          index = 4;
        }
        break;
      case 81099118:
        if (name.equals(LookupStrings.PJHabˎיˋˉˉᵔˊⁱᵎﾞˆᵎʽᐧᵢﹳיˏˋᵔˈᵔᐧˑXgwYS())) {
          index = 1;
        }
        break;
      case 258514750:
        if (name.equals(LookupStrings.wGOUnʿˑﹶᴵʾˈˑﹶـᐧˈʻˆʼᵎﹶDmKlV())) {
          index = 0;
        }
        break;
      case 840610749:
        if (name.equals(LookupStrings.yVCUBﹶﹶˊʿـʻʾיﾞˏˑˊˈﹶndHnx())) {
          index = 2;
        }
        break;
      case 1731292685:
        if (name.equals(LookupStrings.hBqqjـʾᵢˉʿᵢיˈᴵˏʽˋˎٴHUIWY())) {
          index = 5;
        }
        break;
      case 1769194832:
        if (name.equals(LookupStrings.oqubeיˊʿˎˊʿᵔˑNuITD())) {
          index = 3;
        }
        break;
      default:
        break;
      }
      // 0-1 read from Settings.System, 2-5 from Settings.Secure
      if (index != 0 && index != 1) {
        if (index == 2 || index == 3 || index == 4 || index == 5) {
          value = Settings.Secure.getInt(context.getContentResolver(), name);
        }
      } else {
        value = Settings.System.getInt(context.getContentResolver(), name);
      }
    } catch (Exception ignored) {}
    // Returns 0 for unlisted names, a null name, a missing setting or any thrown exception, so 0
    // cannot be told apart from a stored 0.
    return value;
  }

  /**
   * Returns the AudioManager ringer mode, or -1 when the lookup or call throws (a null service
   * included), so a failure differs from every real mode.
   */
  public static int getRingerMode2(Context context)
  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null, changeQuickRedirect, true, 411, new Class[] { Context.class }, Integer.TYPE);
    if (proxyResult.isSupported) {
      return ((Integer)proxyResult.result).intValue();
    }
    int i = 0;
    try
    {
      i = ((AudioManager)context.getSystemService(LookupStrings.xuDNWʼˊʻʻˉˆﾞﾞˏˎacfYc())).getRingerMode();
    }
    catch (Exception e)
    {
      i = -1;
    }
    return i;
  }

  /**
   * Collects the phone device ids into a set: per-slot ids when available, a single id otherwise,
   * and getDeviceId as a last fallback when the set ends up empty.
   */
  public static Set getDeviceIds(Context context) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 412, new Class[]{Context.class}, Set.class);
      if (proxyResult.isSupported) {
        return (Set)proxyResult.result;
      }
      // TreeSet keeps the ids sorted and drops duplicates.
      Set ids = new TreeSet();
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(LookupStrings.HKlRxﹳᵔـᵢʿˎˑˋᐧʾˎˏˉʼˏﹶʼˏTgmXS());
      if (!assertionsDisabled)
      {
    	  if (telephonyManager == null) {
          throw new AssertionError();
        }
      }

      try
      {
        // Below O this single id is added and then cleared by the else branch further down; if the
        // slot reads yield nothing, the fallback at the end reads it again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
          String id = DeviceUtil.getDeviceId(context);
          if (!TextUtils.isEmpty(id)) {
            ids.add(id);
          }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
          int phoneCount = telephonyManager.getPhoneCount();
          // No phone slots: the empty set is returned at once, skipping the getDeviceId fallback
          // at the end.
          if (phoneCount < 1) {
            return ids;
          }
          if (phoneCount > 1)
          {
            String first = DeviceUtil.getDeviceIdBySlot(context, 0);
            String second = DeviceUtil.getDeviceIdBySlot(context, 1);
            // Equal non-empty slot ids are added once; for example "A" and "A" give {A}, "A" and
            // "" give {A}, and "A" and "B" give {A, B}.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && first.equals(second))
            {
              if (!TextUtils.isEmpty(first)) {
                ids.add(first);
              }
            }
            else
            {
              if (!TextUtils.isEmpty(first)) {
                ids.add(first);
              }
              if (!TextUtils.isEmpty(second)) {
                ids.add(second);
              }
            }
          }
          else
          {
            // A single-slot device uses getSingleDeviceId instead of the slot lookup.
            String id = DeviceUtil.getSingleDeviceId(context);
            if (!TextUtils.isEmpty(id)) {
              ids.add(id);
            }
          }
        }
        else
        {
          int sdkInt = Build.VERSION.SDK_INT;
          // per-slot ids replace the single id collected above
          if (!ids.isEmpty()) {
            ids.clear();
          }
          String first = DeviceUtil.getDeviceIdBySlot(context, 0);
          String second = DeviceUtil.getDeviceIdBySlot(context, 1);
          if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && first.equals(second))
          {
            if (!TextUtils.isEmpty(first)) {
              ids.add(first);
            }
          }
          else
          {
            if (!TextUtils.isEmpty(first)) {
              ids.add(first);
            }
            if (!TextUtils.isEmpty(second)) {
              ids.add(second);
            }
          }
        }
      }
      catch (SecurityException e)
      {
        // Permission denial and other failures are only logged; ids added before the throw are
        // kept.
        Logger.error(e, e.toString());
      }
      catch (Exception e)
      {
        Logger.error(e, e.toString());
      }

    // fall back to the single device id when nothing was collected
    if (ids.isEmpty()) {
      String id = DeviceUtil.getDeviceId(context);
      if (!TextUtils.isEmpty(id)) {
        ids.add(id);
      }
    }
    return ids;
  }

  /**
   * With no supported proxy result this always returns a new empty set.
   */
  public static Set getSerialSet(Context context)
  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null, changeQuickRedirect, true, 414, new Class[] { Context.class }, Set.class);
    if (proxyResult.isSupported) {
      return (Set)proxyResult.result;
    }
    return new TreeSet();
  }

  /**
   * With no supported proxy result this always returns a new empty set.
   */
  public static Set getMacSet(Context context)
  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null, changeQuickRedirect, true, 416, new Class[] { Context.class }, Set.class);
    if (proxyResult.isSupported) {
      return (Set)proxyResult.result;
    }
    return new TreeSet();
  }

  public static List getSensorList2(Context context)
  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null, changeQuickRedirect, true, 418, new Class[] { Context.class }, List.class);
    if (proxyResult.isSupported) {
      return (List)proxyResult.result;
    }
    try
    {
      // -1 is Sensor.TYPE_ALL, so every sensor is listed; the null returned on failure must be
      // checked by callers.
      return ((SensorManager)context.getSystemService(LookupStrings.uRuWTˑـʽʾˏʿʻﹶᵢʿᵢʼʼˎJEKzU())).getSensorList(-1);
    }
    catch (Exception e)
    {
      Logger.error(e, e.toString());
      return null;
    }
  }

  /**
   * Same slot logic as getDeviceIds, but an ArrayList keeps insertion order and allows duplicates,
   * on O and later the extra id from getExtraDeviceId is appended, and there is no getDeviceId
   * fallback, so the list may come back empty.
   */
  public static ArrayList getPhoneIds(Context context) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 419, new Class[]{Context.class}, ArrayList.class);
      if (proxyResult.isSupported) {
        return (ArrayList)proxyResult.result;
      }
      ArrayList ids = new ArrayList();
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(LookupStrings.dSgwaـʻᐧʻᵎˏᐧʽⁱᵢˆⁱˆᵢYtWKj());
      if (!assertionsDisabled)
      {
    	  if (telephonyManager == null) {
          throw new AssertionError();
        }
      }

      try
      {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
          String id = DeviceUtil.getDeviceId(context);
          if (!TextUtils.isEmpty(id)) {
            ids.add(id);
          }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
          int phoneCount = telephonyManager.getPhoneCount();
          if (phoneCount < 1) {
            return ids;
          }
          // Logs the slot count through the error channel before any id is read.
          Logger.error(null, LookupStrings.DSApIˈᵔʻﹳˉיʾـﾞʽʽᴵᵢᐧʻʼkywxB() + phoneCount);

          if (phoneCount > 1)
          {
            String first = DeviceUtil.getDeviceIdBySlot(context, 0);
            String second = DeviceUtil.getDeviceIdBySlot(context, 1);
            String extra = DeviceUtil.getExtraDeviceId(context);
            // Slot ids go in first and the non-empty extra id last, so it may repeat a slot id.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && first.equals(second))
            {
              if (!TextUtils.isEmpty(first)) {
                ids.add(first);
              }
            }
            else
            {
              if (!TextUtils.isEmpty(first)) {
                ids.add(first);
              }
              if (!TextUtils.isEmpty(second)) {
                ids.add(second);
              }
            }
            if (!TextUtils.isEmpty(extra)) {
              ids.add(extra);
            }
          }
          else
          {
            String id = DeviceUtil.getSingleDeviceId(context);
            String extra = DeviceUtil.getExtraDeviceId(context);
            if (!TextUtils.isEmpty(id)) {
              ids.add(id);
            }
            if (!TextUtils.isEmpty(extra)) {
              ids.add(extra);
            }
          }
        }
        else
        {
          int sdkInt = Build.VERSION.SDK_INT;
          // per-slot ids replace the single id collected above
          if (!ids.isEmpty()) {
            ids.clear();
          }
          String first = DeviceUtil.getDeviceIdBySlot(context, 0);
          String second = DeviceUtil.getDeviceIdBySlot(context, 1);
          if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && first.equals(second))
          {
            if (!TextUtils.isEmpty(first)) {
              ids.add(first);
            }
          }
          else
          {
            if (!TextUtils.isEmpty(first)) {
              ids.add(first);
            }
            if (!TextUtils.isEmpty(second)) {
              ids.add(second);
            }
          }
        }
      }
      catch (SecurityException e)
      {
        Logger.error(e, e.toString());
      }
      catch (Exception e)
      {
        Logger.error(e, e.toString());
      }

    // After a caught failure, the ids added so far are returned.
    return ids;
  }

  /**
   * Asks LocationManager whether one named provider is enabled; any exception, a null service
   * included, yields false.
   */
  public static boolean isLocationEnabled(Context context)
  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { context }, null, changeQuickRedirect, true, 410, new Class[] { Context.class }, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean)proxyResult.result).booleanValue();
    }
    try
    {
      return ((LocationManager)context.getSystemService(LookupStrings.zNctHʼיٴˎʿﾞʾᴵﹶᵔᵎᵔﾞʾٴˋPOZsb()))
        .isProviderEnabled(LookupStrings.KoPVQᵔˊᵢˊᵢﹶᵢﹶﾞᵎˈʽﾞᴵʻʽSNSFE());
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
