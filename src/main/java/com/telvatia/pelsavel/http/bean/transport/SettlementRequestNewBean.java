/*
 * Collects the data for a settlement request. The constructor takes the core choices (route,
 * packages, address, coupon, discount, extras, declaration, insurance, IOSS data), and callers add
 * the rest through setters or public fields. Insurance items are rebuilt into fresh objects so
 * that only the id, price, cost and recommend type are carried. toString turns the whole object
 * into JSON with fastjson, which reads each private field through its getter and public fields
 * directly. Fields the constructor does not take stay null or 0 until set.
 */
package com.telvatia.pelsavel.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettlementRequestNewBean {
    private String deliveryId;//路由id
    private String addressId;//用户地址id

    /**
     * Stored by reference, not copied, so later changes the caller makes to the list show up in
     * this request.
     */
    private List<String> packageItems;//入库单号id

    private String couponNo;//优惠券
    private String couponTableType; //优惠券分表类型
    private String couponVersion; //优惠券版本号
    private String discountCode;//折扣码


    private String pkgUsePoint;//包裹使用了多少额度

    /**
     * Public and not set by the constructor, so callers assign it directly after construction; it
     * stays null otherwise.
     */
    public String consigneeEmail;

    /**
     * Kept by reference like packageItems.
     */
    private List<String> incrementServiceList;//增值服务列表
    private String bag;//手提袋
    private String brand;//品牌id
    private String filler;

    /**
     * Assigned directly by callers; it stays null unless set, and fastjson then leaves it out of
     * the JSON.
     */
    public List<SkuList> skuList;
    /**
     * 包裹申报总值
     */
    private String totalDeclaration;
    /**
     * Declaration, insured and package amounts are Strings, so no numeric check or rounding
     * happens here; callers pass already formatted text.
     */
    private String insuredPrice;//被保险价格
    /**
     * Filled only by the constructor's copy loop; when ArrayUtil.hasData rejects the passed list,
     * this stays null.
     */
    public List<InsuranceList> insuranceList;

    private String packageAmount; //多包裹--需要叠加所有的包裹
    private String packageRemark;//包裹备注
    /**
     * Only reachable through setAdditionalRecordList; the constructor leaves it null.
     */
    private ArrayList<AdditionalRecord> additionalRecordList;

    public static class AdditionalRecord implements Serializable {
        public int serviceType;
        public String serviceRemark;
    }

    private String brochure;

    private String birthdayCard;//是否选中生日贺卡

    private ClearanceUserInfo clearanceUserInfo;
    private ClearanceCompanyInfo clearanceCompanyInfo;
    /**
     * Defaults to 0 until setConsigneeIdentity is called; the int cannot express an unset state.
     */
    private int consigneeIdentity;//收货人身份识别（ID、非ID）
    private String declareCurrency;//申报币种

    public IossInfo iossInfo;

    public static class IossInfo implements Serializable {
        public String countryIdForIoss;
        public String iossNumber = "";

        public int superIoss;//ioss是否隐藏路由明细价格 0展示 1隐藏
    }

    /**
     * insuranceName exists here, but the constructor's copy never sets it, so it is null on every
     * copied item.
     */
    public static class InsuranceList implements Serializable {
        public int insuranceId;
        public String insuranceName;
        public double insurancePrice;
        public double insuranceCost;
        public String recommendType;
    }

    /**
     * clearanceIdCardNo is public while taxId and birthDay are private with accessors; fastjson
     * picks up all three, but other code must use the getters and setters for two of them.
     */
    public static class ClearanceUserInfo {
        public String clearanceIdCardNo;//海关识别号(可能是身份证号码或者临时身份证号）
        private String taxId;
        private String birthDay;

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }
    }

    public static class ClearanceCompanyInfo {
        private String taxId;
        private String companyName;//进口公司名称
        private String businessRegisterNo;//进口营业执照信息
        private String companyUnifyNo;//中国统一社会信用代码

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBusinessRegisterNo() {
            return businessRegisterNo;
        }

        public void setBusinessRegisterNo(String businessRegisterNo) {
            this.businessRegisterNo = businessRegisterNo;
        }

        public String getCompanyUnifyNo() {
            return companyUnifyNo;
        }

        public void setCompanyUnifyNo(String companyUnifyNo) {
            this.companyUnifyNo = companyUnifyNo;
        }
    }



    /**
     * Not set by the constructor; setPickupCode must be called for it to appear in the request.
     */
    private String pickupCode;//用户自提的自提点id

    /**
     * Parameter order differs from field order: couponVersion comes before couponTableType, and
     * insuranceList and iossInfo come last. Most parameters are Strings, so a swapped argument
     * compiles without error. For example, passing the table type in the couponVersion slot stores
     * each value in the other field.
     */
    public SettlementRequestNewBean(String deliveryId, List<String> packageItems, String addressId, String couponNo,
                                    String couponVersion, String couponTableType,String pkgUsePoint,
                                    String discountCode, String bag, String brand, String filler, String totalDeclaration,
                                    String insuredPrice, String packageAmount,
                                    String packageRemark, List<String> incrementServiceList, String brochure,
                                    String birthdayCard, String declareCurrency, List<InsuranceList> insuranceList, IossInfo iossInfo) {
        // Scalar and list arguments are stored as given, with no null or format checks.
        this.deliveryId = deliveryId;
        this.packageItems = packageItems;
        this.addressId = addressId;
        this.couponNo = couponNo;
        this.couponVersion = couponVersion;
        this.couponTableType = couponTableType;
        this.pkgUsePoint = pkgUsePoint;
        this.discountCode = discountCode;
        this.bag = bag;
        this.brand = brand;
        this.filler = filler;
        this.totalDeclaration = totalDeclaration;
        this.insuredPrice = insuredPrice;
        this.packageAmount = packageAmount;
        this.packageRemark = packageRemark;
        this.incrementServiceList = incrementServiceList;
        this.brochure = brochure;
        this.birthdayCard = birthdayCard;
        this.declareCurrency = declareCurrency;

        // The list is rebuilt instead of stored. For input [{id 3, name "A", price 10, cost 0.5,
        // type "x"}], the stored list holds one new item with id 3, price 10, cost 0.5 and type
        // "x", while insuranceName stays null. Later edits to the caller's items do not reach this
        // request.
        if (ArrayUtil.hasData(insuranceList)) {
            //初始化保险数据，移除多余字段
            List<InsuranceList> insurances = new ArrayList<>();
            for (InsuranceList item : insuranceList) {
                InsuranceList item2 = new InsuranceList();
                item2.insuranceId = item.insuranceId;
                item2.insurancePrice = item.insurancePrice;
                item2.insuranceCost = item.insuranceCost;
                item2.recommendType = item.recommendType;
                insurances.add(item2);
            }
            this.insuranceList = insurances;
        }
        // Kept by reference, so changes the caller makes to it after construction appear in this
        // request.
        this.iossInfo = iossInfo;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public int getConsigneeIdentity() {
        return consigneeIdentity;
    }

    public void setConsigneeIdentity(int consigneeIdentity) {
        this.consigneeIdentity = consigneeIdentity;
    }

    public ClearanceUserInfo getClearanceUserInfo() {
        return clearanceUserInfo;
    }

    public void setClearanceUserInfo(ClearanceUserInfo clearanceUserInfo) {
        this.clearanceUserInfo = clearanceUserInfo;
    }

    public ClearanceCompanyInfo getClearanceCompanyInfo() {
        return clearanceCompanyInfo;
    }

    public void setClearanceCompanyInfo(ClearanceCompanyInfo clearanceCompanyInfo) {
        this.clearanceCompanyInfo = clearanceCompanyInfo;
    }


    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }


    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public List<String> getPackageItems() {
        return packageItems;
    }

    public void setPackageItems(List<String> packageItems) {
        this.packageItems = packageItems;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPackageRemark() {
        return packageRemark;
    }

    public void setPackageRemark(String packageRemark) {
        this.packageRemark = packageRemark;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getCouponVersion() {
        return couponVersion;
    }

    public void setCouponVersion(String couponVersion) {
        this.couponVersion = couponVersion;
    }

    public String getCouponTableType() {
        return couponTableType;
    }

    public void setCouponTableType(String couponTableType) {
        this.couponTableType = couponTableType;
    }

    public String getPkgUsePoint() {
        return pkgUsePoint;
    }

    public void setPkgUsePoint(String pkgUsePoint) {
        this.pkgUsePoint = pkgUsePoint;
    }

    public String getBag() {
        return bag;
    }

    public void setBag(String bag) {
        this.bag = bag;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    public String getTotalDeclaration() {
        return totalDeclaration;
    }

    public void setTotalDeclaration(String totalDeclaration) {
        this.totalDeclaration = totalDeclaration;
    }

    public String getInsuredPrice() {
        return insuredPrice;
    }

    public void setInsuredPrice(String insuredPrice) {
        this.insuredPrice = insuredPrice;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    public List<String> getIncrementServiceList() {
        return incrementServiceList;
    }

    public void setIncrementServiceList(List<String> incrementServiceList) {
        this.incrementServiceList = incrementServiceList;
    }

    public String getBrochure() {
        return brochure;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public String getBirthdayCard() {
        return birthdayCard;
    }

    public void setBirthdayCard(String birthdayCard) {
        this.birthdayCard = birthdayCard;
    }

    public String getDeclareCurrency() {
        return declareCurrency;
    }

    public void setDeclareCurrency(String declareCurrency) {
        this.declareCurrency = declareCurrency;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<AdditionalRecord> getAdditionalRecordList() {
        return additionalRecordList;
    }

    public void setAdditionalRecordList(ArrayList<AdditionalRecord> additionalRecordList) {
        this.additionalRecordList = additionalRecordList;
    }

    @Override
    public String toString() {
        // fastjson reads private fields through their public getters and public fields directly;
        // null values are left out by default, so unset optional parts do not appear.
        return JSON.toJSONString(this);
    }

    /**
     * num starts at 1 through its initializer, so a SKU with no count set serializes with a
     * quantity of one; skuCode has no default.
     */
    public static class SkuList implements Serializable {
        public String skuCode;
        public int num = 1;
    }
}
