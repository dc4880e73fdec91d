/*
 * A refresh header that inflates a layout into itself and keeps references to its progress ring,
 * spinner, tip text and top text. setCircle forwards a pull fraction to the ring. showLoading
 * swaps the ring for the spinner and switches the tip between refreshing and release messages.
 * setTipPullText sets the pull-down prompt, showTopText toggles the top text, and setAnimating
 * does nothing.
 */
package com.pridalix.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.widget.R;

public class PridalixHeaderView extends RelativeLayout {
    private PridalixHeadCircleView mCircleView;
    private ProgressBar mProgressBar;
    private TextView mTipTV;
    private TextView mTopTV;

    public PridalixHeaderView(Context context) {
        this(context, null);
    }

    public PridalixHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PridalixHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as the root attaches the layout's children to the header, so
        // the returned view is the header itself and the lookups below search those children.
        View rootView = View.inflate(getContext(), R.layout.layout_pridalix_refresh_header, this);
        // The casts require the layout's elements to have these types; a mismatch fails
        // construction with a ClassCastException.
        mCircleView = (PridalixHeadCircleView) rootView.findViewById(R.id.shcv);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.pb);
        mTipTV = (TextView) rootView.findViewById(R.id.tv_t);
        mTopTV = (TextView) rootView.findViewById(R.id.tv_h);
    }

    public void setCircle(float value) {
        mCircleView.setPercent(value);
    }

    public void showLoading(boolean isLoading) {
        mCircleView.setVisibility(isLoading ? GONE : VISIBLE);
        mProgressBar.setVisibility(isLoading ? VISIBLE : GONE);
        mTipTV.setText(isLoading ? R.string.refreshing : R.string.release_refresh);
    }

    public void setAnimating(boolean isAnimating) {
    }

    public void setTipPullText() {
        mTipTV.setText(R.string.release_pull_down_refresh);
    }

    public void showTopText(boolean visible) {
        mTopTV.setVisibility(visible ? VISIBLE : GONE);
    }

}
