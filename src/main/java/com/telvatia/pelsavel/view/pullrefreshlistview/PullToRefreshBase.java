/*
 * Wraps a subclass-built child view in a SwipeRefreshLayout and adds a load-more path. Pull-down
 * refresh comes from the layout's own gesture, while load-more starts when the subclass calls
 * onReachEnd. Both paths go to one OnRefreshListener2, and mMode decides which of them are
 * allowed. mLoadingMore blocks repeat load-more calls until onRefreshComplete clears it along with
 * the spinner.
 */
package com.telvatia.pelsavel.view.pullrefreshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新、滑到底部加载更多；刷新结束后调用 onRefreshComplete
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    public enum Mode {
        /**
         * 不刷新也不加载更多
         */
        DISABLED,
        /**
         * 只下拉刷新
         */
        PULL_FROM_START,
        /**
         * 只加载更多
         */
        PULL_FROM_END,
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mRefreshListener;
    private boolean mLoadingMore;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createRefreshableView runs inside this constructor, before the subclass's own field
        // initializers, so implementations must not depend on their instance fields.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) {
                    mRefreshListener.onPullDownToRefresh(PullToRefreshBase.this);
                } else {
                    // With no listener the spinner is stopped at once, so a pull cannot leave it
                    // spinning.
                    setRefreshing(false);
                }
            }
        });
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
        // Only the pull-down gesture depends on enabled, so PULL_FROM_END turns off the swipe but
        // still allows load-more.
        setEnabled(mode == Mode.PULL_FROM_START || mode == Mode.BOTH);
    }

    public Mode getMode() {
        return mMode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mRefreshListener = listener;
    }

    public void onRefreshComplete() {
        setRefreshing(false);
        mLoadingMore = false;
    }

    /**
     * 子类在列表滑到底部时调用
     */
    protected void onReachEnd() {
        // Load-more is skipped while the refresh spinner shows or a previous load has not been
        // completed.
        if ((mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH) && !mLoadingMore && !isRefreshing() && mRefreshListener != null) {
            mLoadingMore = true;
            mRefreshListener.onPullUpToRefresh(this);
        }
    }
}
