/*
 * Shows a two-column grid of shop goods fetched through SearchNewUtils for a category id or
 * keyword, with a sort tab row, a sort popup and a popup for a price range and a new keyword.
 * onCreate builds the views and both popups, reads the intent extras and calls loadGoods. Sort and
 * filter choices rewrite the shared query fields (categoryId, keyword, minPrice, maxPrice,
 * sortOrder), then call loadGoods, whose success replaces goodsList and installs a new adapter.
 * Pulling past the end of the grid calls loadNextPage, which increments pageNumber and appends the
 * next page to the same list. A single onClick dispatches taps from the screen and from both
 * popups by view id.
 */
package com.telvatia.pelsavel.search.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.DisplayUtils;
import com.telvatia.pelsavel.util.ImageUtils;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.NetworkUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.search.bean.MallGoodBean;
import com.telvatia.pelsavel.search.bean.ProductListResult;
import com.telvatia.pelsavel.search.utils.SearchNewUtils;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase.Mode;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase.OnRefreshListener;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MallGoodListActivity extends BaseSwipeBackActivity implements OnClickListener {

	private TextView titleText;

	LinearLayout netErrorLayout;
	ImageView loadingImage;
	LinearLayout noDataLayout;
	ImageView toTopImage;
	PullToRefreshGridView goodsGridView;
	private GoodListAdapter adapter;

	private TextView sortText;
	private TextView salesText;
	private TextView priceText;
	private TextView filterTabText;
	ImageView sortIcon;
	private ImageView priceIcon;
	private ImageView filterIcon;
	private View sortLine;
	private View salesLine;
	private View priceLine;
	private View filterLine;

	PopupWindow sortPopup;
	RelativeLayout sortAllLayout;
	RelativeLayout sortNewLayout;
	RelativeLayout sortHotLayout;
	TextView sortAllText;
	TextView sortNewText;
	TextView sortHotText;
	ImageView sortAllCheck;
	ImageView sortNewCheck;
	ImageView sortHotCheck;

	PopupWindow filterPopup;
	EditText lowPriceEdit;
	EditText highPriceEdit;
	EditText searchEdit;
	TextView filterButton;
	TextView searchButton;

	/**
	 * Sent as the category on each request; a keyword search from the filter popup sets it back to
	 * "all".
	 */
	private String categoryId = "all";
	private String keyword;
	/**
	 * Empty strings mean no bound; the filter tab falls back to its normal style when both price
	 * edits are empty.
	 */
	private String minPrice = "";
	private String maxPrice = "";
	/**
	 * Holds one of complex_asc, time_asc, click_asc (the three sort popup rows), sales_asc,
	 * price_asc or price_desc. The first three decide which sortIcon variant is shown.
	 */
	String sortOrder;
	/**
	 * loadNextPage increments this before its request, and a successful loadGoods sets it back to
	 * 1; both send its current value as a string.
	 */
	int pageNumber = 1;
	int pageSize = 20;

	/**
	 * Null until the first successful load, which getCount treats as zero rows. loadGoods replaces
	 * it and appendGoods adds to it, and the adapter reads it directly.
	 */
	List<MallGoodBean> goodsList;
	int listIndex;

	/**
	 * Binds the title bar, the state layouts, the four sort tabs with their icons and underlines,
	 * and the grid. It must run before the popups are built, because their dismiss handling and
	 * onClick use these views.
	 */
	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.text_title);
		netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		noDataLayout = (LinearLayout) findViewById(R.id.layout_no_data);
		toTopImage = (ImageView) findViewById(R.id.mall_good_list_img_to_top);

		netErrorLayout.setOnClickListener(this);
		toTopImage.setOnClickListener(this);
		findViewById(R.id.mall_good_list_rel_zonghe).setOnClickListener(this);
		findViewById(R.id.mall_good_list_rel_sales).setOnClickListener(this);
		findViewById(R.id.mall_good_list_rel_price).setOnClickListener(this);
		findViewById(R.id.mall_good_list_rel_filter).setOnClickListener(this);

		sortIcon = (ImageView) findViewById(R.id.mall_good_list_img_zonghe);
		priceIcon = (ImageView) findViewById(R.id.mall_good_list_img_price);
		filterIcon = (ImageView) findViewById(R.id.mall_good_list_img_filter);
		sortText = (TextView) findViewById(R.id.mall_good_list_text_zonghe);
		salesText = (TextView) findViewById(R.id.mall_good_list_text_sales);
		priceText = (TextView) findViewById(R.id.mall_good_list_text_price);
		filterTabText = (TextView) findViewById(R.id.mall_good_list_text_filter);
		sortLine = findViewById(R.id.mall_good_list_view_zonghe);
		salesLine = findViewById(R.id.mall_good_list_view_sales);
		priceLine = findViewById(R.id.mall_good_list_view_price);
		filterLine = findViewById(R.id.mall_good_list_view_filter);

		goodsGridView = (PullToRefreshGridView) findViewById(R.id.mall_good_list_gridview);
		// PULL_FROM_END means only pulling up at the bottom fires onRefresh, which is the
		// load-more path; there is no pull-to-reload from the top.
		goodsGridView.setMode(Mode.PULL_FROM_END);
		goodsGridView.getRefreshableView().setNumColumns(2);
		goodsGridView.getRefreshableView()
				.setHorizontalSpacing(DisplayUtils.dip2px(this, 6f));
		goodsGridView.getRefreshableView().setVerticalSpacing(DisplayUtils.dip2px(this, 6f));

		goodsGridView.setOnRefreshListener(new OnRefreshListener<GridView>() {

			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				loadNextPage();
			}

		});
		goodsGridView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The back-to-top button appears once the first visible index passes 10. With two
				// columns, index 12 begins the seventh row.
				if (firstVisibleItem > 10) {
					toTopImage.setVisibility(View.VISIBLE);
				} else {
					toTopImage.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Reads the activity's goodsList directly, so any change to that list has to be followed by
	 * notifyDataSetChanged or a new adapter.
	 */
	class GoodListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return goodsList == null ? 0 : goodsList.size();
		}

		@Override
		public Object getItem(int position) {
			return goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses a recycled cell through the GoodViewHolder stored in its tag. Every per-item
		 * setting below is applied on each call, because a recycled cell still carries the
		 * previous item's state.
		 */
		@Override
		public View getView(int position, View getView, ViewGroup parent) {
			GoodViewHolder holder;
			if (getView == null) {
				getView = LayoutInflater.from(MallGoodListActivity.this)
						.inflate(R.layout.item_singlegoods, parent, false);
				holder = new GoodViewHolder();
				holder.container = (LinearLayout) getView.findViewById(R.id.lin);
				holder.image = (SimpleDraweeView) getView
						.findViewById(R.id.ivSingleGoods);
				holder.titleText = (TextView) getView.findViewById(R.id.tvTitle);
				holder.priceText = (TextView) getView.findViewById(R.id.tvPrice);
				holder.soldOutImage = (ImageView) getView.findViewById(R.id.imgSoldOut);
				getView.setTag(holder);
			} else {
				holder = (GoodViewHolder) getView.getTag();
			}

			final MallGoodBean bean = goodsList.get(position);

			// Left column gets a left margin, right column a right margin
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					MATCH_PARENT, WRAP_CONTENT);
			// With two columns, even positions sit in the left column and get a left margin, and
			// odd positions get a right margin.
			if (position % 2 == 0) {
				params.setMargins(DisplayUtils.dip2px(MallGoodListActivity.this, 6f), 0,
						0, 0);
			} else {
				params.setMargins(0, 0,
						DisplayUtils.dip2px(MallGoodListActivity.this, 6f), 0);
			}
			holder.container.setLayoutParams(params);

			// Square image filling half the screen width minus the spacing
			int width = (DisplayUtils.getScreenWidth(MallGoodListActivity.this) - DisplayUtils
					.dip2px(MallGoodListActivity.this, 18f)) / 2;
			ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
			imageParams.height = width;
			imageParams.width = width;

			holder.titleText.setText(bean.getMain_title());
			holder.priceText.setText("￥" + bean.getProduct_price());
			ImageUtils.initDraweeView(holder.image, bean.getPic_url(),
					R.drawable.good_list_img_default);

			// An item with a positive total_quantity opens BuyActivity. Otherwise the sold-out
			// mark is shown and the click listener is cleared, so a recycled cell does not keep
			// the listener of an in-stock item.
			if (bean.getTotal_quantity() > 0) {
				holder.soldOutImage.setVisibility(View.GONE);
				getView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(MallGoodListActivity.this,
								BuyActivity.class);
						// BuyActivity looks these extras up by key, so renaming a key changes what
						// it receives.
						intent.putExtra("godds_url", bean.getProduct_url());
						intent.putExtra("select_goods_name", bean.getMain_title());
						startActivity(intent);
						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_zoom_out);
					}
				});
			} else {
				holder.soldOutImage.setVisibility(View.VISIBLE);
				getView.setOnClickListener(null);
			}
			return getView;
		}

		class GoodViewHolder {
			LinearLayout container;
			SimpleDraweeView image;
			TextView titleText;
			TextView priceText;
			ImageView soldOutImage;
		}
	}

	/**
	 * Handles taps from the activity layout and, since both popups register this activity, from
	 * the sort rows and the filter and search buttons.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_net_error:
			// The error layout doubles as a retry button.
			loadGoods();
			break;
		case R.id.img_back:
			scrollToFinishActivity();
			break;
		case R.id.mall_good_list_img_to_top:
			((GridView) goodsGridView.getRefreshableView())
					.smoothScrollToPosition(0);
			break;
		case R.id.mall_good_list_rel_zonghe:
			// While the popup is open, the icon switches to its "hide" variant, selected or normal
			// depending on whether a popup order is active. The popup's dismiss listener restores
			// the matching "show" variant.
			if ("complex_asc".equals(sortOrder) || "time_asc".equals(sortOrder)
					|| "click_asc".equals(sortOrder)) {
				sortIcon.setImageResource(R.drawable.category_icon_hide_selected);
			} else {
				sortIcon.setImageResource(R.drawable.category_icon_hide_normal);
			}
			sortPopup.showAsDropDown(findViewById(R.id.mall_good_list_lin_pop_bg));
			break;
		case R.id.mall_good_list_rel_sales:
			// The styling is reset only when switching to sales, but a tap on an already active
			// sales tab still reloads.
			if (!"sales_asc".equals(sortOrder)) {
				sortOrder = "sales_asc";
				resetSortItems();
				resetSortTabs();
				salesText.setTextColor(getResources().getColor(R.color.color_red));
				salesLine.setVisibility(View.VISIBLE);
			}
			loadGoods();
			break;
		case R.id.mall_good_list_rel_price:
			// A first tap coming from any other order starts at price_asc. Further taps flip
			// between asc and desc, and only the arrow icon changes.
			if ("price_asc".equals(sortOrder) || "price_desc".equals(sortOrder)) {
				// Toggle between ascending and descending price
				if ("price_asc".equals(sortOrder)) {
					sortOrder = "price_desc";
					priceIcon
							.setImageResource(R.drawable.category_icon_price_down_selected);
					loadGoods();
				} else if ("price_desc".equals(sortOrder)) {
					sortOrder = "price_asc";
					priceIcon
							.setImageResource(R.drawable.category_icon_price_up_selected);
					loadGoods();
				}
			} else {
				sortOrder = "price_asc";
				resetSortItems();
				resetSortTabs();
				priceText.setTextColor(getResources().getColor(R.color.color_red));
				priceIcon.setImageResource(R.drawable.category_icon_price_up_selected);
				priceLine.setVisibility(View.VISIBLE);
				loadGoods();
			}
			break;
		case R.id.mall_good_list_rel_filter:
			// The edits are refilled from the applied bounds, so values typed and then abandoned
			// by closing the popup are discarded.
			lowPriceEdit.setText(minPrice);
			highPriceEdit.setText(maxPrice);
			filterPopup.showAsDropDown(findViewById(R.id.mall_good_list_lin_pop_bg));
			break;
		case R.id.popup_zonghe_rel_zonghe:
			// Tapping the row that is already selected does nothing and leaves the popup open.
			if (!"complex_asc".equals(sortOrder)) {
				sortOrder = "complex_asc";
				resetSortItems();
				resetSortTabs();
				sortText.setText(R.string.others);
				sortText.setTextColor(getResources().getColor(R.color.color_red));
				sortIcon.setImageResource(R.drawable.category_icon_show_selected);
				sortLine.setVisibility(View.VISIBLE);
				sortAllText.setTextColor(getResources().getColor(R.color.color_red));
				sortAllCheck.setVisibility(View.VISIBLE);
				sortPopup.dismiss();
				loadGoods();
			}
			break;
		case R.id.popup_zonghe_rel_xinpin:
			if (!"time_asc".equals(sortOrder)) {
				sortOrder = "time_asc";
				resetSortItems();
				resetSortTabs();
				sortText.setText(R.string.new_good);
				sortText.setTextColor(getResources().getColor(R.color.color_red));
				sortIcon.setImageResource(R.drawable.category_icon_show_selected);
				sortLine.setVisibility(View.VISIBLE);
				sortNewText.setTextColor(getResources().getColor(R.color.color_red));
				sortNewCheck.setVisibility(View.VISIBLE);
				sortPopup.dismiss();
				loadGoods();
			}
			break;
		case R.id.popup_zonghe_rel_renqi:
			if (!"click_asc".equals(sortOrder)) {
				sortOrder = "click_asc";
				resetSortItems();
				resetSortTabs();
				sortText.setText(R.string.popularity);
				sortText.setTextColor(getResources().getColor(R.color.color_red));
				sortIcon.setImageResource(R.drawable.category_icon_show_selected);
				sortLine.setVisibility(View.VISIBLE);
				sortHotText.setTextColor(getResources().getColor(R.color.color_red));
				sortHotCheck.setVisibility(View.VISIBLE);
				sortPopup.dismiss();
				loadGoods();
			}
			break;
		case R.id.popup_filter_text_filter:
			String low = lowPriceEdit.getText().toString();
			String high = highPriceEdit.getText().toString();
			// Reloads only when either text differs from the applied bound. The raw strings are
			// compared and passed on without any numeric parsing.
			if (!low.equals(minPrice) || !high.equals(maxPrice)) {
				minPrice = low;
				maxPrice = high;
				loadGoods();
			}
			// The tab style follows the edits, so clearing both edits and confirming un-highlights
			// the filter tab.
			if ("".equals(low) && "".equals(high)) {
				filterTabText
						.setTextColor(getResources().getColor(R.color.cart_tv_shop));
				filterIcon.setImageResource(R.drawable.category_icon_filter_normal);
			} else {
				filterTabText
						.setTextColor(getResources().getColor(R.color.color_red));
				filterIcon.setImageResource(R.drawable.category_icon_filter_selected);
			}
			filterPopup.dismiss();
			break;
		case R.id.popup_filter_text_search:
			// The input is trimmed, and blank input is ignored with the popup left open. A new
			// keyword replaces the title and resets the category to "all" while keeping the
			// current sort and price bounds.
			String name = searchEdit.getText().toString().trim();
			if (!"".equals(name)) {
				keyword = name;
				titleText.setText(keyword);
				categoryId = "all";
				loadGoods();
				filterPopup.dismiss();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Requests the page after pageNumber. When there is no network, the counter is left unchanged
	 * and the pull indicator is stopped.
	 */
	final void loadNextPage() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			pageNumber = pageNumber + 1;
			new SearchNewUtils(MallGoodListActivity.this, categoryId, keyword, minPrice,
					maxPrice, sortOrder, pageNumber + "", pageSize + "", new Callback() {

						@Override
						public void success(Object result, Response response) {
							// The result is cast to ProductListResult, and its list is handed to
							// appendGoods.
							appendGoods(((ProductListResult) result).getProduct_list());
						}

						@Override
						public void failure(RetrofitError error) {
							ToastUtils.showToast(MallGoodListActivity.this, R.string.net_error);
							goodsGridView.onRefreshComplete();
						}
					});
		} else {
			ToastUtils.showToast(this, R.string.net_error);
			goodsGridView.onRefreshComplete();
		}
	}

	/**
	 * Expects goodsList and the adapter to exist already, as they do after a successful loadGoods.
	 * A null or empty page only shows a no-more-data toast.
	 */
	final void appendGoods(List<MallGoodBean> goods) {
		if (goods != null && goods.size() > 0) {
			goodsList.addAll(goods);
			adapter.notifyDataSetChanged();
		} else {
			ToastUtils.showToast(this, R.string.no_more_data);
		}
	}

	/**
	 * Installs a fresh adapter over the replaced list. An empty or null list instead hides the
	 * grid and fills the shared no-data layout with the search-specific image and text.
	 */
	final void updateGoodsView() {
		if (goodsList != null && goodsList.size() > 0) {
			LogUtils.i(goodsList.size() + "..........................");
			adapter = new GoodListAdapter();
			goodsGridView.setAdapter(adapter);
		} else {
			goodsGridView.setVisibility(View.GONE);
			ImageView image = (ImageView) findViewById(R.id.layout_no_data_img);
			TextView text = (TextView) findViewById(R.id.layout_no_data_text);
			image.setImageResource(R.drawable.no_data_search);
			text.setText(R.string.search_good_no_data);
			noDataLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds a full-screen, focusable popup for the three sort rows, all of which route to this
	 * activity's onClick. A background drawable is set because a PopupWindow without one ignores
	 * outside touches and the back key on older platforms.
	 */
	private void initSortPopup() {
		View contentView = getLayoutInflater().inflate(
				R.layout.mall_good_list_popup_zonghe, null);
		sortPopup = new PopupWindow(contentView, MATCH_PARENT, MATCH_PARENT, true);
		sortPopup.setBackgroundDrawable(new ColorDrawable());

		sortAllLayout = (RelativeLayout) contentView
				.findViewById(R.id.popup_zonghe_rel_zonghe);
		sortNewLayout = (RelativeLayout) contentView
				.findViewById(R.id.popup_zonghe_rel_xinpin);
		sortHotLayout = (RelativeLayout) contentView
				.findViewById(R.id.popup_zonghe_rel_renqi);
		sortAllText = (TextView) contentView.findViewById(R.id.popup_zonghe_text_zonghe);
		sortNewText = (TextView) contentView.findViewById(R.id.popup_zonghe_text_xinpin);
		sortHotText = (TextView) contentView.findViewById(R.id.popup_zonghe_text_renqi);
		sortAllCheck = (ImageView) contentView
				.findViewById(R.id.popup_zonghe_img_zonghe);
		sortNewCheck = (ImageView) contentView
				.findViewById(R.id.popup_zonghe_img_xinpin);
		sortHotCheck = (ImageView) contentView.findViewById(R.id.popup_zonghe_img_renqi);

		sortAllLayout.setOnClickListener(this);
		sortNewLayout.setOnClickListener(this);
		sortHotLayout.setOnClickListener(this);

		// Restores the "show" arrow variant after the popup closes, whichever way it was closed.
		sortPopup.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				if ("complex_asc".equals(sortOrder) || "time_asc".equals(sortOrder)
						|| "click_asc".equals(sortOrder)) {
					sortIcon.setImageResource(R.drawable.category_icon_show_selected);
				} else {
					sortIcon.setImageResource(R.drawable.category_icon_show_normal);
				}
			}
		});
		// A tap on this view, outside the rows, closes the popup without changing the sort order.
		contentView.findViewById(R.id.popup_zonghe_view).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						sortPopup.dismiss();
					}
				});
	}

	/**
	 * Builds the full-screen filter popup with the two price edits and the keyword edit. Its
	 * confirm and search buttons are routed to onClick.
	 */
	private void initFilterPopup() {
		View contentView = getLayoutInflater().inflate(
				R.layout.mall_good_list_popup_filter, null);
		filterPopup = new PopupWindow(contentView, MATCH_PARENT, MATCH_PARENT, true);
		filterPopup.setBackgroundDrawable(new ColorDrawable());

		lowPriceEdit = (EditText) contentView.findViewById(R.id.popup_filter_edit_low);
		highPriceEdit = (EditText) contentView.findViewById(R.id.popup_filter_edit_high);
		searchEdit = (EditText) contentView.findViewById(R.id.popup_filter_edit_search);
		filterButton = (TextView) contentView.findViewById(R.id.popup_filter_text_filter);
		searchButton = (TextView) contentView.findViewById(R.id.popup_filter_text_search);

		filterButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		contentView.findViewById(R.id.popup_filter_view).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						filterPopup.dismiss();
					}
				});
	}

	/**
	 * Clears the highlight and check mark on all three sort popup rows. Callers then mark the row
	 * they selected.
	 */
	private void resetSortItems() {
		sortAllText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		sortNewText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		sortHotText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		sortAllCheck.setVisibility(View.GONE);
		sortNewCheck.setVisibility(View.GONE);
		sortHotCheck.setVisibility(View.GONE);
	}

	/**
	 * Returns all four tabs to their normal colour, icon and hidden underline, including the
	 * filter tab even while a price bound is set. Callers then highlight the chosen tab.
	 */
	private void resetSortTabs() {
		sortText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		salesText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		priceText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		filterTabText.setTextColor(getResources().getColor(R.color.cart_tv_shop));
		sortIcon.setImageResource(R.drawable.category_icon_show_normal);
		priceIcon.setImageResource(R.drawable.category_icon_price_up_normal);
		filterIcon.setImageResource(R.drawable.category_icon_filter_normal);
		sortLine.setVisibility(View.GONE);
		salesLine.setVisibility(View.GONE);
		priceLine.setVisibility(View.GONE);
		filterLine.setVisibility(View.GONE);
	}

	/**
	 * Fetches the first result set for the current query fields. On success it resets pageNumber
	 * to 1, replaces goodsList and rebuilds the grid. On failure, or with no network, it hides the
	 * grid and shows the error layout, whose tap calls this method again.
	 */
	private void loadGoods() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			new SearchNewUtils(MallGoodListActivity.this, categoryId, keyword, minPrice,
					maxPrice, sortOrder, pageNumber + "", pageSize + "", new Callback() {

						@Override
						public void success(Object result, Response response) {
							ProductListResult listResult = (ProductListResult) result;
							pageNumber = 1;
							goodsList = listResult.getProduct_list();
							updateGoodsView();
						}

						@Override
						public void failure(RetrofitError error) {
							goodsGridView.setVisibility(View.GONE);
							netErrorLayout.setVisibility(View.VISIBLE);
						}
					});
		} else {
			goodsGridView.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mallgoodlist);
		initViews();
		initSortPopup();
		initFilterPopup();

		// Each initial request uses the complex_asc order, which matches the sort popup's first
		// row.
		sortOrder = "complex_asc";
		String c_id = getIntent().getStringExtra("c_id");
		// A non-empty c_id sets the category and uses the "title" extra as the header. A non-empty
		// keyword is applied afterwards, so its text wins the title when both are present.
		if (c_id != null && !"".equals(c_id)) {
			categoryId = c_id;
			titleText.setText(getIntent().getStringExtra("title"));
		}
		keyword = getIntent().getStringExtra("keyword");
		if (keyword != null && !"".equals(keyword)) {
			titleText.setText(keyword);
		}
		loadGoods();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume and onPause pass the same page name string to TCAgent, so the tracked page
		// start and end match.
		TCAgent.onPageEnd(this, "商城商品列表");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "商城商品列表");
	}

}
