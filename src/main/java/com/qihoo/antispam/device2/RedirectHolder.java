/*
 * Holds only the static changeQuickRedirect field and has no methods.
 */
package com.qihoo.antispam.device2;

import com.qihoo.antispam.robust.ChangeQuickRedirect;

public class RedirectHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
}
