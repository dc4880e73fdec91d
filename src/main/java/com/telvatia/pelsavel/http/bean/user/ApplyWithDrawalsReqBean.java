/*
 * Withdrawal application request; toString returns its fastjson text, and money stays a string, so
 * the amount is serialized as the given text, not reformatted as a number.
 */
package com.telvatia.pelsavel.http.bean.user;

import com.alibaba.fastjson.JSON;

public class ApplyWithDrawalsReqBean {

    /**
     * money : 100
     * remark : 哈哈
     */

    public String serialNo;
    public String money;
    public String remark;
    public String account;
    public String accountName;
    public String emailCode;

    public ApplyWithDrawalsReqBean(String serialNo, String money, String remark, String account, String accountName,String emailCode) {
        this.serialNo = serialNo;
        this.money = money;
        this.remark = remark;
        this.account = account;
        this.accountName = accountName;
        this.emailCode = emailCode;

    }
    /**
     * Sets only serialNo; the other fields stay null, and fastjson leaves null fields out of its
     * output by default.
     */
    public ApplyWithDrawalsReqBean(String serialNo) {
        this.serialNo = serialNo;

    }

    @Override
    public String toString() {
        String string = JSON.toJSONString(this);
        return string;
    }
}
