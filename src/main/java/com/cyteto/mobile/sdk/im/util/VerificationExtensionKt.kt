/*
 * Extensions that test package state: isPackageInstalled reports whether getPackageInfo finds the
 * package, logging any lookup failure to IPConstant LOG, and isSystemPackage checks FLAG_SYSTEM,
 * treating a missing applicationInfo as flags 0, so it is not a system package.
 */
package com.cyteto.mobile.sdk.im.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.cyteto.mobile.sdk.android.utils.IPConstant

fun PackageManager.isPackageInstalled(packageName: String): Boolean{
    try {
        this.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
    }catch (ex: PackageManager.NameNotFoundException){
        IPConstant.instance.LOG += packageName + " " +ex.message + "\n";
        return false;
    }
    return true;
}
fun PackageInfo.isSystemPackage(): Boolean {
    return ((applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM) != 0
}
