/*
 * Combines a pull-to-refresh container with a vertical RecyclerView whose adapter is a
 * RefreshAdapter wrapping the caller's adapter. Callers hand in their adapter through setAdapter
 * and a Callback through setCallback. The callback's onTopRefresh is reached through the refresh
 * view's listener, and the whole callback is also passed to the wrapper. notifyDataSetChanged
 * completes the top refresh and then notifies the wrapper. Footer behaviour is configured on the
 * wrapper through setMaxShowFooter, enableBottomRefresh and showError.
 */
package com.pridalix.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.widget.R;
import com.pridalix.widget.refresh.adapter.RefreshAdapter;

public class RefreshRecyclerView extends RelativeLayout {
    private PridalixRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    private RefreshAdapter mAdapter;
    /**
     * Hooks a caller implements. This class itself invokes only onTopRefresh; the callback object
     * is handed on to the adapter as well.
     */
    public interface Callback {
        void onTopRefresh();
        void onLoadMore();
        boolean canLoadMore();
        boolean isLoading();
    }

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.layout_refresh_recycler_view, this);
        mRefreshView = (PridalixRefreshView) findViewById(R.id.refresh_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RefreshAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取recyclerview实体类
     * @return recyclerview
     */
    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }
    /**
     * The caller's adapter goes into the wrapper instead of onto the RecyclerView, so the
     * RefreshAdapter stays the RecyclerView's adapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter.setExtraAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        // Each data change also calls completeRefresh on the refresh view. It then notifies the
        // wrapping adapter rather than the caller's adapter directly.
        mRefreshView.completeRefresh();
        mAdapter.notifyDataSetChanged();
    }

    public void setMaxShowFooter(int MaxShowFooter) {
        mAdapter.setMaxShowFooter(MaxShowFooter);
    }

    public void enableTopRefresh(boolean enable) {
        mRefreshView.setRefreshable(enable);
    }

    public void enableBottomRefresh(boolean enable) {
        // Passing false sets the footer limit to 1000. Passing true does nothing, so an earlier
        // limit is not restored.
        if (!enable) {
            mAdapter.setMaxShowFooter(1000);
        }
    }
    /**
     *
     * @param listener Listener for listening RecyclerView scroll
     */
    public void addRecyclerViewScrolListener(RecyclerView.OnScrollListener listener){
        mRecyclerView.addOnScrollListener(listener);
    }

    /**
     * 根据位置进行条转
     * @param postion
     */
    public void smoothScrollToPosition(int postion){
        // Scrolls only when the target lies before the layout position of the first attached
        // child. For example, with position 10 first on screen, target 3 scrolls and target 12 is
        // ignored.
        if (postion < mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0)))
            mRecyclerView.smoothScrollToPosition(postion);
    }

    /**
     *
     * @param callback Callback for refresh RecyclerView
     */
    public void setCallback(final Callback callback) {
        // Each call installs a new listener that forwards to this callback; with a null callback
        // that listener does nothing.
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                if(callback != null) {
                    callback.onTopRefresh();
                }
            }
        });
        mAdapter.setCallback(callback);
    }
    public void showError(){
        mAdapter.showError();
    }
    public RecyclerView.Adapter getAdapter() {
        // Returns the caller's adapter held by the wrapper, not the RefreshAdapter actually set on
        // the RecyclerView.
        return mAdapter.getExtraAdapter();
    }
}
