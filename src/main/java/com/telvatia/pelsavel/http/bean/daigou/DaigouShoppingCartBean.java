/*
 * Models a shopping-cart payload as a tree of plain data holders that carry no logic of their own.
 * The cart root holds cart totals in PriceInfoBean, a list of shops in ShopItemsBean, two coupon
 * lists and activity blocks. Each shop carries its own price calculation in CalInfoBean, its
 * promotions in SaleShopBean and its goods lines in GoodsItemsBean, so amounts appear at cart,
 * shop and item level. Gson fills the public fields by name, and readers walk cart to shop to
 * goods through those fields or through getters that just return them. Every class declared here
 * implements Serializable, so a filled tree can travel as one Java-serialized object graph.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.alibaba.fastjson.JSON;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the cart response. Gson binds each field by its own name, so renaming a field changes
 * which JSON key fills it. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field makes earlier serialized copies unreadable. sixYearsInfo,
 * yearActivityInfo and userCoupons have no accessors here and are read as public fields.
 */
public class DaigouShoppingCartBean implements Serializable {
    /**
     * Null when the payload has no such object. Otherwise a SixYearsInfo whose fields are copied
     * as received.
     */
    public SixYearsInfo sixYearsInfo;
    /**
     * A primitive, so a missing key leaves it false rather than null. Its accessor pair is
     * getIsPrime/setIsPrime, not isPrime().
     */
    public boolean isPrime;
    //用户级别标识
    public String userLevel;
    /**
     * One of two coupon lists on the cart. This one uses CouponBean, whose values are all strings.
     * userCoupons uses UserCoupons, with typed numbers and a nested CouponInfoBean.
     */
    public ArrayList<CouponBean> couponList;
    /**
     * Kept as text exactly as received. A caller that needs arithmetic must parse it, and parsing
     * throws on null or non-numeric text.
     */
    public String priceDg;
    public String priceYx;
    /**
     * Cart-level totals. Null if the payload omits the object, so callers must check before
     * reading any amount.
     */
    public PriceInfoBean priceInfo;
    /**
     * Declared as List, while the other collections here are ArrayList, so any List implementation
     * can be set. Null when the key is absent, not an empty list.
     */
    public List<ShopItemsBean> shopItems;
    public YearActivityInfo yearActivityInfo;
    /**
     * Read only as a public field, since this class gives it no getter or setter.
     */
    public ArrayList<UserCoupons> userCoupons;

    /**
     * Getter named after the field, so bean-style tools derive a property called isPrime from it.
     */
    public boolean getIsPrime() {
        return isPrime;
    }

