/*
 * Bundles a UserThirdInfo profile, a LoginBean user and a result flag.
 */
package com.telvatia.pelsavel.http.bean.user;

public class ThirdLoginBean {

    public UserThirdInfo profile;
    public LoginBean user;
    public boolean result;
}
