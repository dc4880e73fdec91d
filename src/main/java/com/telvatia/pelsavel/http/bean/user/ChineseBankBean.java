/*
 * One bank account record: account number, bank name, holder name and country code.
 */
package com.telvatia.pelsavel.http.bean.user;

public class ChineseBankBean {


    /**
     * account : 44444444
     * bankName : 招商银行
     */

    public String account;
    public String bankName;
    public String accountName;
    public String countryCode;

}
