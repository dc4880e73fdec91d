/*
 * Holds a login token and a phone string plus six boolean flags named after external services,
 * each with an is-prefixed getter and a setter. No method does more than store or return its
 * field.
 */
package com.telvatia.pelsavel.http.bean.user;

public class LoginTypeBean {

    private String loginToken;
    private String phone;
    /**
     * Primitive booleans default to false, so a flag that was never set reads the same as one set
     * to false on purpose.
     */
    private boolean google;
    private boolean facebook;
    private boolean qq;
    private boolean wechat;
    private boolean weibo;
    private boolean paypal;

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isGoogle() {
        return google;
    }

    public void setGoogle(boolean google) {
        this.google = google;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public boolean isQq() {
        return qq;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }

    public boolean isPaypal() {
        return paypal;
    }

    public void setPaypal(boolean paypal) {
        this.paypal = paypal;
    }

}
