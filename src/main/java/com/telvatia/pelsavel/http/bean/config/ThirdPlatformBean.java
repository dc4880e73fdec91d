/*
 * Carries a list of DaigouBean entries under the field name Daigou.
 */
package com.telvatia.pelsavel.http.bean.config;

import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;

import java.util.List;

public class ThirdPlatformBean {
    public List<DaigouBean> Daigou;
}
