/*
 * Lists the package names of all installed packages, in the order the package manager returns
 * them.
 */
package com.qihoo.antispam.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

/** Names of the installed packages. */
public class PackageUtil {

    public static ArrayList getPackageList(Context context) {
        ArrayList names = new ArrayList();
        // Flags 0 asks for no extra package details, since only the name is read.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }
}
