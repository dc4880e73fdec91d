/*
 * Detail of one order package. Package-level values such as type, number, id, status, total, shop
 * source, waybill, time and currency sit beside an order-level OpList and a list of ItemsEntity
 * lines. Each ItemsEntity repeats status, waybill and its own OpList, and it can also carry one
 * ItemRecharge, a list of ItemCard entries, a list of Notice entries and QR values. No method
 * computes anything: each getter returns its field and each setter assigns it, and a few fields
 * are public and used directly.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.telvatia.pelsavel.http.bean.order.OpBean;

import java.util.List;

public class DaigouOrderDetailBean {

    /**
     * spuCode, fakeTips and purchaserId are public with no accessors, unlike most fields below;
     * they stay null until assigned.
     */
    public String spuCode;
    public String fakeTips;
    public String purchaserId;
    /**
     * OrderPkgType : 2
     * OrderPkgNo : DaigouFortnumAndMason1804251454347_1DH_01
     * OrderPkgId : 1DH301990424511483
     * StatusName : 未付款
     * TotalPrice : 0.01
     * ShopSource : tmall
     * WaybillNum :
     * OrderTime : 1524639677
     * Items : [{"GoodsLink":"","ItemId":"","ItemBarcode":"","GoodsName":"钢笔字帖练字帖入门成人初学者硬笔钢笔练字帖","Property":"颜色分类:办公室的小女人","RealCount":"1","UnitPrice":1,"GoodsPic":"","StatusName":"未付款","WaybillNum":"","OpList":[],"PackageId":"1DH301990424511483","ItemCardList":[{"CardNo":"","CardPws":"","Remark":""}]}]
     * CurrencySymbol ：
     * CurrencyCode ：
     */

    private int OrderPkgType;
    private String OrderPkgNo;
    private String OrderPkgId;
    private String StatusName;
    /**
     * A float, so the sample 0.01 is stored only approximately (about 0.0099999998), and adding
     * many such values can drift from the exact decimal sum.
     */
    private float TotalPrice;
    private String ShopSource;
    private String WaybillNum;
    /**
     * A primitive long, so an order with no time reads 0; the ItemRecharge and ItemCard AddTime
     * fields are boxed Long and stay null instead.
     */
    private long OrderTime;
    /**
     * Currency symbol and code are plain text; their accessors sit at the end of the class, after
     * the list accessors.
     */
    private String CurrencySymbol;
    private String CurrencyCode;
    private String RechargeUrl;//充值款游链接
    /**
     * The order-level operation list; each ItemsEntity has its own OpList too, so the same element
     * type appears at two levels.
     */
    private List<OpBean> OpList;
    /**
     * Null until set; each element is one item line of this package.
     */
    private List<ItemsEntity> Items;
    /**
     * Public doubles with no accessors, read 0.0 until assigned.
     */
    public double ItemSupPriced;
    public double PostSupPriced;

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

    public float getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(float TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public void setShopSource(String ShopSource) {
        this.ShopSource = ShopSource;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setWaybillNum(String WaybillNum) {
        this.WaybillNum = WaybillNum;
    }

    public long getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(long OrderTime) {
        this.OrderTime = OrderTime;
    }


    public List<OpBean> getOpList() {
        return OpList;
    }

    public void setOpList(List<OpBean> OpList) {
        this.OpList = OpList;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    public String getRechargeUrl() {
        return RechargeUrl;
    }

    /**
     * The parameter name differs in case from the field, so the bare assignment writes the field
     * without needing this.
     */
    public void setRechargeUrl(String rechargeUrl) {
        RechargeUrl = rechargeUrl;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    /**
     * Static nested class for one item line of the package; its status and waybill are separate
     * from the package-level ones.
     */
    public static class ItemsEntity {
        /**
         * GoodsLink :
         * ItemId :
         * ItemBarcode :
         * GoodsName : 钢笔字帖练字帖入门成人初学者硬笔钢笔练字帖
         * Property : 颜色分类:办公室的小女人
         * RealCount : 1
         * UnitPrice : 1.0
         * GoodsPic :
         * StatusName : 未付款
         * WaybillNum :
         * OpList : []
         * ItemRechargeInfo :
         * PackageId : 1DH301990424511483
         * ItemCardList : [{"CardNo":"","CardPws":"","Remark":""}]
         */

        private String GoodsLink;
        private String ItemId;
        private String ItemBarcode;
        private String GoodsName;
        private String Property;
        /**
         * RealCount is text, as the quoted "1" in the sample shows, while UnitPrice is a float
         * that the sample gives as a bare number.
         */
        private String RealCount;
        private float UnitPrice;
        private String GoodsPic;
        private String StatusName;
        private String WaybillNum;
        private String PackageId;
        private ItemRecharge ItemRechargeInfo;//充值款游卡信息
        private List<OpBean> OpList;
        /**
         * Null until set; the sample shows one card entry whose values are all empty strings.
         */
        private List<ItemCard> ItemCardList;
        /**
         * Public and lower-case, unlike the private capitalised fields around it, and it has no
         * accessors.
         */
        public String goodsCode;

        public String getGoodsLink() {
            return GoodsLink;
        }

        public void setGoodsLink(String GoodsLink) {
            this.GoodsLink = GoodsLink;
        }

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

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getWaybillNum() {
            return WaybillNum;
        }

        public void setWaybillNum(String WaybillNum) {
            this.WaybillNum = WaybillNum;
        }


        public List<OpBean> getOpList() {
            return OpList;
        }

        public void setOpList(List<OpBean> OpList) {
            this.OpList = OpList;
        }

        public String getPackageId() {
            return PackageId;
        }

        public void setPackageId(String PackageId) {
            this.PackageId = PackageId;
        }

        public List<ItemCard> getItemCardList() {
            return ItemCardList;
        }

        public void setItemCardList(List<ItemCard> ItemCardList) {
            this.ItemCardList = ItemCardList;
        }

        public ItemRecharge getItemRechargeInfo() {
            return ItemRechargeInfo;
        }

        public void setItemRechargeInfo(ItemRecharge itemRechargeInfo) {
            // The parameter differs from the field only in case, so the assignment reaches the
            // field without this.
            ItemRechargeInfo = itemRechargeInfo;
        }

        /**
         * Public list declared between the methods; each Notice holds a title and a list of
         * description lines.
         */
        public List<Notice> noticeList;

        /**
         * Static nested holder with two public fields and no logic.
         */
        public static class Notice {
            public String title;
            public List<String> descList;
        }

        /**
         * Static nested class with one instance per item, held in ItemRechargeInfo; each field has
         * a plain accessor.
         */
        public static class ItemRecharge {

            /**
             * RechargeAccount :
             * RechargeName :
             * RechargeUseTypeDesc :
             */

            private String RechargeAccount;
            private String RechargeName;
            private String RechargeUseTypeDesc;
            /**
             * A boxed Long, so it is null until set rather than 0, and unboxing it while null
             * throws NullPointerException.
             */
            private Long AddTime;

            public String getRechargeAccount() {
                return RechargeAccount;
            }

            public void setRechargeAccount(String rechargeAccount) {
                RechargeAccount = rechargeAccount;
            }

            public String getRechargeName() {
                return RechargeName;
            }

            public void setRechargeName(String rechargeName) {
                RechargeName = rechargeName;
            }

            public String getRechargeUseTypeDesc() {
                return RechargeUseTypeDesc;
            }

            public void setRechargeUseTypeDesc(String rechargeUseTypeDesc) {
                RechargeUseTypeDesc = rechargeUseTypeDesc;
            }

            public Long getAddTime() {
                return AddTime;
            }

            public void setAddTime(Long addTime) {
                AddTime = addTime;
            }
        }

        /**
         * Static nested class for one entry of ItemCardList; the values are kept as text with no
         * checks.
         */
        public static class ItemCard {
            /**
             * CardNo :
             * CardPws :
             * Remark :
             */

            private String CardNo;
            private String CardPws;
            private String Remark;
            /**
             * A boxed Long like the AddTime in ItemRecharge, so callers must allow for null before
             * unboxing it.
             */
            private Long AddTime;

            public String getCardNo() {
                return CardNo;
            }

            public void setCardNo(String CardNo) {
                this.CardNo = CardNo;
            }

            public String getCardPws() {
                return CardPws;
            }

            public void setCardPws(String CardPws) {
                this.CardPws = CardPws;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public Long getAddTime() {
                return AddTime;
            }

            public void setAddTime(Long addTime) {
                AddTime = addTime;
            }
        }




        /**
         * qrStatus is a primitive int that reads 0 until set; qrURL is text. Both are public with
         * no accessors.
         */
        public int qrStatus;
        public String qrURL;
    }
}
