/*
 * One typed row of the phone-code list. The type holds one of four constants, and transfer sets
 * the title and phoneCode fields according to it.
 */
package com.telvatia.pelsavel.http.bean.country;

public class CountryPhoneItem {
    public static final int TYPE_COMMON_TITLE = 1;
    public static final int TYPE_COMMON_ITEM = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_ITEM = 4;
    public int type;
    public String title;
    public CountryPhoneCode phoneCode;
}
