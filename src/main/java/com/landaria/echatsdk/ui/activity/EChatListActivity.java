/*
 * Base activity that appends a swipe-to-refresh RecyclerView and an empty-text view to the
 * subclass's layout and drives paged loading through them. setContentView(int) triggers
 * ensureList, which builds the views once; the swipe gesture and onRefresh start a first-page
 * load, and the scroll listener calls onLoadMore at the bottom. Each load runs startLoad
 * synchronously: setLoading(true), then loadData, whose result goes straight to onItemsLoaded,
 * where the subclass fills getItemsSource. The loading and loadingMore flags, shared by these
 * paths, choose between the refresh spinner and the footer views and block repeated load-more
 * calls until onRefreshComplete clears them.
 */
package com.landaria.echatsdk.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landaria.echatsdk.ui.vh.ViewHolder;
import com.landaria.echatsdk.ui.widget.CustomPullToRefreshLayout;
import com.landaria.echatsdk.ui.widget.PullToRefreshMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 带下拉刷新和上拉加载的列表页。列表放在内容布局末尾；子类提供 ViewHolder，
 * 在 loadData 里取数据、onItemsLoaded 里放进 getItemsSource()。
 * 列表末尾的第 1 类视图为加载中 / 到底 / 失败的脚布局。
 */
public abstract class EChatListActivity extends AppCompatActivity {

    /**
     * Every position at or past the size of the items list is the footer type.
     */
    protected static final int TYPE_ITEM = 0;
    protected static final int TYPE_FOOTER = 1;

    protected RecyclerView mRecyclerView;
    protected CustomPullToRefreshLayout mRefreshLayout;
    protected TextView mEmptyView;
    protected RelativeLayout footerContainer;
    protected View loadingFooterView;
    protected View endFooterView;
    protected View failFooterView;

    /**
     * Backing list for the adapter; subclasses fill it in onItemsLoaded and must notify the
     * adapter themselves, since startLoad does not.
     */
    private final List<Object> itemsSource = new ArrayList<>();
    private boolean footerEnabled;
    private boolean loadMoreEnabled;
    /**
     * loading keeps the scroll listener from starting another load; loadingMore tells setLoading
     * whether the current load is a next-page load (footer) or a refresh (spinner).
     */
    private boolean loading;
    private boolean loadingMore;
    private PullToRefreshMode pullToRefreshMode = PullToRefreshMode.PULL_FROM_START;

