/*
 * A Serializable holder for three image String fields, each null until assigned.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.io.Serializable;

public class SizeHelperResBean implements Serializable {
    public String manImg;//男装尺码表图片
    public String womanImg;//女装尺码表图片
    public String measureImg;//测量方法图片
}
