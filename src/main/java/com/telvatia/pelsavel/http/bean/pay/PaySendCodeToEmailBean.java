/*
 * Carries one email string, with no validation or logic.
 */
package com.telvatia.pelsavel.http.bean.pay;

/**
 * 重置支付密码：验证码发往的邮箱
 */
public class PaySendCodeToEmailBean {

    public String email;
}
