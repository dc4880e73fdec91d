/*
 * Carries a trade number string and a package record holding a packageNo string and a numeric
 * packageId; neither class here implements Serializable.
 */
package com.telvatia.pelsavel.http.bean.transport;

public class SettlementResponseBean {

    public PkgInfo pkgInfo;
    private String tradeNumber;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public static class PkgInfo {

        public String packageNo;
        public long packageId;
    }
}
