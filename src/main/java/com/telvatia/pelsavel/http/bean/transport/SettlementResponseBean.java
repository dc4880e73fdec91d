package com.telvatia.pelsavel.http.bean.transport;

public class SettlementResponseBean {

    private String tradeNumber;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

}