    public void setIsPrime(boolean isPrime) {
        this.isPrime = isPrime;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Returns the stored list itself, so adding or removing coupons through the result changes
     * this cart.
     */
    public ArrayList<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public String getPriceDg() {
        return priceDg;
    }

    public void setPriceDg(String priceDg) {
        this.priceDg = priceDg;
    }

    public String getPriceYx() {
        return priceYx;
    }

    public void setPriceYx(String priceYx) {
        this.priceYx = priceYx;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }


    /**
     * Returns the stored list itself. Edits to a shop reached through it act on this cart's data.
     */
    public List<ShopItemsBean> getShopItems() {
        return shopItems;
    }

    public void setShopItems(List<ShopItemsBean> shopItems) {
        this.shopItems = shopItems;
    }

    /**
     * Cart-wide amounts, in a local currency and in Foreign variants next to currencyRate and
     * symbol. Nothing here computes one amount from another. Each holds the value received, so
     * changing proPrice through a setter leaves needToPayPrice unchanged. Only part of the fields
     * have accessors. The rest, such as payTotalMoney, are read as public fields.
     */
    public static class PriceInfoBean implements Serializable {
        /**
         * The only amount in this class kept as a String. Its counterpart appTotalPriceForeign is
         * a double, so the two must be handled differently.
         */
        public String appTotalPrice;
        /**
         * The doubles below default to 0.0 when their key is missing. A 0.0 therefore cannot be
         * told apart from an absent value.
         */
        public double proPrice;
        public double couponPrice;
        public double calcPrice;
        public double afterVip;
        public double pointsPrice;
        public double afterPoints;
        public double postagePrice;
        public double needToPayPrice;

        /**
         * No accessor exists for this field. Read or write it directly.
         */
        public double totalFeeForeign;
        public double totalPriceForeign;

        /**
         * Cart-level value for the priority-warehousing surcharge. ShopItemsBean holds per-shop
         * fields of the same name, and nothing here ties the cart figure to them.
         */
        public double totalPriorityWarehousingSurcharge;

        /**
         * The discounted variant of the surcharge above. It is also a plain received value and is
         * not derived from it.
         */
        public double totalPriorityWarehousingDiscountSurcharge;
        public double totalForeignAmount;
        public double proPriceForeign;
        public double appTotalPriceForeign;
        /**
         * Stored as a double, but setCurrencyRate takes a float. Values set through that setter
         * keep only float precision.
         */
        public double currencyRate;
        /**
         * Currency symbol text, shown alongside the Foreign amounts. GoodsItemsBean carries its
         * own symbol per item.
         */
        public String symbol;
        public double postagePriceForeign;
        /**
         * From here to the end of the field list there are no accessors. These fields are read and
         * written directly.
         */
        public double payTotalMoney;
        public double payTotalMoneyForeign;
        public double photoDiscountMoney;
        public double photoRealMoney;
        public double speedBuyMoney;
        public double speedBuyMoneyDiscount;

        public String getAppTotalPrice() {
            return appTotalPrice;
        }

        public void setAppTotalPrice(String appTotalPrice) {
            this.appTotalPrice = appTotalPrice;
        }

        public double getProPrice() {
            return proPrice;
        }

        public void setProPrice(double proPrice) {
            this.proPrice = proPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        /**
         * Takes a float, which Java widens to the double field. Passing a double needs a cast. For
         * example, 0.1f is stored as 0.10000000149011612, not 0.1.
         */
        public void setCouponPrice(float couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getCalcPrice() {
            return calcPrice;
        }

        public void setCalcPrice(double calcPrice) {
            this.calcPrice = calcPrice;
        }

        public double getAfterVip() {
            return afterVip;
        }

        public void setAfterVip(double afterVip) {
            this.afterVip = afterVip;
        }


        public double getPointsPrice() {
            return pointsPrice;
        }

        /**
         * Same float-to-double widening as setCouponPrice. The stored value carries float
         * rounding.
         */
        public void setPointsPrice(float pointsPrice) {
            this.pointsPrice = pointsPrice;
        }

        public double getAfterPoints() {
            return afterPoints;
        }

        public void setAfterPoints(double afterPoints) {
            this.afterPoints = afterPoints;
        }

        public double getPostagePrice() {
            return postagePrice;
        }

        public void setPostagePrice(double postagePrice) {
            this.postagePrice = postagePrice;
        }

        public double getNeedToPayPrice() {
            return needToPayPrice;
        }

        public void setNeedToPayPrice(double needToPayPrice) {
            this.needToPayPrice = needToPayPrice;
        }

        public double getTotalForeignAmount() {
            return totalForeignAmount;
        }

        public void setTotalForeignAmount(double totalForeignAmount) {
            this.totalForeignAmount = totalForeignAmount;
        }

        public double getProPriceForeign() {
            return proPriceForeign;
        }

        public void setProPriceForeign(double proPriceForeign) {
            this.proPriceForeign = proPriceForeign;
        }

        public double getAppTotalPriceForeign() {
            return appTotalPriceForeign;
        }

        public void setAppTotalPriceForeign(double appTotalPriceForeign) {
            this.appTotalPriceForeign = appTotalPriceForeign;
        }

        public double getCurrencyRate() {
            return currencyRate;
        }

        /**
         * A float keeps about seven significant digits. A rate such as 0.123456789 passed here
         * loses its tail before being widened into the double field.
         */
        public void setCurrencyRate(float currencyRate) {
            this.currencyRate = currencyRate;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public double getPostagePriceForeign() {
            return postagePriceForeign;
        }

        /**
         * Takes a float for a double field, like setCouponPrice. Use it only where float precision
         * is enough.
         */
        public void setPostagePriceForeign(float postagePriceForeign) {
            this.postagePriceForeign = postagePriceForeign;
        }
    }

    /**
     * One shop in the cart, holding its goods lines, its price calculation, its promotions,
     * surcharges and notices. isEdit, isConfirm and returnExchangeConfirmed have field
     * initializers. Gson builds this class through its implicit no-arg constructor, so those
     * initial values stay when their keys are missing.
     */
    public static class ShopItemsBean implements Serializable {
        public String shopLink;
        public String shopId;
        public String shopNick;
        public String shopSource;
        /**
         * An int flag whose codes come from the payload. GoodsItemsBean has its own int select per
         * goods line, and nothing here keeps the two in step.
         */
        public int select;
        /**
         * Starts false. A missing key keeps false, and the setter setEdit changes it.
         */
        public boolean isEdit = false;
        /**
         * Starts true, unlike isEdit. A payload without this key therefore reads as confirmed.
         */
        public boolean isConfirm = true;
        /**
         * Per-shop calculation result. Null when the payload omits it.
         */
        public CalInfoBean calInfo;
        public int sourceType;
        public String sourceIcon;
        public String sourceNewIcon;
        /**
         * Shop-level surcharge amounts, each in a local and a Foreign variant. They are kept side
         * by side and are not converted into one another here.
         */
        public double priorityWarehousingSurcharge;
        public double priorityWarehousingDiscountSurcharge;
        public double priorityWarehousingSurchargeForeign;
        public double priorityWarehousingDiscountSurchargeForeign;
        public double shopOrderSurchargeForeign;
        public double shopOrderDiscountSurchargeForeign;
        public double shopGoodsSurchargeForeign;
        public double shopGoodsDiscountForeign;
        /**
         * An int, not a boolean, named exactly as the JSON key it binds to.
         */
        public int isSpeedArgee;
        /**
         * Starts as the text "0", so a missing key leaves "0" rather than null. An explicit JSON
         * null still overwrites it with null.
         */
        public String returnExchangeConfirmed = "0";
        /**
         * Per-shop service list. GoodsItemsBean holds a per-item additionalServiceList of the same
         * element type.
         */
        public ArrayList<AdditionalServiceBean> shopServiceListInfo;
        public ArrayList<PhotoNotice> photoNotice;

        /**
         * Shop promotions, each a SaleShopBean with its own per-goods list.
         */
        public ArrayList<SaleShopBean> saleShop;

        /**
         * The shop's goods lines. Null when the key is absent.
         */
        public ArrayList<GoodsItemsBean> goodsItems;

        /**
         * Local-currency counterpart of shopGoodsSurchargeForeign. It has no accessor.
         */
        public double shopGoodsSurcharge;

        /**
         * A primitive, so it defaults to false when the key is missing.
         */
        public boolean useCoupon;

        public ArrayList<SaleShopBean> getSaleShop() {
            return saleShop;
        }

        public void setSaleShop(ArrayList<SaleShopBean> saleShop) {
            this.saleShop = saleShop;
        }

        public String getShopLink() {
            return shopLink;
        }

        public void setShopLink(String shopLink) {
            this.shopLink = shopLink;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopNick() {
            return shopNick;
        }

        public void setShopNick(String shopNick) {
            this.shopNick = shopNick;
        }

        public String getShopSource() {
            return shopSource;
        }

        public void setShopSource(String shopSource) {
            this.shopSource = shopSource;
        }


        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public CalInfoBean getCalInfo() {
            return calInfo;
        }

        public void setCalInfo(CalInfoBean calInfo) {
            this.calInfo = calInfo;
        }


        public ArrayList<GoodsItemsBean> getGoodsItems() {
            return goodsItems;
        }

        public void setGoodsItems(ArrayList<GoodsItemsBean> goodsItems) {
            this.goodsItems = goodsItems;
        }

        /**
         * Named isEdit() rather than getIsEdit(), so bean-style tools see the property as edit.
         */
        public boolean isEdit() {
            return isEdit;
        }

        /**
         * The parameter is named edit, so this assignment reaches the field without needing this.
         */
        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isConfirm() {
            return isConfirm;
        }

        public void setConfirm(boolean confirm) {
            isConfirm = confirm;
        }


        @Override
        public String toString() {
            // Renders the whole shop, nested goods and calculation included, with fastjson, not
            // Gson. fastjson does not read the @SerializedName keys of ItemListBean, so this text
            // can use different keys from those Gson reads.
            return JSON.toJSONString(this);
        }

        /**
         * Calculation block for one shop, holding its price figures, two fixed item entries,
         * postage and promotions. It carries a shopId of its own, and nothing here checks that it
         * equals the enclosing shop's shopId.
         */
        public static class CalInfoBean implements Serializable {
            public PriceInfoBeanX priceInfo;
            public ItemListBean itemList;
            public String shopId;
            /**
             * Postage kept as a float here, while the cart-level postagePrice is a double.
             */
            public float postage;
            /**
             * A single promotion entry. proList below holds a list of entries with the same fields
             * under a separate type.
             */
            public TargetProBean targetPro;
            public float postageForeign;
            public ArrayList<ProListBean> proList;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public PriceInfoBeanX getPriceInfo() {
                return priceInfo;
            }

            public void setPriceInfo(PriceInfoBeanX priceInfo) {
                this.priceInfo = priceInfo;
            }

            public ItemListBean getItemList() {
                return itemList;
            }

            public void setItemList(ItemListBean itemList) {
                this.itemList = itemList;
            }

            public float getPostage() {
                return postage;
            }

            public void setPostage(float postage) {
                this.postage = postage;
            }

            public TargetProBean getTargetPro() {
                return targetPro;
            }

            public void setTargetPro(TargetProBean targetPro) {
                this.targetPro = targetPro;
            }

            public float getPostageForeign() {
                return postageForeign;
            }

            public void setPostageForeign(float postageForeign) {
                this.postageForeign = postageForeign;
            }

            public ArrayList<ProListBean> getProList() {
                return proList;
            }

            public void setProList(ArrayList<ProListBean> proList) {
                this.proList = proList;
            }

            /**
             * Per-shop price figures with no accessors. All are floats except totalFee, which is a
             * double. The field couponPirce binds to the JSON key of that exact spelling, so
             * renaming it changes the key Gson reads.
             */
            public static class PriceInfoBeanX implements Serializable {
                public float proPrice;
                public float proPriceForeign;
                public float couponPirce;
                public float calcPrice;
                public float finalPrice;
                public float totalPrice;
                public float totalPriceForeign;
                public float calcPriceForeign;
                public float finalPriceForeign;
                /**
                 * The only double in this block. It sits beside float totals of similar size.
                 */
                public double totalFee;
            }

            /**
             * Binds just two fixed JSON keys. Gson ignores any other keys in the same object, so
             * entries under other keys are dropped.
             */
            public static class ItemListBean implements Serializable {
                /**
                 * The JSON key "0" can't be a Java identifier, so this annotation maps it onto the
                 * field _$0.
                 */
                @SerializedName("0")
                public _$0Bean _$0;
                /**
                 * Binds this exact key text. The field name drops the hyphens, because "-" is not
                 * allowed in a Java identifier.
                 */
                @SerializedName("TB--546868220700_3472891787545")
                public TB5468682207003472891787545Bean TB546868220700_3472891787545;

                public _$0Bean get_$0() {
                    return _$0;
                }

                /**
                 * Stores the entry that the annotated key "0" fills.
                 */
                public void set_$0(_$0Bean zeroItem) {
                    this._$0 = zeroItem;
                }

                public TB5468682207003472891787545Bean getTB546868220700_3472891787545() {
                    return TB546868220700_3472891787545;
                }

                public void setTB546868220700_3472891787545(TB5468682207003472891787545Bean tbItem) {
                    this.TB546868220700_3472891787545 = tbItem;
                }

                /**
                 * Entry type for the key "0". It has the same five fields as
                 * TB5468682207003472891787545Bean and as the matching fields of GoodsItemsBean.
                 * The types are distinct, so values move between them only by copying field by
                 * field.
                 */
                public static class _$0Bean implements Serializable {
                    public String skuId;
                    public float realPrice;
                    public float totalPrice;
                    public float afterPrivilegesSinglePrice;
                    public float totalPriceForeign;

                    public String getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(String skuId) {
                        this.skuId = skuId;
                    }

                    public float getRealPrice() {
                        return realPrice;
                    }

                    public void setRealPrice(float realPrice) {
                        this.realPrice = realPrice;
                    }

                    public float getTotalPrice() {
                        return totalPrice;
                    }

                    public void setTotalPrice(float totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public float getAfterPrivilegesSinglePrice() {
                        return afterPrivilegesSinglePrice;
                    }

                    public void setAfterPrivilegesSinglePrice(float afterPrivilegesSinglePrice) {
                        this.afterPrivilegesSinglePrice = afterPrivilegesSinglePrice;
                    }

                    public float getTotalPriceForeign() {
                        return totalPriceForeign;
                    }

                    public void setTotalPriceForeign(float totalPriceForeign) {
                        this.totalPriceForeign = totalPriceForeign;
                    }
                }

                /**
                 * Field set identical to _$0Bean but a separate class. An instance of one can't be
                 * assigned where the other is expected.
                 */
                public static class TB5468682207003472891787545Bean implements Serializable {
                    public String skuId;
                    public float realPrice;
                    public float totalPrice;
                    public float afterPrivilegesSinglePrice;
                    public float totalPriceForeign;

                    public String getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(String skuId) {
                        this.skuId = skuId;
                    }

                    public float getRealPrice() {
                        return realPrice;
                    }

                    public void setRealPrice(float realPrice) {
                        this.realPrice = realPrice;
                    }

                    public float getTotalPrice() {
                        return totalPrice;
                    }

                    public void setTotalPrice(float totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public float getAfterPrivilegesSinglePrice() {
                        return afterPrivilegesSinglePrice;
                    }

                    public void setAfterPrivilegesSinglePrice(float afterPrivilegesSinglePrice) {
                        this.afterPrivilegesSinglePrice = afterPrivilegesSinglePrice;
                    }

                    public float getTotalPriceForeign() {
                        return totalPriceForeign;
                    }

                    public void setTotalPriceForeign(float totalPriceForeign) {
                        this.totalPriceForeign = totalPriceForeign;
                    }
                }
            }

            /**
             * Single promotion entry for a shop. isAvail and isUse are ints here, while CouponBean
             * keeps fields of the same names as Strings.
             */
            public static class TargetProBean implements Serializable {
                public String proId;
                public int isAvail;
                public int isUse;
                public String planId;
                /**
                 * Kept as text, together with reduceMethod. Any arithmetic on it needs parsing
                 * first.
                 */
                public String reduceValue;
                public int proType;
                public String reduceMethod;

                public String getProId() {
                    return proId;
                }

                public void setProId(String proId) {
                    this.proId = proId;
                }

                public int getIsAvail() {
                    return isAvail;
                }

                public void setIsAvail(int isAvail) {
                    this.isAvail = isAvail;
                }

                public int getIsUse() {
                    return isUse;
                }

                public void setIsUse(int isUse) {
                    this.isUse = isUse;
                }

                public String getPlanId() {
                    return planId;
                }

                public void setPlanId(String planId) {
                    this.planId = planId;
                }

                public String getReduceValue() {
                    return reduceValue;
                }

                public void setReduceValue(String reduceValue) {
                    this.reduceValue = reduceValue;
                }

                public int getProType() {
                    return proType;
                }

                public void setProType(int proType) {
                    this.proType = proType;
                }

                public String getReduceMethod() {
                    return reduceMethod;
                }

                public void setReduceMethod(String reduceMethod) {
                    this.reduceMethod = reduceMethod;
                }
            }

            /**
             * Same fields as TargetProBean, declared in a different order. Field order does not
             * affect Gson binding.
             */
            public static class ProListBean implements Serializable {
                public String proId;
                public int isUse;
                public int isAvail;
                public String planId;
                public String reduceValue;
                public int proType;
                public String reduceMethod;

                public String getProId() {
                    return proId;
                }

                public void setProId(String proId) {
                    this.proId = proId;
                }

                public int getIsAvail() {
                    return isAvail;
                }

                public void setIsAvail(int isAvail) {
                    this.isAvail = isAvail;
                }

                public int getIsUse() {
                    return isUse;
                }

                public void setIsUse(int isUse) {
                    this.isUse = isUse;
                }


                public String getPlanId() {
                    return planId;
                }

                public void setPlanId(String planId) {
                    this.planId = planId;
                }

                public String getReduceValue() {
                    return reduceValue;
                }

                public void setReduceValue(String reduceValue) {
                    this.reduceValue = reduceValue;
                }

                public int getProType() {
                    return proType;
                }

                public void setProType(int proType) {
                    this.proType = proType;
                }

                public String getReduceMethod() {
                    return reduceMethod;
                }

                public void setReduceMethod(String reduceMethod) {
                    this.reduceMethod = reduceMethod;
                }
            }
        }

        /**
         * One promotion attached to a shop. It holds a shop-wide PromotionInfoBean plus a
         * per-goods list whose entries each carry their own PromotionInfoBean and price.
         */
        public static class SaleShopBean implements Serializable {
            public String shopId;

            public PromotionInfoBean promotionInfo;
            /**
             * An int whose codes come from the payload. No branching on it happens here.
             */
            public int promotionMethod;
            public ArrayList<GoodsPromotionInfoListBean> goodsPromotionInfoList;
            /**
             * Text type tag. PromotionScopeListBean carries a field of the same name.
             */
            public String providerType;

            public String getProviderType() {
                return providerType;
            }

            public void setProviderType(String providerType) {
                this.providerType = providerType;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public PromotionInfoBean getPromotionInfo() {
                return promotionInfo;
            }

            public void setPromotionInfo(PromotionInfoBean promotionInfo) {
                this.promotionInfo = promotionInfo;
            }

            public int getPromotionMethod() {
                return promotionMethod;
            }

            public void setPromotionMethod(int promotionMethod) {
                this.promotionMethod = promotionMethod;
            }

            public ArrayList<GoodsPromotionInfoListBean> getGoodsPromotionInfoList() {
                return goodsPromotionInfoList;
            }

            public void setGoodsPromotionInfoList(ArrayList<GoodsPromotionInfoListBean> goodsPromotionInfoList) {
                this.goodsPromotionInfoList = goodsPromotionInfoList;
            }

            /**
             * Links one goodsId to a promotion and the price under it. GoodsItemsBean.saleGoods
             * holds a smaller pair with goodsId and promotionPrice, and nothing here keeps the two
             * in agreement.
             */
            public static class GoodsPromotionInfoListBean implements Serializable {

                public PromotionInfoBean promotionInfo;
                /**
                 * A float, so 12345.67 is stored as 12345.669921875. Compare prices with a
                 * tolerance rather than with ==.
                 */
                public float promotionPrice;
                public String goodsId;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public PromotionInfoBean getPromotionInfo() {
                    return promotionInfo;
                }

                public void setPromotionInfo(PromotionInfoBean promotionInfo) {
                    this.promotionInfo = promotionInfo;
                }

                public float getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(float promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }
            }

            /**
             * Full promotion description, used both at shop level and per goods entry. Its rules
             * and scopes are nested lists, each null when absent.
             */
            public static class PromotionInfoBean implements Serializable {

                public int id;
                public int businessType;
                public String promotionName;
                public String promotionDescCN;
                public String promotionDescEN;
                public String promotionUrl;
                public String promotionRemark;
                /**
                 * startTime, endTime and createTime are longs, so 64-bit values fit. An int would
                 * overflow past 2147483647.
                 */
                public long startTime;
                public long endTime;
                public String terminal;
                public int userLimit;
                /**
                 * An int here, while the cart root keeps userLevel as a String.
                 */
                public int userLevel;
                public int promotionType;
                public int status;
                public int createUid;
                public String createName;
                public long createTime;
                public int type;
                public String typeObjectId;
                public int scopeType;
                /**
                 * java.util.List written out in full. It is the same type as the imported List
                 * that the getter returns.
                 */
                public java.util.List<PromotionRuleListBean> promotionRuleList;
                public java.util.List<PromotionScopeListBean> promotionScopeList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getBusinessType() {
                    return businessType;
                }

                public void setBusinessType(int businessType) {
                    this.businessType = businessType;
                }

                public String getPromotionName() {
                    return promotionName;
                }

                public void setPromotionName(String promotionName) {
                    this.promotionName = promotionName;
                }

                public String getPromotionDescCN() {
                    return promotionDescCN;
                }

                public void setPromotionDescCN(String promotionDescCN) {
                    this.promotionDescCN = promotionDescCN;
                }

                public String getPromotionDescEN() {
                    return promotionDescEN;
                }

                public void setPromotionDescEN(String promotionDescEN) {
                    this.promotionDescEN = promotionDescEN;
                }

                public String getPromotionUrl() {
                    return promotionUrl;
                }

                public void setPromotionUrl(String promotionUrl) {
                    this.promotionUrl = promotionUrl;
                }

                public String getPromotionRemark() {
                    return promotionRemark;
                }

                public void setPromotionRemark(String promotionRemark) {
                    this.promotionRemark = promotionRemark;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public String getTerminal() {
                    return terminal;
                }

                public void setTerminal(String terminal) {
                    this.terminal = terminal;
                }

                public int getUserLimit() {
                    return userLimit;
                }

                public void setUserLimit(int userLimit) {
                    this.userLimit = userLimit;
                }

                public int getUserLevel() {
                    return userLevel;
                }

                public void setUserLevel(int userLevel) {
                    this.userLevel = userLevel;
                }

                public int getPromotionType() {
                    return promotionType;
                }

                public void setPromotionType(int promotionType) {
                    this.promotionType = promotionType;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getCreateUid() {
                    return createUid;
                }

                public void setCreateUid(int createUid) {
                    this.createUid = createUid;
                }

                public String getCreateName() {
                    return createName;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTypeObjectId() {
                    return typeObjectId;
                }

                public void setTypeObjectId(String typeObjectId) {
                    this.typeObjectId = typeObjectId;
                }

                public int getScopeType() {
                    return scopeType;
                }

                public void setScopeType(int scopeType) {
                    this.scopeType = scopeType;
                }

                public List<PromotionRuleListBean> getPromotionRuleList() {
                    return promotionRuleList;
                }

                public void setPromotionRuleList(List<PromotionRuleListBean> promotionRuleList) {
                    this.promotionRuleList = promotionRuleList;
                }

                public List<PromotionScopeListBean> getPromotionScopeList() {
                    return promotionScopeList;
                }

                public void setPromotionScopeList(List<PromotionScopeListBean> promotionScopeList) {
                    this.promotionScopeList = promotionScopeList;
                }

                /**
                 * One rule of a promotion, with its condition, method and value held as text.
                 * Nothing here sorts by priority, so rules stay in payload order.
                 */
                public static class PromotionRuleListBean implements Serializable {

                    public int id;
                    /**
                     * Meant to match a PromotionInfoBean id, but nothing here checks it against
                     * the enclosing promotion's id.
                     */
                    public int promotionId;
                    public int promotionType;
                    public String reachCondition;
                    public String reduceMethod;
                    public String reduceValue;
                    public int priority;
                    public int status;
                    public long createTime;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(int promotionId) {
                        this.promotionId = promotionId;
                    }

                    public int getPromotionType() {
                        return promotionType;
                    }

                    public void setPromotionType(int promotionType) {
                        this.promotionType = promotionType;
                    }

                    public String getReachCondition() {
                        return reachCondition;
                    }

                    public void setReachCondition(String reachCondition) {
                        this.reachCondition = reachCondition;
                    }

                    public String getReduceMethod() {
                        return reduceMethod;
                    }

                    public void setReduceMethod(String reduceMethod) {
                        this.reduceMethod = reduceMethod;
                    }

                    public String getReduceValue() {
                        return reduceValue;
                    }

                    public void setReduceValue(String reduceValue) {
                        this.reduceValue = reduceValue;
                    }

                    public int getPriority() {
                        return priority;
                    }

                    public void setPriority(int priority) {
                        this.priority = priority;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }
                }

                /**
                 * One scope entry of a promotion: a type code, an object id held as text, and a
                 * providerType like the one on SaleShopBean.
                 */
                public static class PromotionScopeListBean implements Serializable {

                    public int id;
                    public int promotionId;
                    public int type;
                    public String typeObjectId;
                    public long createTime;
                    public String providerType;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(int promotionId) {
                        this.promotionId = promotionId;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getTypeObjectId() {
                        return typeObjectId;
                    }

                    public void setTypeObjectId(String typeObjectId) {
                        this.typeObjectId = typeObjectId;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public String getProviderType() {
                        return providerType;
                    }

                    public void setProviderType(String providerType) {
                        this.providerType = providerType;
                    }
                }
            }
        }

        /**
         * Evaluation fields, all held as Strings. score and highGap must be parsed before any
         * numeric comparison.
         */
        public static class EvaluateInfosBean implements Serializable {
            public String title;
            public String name;
            public String score;
            public String highGap;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getHighGap() {
                return highGap;
            }

            public void setHighGap(String highGap) {
                this.highGap = highGap;
            }
        }

        /**
         * One goods line inside a shop, holding identity, links, per-item prices, count and stock,
         * surcharges and services. Prices are mostly floats, while foreignPrice and totalFee are
         * doubles. Nothing recomputes totals, so setCount(3) leaves totalPrice and
         * totalPriceForeign as they were.
         */
        public static class GoodsItemsBean implements Serializable {
            public String goodsId;
            /**
             * Named exactly as its JSON key. Renaming it changes which key Gson binds.
             */
            public String goodsPrifex;
            public String sku;
            public String desc;
            public String spm;
            public String shopId;
            public String userSkus;
            public String goodsName;
            public String goodsLink;
            public String picture;
            public String guideGoodsId;
            public String is1111YuShou;
            public String platForm;
            /**
             * A long, so large values from the payload fit without truncation.
             */
            public long goodsAddTime;
            public String goodsCat;
            public int beginCount;
            public int isTimeout;
            /**
             * Item-level promotion pair. Null when the item has none.
             */
            public SaleGoodsBean saleGoods;
            /**
             * These five fields repeat the field set of the ItemListBean entry types, here stored
             * directly on the goods line.
             */
            public String skuId;
            public float realPrice;
            public float totalPrice;
            public float afterPrivilegesSinglePrice;
            public float totalPriceForeign;

            /**
             * Declared above the foreignPrice field it returns. Java lets methods use fields
             * declared later in the class.
             */
            public double getForeignPrice() {
                return foreignPrice;
            }

            public void setForeignPrice(double foreignPrice) {
                this.foreignPrice = foreignPrice;
            }

            /**
             * Per-item currency symbol, separate from the cart-level symbol in PriceInfoBean.
             */
            public String symbol;
            public double foreignPrice;
            /**
             * Float surcharges, while the shop-level surcharges are doubles.
             */
            public float itemSurcharge;
            public float itemSurchargeForeign;

            /**
             * Declared as List, while the shop-level service list is an ArrayList, so a
             * setter-less assignment of any List works here.
             */
            public List<AdditionalServiceBean> additionalServiceList;
            public double totalFee;
            public int select;
            /**
             * A float unit price. A caller multiplying it by count gets float rounding, for
             * example 12345.67f times 3 is computed from 12345.669921875.
             */
            public float price;
            public float freight;
            /**
             * Stock and chosen count are separate ints. Nothing here keeps count within
             * sellableNum.
             */
            public int sellableNum;
            public int count;
            public float fee;
            public String goodsCode;
            public String priceNote;
            public int businessType;
            public String discountType;
            /**
             * Three separate remark fields rather than a list. Each binds its own JSON key.
             */
            public String hdPhotoRemark1;
            public String hdPhotoRemark2;
            public String hdPhotoRemark3;
            public int sixYears;
            /**
             * An int whose codes come from the payload. It is stored as received.
             */
            public int soldOutTag;
            public String warehouseId;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsPrifex() {
                return goodsPrifex;
            }

            public void setGoodsPrifex(String goodsPrifex) {
                this.goodsPrifex = goodsPrifex;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getPriceNote() {
                return priceNote;
            }

            public void setPriceNote(String priceNote) {
                this.priceNote = priceNote;
            }

            public float getFreight() {
                return freight;
            }

            public void setFreight(float freight) {
                this.freight = freight;
            }

            public int getCount() {
                return count;
            }

            /**
             * Only stores the count. Totals and fees on this item keep their old values until new
             * data arrives.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getSpm() {
                return spm;
            }

            public void setSpm(String spm) {
                this.spm = spm;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getUserSkus() {
                return userSkus;
            }

            public void setUserSkus(String userSkus) {
                this.userSkus = userSkus;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsLink() {
                return goodsLink;
            }

            public void setGoodsLink(String goodsLink) {
                this.goodsLink = goodsLink;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getGuideGoodsId() {
                return guideGoodsId;
            }

            public void setGuideGoodsId(String guideGoodsId) {
                this.guideGoodsId = guideGoodsId;
            }

            public String getIs1111YuShou() {
                return is1111YuShou;
            }

            public void setIs1111YuShou(String is1111YuShou) {
                this.is1111YuShou = is1111YuShou;
            }

            public String getPlatForm() {
                return platForm;
            }

            public void setPlatForm(String platForm) {
                this.platForm = platForm;
            }

            public long getGoodsAddTime() {
                return goodsAddTime;
            }

            public void setGoodsAddTime(long goodsAddTime) {
                this.goodsAddTime = goodsAddTime;
            }

            public String getGoodsCat() {
                return goodsCat;
            }

            public void setGoodsCat(String goodsCat) {
                this.goodsCat = goodsCat;
            }

            public int getBeginCount() {
                return beginCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
            }

            public int getIsTimeout() {
                return isTimeout;
            }

            public void setIsTimeout(int isTimeout) {
                this.isTimeout = isTimeout;
            }

            public SaleGoodsBean getSaleGoods() {
                return saleGoods;
            }

            public void setSaleGoods(SaleGoodsBean saleGoods) {
                this.saleGoods = saleGoods;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public float getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(float realPrice) {
                this.realPrice = realPrice;
            }

            public float getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(float totalPrice) {
                this.totalPrice = totalPrice;
            }

            public float getAfterPrivilegesSinglePrice() {
                return afterPrivilegesSinglePrice;
            }

            public void setAfterPrivilegesSinglePrice(float afterPrivilegesSinglePrice) {
                this.afterPrivilegesSinglePrice = afterPrivilegesSinglePrice;
            }

            public float getTotalPriceForeign() {
                return totalPriceForeign;
            }

            public void setTotalPriceForeign(float totalPriceForeign) {
                this.totalPriceForeign = totalPriceForeign;
            }

            /**
             * Minimal promotion pair for one goods line, holding an id and a float price.
             */
            public static class SaleGoodsBean implements Serializable {

                public String goodsId;
                public float promotionPrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public float getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(float promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }
            }
        }

        /**
         * Notice entry with no accessors, read and written as public fields.
         */
        public static class PhotoNotice implements Serializable {
            public int id;
            public String title;
            public String desc;
        }
    }

    /**
     * Coupon entry whose fields are private, with getters and setters. Gson still fills private
     * fields through reflection. Every field, couponAmount included, is a String, so amounts must
     * be parsed before arithmetic.
     */
    public static class CouponBean implements Serializable {
        private String couponId;
        private String isUse;
        private String isAvail;
        private String productType;
        private String couponType;
        private String couponAmount;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public String getIsAvail() {
            return isAvail;
        }

        public void setIsAvail(String isAvail) {
            this.isAvail = isAvail;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }
    }

    /**
     * Coupon held by a user, with numeric ids and times, a status code, and the coupon details in
     * couponInfo.
     */
    public static class UserCoupons implements Serializable {
        public long id;
        public String couponId;
        public long userId;
        public String couponNo;
        public int status;
        /**
         * Despite its name, this is a long field, not a method. Gson binds the JSON key getTime to
         * it.
         */
        public long getTime;
        public long effectiveDateTo;
        public CouponInfoBean couponInfo;
        /**
         * Kept as text. No parsing or comparison of it happens here.
         */
        public String version;

        /**
         * Details of one coupon. minCharge is text while amount and amountForeign are doubles, so
         * checking a threshold needs parsing minCharge first.
         */
        public static class CouponInfoBean implements Serializable {
            //优惠券名称
            public String couponName;
            //优惠券类型
            public String type;
            //优惠券额度
            public double amount;
            //使用规则
            public String businessRule;
            //适用商品类型
            public String productType;
            //适用客户端类型
            public int platform;
            public int status;
            //最小消费额度(购物满多少)
            public String minCharge;
            //创建时间
            public long createTime;
            //更新时间
            public long updateTime;
            //劵文字说明
            public String couponDesc;
            //金额兑换; 币种符号
            public String currencySymbol;
            //金额兑换; 兑换比例
            public double discountPercent;
            //金额兑换; 兑换后金额
            public double amountForeign;
        }
    }

    /**
     * Activity totals with no accessors and no calculation. The point counts are ints while the
     * money amounts are doubles, so missing keys read as 0 and 0.0.
     */
    public static class SixYearsInfo implements Serializable {
        public String activityText;//头部文字

        public double totalAmount;//金额

        public double needPointMoney;//可兑换积分金额

        public int sendPoint;//积分数

        public int allPoint;//总积分数

        public double rebateTotalPrice;//已返现金额

        public int activityStatus;//活动状态
    }
}
