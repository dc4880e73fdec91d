/*
 * Switches one FrameLayout between three overlapping views (an error view, a loading view and the
 * content) by setting each one visible or gone from a single ShowLayout value. The children come
 * from R.layout.layout_net_merge, inflated in the constructor. They are looked up only in
 * onFinishInflate, which Android calls when this view is inflated from XML, so the show methods
 * need that step to have run. A tap on the error view asks the INet set through setNetOperation to
 * reload.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.telvatia.pelsavel.R;

/**
 * 处理网络结构切换
 *
 */

public class NetLayout<T extends View> extends FrameLayout {
    private View mNetErrorLy, mLoadingView;
    private T mContent;
    private Context mContext;

    private INet netOperation;
    /**
     * With no INet set, a tap does nothing; the tap also does not switch to loading by itself.
     */
    private View.OnClickListener mNetErrorLyClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (netOperation != null) {
                netOperation.reLoad();
            }
        }
    };

    public NetLayout(Context context) {
        this(context, null);
    }

    public NetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_net_merge, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mNetErrorLy = findViewById(R.id.layout_net_error);
        mNetErrorLy.setOnClickListener(mNetErrorLyClickListener);
        mLoadingView = findViewById(R.id.loading);
        // Moving the loading view to the end of the child order draws it above the content when
        // RESULT_AND_LOADING shows both.
        mLoadingView.bringToFront();
        mContent = findViewById(R.id.content);
        showLayout(ShowLayout.RESULT);
    }

    public void showLoading() {
        showLayout(ShowLayout.LOADING);
    }

    public void showResult() {
        showLayout(ShowLayout.RESULT);
    }

    public void showNetError() {
        showLayout(ShowLayout.NET_ERROR);
    }

    public void showResultAndLoading() {
        showLayout(ShowLayout.RESULT_AND_LOADING);
    }

    public void showLayout(ShowLayout loadStatus) {
        // NET_ERROR shows only the error view, LOADING only the loading view, RESULT only the
        // content, and RESULT_AND_LOADING shows the content with the loading view over it.
        mNetErrorLy.setVisibility(loadStatus == ShowLayout.NET_ERROR ? View.VISIBLE : View.GONE);
        mLoadingView.setVisibility(loadStatus == ShowLayout.LOADING
                || loadStatus == ShowLayout.RESULT_AND_LOADING ? View.VISIBLE : View.GONE);
        mContent.setVisibility(loadStatus == ShowLayout.RESULT
                || loadStatus == ShowLayout.RESULT_AND_LOADING ? View.VISIBLE : View.GONE);
    }

    public void setNetOperation(INet netOperation) {
        this.netOperation = netOperation;
    }

    public interface INet {
        void reLoad();
    }

    public enum ShowLayout {
        NET_ERROR, LOADING, RESULT, RESULT_AND_LOADING
    }

    public View getNetErrorLy() {
        return mNetErrorLy;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    public T getContent() {
        return mContent;
    }
}
