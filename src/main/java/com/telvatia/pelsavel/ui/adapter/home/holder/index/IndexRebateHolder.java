/*
 * Shows a horizontally scrolling grid of category tiles in two rows, with a row of dots marking
 * which page is in view. setData hides the whole root for a null or empty list. Otherwise
 * setGridView sizes the GridView so every tile sits in one wide strip, and initIndicator then
 * rebuilds the dots from the grid's item count. The scroll listener maps the scroll offset onto
 * the dot count kept in mPageNum, so the dots only track scrolling after initIndicator has run.
 * Tapping a tile with a shop bag id opens ShopBagActivity.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.IndexCategoryBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.daigou.ShopBagActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableHorizontalScrollView;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

public class IndexRebateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final LinearLayout linPointGroup;
    /**
     * Rows in the grid; setGridView derives the column count and the strip width from it.
     */
    private int defaultRows = 2;
    /**
     * Columns visible on screen at once; the screen width is divided by this to get each column's
     * pixel width.
     */
    private int defaultColumns = 4;
    private int mColumnWidth;
    /**
     * Number of indicator dots, set by initIndicator and read by the scroll listener and
     * setSelectIndicator. It stays zero until setData runs with data.
     */
    private int mPageNum;
    private Context mContext;
    private final ObservableHorizontalScrollView mScrollView;
    private final GridView mGridViewClassify;
    private final RelativeLayout mRootView;
    private final RelativeLayout relCategory;

    public IndexRebateHolder(View rootView) {
        super(rootView);
        mContext = rootView.getContext();
        mRootView = rootView.findViewById(R.id.rel_root_view);
        relCategory = rootView.findViewById(R.id.rel_category);
        mScrollView = rootView.findViewById(R.id.horizontal_scroll_view);
        mGridViewClassify = rootView.findViewById(R.id.grid_view_classify);
        linPointGroup = rootView.findViewById(R.id.ll_point_group);
        mScrollView.setScrollViewListener(new ObservableHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHorizontalScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY) {
                // The selected dot follows the scroll position across the full scroll range, so
                // every page dot can be selected.
                int range = scrollView.getChildAt(0).getWidth() - scrollView.getWidth();
                // A range of 0 or less means there is nothing to scroll, and a single page needs
                // no mapping, so both cases fall to index 0. For example, range 1000, three pages
                // and scrollX 500 give round(500*2/1000) = 1, the middle dot. The clamp keeps any
                // overshoot within 0 to mPageNum-1.
                int index = range > 0 && mPageNum > 1 ? Math.round((float) scrollX * (mPageNum - 1) / range) : 0;
                setSelectIndicator(Math.min(Math.max(index, 0), mPageNum - 1));
            }
        });
    }

    public void setData(List<IndexCategoryBean> dataList) {
        if (!ArrayUtil.hasData(dataList)) {
            mRootView.setVisibility(View.GONE);
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        // The grid adapter must be set before initIndicator, which counts pages from the
        // GridView's item count.
        setGridView(dataList);

        initIndicator();
    }

    private void setGridView(List<IndexCategoryBean> categoryList) {
        GridViewAdapter adapter = new GridViewAdapter(categoryList);
        int allItemCount = adapter.getCount();//实际item总数
        mGridViewClassify.setAdapter(adapter);

        int numColumns, numRows;
        int numberOfClassify = allItemCount;
        numRows = defaultRows;
        // Columns are the item count divided by the row count, rounded up. For example, 9 items
        // over 2 rows gives 4 with remainder 1, so 5 columns.
        numColumns = numberOfClassify % numRows == 0 ? numberOfClassify / numRows : (numberOfClassify / numRows) + 1;
        mColumnWidth = ScreenUtils.getScreenWidth(mContext) / defaultColumns;
        int itemCount = ArrayUtil.size(categoryList);
        // The strip's width multiple comes from DataUtils.div of the item count by the row count,
        // passed through Math.ceil. The GridView is made that many columns wide so all tiles lie
        // in one strip the scroll view can pan.
        int scale = (int) Math.ceil(DataUtils.div(itemCount, defaultRows, 0));//格子占有的宽度的倍数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(scale * mColumnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mGridViewClassify.setLayoutParams(params);
        mGridViewClassify.setColumnWidth(mColumnWidth);
        // NO_STRETCH keeps each column at mColumnWidth instead of spreading the columns to fill
        // the view.
        mGridViewClassify.setStretchMode(GridView.NO_STRETCH);
        mGridViewClassify.setNumColumns(numColumns);
    }

    private void initIndicator() {
        // Old dots are cleared first so that a rebind does not append to the previous set.
        linPointGroup.removeAllViews();
        // 每页分类数为 8
        mPageNum = (int) Math.ceil(DataUtils.div(mGridViewClassify.getCount(), 8.0F, 1));
        for (int i = 0; i < mPageNum; i++) {
            TextView point = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResourceUtil.getDimen(R.dimen.dm12),
                    ResourceUtil.getDimen(R.dimen.dm12));
            // The first dot starts selected and has no left margin; the others are grey and spaced
            // by dm12.
            if (i == 0) {
                point.setBackgroundResource(R.drawable.shape_point_red);
                params.setMargins(0, 0, 0, 0);
            } else {
                point.setBackgroundResource(R.drawable.shape_point_gray);
                params.setMargins(ResourceUtil.getDimen(R.dimen.dm12), 0, 0, 0);
            }
            point.setLayoutParams(params);
            linPointGroup.addView(point);
        }
    }

    private void setSelectIndicator(int index) {
        // Walks only the first mPageNum children, checks each for null and colours the one
        // matching index red.
        for (int i = 0; i < mPageNum; i++) {
            View childAt = linPointGroup.getChildAt(i);
            if (childAt != null) {
                childAt.setBackgroundResource(i == index ? R.drawable.shape_point_red : R.drawable.shape_point_gray);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_goto_rebate_secret_book:
                break;
        }
    }

    private class GridViewAdapter extends BaseAdapter {
        private List<IndexCategoryBean> categoryList;

        public GridViewAdapter(List<IndexCategoryBean> mNewList) {
            this.categoryList = mNewList;
        }

        @Override
        public int getCount() {
            return ArrayUtil.size(categoryList);
        }

        @Override
        public Object getItem(int position) {
            return categoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Row views are recycled through the tag, so setData below must reset every field
                // a tile shows.
                convertView = View.inflate(mContext, R.layout.item_index_classify, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.setData(categoryList.get(position));
            return convertView;
        }

        private class ViewHolder {

            private final ImageView mImg;
            private final TextView mTvClassifyName;
            IndexCategoryBean bean;

            public ViewHolder(View rootView) {
                mImg = (ImageView) rootView.findViewById(R.id.img);
                mTvClassifyName = (TextView) rootView.findViewById(R.id.tv_classify_name);
                rootView.setPadding(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dm40), 0, 0);
                rootView.setOnClickListener(v -> {
                    // The bean is read at click time, so the tile opens whichever category was
                    // last bound to it. Tiles whose shopBagId is empty do nothing.
                    if (!StringUtil.isEmpty(bean.shopBagId)) {
                        Intent intent = new Intent(mContext, ShopBagActivity.class);
                        intent.putExtra("shopBagId", bean.shopBagId);
                        intent.putExtra("keyword", bean.keyword);
                        intent.putExtra("name", bean.name);
                        mContext.startActivity(intent);
                    }
                });
            }

            public void setData(IndexCategoryBean item) {
                bean = item;
                DdtImageLoader.loadImage(mImg, item.img, 200, 200, R.drawable.default_square_back);
                mTvClassifyName.setText(item.name);
            }
        }
    }
}
