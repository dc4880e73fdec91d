package com.telvatia.pelsavel.http.bean.order;

import java.util.ArrayList;
import java.util.List;

/**
 * Order package shown on the confirm screen. Primitive fields read 0 when never set, while strings
 * and lists stay null, so callers check lists for null before iterating.
 */
public class OrderMsgConfirmBean {

	/**
	 * Field names keep their leading capitals. The getters and setters wrap them under camel-case
	 * names, so code should go through the accessors rather than the raw names.
	 */
	private int OrderPkgType;
	private String OrderPkgNo;
	private String OrderPkgId;
	private String ShopSource;
	/**
	 * Prices are float here, while OrderPkgDetailBean uses double for similar amounts. Values
	 * moved between the two classes change precision.
	 */
	private float PostSupPrice;
	private float TotalSupPrice;
	private String DoLog;
	private String ExtInfo;
	private String WaybillNum;
	private String DeliveryCompany;
	private String DeliveryCompanyId;
	private int StatusId;
	private String StatusName;
	/**
	 * Operation list for the whole package. Each item carries its own OpList, so package-level and
	 * item-level operations are kept apart.
	 */
	private List<OpBean> OpList;
	/**
	 * May be null or empty. Callers that index into it must check its size first.
	 */
	private List<ItemsEntity> Items;

	/**
	 * Public and without accessors, unlike the other fields here. It is read and written directly.
	 */
	public String currencySymbol;

	public int getOrderPkgType() {
		return OrderPkgType;
	}

	public void setOrderPkgType(int orderPkgType) {
		OrderPkgType = orderPkgType;
	}

	public String getOrderPkgNo() {
		return OrderPkgNo;
	}

	public void setOrderPkgNo(String orderPkgNo) {
		OrderPkgNo = orderPkgNo;
	}

	public String getOrderPkgId() {
		return OrderPkgId;
	}

	public void setOrderPkgId(String orderPkgId) {
		OrderPkgId = orderPkgId;
	}

	public String getShopSource() {
		return ShopSource;
	}

	public void setShopSource(String shopSource) {
		ShopSource = shopSource;
	}

	public float getPostSupPrice() {
		return PostSupPrice;
	}

	public void setPostSupPrice(float postSupPrice) {
		PostSupPrice = postSupPrice;
	}

	public float getTotalSupPrice() {
		return TotalSupPrice;
	}

	public void setTotalSupPrice(float totalSupPrice) {
		TotalSupPrice = totalSupPrice;
	}

	public String getDoLog() {
		return DoLog;
	}

	public void setDoLog(String doLog) {
		DoLog = doLog;
	}

	public String getExtInfo() {
		return ExtInfo;
	}

	public void setExtInfo(String extInfo) {
		ExtInfo = extInfo;
	}

	public String getWaybillNum() {
		return WaybillNum;
	}

	public void setWaybillNum(String waybillNum) {
		WaybillNum = waybillNum;
	}

	public String getDeliveryCompany() {
		return DeliveryCompany;
	}

	public void setDeliveryCompany(String deliveryCompany) {
		DeliveryCompany = deliveryCompany;
	}

	public String getDeliveryCompanyId() {
		return DeliveryCompanyId;
	}

	public void setDeliveryCompanyId(String deliveryCompanyId) {
		DeliveryCompanyId = deliveryCompanyId;
	}

	public int getStatusId() {
		return StatusId;
	}

