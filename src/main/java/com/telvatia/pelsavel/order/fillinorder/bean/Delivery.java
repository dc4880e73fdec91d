/*
 * Holds one delivery option for a package: an id, name, cycle and logo text, the item price, and
 * freight, customs, fuel, service, discount, surcharge and weight figures together with a total.
 * Values are only stored and returned; none is computed here. The object travels as a Parcelable,
 * where one int, three strings and fifteen doubles are written and read in one fixed order that
 * differs from the declaration order.
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ClassName Delivery
 * Description 配送方式及其费用
 */
public class Delivery implements Parcelable {
    private int DeliveryId;
    private String DeliveryName;
    // 商品价格
    private double ItemPrice;
    private double Freight;
    private double CustomsCost;
    private double FuelCost;
    // 服务费用
    private double ServiceCost;
    private double ServicePercent;
    // 运费折扣
    private double DiscountFreight;
    // 服务费折扣
    private double DiscountService;
    // 总运费
    private double AllCost;
    /**
     * First, FirstCost, Additional and AdditionalCost are four independent doubles; no code here
     * relates them to weightLimit or to AllCost.
     */
    private double First;
    private double FirstCost;
    private double Additional;
    private double AdditionalCost;
    private double SurchargeCost;
    /**
     * Plain double with no unit or range check; it is the last value in the Parcel layout.
     */
    private double weightLimit;
    private String DeliveryCycle;
    private String DeliveryLogo;
    public Delivery() {
    }

    /**
     * Reads in the same sequence writeToParcel writes: the id, three strings (name, cycle, logo),
     * then the fifteen doubles from ItemPrice to weightLimit. Inserting a field in one method and
     * not the other shifts every later value, for example reading a double where a string was
     * written.
     */
    Delivery(Parcel in) {
        DeliveryId = in.readInt();
        DeliveryName = in.readString();
        DeliveryCycle = in.readString();
        DeliveryLogo = in.readString();
        ItemPrice = in.readDouble();
        Freight = in.readDouble();
        CustomsCost = in.readDouble();
        FuelCost = in.readDouble();
        ServiceCost = in.readDouble();
        ServicePercent = in.readDouble();
        DiscountFreight = in.readDouble();
        DiscountService = in.readDouble();
        AllCost = in.readDouble();
        First = in.readDouble();
        FirstCost = in.readDouble();
        Additional = in.readDouble();
        AdditionalCost = in.readDouble();
        SurchargeCost = in.readDouble();
        weightLimit = in.readDouble();
    }

    /**
     * Used by Parcel, and by DdbPackage's readList, to rebuild each Delivery from its written
     * fields.
     */
    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    public double getAdditional() {
        return Additional;
    }

    public double getAdditionalCost() {
        return AdditionalCost;
    }

    /**
     * Returns the stored total; it is not recomputed from Freight, CustomsCost, FuelCost,
     * ServiceCost or the discounts.
     */
    public double getAllCost() {
        return AllCost;
    }

    public double getCustomsCost() {
        return CustomsCost;
    }

    public String getDeliveryCycle() {
        return DeliveryCycle;
    }

    public int getDeliveryId() {
        return DeliveryId;
    }

    public String getDeliveryLogo() {
        return DeliveryLogo;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public double getDiscountFreight() {
        return DiscountFreight;
    }

    public double getDiscountService() {
        return DiscountService;
    }

    public double getFirst() {
        return First;
    }

    public double getFirstCost() {
        return FirstCost;
    }

    public double getFreight() {
        return Freight;
    }

    public double getFuelCost() {
        return FuelCost;
    }

    public double getItemPrice() {
        return ItemPrice;
    }

    public double getServiceCost() {
        return ServiceCost;
    }

    public double getServicePercent() {
        return ServicePercent;
    }

    public double getSurchargeCost() {
        return SurchargeCost;
    }

    public double getWeightLimit() {
        return weightLimit;
    }

    public void setAdditional(double additional) {
        Additional = additional;
    }

    public void setAdditionalCost(double additionalCost) {
        AdditionalCost = additionalCost;
    }

    /**
     * Setters assign as given with no validation, so negative, zero or NaN costs are kept and
     * parcelled unchanged.
     */
    public void setAllCost(double allCost) {
        AllCost = allCost;
    }

    public void setCustomsCost(double customsCost) {
        CustomsCost = customsCost;
    }

    public void setDeliveryCycle(String deliveryCycle) {
        DeliveryCycle = deliveryCycle;
    }

    public void setDeliveryId(int deliveryId) {
        DeliveryId = deliveryId;
    }

    public void setDeliveryLogo(String deliveryLogo) {
        DeliveryLogo = deliveryLogo;
    }

    public void setDeliveryName(String deliveryName) {
        DeliveryName = deliveryName;
    }

    public void setDiscountFreight(double discountFreight) {
        DiscountFreight = discountFreight;
    }

    public void setDiscountService(double discountService) {
        DiscountService = discountService;
    }

    public void setFirst(double first) {
        First = first;
    }

    public void setFirstCost(double firstCost) {
        FirstCost = firstCost;
    }

    public void setFreight(double freight) {
        Freight = freight;
    }

    public void setFuelCost(double fuelCost) {
        FuelCost = fuelCost;
    }

    public void setItemPrice(double itemPrice) {
        ItemPrice = itemPrice;
    }

    public void setServiceCost(double serviceCost) {
        ServiceCost = serviceCost;
    }

    public void setServicePercent(double servicePercent) {
        ServicePercent = servicePercent;
    }

    public void setSurchargeCost(double surchargeCost) {
        SurchargeCost = surchargeCost;
    }

    public void setWeightLimit(double weightLimit) {
        this.weightLimit = weightLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(DeliveryId);
        // writeString accepts null, so DeliveryName, DeliveryCycle and DeliveryLogo may be null
        // and read back as null.
        dest.writeString(DeliveryName);
        dest.writeString(DeliveryCycle);
        dest.writeString(DeliveryLogo);
        // Doubles are written at full precision, so prices are not rounded on the way through the
        // Parcel.
        dest.writeDouble(ItemPrice);
        dest.writeDouble(Freight);
        dest.writeDouble(CustomsCost);
        dest.writeDouble(FuelCost);
        dest.writeDouble(ServiceCost);
        dest.writeDouble(ServicePercent);
        dest.writeDouble(DiscountFreight);
        dest.writeDouble(DiscountService);
        dest.writeDouble(AllCost);
        dest.writeDouble(First);
        dest.writeDouble(FirstCost);
        dest.writeDouble(Additional);
        dest.writeDouble(AdditionalCost);
        dest.writeDouble(SurchargeCost);
        dest.writeDouble(weightLimit);
    }
}
