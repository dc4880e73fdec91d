/*
 * Wraps a single content view and switches between it and three state views: network error, empty
 * data and loading, each stacked over it at full size. onFinishInflate takes the XML child as the
 * content, inflates each state view from a custom layout id or a default layout, adds them in the
 * order error, empty, loading, and starts in the content state. Each show method then sets
 * visibilities so that one view shows, except showLoading2, which keeps the content visible under
 * the loading view. The state views exist only after onFinishInflate, so every other public method
 * depends on it having run.
 */
package com.pridalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.widget.R;

public class LoadingLayout extends RelativeLayout {

    private View mContentView;

    private View mLoadingView;
    private View mNoDataView;
    private View mNetErrorView;

    private boolean hasReload = false;

    private long createTime;
    private String mNoDataString;//无数据展示语

    /**
     * Layout ids default to -1 when the attribute is absent; onFinishInflate treats any id not
     * above zero as unset and uses the default layout instead.
     */
    private int mLoadingLayoutId;
    private int mNetErrorLayoutId;
    private int mEmptyDataLayoutId;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        mNoDataString = ta.getString(R.styleable.LoadingLayout_no_data_string);
        mLoadingLayoutId = ta.getResourceId(R.styleable.LoadingLayout_load_loading_layout, -1);
        mNetErrorLayoutId = ta.getResourceId(R.styleable.LoadingLayout_net_error_layout, -1);

        mEmptyDataLayoutId = ta.getResourceId(R.styleable.LoadingLayout_empty_data_layout, -1);
        ta.recycle();

        createTime = System.currentTimeMillis();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Returns early once the content view is set, so a second call does not add the state
        // views again.
        if (mContentView != null) {
            return;
        }

        // The child count is checked before any state view is added, so the XML must supply
        // exactly one child; zero or two or more children throw.
        if (getChildCount() != 1) {
            throw new RuntimeException("LoadingLayout must only contain one child");
        }

        mContentView = getChildAt(0);

        if (mNetErrorLayoutId > 0) {
            mNetErrorView = View.inflate(getContext(), mNetErrorLayoutId, null);
        } else {
            mNetErrorView = View.inflate(getContext(), R.layout.layout_net_error_default, null);
        }

        LayoutParams netErrLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mNetErrorView, netErrLP);

        if (mEmptyDataLayoutId > 0) {
            mNoDataView = View.inflate(getContext(), mEmptyDataLayoutId, null);
        } else {
            mNoDataView = View.inflate(getContext(), R.layout.layout_empty_data_default, null);
        }

        LayoutParams emptyDataLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mNoDataView, emptyDataLP);

        if (mLoadingLayoutId > 0) {
            mLoadingView = View.inflate(getContext(), mLoadingLayoutId, null);
        } else {
            mLoadingView = View.inflate(getContext(), R.layout.layout_loading_default, null);
        }

        LayoutParams loadingLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The loading view is added last, so it draws above the content, error and empty views;
        // showLoading2 depends on this to overlay the content.
        addView(mLoadingView, loadingLP);

        // The tip text is set only if the empty view has a tv_no_data_tip TextView and
        // StringUtil.isEmpty does not report the attribute string as empty; otherwise the layout's
        // own text stays.
        TextView noDataTipTv = (TextView) mNoDataView.findViewById(R.id.tv_no_data_tip);
        if (noDataTipTv != null && !StringUtil.isEmpty(mNoDataString)) {
            noDataTipTv.setText(mNoDataString);
        }

        // Start in the content state with all three state views hidden.
        showSuccess(false);
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        showNoReloadTip();
        // Like the other show methods, this needs onFinishInflate to have run first, because the
        // views it touches are null until then.
        mContentView.setVisibility(GONE);
        mLoadingView.setVisibility(VISIBLE);
        mNetErrorView.setVisibility(GONE);
        mNoDataView.setVisibility(GONE);
    }

    /**
     * 显示空数据
     */
    public void showNoData() {
        showNoReloadTip();
        mContentView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        mNetErrorView.setVisibility(GONE);
        mNoDataView.setVisibility(VISIBLE);
    }

    /**
     * 显示无网络
     */
    public void showNetError() {
        showNoReloadTip();
        mContentView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        mNetErrorView.setVisibility(VISIBLE);
        mNoDataView.setVisibility(GONE);
    }

    /**
     * 为无网络界面和空数据界面添加重新加载点击事件
     */
    public void setReloadingClick(OnClickListener clickListener) {
        hasReload = true;
        // The error view falls back to taking the click on the whole view when it has no id_reload
        // child.
        View noNetReloadV = mNetErrorView.findViewById(R.id.id_reload);
        if (noNetReloadV != null) {
            noNetReloadV.setOnClickListener(clickListener);
        } else {
            mNetErrorView.setOnClickListener(clickListener);
        }
        // The empty view gets the listener only through an id_reload child; there is no whole-view
        // fallback here.
        View noDataReloadV = mNoDataView.findViewById(R.id.id_reload);
        if (noDataReloadV != null) {
            noDataReloadV.setOnClickListener(clickListener);
        }
    }

    private void showNoReloadTip() {
    }

    /**
     * 显示成功状态
     */
    private void showSuccess(boolean isShow) {
        // The flag only decides whether showNoReloadTip runs; the visibilities set below are the
        // same either way, and onFinishInflate passes false.
        if (isShow) {
            showNoReloadTip();
        }
        mContentView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mNetErrorView.setVisibility(GONE);
        mNoDataView.setVisibility(GONE);
    }

    public void showLoading2() {
        showNoReloadTip();
        // Unlike showLoading, this keeps the content visible and shows the loading view drawn over
        // it.
        mContentView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(VISIBLE);
        mNetErrorView.setVisibility(GONE);
        mNoDataView.setVisibility(GONE);
    }

    public void showSuccess() {
        showSuccess(true);
    }

    /**
     * 给空数据界面设置布局
     */
    public void setNoDataView(int layoutId, int clickViewId, OnClickListener clickListener) {
        if (layoutId > 0) {
            // The old view's visibility carries over so that the current state survives the swap;
            // GONE is used when no view existed yet.
            int noDataVisibility = mNoDataView != null ? mNoDataView.getVisibility() : GONE;
            removeView(mNoDataView);
            mNoDataView = View.inflate(getContext(), layoutId, null);
            mNoDataView.setVisibility(noDataVisibility);
            // A listener is attached only when both an id above zero and a listener are given. Any
            // listener set earlier through setReloadingClick stays on the removed view, and the
            // no_data_string tip is not applied again.
            if (clickViewId > 0 && clickListener != null) {
                View clickView = mNoDataView.findViewById(clickViewId);
                clickView.setOnClickListener(clickListener);
            }
            LayoutParams emptyDataLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The new view is appended after the loading view, so it now sits last in child order.
            addView(mNoDataView, emptyDataLP);
        }
    }
}
