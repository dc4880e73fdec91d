/*
 * Shows a post's images in a looping pager with a "current/total" counter, wrapped in a loading
 * layout. Construction inflates the layout and adds a page listener. setDatas then installs a
 * fresh adapter for the given image strings and resets the counter, and the listener recomputes
 * the counter from imgDatas on every page change.
 */
package com.tormetec.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.PostDetailBannerAdapter;
import com.lzy.widget.LoopViewPager;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

public class PostDetailBannerView extends RelativeLayout {

    private Context mContext;
    private LoadingLayout mLoadingLayout;
    private LoopViewPager mLoopViewPager;
    private TextView mTvSelectNumber;

    private List<String> imgDatas;

    public PostDetailBannerView(Context context) {
        this(context, null);
    }

    public PostDetailBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so every construction path inflates and wires the view.
     */
    public PostDetailBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.layout_post_detail_banner_view, null);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layoutx_post_detail);
        mLoopViewPager = (LoopViewPager) view.findViewById(R.id.index_post_detail_banner_viewpager);
        mTvSelectNumber = (TextView) view.findViewById(R.id.bbs_post_detail_banner_select_number);
        addView(view);
    }

    private void initEvent() {

        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mLoopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based: selecting position 2 of 5 images shows "3/5".
                mTvSelectNumber.setText(position + 1 + "/" + ArrayUtil.size(imgDatas));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void setDatas(List<String> imgList) {
        mLoadingLayout.showSuccess();
        imgDatas = imgList;
        // An empty or null list leaves the previous counter text in place.
        if (ArrayUtil.hasData(imgDatas)) {
            mTvSelectNumber.setText(1 + "/" + ArrayUtil.size(imgDatas));
        }

        // A new adapter is built on every call rather than updating the old one.
        PostDetailBannerAdapter mPostDetailBannerAdapter = new PostDetailBannerAdapter(mContext, imgDatas);
        mLoopViewPager.setAdapter(mPostDetailBannerAdapter);
    }

    public int getCurrentItem() {
        // Falls back to the first page, 0, if the pager was not found.
        if (mLoopViewPager != null) {
            return mLoopViewPager.getCurrentItem();
        } else {
            return 0;
        }
    }
}
