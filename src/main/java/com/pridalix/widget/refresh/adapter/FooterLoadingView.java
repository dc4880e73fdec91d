/*
 * A list footer with four states (loading, network error, no data and success), each shown by
 * making its inflated panel the only visible one, or none via hideAll. init inflates the footer
 * layout to fill this view and starts in the loading state. The error panel is the one that takes
 * a reload click listener.
 */
package com.pridalix.widget.refresh.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.widget.R;

public class FooterLoadingView extends RelativeLayout{

    private View mLoadingView;
    private View mNetErrorView;
    private View mNoDataView;
    private View mSuccessView;

    /**
     * Divider inside the no-data panel, hidden once a custom background is set.
     */
    private View mNoDataLine;

    public FooterLoadingView(Context context) {
        this(context, null);
    }

    public FooterLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.onFinishInflate();
        // Inflated without a parent and added afterwards, so the explicit MATCH_PARENT parameters
        // apply.
        View rootView = View.inflate(getContext(), R.layout.layout_loading_footer, null);
        mLoadingView = rootView.findViewById(R.id.ll_loading);
        mNetErrorView = rootView.findViewById(R.id.ll_error);
        mNoDataView = rootView.findViewById(R.id.ll_no_data);
        mSuccessView = rootView.findViewById(R.id.ll_success);

        mNoDataLine = rootView.findViewById(R.id.view_no_data_line);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(rootView, layoutParams);
        showLoading();
    }

    public void showLoading(){
        mSuccessView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mNetErrorView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
    }

    public void showNoData(){
        mSuccessView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mNetErrorView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    public void showNetError(){
        mSuccessView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mNetErrorView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
    }

    /**
     * Only the network-error panel receives the retry click.
     */
    public void setReloadingClick(OnClickListener clickListener){
        mNetErrorView.setOnClickListener(clickListener);
    }

    public void showSuccess(){
        mSuccessView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mNetErrorView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
    }

    /**
     * Hides all four panels while the footer itself stays in the layout.
     */
    public void hideAll() {
        mSuccessView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mNetErrorView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
    }

    /**
     * Takes a colour value, not a resource id, since setBackgroundColor uses the colour directly;
     * the divider is hidden along with the change.
     */
    public void setNoDataViewBackground(int backgoundColor) {
        mNoDataView.setBackgroundColor(backgoundColor);
        mNoDataLine.setVisibility(View.GONE);
    }
}
