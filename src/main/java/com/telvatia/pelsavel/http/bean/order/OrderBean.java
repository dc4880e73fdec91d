/*
 * Holds one order or package record: address, delivery, price and currency, status, allowed
 * operations (OpBean), goods lines (GoodBean), add-on services and an audit-cancel countdown. Most
 * fields are plain data, some reached through getters and setters and others as public fields.
 * setCountDownCounters walks a list and starts an Android CountDownTimer on each bean whose
 * auditCancelTime is positive. That timer rewrites auditCancelTime each second until it reaches 0.
 * cancelTimer stops one bean's timer. Without it, a started timer keeps ticking until it finishes.
 */
package com.telvatia.pelsavel.http.bean.order;

import android.os.CountDownTimer;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class OrderBean {
    private String DeliveryId; // 集运方式id
    private String DeliveryName;
    private String DeliveryCompanyId; // 快递面单公司id
    private String Consignee;
    private String Phone;
    private String Address;
    private String AreaID;
    private String ExpressNo; // 运单号
    private String DeclaredValue; // 订单总价值

    private String OrderPkgNo;

    private int OrderPkgType;

    private int pridalixOrderType;
    private String OrderPkgId;
    private String DeliveryCycle;
    private int StatusId;
    private String StatusName;
    /**
     * Totals, freight and payment amounts are Strings with separate currency Strings, so no
     * numeric value or rounding is applied in this class.
     */
    private String TotalPrice;
    private String TotalFreight;
    private String PayPrice;
    private String ShopSource;
    private String TotalPriceCurrency;
    private String TotalFreightCurrency;
    private String PayPriceCurrency;
    private String CurrencySymbol;
    // 中邮单位
    private String MallDeliveryName;

    /**
     * Each OpBean in this list can be ranked with its getOpOrder value.
     */
    private List<OpBean> OpList;
    private List<GoodBean> Items;
    /**
     * isChecked starts false and isEnabled starts true. Both are public and set directly, with no
     * setters.
     */
    public boolean isChecked; //是否选中
    public String spuCode;
    public String OrderState;
    public boolean isEnabled = true;

    public String videoUrl; //视频地址
    public String PackerName;
    public String PackerSpuCode;
    /**
     * Entries are instances of the inner OrderAddService class declared below.
     */
    public List<OrderAddService> orderAddService; //增值服务信息
    public String weighImg; //包裹称重图片
    public String RewardGoodsSpu; //活动赠品
    public long expirationTime; //截止的时间
    public String currency; //货币代码
    public boolean consultationFlag;

    public int CustomsClearanceSwitch;
    public String SalesInvoice;
    public String InvoiceCreator;

    public boolean haveRebateGoods;//是否存在返利订单
    public boolean paypalCheck; //用户付款方式是否为paypal，true表示是paypal，false表示不是paypal

    /**
     * Counted in seconds. setCountDownCounters multiplies it by 1000 to get timer milliseconds,
     * and the timer writes whole seconds back.
     */
    public long auditCancelTime; //审核取消剩余时间
    public String auditCancelTip; //审核取消文字提示
    public String sourceIcon; //货源图标SVG
    public String sourceNewIcon; //货源图标

    //补充购物车返回字段
    public String purchaserId;
    public String purchaserName;
    public String purchaserAvatar;


    public int getPridalixOrderType() {
        return pridalixOrderType;
    }

    public void setPridalixOrderType(int pridalixOrderType) {
        this.pridalixOrderType = pridalixOrderType;
    }

    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public void setOrderPkgType(int orderPkgType) {
        OrderPkgType = orderPkgType;
    }

    public String getOrderPkgNo() {
        return OrderPkgNo;
    }

    public void setOrderPkgNo(String orderPkgNo) {
        OrderPkgNo = orderPkgNo;
    }

    public String getOrderPkgId() {
        return OrderPkgId;
    }

    public void setOrderPkgId(String orderPkgId) {
        OrderPkgId = orderPkgId;
    }

    public String getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(String payPrice) {
        PayPrice = payPrice;
    }

    public String getTotalPriceCurrency() {
        return TotalPriceCurrency;
    }

    public void setTotalPriceCurrency(String totalPriceCurrency) {
        TotalPriceCurrency = totalPriceCurrency;
    }

    public String getTotalFreightCurrency() {
        return TotalFreightCurrency;
    }

    public void setTotalFreightCurrency(String totalFreightCurrency) {
        TotalFreightCurrency = totalFreightCurrency;
    }

    public String getPayPriceCurrency() {
        return PayPriceCurrency;
    }

    public void setPayPriceCurrency(String payPriceCurrency) {
        PayPriceCurrency = payPriceCurrency;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    public String getMallDeliveryName() {
        return MallDeliveryName;
    }

    public void setMallDeliveryName(String mallDeliveryName) {
        MallDeliveryName = mallDeliveryName;
    }

    public String getDeliveryCycle() {
        return DeliveryCycle;
    }

    public void setDeliveryCycle(String deliveryCycle) {
        DeliveryCycle = deliveryCycle;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getTotalFreight() {
        return TotalFreight;
    }

    public void setTotalFreight(String totalFreight) {
        TotalFreight = totalFreight;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public void setShopSource(String shopSource) {
        ShopSource = shopSource;
    }

    public String getDeclaredValue() {
        return DeclaredValue;
    }

    public void setDeclaredValue(String declaredValue) {
        DeclaredValue = declaredValue;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this bean.
     */
    public List<OpBean> getOpList() {
        return OpList;
    }

    public void setOpList(List<OpBean> opList) {
        OpList = opList;
    }

    /**
     * Like getOpList, returns the stored goods list, not a copy.
     */
    public List<GoodBean> getItems() {
        return Items;
    }

    public void setItems(List<GoodBean> items) {
        Items = items;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        DeliveryName = deliveryName;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public String getDeliveryCompanyId() {
        return DeliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        DeliveryCompanyId = deliveryCompanyId;
    }

    public String getDeliveryId() {
        return DeliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        DeliveryId = deliveryId;
    }


    /**
     * Non-static inner class, so each OrderAddService instance is tied to an enclosing OrderBean.
     */
    public class OrderAddService {
        public int type; //类型

        public int isCharge; //收取方式

        public int quantity; //数量

        /**
         * amount is an int, unlike the String price fields of the outer bean.
         */
        public int amount; //费用

        public String name;

        public String desc;

        public String pic;
    }


    /**
     * Private and assigned only in setCountDownCounters. It stays null for a bean that never had a
     * positive auditCancelTime there.
     */
    private CountDownTimer countDownTimer;

    /**
     * Does nothing when no timer was started. After a cancel, onFinish does not run, so
     * auditCancelTime keeps its last ticked value instead of dropping to 0.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Static so one call can set up countdowns for a whole list. It may be called again with the
     * same beans, because each bean's earlier timer is cancelled before a new one starts.
     */
    public static void setCountDownCounters(List<OrderBean> list) {
        // Returns with no change when ArrayUtil.hasData reports that the list has no data.
        if (!ArrayUtil.hasData(list)) {
            return;
        }
        //设置审核取消倒計時
        for (OrderBean bean : list) {
            // Beans with zero or negative time are skipped, and any timer they already have is
            // left as it is.
            if (bean.auditCancelTime > 0) {
                // The old timer is cancelled first. Otherwise it would keep running unreachable
                // once the field is overwritten, and both timers would write to auditCancelTime.
                if (bean.countDownTimer != null) { //取消之前的計時器
                    bean.countDownTimer.cancel();
                }
                // For auditCancelTime 90, the timer runs 90000 ms with a tick every 1000 ms. The
                // anonymous class captures the loop variable bean, so each timer updates only its
                // own bean.
                bean.countDownTimer = new CountDownTimer(bean.auditCancelTime * 1000, 1000) {

                    @Override
                    public void onTick(long l) {
                        // Integer division drops the partial second. A tick with l = 89600 stores
                        // 89.
                        bean.auditCancelTime = l / 1000;
                    }

                    @Override
                    public void onFinish() {
                        // Resets to 0 when time runs out, so a later setCountDownCounters call
                        // skips this bean.
                        bean.auditCancelTime = 0;
                    }
                }.start();
            }
        }
    }
}
