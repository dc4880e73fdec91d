package com.telvatia.pelsavel.http.bean.pay;

public class RemittanceTransferBean {

    public static class TransferList {

        public int type;
        public String name;
    }
}
