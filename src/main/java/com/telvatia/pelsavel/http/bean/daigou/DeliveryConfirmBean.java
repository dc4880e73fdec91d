/*
 * Package detail plus item lines for one delivery. The package holds its number, id, status,
 * carrier, waybill, type, log text, an ItemsEntity list and an OpList. Each ItemsEntity repeats
 * status, waybill, carrier and log at item level and adds its own OpList, an image list and
 * warehouse values. Every accessor only reads or assigns its field, so the class holds data and
 * decides nothing.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.telvatia.pelsavel.http.bean.order.OpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 代购待确认包裹详情
 */

public class DeliveryConfirmBean {

    /**
     * OrderPkgNo : 1DH65201804191757274
     * OrderPkgId : 1DH001804191757610
     * StatusName : 已发货
     * DeliveryCompany : 邮政小包
     * ShopSource : tmall
     * WaybillNum : LE13091796528
     * DeliveryCompanyId : 6
     * Items : [{"ItemId":"1806017240135100","GoodsName":"Longchamp 短款多层皮夹女款【专柜正品/现货/吉博峰】 IR 3X657 1764 0921 ST ","Property":"颜色分类:共2型","ItemBarcode":"","RealCount":"1","UnitPrice":3097,"GoodsPic":"","StatusName":"代购已完成","WaybillNum":"17403073296","DoLog":"【漏发】进口申报成功","OpList":[{"Url":"orderlist","ParentNo":"1DH65201804191757274","BtnName":"预览","Action":"click","BtnType":"1","ParentBtnType":2},{"Url":"orderlist","ParentNo":"1DH65201804191757274","BtnName":"重新购买","Action":"click","BtnType":"2","ParentBtnType":2},{"Url":"orderlist","ParentNo":"1DH65201804191757274","BtnName":"跟踪记录","Action":"click","BtnType":"3","ParentBtnType":2}]}]
     * OrderPkgType : 2
     * DoLog : 【漏发】待风控（审核）
     */

    private String OrderPkgNo;
    private String OrderPkgId;
    private String StatusName;
    private String DeliveryCompany;
    private String ShopSource;
    private String WaybillNum;
    /**
     * Kept as text here, although the sample value 6 is numeric, so comparisons on it are string
     * comparisons.
     */
    private String DeliveryCompanyId;
    /**
     * A primitive int, so a package without a type reads 0.
     */
    private int OrderPkgType;
    private String DoLog;
    /**
     * Items and OpList both start as null; OpList is not in the sample block above, but it has
     * accessors like the others.
     */
    private List<ItemsEntity> Items;
    private List<OpBean> OpList;

    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public void setOrderPkgType(int OrderPkgType) {
        this.OrderPkgType = OrderPkgType;
    }

    public String getOrderPkgNo() {
        return OrderPkgNo;
    }

    public void setOrderPkgNo(String OrderPkgNo) {
        this.OrderPkgNo = OrderPkgNo;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public void setShopSource(String ShopSource) {
        this.ShopSource = ShopSource;
    }

    public String getDoLog() {
        return DoLog;
    }

    public void setDoLog(String DoLog) {
        this.DoLog = DoLog;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setWaybillNum(String WaybillNum) {
        this.WaybillNum = WaybillNum;
    }

    public String getDeliveryCompany() {
        return DeliveryCompany;
    }

    public void setDeliveryCompany(String DeliveryCompany) {
        this.DeliveryCompany = DeliveryCompany;
    }

    public String getDeliveryCompanyId() {
        return DeliveryCompanyId;
    }

    public void setDeliveryCompanyId(String DeliveryCompanyId) {
        this.DeliveryCompanyId = DeliveryCompanyId;
    }

    public String getOrderPkgId() {
        return OrderPkgId;
    }

    public void setOrderPkgId(String OrderPkgId) {
        this.OrderPkgId = OrderPkgId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public List<OpBean> getOpList() {
        return OpList;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field.
     */
    public void setOpList(List<OpBean> opList) {
        OpList = opList;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    /**
     * Static nested class for one item line; its carrier and waybill can differ from the
     * package-level ones because each line carries its own.
     */
    public static class ItemsEntity {
        /**
         * ItemId : 1806017240135100
         * GoodsName : Longchamp 短款多层皮夹女款【专柜正品/现货/吉博峰】 IR 3X657 1764 0921 ST
         * Property : 颜色分类:共2型
         * ItemBarcode :
         * RealCount : 1
         * UnitPrice : 3097.0
         * GoodsPic :
         * StatusName : 代购已完成
         * WaybillNum : 17403073296
         * DoLog : 【漏发】进口申报成功
         * OpList : [{"Url":"orderlist","ParentNo":"1DH65201804191757274","BtnName":"预览","Action":"click","BtnType":"1","ParentBtnType":2},{"Url":"orderlist","ParentNo":"1DH65201804191757274","BtnName":"重新购买","Action":"click","BtnType":"2","ParentBtnType":2},{"Url":"orderlist","ParentNo":"1DH65201804191757274","BtnName":"跟踪记录","Action":"click","BtnType":"3","ParentBtnType":2}]
         */

        private String ItemId;
        private String GoodsName;
        private String Property;
        private String ItemBarcode;
        /**
         * RealCount is text, as in the sample's quoted "1", while UnitPrice is a float; the sample
         * 3097 is stored exactly because whole numbers up to 16777216 fit a float, but prices with
         * cents are approximated.
         */
        private String RealCount;
        private float UnitPrice;
        private String GoodsPic;
        private String StatusName;
        private String WaybillNum;
        private String DoLog;
        /**
         * An item-level carrier name and id, both kept as text like the package-level pair.
         */
        private String DeliveryCompany;
        private String DeliveryCompanyId;
        private List<OpBean> OpList;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and the
         * getter returns that same object.
         */
        private ArrayList<String> HoldtodoImg;//商品凭证图
        /**
         * WarehouseId, WarehouseName and confirmedFlag are public with no accessors; the int
         * fields read 0 and the name reads null until set.
         */
        public int WarehouseId;
        public String WarehouseName;
        public int confirmedFlag;

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getItemBarcode() {
            return ItemBarcode;
        }

        public void setItemBarcode(String ItemBarcode) {
            this.ItemBarcode = ItemBarcode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getProperty() {
            return Property;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public String getRealCount() {
            return RealCount;
        }

        public void setRealCount(String RealCount) {
            this.RealCount = RealCount;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(float UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public String getDoLog() {
            return DoLog;
        }

        public void setDoLog(String DoLog) {
            this.DoLog = DoLog;
        }

        public String getWaybillNum() {
            return WaybillNum;
        }

        public void setWaybillNum(String WaybillNum) {
            this.WaybillNum = WaybillNum;
        }

        public String getDeliveryCompany() {
            return DeliveryCompany;
        }

        public void setDeliveryCompany(String DeliveryCompany) {
            this.DeliveryCompany = DeliveryCompany;
        }

        public String getDeliveryCompanyId() {
            return DeliveryCompanyId;
        }

        public void setDeliveryCompanyId(String DeliveryCompanyId) {
            this.DeliveryCompanyId = DeliveryCompanyId;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public List<OpBean> getOpList() {
            return OpList;
        }

        public void setOpList(List<OpBean> OpList) {
            this.OpList = OpList;
        }

        public ArrayList<String> getHoldtodoImg() {
            return HoldtodoImg;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field; the list reference is stored as given.
         */
        public void setHoldtodoImg(ArrayList<String> holdtodoImg) {
            HoldtodoImg = holdtodoImg;
        }
    }

}
