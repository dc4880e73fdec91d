/*
 * Carries three public strings, ticket, randstr and token, with no logic.
 */
package com.telvatia.pelsavel.http.bean.verify;

/**
 * 云端校验bean
 */

public class WebHookVerify {
    public String ticket;
    public String randstr;
    public String token;
}
