/*
 * Shows a list of parcel items split by their delivery-limit value so the user can pick which
 * items ship together, and shows the estimated weight and volume of the picked items. onCreate
 * parses the JSON order list from the intent, groupItems sorts every item into PostLimitGroup
 * objects keyed by each item's undelivery value, and the nested adapter renders three levels:
 * group, order array and item. Groups, arrays and items each carry a check flag, and the shared
 * groups list is the one state that the adapter, syncCheckStates, updateTotals and
 * collectCheckedItems all read and change. initViews must run before the adapter is set, and
 * groups must be built before setupAdapter or updateTotals run.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.transport.bean.PostLimitGroup;
import com.telvatia.pelsavel.mine.transport.bean.TransportArrayBean;
import com.telvatia.pelsavel.mine.transport.bean.TransportBean;
import com.telvatia.pelsavel.mine.transport.utils.MyRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class PostLimitActivity extends BaseSwipeBackActivity {

	private ListView limitList;
	/**
	 * Top-level rows of the list; built by groupItems and changed in place by check toggles, so
	 * the adapter, the totals and the collection all see the same objects.
	 */
	private ArrayList<PostLimitGroup> groups;
	private TextView weightText, volumeText;
	/**
	 * Coefficient-scaled sum of the checked items' weights, rewritten on each updateTotals call;
	 * package-private, unlike totalVolume.
	 */
	float totalWeight;
	private float totalVolume;
	/**
	 * Multiplier applied to the summed weight; 1.3 stays only when the intent carries no
	 * WeightCoefficient extra.
	 */
	private float weightCoefficient = 1.3f;// 重量计算系数
	/**
	 * Multiplier applied to the summed volume, read from the VolumeWeightCoefficient extra with
	 * the same 1.3 default.
	 */
	private float volumeCoefficient = 1.3f;// 体积计算系数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_limit);
		// Views, including the list header, are set up before the data is parsed because the
		// header must be attached before setupAdapter calls setAdapter.
		initViews();
		String data = getIntent().getStringExtra("data");
		// Missing or empty data ends the screen with a toast instead of showing an empty list; the
		// coefficients are read only on the valid path.
		if (data != null && !"".equals(data)) {
			weightCoefficient = getIntent().getFloatExtra("WeightCoefficient",
					1.3f);
			volumeCoefficient = getIntent().getFloatExtra(
					"VolumeWeightCoefficient", 1.3f);
			// fastjson maps each JSON element to a TransportArrayBean, which carries an order
			// number, platform, item list and flags such as merge-weight and alone-pack.
			ArrayList<TransportArrayBean> postLimitArray = (ArrayList<TransportArrayBean>) JSON
					.parseArray(data, TransportArrayBean.class);
			// Grouping must finish before setupAdapter, since the adapter and updateTotals read
			// groups directly.
			groupItems(postLimitArray);
			setupAdapter();
		} else {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}
	}

	/**
	 * Looks up the fixed views and attaches listeners that receive this activity, then builds a
	 * text header with a help icon on its left.
	 */
	private void initViews() {

		findViewById(R.id.img_back).setOnClickListener(
				new BackClickListener2(this));
		limitList = (ListView) findViewById(R.id.post_limit_list);
		weightText = (TextView) findViewById(R.id.post_limit_text_weight);
		volumeText = (TextView) findViewById(R.id.post_limit_text_volume);
		findViewById(R.id.post_limit_btn_commit).setOnClickListener(
				new CommitClickListener(this));

		// header
		TextView headerText = new TextView(this);
		headerText.setText(R.string.post_limit_remind);
		// 设置提示消息的文字颜色和大小
		headerText.setTextColor(getResources().getColor(
				R.color.public_dark_green));
		headerText.setTextSize(12); // 文字大小，单位sp
		// Ten dp converted to pixels so the header padding scales with screen density.
		int padding = DisplayUtils.dip2px(this, 10);
		headerText.setPadding(padding, padding, padding, padding);
		headerText.setCompoundDrawablesWithIntrinsicBounds(
				R.drawable.icon_delivery_help, 0, 0, 0);
		headerText.setCompoundDrawablePadding(DisplayUtils.dip2px(this, 4));

		// The header row uses AbsListView.LayoutParams, the params type the ListView uses for its
		// rows, at full width and content height.
		headerText.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

		limitList.addHeaderView(headerText); // 必须放置setAdapter方法之前，否则无效

	}

	// 1 合并称重店铺整体加入限重相同的组，没有则新建一组
	private void addMergeWeightGroup(TransportArrayBean array) {

		// A merge-weight array is never split: the array and all its items start unchecked and the
		// whole array joins a group keyed by its first item's undelivery value, so its item list
		// must be non-empty or get(0) throws.
		array.setCheck(false);
		ArrayList<TransportBean> good = array.getItems();
		for (int i = 0; i < good.size(); i++) {
			good.get(i).setCheck(false);
		}

		TransportBean firstItem = array.getItems().get(0);
		boolean newGroup = true;

		// Every group whose key equals that value receives the array; newGroup stays true only
		// when none matched.
		for (int j = 0; j < groups.size(); j++) {
			PostLimitGroup temp = groups.get(j);
			// 限重相同的 把合并称重店铺加到该组中
			if (temp.getPostLImit().equals(firstItem.getUndelivery())) {
				ArrayList<TransportArrayBean> temgood = temp.getLimitArr();
				temgood.add(array);// 直接追加一个合并称重店铺
				newGroup = false;
			}
		}

		// No group had the same key, so a new group is created holding just this array.
		if (newGroup) {
			PostLimitGroup group = new PostLimitGroup();
			ArrayList<TransportArrayBean> limitArr = new ArrayList<TransportArrayBean>();
			limitArr.add(array);
			group.setPostLImit(firstItem.getUndelivery());
			group.setLimitArr(limitArr);
			groups.add(group);
		}
	}

	// 2 把单个商品加入限重相同的组
	private void addItemToGroup(TransportArrayBean array, TransportBean originTc) {

		// Places one item of an order into the group keyed by its undelivery value: inside that
		// group it joins an existing non-merge array with the same order number, otherwise a new
		// single-item array copying the order number, platform and merge flag is added; a new
		// group is made when no key matches.
		originTc.setCheck(false);
		boolean newGroup = true;

		for (int j = 0; j < groups.size(); j++) {
			PostLimitGroup temp = groups.get(j);

			// 与当前所添加的item的限重一致
			if (temp.getPostLImit().equals(originTc.getUndelivery())) {
				// 判断此限重组里是否有订单号相同并且不是合并称重的，如果有合单
				boolean add = true;
				ArrayList<TransportArrayBean> limitArrs = temp.getLimitArr(); // 限重相同的订单集合
				for (int k = 0; k < limitArrs.size(); k++) {
					TransportArrayBean limitArr = limitArrs.get(k);
					// Only non-merge arrays with the same order number can take the item; e.g. a
					// second item of order 7 with the same limit is appended to order 7's existing
					// array instead of making a new row.
					if (limitArr.getOrderNo().equals(array.getOrderNo())
							&& !limitArr.isMergeWeight()) {
						limitArrs.get(k).getItems().add(originTc);
						add = false;
					}
				}

				if (add) {
					TransportArrayBean tc = new TransportArrayBean();

					ArrayList<TransportBean> items = new ArrayList<TransportBean>();
					items.add(originTc);
					tc.setItems(items);
					tc.setCheck(false);
					tc.setEnable(true);

					tc.setMergeWeight(array.isMergeWeight());
					tc.setOrderNo(array.getOrderNo());
					tc.setPlatform(array.getPlatform());
					limitArrs.add(tc);
				}
				// Set for every matching group, whether the item joined an existing array or a new
				// one.
				newGroup = false;
			}
		}

		if (newGroup) {
			PostLimitGroup group = new PostLimitGroup();
			ArrayList<TransportArrayBean> limitArr = new ArrayList<TransportArrayBean>();
			TransportArrayBean tcc = new TransportArrayBean();
			ArrayList<TransportBean> items = new ArrayList<TransportBean>();
			items.add(originTc);
			tcc.setItems(items);
			tcc.setCheck(false);
			tcc.setEnable(true);

			tcc.setMergeWeight(array.isMergeWeight());
			tcc.setOrderNo(array.getOrderNo());
			tcc.setPlatform(array.getPlatform());

			limitArr.add(tcc);
			group.setPostLImit(originTc.getUndelivery());
			group.setLimitArr(limitArr);
			groups.add(group);
		}
	}

	private void groupItems(ArrayList<TransportArrayBean> postLimitArray) {

		// Rebuilt from scratch, so groups from any earlier call are dropped.
		groups = new ArrayList<PostLimitGroup>();

		// 根据限重分离出不同的组
		for (int i = 0; i < postLimitArray.size(); i++) {

			TransportArrayBean temp = postLimitArray.get(i);
			// 该店铺所包含的货物
			ArrayList<TransportBean> tcs = temp.getItems();

			// Merge-weight arrays are grouped whole; other arrays are split item by item, so one
			// order can end up in several groups.
			if (temp.isMergeWeight()) {// 是否原来就是合并称重
				// 合并称重店铺整体分组
				addMergeWeightGroup(temp);

			} else {

				for (int j = 0; j < tcs.size(); j++) {

					// Only the very first item of the first array seeds a group here; if that
					// array is merge-weight this branch never runs and the helpers create the
					// first group instead. Example: order 1 with items of limit X and Y and order
					// 2 with an item of limit X give group X holding an order 1 array and an order
					// 2 array, then group Y holding order 1's second item.
					if (i == 0 && j == 0) {
						// 初始化第一组数据
						PostLimitGroup group = new PostLimitGroup();
						ArrayList<TransportArrayBean> limitArr = new ArrayList<TransportArrayBean>();

						TransportArrayBean tc = new TransportArrayBean();
						ArrayList<TransportBean> items = new ArrayList<TransportBean>();

						TransportBean originTc = tcs.get(j);
						originTc.setCheck(false);
						items.add(originTc);
						tc.setItems(items);
						tc.setCheck(false);
						tc.setEnable(true);

						tc.setMergeWeight(temp.isMergeWeight());
						tc.setOrderNo(temp.getOrderNo());
						tc.setPlatform(temp.getPlatform());

						limitArr.add(tc);
						group.setPostLImit(originTc.getUndelivery());
						group.setLimitArr(limitArr);
						groups.add(group);
					} else {

						addItemToGroup(temp, tcs.get(j));
					}

				}
			}
		}

		// 最终如果有不计限重的组，则放到数据组集合的最后一位并全选
		int index = -1;
		// Groups whose key is the empty string have no limit: the group, each of its arrays and
		// each item are pre-checked so they are selected by default. If several such groups exist,
		// all are checked but index keeps only the last one found.
		for (int i = 0; i < groups.size(); i++) {
			// 处理不限重情况
			if ("".equals(groups.get(i).getPostLImit())) {
				index = i;

				PostLimitGroup group = groups.get(i);
				group.setIsCheck(true);

				ArrayList<TransportArrayBean> tempTbs = group.getLimitArr();
				for (int k = 0; k < tempTbs.size(); k++) {
					TransportArrayBean tempTb = tempTbs.get(k);
					tempTb.setCheck(true);

					ArrayList<TransportBean> trans = tempTb.getItems();
					for (int j = 0; j < trans.size(); j++) {
						trans.get(j).setCheck(true);
					}
				}

			}

		}

		if (index != -1) {
			if (index != groups.size() - 1) {

				// Swap rather than move: the no-limit group goes to the end and the former last
				// group takes its old place, so only those two positions change; e.g. groups none,
				// A, B become B, A, none.
				Collections.swap(groups, groups.size() - 1, index);// 交换当前最后一个元素与不限重的元素互换位置

			}

		}

	}

	/**
	 * Builds checkedBeans, the current selection: a fully checked array is added as the same
	 * object, while a partly checked one is copied into a new array carrying its order number,
	 * platform, alone-pack and merge flags plus only its checked items, and dropped if none are
	 * checked. Because orders can be split across groups, one order number may appear in several
	 * entries.
	 */
	final void collectCheckedItems() {
		// Reused across calls; clearing keeps the same list object instead of replacing it.
		if (checkedBeans == null) {
			checkedBeans = new ArrayList<TransportArrayBean>();
		} else {
			checkedBeans.clear();
		}

		// Flattens every group's arrays in group order so the check walk below is a single pass.
		ArrayList<TransportArrayBean> array = new ArrayList<TransportArrayBean>();

		for (int j = 0; j < groups.size(); j++) {
			PostLimitGroup group = groups.get(j);
			array.addAll(group.getLimitArr());
		}

		for (int i = 0; i < array.size(); i++) {
			TransportArrayBean temp = array.get(i);
			if (temp.isCheck()) {
				checkedBeans.add(temp);
			} else {
				ArrayList<TransportBean> items = temp.getItems();

				TransportArrayBean newArray = new TransportArrayBean(
						temp.getOrderNo(), temp.getPlatform(), "0",
						new ArrayList<TransportBean>(), temp.isAlonePack(),
						temp.isMergeWeight());

				for (int k = 0; k < items.size(); k++) {
					TransportBean tran = items.get(k);
					if (tran.isCheck()) {
						newArray.getItems().add(tran);
					}
				}
				// 限重中某一订单中商品数量为0的不添加
				if (newArray.getItems().size() > 0) {
					checkedBeans.add(newArray);
				}
			}
		}
	}

	/**
	 * Output of collectCheckedItems; null until that method first runs.
	 */
	ArrayList<TransportArrayBean> checkedBeans;

	private void setupAdapter() {
		PostLimitAdapter mAdapter = new PostLimitAdapter();
		limitList.setAdapter(mAdapter);

		// Totals are computed right after binding so the pre-checked no-limit group shows its
		// weight and volume on first display.
		updateTotals();
	}

	/**
	 * Binds one list row per PostLimitGroup and, inside it, rebuilds the order arrays and their
	 * items as child views on each bind.
	 */
	class PostLimitAdapter extends BaseAdapter {

		@Override
		public Object getItem(int position) {
			return groups.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getCount() {
			return groups.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Only the outer group row is recycled; its holder is created once and kept in the
			// view tag.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_post_limit_list, parent, false);
				GroupViewHolder viewHolder = new GroupViewHolder();
				viewHolder.checkBox = (CheckBox) convertView
						.findViewById(R.id.item_post_limit_list_checkbox);
				viewHolder.titleText = (TextView) convertView
						.findViewById(R.id.item_post_limit_list_text);
				viewHolder.itemsContainer = (LinearLayout) convertView
						.findViewById(R.id.item_post_limit_list_lin);
				convertView.setTag(viewHolder);
			}

			GroupViewHolder groupViewHolder = (GroupViewHolder) convertView
					.getTag();

			PostLimitGroup group = groups.get(position);

			// The title shows the limit value, or the not string when the group key is empty or
			// null.
			String postLimit = group.getPostLImit();
			if (postLimit != null && !"".equals(postLimit)) {
				String limit = getString(R.string.post_property)
						+ getString(R.string.colon) + postLimit;
				groupViewHolder.titleText.setText(limit);
			} else {
				String limit = getString(R.string.post_property)
						+ getString(R.string.colon) + getString(R.string.not);
				groupViewHolder.titleText.setText(limit);
			}

			// Listeners are replaced on every bind because a recycled row may have served another
			// group; the change listener is attached before setChecked, so a state change from
			// rebinding goes to this group's listener.
			groupViewHolder.checkBox.setOnClickListener(new GroupCheckClickListener(this,groupViewHolder,group));
			groupViewHolder.checkBox.setOnCheckedChangeListener(new GroupCheckChangeListener(this,group));
			groupViewHolder.checkBox.setChecked(group.isCheck());

			// 每一组内的所有数据
			renderLimitGroups(groupViewHolder.itemsContainer, group);

			return convertView;
		}

		private void renderLimitGroups(LinearLayout rootView, PostLimitGroup group) {
			
			// 相同的限重中有不同的组
			ArrayList<TransportArrayBean> groupLimit = group.getLimitArr();
			
			// Child rows are removed and inflated anew on each bind, so nested holders are created
			// fresh each time.
			rootView.removeAllViews();
			for (int i = 0; i < groupLimit.size(); i++) {
				View itemView = getLayoutInflater().inflate(R.layout.transport_list_item, rootView, false);
				LimitViewHolder limitViewHolder = new LimitViewHolder();
				limitViewHolder.checkboxLayout = (MyRelativeLayout) itemView.findViewById(R.id.transport_list_item_rel_checkbox);
				limitViewHolder.checkBox = (CheckBox) itemView.findViewById(R.id.transport_list_item_checkbox);
				limitViewHolder.platformIcon = (ImageView) itemView.findViewById(R.id.transport_list_item_img_type);
				limitViewHolder.orderText = (TextView) itemView.findViewById(R.id.transport_list_item_text_name);
				limitViewHolder.itemContainer = (LinearLayout) itemView.findViewById(R.id.transport_list_item_lin_container);
				limitViewHolder.aloneIcon = (ImageView) itemView.findViewById(R.id.transport_list_item_img_alonepack);
				limitViewHolder.mergeWeightIcon = (ImageView) itemView.findViewById(R.id.transport_list_item_img_mergeweight);

				// 合并称重店铺的订单顶端显示重量和体积
				limitViewHolder.topWeightText = (TextView) itemView.findViewById(R.id.transport_list_item_text_top_weight);
				limitViewHolder.topVolumeText = (TextView) itemView.findViewById(R.id.transport_list_item_text_top_Volume);
				limitViewHolder.divider = (View) itemView.findViewById(R.id.view_divider);

				itemView.setTag(limitViewHolder);

				TransportArrayBean array = groupLimit.get(i);
				// The divider is hidden for every order row in this list.
				limitViewHolder.divider.setVisibility(View.GONE);
				String platform = array.getPlatform();
				// Platform codes select the shop icon; an unknown or null code falls back to
				// icon_other.
				if ("TB".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_taobao);
				} else if ("TMALL".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_tianmao);
				} else if ("JHS".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_jhs);
				} else if ("JD".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_jd);
				} else if ("DD".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_dd);
				} else if ("YH".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_yhd);
				} else if ("AZ".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_az);
				} else if ("VP".equals(platform)) {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_vp);
				} else {
					limitViewHolder.platformIcon.setImageResource(R.drawable.icon_other);
				}
				String orderNo = array.getOrderNo();
				if (orderNo != null && !"".equals(orderNo)) {
					String order = getString(R.string.order_no)+ getString(R.string.colon)+ array.getOrderNo();
					limitViewHolder.orderText.setText(order);
				} else {
					limitViewHolder.orderText.setText("");
				}

				// This box is freshly inflated and has no listener yet, so setting its initial
				// state fires no callback; the listeners are added further down.
				limitViewHolder.checkBox.setChecked(array.isCheck());
				if (array.isAlonePack()) {
					limitViewHolder.aloneIcon.setVisibility(View.VISIBLE);
				} else {
					limitViewHolder.aloneIcon.setVisibility(View.GONE);
				}
				if (array.isMergeWeight()) {
					limitViewHolder.mergeWeightIcon.setVisibility(View.VISIBLE);
				} else {
					limitViewHolder.mergeWeightIcon.setVisibility(View.GONE);
				}

				// A merge-weight array shows one weight and volume at its top, taken from its
				// first item, matching updateTotals, which counts only that first item.
				if (array.isMergeWeight() && array.getItems() != null&& array.getItems().size() > 0) {

					// 合并称重店铺，顶端显示该组总重量和体积
					limitViewHolder.topWeightText.setVisibility(View.VISIBLE);
					limitViewHolder.topVolumeText.setVisibility(View.VISIBLE);

					String weight = array.getItems().get(0).getWeight();
					if (weight != null && !"".equals(weight)) {
						// DecimalFormat 0.00 keeps two decimals, e.g. weight "12.5" shows as
						// 12.50g.
						String weightString = new DecimalFormat("0.00").format(Float.valueOf(weight));
						limitViewHolder.topWeightText.setText(weightString + "g");
					} else {
						limitViewHolder.topWeightText.setText("");
					}

					String volumeWeight = array.getItems().get(0).getVolumeWeight();
					// A volume that is null, empty or "0" counts as unknown and shows the
					// estimated-volume-package text instead of a number.
					if (volumeWeight != null && !"".equals(volumeWeight)&& !"0".equals(volumeWeight)) {
						String weightString = new DecimalFormat("0.00").format(Float.valueOf(volumeWeight));
						limitViewHolder.topVolumeText.setText(weightString + "cm\u00b3");
					} else {
						limitViewHolder.topVolumeText.setText(R.string.estimated_volume_package);
					}
				} else {
					limitViewHolder.topWeightText.setVisibility(View.GONE);
					limitViewHolder.topVolumeText.setVisibility(View.GONE);
				}

				// 填入店铺内商品
				renderItems(limitViewHolder.itemContainer, array);

				// order check
				limitViewHolder.checkBox.setOnCheckedChangeListener(new LimitCheckChangeListener(this, array));

				limitViewHolder.checkBox.setOnClickListener(new LimitCheckClickListener(this, limitViewHolder, array));

				rootView.addView(itemView);
			}
		}

		/**
		 * Inflates one row per item of the array; each item's check flag drives its box, and
		 * merge-weight or alone-pack arrays hide the box so their items cannot be toggled one by
		 * one.
		 */
		private void renderItems(LinearLayout rootView, TransportArrayBean array) {
			ArrayList<TransportBean> items = array.getItems();
			rootView.removeAllViews();
			for (int i = 0; i < items.size(); i++) {
				View itemView = getLayoutInflater().inflate(
						R.layout.transport_good_item, rootView, false);
				ItemViewHolder itemViewHolder = new ItemViewHolder();
				itemViewHolder.checkboxLayout = (MyRelativeLayout) itemView
						.findViewById(R.id.transport_good_item_rel_checkbox);
				itemViewHolder.checkBox = (CheckBox) itemView
						.findViewById(R.id.transport_good_item_checkbox);
				itemViewHolder.goodImage = (SimpleDraweeView) itemView
						.findViewById(R.id.transport_good_item_img);
				itemViewHolder.nameText = (TextView) itemView
						.findViewById(R.id.transport_good_item_text_name);
				itemViewHolder.typeText = (TextView) itemView
						.findViewById(R.id.transport_good_item_text_type);
				itemViewHolder.priceText = (TextView) itemView
						.findViewById(R.id.transport_good_item_text_price);
				itemViewHolder.countText = (TextView) itemView
						.findViewById(R.id.transport_good_item_text_num);
				itemViewHolder.weightText = (TextView) itemView
						.findViewById(R.id.transport_good_item_text_weight);
				itemViewHolder.volumeText = (TextView) itemView.findViewById(R.id.transport_good_item_text_volume);
				itemViewHolder.mergeIcon = (ImageView) itemView
						.findViewById(R.id.transport_good_item_img_mergeshow);
				itemView.setTag(itemViewHolder);

				TransportBean item = items.get(i);
				itemViewHolder.checkBox.setChecked(item.isCheck());

				// -------------------------- merge show ------------------------
				if (item.isMergeShow()) {
					itemViewHolder.mergeIcon.setVisibility(View.VISIBLE);
				} else {
					itemViewHolder.mergeIcon.setVisibility(View.GONE);
				}
				// --------------------------------------------------------------

				ImageUtils.initDraweeView(itemViewHolder.goodImage, item.getPicUrl(), R.drawable.default_iv_details_s);

				// img 的 src 为图标的资源 id，由 ImageGetter 解析
				if ("1".equals(item.getItemType())) {
					// Item types 1, 2 and 4 prefix the name with an inline icon; any other type
					// shows the plain name.
					itemViewHolder.nameText
							.setText(Html.fromHtml("<img src='2130837726'/> " + item.getGoodsName(),
									getImageGetterInstance(), null));
				} else if ("2".equals(item.getItemType())) {
					itemViewHolder.nameText
							.setText(Html.fromHtml("<img src='2130837787'/> " + item.getGoodsName(),
									getImageGetterInstance(), null));
				} else if ("4".equals(item.getItemType())) {
					itemViewHolder.nameText
							.setText(Html.fromHtml("<img src='2130837786'/> " + item.getGoodsName(),
									getImageGetterInstance(), null));
				} else {
					itemViewHolder.nameText.setText(item.getGoodsName());
				}

				itemViewHolder.typeText.setText(item.getSkuName());

				String price = item.getUnitPrice();
				// Null, empty or "0" prices all display as 0.00 after the currency sign.
				if (price != null && !"".equals(price) && !"0".equals(price)) {
					String priceFloat = new DecimalFormat("0.00").format(Float.valueOf(price));
					itemViewHolder.priceText.setText("\uffe5" + priceFloat);
				} else {
					itemViewHolder.priceText.setText("\uffe50.00");
				}

				// The count is shown as given with an X prefix, e.g. X3.
				itemViewHolder.countText.setText("X" + item.getRealCount());

				String weight = item.getWeight();
				if (weight != null && !"".equals(weight)) {
					String weightString = new DecimalFormat("0.00").format(Float.valueOf(weight));
					itemViewHolder.weightText.setText(weightString + "g");
				} else {
					itemViewHolder.weightText.setText("");
				}

				String volumeWeight = item.getVolumeWeight();
				if (volumeWeight != null && !"".equals(volumeWeight)&& !"0".equals(volumeWeight)) {
					String weightString = new DecimalFormat("0.00").format(Float.valueOf(volumeWeight));
					itemViewHolder.volumeText.setText(weightString + "cm\u00b3");
				} else {
					itemViewHolder.volumeText.setText(R.string.estimated_volume_package);
				}

				// 合并称重的商品不单独显示重量和体积
				if(array.isMergeWeight()){
					itemViewHolder.weightText.setVisibility(View.GONE);
					itemViewHolder.volumeText.setVisibility(View.GONE);
				}else{
					itemViewHolder.weightText.setVisibility(View.VISIBLE);
					itemViewHolder.volumeText.setVisibility(View.VISIBLE);
				}
				
				// INVISIBLE rather than GONE keeps the box's space, so these rows stay aligned
				// with selectable ones.
				if (array.isAlonePack() || array.isMergeWeight()) {
					itemViewHolder.checkBox.setVisibility(View.INVISIBLE);
				} else {
					itemViewHolder.checkBox.setVisibility(View.VISIBLE);
				}
				// good item check
				itemViewHolder.checkBox.setOnClickListener(new ItemCheckClickListener(this));
				// Each item box gets a change listener bound to that item, while the click
				// listener receives only the adapter.
				itemViewHolder.checkBox.setOnCheckedChangeListener(new ItemCheckChangeListener(this, item));

				rootView.addView(itemView);
			}
		}

		/**
		 * A new getter is created on every call and handed the adapter.
		 */
		public Html.ImageGetter getImageGetterInstance() {
			return new ContentImageGetter(this);
		}

		// 商品选中统计相关
	      final void syncCheckStates() {
	    	  
				// Recomputes parent flags from the items: an array is checked only when each of
				// its items is, and a group only when each of its arrays is; an array with no
				// items and a group with no arrays count as checked.
				for (int i = 0; i < groups.size(); i++) {
					PostLimitGroup temp = groups.get(i);
					ArrayList<TransportArrayBean> transportArrays = temp.getLimitArr();
					boolean group = true;
					for (int j = 0; j < transportArrays.size(); j++) {
						TransportArrayBean tc = transportArrays.get(j);

						ArrayList<TransportBean> items = tc.getItems();
						boolean array = true;

						for (int k = 0; k < items.size(); k++) {
							if (!items.get(k).isCheck()) {
								array = false;
							}
						}

						// The array flag is overwritten from its items, so a direct array toggle
						// has to be pushed down to its items first or it is lost here.
						tc.setCheck(array);
						if (!tc.isCheck()) {
							group = false;
						}

					}
					temp.setIsCheck(group);
				}

				for (int i = 0; i < groups.size(); i++) {
					PostLimitGroup temp = groups.get(i);
					ArrayList<TransportArrayBean> transportArrays = temp.getLimitArr();
					boolean group = true;
					for (int j = 0; j < transportArrays.size(); j++) {
						TransportArrayBean tc = transportArrays.get(j);

						ArrayList<TransportBean> items = tc.getItems();
						boolean array = true;

						for (int k = 0; k < items.size(); k++) {
							if (!items.get(k).isCheck()) {
								array = false;
							}
						}

						tc.setCheck(array);
						if (!tc.isCheck()) {
							group = false;
						}

					}
					temp.setIsCheck(group);
				}
				
		}
		
		
		/**
		 * Holds the views of one item row; a new one is made per item because inner rows are not
		 * recycled.
		 */
		class ItemViewHolder {
			SimpleDraweeView goodImage;
			TextView nameText;
			TextView typeText;
			TextView weightText;
			TextView volumeText;
			TextView priceText;
			TextView countText;
			CheckBox checkBox;
			MyRelativeLayout checkboxLayout;
			ImageView mergeIcon;
		}

		/**
		 * Holds the views of one order-array row inside a group.
		 */
		class LimitViewHolder {
			ImageView platformIcon;
			TextView orderText;
			CheckBox checkBox;
			MyRelativeLayout checkboxLayout;
			LinearLayout itemContainer;
			ImageView mergeWeightIcon;
			ImageView aloneIcon;
			TextView topWeightText;
			TextView topVolumeText;
			View divider;
		}

		/**
		 * Holds the views of a recycled group row, kept in its tag.
		 */
		class GroupViewHolder {
			CheckBox checkBox;
			TextView titleText;
			LinearLayout itemsContainer;
		}
	}

	/**
	 * Sums weight and volume over checked items in all groups, then scales each by its
	 * coefficient. Item weights are added as given, without getRealCount. In a merge-weight array
	 * only the first item counts, and only when that item is checked. Any counted item without a
	 * volume (null, empty or "0") clears allVolume, so the volume line shows the estimate text
	 * instead of a partial sum. Example: checked items of 100g and 50g with coefficient 1.3 give
	 * 195.00g.
	 */
	final void updateTotals() {
		totalWeight = 0;
		totalVolume = 0;

		boolean allVolume = true;// 是否所有都有体积
		for (int i = 0; i < groups.size(); i++) {
			PostLimitGroup temp = groups.get(i);
			ArrayList<TransportArrayBean> array = temp.getLimitArr();
			for (int j = 0; j < array.size(); j++) {
				TransportArrayBean tc = array.get(j);
				for (int k = 0; k < tc.getItems().size(); k++) {
					TransportBean good = tc.getItems().get(k);
					// 选中状态下累加重量和体积，合并称重的只取第一个商品
					if (good.isCheck()) {
						if (tc.isMergeWeight()) {
							if (k == 0) {
								String weightString = good.getWeight();
								if (weightString != null
										&& !"".equals(weightString)) {
									// BigDecimal parses the string, but the running sum is kept in
									// float.
									BigDecimal weight = new BigDecimal(
											weightString);
									totalWeight += weight.floatValue();
								}
								String weightVolumeString = good
										.getVolumeWeight();
								if (weightVolumeString != null
										&& !"".equals(weightVolumeString)
										&& !"0".equals(weightVolumeString)) {
									BigDecimal weightVolume = new BigDecimal(
											weightVolumeString);
									totalVolume += weightVolume.floatValue();
								} else {
									allVolume = false;
								}
							}
						} else {
							String weightString = good.getWeight();
							if (weightString != null && !"".equals(weightString)) {
								BigDecimal weight = new BigDecimal(
										weightString);
								totalWeight += weight.floatValue();
							}
							String weightVolumeString = good.getVolumeWeight();
							if (weightVolumeString != null
									&& !"".equals(weightVolumeString)
									&& !"0".equals(weightVolumeString)) {
								BigDecimal weightVolume = new BigDecimal(
										weightVolumeString);
								totalVolume += weightVolume.floatValue();
							} else {
								allVolume = false;
							}
						}
					}
				}
			}
		}

		// 重量和体积系数
		totalWeight = totalWeight * weightCoefficient;
		totalVolume = totalVolume * volumeCoefficient;

		// A zero or negative total prints a fixed 0.00g; otherwise two decimals are kept, e.g. 195
		// shows as 195.00g.
		if (totalWeight <= 0) {
			String sumWeight = getString(R.string.estimated_weight)
					+ getString(R.string.colon) + "0.00g";
			weightText.setText(sumWeight);
		} else {
			String weightString = new DecimalFormat("0.00")
					.format(totalWeight);
			String sumWeight = getString(R.string.estimated_weight)
					+ getString(R.string.colon) + weightString + "g";
			weightText.setText(sumWeight);
		}

		// With no checked items allVolume stays true and the line shows 0.00cm³.
		if (allVolume) {
			String volumeString = new DecimalFormat("0.00")
					.format(totalVolume);
			String sumVolume = getString(R.string.estimated_volume)
					+ getString(R.string.colon) + volumeString + "cm\u00b3";
			volumeText.setText(sumVolume);
		} else {
			String sumVolume = getString(R.string.estimated_volume)
					+ getString(R.string.colon)
					+ getString(R.string.estimated_volume_package);
			volumeText.setText(sumVolume);
		}
	}

	@Override
	protected void onResume() {
		
		super.onResume();
	    // Analytics page start, paired with the page end in onPause under the same page name.
	    TCAgent.onPageStart(this, "\u4ed3\u5e93\u6253\u5305\u90ae\u9650\u9875");
	}

	
	
	@Override
	protected void onPause() {
		
		super.onPause();
		TCAgent.onPageEnd(this, "\u4ed3\u5e93\u6253\u5305\u90ae\u9650\u9875");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 100 answered with 1000 is handled: the same code is passed back to this
		// screen's caller and the screen closes through the base class's swipe finish.
		if (resultCode == 1000 && requestCode == 100) {
			setResult(1000);
			scrollToFinishActivity();
		}
	}
}
