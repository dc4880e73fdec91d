/*
 * Models the response of a route-list lookup as plain public fields that fastjson binds from JSON
 * and writes back out in toString. The outer object holds account-level data such as membership
 * level, warehouse, default insurance, saved PayPal addresses and notices. Each DeliveryListBean
 * holds one route's prices, limits, insurance options and nested detail objects. The only methods
 * are the toString serializers, so a key missing from the JSON leaves its field at the Java
 * default (null, 0, false), or at the initializer value where one is given.
 */
package com.telvatia.pelsavel.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.post.TagItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so fastjson uses the implicit no-arg one and then sets each public
 * field by name; renaming a field changes which JSON key it binds to.
 */
public class DeliveryListResBean {

	/**
	 * Has no initializer, so it is null rather than empty when the key is absent, and callers must
	 * check it before iterating.
	 */
	public List<DeliveryListBean> deliveryList;

    /**
     * Held as an int rather than a boolean, so a missing key reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    public int isPrime;//是否是超级prime会员

    public int primeLevel;//prime会员等级 primeLevel=1 是prime会员 primeLevel=2 是超级prime会员

	public int warehouseId;//当前仓库id

	/**
	 * At this level InsuranceBean resolves to the top-level DeliveryListResBean.InsuranceBean, not
	 * the same-named class nested in DeliveryListBean, so this list and buyableInsuranceList hold
	 * different types even though their fields match.
	 */
	public List<InsuranceBean> insuranceList;//包裹默认保险列表

	public List<CountryNoticeList> countryNoticeList;

	public boolean hasPayAddress;//是否有保存的PayPal收件人地址

	public ArrayList<PayPalAddressBean> payAddressList;

	public UserPayAddressInfo userPayAddressInfo;

	public double totalItemPriceCurrency;

    public double totalItemPrice;

	public String topVip;

	public String incrementServiceVipType;//加量commonfee会员权益类型，null没权益，monthly原有权益，area新增权益@中转仓
	public String addressTip;//收件人地址变更提示
    /**
     * fastjson serializes the public fields, including nested beans, and by default leaves null
     * fields out, so an absent key and a null field look the same in the output.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Each instance describes one route and is Serializable; as a static nested class it carries
     * no reference to the outer response when serialized.
     */
    public static class DeliveryListBean implements Serializable {
		public String deliveryId;
		public String deliveryCompanyId;
		public String deliveryCode;
		public String name;
		/**
		 * 物流效率介绍
		 */
		public String feature;
		public String logo;
		public String cycle;
        public ArrayList<DeliveryMarksBean> deliveryMarks;
		public int areaId;
		/**
		 * first and additional sit beside firstCostCurrency and additionalCostCurrency, and this
		 * class does no conversion between them or with currencyCodeExchangeRate.
		 */
		public double first;
		public double additional;
		public double firstCostCurrency;//路由首重费用
		public double additionalCostCurrency;//路由续重费用
		public double freightCost;
		public String freightChange;
		public double freightCostCurrency;
		public String currencyCode;//币种
		public String currencySymbol;//路由币符
		/**
		 * Weights are Strings, unlike the double price fields, so they must be parsed before any
		 * numeric comparison.
		 */
		public String realWeight;//包裹实际重量
		public String volumeWeight;//包裹体积重量
		public String insuranceCurrency;//保险货币符号
		public Table table;
        public String declarationCurrency;
        public double valueDeclaredMin;
        public double valueDeclaredMax;
        public double currencyCodeExchangeRate;
        public double originFreightCostCurrency;//未叠加vip折扣的费用数值
        public String isMargin;//路线上是否有进位子单
        public String marginDesc;//路线中转仓进位子单标签文案
        public double vipSaveCurrency;//vip省的费用，数值=原价-vip价
        public int customizedFlag;//该路由是否是定制化，0:非定制化；1:定制化
        public double totalCost;
        public double totalCostCurrency;
        public double primeFreightSaveCostCurrency;
        public double valueAddedTaxCost;
        public double valueAddedTaxCostCurrency;
        public double maxInsuranceCurrency;
        public double minInsuranceCurrency;
        public DelayInsuranceInfo delayInsuranceInfo;
        public double operateCostCurrency;
        public String pickUpName;
        public String pickUpPhone;
        public String pickUpCode;
        /**
         * The 0/1 markers here (isChinaParcel, isHongKongSelfTake, isSpecial, customizedFlag) are
         * ints while isSupportPickup and isRouteMiddle are booleans; both kinds read as 0 or false
         * when missing.
         */
        public int isChinaParcel;//是否为仓库寄往中转仓路由0不是 1是
        public int isHongKongSelfTake;//是否为香港自提路由 0不是 1是
        public HongKongSelfTakeInfoBean hongKongSelfTakeInfo;//香港自提点信息
        public boolean isUseVolumeWeight;
        public int restrictions;
		public String remoteDeliveryReminder;//是否偏远
        public int isSpecial;
        public boolean isSupportPickup;
        public SpecialDetail specialDetail;
        /**
         * Inside DeliveryListBean the name InsuranceBean resolves to the nested
         * DeliveryListBean.InsuranceBean, which shadows the top-level class, so these items cannot
         * go into the outer insuranceList without copying fields.
         */
        public List<InsuranceBean> buyableInsuranceList;
        public boolean isRouteMiddle;//是否为无锡地址下的官方中转
        public int modCustomsFlg;//是否支持申报保留0不支持，1支持
        public boolean requiredConsigneeEmail;//true: 需要填写Consignee email, false:无需填写consignee email
        public double deliverySaveCurrency;//路由优惠金额，省了多少钱
		public String tipsTopContent;//顶部提示类型
		public IossData iossData;
        public String chinaParcelTip;
        public ArrayList<ConditionRuleBean> conditionRuleList;
        public double customsCostCurrency;
        public double declaredValueSuggestion;
        public double declaredValueSuggestionCurrency;
        /**
         * DeliveryRiskTips.deliveryId is a long while this route's deliveryId is a String, so
         * matching tips to a route needs a conversion.
         */
        public ArrayList<DeliveryRiskTips> deliveryRiskTips;
        public double fuelCostCurrency;
        public double insuranceCurrencyRate;
        public double insuranceRate;
        public int isWuhanEms;
        public ArrayList<ChinaOperateFeeItem> itemList;
        public ArrayList<String> limitInfo;
        /**
         * needDeclaration and needTax are doubles, not booleans, so any yes/no test depends on a
         * numeric convention this class does not define.
         */
        public double needDeclaration;
        public double needTax;
        public Prescription prescription;
        public Punctuality punctuality;
        public String remoteSurchargeCost;
        public List<TagItem> tagList;
        public double taxRate;
        public TaxRiskTipsBean taxRiskTips;
        public ArrayList<String> vatTips;

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

