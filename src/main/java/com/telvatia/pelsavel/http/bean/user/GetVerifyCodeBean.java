/*
 * Verification code request: account, action, type and area code, plus a nested WebHookVerify
 * holding ticket, randstr and token strings.
 */
package com.telvatia.pelsavel.http.bean.user;

public class GetVerifyCodeBean {


    /**
     * action : register
     * type : 3
     * areaCode: 0086 美国： 0001
     */

    public String account;
    public String action;
    public String type;
    public String areaCode;
    public WebHookVerify webHookVerify;
    public static class WebHookVerify{
        public String ticket;
        public String randstr;
        public String token;

    }
}