	public void setStatusId(int statusId) {
		StatusId = statusId;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public List<OpBean> getOpList() {
		return OpList;
	}

	public void setOpList(List<OpBean> opList) {
		OpList = opList;
	}

	public List<ItemsEntity> getItems() {
		return Items;
	}

	public void setItems(List<ItemsEntity> items) {
		Items = items;
	}

	/**
	 * One line item in the package. Its status, waybill and operation fields mirror the
	 * package-level ones but hold this item's values only.
	 */
	public static class ItemsEntity {

		/**
		 * An ArrayList rather than a List, so the setter only accepts that concrete type.
		 */
		private ArrayList<String> HoldtodoImg;
		private String ItemId;
		private String ItemBarcode;
		private String GoodsName;
		private String Property;
		/**
		 * Quantity is an int count. UnitPrice is a double while SupPrice is a float, so mixing
		 * them in arithmetic promotes to double.
		 */
		private int RealCount;
		private double UnitPrice;
		private String GoodsPic;
		private float SupPrice;
		private String DoLog;
		private String ExtInfo;
		private String WaybillNum;
		private String DeliveryCompany;
		private String DeliveryCompanyId;
		private int StatusId;
		private String StatusName;
		private List<OpBean> OpList;

		/**
		 * Public and without accessors, like currencySymbol on the outer class. It may be null
		 * when the item has no added services.
		 */
		public List<ItemAddService> itemAddService;

		public String getItemId() {
			return ItemId;
		}

		public void setItemId(String itemId) {
			this.ItemId = itemId;
		}

		public String getItemBarcode() {
			return ItemBarcode;
		}

		public void setItemBarcode(String itemBarcode) {
			this.ItemBarcode = itemBarcode;
		}

		public String getGoodsName() {
			return GoodsName;
		}

		public void setGoodsName(String goodsName) {
			this.GoodsName = goodsName;
		}

		public String getProperty() {
			return Property;
		}

		public void setProperty(String property) {
			this.Property = property;
		}

		public int getRealCount() {
			return RealCount;
		}

		public void setRealCount(int realCount) {
			this.RealCount = realCount;
		}

		public double getUnitPrice() {
			return UnitPrice;
		}

		public void setUnitPrice(double unitPrice) {
			this.UnitPrice = unitPrice;
		}

		public String getGoodsPic() {
			return GoodsPic;
		}

		public void setGoodsPic(String goodsPic) {
			this.GoodsPic = goodsPic;
		}

		public float getSupPrice() {
			return SupPrice;
		}

		public void setSupPrice(float supPrice) {
			this.SupPrice = supPrice;
		}

		public String getDoLog() {
			return DoLog;
		}

		public void setDoLog(String doLog) {
			this.DoLog = doLog;
		}

		public String getExtInfo() {
			return ExtInfo;
		}

		public void setExtInfo(String extInfo) {
			this.ExtInfo = extInfo;
		}

		public String getWaybillNum() {
			return WaybillNum;
		}

		public void setWaybillNum(String waybillNum) {
			this.WaybillNum = waybillNum;
		}

		public String getDeliveryCompany() {
			return DeliveryCompany;
		}

		public void setDeliveryCompany(String deliveryCompany) {
			this.DeliveryCompany = deliveryCompany;
		}

		public String getDeliveryCompanyId() {
			return DeliveryCompanyId;
		}

		public void setDeliveryCompanyId(String deliveryCompanyId) {
			this.DeliveryCompanyId = deliveryCompanyId;
		}

		public int getStatusId() {
			return StatusId;
		}

		public void setStatusId(int statusId) {
			this.StatusId = statusId;
		}

		public String getStatusName() {
			return StatusName;
		}

		public void setStatusName(String statusName) {
			this.StatusName = statusName;
		}

		public List<OpBean> getOpList() {
			return OpList;
		}

		public void setOpList(List<OpBean> opList) {
			OpList = opList;
		}

		public ArrayList<String> getHoldtodoImg() {
			return HoldtodoImg;
		}

		public void setHoldtodoImg(ArrayList<String> holdtodoImg) {
			HoldtodoImg = holdtodoImg;
		}
		/**
		 * One value-added service attached to the item. The trailing comments give, per field,
		 * whether it may be empty, its declared wire type and its meaning.
		 */
		public static class ItemAddService {
			public int id;// 否 int 主键ID
			public String orderNo;// 否 string 订单编号
			public int serviceNo;// 否 int 增值服务序号
			public int serviceState;// 否 int 当前增值服务状态
			public int curItemState;// 否 int 当前商品状态
			/**
			 * Amounts arrive as strings here but realTotalAmount is a double. Any sum needs
			 * parsing first, and a null or empty string must be handled.
			 */
			public String totalAmount;// 是 string 商品订单增值服务原始费用总金额
			public int totalForeignAmount;// 是 int 商品生成增值服务时的汇率
			public String discountAmount;// 是 string 优惠额
			public String discountType;// 否 string 优惠类型
			public String discountReason;// 否 string 优惠原因
			public String remark;// 否 string 备注
			public String currency;// 否 string 币种
			public int exchangeRate;// 是 int 汇率
			public double realTotalAmount;// 是 double 实际结算金额
			public int type;// 否 int 增值服务项目
			public int createPlatform;// 是 int 创建平台
			public int operatorId;// 是 int 增值服务操作人ID
			public String operatorName;// 是 string 增值服务操作人名称
			public int operateType;
			public String invoice;
			/**
			 * Only the values 0 to 3 are listed. Any other value has no meaning given here.
			 */
			public int payState;// 是 int 支付状态：0未支付，1已支付，2已取消，3增值服务待拍照
			/**
			 * payTime is documented in seconds and the other timestamps in milliseconds. Convert
			 * payTime before comparing it with them.
			 */
			public int payTime;// 是 int 支付时的时间戳，秒
			public long createTime;// 是 int 创建时间戳，毫秒
			public long finishTime;// 是 int 完成时间，毫秒
			public long cancelTime;// 是 int 取消时间，毫秒
			public long updateTime;// 是 int 更新时间，毫秒
			public long deleteTime;// 是 int 删除时间，毫秒
			public int buyerId;// 是 int 客人ID
			public String buyerName;// 是 string 客人名称
			public String productName;// 是 string 商品名称
			public String itemBarcode;// 是 string 商品条码
			public int quantity;// 是 int 商品数量
			public int couponId;// 是 int 优惠券ID
			public int couponAmount;// 是 int 优惠券金额
			public String couponNo;// 是 string 优惠券号
			public String couponName;// 是 string 优惠券名称
			public int language;// 是 int 语言ID
			public String serviceBarcode;// 是 string 增值服务条码
			public boolean deleteFlag;// 是 boolean 删除标识
			/**
			 * Typed as Object although documented as a string, so readers must check its runtime
			 * type before casting.
			 */
			public Object warehouseId;// 是 string 仓库ID
			public String statusName;// 是 string 增值服务状态名称
			public List<OpListBean> opList;
			public String skuCode;// 否 string SKU编码
			public String spuCode;// 否 string SPU编码
			public String pic;// 否 string 商品图片
			public String serviceContent;// 否 string 增值服务内容
			public int hasPhotoNumber;// 否 int 客人已添加多少张照片
			public int totalPhotoNumber;// 否 int 最大可添加多少张照片
			public String property;// 否 String 客人下单属性
			public String name;// 否 String 增值服务名称
			public List<TrackBean> trackList;// 否 array 跟踪记录

			/**
			 * Operation offered for the service. The sample shows Code 0 paired with the
			 * cancel-service action.
			 */
			public static class OpListBean {
				/**
				 * Code : 0
				 * Name : 取消增值服务
				 */

				public int Code;
				public String Name;
			}

			public static class TrackBean {
				public String trackRemark;//跟踪注释
			}
		}
	}

}