    /**
     * Delegates item views to the activity's onCreateViewHolder and onBindViewHolder and adds at
     * most one footer row after the items.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return EChatListActivity.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The footer row holds the shared footerContainer, whose content showFooter swaps, so
            // there is nothing to bind.
            if (getItemViewType(position) == TYPE_FOOTER) {
                return;
            }
            EChatListActivity.this.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // The footer row exists only when enabled and there is at least one item; for example
            // 10 items with the footer on give 11 rows, and 0 items give 0 rows.
            return itemsSource.size() + (footerEnabled && !itemsSource.isEmpty() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // With 10 items, positions 0 to 9 are items and position 10 is the footer.
            return position >= itemsSource.size() ? TYPE_FOOTER : TYPE_ITEM;
        }
    };

    @Override
    public void setContentView(int layoutResID) {
        // Only this layout-resource overload runs ensureList.
        super.setContentView(layoutResID);
        ensureList();
    }

    /**
     * 建出刷新布局和列表，追加到内容布局末尾。
     */
    private void ensureList() {
        // Runs once; whichever of setContentView or the getters comes first decides where the list
        // is attached.
        if (mRecyclerView != null) {
            return;
        }
        mRefreshLayout = new CustomPullToRefreshLayout(this);
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The swipe gesture calls startLoad directly rather than the public onRefresh, so
        // overriding onRefresh does not change what a swipe does.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                startLoad();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                EChatListActivity.this.onScrolled(dx, dy);
                // Loads the next page only when enabled, no load is pending, the user scrolls down
                // (dy > 0) and the list cannot scroll further down.
                if (loadMoreEnabled && !loading && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
        mEmptyView = new TextView(this);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(View.GONE);
        footerContainer = new RelativeLayout(this);

        ViewGroup content = findViewById(android.R.id.content);
        // The views go into the first child of the content frame when it is a ViewGroup, which is
        // the root of the subclass layout, and otherwise into the content frame itself.
        ViewGroup root = content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) content.getChildAt(0) : content;
        // In a LinearLayout the empty text comes first and the refresh layout takes the remaining
        // space with size 0 and weight 1; otherwise the empty view is added after the refresh
        // layout so it is drawn over it.
        if (root instanceof LinearLayout) {
            root.addView(mEmptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(mRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        } else {
            root.addView(mRefreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(mEmptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public RecyclerView getRecyclerView() {
        ensureList();
        return mRecyclerView;
    }

    public SwipeRefreshLayout getPullToRefreshLayout() {
        ensureList();
        return mRefreshLayout;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    public List<Object> getItemsSource() {
        return itemsSource;
    }

    public void setPullToRefreshMode(PullToRefreshMode mode) {
        this.pullToRefreshMode = mode;
        // Any mode other than DISABLED enables the swipe gesture.
        getPullToRefreshLayout().setEnabled(mode != PullToRefreshMode.DISABLED);
    }

    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setLoadingFooter(int layoutRes) {
        // Inflated against footerContainer only for its layout params and not attached; showFooter
        // attaches one footer at a time.
        loadingFooterView = LayoutInflater.from(this).inflate(layoutRes, footerContainer, false);
    }

    public void setEndFooter(int layoutRes) {
        endFooterView = LayoutInflater.from(this).inflate(layoutRes, footerContainer, false);
    }

    public void setFailFooter(int layoutRes) {
        failFooterView = LayoutInflater.from(this).inflate(layoutRes, footerContainer, false);
    }

    private void showFooter(View footer) {
        // Before ensureList has created the container there is nothing to show the footer in.
        if (footerContainer == null) {
            return;
        }
        footerContainer.removeAllViews();
        if (footer != null) {
            footerContainer.addView(footer);
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // The spinner shows only for a refresh load; a next-page load shows the loading footer
        // instead, and every other state, including loading false, shows the end footer.
        getPullToRefreshLayout().setRefreshing(loading && !loadingMore);
        showFooter(loading && loadingMore ? loadingFooterView : endFooterView);
    }

    public void setEmptyText(String text) {
        ensureList();
        mEmptyView.setText(text);
    }

    public void setEmptyViewVisible(boolean visible) {
        ensureList();
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onRefreshComplete() {
        // Clearing both flags is what lets the scroll listener call onLoadMore again; the footer
        // is left as it is.
        loading = false;
        loadingMore = false;
        getPullToRefreshLayout().setRefreshing(false);
    }

    /**
     * 重新加载第一页。
     */
    public void onRefresh() {
        loadingMore = false;
        startLoad();
    }

    /**
     * 首次进入时加载第一页。
     */
    public void initLoader() {
        onRefresh();
    }

    /**
     * 到底时加载下一页。
     */
    public void onLoadMore() {
        loadingMore = true;
        startLoad();
    }

    private void startLoad() {
        // loadData and onItemsLoaded run in sequence on the calling thread, and the success path
        // leaves loading true, so the subclass must finish with onRefreshComplete or
        // setLoading(false).
        setLoading(true);
        try {
            onItemsLoaded(loadData());
        } catch (Exception e) {
            // An exception from either call shows the failure footer and then clears the flags;
            // onRefreshComplete does not touch the footer, so the failure footer stays visible.
            showFooter(failFooterView);
            onRefreshComplete();
        }
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPoiViewHolder(parent, viewType);
    }

    public ViewHolder createPoiViewHolder(ViewGroup parent, int viewType) {
        // Returns a holder around the shared footer container for the footer type and null for
        // item types, so a subclass must override this or onCreateViewHolder to supply item
        // holders.
        return viewType == TYPE_FOOTER ? ViewHolder.createFromView(footerContainer) : null;
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 取一页数据；返回值交给 onItemsLoaded。
     */
    public abstract Object loadData();

    public abstract void onItemsLoaded(Object result);

    public void onScrolled(int dx, int dy) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
