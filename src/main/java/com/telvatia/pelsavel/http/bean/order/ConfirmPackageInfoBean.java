/*
 * Holds a long PackageTime and an int HasDaiGou value, both public and capitalised.
 */
package com.telvatia.pelsavel.http.bean.order;

public class ConfirmPackageInfoBean {
    public long PackageTime;
    public int HasDaiGou;

}
