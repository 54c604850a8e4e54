package com.qihoo360.mobilesafe.api;

/** Stands in for the host SDK's process helper, which answers as the plugin engine's does. */
public class IPC extends com.qihoo360.replugin.base.IPC {
}
