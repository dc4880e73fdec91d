/*
 * Pairs a bank's display name with its prefix, both kept as plain strings.
 */
package com.telvatia.pelsavel.http.bean.union;

public class BankType {
    /**
     * bankName : 中国工商银行
     * prefix : 302129
     */
    public String bankName;
    public String prefix;
}
