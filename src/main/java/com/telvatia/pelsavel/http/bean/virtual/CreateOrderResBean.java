/*
 * Models a create-order response: amounts in two currencies, their rate, a trade number, order
 * time and wastage text, in private fields behind plain accessors.
 */
package com.telvatia.pelsavel.http.bean.virtual;

public class CreateOrderResBean {

  /**
   * {
   *     "needRmb": 1.115,
   *     "rate": 7.022,
   *     "needDollor": 0.159,
   *     "tradeNumber": "VTBA1018694481",
   *     "orderTime": 1543313435911
   *   }
   */

  private double needRmb;

  private double needDollor;

  private String tradeNumber;

  /**
   * In the sample, needRmb 1.115 divided by rate 7.022 gives about 0.1588, which matches
   * needDollor 0.159 to three places; this class stores all three separately and never recomputes
   * them.
   */
  private double rate;



  private String wastageStr;

  private long orderTime;

  public double getNeedRmb() {
    return needRmb;
  }

  public void setNeedRmb(double needRmb) {
    this.needRmb = needRmb;
  }

  public double getNeedDollor() {
    return needDollor;
  }

  public void setNeedDollor(double needDollor) {
    this.needDollor = needDollor;
  }

  public String getTradeNumber() {
    return tradeNumber;
  }

  public void setTradeNumber(String tradeNumber) {
    this.tradeNumber = tradeNumber;
  }

  public double getRate() {
    return rate;
  }

  public void setRate(double rate) {
    this.rate = rate;
  }

  public String getWastageStr() {
    return wastageStr;
  }

  public void setWastageStr(String wastageStr) {
    this.wastageStr = wastageStr;
  }

  public long getOrderTime() {
    return orderTime;
  }

  public void setOrderTime(long orderTime) {
    this.orderTime = orderTime;
  }
}
