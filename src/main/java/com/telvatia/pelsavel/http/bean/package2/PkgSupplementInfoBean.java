/*
 * Holds credit and supplementMoney, both kept as strings rather than numbers.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class PkgSupplementInfoBean {

    public String credit;
    public String supplementMoney;
}
