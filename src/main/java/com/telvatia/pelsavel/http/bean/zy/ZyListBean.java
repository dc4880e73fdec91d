/*
 * Models one shop with its goods: identity and source fields, a bizMethod string, timestamps and a
 * list of GoodsBean items, each with its own check and highlight flags. Both levels implement
 * Serializable. The shop level also implements Comparable, so natural ordering sorts entries by
 * updateTime with the newest first and handles null times explicitly. Apart from compareTo, every
 * method is a plain accessor over a private field.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.io.Serializable;
import java.util.List;

public class ZyListBean implements Serializable, Comparable<ZyListBean> {

	/**
	 * bizMethod : CK=Y_YD=N_SC=Y_QG=Y_AFF=Y
	 * getInvoice : 0
	 * remark :
	 * spm :
	 * orderNum : 1
	 * shopsource : 淘宝
	 * updateTime : 1516270609
	 * createTime : 1516270609
	 * type : taobao
	 */

	private String type;
	private String shopNo;
	private String bizMethod;
	private String shopId;
	private String remark;
	private String spm;
	private String shopName;
	private String shopUrl;
	private String orderNum;
	private String shopsource;
	private Integer updateTime;   //spm + shopNo 确定唯一
	/**
	 * Both times are boxed Integer and may be null when the response omits them; compareTo checks
	 * updateTime for null before unboxing it.
	 */
	private Integer createTime;
	/**
	 * The field name already starts with get, so its accessors read getGetInvoice and
	 * setGetInvoice.
	 */
	private Integer getInvoice;
	/**
	 * Null until set or filled; getGoods returns this same list, not a copy.
	 */
	private List<GoodsBean> goods;
	/**
	 * Starts false and is exposed under the bean name check.
	 */
	private boolean isCheck;      //选中状态

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShopNo() {
		return shopNo;
	}

	public void setShopNo(String shopNo) {
		this.shopNo = shopNo;
	}

	public String getBizMethod() {
		return bizMethod;
	}

	public void setBizMethod(String bizMethod) {
		this.bizMethod = bizMethod;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getGetInvoice() {
		return getInvoice;
	}

	public void setGetInvoice(Integer getInvoice) {
		this.getInvoice = getInvoice;
	}

	public String getSpm() {
		return spm;
	}

	public void setSpm(String spm) {
		this.spm = spm;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopUrl() {
		return shopUrl;
	}

	public void setShopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getShopsource() {
		return shopsource;
	}

	public void setShopsource(String shopsource) {
		this.shopsource = shopsource;
	}

	public Integer getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Integer updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Integer createTime) {
		this.createTime = createTime;
	}

	public List<GoodsBean> getGoods() {
		return goods;
	}

	public void setGoods(List<GoodsBean> goods) {
		this.goods = goods;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	/**
	 * Natural order is descending by updateTime, so sorting a list of these puts the latest update
	 * first.
	 */
	@Override
	public int compareTo(ZyListBean bean) {
		// If bean is null the method returns -1. An item with a null time sorts before items that
		// have one, and two items with null times compare as equal.
		if (bean == null)
			return -1;
		if (updateTime == null)
			return bean.getUpdateTime() == null ? 0 : -1;
		if (bean.getUpdateTime() == null)
			return 1;
		// With this entry at 1516270609 and bean at 1516270700 the result is 91, which is
		// positive, so this entry sorts after bean; equal times give 0.
		return (bean.getUpdateTime() - updateTime);
	}

	/**
	 * One goods line inside a shop entry, Serializable so it is written along with its ZyListBean;
	 * every field is a String or an Integer except the three boolean flags.
	 */
	public static class GoodsBean implements Serializable {
		/**
		 * goodsId : 553985602511
		 * category : 50010850
		 * desc : 无
		 * price : 1.00
		 * num : 2
		 * url : https://item.taobao.com/item.htm?id=553985602511
		 * name : -无
		 * updateTime : 1516270609
		 * createTime : 1516270609
		 */
		private String goodsId;
		private String category;
		private String desc;
		private String sku;
		/**
		 * Price is kept as text such as 1.00, so any sum or comparison must parse it first; this
		 * bean never does.
		 */
		private String price;
		private String thumb;
		/**
		 * Boxed Integer that can be null when absent, so arithmetic on it needs a null check
		 * before unboxing.
		 */
		private Integer num;
		private String goodNo;
		private String url;
		private String name;
		private Integer updateTime;
		private Integer createTime;
		private boolean isCheck;               //选中状态
		/**
		 * Public yet also wrapped by isMarkRed and setMarkRed, so either route reads or writes the
		 * same value.
		 */
		public boolean isMarkRed;              //标志红色
		/**
		 * Has no accessors, so it is reachable only as a public field.
		 */
		public boolean isSelectedCategory;     //是否点击类目选项
		/**
		 * Absent from the sample, while category holds a numeric-looking code as a String.
		 */
		private String categoryName;

		private String protips; //提示内容


		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getSku() {
			return sku;
		}

		public void setSku(String sku) {
			this.sku = sku;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getThumb() {
			return thumb;
		}

		public void setThumb(String thumb) {
			this.thumb = thumb;
		}

		public Integer getNum() {
			return num;
		}

		public void setNum(Integer num) {
			this.num = num;
		}

		public String getGoodNo() {
			return goodNo;
		}

		public void setGoodNo(String goodNo) {
			this.goodNo = goodNo;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Integer getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(Integer updateTime) {
			this.updateTime = updateTime;
		}

		public Integer getCreateTime() {
			return createTime;
		}

		public void setCreateTime(Integer createTime) {
			this.createTime = createTime;
		}

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean check) {
			isCheck = check;
		}

		public boolean isMarkRed() {
			return isMarkRed;
		}

		public void setMarkRed(boolean markRed) {
			isMarkRed = markRed;
		}

		public String getProtips() {
			return protips;
		}

		public void setProtips(String protips) {
			this.protips = protips;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}
	}
}
