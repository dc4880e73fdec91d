/*
 * Three public string fields with no behavior; nothing here reads, checks or transforms them.
 */
package com.telvatia.pelsavel.http.bean.user;

public class EncryptionInfoBean {

    public String m;
    public String secretKey;
    public String iv;
}
