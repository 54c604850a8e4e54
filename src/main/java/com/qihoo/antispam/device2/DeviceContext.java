package com.qihoo.antispam.device2;

/** The context holder of the device readers: see {@link DeviceUtil#init}. */
public class DeviceContext extends DeviceUtil {
}
