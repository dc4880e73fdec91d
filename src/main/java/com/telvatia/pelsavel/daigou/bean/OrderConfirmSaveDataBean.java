/*
 * Mutable per-shop holder of order-confirmation choices and a remark in public fields; urgent buy
 * starts false and the confirm flag starts true.
 */
package com.telvatia.pelsavel.daigou.bean;

public class OrderConfirmSaveDataBean {

    public String shopId;
    public boolean isFirstShop;
    public boolean isPriorityStorage;
    public boolean isOriginalBoxChecked;// 原厂盒
    public boolean isOriginalBoxRemindConfirmRemind;// 原厂盒提示
    public boolean isUrgentBuyChecked = false;// 采拍
    public boolean isConfirm = true;// 确认状态
    public String shopRemark;// 备注
}
