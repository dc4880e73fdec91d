/*
 * Describes one order with its shop, status, postage, delivery and price details, plus its goods
 * lines in orderItemArray as TradingBean objects. DaigouWaitForPayUtils fills it by mapping each
 * element of a reply's OrderArray onto this class with fastjson, so accessor names decide which
 * JSON keys are read. toString turns the whole object, nested items included, back into JSON text.
 */
package com.telvatia.pelsavel.mine.indent.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class TradingArrayBean extends BaseBean {

    /**
     * freight and postageSupplement are kept as text, whereas totalPrice is a float and
     * postageSupplementStatus an int, so callers must parse the strings before doing arithmetic.
     */
    private String freight;
    private String orderStatus;
    private String shopName;
    private String orderNo;
    private String shopLink;
    private String shopSource;
    private String postageSupplement;
    private int postageSupplementStatus;
    private String doLog;
    private String orderTime;
    private String waybillNum;
    private String deliveryCompany;
    private String deliveryCompanyName;
    private float totalPrice;
    /**
     * Under bean naming the getter isCheck exposes a property called check, while setIsCheck is
     * the setter of a property called isCheck. The two accessors therefore do not form one pair,
     * which matters when renaming either or mapping JSON keys onto this field.
     */
    private boolean check;
    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public String getDoLog() {
        return doLog;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean
     * as well.
     */
    public ArrayList<TradingBean> getOrderItemArray() {
        return orderItemArray;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPostageSupplement() {
        return postageSupplement;
    }

    public int getPostageSupplementStatus() {
        return postageSupplementStatus;
    }

    public String getShopLink() {
        return shopLink;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopSource() {
        return shopSource;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public String getWaybillNum() {
        return waybillNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public void setDoLog(String doLog) {
        this.doLog = doLog;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setIsCheck(boolean check) {
        this.check = check;
    }

    /**
     * Stores the given reference as is; passing null is accepted, and the getter then returns
     * null.
     */
    public void setOrderItemArray(ArrayList<TradingBean> orderItemArray) {
        this.orderItemArray = orderItemArray;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPostageSupplement(String postageSupplement) {
        this.postageSupplement = postageSupplement;
    }

    public void setPostageSupplementStatus(int postageSupplementStatus) {
        this.postageSupplementStatus = postageSupplementStatus;
    }

    public void setShopLink(String shopLink) {
        this.shopLink = shopLink;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWaybillNum(String waybillNum) {
        this.waybillNum = waybillNum;
    }

    /**
     * The element type TradingBean in the generic setter signature is what lets fastjson build
     * TradingBean objects for nested items instead of plain JSON objects.
     */
    private ArrayList<TradingBean> orderItemArray;

    @Override
    public String toString() {
        // fastjson serializes through the getters, so check appears under that name and the item
        // list is nested; fields that are null are left out under fastjson's default settings.
        return JSON.toJSONString(this);
    }

}
