/*
 * Carries one package's delivery choices: the route, declared amount, address, added services,
 * insurance and tax figures, and IOSS data. Most money figures come in pairs, one in a foreign
 * currency and one in RMB, and both are stored rather than converted on read. The class is
 * Serializable, so the nested Address and IossInfo and every list element type must also be
 * serializable for the whole bean to serialize.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.transport.JiaGuBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementRequestNewBean;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDeliveryDataBean implements Serializable {
    public DeliveryListResBean.DeliveryListBean deliveryBean;
    public String declareAmount;
    public String tariffTips;
    public String consigneeEmail;
    public int isPrime;
    public Address address;
    public String oldDeclareAmount;
    public boolean isTrueDeclaration;
    public ArrayList<JiaGuBean> increaseServiceList;
    public String remark;

    public int primeLevel;//用于包裹中计算，在显示时不做比较
    public double taxRmb;//税费人民币
    public double taxCurrency;//税费
    public double oldTaxRmb;//用于未开通VIP原税费显示
    public double oldTaxCurrency;//用于未开通VIP的原美元税费计算

    public double missInsurranceCurrency;//遗失险税费（美元）
    public double missInsurranceRmb;//遗失险税费(rmb)

    public ArrayList<SettlementRequestNewBean.InsuranceList> insuranceList;

    public double delayInsurranceCurrency;//延时险美元税费
    public double delayInsurranceRmb;

    public double missInsurrancePremiumCurrency;//遗失险保费美元
    public double missInsurrancePremiumRmb;//遗失险保费rmb

    public boolean isRemoveBaozhuang;//是否移除包装选项
    public boolean isRemoveDiaopai;//是否移除吊牌选项

    public int brochure;//默认选中宣传册数量
    public int birthdayCard;//生日贺卡
    public boolean isSheetCard;//是否选中卡纸

    public double primeFreightSaveCostCurrency;//该包裹开通VIP后节省的运费（美金）
    public String topVip;

    public IossInfo iossInfo;

    /**
     * The consignee address is flattened into strings, and its ids are kept as text too.
     */
    public static class Address implements Serializable{
        public String consignee;
        public String addressId;
        public String country;
        public String addressDetail;
        public String photo;
        public String AddressCountryId;
    }

    /**
     * IOSS details, with the freight amounts kept as strings and superIoss as an int.
     */
    public static class IossInfo implements Serializable{
        public String countryIdForIoss;
        public String declareFreight;
        public int superIoss;
        public String freight;
        public String iossNumber;
    }
}
