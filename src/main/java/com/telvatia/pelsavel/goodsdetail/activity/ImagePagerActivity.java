/*
 * Full-screen image pager. onCreate reads a start index and a list of image URLs from the
 * launching Intent, builds one page per URL through the inner adapter, and shows a "current of
 * total" indicator. The activity is its own page-change listener, so onPageSelected rewrites the
 * indicator after each swipe. onSaveInstanceState stores the current page under "STATE_POSITION",
 * and onCreate prefers that value over the Intent index when it is recreated, so rotation keeps
 * the same image on screen.
 */
package com.telvatia.pelsavel.goodsdetail.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.goodsdetail.ImageDetailFragment;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.view.photoview.HackyViewPager;

import java.util.ArrayList;

public class ImagePagerActivity extends BaseSwipeBackActivity implements ViewPager.OnPageChangeListener {

    private HackyViewPager pager;
    private int pagerPosition;
    private TextView indicator;
    private ArrayList<String> imageUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_image_detail_pager);

        // Falls back to the first image when the launching Intent has no index extra.
        pagerPosition = getIntent().getIntExtra("image_index", 0);
        imageUrls = getIntent().getStringArrayListExtra("image_urls");

        pager = (HackyViewPager) findViewById(R.id.pager);

        // On API 21 and above, the pager is pushed down by the status bar height so its top is not
        // drawn under the bar. These layout params replace the ones from the XML, with width
        // match-parent and height wrap-content.
        if (Build.VERSION.SDK_INT >= 21) {
            int statusHeight= DisplayUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, statusHeight, 0, 0);
            pager.setLayoutParams(layoutParams);
        }

        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        pager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);

        // The indicator starts at page 1 before any selection event arrives. With three URLs, the
        // format string receives 1 and 3.
        CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
        indicator.setText(text);
        // 更新下标
        pager.setOnPageChangeListener(this);
        // Saved state wins over the Intent extra, so a restored activity returns to the page last
        // shown, not the one first tapped.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt("STATE_POSITION");
        }
        // Runs after the listener is attached, so jumping to any page other than the current one
        // fires onPageSelected and updates the indicator. Staying on page 0 fires nothing, but the
        // initial text already shows 1.
        pager.setCurrentItem(pagerPosition);
    }

    /**
     * Builds one page per URL, each page being a fragment created from that URL.
     */
    private class ImagePagerAdapter extends at {

        public ArrayList<String> urls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A missing list gives zero pages instead of an exception.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls.get(position);
            return ImageDetailFragment.newInstance(url);
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // arg0 is the zero-based page index, so page 0 is shown as 1.
        CharSequence text = getString(R.string.viewpager_indicator,
                arg0 + 1, pager.getAdapter().getCount());
        indicator.setText(text);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putInt("STATE_POSITION", pager.getCurrentItem());
    }

}
