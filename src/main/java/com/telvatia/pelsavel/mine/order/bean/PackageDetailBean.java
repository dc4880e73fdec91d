/*
 * Holds one package's details as plain fields with getters and setters. The fields cover identity
 * and status, weights, a set of cost amounts, recipient and address data, delivery data, the goods
 * in Items and an OpList of OpBean entries. No method derives or checks a value: each getter
 * returns its field and each setter overwrites it. The nested ItemsEntity holds one goods line
 * with barcode, name, property, picture, count, unit price and link.
 */
package com.telvatia.pelsavel.mine.order.bean;

import com.telvatia.pelsavel.http.bean.order.OpBean;

import java.util.List;

public class PackageDetailBean {

    /**
     * PackageId and PackageNo are Strings, while PackageStatusID and DiscountId are ints; data
     * mapped in must match these declared types.
     */
    private String PackageId;
    private String PackageNo;
    /**
     * PackageWeight and PackageRealWeight are separate floats, and nothing here relates one to the
     * other.
     */
    private float PackageWeight;
    private float PackageRealWeight;

    /**
     * A long with no unit stated in this class; the code that reads it decides how it maps to a
     * time.
     */
    private long PackageTime;
    private String PackageRemark;
    /**
     * The text status and PackageStatusID are set separately, and no setter keeps them in step.
     */
    private String PackageStatus;
    private int PackageStatusID;
    /**
     * Amounts are floats with no currency of their own; currencySymbol is stored apart, and
     * nothing here joins the two.
     */
    private float PackagePrice;
    private float RealFreight;
    private float Premium;
    private float ItemPrice;
    /**
     * Extra is an int while the other amounts are floats, so it cannot hold a fractional value.
     */
    private int Extra;
    /**
     * CostSave is kept as given and is not computed from the other amounts.
     */
    private float CostSave;
    private int DiscountId;
    private String DeliveryName;
    private String ExpressNo;
    private String AreaName;
    private String Consignee;
    private String Address;
    private String Postcode;

    private String Phone;
    /**
     * FirstCost, First, AdditionalCost and Additional are four separate floats; the class never
     * multiplies or adds them.
     */
    private float FirstCost;
    private float First;
    private float AdditionalCost;
    private float Additional;
    private float CustomsCost;
    private float FuelCost;
    private float SurchargeCost;
    private float TariffCost;
    private String DeliveryType;
    private String DeliveryLogo;
    /**
     * TotalPayPrice is stored, not summed from the cost fields, so changing a cost leaves it as it
     * was.
     */
    private float TotalPayPrice;
    private String AreaId;
    /**
     * DeliveryCompanyId is a String here, while OrderDetailItemBean keeps a field of the same name
     * as an int.
     */
    private String DeliveryCompanyId;
    private String DeliveryId;
    /**
     * Items and OpList are null until set, and their getters return the stored list itself, so
     * edits through it change this bean.
     */
    private List<ItemsEntity> Items;
    private List<OpBean> OpList;
    private int OrderPkgType;
    /**
     * Unlike the other fields, this name starts in lower case.
     */
    private String currencySymbol;

    /**
     * Every accessor below is plain, with no validation, so null, zero or negative values are
     * stored exactly as passed.
     */
    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public void setOrderPkgType(int orderPkgType) {
        OrderPkgType = orderPkgType;
    }

    public String getPackageId() {
        return PackageId;
    }

    public void setPackageId(String packageId) {
        PackageId = packageId;
    }

    public String getPackageNo() {
        return PackageNo;
    }

    public void setPackageNo(String packageNo) {
        PackageNo = packageNo;
    }

    public float getPackageWeight() {
        return PackageWeight;
    }

    public void setPackageWeight(float packageWeight) {
        PackageWeight = packageWeight;
    }

    public float getPackageRealWeight() {
        return PackageRealWeight;
    }

    public void setPackageRealWeight(float packageRealWeight) {
        PackageRealWeight = packageRealWeight;
    }

    public long getPackageTime() {
        return PackageTime;
    }

    public void setPackageTime(long packageTime) {
        PackageTime = packageTime;
    }

    public String getPackageRemark() {
        return PackageRemark;
    }

    public void setPackageRemark(String packageRemark) {
        PackageRemark = packageRemark;
    }

    public String getPackageStatus() {
        return PackageStatus;
    }

    public void setPackageStatus(String packageStatus) {
        PackageStatus = packageStatus;
    }

