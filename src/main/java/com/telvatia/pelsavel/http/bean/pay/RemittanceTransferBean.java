/*
 * Holds a list of transfer entries, each an int type with a display name, plus one separate alert
 * string, all public and unchecked.
 */
package com.telvatia.pelsavel.http.bean.pay;

import java.util.List;

/**
 * 线下汇款方式列表（充值页）：type 0 境外汇款，1 国内银行转账，3 Wise
 */
public class RemittanceTransferBean {

    public List<TransferList> transferList;
    public String foreignPreferentialAlert;

    public static class TransferList {

        public int type;
        public String name;
    }
}
