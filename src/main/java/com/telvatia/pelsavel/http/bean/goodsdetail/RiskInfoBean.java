/*
 * Holds one risk notice: a public category name, a private content string behind accessors, and a
 * warnLevel int that is both public and exposed through a getter and setter.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.io.Serializable;

public class RiskInfoBean implements Serializable {

    public String custCateName;
    private String content;
    public int warnLevel;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWarnLevel() {
        return warnLevel;
    }

    public void setWarnLevel(int warnLevel) {
        this.warnLevel = warnLevel;
    }

}
