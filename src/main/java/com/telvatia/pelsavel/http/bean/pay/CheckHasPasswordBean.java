/*
 * Holds hasSetPwd as an int flag rather than a boolean.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class CheckHasPasswordBean {

    public int hasSetPwd;
}
