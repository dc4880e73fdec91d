/*
 * Shows a shop home screen as one ListView: its header holds a timed banner, three flash-sale
 * slots, three weekly plates and eight topic tiles, and its rows list recommended goods two at a
 * time. onCreate checks the network and starts a HomeCategoryUtil load, or shows a retry layout
 * when offline. bindHomeData receives a HomeBean, stores its lists in shared fields (rollBeans,
 * selectedTopics, goods) and then binds each header section and the goods adapter from those
 * fields. Binding uses the list and the header views found by initView, so initView has to run
 * before the first bind. Clicks go to this class's onClick or to dedicated listener classes built
 * with the activity and the item they act on.
 */
package com.telvatia.pelsavel.mall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.IntentHelper;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mall.bean.HomeBean;
import com.telvatia.pelsavel.mall.bean.HomeVpBean;
import com.telvatia.pelsavel.mall.bean.SelectedTopic;
import com.telvatia.pelsavel.mall.bean.SingleGoods;
import com.telvatia.pelsavel.mall.bean.seckillGoodsBean;
import com.telvatia.pelsavel.mall.bean.seckillInfoBean;
import com.telvatia.pelsavel.mall.bean.seckillTimeBean;
import com.telvatia.pelsavel.mall.fragment.WeekArrayBean;
import com.telvatia.pelsavel.mall.fragment.WeekBean;
import com.telvatia.pelsavel.mall.utils.HomeCategoryUtil;
import com.telvatia.pelsavel.search.activity.CategoryActivity;
import com.telvatia.pelsavel.search.view.MyGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.tendcloud.tenddata.TCAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements OnClickListener itself, so the category text, the eight topic tiles and the
 * network-error layout all go through onClick, which dispatches on view id.
 */
