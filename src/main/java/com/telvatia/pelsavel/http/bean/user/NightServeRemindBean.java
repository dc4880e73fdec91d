/*
 * Holds one int show flag and nothing else.
 */
package com.telvatia.pelsavel.http.bean.user;

public class NightServeRemindBean {


    /**
     * show : 0
     */

    public int show;//0：非1：是
}
