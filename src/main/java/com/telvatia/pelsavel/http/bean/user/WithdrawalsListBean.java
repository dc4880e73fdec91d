package com.telvatia.pelsavel.http.bean.user;

import java.util.List;

public class WithdrawalsListBean {

    public List<MoneyRecordItemBean> moneyRecordItem;
    public int totalCount;

    public static class MoneyRecordItemBean {

        public int recordType;
        public String itemPayTypeName;
        public int overtime;
        public String recordTypeIconUrl;
        public String itemPayType;
        public int recordTime;
        public String canWithDrawMoney;
    }
}
