/*
 * Describes one goods line inside an order and is the element type of TradingArrayBean's
 * orderItemArray, filled by fastjson when DaigouWaitForPayUtils parses the order list. Most values
 * are text, including count, realCount and unitPrice, so callers parse them before any arithmetic;
 * supplementStatus is the only int. Besides these it carries two booleans, mergeShow and
 * showBukuan, and a string list, opList.
 */
package com.telvatia.pelsavel.mine.indent.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class TradingBean extends BaseBean {

    /**
     * count and realCount are two separate strings; nothing in this class ties them together or
     * keeps them consistent.
     */
    private String count;
    private String realCount;
    private String doLog;
    private String goodsLink;
    private String goodsName;
    private String goodsPic;
    private String status;
    private String supplement;
    private int supplementStatus;
    private String userOption;
    /**
     * unitPrice is a string here, unlike the float unitPrice in MallDetailItemBean, so the two
     * beans cannot share price-handling code without a conversion.
     */
    private String unitPrice;
    private String itemId;

    private boolean mergeShow;
    private boolean showBukuan;
    /**
     * The getter hands back this same list reference, so edits made through it change the bean.
     */
    private ArrayList<String> opList;

    public String getCount() {
        return count;
    }

    public String getDoLog() {
        return doLog;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getItemId() {
        return itemId;
    }

    public ArrayList<String> getOpList() {
        return opList;
    }

    public String getRealCount() {
        return realCount;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplement() {
        return supplement;
    }

    public int getSupplementStatus() {
        return supplementStatus;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUserOption() {
        return userOption;
    }

    public boolean isMergeShow() {
        return mergeShow;
    }

    public boolean isShowBukuan() {
        return showBukuan;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDoLog(String doLog) {
        this.doLog = doLog;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * Bean tools treat setIsShowBukuan as the setter of a property isShowBukuan and setShowBukuan
     * as the setter of showBukuan; both end in this one field, so data arriving under either name
     * sets it.
     */
    public void setIsShowBukuan(boolean showBukuan) {
        this.showBukuan = showBukuan;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMergeShow(boolean mergeShow) {
        this.mergeShow = mergeShow;
    }

    public void setOpList(ArrayList<String> opList) {
        this.opList = opList;
    }

    public void setRealCount(String realCount) {
        this.realCount = realCount;
    }

    public void setShowBukuan(boolean showBukuan) {
        this.showBukuan = showBukuan;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    /**
     * Being an int, supplementStatus stays at 0 when the parsed data has no value for it.
     */
    public void setSupplementStatus(int supplementStatus) {
        this.supplementStatus = supplementStatus;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserOption(String userOption) {
        this.userOption = userOption;
    }
}
