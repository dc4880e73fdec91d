/*
 * Holds the data for one transport option: identifiers, name and logo, weight and transit
 * descriptions, a cost breakdown, insurance limits, savings, declaration hints and a self-pickup
 * block. The amounts come in two parallel sets, a base set and a set of fields ending in
 * "Currency", and nothing here converts one into the other or keeps them in step. Every accessor
 * reads or writes its own field with no validation and no derived values, so totals, differences
 * and savings are whatever the caller last stored. toString serializes the bean with fastjson, and
 * the pickup data is reached through public fields rather than accessors.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class TransportDeliveryListBean {


    /**
     * Defaults to 0 until set, so getAreaID cannot tell an unset area from one whose id really is
     * 0.
     */
    private int AreaID;
    /**
     * Reference fields such as this one stay null until a setter or a deserializer fills them, and
     * each getter returns that null as is.
     */
    private String DeliveryId;
    private String Name;

    public String getDeliveryId() {
        return DeliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        DeliveryId = deliveryId;
    }

    public int getAreaID() {
        return AreaID;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Logo is used here but declared further down; Java resolves fields inside method bodies no
     * matter where in the class they are declared, so moving declarations around is harmless.
     */
    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }


    private String Logo;
    private String Cycle;
    private String Feature;
    /**
     * Several weight and price values (WeightLimit, Additional, AdditionalCost, VolumeWeight,
     * RealWeight) are kept as text, so any arithmetic on them needs parsing by the caller, which
     * must also handle null and non-numeric strings.
     */
    private String WeightLimit;
    /**
     * First is an int while its price FirstCost is a float, and Additional and AdditionalCost are
     * both strings, so first and additional charges use different types and cannot be combined
     * without conversion.
     */
    private int First;
    private float FirstCost;
    private String Additional;
    private String AdditionalCost;
    private float SurchargeCost;
    private float FuelCost;
    private float CustomsCost;
    /**
     * Unlike the other amounts, this field is a double, while its counterpart
     * IncrementServiceCostCurrency is a float; copying one into the other needs an explicit
     * (float) cast and drops precision.
     */
    private double IncrementServiceCost;
    /**
     * TotalCost is never derived from the parts. For example, after setFirstCost(10) and
     * setFuelCost(2) on a fresh bean, getTotalCost still returns 0 until setTotalCost is called.
     */
    private float TotalCost;
    /**
     * OriginTotalCost is stored independently of TotalCost; the class neither checks that one is
     * larger nor computes the gap, so any amount shown as saved must come from the saving fields
     * or the caller.
     */
    private float OriginTotalCost;
    /**
     * NeedTax and NeedDeclaration are ints rather than booleans, so callers compare numeric values
     * instead of testing a flag.
     */
    private int NeedTax;
    private int TaxRate;
    /**
     * The getter for this flag is named isIsUseVolumeWeight. Choosing between VolumeWeight and
     * RealWeight according to the flag is left to the caller.
     */
    private boolean IsUseVolumeWeight;
    private String VolumeWeight;
    private String RealWeight;
    private int BaleWeight;
    private int NeedDeclaration;
    /**
     * No check ties MaxInsurance to MinInsurance; both default to 0 and either can be set to any
     * value, including a minimum above the maximum.
     */
    private float MaxInsurance;
    private float MinInsurance;
    private int InsuranceRate;
    private String VolumeParam;
    private String DeliveryBan;
    private int VipDiscount;
    /**
     * The saving amounts from here to OtherSave are independent fields. None of them is subtracted
     * from TotalCost or FreightCost inside this class.
     */
    private float CostSave;
    private float DeliverySave;
    private float VipSave;
    private float PointSave;
    private float CouponSave;
    private float ActivitySave;
    private float OtherSave;
    private float DeclaredValueSuggestion;
    private String CurrencySymbol;
    /**
     * setLimitInfo keeps the caller's list reference and getLimitInfo hands back that same list,
     * so changes made through either reference show up in the bean; it is null until set.
     */
    private List<String> LimitInfo;//此物流无法申报的原因
    /**
     * This is a plain boolean that defaults to false. Because it has a getter, fastjson includes
     * it in the toString output alongside the data fields.
     */
    private boolean showDetail;//检测是否展开详细费用信息 页面数据处理记录字段
    private float FreightCost;//活动更改后的运费金额
    private float OriginFreightCost;//活动更改前的运费金额

    private String InsuranceCurrency;//保险货币符
    /**
     * The rate is a String, so it must be parsed before it can be used in any conversion, and a
     * null or malformed value fails only at the caller's parse.
     */
    private String InsuranceCurrencyRate;//保险基准货币汇率

    /**
     * Each field in this block mirrors a base amount above, for example FirstCostCurrency for
     * FirstCost. Setting one member of a pair leaves the other unchanged, so both must be filled
     * when both are shown.
     */
    private float FirstCostCurrency ;//首重价格(自选)
    private float AdditionalCostCurrency ;//续重价格(自选)
    private float SurchargeCostCurrency ;//附加费
    private float FuelCostCurrency;//燃油附加费
    private float CustomsCostCurrency ;//海关费用
    /**
     * This name starts with a lowercase letter, unlike most fields here; its accessors are still
     * getInsuranceCostCurrency and setInsuranceCostCurrency.
     */
    private float insuranceCostCurrency;//保险费
    private float TariffCostCurrency ;//关税
    private float OperateCostCurrency ;//操作费
    private float IncrementServiceCostCurrency;//增值服务费用
    private float TotalCostCurrency ;//合计(自选)
    private float OriginTotalCostCurrency ;//合计原始(自选)
    private float FreightCostCurrency ;//运费
    private float OriginFreightCostCurrency ;//运费原始
    private float MaxInsuranceCurrency ;//承保上限(自选)
    private float MinInsuranceCurrency ;//起保限额(自选)
    private float CostSaveCurrency ;//费用节省金额
    private float DeliverySaveCurrency ;//快递券节省金额
    private float VipSaveCurrency ;//会员抵扣金额
    private float PointSaveCurrency ;//积分抵扣金额
    private float CouponSaveCurrency ;//优惠券优惠金额
    private float ActivitySaveCurrency ;//活动优惠金额
    private float OtherSaveCurrency ;//其他优惠金额
    /**
     * This field is the counterpart of DeclaredValueSuggestion in the same parallel scheme,
     * despite the extra prefix in its name.
     */
    private float CurrencyDeclaredValueSuggestionCurrency ;//申报价值建议(自选)

    public String getCycle() {
        return Cycle;
    }

    public void setCycle(String cycle) {
        Cycle = cycle;
    }

    public String getFeature() {
        return Feature;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public String getWeightLimit() {
        return WeightLimit;
    }

    public void setWeightLimit(String weightLimit) {
        WeightLimit = weightLimit;
    }

    public int getFirst() {
        return First;
    }

    public void setFirst(int first) {
        this.First = first;
    }

    public float getFirstCost() {
        return FirstCost;
    }

    public void setFirstCost(float firstCost) {
        FirstCost = firstCost;
    }

    public String getAdditional() {
        return Additional;
    }

    public void setAdditional(String additional) {
        Additional = additional;
    }

    public String getAdditionalCost() {
        return AdditionalCost;
    }

    public void setAdditionalCost(String additionalCost) {
        AdditionalCost = additionalCost;
    }

    public float getSurchargeCost() {
        return SurchargeCost;
    }

    public void setSurchargeCost(float surchargeCost) {
        SurchargeCost = surchargeCost;
    }

    public float getFuelCost() {
        return FuelCost;
    }

    public void setFuelCost(float fuelCost) {
        FuelCost = fuelCost;
    }

    public float getCustomsCost() {
        return CustomsCost;
    }

    public void setCustomsCost(float customsCost) {
        CustomsCost = customsCost;
    }

    public float getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(float insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    /**
     * The base insurance amount is declared here, after its accessors, rather than in the main
     * field list; TariffCost and OperateCost below follow the same layout.
     */
    private float insuranceCost;

    public float getTariffCost() {
        return TariffCost;
    }

    public void setTariffCost(float tariffCost) {
        TariffCost = tariffCost;
    }

    private float TariffCost;

    public float getOperateCost() {
        return OperateCost;
    }

    public void setOperateCost(float operateCost) {
        OperateCost = operateCost;
    }

    private float OperateCost;

    /**
     * This returns a double, unlike the other cost getters, so assigning the result to a float
     * needs a cast.
     */
    public double getIncrementServiceCost() {
        return IncrementServiceCost;
    }

    public void setIncrementServiceCost(double incrementServiceCost) {
        IncrementServiceCost = incrementServiceCost;
    }

    public float getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(float totalCost) {
        TotalCost = totalCost;
    }

    public float getOriginTotalCost() {
        return OriginTotalCost;
    }

    public void setOriginTotalCost(float originTotalCost) {
        OriginTotalCost = originTotalCost;
    }

    public float getFreightCost() {
        return FreightCost;
    }

    public void setFreightCost(float freightCost) {
        FreightCost = freightCost;
    }

    public float getOriginFreightCost() {
        return OriginFreightCost;
    }

    public void setOriginFreightCost(float originFreightCost) {
        OriginFreightCost = originFreightCost;
    }

    public int getNeedTax() {
        return NeedTax;
    }

    public void setNeedTax(int needTax) {
        NeedTax = needTax;
    }

    public int getTaxRate() {
        return TaxRate;
    }

    public void setTaxRate(int taxRate) {
        TaxRate = taxRate;
    }

    public boolean isIsUseVolumeWeight() {
        return IsUseVolumeWeight;
    }

    public void setIsUseVolumeWeight(boolean isUseVolumeWeight) {
        IsUseVolumeWeight = isUseVolumeWeight;
    }

    public String getVolumeWeight() {
        return VolumeWeight;
    }

    public void setVolumeWeight(String volumeWeight) {
        VolumeWeight = volumeWeight;
    }

    public String getRealWeight() {
        return RealWeight;
    }

    public void setRealWeight(String realWeight) {
        RealWeight = realWeight;
    }

    public int getBaleWeight() {
        return BaleWeight;
    }

    public void setBaleWeight(int baleWeight) {
        BaleWeight = baleWeight;
    }

    public int getNeedDeclaration() {
        return NeedDeclaration;
    }

    public void setNeedDeclaration(int needDeclaration) {
        NeedDeclaration = needDeclaration;
    }

    public float getMaxInsurance() {
        return MaxInsurance;
    }

    public void setMaxInsurance(float maxInsurance) {
        MaxInsurance = maxInsurance;
    }

    public float getMinInsurance() {
        return MinInsurance;
    }

    public void setMinInsurance(float minInsurance) {
        MinInsurance = minInsurance;
    }

    public int getInsuranceRate() {
        return InsuranceRate;
    }

    public void setInsuranceRate(int insuranceRate) {
        InsuranceRate = insuranceRate;
    }

    public String getVolumeParam() {
        return VolumeParam;
    }

    public void setVolumeParam(String volumeParam) {
        VolumeParam = volumeParam;
    }

    public String getDeliveryBan() {
        return DeliveryBan;
    }

    public void setDeliveryBan(String deliveryBan) {
        DeliveryBan = deliveryBan;
    }

    public int getVipDiscount() {
        return VipDiscount;
    }

    public void setVipDiscount(int vipDiscount) {
        VipDiscount = vipDiscount;
    }

    public float getCostSave() {
        return CostSave;
    }

    public void setCostSave(float costSave) {
        CostSave = costSave;
    }

    public float getDeliverySave() {
        return DeliverySave;
    }

    public void setDeliverySave(float deliverySave) {
        DeliverySave = deliverySave;
    }

    public float getVipSave() {
        return VipSave;
    }

    public void setVipSave(float vipSave) {
        VipSave = vipSave;
    }

    public float getPointSave() {
        return PointSave;
    }

    public void setPointSave(float pointSave) {
        PointSave = pointSave;
    }

    public float getCouponSave() {
        return CouponSave;
    }

    public void setCouponSave(float couponSave) {
        CouponSave = couponSave;
    }

    public float getActivitySave() {
        return ActivitySave;
    }

    /**
     * Both this int overload and the float overload further down store into the same float field;
     * an int argument is widened, so setActivitySave(3) stores 3.0f. A call with an int expression
     * binds here, and a float expression binds to the float version.
     */
    public void setActivitySave(int activitySave) {
        ActivitySave = activitySave;
    }

    public float getOtherSave() {
        return OtherSave;
    }

    /**
     * Same pairing as ActivitySave: this int overload and the float overload below both write
     * OtherSave, and an int argument is widened to float.
     */
    public void setOtherSave(int otherSave) {
        OtherSave = otherSave;
    }

    public float getDeclaredValueSuggestion() {
        return DeclaredValueSuggestion;
    }

    public void setDeclaredValueSuggestion(float declaredValueSuggestion) {
        DeclaredValueSuggestion = declaredValueSuggestion;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    public String getInsuranceCurrency() {
        return InsuranceCurrency;
    }

    public void setInsuranceCurrency(String insuranceCurrency) {
        InsuranceCurrency = insuranceCurrency;
    }

    public String getInsuranceCurrencyRate() {
        return InsuranceCurrencyRate;
    }

    public void setInsuranceCurrencyRate(String insuranceCurrencyRate) {
        InsuranceCurrencyRate = insuranceCurrencyRate;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public List<String> getLimitInfo() {
        return LimitInfo;
    }

    public void setLimitInfo(List<String> limitInfo) {
        LimitInfo = limitInfo;
    }

    /**
     * This is the float overload that matches the field's type; passing a float value such as 2.5f
     * picks this method rather than the int one.
     */
    public void setActivitySave(float activitySave) {
        ActivitySave = activitySave;
    }

    public void setOtherSave(float otherSave) {
        OtherSave = otherSave;
    }

    public float getFirstCostCurrency() {
        return FirstCostCurrency;
    }

    public void setFirstCostCurrency(float firstCostCurrency) {
        FirstCostCurrency = firstCostCurrency;
    }

    public float getAdditionalCostCurrency() {
        return AdditionalCostCurrency;
    }

    public void setAdditionalCostCurrency(float additionalCostCurrency) {
        AdditionalCostCurrency = additionalCostCurrency;
    }

    public float getSurchargeCostCurrency() {
        return SurchargeCostCurrency;
    }

    public void setSurchargeCostCurrency(float surchargeCostCurrency) {
        SurchargeCostCurrency = surchargeCostCurrency;
    }

    public float getFuelCostCurrency() {
        return FuelCostCurrency;
    }

    public void setFuelCostCurrency(float fuelCostCurrency) {
        FuelCostCurrency = fuelCostCurrency;
    }

    public float getCustomsCostCurrency() {
        return CustomsCostCurrency;
    }

    public void setCustomsCostCurrency(float customsCostCurrency) {
        CustomsCostCurrency = customsCostCurrency;
    }

    public float getInsuranceCostCurrency() {
        return insuranceCostCurrency;
    }

    public void setInsuranceCostCurrency(float insuranceCostCurrency) {
        this.insuranceCostCurrency = insuranceCostCurrency;
    }

    public float getTariffCostCurrency() {
        return TariffCostCurrency;
    }

    public void setTariffCostCurrency(float tariffCostCurrency) {
        TariffCostCurrency = tariffCostCurrency;
    }

    public float getOperateCostCurrency() {
        return OperateCostCurrency;
    }

    public void setOperateCostCurrency(float operateCostCurrency) {
        OperateCostCurrency = operateCostCurrency;
    }

    public float getIncrementServiceCostCurrency() {
        return IncrementServiceCostCurrency;
    }

    public void setIncrementServiceCostCurrency(float incrementServiceCostCurrency) {
        IncrementServiceCostCurrency = incrementServiceCostCurrency;
    }

    public float getTotalCostCurrency() {
        return TotalCostCurrency;
    }

    public void setTotalCostCurrency(float totalCostCurrency) {
        TotalCostCurrency = totalCostCurrency;
    }

    public float getOriginTotalCostCurrency() {
        return OriginTotalCostCurrency;
    }

    public void setOriginTotalCostCurrency(float originTotalCostCurrency) {
        OriginTotalCostCurrency = originTotalCostCurrency;
    }

    public float getFreightCostCurrency() {
        return FreightCostCurrency;
    }

    public void setFreightCostCurrency(float freightCostCurrency) {
        FreightCostCurrency = freightCostCurrency;
    }

    public float getOriginFreightCostCurrency() {
        return OriginFreightCostCurrency;
    }

    public void setOriginFreightCostCurrency(float originFreightCostCurrency) {
        OriginFreightCostCurrency = originFreightCostCurrency;
    }

    public float getMaxInsuranceCurrency() {
        return MaxInsuranceCurrency;
    }

    public void setMaxInsuranceCurrency(float maxInsuranceCurrency) {
        MaxInsuranceCurrency = maxInsuranceCurrency;
    }

    public float getMinInsuranceCurrency() {
        return MinInsuranceCurrency;
    }

    public void setMinInsuranceCurrency(float minInsuranceCurrency) {
        MinInsuranceCurrency = minInsuranceCurrency;
    }

    public float getCostSaveCurrency() {
        return CostSaveCurrency;
    }

    public void setCostSaveCurrency(float costSaveCurrency) {
        CostSaveCurrency = costSaveCurrency;
    }

    public float getDeliverySaveCurrency() {
        return DeliverySaveCurrency;
    }

    public void setDeliverySaveCurrency(float deliverySaveCurrency) {
        DeliverySaveCurrency = deliverySaveCurrency;
    }

    public float getVipSaveCurrency() {
        return VipSaveCurrency;
    }

    public void setVipSaveCurrency(float vipSaveCurrency) {
        VipSaveCurrency = vipSaveCurrency;
    }

    public float getPointSaveCurrency() {
        return PointSaveCurrency;
    }

    public void setPointSaveCurrency(float pointSaveCurrency) {
        PointSaveCurrency = pointSaveCurrency;
    }

    public float getCouponSaveCurrency() {
        return CouponSaveCurrency;
    }

    public void setCouponSaveCurrency(float couponSaveCurrency) {
        CouponSaveCurrency = couponSaveCurrency;
    }

    public float getActivitySaveCurrency() {
        return ActivitySaveCurrency;
    }

    public void setActivitySaveCurrency(float activitySaveCurrency) {
        ActivitySaveCurrency = activitySaveCurrency;
    }

    public float getOtherSaveCurrency() {
        return OtherSaveCurrency;
    }

    public void setOtherSaveCurrency(float otherSaveCurrency) {
        OtherSaveCurrency = otherSaveCurrency;
    }

    public float getCurrencyDeclaredValueSuggestionCurrency() {
        return CurrencyDeclaredValueSuggestionCurrency;
    }

    public void setCurrencyDeclaredValueSuggestionCurrency(float currencyDeclaredValueSuggestionCurrency) {
        CurrencyDeclaredValueSuggestionCurrency = currencyDeclaredValueSuggestionCurrency;
    }

    /**
     * fastjson builds the string from the getters and public fields, so the output covers the
     * saving and Currency amounts, showDetail and the self-pickup block. A populated
     * hongKongSelfTakeInfo is nested as an object.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * This public int is read and written directly with no accessor, and it defaults to 0.
     */
    public int isHongKongSelfTake;  // 是否香港自提
    /**
     * Null until assigned; code that reads address, workTime or phone through it must check it
     * first.
     */
    public HongKongSelfTakeInfo hongKongSelfTakeInfo;

    /**
     * The nested class is not static, so each instance is tied to an enclosing bean and must be
     * created as bean.new HongKongSelfTakeInfo().
     */
    public class HongKongSelfTakeInfo {
        public String address;
        public String workTime;
        public String phone;
    }
}
