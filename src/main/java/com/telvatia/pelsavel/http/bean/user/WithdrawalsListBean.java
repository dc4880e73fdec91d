/*
 * Holds one list of record items with a separate totalCount; both classes are Serializable with
 * public fields.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.io.Serializable;
import java.util.List;

public class WithdrawalsListBean implements Serializable {

    public List<MoneyRecordItemBean> moneyRecordItem;
    /**
     * totalCount is set independently of moneyRecordItem, so it need not equal the list's size.
     */
    public int totalCount;

    public static class MoneyRecordItemBean implements Serializable {

        public String serialNo;
        public int recordType;
        public String itemPayTypeName;
        public int overtime;
        public String recordTypeIconUrl;
        public String itemPayType;
        public long recordTime;
        public String canWithDrawMoney;
    }
}
