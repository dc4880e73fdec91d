/*
 * Builds the home index list as one RecyclerView driven by a vlayout VirtualLayoutManager, split
 * into five consecutive sections: a three-row header (top view, banner, rebate), one row per
 * floor, a shopping-time title row, a two-column staggered grid of shopping-time items, and a
 * footer. Section sizes live in the layout helpers, so getItemCount and the position arithmetic in
 * getItemViewType and onBindViewHolder depend on the helper counts matching mFloorItemList and
 * mShoppingTimeList. Cached lists are shown first, and three network requests then replace them. A
 * successful floor or shopping-time reply updates its list, resets the matching helper's count,
 * re-applies the helpers and notifies the adapter.
 */
package com.telvatia.pelsavel.ui.adapter.home.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.home.IndexFloorItem;
import com.telvatia.pelsavel.http.bean.home.index.IndexCategoryBean;
import com.telvatia.pelsavel.http.bean.home.index.IndexShoppingTimeItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.data.IndexConfigData;
import com.telvatia.pelsavel.model.manager.cache.IndexCacheManager;
import com.telvatia.pelsavel.ui.adapter.common_holder.CommonHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexBannerHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_1;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_2;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_3;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_4;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_5;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_6;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_7;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFooterHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexRebateHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexShoppingTimeItemHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexShoppingTimeTitleHolder;
import com.telvatia.pelsavel.ui.fragment.home.IndexFragment;
import com.telvatia.pelsavel.ui.widget.home.IndexTopView2;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class IndexVirtualAdapter_2 extends VirtualLayoutAdapter {
    private VirtualLayoutManager layoutManager;
    /**
     * Ordered section helpers; the same list is passed to the layout manager again after any count
     * change, and its order defines the position ranges used by every position calculation below.
     */
    private List<LayoutHelper> helpers;
    private List<IndexFloorItem> mFloorItemList;
    private List<IndexShoppingTimeItem> mShoppingTimeList;

    private IndexTopView2 mIndexTopView;
    private IndexBannerHolder mBannerHolder;
    private IndexShoppingTimeTitleHolder mShoppingTimeTitleHolder;

    private List<IndexCategoryBean> categoryList;

    /**
     * Kept so the floor and shopping-time counts can be changed in place when new data arrives.
     */
    private LayoutHelper mFloorLayoutHelper;
    private StaggeredGridLayoutHelper mShoppingTimesHelpler;

    /**
     * TYPE_FLOOR_1 to TYPE_FLOOR_7 are 3 to 9, so a floor's view type is 2 plus its floorType of 1
     * to 7.
     */
    private static final int TYPE_INDEX_TOP = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_REBATE = 2;
    private static final int TYPE_FLOOR_1 = 3;
    private static final int TYPE_FLOOR_2 = 4;
    private static final int TYPE_FLOOR_3 = 5;
    private static final int TYPE_FLOOR_4 = 6;
    private static final int TYPE_FLOOR_5 = 7;
    private static final int TYPE_FLOOR_6 = 8;
    private static final int TYPE_FLOOR_7 = 9;
    private static final int TYPE_SHOPPING_TIME_TITLE = 11;
    private static final int TYPE_SHOPPING_TIME_ITEM = 12;
    private static final int TYPE_FOOTER = 13;

    private Context mContext;

    /**
     * Set when the last shopping-time request failed; while the list is null it makes the title
     * show a network error instead of loading.
     */
    private boolean mShopingTimeError = false;

    /**
     * Blocks overlapping shopping-time requests; cleared in the callback's onAfter.
     */
    private boolean isRequestingShoppingTimeData = false;

    public IndexVirtualAdapter_2(Context context, VirtualLayoutManager layoutManager, IndexTopView2 topView) {
        super(layoutManager);

        this.layoutManager = layoutManager;
        mContext = context;
        mIndexTopView = topView;

        // Cached lists fill the page at once, and the helper counts below are taken from them
        // before any request returns.
        mFloorItemList = IndexCacheManager.getFloorData();
        mShoppingTimeList = IndexCacheManager.getShoppingTime();
        categoryList = IndexCacheManager.getCategory();

        helpers = new LinkedList<>();

        //index_top_view, banner, rebate
        helpers.add(DefaultLayoutHelper.newHelper(3));
        //index_floor
        mFloorLayoutHelper = DefaultLayoutHelper.newHelper(ArrayUtil.size(mFloorItemList));
        helpers.add(mFloorLayoutHelper);
        //index_shopping_time_title
        helpers.add(DefaultLayoutHelper.newHelper(1));
        //index_shopping_items
        mShoppingTimesHelpler = new StaggeredGridLayoutHelper(2);
        // Horizontal gap between the two columns of the staggered grid.
        mShoppingTimesHelpler.setHGap(mContext.getResources().getDimensionPixelOffset(R.dimen.dim9));
        // This count must equal the shopping-time list size, because getItemViewType and
        // onBindViewHolder index into that list by position.
        mShoppingTimesHelpler.setItemCount(ArrayUtil.size(mShoppingTimeList));
        helpers.add(mShoppingTimesHelpler);
        //index_footer_view
        helpers.add(DefaultLayoutHelper.newHelper(1));

        // Helpers are installed before the requests so cached content lays out immediately.
        layoutManager.setLayoutHelpers(helpers);
        // Fresh data is fetched in the background and replaces the cached lists on success.
        getShoppingTimes();
        getFloorData();
        getCategoryList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_INDEX_TOP:
                // The top view is one instance supplied by the caller, wrapped rather than
                // inflated.
                return new CommonHolder(mIndexTopView);
            case TYPE_BANNER:
                // Banner holder kept so refresh can reload it.
                mBannerHolder = new IndexBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_banner, parent, false));
                return mBannerHolder;
            case TYPE_REBATE:
                return new IndexRebateHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_rebate, parent, false));
            case TYPE_FLOOR_1:
                return new IndexFloorHolder_1(mContext, parent);
            case TYPE_FLOOR_2:
                return new IndexFloorHolder_2(mContext, parent);
            case TYPE_FLOOR_3:
                return new IndexFloorHolder_3(mContext, parent);
            case TYPE_FLOOR_4:
                return new IndexFloorHolder_4(mContext, parent);
            case TYPE_FLOOR_5:
                return new IndexFloorHolder_5(mContext, parent);
            case TYPE_FLOOR_6:
                return new IndexFloorHolder_6(mContext, parent);
            case TYPE_FLOOR_7:
                return new IndexFloorHolder_7(mContext, parent);
            case TYPE_SHOPPING_TIME_TITLE:
                // Title holder kept so the shopping-time request can switch its state; its reload
                // action re-runs that request, which is dropped while one is in flight.
                mShoppingTimeTitleHolder = new IndexShoppingTimeTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_shopping_time_title, parent, false));
                mShoppingTimeTitleHolder.setReloadListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getShoppingTimes();
                    }
                });
                return mShoppingTimeTitleHolder;
            case TYPE_SHOPPING_TIME_ITEM:
                return new IndexShoppingTimeItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_shopping_time_item, parent, false));
            case TYPE_FOOTER:
                return new IndexFooterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_footer, parent, false));
        }
        // Unknown view types return null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Floor rows start at position 3, after the three header rows, so position 3 maps to
        // mFloorItemList index 0.
        if (holder instanceof IndexFloorHolder_1) {
            IndexFloorHolder_1 floorHolder = (IndexFloorHolder_1) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexFloorHolder_2) {
            IndexFloorHolder_2 floorHolder = (IndexFloorHolder_2) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexFloorHolder_3) {
            IndexFloorHolder_3 floorHolder = (IndexFloorHolder_3) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexFloorHolder_4) {
            IndexFloorHolder_4 floorHolder = (IndexFloorHolder_4) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexFloorHolder_5) {
            IndexFloorHolder_5 floorHolder = (IndexFloorHolder_5) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexFloorHolder_6) {
            IndexFloorHolder_6 floorHolder = (IndexFloorHolder_6) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexFloorHolder_7) {
            IndexFloorHolder_7 floorHolder = (IndexFloorHolder_7) holder;
            floorHolder.setData(mFloorItemList.get(position - 3));
        } else if (holder instanceof IndexShoppingTimeItemHolder) {
            IndexShoppingTimeItemHolder shoppingTimeItemHolder = (IndexShoppingTimeItemHolder) holder;
            // Skips the top, banner, rebate, the N floors and the title: with 2 floors the title
            // is at 5 and the first item at 6, giving 6-1-2-1-2 = 0.
            shoppingTimeItemHolder.setData(mShoppingTimeList.get(position - 1 - 2 - 1 - ArrayUtil.size(mFloorItemList)));
        } else if (holder instanceof IndexShoppingTimeTitleHolder) {
            // A non-empty list shows success, an empty list shows no data, and a null list
            // (nothing cached, no reply yet) shows the network error or loading depending on
            // mShopingTimeError.
            if (mShoppingTimeTitleHolder != null) {
                if (mShoppingTimeList != null) {
                    if (mShoppingTimeList.size() > 0) {
                        mShoppingTimeTitleHolder.showSuccess();
                    } else {
                        mShoppingTimeTitleHolder.showNoData();
                    }
                } else {
                    if (mShopingTimeError) {
                        mShoppingTimeTitleHolder.showNetError();
                    } else {
                        mShoppingTimeTitleHolder.showLoading();
                    }
                }
            }
        } else if (holder instanceof IndexRebateHolder) {
            ((IndexRebateHolder) holder).setData(categoryList);
        }
    }

    @Override
    public int getItemCount() {
        // The row total is the sum of helper counts, so it changes only when a helper count is
        // reset, not when a list is swapped alone.
        if (getLayoutHelpers() == null) return 0;
        int count = 0;
        for (LayoutHelper layoutHelper : getLayoutHelpers()) {
            count += layoutHelper.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With N floors and M shopping items: 0 top, 1 banner, 2 rebate, 3 to 2+N floors, 3+N
        // title, 4+N to 3+N+M items, and the position after that is the footer.
        if (position == 0) {
            return TYPE_INDEX_TOP;
        } else if (position == 1) {
            return TYPE_BANNER;
        } else if (position == 2) {
            return TYPE_REBATE;
        } else if (position <= 2 + ArrayUtil.size(mFloorItemList)) {
            // floorType 1 to 7 becomes view type 3 to 9; for example floorType 4 gives
            // TYPE_FLOOR_4, value 6.
            return 2 + mFloorItemList.get(position - 3).floorType;
        } else if (position == 3 + ArrayUtil.size(mFloorItemList)) {
            return TYPE_SHOPPING_TIME_TITLE;
        } else if (position <= 2 + 1 + ArrayUtil.size(mFloorItemList) + ArrayUtil.size(mShoppingTimeList)) {
            return TYPE_SHOPPING_TIME_ITEM;
        }
        return TYPE_FOOTER;
    }

    /**
     * Besides swapping the list, this updates the floor helper count and re-applies the helpers so
     * the later sections shift to their new positions before the redraw.
     */
    private void setFloorItemList(List<IndexFloorItem> items) {
        mFloorItemList = items;
        mFloorLayoutHelper.setItemCount(ArrayUtil.size(mFloorItemList));
        layoutManager.setLayoutHelpers(helpers);
        notifyDataSetChanged();
    }

    /**
     * Reloads every section; the banner reloads only if its holder has already been created.
     */
    public void refresh() {
        if (mBannerHolder != null)
            mBannerHolder.refresh();

        getShoppingTimes();
        getFloorData();
        getCategoryList();
        mIndexTopView.refreshNav();
    }

    private void getShoppingTimes() {
        // A second call while a request is running is ignored; the flag is cleared in onAfter
        // whatever the outcome.
        if (isRequestingShoppingTimeData) return;
        isRequestingShoppingTimeData = true;

        if (mShoppingTimeTitleHolder != null) {
            //之前没有数据才显示
            if (!ArrayUtil.hasData(mShoppingTimeList)) {
                mShoppingTimeTitleHolder.showLoading();
            }
        }

        // Cleared so that, while the new request runs, a null list binds as loading rather than
        // showing the previous error.
        mShopingTimeError = false;
        HomeApi.getIndexShoppingTime(new HttpBaseResponseCallback<List<IndexShoppingTimeItem>>() {

            @Override
            public void onAfter(int id) {
                isRequestingShoppingTimeData = false;
            }

            @Override
            public void onSuccess(List<IndexShoppingTimeItem> t) {
                // A non-empty reply replaces the list, resizes the grid, redraws and is cached; an
                // empty or null reply leaves an empty list, so the title binds as no data and the
                // grid has zero items.
                if (t != null && t.size() > 0) {
                    mShoppingTimeList = t;
                    mShoppingTimesHelpler.setItemCount(mShoppingTimeList.size());
                    layoutManager.setLayoutHelpers(helpers);
                    notifyDataSetChanged();
                    IndexCacheManager.saveShoppingTime(t);
                } else {
                    mShoppingTimeList = new ArrayList<>();
                    if (mShoppingTimeTitleHolder != null)
                        mShoppingTimeTitleHolder.showNoData();
                    mShoppingTimesHelpler.setItemCount(mShoppingTimeList.size());
                    layoutManager.setLayoutHelpers(helpers);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error, int id) {
                // Existing data stays visible on failure; the title is switched to the error state
                // only when there is nothing to show.
                mShopingTimeError = true;
                if (mShoppingTimeTitleHolder != null && !ArrayUtil.hasData(mShoppingTimeList)) {
                    mShoppingTimeTitleHolder.showNetError();
                }
            }
        }, IndexFragment.class);
    }

    private void getFloorData() {
        HomeApi.getIndexFloorConfig(new HttpBaseResponseCallback<List<IndexFloorItem>>() {
            @Override
            public void onSuccess(List<IndexFloorItem> t) {
                //每次更新的时候都要记录刷新时间
                IndexConfigData.resfreshLastRefreshFloorTime();
                // Keeps only floors whose floorType is 1 to 7 and whose modelConf has data, so
                // each kept floor maps to one of TYPE_FLOOR_1 to TYPE_FLOOR_7.
                List<IndexFloorItem> list = new ArrayList<>();
                for (int i = 0; i < ArrayUtil.size(t); i++) {
                    IndexFloorItem indexFloorItem = t.get(i);
                    if (indexFloorItem.floorType >= 1 && indexFloorItem.floorType <= 7 && ArrayUtil.hasData(indexFloorItem.modelConf)) {
                        list.add(indexFloorItem);
                    }
                }
                // The filtered list is cached before it is sorted.
                IndexCacheManager.saveFloorData(list);
                
                if (ArrayUtil.hasData(list)) {
                    //排序
                    Collections.sort(list, new Comparator<IndexFloorItem>() {
                        @Override
                        public int compare(IndexFloorItem o1, IndexFloorItem o2) {
                            // Ascending sortNo: floors with sortNo 3, 1, 2 are shown in the order
                            // 1, 2, 3.
                            return o1.sortNo - o2.sortNo;
                        }
                    });
                }

                // An empty filtered list still goes through, which sets the floor section to zero
                // rows.
                setFloorItemList(list);
            }

            @Override
            public void onError(String error, int resultCode) {

            }
        }, mContext.getClass());
    }

    private void getCategoryList() {
        HomeApi.getCategoryList(new HttpBaseResponseCallback<List<IndexCategoryBean>>() {
            @Override
            public void onSuccess(List<IndexCategoryBean> t) {
                // Only non-empty replies replace and cache the categories; the adapter is redrawn
                // either way, rebinding the rebate row with categoryList.
                if (ArrayUtil.hasData(t)) {
                    categoryList = t;
                    IndexCacheManager.saveCategoryList(t);
                }

                notifyDataSetChanged();
            }

            @Override
            public void onError(String error, int resultCode) {

            }
        }, mContext.getClass());
    }
}
