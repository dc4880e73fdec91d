/*
 * Holds a community home configuration reply: three BbsHomeConfigBean entries read from the JSON
 * keys "1", "2" and "3", plus a threadDetailOpenType string.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import com.alibaba.fastjson.annotation.JSONField;

public class BbsHomeConfigResponse {
    @JSONField(name = "1")
    public BbsHomeConfigBean bean1;
    @JSONField(name = "2")
    public BbsHomeConfigBean bean2;
    @JSONField(name = "3")
    public BbsHomeConfigBean bean3;
    @JSONField(name = "threadDetailOpenType")
    public String threadDetailOpenType;
}
