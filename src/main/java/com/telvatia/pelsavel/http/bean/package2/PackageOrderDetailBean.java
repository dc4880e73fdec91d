/*
 * Describes one package's detail as public fields with no logic: delivery and consignee data,
 * status, prices kept as strings, and nested lists of goods items, value-added services, insurance
 * bills and operations. The nested static classes model the list elements, so the tree is filled
 * field by field. Every field stays null, zero or false until assigned, so readers must check
 * lists and nested objects before use.
 */
package com.telvatia.pelsavel.http.bean.package2;

import com.telvatia.pelsavel.http.bean.order.AdditionalAllPhotoBean;
import java.util.ArrayList;
import java.util.List;

public class PackageOrderDetailBean {

    public String canBuyInsurance;
    public List<InsuranceBillBean> insuranceBillList;
    public List<OpListBean> OpList;
    public String PackageId;
    public List<PackageOrderDetailBean.ItemsBean> Items;
    public String ExpressNo;
    public String DeliveryName;
    public String PackageNo;
    public String Consignee;
    public String Phone;
    public String Address;
    public String SalesInvoice;
    public String InvoiceCreator;
    public String RewardGoodsSpu;
    public String videoUrl;
    public String PackageStatus;
    public long PackageTime;
    public String packerName;
    public String packerSpuCode;
    public String DeliveryLogo;
    /**
     * isHongKongSelfTake is an int flag, while the address and phone for that case sit in the
     * separate hongKongSelfTakeInfo object; nothing here ties the two, so that object can be null
     * whatever the flag says.
     */
    public int isHongKongSelfTake;
    public HongKongSelfTakeInfoBean hongKongSelfTakeInfo;
    public String AreaName;
    public String Email;
    public String Postcode;
    public String deliveryCompanyId;
    public int PackageStatusIdNew;
    public int consigneeIdentity;
    public String clearanceUnitCode;
    public String consigneeInfo;
    public boolean isLimitEditDeclareAmount;
    public String currencySymbol;
    public String PackagePrice;
    public String IsRefund;
    /**
     * Inside this class the simple name PackageRebate means this String field, because Java reads
     * an ambiguous simple name as a variable first; the PackageRebate class of this package would
     * need its qualified name here.
     */
    public String PackageRebate;
    public List<PackageOrderDetailBean.IncrementsBean> Increments;
    public String VipType;
    public String IncrementServiceVipType;
    public int ReceiveDetailBrand;
    public int ReceiveDetailBag;
    public String PackageRemark;
    public int CustomsClearanceSwitch;
    public int IsMeasuringDistance;

    public static class ItemsBean {

        public String GoodsPic;
        public String GoodsName;
        public String Property;
        public String RealCount;
        public List<String> hdQcPhotoList;
        public List<String> ArrivalPicList;
        /**
         * Declared as the concrete ArrayList, so only an ArrayList can be assigned, unlike the
         * List-typed photo fields beside it.
         */
        public ArrayList<AdditionalAllPhotoBean> additionalAllPhotoList;
        public String ItemBarcode;
        public String GoodsLink;
    }

    public static class IncrementsBean {

        public String serviceName;
        public double serviceTotalCost;
        public double serviceOriginalCost;
        public int refundFlag;
        public int serviceId;
    }

    public static class InsuranceBillBean {

        public int insuranceId;
        public String insuranceCost;
        public double insurancePrice;
        public String insuranceName;
    }

    public static class OpListBean {

        /**
         * Name is a separate public field from the private name below; Java names are
         * case-sensitive, so getName and setName never touch Name.
         */
        public String Name;
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class HongKongSelfTakeInfoBean {

        public String address;
        public String phone;
    }

    public static class InsuranceBillListBean {

        public int insuranceId;
    }
}
