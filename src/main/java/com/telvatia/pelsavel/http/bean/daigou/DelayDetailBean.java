package com.telvatia.pelsavel.http.bean.daigou;

import com.telvatia.pelsavel.http.bean.order.OpBean;

import java.util.List;

/**
 * Package detail with all public fields, read directly; the keys mix capitalised and lower-case
 * names as in the sample.
 */
public class DelayDetailBean {

    /**
     * OrderPkgType : 2
     * OrderPkgNo : 1630_202111045DH_02
     * OrderPkgId : 5DH602111045077130
     * StatusName :
     * WaybillNum : BDL0001274801
     * DeliveryCompanyId : 3
     * DeliveryCompany : BDL
     * ShopSource : xiaohongshu
     * currencySymbol : ï¿¥
     * Items : [{"ItemId":"6211041711518452","GoodsName":"Sunwo more cable sand black lettering","Property":"Color classification: [limited edition] cargo panda Ding Liang guidance finger sleeve color stab anti apparition fit key case [either single] few paragraphs quality ~ guide key case anti dissolve black lettering (despatch by gross part)","ItemBarcode":"","RealCount":1,"UnitPrice":3.9,"GoodsPic":"","StatusName":"","WaybillNum":"","DoLog":"","OpList":[],"sku":""}]
     * spuCode : 5DH602111045111110
     */

    public int OrderPkgType;
    public String OrderPkgNo;
    public String OrderPkgId;
    public String StatusName;
    public String WaybillNum;
    /**
     * A string at package level, but an int in ItemsBean below; keep each type when mapping
     * between them.
     */
    public String DeliveryCompanyId;
    public String DeliveryCompany;
    public String ShopSource;
    public String currencySymbol;
    /**
     * Items of the package; the list may be null or empty.
     */
    public List<ItemsBean> Items;
    public String spuCode;

    public static class ItemsBean {
        /**
         * ItemId : 6211041711518452
         * GoodsName : Sunwo more cable sand black lettering
         * Property : Color classification: [limited edition] cargo panda Ding Liang guidance finger sleeve color stab anti apparition fit key case [either single] few paragraphs quality ~ guide key case anti dissolve black lettering (despatch by gross part)
         * ItemBarcode :
         * RealCount : 1
         * UnitPrice : 3.9
         * GoodsPic :
         * StatusName :
         * WaybillNum :
         * DoLog :
         * OpList : []
         * sku :
         */

        public String ItemId;
        public String GoodsName;
        public String Property;
        public String ItemBarcode;
        /**
         * A string, as RealCount is elsewhere, while UnitPrice is a double; the sample shows 3.9.
         */
        public String RealCount;
        public double UnitPrice;
        public String GoodsPic;
        public String StatusName;
        public String WaybillNum;
        public String DoLog;
        public List<OpBean> OpList;
        public String sku;
        public String goodsCode;
        public String DeliveryCompany;
        /**
         * An int here against a string at package level, so a non-numeric value from the server
         * would not fit this field.
         */
        public int DeliveryCompanyId;
    }
}
