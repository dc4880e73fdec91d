/*
 * Describes one order package with a supplement: package ids, shop source, currency, two double
 * amounts, an operation list, a log string and a list of items. Each nested ItemsEntity repeats
 * the operation-list and log fields at item level. The same kind of data can therefore sit on the
 * package, on an item or on both, and nothing here merges or checks the two levels. All values
 * pass through plain getters and setters with no rounding, parsing or copying.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.telvatia.pelsavel.http.bean.order.OpBean;
import java.util.List;

public class SupplementBean {

    /**
     * A list of OpBean for the package as a whole. It is null until set, and the getter hands back
     * the same reference.
     */
    private List<OpBean> opList;
    /**
     * Each double here and in the items keeps whatever value it is given. The class never derives
     * postSupPrice or feeSupplement from the items' supPrice values.
     */
    private double postSupPrice;
    private String currencySymbol;
    private double feeSupplement;
    /**
     * Package-level log text. An item's doLog is a separate field.
     */
    private String doLog;
    private String orderPkgNo;
    private String shopSource;
    private String orderPkgId;
    private List<ItemsEntity> items;

    public List<OpBean> getOpList() {
        return opList;
    }

    public void setOpList(List<OpBean> opList) {
        this.opList = opList;
    }

    public double getPostSupPrice() {
        return postSupPrice;
    }

    public void setPostSupPrice(double postSupPrice) {
        this.postSupPrice = postSupPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getFeeSupplement() {
        return feeSupplement;
    }

    public void setFeeSupplement(double feeSupplement) {
        this.feeSupplement = feeSupplement;
    }

    public String getDoLog() {
        return doLog;
    }

    public void setDoLog(String doLog) {
        this.doLog = doLog;
    }

    public String getOrderPkgNo() {
        return orderPkgNo;
    }

    public void setOrderPkgNo(String orderPkgNo) {
        this.orderPkgNo = orderPkgNo;
    }

    public String getShopSource() {
        return shopSource;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }

    public String getOrderPkgId() {
        return orderPkgId;
    }

    public void setOrderPkgId(String orderPkgId) {
        this.orderPkgId = orderPkgId;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * One item of the package. Its doLog and opList share names with the package-level fields but
     * are stored independently.
     */
    public static class ItemsEntity {

        private String goodsPic;
        private String itemBarcode;
        private String goodsName;
        private String property;
        private double unitPrice;
        /**
         * Kept as a String even though the prices beside it are doubles. Nothing here converts it,
         * so code doing arithmetic with it must parse it first and handle null or non-numeric
         * text.
         */
        private String realCount;
        private double supPrice;
        private String doLog;
        private List<OpBean> opList;
        private String itemId;

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getItemBarcode() {
            return itemBarcode;
        }

        public void setItemBarcode(String itemBarcode) {
            this.itemBarcode = itemBarcode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getRealCount() {
            return realCount;
        }

        public void setRealCount(String realCount) {
            this.realCount = realCount;
        }

        public double getSupPrice() {
            return supPrice;
        }

        public void setSupPrice(double supPrice) {
            this.supPrice = supPrice;
        }

        public String getDoLog() {
            return doLog;
        }

        public void setDoLog(String doLog) {
            this.doLog = doLog;
        }

        public List<OpBean> getOpList() {
            return opList;
        }

        public void setOpList(List<OpBean> opList) {
            this.opList = opList;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

    }
}
