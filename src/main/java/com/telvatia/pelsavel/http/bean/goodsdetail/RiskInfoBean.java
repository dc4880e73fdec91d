package com.telvatia.pelsavel.http.bean.goodsdetail;

public class RiskInfoBean {

    public String custCateName;
    private String content;
    private String warnLevel;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWarnLevel() {
        return warnLevel;
    }

    public void setWarnLevel(String warnLevel) {
        this.warnLevel = warnLevel;
    }

}
