/*
 * Shared read view of one reward order row, implemented by the freight and goods detail rows, each
 * mapping its own fields onto these getters.
 */
package com.telvatia.pelsavel.http.bean.union;

public interface IData {
    long getTime();

    String getName();

    String getStatusName();

    double getRealMoney();

    String getRealCommissionRatio();
    String getCommissionRatio();
    double getPreCommission();
    double getSettleCommission();
    int getIsGrant();
    String getGrantStatusName();

    String getGoodsName();
}