public class MallActivity extends BaseSwipeBackActivity implements
		OnClickListener {

	private SwipeRefreshLayout refreshLayout;
	private ListView listView;

	/**
	 * Banner entries. The first bind replaces this list with the response's list, and later binds
	 * clear and refill it in place, so the same list object stays in the field across refreshes.
	 */
	ArrayList<HomeVpBean> rollBeans = new ArrayList<HomeVpBean>();
	/**
	 * Topic tiles in slot order: index 0 fills the new tile, 1 the hot tile, 2 and 3 the first
	 * row, and 4 to 7 the second row. Every bind replaces the list by reference.
	 */
	private ArrayList<SelectedTopic> selectedTopics = new ArrayList<SelectedTopic>();
	/**
	 * Recommended goods, read two at a time by GoodsListAdapter. The field is null until the first
	 * bindHomeData, which is why getCount checks for null.
	 */
	private ArrayList<SingleGoods> goods;

	/**
	 * Header added to the list in initView. Every lookup in the init*Views methods searches inside
	 * it, so it must be inflated before they run.
	 */
	private View header;

	/**
	 * Built once in initScrollViewPager. A non-null value means later binds only need to notify
	 * it.
	 */
	private com.jude.rollviewpager.a.a_2 scrollAdapter;

	private ImageView loadingImage;
	private LinearLayout netErrorLayout;

	private ViewStub placeholderStub;

	/**
	 * Stays null until the first offline load. Once set, it marks the stub as already inflated,
	 * because a ViewStub can be inflated only once.
	 */
	private ViewStub netErrorStub;

	private RollPagerView scrollViewPager;

	private GoodsListAdapter adapter;

	private TextView textToCategory;

	/**
	 * The first response kept. Its null check in bindHomeData tells the first bind, which takes
	 * the lists by reference, from later ones, which refill them in place.
	 */
	private HomeBean homeBean;

	/**
	 * Tab headers for the flash-sale slots: slot 0 of seckillInfos maps to tab 1 and container 1,
	 * slot 1 to tab 2 and container 2, and slot 2 to tab 3 and container 3.
	 */
	LinearLayout seckillTitle1Layout;
	LinearLayout seckillTitle2Layout;
	LinearLayout seckillTitle3Layout;
	private TextView seckillTitle1Name;
	private TextView seckillTitle2Name;
	/**
	 * Latest flash-sale slots. bindSeckillInfo does its binding only when this holds exactly
	 * three.
	 */
	ArrayList<seckillInfoBean> seckillInfos;
	private TextView seckillTitle3Name;
	private TextView seckillTitle1Status;
	private TextView seckillTitle2Status;
	private TextView seckillTitle3Status;
	int seckillTitle1Id;

	LinearLayout seckillContainer1;
	LinearLayout seckillContainer2;
	LinearLayout seckillContainer3;

	/**
	 * Week tabs: local, limit and new map to containers 1, 2 and 3.
	 */
	RelativeLayout weekLocalLayout;
	RelativeLayout weekLimitLayout;
	RelativeLayout weekNewLayout;

	ImageView weekLocalImage;
	ImageView weekLimitImage;
	ImageView weekNewImage;

	TextView weekLocalText;
	TextView weekLimitText;
	TextView weekNewText;

	LinearLayout weekContainer1;
	LinearLayout weekContainer2;
	LinearLayout weekContainer3;

	int weekLocalId;

	/**
	 * Plates picked out of the week list in bindWeekArrays by exact name match. A field stays null
	 * when no plate carries its name, and bindWeekArrays then hides that tab.
	 */
	private WeekArrayBean localWeek;
	private WeekArrayBean limitWeek;
	private WeekArrayBean newWeek;

	private RelativeLayout topicNewLayout;
	private TextView topicNewTitle;
	private TextView topicNewDetail;
	private SimpleDraweeView topicNewPic;
	private RelativeLayout topicHotLayout;
	private TextView topicHotTitle;
	private TextView topicHotDetail;
	private SimpleDraweeView topicHotPic;
	private RelativeLayout topic1_1Layout;
	private TextView topic1_1Title;
	private TextView topic1_1Detail;
	private SimpleDraweeView topic1_1Pic;
	private RelativeLayout topic1_2Layout;
	private TextView topic1_2Title;
	private TextView topic1_2Detail;
	private SimpleDraweeView topic1_2Pic;
	private LinearLayout topic2_1Layout;
	private TextView topic2_1Title;
	private TextView topic2_1Detail;
	private SimpleDraweeView topic2_1Pic;
	private LinearLayout topic2_2Layout;
	private TextView topic2_2Title;
	private TextView topic2_2Detail;
	private SimpleDraweeView topic2_2Pic;
	private LinearLayout topic2_3Layout;
	private TextView topic2_3Title;
	private TextView topic2_3Detail;
	private SimpleDraweeView topic2_3Pic;
	private LinearLayout topic2_4Layout;
	private TextView topic2_4Title;
	private TextView topic2_4Detail;
	private SimpleDraweeView topic2_4Pic;

	/**
	 * On API 21 and above, sets the category text's top padding to the status bar height, with
	 * 20dp on each side, so the text sits below the status bar area. On older versions the padding
	 * from the layout is kept.
	 */
	private void initTopBar() {
		textToCategory = (TextView) findViewById(R.id.mall_text_to_category);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		textToCategory.setOnClickListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			int statusHeight = DisplayUtils.getStatusHeight(this);
			textToCategory.setPadding(DisplayUtils.dip2px(this, 20), statusHeight,
					DisplayUtils.dip2px(this, 20), 0);
		}
	}

	/**
	 * Skips null views and null or empty colours. Any other colour string goes to
	 * Color.parseColor, which accepts forms such as "#RRGGBB" and throws IllegalArgumentException
	 * for strings it cannot parse.
	 */
	private void setViewBackgroundColor(View view, String colorStr) {
		if (!TextUtils.isEmpty(colorStr) && view != null) {
			view.setBackgroundColor(Color.parseColor(colorStr));
		}
	}

	/**
	 * Rebuilds one flash-sale slot. It adds up to four item views, or a no-goods picture and
	 * message when the slot has no goods. isSale chooses between the buyable look and the
	 * coming-soon look; bindSeckillInfo passes the slot's isShow flag.
	 */
	private void fillSeckillGoods(LinearLayout container,
			seckillInfoBean bean, boolean isSale) {
		// Clearing first stops a refresh from stacking new items under the old ones.
		container.removeAllViews();
		ArrayList<seckillGoodsBean> goods = bean.getSeckill_goods();
		if (goods != null && goods.size() > 0) {
			for (int i = 0; i < goods.size(); i++) {
				seckillGoodsBean singleBean = goods.get(i);

				View view = getLayoutInflater().inflate(
						R.layout.fragment_seckill_item, container, false);
				TextView text_discount = (TextView) view
						.findViewById(R.id.fragment_seckill_item_text_discount);
				SimpleDraweeView img = (SimpleDraweeView) view
						.findViewById(R.id.fragment_seckill_item_img);
				ImageView img_status = (ImageView) view
						.findViewById(R.id.fragment_seckill_item_img_status);
				TextView text_title = (TextView) view
						.findViewById(R.id.fragment_seckill_item_text_title);
				TextView text_price = (TextView) view
						.findViewById(R.id.fragment_seckill_item_text_price);
				TextView text_price_ori = (TextView) view
						.findViewById(R.id.fragment_seckill_item_text_price_ori);
				TextView text_buy = (TextView) view
						.findViewById(R.id.fragment_seckill_item_text_buy);

				ProgressBar pb = (ProgressBar) view
						.findViewById(R.id.fragment_seckill_item_progress);
				TextView text_sale = (TextView) view
						.findViewById(R.id.fragment_seckill_item_text_sale);

				// The image height is one third of the screen width minus 12dp. On a 1080px screen
				// that is 360px less dip2px(12).
				ViewGroup.LayoutParams linearParams = img.getLayoutParams();
				linearParams.height = (DisplayUtils.getScreenWidth(this) / 3)
						- DisplayUtils.dip2px(this, 12);
				img.setLayoutParams(linearParams);

				text_discount.setText(singleBean.getDiscount()
						+ getString(R.string.discount));

				// Swaps the size part of the picture URL for a smaller one. A URL without
				// "400x400" is used unchanged.
				ImageUtils.initDraweeView(img, singleBean.getPic_url().replace(
						"400x400", "240x240"), R.drawable.default_img);

				// percent is the sold fraction, given as a string. Null or empty leaves it at 0. A
				// non-numeric string makes Float.valueOf throw NumberFormatException, which is not
				// caught here.
				float percent = 0;
				if (singleBean.getPercent() != null
						&& !"".equals(singleBean.getPercent())) {
					percent = Float.valueOf(singleBean.getPercent());
				}

				// During a sale, only an item whose percent is exactly 1 gets the sold-out badge
				// and no click listener; any other value is buyable. Outside a sale, every item
				// shows coming soon and gets a SeckillComingSoonListener.
				if (isSale) {
					if (percent == 1f) {
						img_status.setVisibility(View.VISIBLE);
						img_status
								.setImageResource(R.drawable.home_seckill_sold_out);
						text_buy.setBackgroundResource(R.drawable.selector_home_seckill_buy_unable);
					} else {
						img_status.setVisibility(View.GONE);
						text_buy.setBackgroundResource(R.drawable.selector_home_seckill_buy_able);
						view.setOnClickListener(new SeckillSaleClickListener(this,
								singleBean));
					}
				} else {
					img_status.setVisibility(View.VISIBLE);
					img_status
							.setImageResource(R.drawable.home_seckill_coming_soon);
					text_buy.setBackgroundResource(R.drawable.selector_home_seckill_buy_unable);
					view.setOnClickListener(new SeckillComingSoonListener(this,
							singleBean));
				}

				text_title.setText(singleBean.getMain_title());
				text_price.setText("￥" + singleBean.getPrice());
				// ORs in the strike-through flag, so the original price is crossed out without
				// clearing the view's other paint flags.
				text_price_ori.setPaintFlags(text_price_ori.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				text_price_ori.setText("￥" + singleBean.getProduct_price());
				// Progress runs from 0 to 100. A percent of 0.35 gives progress 35 and a sale text
				// ending in "35%". The int cast truncates, so 0.999 shows 99.
				pb.setMax(100);
				pb.setProgress((int) (percent * 100));
				text_sale.setText(getString(R.string.sold)
						+ getString(R.string.spacing)
						+ (int) (percent * 100) + "%");

				// The item is added before the break check, so the fourth item (i == 3) is still
				// shown.
				container.addView(view);

				// show at most four goods
				if (i == 3) {
					break;
				}
			}

		} else {
			// No goods: a placeholder image pushed down 140dp and a centred message are shown, and
			// the container gets the full four-row height so they have room.
			ImageView img2 = new ImageView(this);
			img2.setImageResource(R.drawable.logo_no_delivery);
			img2.setPadding(0, DisplayUtils.dip2px(this, 140), 0, 0);
			container.addView(img2);
			TextView text2 = new TextView(this);
			text2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			text2.setTextColor(getResources().getColor(R.color.cart_tv_type));
			text2.setText(R.string.no_good);
			text2.setGravity(Gravity.CENTER_HORIZONTAL);
			text2.setTextColor(getResources().getColor(R.color.cart_tv_shop));
			container.addView(text2);

			ViewGroup.LayoutParams params = container.getLayoutParams();
			// Four thirds of the screen width plus 24dp, the same height bindSeckillInfo gives a
			// full slot.
			params.height = (DisplayUtils.getScreenWidth(this) / 3) * 4
					+ DisplayUtils.dip2px(this, 24);
			container.setLayoutParams(params);
		}
	}

	/**
	 * Copies the response into the shared lists, rebinds the banner, flash sale, week plates and
	 * topics, and finally creates or refreshes the goods adapter.
	 */
	private void bindHomeData(HomeBean result) {

		// First response: the lists are taken by reference. Later responses: rollBeans and goods
		// are cleared and refilled in place, so the list objects the adapters read stay the same.
		// selectedTopics is replaced by reference.
		if (homeBean == null) {
			homeBean = result;
			rollBeans = result.getRoll_sels();
			selectedTopics = result.getGood_sales();
			goods = result.getRecs().getGoods();
		} else {
			rollBeans.clear();
			rollBeans.addAll(result.getRoll_sels());
			selectedTopics = result.getGood_sales();
			goods.clear();
			goods.addAll(result.getRecs().getGoods());
		}

		// bindTopics and the goods adapter read the fields rather than result, so the fields are
		// updated before these calls.
		initScrollViewPager();
		bindSeckillInfo(result.getSeckill_info());
		bindWeekArrays(result.getWeek_goods().getPlate_list());
		bindTopics();

		// The adapter is created once. After that, a data-change notice makes the list read goods
		// again.
		if (adapter == null) {
			adapter = new GoodsListAdapter();
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Sets the default placeholder before the URI, so the view shows it while the image loads.
	 */
	private void loadImage(SimpleDraweeView img, String url) {
		img.getHierarchy().setPlaceholderImage(R.drawable.default_img);
		img.setImageURI(Uri.parse(url));
	}

	/**
	 * Marks which of the three slots is running now, sizes each slot's container to its goods
	 * count and fills it. It then styles each tab as under way, with its container shown, or about
	 * to begin, with its container hidden. With any count other than three, it only stores the
	 * list.
	 */
	private void bindSeckillInfo(ArrayList<seckillInfoBean> seckillInfoBeans) {
		seckillInfos = seckillInfoBeans;

		// current time in GMT+8, in seconds
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());
		format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		String str = format.format(new Date());
		long cur = 0;
		try {
			// Formatting and then parsing with the same zone gives back the current instant cut to
			// whole seconds, for comparison with the slots' start and end times. If parsing fails,
			// cur stays 0.
			cur = format.parse(str).getTime() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long start_time;
		long end_time;

		if (seckillInfos != null && seckillInfos.size() == 3) {

			for (int i = 0; i < seckillInfos.size(); i++) {
				seckillInfoBean bean = seckillInfos.get(i);
				seckillTimeBean timeBean = bean.getSeckill_time();
				start_time = timeBean.getStart_time();
				end_time = timeBean.getEnd_time();
				// Both bounds are exclusive, so a slot is not marked at exactly its start or end
				// second.
				if (cur > start_time && cur < end_time) {
					bean.setIsShow(true);
				}
			}

			seckillInfoBean bean = seckillInfos.get(0);
			ViewGroup.LayoutParams linearParams = seckillContainer1
					.getLayoutParams();
			// With n goods (1 to 3), the height is n thirds of the screen width plus n*6dp. Four
			// or more goods, or none, give four thirds plus 24dp. Example on a 1080px screen with
			// 2 goods: 720px plus dip2px(12).
			if (bean.getSeckill_goods() != null
					&& bean.getSeckill_goods().size() > 0) {
				int width = DisplayUtils.getScreenWidth(this);
				if (bean.getSeckill_goods().size() >= 4) {
					linearParams.height = (width / 3) * 4
							+ DisplayUtils.dip2px(this, 24);
				} else {
					linearParams.height = (width / 3) * bean.getSeckill_goods()
							.size()
							+ DisplayUtils.dip2px(this, bean
									.getSeckill_goods().size() * 6);
				}
			} else {
				linearParams.height = (DisplayUtils.getScreenWidth(this) / 3)
						* 4 + DisplayUtils.dip2px(this, 24);
			}
			seckillContainer1.setLayoutParams(linearParams);
			// The flag set in the loop above decides whether the goods render as on sale or as
			// coming soon.
			fillSeckillGoods(seckillContainer1, bean, bean.isShow());

			// Slots two and three repeat the same sizing and filling for containers 2 and 3.
			seckillInfoBean bean1 = seckillInfos.get(1);
			ViewGroup.LayoutParams linearParams1 = seckillContainer2
					.getLayoutParams();
			if (bean1.getSeckill_goods() != null
					&& bean1.getSeckill_goods().size() > 0) {
				int width = DisplayUtils.getScreenWidth(this);
				if (bean1.getSeckill_goods().size() >= 4) {
					linearParams1.height = (width / 3) * 4
							+ DisplayUtils.dip2px(this, 24);
				} else {
					linearParams1.height = (width / 3)
							* bean1.getSeckill_goods().size()
							+ DisplayUtils.dip2px(this,
									bean1.getSeckill_goods().size() * 6);
				}
			} else {
				linearParams1.height = (DisplayUtils.getScreenWidth(this) / 3)
						* 4 + DisplayUtils.dip2px(this, 24);
			}
			seckillContainer2.setLayoutParams(linearParams1);
			fillSeckillGoods(seckillContainer2, bean1, bean1.isShow());

			seckillInfoBean bean2 = seckillInfos.get(2);
			ViewGroup.LayoutParams linearParams2 = seckillContainer3
					.getLayoutParams();
			if (bean2.getSeckill_goods() != null
					&& bean2.getSeckill_goods().size() > 0) {
				int width = DisplayUtils.getScreenWidth(this);
				if (bean2.getSeckill_goods().size() >= 4) {
					linearParams2.height = (width / 3) * 4
							+ DisplayUtils.dip2px(this, 24);
				} else {
					linearParams2.height = (width / 3)
							* bean2.getSeckill_goods().size()
							+ DisplayUtils.dip2px(this,
							bean2.getSeckill_goods().size() * 6);
				}
			} else {
				linearParams2.height = (DisplayUtils.getScreenWidth(this) / 3)
						* 4 + DisplayUtils.dip2px(this, 24);
			}
			seckillContainer3.setLayoutParams(linearParams2);
			fillSeckillGoods(seckillContainer3, bean2, bean2.isShow());

			// Each tab's name comes from its slot's time. A running slot gets the selected
			// background, the under-way text and a visible container; the others get the normal
			// background, the about-to-begin text and a hidden container. The flags are
			// independent, so more than one slot can show if their times overlap.
			if (bean.isShow()) {
				seckillContainer1.setVisibility(View.VISIBLE);
				seckillTitle1Layout
						.setBackgroundResource(R.drawable.home_seckill_bg_selected);
				seckillTitle1Name.setText(bean.getSeckill_time().getName());
				seckillTitle1Status.setText(R.string.under_way);
			} else {
				seckillContainer1.setVisibility(View.GONE);
				seckillTitle1Layout
						.setBackgroundResource(R.drawable.home_seckill_bg_normal);
				seckillTitle1Name.setText(bean.getSeckill_time().getName());
				seckillTitle1Status.setText(R.string.about_to_begin);
			}

			if (bean1.isShow()) {
				seckillContainer2.setVisibility(View.VISIBLE);
				seckillTitle2Layout
						.setBackgroundResource(R.drawable.home_seckill_bg_selected);
				seckillTitle2Name.setText(bean1.getSeckill_time().getName());
				seckillTitle2Status.setText(R.string.under_way);
			} else {
				seckillContainer2.setVisibility(View.GONE);
				seckillTitle2Layout
						.setBackgroundResource(R.drawable.home_seckill_bg_normal);
				seckillTitle2Name.setText(bean1.getSeckill_time().getName());
				seckillTitle2Status.setText(R.string.about_to_begin);
			}

			if (bean2.isShow()) {
				seckillContainer3.setVisibility(View.VISIBLE);
				seckillTitle3Layout
						.setBackgroundResource(R.drawable.home_seckill_bg_selected);
				seckillTitle3Name.setText(bean2.getSeckill_time().getName());
				seckillTitle3Status.setText(R.string.under_way);
			} else {
				seckillContainer3.setVisibility(View.GONE);
				seckillTitle3Layout
						.setBackgroundResource(R.drawable.home_seckill_bg_normal);
				seckillTitle3Name.setText(bean2.getSeckill_time().getName());
				seckillTitle3Status.setText(R.string.about_to_begin);
			}

		}
	}

	/**
	 * Picks the three plates out by name and builds one two-column grid for each plate found. It
	 * hides the tab of each missing plate and selects the first plate found, in the order local,
	 * limit, new. A null list changes nothing.
	 */
	private void bindWeekArrays(List<WeekArrayBean> arrays) {

		if (arrays != null) {

			for (WeekArrayBean bean : arrays) {
				// Matching uses exact equals on the plate name. A name that matches none of the
				// three literals is ignored, and a later plate with the same name overwrites an
				// earlier one.
				if ("地域专享".equals(bean.getName())) {
					localWeek = bean;
				} else if ("限量抢购".equals(bean.getName())) {
					limitWeek = bean;
				} else if ("新奇趣品".equals(bean.getName())) {
					newWeek = bean;
				}
			}

			weekContainer1.removeAllViews();
			weekContainer2.removeAllViews();
			weekContainer3.removeAllViews();

			// One MarginLayoutParams instance, with 10dp on every side, is shared by all three
			// grids.
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(DisplayUtils.dip2px(this, 10),
					DisplayUtils.dip2px(this, 10),
					DisplayUtils.dip2px(this, 10),
					DisplayUtils.dip2px(this, 10));

			if (localWeek != null) {
				MyGridView grid = new MyGridView(this);
				grid.setLayoutParams(params);
				grid.setHorizontalSpacing(DisplayUtils.dip2px(this, 6));
				grid.setVerticalSpacing(DisplayUtils.dip2px(this, 6));
				// Two columns with 6dp gaps. The adapter gets both the item list and the plate, so
				// it can style items by plate name.
				grid.setNumColumns(2);
				weekContainer1.addView(grid);
				grid.setAdapter(new WeekGridAdapter(localWeek.getList(),
						localWeek));
			} else {
				weekLocalLayout.setVisibility(View.GONE);
			}

			if (limitWeek != null) {
				MyGridView grid = new MyGridView(this);
				grid.setLayoutParams(params);
				grid.setHorizontalSpacing(DisplayUtils.dip2px(this, 6));
				grid.setVerticalSpacing(DisplayUtils.dip2px(this, 6));
				grid.setNumColumns(2);
				weekContainer2.addView(grid);
				grid.setAdapter(new WeekGridAdapter(limitWeek.getList(),
						limitWeek));
			} else {
				weekLimitLayout.setVisibility(View.GONE);
			}

			if (newWeek != null) {
				MyGridView grid = new MyGridView(this);
				grid.setLayoutParams(params);
				grid.setHorizontalSpacing(DisplayUtils.dip2px(this, 6));
				grid.setVerticalSpacing(DisplayUtils.dip2px(this, 6));
				grid.setNumColumns(2);
				weekContainer3.addView(grid);
				grid.setAdapter(new WeekGridAdapter(newWeek.getList(), newWeek));
			} else {
				weekNewLayout.setVisibility(View.GONE);
			}

			// The chosen tab gets its selected background and full opacity; the other two get half
			// opacity. Only the chosen plate's container is made visible here.
			if (localWeek != null) {
				weekContainer1.setVisibility(View.VISIBLE);
				weekLocalLayout
						.setBackgroundResource(R.drawable.home_week_local_selected);
				weekLimitLayout
						.setBackgroundResource(R.drawable.home_week_limit_normal);
				weekNewLayout
						.setBackgroundResource(R.drawable.home_week_new_normal);
				weekLocalImage.setAlpha(1.0f);
				weekLimitImage.setAlpha(0.5f);
				weekNewImage.setAlpha(0.5f);
				weekLocalText.setAlpha(1.0f);
				weekLimitText.setAlpha(0.5f);
				weekNewText.setAlpha(0.5f);
			} else if (limitWeek != null) {
				weekContainer2.setVisibility(View.VISIBLE);
				weekLocalLayout
						.setBackgroundResource(R.drawable.home_week_local_normal);
				weekLimitLayout
						.setBackgroundResource(R.drawable.home_week_limit_selected);
				weekNewLayout
						.setBackgroundResource(R.drawable.home_week_new_normal);
				weekLocalImage.setAlpha(0.5f);
				weekLimitImage.setAlpha(1.0f);
				weekNewImage.setAlpha(0.5f);
				weekLocalText.setAlpha(0.5f);
				weekLimitText.setAlpha(1.0f);
				weekNewText.setAlpha(0.5f);
			} else if (newWeek != null) {
				weekContainer3.setVisibility(View.VISIBLE);
				weekLocalLayout
						.setBackgroundResource(R.drawable.home_week_local_normal);
				weekLimitLayout
						.setBackgroundResource(R.drawable.home_week_limit_normal);
				weekNewLayout
						.setBackgroundResource(R.drawable.home_week_new_selected);
				weekLocalImage.setAlpha(0.5f);
				weekLimitImage.setAlpha(0.5f);
				weekNewImage.setAlpha(1.0f);
				weekLocalText.setAlpha(0.5f);
				weekLimitText.setAlpha(0.5f);
				weekNewText.setAlpha(1.0f);
			}

		}

	}

	/**
	 * Looks up the three tabs, their name and status texts and the three goods containers inside
	 * header, then gives each tab its own listener class.
	 */
	private void initSeckillViews() {
		seckillTitle1Layout = (LinearLayout) header
				.findViewById(R.id.home_seckill_title_1);
		seckillTitle2Layout = (LinearLayout) header
				.findViewById(R.id.home_seckill_title_2);
		seckillTitle3Layout = (LinearLayout) header
				.findViewById(R.id.home_seckill_title_3);

		seckillTitle1Name = (TextView) header
				.findViewById(R.id.home_seckill_title_1_text1);
		seckillTitle2Name = (TextView) header
				.findViewById(R.id.home_seckill_title_2_text1);
		seckillTitle3Name = (TextView) header
				.findViewById(R.id.home_seckill_title_3_text1);

		seckillTitle1Status = (TextView) header
				.findViewById(R.id.home_seckill_title_1_text2);
		seckillTitle2Status = (TextView) header
				.findViewById(R.id.home_seckill_title_2_text2);
		seckillTitle3Status = (TextView) header
				.findViewById(R.id.home_seckill_title_3_text2);

		seckillContainer1 = (LinearLayout) header
				.findViewById(R.id.home_seckill_lin_container1);
		seckillContainer2 = (LinearLayout) header
				.findViewById(R.id.home_seckill_lin_container2);
		seckillContainer3 = (LinearLayout) header
				.findViewById(R.id.home_seckill_lin_container3);

		seckillTitle1Id = R.id.home_seckill_title_1;
		seckillTitle1Layout.setOnClickListener(new SeckillTab1ClickListener(this));
		seckillTitle2Layout.setOnClickListener(new SeckillTab2ClickListener(this));
		seckillTitle3Layout.setOnClickListener(new SeckillTab3ClickListener(this));
	}

	/**
	 * Finds the week tabs and containers in header and gives all three containers one shared
	 * LayoutParams: full width, a height of the screen width plus 76dp, and 6dp side margins.
	 */
	private void initWeekViews() {
		weekLocalLayout = (RelativeLayout) header
				.findViewById(R.id.home_week_rel_local);
		weekLimitLayout = (RelativeLayout) header
				.findViewById(R.id.home_week_rel_limit);
		weekNewLayout = (RelativeLayout) header
				.findViewById(R.id.home_week_rel_new);

		weekLocalImage = (ImageView) header.findViewById(R.id.home_week_img_local);
		weekLimitImage = (ImageView) header.findViewById(R.id.home_week_img_limit);
		weekNewImage = (ImageView) header.findViewById(R.id.home_week_img_new);

		weekLocalText = (TextView) header.findViewById(R.id.home_week_text_local);
		weekLimitText = (TextView) header.findViewById(R.id.home_week_text_limit);
		weekNewText = (TextView) header.findViewById(R.id.home_week_text_new);

		weekContainer1 = (LinearLayout) header
				.findViewById(R.id.home_week_lin_container1);
		weekContainer2 = (LinearLayout) header
				.findViewById(R.id.home_week_lin_container2);
		weekContainer3 = (LinearLayout) header
				.findViewById(R.id.home_week_lin_container3);

		// On a 1080px screen, each container is 1080px plus dip2px(76) tall.
		int screenWidth = DisplayUtils.getScreenWidth(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, screenWidth
				+ DisplayUtils.dip2px(this, 76));
		params.setMargins(DisplayUtils.dip2px(this, 6), 0,
				DisplayUtils.dip2px(this, 6), 0);
		weekContainer1.setLayoutParams(params);
		weekContainer2.setLayoutParams(params);
		weekContainer3.setLayoutParams(params);

		weekLocalId = R.id.home_week_rel_local;
		weekLocalLayout.setOnClickListener(new WeekLocalClickListener(this));
		weekLimitLayout.setOnClickListener(new WeekLimitClickListener(this));
		weekNewLayout.setOnClickListener(new WeekNewClickListener(this));
	}

	/**
	 * Finds the eight topic tiles with their title, detail and picture views. Tiles 2_1 to 2_4 are
	 * cast to LinearLayout and the rest to RelativeLayout, so the casts must match the header
	 * layout. Every tile sends its clicks to onClick.
	 */
	private void initTopicViews() {
		topicNewLayout = (RelativeLayout) header
				.findViewById(R.id.rlSelectedTopicNew);
		topicNewTitle = (TextView) header
				.findViewById(R.id.tvSelectedTopicNewTitle);
		topicNewDetail = (TextView) header
				.findViewById(R.id.tvSelectedTopicNewDetail);
		topicNewPic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicNewPic);

		topicHotLayout = (RelativeLayout) header
				.findViewById(R.id.rlSelectedTopicHot);
		topicHotTitle = (TextView) header
				.findViewById(R.id.tvSelectedTopicHotTitle);
		topicHotDetail = (TextView) header
				.findViewById(R.id.tvSelectedTopicHotDetail);
		topicHotPic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicHotPic);

		topic1_1Layout = (RelativeLayout) header
				.findViewById(R.id.rlSelectedTopic1_1);
		topic1_1Title = (TextView) header
				.findViewById(R.id.tvSelectedTopicTitle1_1);
		topic1_1Detail = (TextView) header
				.findViewById(R.id.tvSelectedTopicDetail1_1);
		topic1_1Pic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicPic1_1);

		topic1_2Layout = (RelativeLayout) header
				.findViewById(R.id.rlSelectedTopic1_2);
		topic1_2Title = (TextView) header
				.findViewById(R.id.tvSelectedTopicTitle1_2);
		topic1_2Detail = (TextView) header
				.findViewById(R.id.tvSelectedTopicDetail1_2);
		topic1_2Pic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicPic1_2);

		topic2_1Layout = (LinearLayout) header
				.findViewById(R.id.rlSelectedTopic2_1);
		topic2_1Title = (TextView) header
				.findViewById(R.id.tvSelectedTopicTitle2_1);
		topic2_1Detail = (TextView) header
				.findViewById(R.id.tvSelectedTopicDetail2_1);
		topic2_1Pic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicPic2_1);

		topic2_2Layout = (LinearLayout) header
				.findViewById(R.id.rlSelectedTopic2_2);
		topic2_2Title = (TextView) header
				.findViewById(R.id.tvSelectedTopicTitle2_2);
		topic2_2Detail = (TextView) header
				.findViewById(R.id.tvSelectedTopicDetail2_2);
		topic2_2Pic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicPic2_2);

		topic2_3Layout = (LinearLayout) header
				.findViewById(R.id.rlSelectedTopic2_3);
		topic2_3Title = (TextView) header
				.findViewById(R.id.tvSelectedTopicTitle2_3);
		topic2_3Detail = (TextView) header
				.findViewById(R.id.tvSelectedTopicDetail2_3);
		topic2_3Pic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicPic2_3);

		topic2_4Layout = (LinearLayout) header
				.findViewById(R.id.rlSelectedTopic2_4);
		topic2_4Title = (TextView) header
				.findViewById(R.id.tvSelectedTopicTitle2_4);
		topic2_4Detail = (TextView) header
				.findViewById(R.id.tvSelectedTopicDetail2_4);
		topic2_4Pic = (SimpleDraweeView) header
				.findViewById(R.id.ivSelectedTopicPic2_4);

		topicNewLayout.setOnClickListener(this);
		topicHotLayout.setOnClickListener(this);
		topic1_1Layout.setOnClickListener(this);
		topic1_2Layout.setOnClickListener(this);
		topic2_1Layout.setOnClickListener(this);
		topic2_2Layout.setOnClickListener(this);
		topic2_3Layout.setOnClickListener(this);
		topic2_4Layout.setOnClickListener(this);
	}

	private void bindTopics() {
		// Reads indexes 0 to 7, so the slots are bound only when the list holds at least eight
		// topics. Each index is bound to a fixed slot in the header layout.
		if (selectedTopics != null && selectedTopics.size() >= 8) {
			setViewBackgroundColor(topicNewLayout, selectedTopics.get(0)
					.getBg_color());
			setViewBackgroundColor(topicHotLayout, selectedTopics.get(1)
					.getBg_color());
			setViewBackgroundColor(topic1_1Layout, selectedTopics.get(2)
					.getBg_color());
			setViewBackgroundColor(topic1_2Layout, selectedTopics.get(3)
					.getBg_color());
			setViewBackgroundColor(topic2_1Layout, selectedTopics.get(4)
					.getBg_color());
			setViewBackgroundColor(topic2_2Layout, selectedTopics.get(5)
					.getBg_color());
			setViewBackgroundColor(topic2_3Layout, selectedTopics.get(6)
					.getBg_color());
			setViewBackgroundColor(topic2_4Layout, selectedTopics.get(7)
					.getBg_color());

			initTextView(topicNewTitle, selectedTopics.get(0).getMain_title(),
					selectedTopics.get(0).getMt_color());
			initTextView(topicNewDetail, selectedTopics.get(0).getSub_title(),
					selectedTopics.get(0).getStr_color());

			initTextView(topicHotTitle, selectedTopics.get(1).getMain_title(),
					selectedTopics.get(1).getMt_color());
			initTextView(topicHotDetail, selectedTopics.get(1).getSub_title(),
					selectedTopics.get(1).getStr_color());

			initTextView(topic1_1Title, selectedTopics.get(2).getMain_title(),
					selectedTopics.get(2).getMt_color());
			initTextView(topic1_1Detail, selectedTopics.get(2).getSub_title(),
					selectedTopics.get(2).getStr_color());

			initTextView(topic1_2Title, selectedTopics.get(3).getMain_title(),
					selectedTopics.get(3).getMt_color());
			initTextView(topic1_2Detail, selectedTopics.get(3).getSub_title(),
					selectedTopics.get(3).getStr_color());

			initTextView(topic2_1Title, selectedTopics.get(4).getMain_title(),
					selectedTopics.get(4).getMt_color());
			initTextView(topic2_1Detail, selectedTopics.get(4).getSub_title(),
					selectedTopics.get(4).getStr_color());

			initTextView(topic2_2Title, selectedTopics.get(5).getMain_title(),
					selectedTopics.get(5).getMt_color());
			initTextView(topic2_2Detail, selectedTopics.get(5).getSub_title(),
					selectedTopics.get(5).getStr_color());

			initTextView(topic2_3Title, selectedTopics.get(6).getMain_title(),
					selectedTopics.get(6).getMt_color());
			initTextView(topic2_3Detail, selectedTopics.get(6).getSub_title(),
					selectedTopics.get(6).getStr_color());

			initTextView(topic2_4Title, selectedTopics.get(7).getMain_title(),
					selectedTopics.get(7).getMt_color());
			initTextView(topic2_4Detail, selectedTopics.get(7).getSub_title(),
					selectedTopics.get(7).getStr_color());

			// Pictures go through loadImage, so each tile shows the default placeholder until its
			// image arrives.
			loadImage(topicNewPic, selectedTopics.get(0).getImg());
			loadImage(topicHotPic, selectedTopics.get(1).getImg());
			loadImage(topic1_1Pic, selectedTopics.get(2).getImg());
			loadImage(topic1_2Pic, selectedTopics.get(3).getImg());
			loadImage(topic2_1Pic, selectedTopics.get(4).getImg());
			loadImage(topic2_2Pic, selectedTopics.get(5).getImg());
			loadImage(topic2_3Pic, selectedTopics.get(6).getImg());
			loadImage(topic2_4Pic, selectedTopics.get(7).getImg());
		}
	}

	/**
	 * Uses the same network check as getDataFromServer, but with CategoryLoadCallback. Offline, it
	 * only shows a toast and stops the refresh spinner, without the retry layout. It needs
	 * refreshLayout, which initView sets.
	 */
	final void loadHomeCategory() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			new HomeCategoryUtil(this, new CategoryLoadCallback(this));
		} else {
			ToastUtils.showToast(this, R.string.net_error);
			refreshLayout.setRefreshing(false);
		}
	}

	/**
	 * Online, constructing HomeCategoryUtil with HomeCategoryCallback starts the load. Offline, it
	 * shows a toast and the retry layout, and a click on that layout calls this method again
	 * through onClick.
	 */
	public void getDataFromServer() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			new HomeCategoryUtil(this, new HomeCategoryCallback(this));
		} else {
			ToastUtils.showToast(this, R.string.net_error);
			if (netErrorStub == null) {
				netErrorStub = (ViewStub) findViewById(R.id.viewstud_net_error);
				netErrorStub.inflate();
				netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
				netErrorLayout.setOnClickListener(this);
			}
			netErrorLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The first call builds the adapter and sets autoplay every 5000 ms, a 500 ms page animation
	 * and dot hints. Later calls only notify the existing adapter.
	 */
	public void initScrollViewPager() {
		if (scrollAdapter == null) {
			scrollAdapter = new ScrollPagerAdapter(this, scrollViewPager);
			scrollViewPager.setPlayDelay(5000);
			scrollViewPager.setAnimationDurtion(500);
			scrollViewPager.setAdapter(scrollAdapter);
			scrollViewPager.setHintView(new IconHintView(this,
					R.drawable.vp_round_select, R.drawable.vp_round_normal));
		} else {
			scrollAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Null or empty text clears the view. An empty colour keeps the view's current colour, and a
	 * malformed one makes Color.parseColor throw.
	 */
	public void initTextView(TextView tv, String str, String color) {
		if (TextUtils.isEmpty(str)) {
			tv.setText("");
		} else {
			tv.setText(str);
		}

		if (!TextUtils.isEmpty(color)) {
			tv.setTextColor(Color.parseColor(color));
		}
	}

	/**
	 * Builds the list header and wires its sections. The header is created and added before the
	 * init*Views calls because they search inside it.
	 */
	public void initView() {
		findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.mall_refreshlayout);
		listView = (ListView) findViewById(R.id.mall_listview);
		// Inflating with listView as parent, without attaching, gives the header layout params
		// from the list before addHeaderView adds it.
		header = LayoutInflater.from(this).inflate(R.layout.header_mall,
				listView, false);
		listView.addHeaderView(header);
		scrollViewPager = (RollPagerView) header
				.findViewById(R.id.home_auto_scrollViewPager);
		RelativeLayout autoLayout = (RelativeLayout) header
				.findViewById(R.id.home_auto_rel);
		// banner keeps a 1240:540 aspect ratio
		float height = DisplayUtils.getScreenWidth(this) / 1240.0f * 540.0f;
		// Example: a 1080px screen gives 1080 / 1240 * 540 = 470.3, cast to 470px.
		autoLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) height));
		scrollViewPager.getViewPager().addOnPageChangeListener(
				new BannerPageChangeListener(this));
		initSeckillViews();
		initWeekViews();
		initTopicViews();
		refreshLayout.setColorSchemeResources(R.color.bbs_color);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		// Each topic case checks its own index against the list size, so a click before data
		// arrives, or on a tile beyond the list, does nothing. A null topic or an empty key also
		// does nothing.
		switch (v.getId()) {
		case R.id.mall_text_to_category:
			Intent intent = new Intent(this, CategoryActivity.class);
			startActivity(intent);
			break;
		case R.id.rlSelectedTopicNew:
			if (selectedTopics != null && selectedTopics.size() > 0
					&& selectedTopics.get(0) != null
					&& !TextUtils.isEmpty(selectedTopics.get(0).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(0).getKey()));
			}
			break;
		case R.id.rlSelectedTopicHot:
			if (selectedTopics != null && selectedTopics.size() > 1
					&& selectedTopics.get(1) != null
					&& !TextUtils.isEmpty(selectedTopics.get(1).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(1).getKey()));
			}
			break;
		case R.id.rlSelectedTopic1_1:
			if (selectedTopics != null && selectedTopics.size() > 2
					&& selectedTopics.get(2) != null
					&& !TextUtils.isEmpty(selectedTopics.get(2).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(2).getKey()));
			}
			break;
		case R.id.rlSelectedTopic1_2:
			if (selectedTopics != null && selectedTopics.size() > 3
					&& selectedTopics.get(3) != null
					&& !TextUtils.isEmpty(selectedTopics.get(3).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(3).getKey()));
			}
			break;
		case R.id.rlSelectedTopic2_1:
			if (selectedTopics != null && selectedTopics.size() > 4
					&& selectedTopics.get(4) != null
					&& !TextUtils.isEmpty(selectedTopics.get(4).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(4).getKey()));
			}
			break;
		case R.id.rlSelectedTopic2_2:
			if (selectedTopics != null && selectedTopics.size() > 5
					&& selectedTopics.get(5) != null
					&& !TextUtils.isEmpty(selectedTopics.get(5).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(5).getKey()));
			}
			break;
		case R.id.rlSelectedTopic2_3:
			if (selectedTopics != null && selectedTopics.size() > 6
					&& selectedTopics.get(6) != null
					&& !TextUtils.isEmpty(selectedTopics.get(6).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(6).getKey()));
			}
			break;
		case R.id.rlSelectedTopic2_4:
			if (selectedTopics != null && selectedTopics.size() > 7
					&& selectedTopics.get(7) != null
					&& !TextUtils.isEmpty(selectedTopics.get(7).getKey())) {
				startActivity(IntentHelper.getActivityRecommendAreaIntent(
						this, selectedTopics.get(7).getKey()));
			}
			break;
		// The retry layout exists only after getDataFromServer has inflated it while offline.
		// Clicking it retries the whole load.
		case R.id.layout_net_error:
			getDataFromServer();
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the content layout, wires the top bar and starts the first load. When offline, that
	 * load shows the retry layout at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mall);
		initTopBar();
		getDataFromServer();
	}

	/**
	 * Page timing ends here and starts in onResume under the same page name, so each visible
	 * stretch is recorded as one page view; the two names must stay equal.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "商城首页");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "商城首页");
	}

	/**
	 * Each list row holds the goods at indexes 2*position and 2*position+1.
	 */
	class GoodsListAdapter extends BaseAdapter {

		// each row shows two goods
		@Override
		public int getCount() {
			// Integer division drops an odd last item: 7 goods give 3 rows, showing indexes 0 to
			// 5.
			if (goods != null && goods.size() != 0) {
				return goods.size() / 2;
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// The row's views are looked up once per inflated row and kept in its tag, so recycled
			// rows skip the lookups.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_mall_list, parent, false);
				GoodsViewHolder holder = new GoodsViewHolder();
				holder.image1 = (SimpleDraweeView) convertView
						.findViewById(R.id.item_mall_list_img_1);
				holder.soldOut1 = (ImageView) convertView
						.findViewById(R.id.item_mall_list_img_soldout_1);
				holder.title1 = (TextView) convertView
						.findViewById(R.id.item_mall_list_text_title_1);
				holder.price1 = (TextView) convertView
						.findViewById(R.id.item_mall_list_text_price_1);
				holder.image2 = (SimpleDraweeView) convertView
						.findViewById(R.id.item_mall_list_img_2);
				holder.soldOut2 = (ImageView) convertView
						.findViewById(R.id.item_mall_list_img_soldout_2);
				holder.title2 = (TextView) convertView
						.findViewById(R.id.item_mall_list_text_title_2);
				holder.price2 = (TextView) convertView
						.findViewById(R.id.item_mall_list_text_price_2);
				convertView.setTag(holder);
			}

			GoodsViewHolder holder1 = (GoodsViewHolder) convertView.getTag();

			SingleGoods tempGoods1 = goods.get(position * 2);

			SingleGoods tempGoods2 = goods.get(position * 2 + 1);

			// Each picture is a square half the screen width less 18dp. On a 1080px screen that is
			// (1080 - dip2px(18)) / 2.
			int width = (DisplayUtils.getScreenWidth(MallActivity.this) - DisplayUtils
					.dip2px(MallActivity.this, 18)) / 2;
			ViewGroup.LayoutParams linearParams = holder1.image1
					.getLayoutParams();
			linearParams.height = width;
			linearParams.width = width;
			ViewGroup.LayoutParams linearParams1 = holder1.image2
					.getLayoutParams();
			linearParams1.height = width;
			linearParams1.width = width;

			holder1.title1.setText(tempGoods1.getMain_title());

			holder1.title2.setText(tempGoods2.getMain_title());
			holder1.price1.setText("￥" + (tempGoods1.getPrice()));
			holder1.price2.setText("￥" + (tempGoods2.getPrice()));

			ImageUtils.initDraweeView(holder1.image1, tempGoods1.getPic_url(),
					R.drawable.good_list_img_default);
			ImageUtils.initDraweeView(holder1.image2, tempGoods2.getPic_url(),
					R.drawable.good_list_img_default);

			// The badge and the listener are set in both branches because a recycled row may still
			// carry the previous goods' badge or listener. A count of 0 or less shows sold out and
			// removes the click.
			if (tempGoods1.getProduct_count() > 0) {
				holder1.soldOut1.setVisibility(View.GONE);
				holder1.image1
						.setOnClickListener(new GoodsClickListener(this,
								tempGoods1));
			} else {
				holder1.soldOut1.setVisibility(View.VISIBLE);
				holder1.image1.setOnClickListener(null);
			}

			if (tempGoods2.getProduct_count() > 0) {
				holder1.soldOut2.setVisibility(View.GONE);
				holder1.image2
						.setOnClickListener(new GoodsClickListener2(this,
								tempGoods2));
			} else {
				holder1.soldOut2.setVisibility(View.VISIBLE);
				holder1.image2.setOnClickListener(null);
			}

			return convertView;
		}

		class GoodsViewHolder {
			SimpleDraweeView image1;
			ImageView soldOut1;
			TextView title1;
			TextView price1;
			SimpleDraweeView image2;
			ImageView soldOut2;
			TextView title2;
			TextView price2;
		}
	}

	/**
	 * Grid items for one week plate. array supplies the plate name, which picks the colours and
	 * the top label.
	 */
	class WeekGridAdapter extends BaseAdapter {

		private List<WeekBean> weekBeans;
		private WeekArrayBean array;

		public WeekGridAdapter(List<WeekBean> weekBeans, WeekArrayBean array) {
			this.weekBeans = weekBeans;
			this.array = array;
		}

		@Override
		public int getCount() {
			// A null list shows an empty grid.
			return weekBeans != null ? weekBeans.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return weekBeans != null ? weekBeans.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (weekBeans != null) {

				// A new item view is inflated on every call and convertView is not reused, so each
				// item starts from the layout's default visibilities.
				convertView = getLayoutInflater().inflate(
						R.layout.fragment_week_item, parent, false);

				RelativeLayout rel = (RelativeLayout) convertView
						.findViewById(R.id.fragment_week_item_rel_bg);

				TextView text_top = (TextView) convertView
						.findViewById(R.id.fragment_week_item_text_top);

				SimpleDraweeView img = (SimpleDraweeView) convertView
						.findViewById(R.id.fragment_week_item_img);

				RelativeLayout rel_bottom = (RelativeLayout) convertView
						.findViewById(R.id.fragment_week_item_rel_bottom);

				TextView text_title = (TextView) convertView
						.findViewById(R.id.fragment_week_item_text_title);

				TextView text_recommend = (TextView) convertView
						.findViewById(R.id.fragment_week_item_text_recommend);

				TextView text_price = (TextView) convertView
						.findViewById(R.id.fragment_week_item_text_price);

				TextView text_orign_price = (TextView) convertView
						.findViewById(R.id.fragment_week_item_text_price_ori);

				ImageView img_baoyou = (ImageView) convertView
						.findViewById(R.id.fragment_week_item_img_baoyou);

				ImageView img_soldout = (ImageView) convertView
						.findViewById(R.id.fragment_week_item_img_sold_out);

				WeekBean weekBean = weekBeans.get(position);

				// For the local plate, the top label is hidden unless the post type is "3" or "4",
				// which show it with one of two backgrounds and also show the badge. The other two
				// plates keep the label with their own background and bottom colour.
				if ("地域专享".equals(array.getName())) {
					text_top.setVisibility(View.GONE);
					rel_bottom.setBackgroundColor(getResources().getColor(
							R.color.color_week_local));

					if ("3".equals(weekBean.getPost_type())) {
						text_top.setVisibility(View.VISIBLE);
						img_baoyou.setVisibility(View.VISIBLE);
						text_top.setBackgroundResource(
								R.drawable.home_week_llocal_title_usa);
					} else if ("4".equals(weekBean.getPost_type())) {
						text_top.setVisibility(View.VISIBLE);
						img_baoyou.setVisibility(View.VISIBLE);
						text_top.setBackgroundResource(
								R.drawable.home_week_llocal_title_uk);
					}

				} else if ("限量抢购".equals(array.getName())) {
					text_top
							.setBackgroundResource(R.drawable.home_week_limit_title);
					rel_bottom.setBackgroundColor(getResources().getColor(
							R.color.color_week_limit));
				} else if ("新奇趣品".equals(array.getName())) {
					text_top
							.setBackgroundResource(R.drawable.home_week_new_title);
					rel_bottom.setBackgroundColor(getResources().getColor(
							R.color.color_week_new));
				}

				// Subtracts 30 raw pixels, not dp: on a 1080px screen the square is (1080 - 30) /
				// 2 = 525px.
				int width = (DisplayUtils.getScreenWidth(MallActivity.this) - 30) / 2;
				ViewGroup.LayoutParams linearParams = rel.getLayoutParams();
				linearParams.height = width;
				linearParams.width = width;
				rel.setLayoutParams(linearParams);

				ViewGroup.LayoutParams linearParams1 = img.getLayoutParams();
				linearParams1.height = width;
				linearParams1.width = width;
				img.setLayoutParams(linearParams1);

				// Swaps the "100x100" size part of the URL for "240x240". URLs without it are used
				// unchanged.
				ImageUtils.initDraweeView(img, weekBean.getPic_url().replace(
						"100x100", "240x240"), R.drawable.default_img);

				text_title.setText(weekBean.getMain_title());
				text_recommend.setText(weekBean.getW_comment());
				text_price.setText("￥" + weekBean.getW_price());
				text_orign_price.setPaintFlags(text_orign_price.getPaintFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
				text_orign_price.setText("￥" + weekBean.getOriginal_price());

				// Post type "1" hides the badge and "2" shows it. Other values keep what the plate
				// branch above set.
				if ("1".equals(weekBean.getPost_type())) {
					img_baoyou.setVisibility(View.GONE);
				} else if ("2".equals(weekBean.getPost_type())) {
					img_baoyou.setVisibility(View.VISIBLE);
				}

				// Is_xj "1" shows the sold-out overlay and removes the click. Any other value,
				// null included, leaves the item clickable through WeekItemClickListener.
				if ("1".equals(weekBean.getIs_xj())) {
					img_soldout.setVisibility(View.VISIBLE);
					convertView.setOnClickListener(null);
				} else {
					img_soldout.setVisibility(View.GONE);
					convertView.setOnClickListener(new WeekItemClickListener(this,weekBean));
				}

			}

			return convertView;
		}
	}

}
