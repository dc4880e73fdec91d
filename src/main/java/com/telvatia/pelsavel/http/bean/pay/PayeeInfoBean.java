/*
 * Holds payee bank account details as six strings, with no logic.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class PayeeInfoBean {

    public String accountName;
    public String accountNum;
    public String bankName;
    public String bankAddress;
    public String swiftCode;
    public String address;
}
