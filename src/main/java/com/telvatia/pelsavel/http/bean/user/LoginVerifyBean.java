/*
 * Pairs a verification image URL with its verifyCode string.
 */
package com.telvatia.pelsavel.http.bean.user;

public class LoginVerifyBean {

    /**
     * verifyCode : 0.7642291408871765
     */

    public String imageUrl;
    public String verifyCode;
}
