/*
 * Holds an int valid, which reads 0 until set, and three product Strings.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class RestrictionBean {

    public int valid;
    public String productName;
    public String productEnName;
    public String productLogo;
}
