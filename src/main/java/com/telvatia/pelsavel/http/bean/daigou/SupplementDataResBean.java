/*
 * Pairs an int Code, which reads 0 until set, with a SupplementBean Data payload.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class SupplementDataResBean {

    public int Code;
    public SupplementBean Data;
}
