/*
 * Groups shared settings: a Year2024Active set of email and picture strings, a CustomerService
 * with an activeEnum list and an action, and the isOpenAppGoogleLogin flag.
 */
package com.telvatia.pelsavel.http.bean.home;

import java.util.List;

public class CommonConfigBean {

    public Year2024Active year2024Active;
    public CustomerService customerService;
    public int isOpenAppGoogleLogin; //0:不通过验证开启谷歌登陆 1:通过验证开启谷歌登陆

    public static class CustomerService {

        public List<String> activeEnum;
        public String action;
    }

    public static class Year2024Active {
        public String emailActive;
        public String noRegisterPic;
        public String registerSuccessPic;
    }
}