    public int getPackageStatusID() {
        return PackageStatusID;
    }

    public void setPackageStatusID(int packageStatusID) {
        PackageStatusID = packageStatusID;
    }

    public float getPackagePrice() {
        return PackagePrice;
    }

    public void setPackagePrice(float packagePrice) {
        PackagePrice = packagePrice;
    }


    public float getRealFreight() {
        return RealFreight;
    }

    public void setRealFreight(float realFreight) {
        RealFreight = realFreight;
    }

    public float getPremium() {
        return Premium;
    }

    public void setPremium(float premium) {
        Premium = premium;
    }

    public float getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(float itemPrice) {
        ItemPrice = itemPrice;
    }

    public int getExtra() {
        return Extra;
    }

    public void setExtra(int extra) {
        Extra = extra;
    }

    public float getCostSave() {
        return CostSave;
    }

    public void setCostSave(float costSave) {
        CostSave = costSave;
    }

    public int getDiscountId() {
        return DiscountId;
    }

    public void setDiscountId(int discountId) {
        DiscountId = discountId;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        DeliveryName = deliveryName;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPostcode() {
        return Postcode;
    }

    public void setPostcode(String postcode) {
        Postcode = postcode;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public float getFirstCost() {
        return FirstCost;
    }

    public void setFirstCost(float firstCost) {
        FirstCost = firstCost;
    }

    public float getFirst() {
        return First;
    }

    public void setFirst(float first) {
        First = first;
    }

    public float getAdditionalCost() {
        return AdditionalCost;
    }

    public void setAdditionalCost(float additionalCost) {
        AdditionalCost = additionalCost;
    }

    public float getAdditional() {
        return Additional;
    }

    public void setAdditional(float additional) {
        Additional = additional;
    }

    public float getCustomsCost() {
        return CustomsCost;
    }

    public void setCustomsCost(float customsCost) {
        CustomsCost = customsCost;
    }

    public float getFuelCost() {
        return FuelCost;
    }

    public void setFuelCost(float fuelCost) {
        FuelCost = fuelCost;
    }

    public float getSurchargeCost() {
        return SurchargeCost;
    }

    public void setSurchargeCost(float surchargeCost) {
        SurchargeCost = surchargeCost;
    }

    public float getTariffCost() {
        return TariffCost;
    }

    public void setTariffCost(float tariffCost) {
        TariffCost = tariffCost;
    }

    public String getDeliveryType() {
        return DeliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        DeliveryType = deliveryType;
    }

    public String getDeliveryLogo() {
        return DeliveryLogo;
    }

    public void setDeliveryLogo(String deliveryLogo) {
        DeliveryLogo = deliveryLogo;
    }

    public float getTotalPayPrice() {
        return TotalPayPrice;
    }

    public void setTotalPayPrice(float totalPayPrice) {
        TotalPayPrice = totalPayPrice;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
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

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public void setItems(List<ItemsEntity> items) {
        Items = items;
    }

    public List<OpBean> getOpList() {
        return OpList;
    }

    public void setOpList(List<OpBean> opList) {
        OpList = opList;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * A static nested class, so entries can be created without a PackageDetailBean instance.
     */
    public static class ItemsEntity {

        /**
         * Uses the same field names that PackageOrderGoodsDetailAdapter reads, but that adapter
         * binds PackageOrderDetailBean.ItemsBean and not this class.
         */
        private String ItemBarcode;
        private String GoodsName;
        private String Property;
        private String GoodsPic;
        /**
         * RealCount and UnitPrice are stored apart, and no line total is computed from them.
         */
        private int RealCount;
        private float UnitPrice;
        /**
         * GoodsLink is held as given, with no check on its form here.
         */
        private String GoodsLink;

        public String getItemBarcode() {
            return ItemBarcode;
        }

        public void setItemBarcode(String itemBarcode) {
            ItemBarcode = itemBarcode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getProperty() {
            return Property;
        }

        public void setProperty(String property) {
            Property = property;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            GoodsPic = goodsPic;
        }

        public int getRealCount() {
            return RealCount;
        }

        public void setRealCount(int realCount) {
            RealCount = realCount;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(float unitPrice) {
            UnitPrice = unitPrice;
        }

        public String getGoodsLink() {
            return GoodsLink;
        }

        public void setGoodsLink(String goodsLink) {
            GoodsLink = goodsLink;
        }
    }
}
