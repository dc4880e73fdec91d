/*
 * Single int flag telling whether a valid email is present.
 */
package com.telvatia.pelsavel.http.bean.user;

public class EmailValidBean {

    /**
     * hasValidEmail : 1
     */

    public int hasValidEmail;
}