	    /**
	     * Every limit is free text, so callers can display it but cannot check sizes or weights
	     * against it without parsing.
	     */
	    public static class Table implements Serializable {
		    public String chargeMode;//收费方式
		    public String weightLimit;//重量限制
		    public String sizeLimitOfLengthWidthHeight;//尺寸限制--长宽高周长
		    public String sizeLimitOfMaxLength;//尺寸限制--最长边
		    public String declaredLimit;//单件商品报关上限
		    public String deliveryLimit;//派送范围
	    }

	    public static class DeliveryMarksBean implements Serializable {
		    public String title;
		    /**
		     * Stored as an int, so a missing flag reads as 0, which is also the first listed
		     * value; values outside the list are kept with no check.
		     */
		    public int flag;//flag 0 靠近标题 1 靠近属性文案 2 头部 3 头部&收费依据 5 底部 6 按重量 7 包含关税VAT 8 服务中断
	    }

	    /**
	     * Used by buyableInsuranceList; its fields are identical to the top-level InsuranceBean,
	     * but the two are separate classes, so a field added to one is not picked up by the other.
	     */
	    public static class InsuranceBean implements Serializable {
		    public String insuranceName;//名称
		    public int insuranceId;
		    public double insuredAmount;//被保险的商品
		    public double insuranceCost;//保险费--单位元
		    public double maxOrderPrice;//最高赔付额
		    public boolean isChecked;
            public String description;//类型描述
            public String tip;
            public String countryCode;
            public int percentage;//赔付比例
            public String recommendType;
            public String giftChannel;// free-my gift card  guarantee protection gift card
            public String currencySymbol;//保险货币符号
            public double minOrderPrice;//网推价赔付
            public double maxPrice;//非保价-最高上限
            public double minPrice;//非保价-最低上限

            public String lessThanItemPriceTip;//比商品少的提示文案
            public String equalItemPriceTip;//等于商品的提示文案
            public String moreThanItemPriceTip;//比商品多的提示文案

            /**
             * The initializer runs in the no-arg constructor before fastjson sets fields, so the
             * value stays 1 unless the JSON sends another.
             */
            public int isShowDialog = 1;//1需要显示保险详情说明弹窗  0不需要
	    }

	    public static class SpecialDetail  implements Serializable {
		    public String cornerMarker;
		    public String tips;
		    public int isUsePreferential;//是否限购
		    public int inventory;//库存
		    public int isSpecial;
	    }

        public static class DelayInsuranceInfo implements Serializable {
            public String serviceName;//名字
            public double servicePriceCostCurrency;
            public int serviceId;
            public boolean status;//是否使用
            public double servicePriceCost;
            public String description;
            public boolean isChecked;
        }

