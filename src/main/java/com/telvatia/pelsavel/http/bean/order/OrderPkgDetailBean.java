/*
 * Holds the details of one order package as public fields. The nested records cover item groups,
 * per-item purchase cards, recharge records, photos and added services, a payment address and
 * order-level added services. Items can arrive in two shapes: NewItems groups ItemDatasBean
 * entries under a waybill, while Items lists the same ItemDatasBean type flat, so code that reads
 * either shape can share its item handling. Every class declared here implements Serializable, so
 * the whole tree can be written with Java serialization as long as each type it references is
 * serializable too.
 */
package com.telvatia.pelsavel.http.bean.order;

import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPkgDetailBean implements Serializable {

	/**
	 * 最新订单集合
	 */
	public ArrayList<NewItemsBean> NewItems;

	/**
	 * 旧版本订单信息
	 */
	public ArrayList<NewItemsBean.ItemDatasBean> Items;

	public int OrderPkgId;// 订单id
	public String OrderPkgNo;// 订单编号
	public String ShopSource;
	/**
	 * PostSupPriced and ItemSupPriced are doubles, so an absent value stays 0.0 and cannot be told
	 * apart from a real zero amount.
	 */
	public double PostSupPriced;

	public double ItemSupPriced;

	public String DoLog;
	public String ExtInfo;
	public String WaybillNum;
	public String DeliveryCompany;
	public String DeliveryCompanyId;
	public int StatusId;
	public String StatusName;
	public int purchaserId;//采购员id
	public String purchaserName;//采购员名字
	public String purchaserAvatar;//采购员头像
	public int IsMeasuringDistance;
	public String currencySymbol;// 订单用户币种标识：CNY、USD
	/**
	 * TotalPrice, PayPrice and TotalFreight are separate fields, and none is computed from the
	 * others in this class, so each must be read as sent.
	 */
	public double TotalPrice;// 订单采购总金额
	public double PayPrice;// 订单支付金额
	public double TotalFreight;// 订单运费金额
	public boolean hasPayAddress;// 是否有Paypal地址 true:有地址，不允许修改 false:无地址，允许修改
	public String RechargeUrl;// 下单充值地址
	/**
	 * payAddress may be null even when hasPayAddress is set, or the reverse, because nothing in
	 * this class keeps the two in step.
	 */
	public PayAddress payAddress;// PayPal地址

	/**
	 * OpList and orderAddService stay null rather than empty when not filled, so callers must
	 * null-check them before iterating.
	 */
	public ArrayList<OpBean> OpList;
	public ArrayList<OrderAddServiceBean> orderAddService;
	public long OrderTime;//订单下单时间
	public long cancelGoodsTime;//取消订单操作时间

	public String itemDoLog;

	public String OrderRemark;//订单备注
	public double totalFee;  //订单采购总金额
	public double totalRefund;//订单退款采购
	public int OrderPkgType;//订单类型  4:已取消  5:已退款
	public String OrderState;//客户要求的状态
	public int pridalixOrderType;//超级买手订单类型

	public String fakeTips;// 假货提示
	public String sourceIcon;
	public String sourceNewIcon;
	public String spuCode;
	public String fakeTipsUrl;
	public String orderAddServiceNotice;

	// 判断Paypal是否已验证
	public boolean paypalCheck;

	//待处理订单风控
	public String isRiskControlPendingTag;

	/**
	 * Groups the items that share one DeliveryCompanyId and WaybillNum; the sample shows an empty
	 * WaybillNum alongside a set company id, so an empty waybill string is an expected value.
	 */
	public static class NewItemsBean implements Serializable {


		/**
		 * WaybillNum :
		 * DeliveryCompanyId : 74
		 */

		public int DeliveryCompanyId;
		public String WaybillNum;
		/**
		 * ItemDatas is declared as a List while the outer collections are ArrayList, and either
		 * may be null when not provided.
		 */
		public List<ItemDatasBean> ItemDatas;

		/**
		 * Describes one purchased item with its status, pricing, photos, purchase cards, recharge
		 * records and added services, and serves as the element type of both NewItems groups and
		 * the flat Items list.
		 */
		public static class ItemDatasBean implements Serializable {

			public String currencySymbol;
			//图片信息
			public ItemPhotoInfoBean itemPhotoInfo;

			public String PackageId;
			public String goodsCode;
			public String sku;
			public String ExtInfo;
			public int WarehouseId;
			public int rechargeType;
			public int rebateStatus;
			public String ItemBarcode;
			public double OrderedTime;
			/**
			 * RealCount and StatusId are Strings here, so any numeric use needs parsing that
			 * allows for null or non-numeric text.
			 */
			public String RealCount;
			public String ItemId;
			/**
			 * storageFeeExpiredTime and ExpirationTime are primitive longs and read 0 when not
			 * set.
			 */
			public long storageFeeExpiredTime;
			public double UnitPrice;
			public String shippingExperts;
			public String StatusId;
			public String GoodsName;
			public String GoodsLink;
			public String GoodsPic;
			public String Property;
			public long ExpirationTime;
			public String UserRemark;
			public String WaybillNum;
			public String DeliveryCompany;
			public String additionalServiceVideoUrl;
			public int itemAddServiceCount;
			public String DoLog;
			public String WarehouseName;
			public int DeliveryCompanyId;
			public String StatusName;
			public List<OpBean> OpList;
			public List<ItemCard> ItemCardList;//购买信息
			public List<ItemRecharge> ItemRechargeInfo;//订单信息

			public List<ItemAddServiceBean> itemAddService;//增值服务 非急件
			public List<BuyableServiceExtBean> buyableServiceExtList;//增值服务 急件
			public int needPayAddServiceCount;//急件
			public int openPackaging;//开包验货 急件
			/**
			 * The field comments tie buyableServiceExtList, needPayAddServiceCount and
			 * openPackaging to urgent items, which ItemType 4 marks, and label itemAddService for
			 * non-urgent ones.
			 */
			public int ItemType;//商品类型：1新买手或其它未准备 2:智能转寄  3：智能直邮 4 急件
			public int DelayFlag;//是否延迟偿付运费 0否 1是

			public static class ItemRecharge implements Serializable {
				/**
				 * rechargeName : SCORE
				 * rechargeAccount : 8989
				 * rechargeUseTypeDesc : 账号充值
				 * rechargeUseType : 1
				 * remark : null
				 * addTime : 1530963455000
				 * editTime : 1530963461000
				 */

				public String RechargeName;
				public String RechargeAccount;
				public String RechargeUseTypeDesc;
				public int RechargeUseType;
				public Object Remark;
				/**
				 * AddTime and EditTime are boxed Long, so they are null when absent, and unboxing
				 * them without a check throws NullPointerException.
				 */
				public Long AddTime;
				public Long EditTime;
			}

			/**
			 * Holds purchase card details for an item, with the same nullable Long AddTime and
			 * EditTime as ItemRecharge; ExpireTime is kept as a String.
			 */
			public static class ItemCard implements Serializable {

				public String CardNo;
				public String CardPws;
				public String Remark;
				public String RechargeUrl;
				public String ExpireTime;
				public Long AddTime;
				public Long EditTime;
			}

			/**
			 * Any of the three photo lists may be null independently of the others, and operatorId
			 * is a String here, not a number.
			 */
			public static class ItemPhotoInfoBean implements Serializable {
				public int type;
				public String name;//采购员昵称
				public String operatorName;//客服昵称
				public String operatorId;//客服id
				public ArrayList<AdditionalAllPhotoBean> additionalAllPhotoList;
				public List<String> hdQcPhotoList;//高清相片
				public List<String> arrivalPicList;//包裹到货照
			}

			/**
			 * Describes one added service on an item; its amounts and exchange rate are doubles
			 * and its timestamps are longs, unlike the String amounts and int rates used by the
			 * added-service class in OrderMsgConfirmBean.
			 */
			public static class ItemAddServiceBean implements Serializable {

				public int buyerId;
				public String buyerName;
				public long cancelTime;
				public int createPlatform;
				public long createTime;
				public int curItemState;
				public String currency;
				public boolean deleteFlag;
				public long deleteTime;
				public double discountAmount;
				public String discountReason;
				public String discountType;
				public double exchangeRate;
				public long finishTime;
				public int freeFlag;//是否免费 0 "付费" 1 "免费"
				public int id;
				public String invoice;
				public String itemBarcode;
				public int language;
				public String name;
				public List<OpBean> opList;
				public int operateType;
				public int operatorId;
				public String operatorName;
				public String orderNo;
				public int payState;
				public long payTime;
				public List<String> photoList;
				public String pic;
				public double price;
				public String productName;
				public String property;
				public int quantity;
				public double realTotalAmount;
				public String remark;
				public String serviceBarcode;
				public String serviceIcon;
				public String serviceName;
				public int serviceNo;
				public int serviceState;
				public int serviceType;
				public String skuCode;
				public String spuCode;
				public String statusName;
				public double totalAmount;
				public double totalForeignAmount;
				public int type;
				public long updateTime;
				public String serviceContent;//增值服务描述
				public String warehouseId;
			}
		}
	}

	/**
	 * Holds a PayPal payer address for the order; itemNoList and orderNoList hold lists of item
	 * numbers and order numbers alongside the single orderNo field.
	 */
	public static class PayAddress implements Serializable {
		public String addressKey;
		public String orderNo;
		public String payAddress;
		public String payCountry;
		public String payState;
		public String payCity;
		public String zipCode;
		public String protectionEligibility;
		public String payerStatus;
		public List<Integer> itemNoList;
		public List<String> orderNoList;
	}

	/**
	 * Describes one order-level added service; isCharge is an int flag rather than a boolean, and
	 * active stays null when no activity data is filled.
	 */
	public static class OrderAddServiceBean implements Serializable {
		public int type;//增值服务ID
		public double amount;//单项增值服务金额
		public boolean isLastOneNeedPay;//针对罕见物件增值服务，用户是否需要补继续能继续购买的金额
		/**
		 * name : 罕见物件
		 * desc : 请支付“罕见物件”服务费，以便买手继续采购
		 * pic : RZ140003-6-562a764e5046240563c6e1724f92a668-24109
		 * discountTotal : 199.0
		 * quantity : 1
		 * isCharge : 1
		 */

		public String name;
		public String desc;
		public String pic;
		public double discountTotal;
		public int quantity;
		public int isCharge;
		public String remark;
		public Active active;
	}

	/**
	 * Holds tips text, a description and a relative detail URL; as the sample shows, tips can
	 * contain HTML markup.
	 */
	public static class Active implements Serializable {
		/**
		 * tips : <font color="#FF4800">•</font> 鞋款版型偏大，建议买小半码；<br><font color="#FF4800">•</font> 尺码偏紧，建议买大半码；<br><font color="#FF4800">•</font> 鞋款细长瘦窄，脚型偏宽的小伙伴，建议买大半码；<br><font color="#FF4800">•</font> 部分设计款鞋头圆润，前掌敦实，尺码推荐以平时习惯的尺码为准；<br><font color="#FF4800">•</font> 以上建议，经过BUYMA鞋品类别买手调查得出，存在一定误差，尺码推荐仅供参考
		 * detailUrl : table?type=edit&id=148#tableLink
		 */

		public String tips;
		public String desc;
		public String detailUrl;
	}
}