        public static class ChinaOperateFeeItem implements Serializable {
            public String itemId;
            public double valueAddedTaxCost;
            public double valueAddedTaxCostCurrency;
            public String confirmOptionInfo;//选填信息
            public String confirmOptionInfoTip;//中英混合的提示
        }

	    public static class TaxRiskTipsBean implements Serializable {
		    public double taxationPointCurrency;
		    public String tips;
		    public String title;
	    }

        public static class HongKongSelfTakeInfoBean implements Serializable {
            public String workTime;
            public String phone;
            public String address;
        }

        /**
         * Each RegularBean carries a regular string, a tip, a long min/max pair and a require
         * flag; this class does no matching itself.
         */
        public static class ConditionRuleBean implements Serializable {
		    public String type;//身份证 identity
		    public boolean regularAnd;
		    /**
		     * Defaults to true through the initializer, so a rule read without this key counts as
		     * required, whereas RegularBean.require defaults to false.
		     */
		    public boolean isRequire = true;
		    public ArrayList<RegularBean> regularList;

		    public static class RegularBean implements Serializable {
			    public String regular;
			    public String tip;
			    public long min;
			    public long max;
			    public boolean require;
		    }
	    }

	    /**
	     * IossCountry keeps rate and id as Strings and every IossConfig flag is a String, so tests
	     * must compare text such as "1", not numbers.
	     */
	    public static class IossData implements Serializable {
		    public ArrayList<IossCountry> iossCountry;
		    public IossConfig iossConfig;

		    public static class IossCountry implements Serializable {
			    public String rate;
			    public String name;//名称
			    public String id;
			    public String code;
		    }

		    public static class IossConfig implements Serializable {
			    public String superIossFlag;//是否有超级ioss类型 0无 1有
			    public String iossRegularExpression;//ioss高级正则表达式
			    public String delivery2CurrencyRate;
			    public String choseCountryFlag;//是否用户选择国家 0否 1是
			    public String iossNumberFlag;//是否展示ioss单号框 1展示 0不展示
			    public String useIossFlag;//是否使用ioss 1使用 0不使用
			    public String iossNumberRegular;//ioss号填写规则
			    public String remarkInfo;//备注说明
		    }
	    }

        public static class Prescription implements Serializable {
		    public String routeId;//指令号
		    public String deliveryId;
		    public String stageOne;//理货完成一
		    public String stageTwo;
		    public String stageThree;//离开发货仓
		    public String stageFour;//到达转运仓
		    public String stageFive;
		    public String deliveryRate;//发货率
		    public String rate;//准时率
		    public String deliveryCode;
		    public String notDelivery;//是否有货物未揽收
        }

	    public static class Punctuality implements Serializable {
		    public String punctualityRate;//准时率
		    public String deliveryCycleFromPw;//派送时效-中文
		    public String deliveryCycleFromPwEnglish;//派送时效-英文
        }

	    public static class DeliveryRiskTips implements Serializable {
		    public long deliveryId;
		    public String title;
		    public String content;
		    public String link;
		    public String language;
	    }
    }

	/**
	 * Element type of the outer insuranceList; its fields match DeliveryListBean.InsuranceBean one
	 * for one, including the isShowDialog default of 1.
	 */
	public static class InsuranceBean implements Serializable {
		public String insuranceName;//名称
		public int insuranceId;
		public double insuredAmount;//被保险的商品
		public double insuranceCost;//保险费--单位元
		public double maxOrderPrice;//最高赔付额
		public boolean isChecked;
        public String description;//类型描述
        public String tip;
        public String countryCode;
        public int percentage;//赔付比例
        public String recommendType;
        public String giftChannel;// free-my gift card  guarantee protection gift card
        public String currencySymbol;//保险货币符号
        public double minOrderPrice;//网推价赔付
        public double maxPrice;//非保价-最高上限
        public double minPrice;//非保价-最低上限

        public String lessThanItemPriceTip;//比商品少的提示文案
        public String equalItemPriceTip;//等于商品的提示文案
        public String moreThanItemPriceTip;//比商品多的提示文案

        public int isShowDialog = 1;//1需要显示保险详情说明弹窗  0不需要
	}

	public static class CountryNoticeList {
		public long deliveryId;
		public String title;
		public String content;
		public String link;
		public String language;
	}

    public static class UserPayAddressInfo {
        public String addressCity;
        public int addressCityId;
        public String addressCountry;
        public String addressCountryCn;
        public String addressCountryCode;
        public String addressCountryEn;
        public int addressCountryId;
        public int addressFrom;
        public int addressId;
        public String addressLastName;
        public String addressName;
        public String addressPhone;
        public String addressState;
        public int addressStateId;
        public int addressStatus;
        public String addressStreet;
        public String addressZip;
        public String isCheckZipCode;
        public int isDefault;
        public int isSelectState;
        public String label;
        public String residenceCountry;
        public int userId;
    }
}
