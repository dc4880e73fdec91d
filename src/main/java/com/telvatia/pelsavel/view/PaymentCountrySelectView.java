/*
 * Builds a scrollable grid of country chips from a list of PaymentInfoBean.CountryConfig and lets
 * the user pick one. The constructor puts a FlowLayout inside a ScrollView. initItems then adds
 * one TextView per country and tags each with its config, so check and deleteItem can find the
 * chip again through findViewWithTag. Tapping a chip clears isSelect on every config, sets it on
 * the tapped one and restyles all chips, so the list and the chips agree on a single selection.
 * initItems must run before check or deleteItem can find any chip.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PaymentInfoBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PaymentCountrySelectView extends AbstractTitleRelativeLayout {
    private String mTitle;
    /**
     * Kept by reference: the click handler writes isSelect straight into these beans, so the
     * caller sees the user's choice in its own list.
     */
    private List<PaymentInfoBean.CountryConfig> mItemList;
    /**
     * The dm14 dimension in pixels. It is used as the outer padding, as every chip margin and,
     * doubled, as the chip side padding.
     */
    private int mPadding;
    private FlowLayout flowLayout;
    /**
     * Fixed chip height from dm60; chip width wraps the country name.
     */
    private int mTextHeight;
    /**
     * Chips from the latest initItems call, walked by the click handler to reset their style.
     */
    private List<TextView> textViews;

    public PaymentCountrySelectView(Context context, String title, List<PaymentInfoBean.CountryConfig> mItemList) {
        super(context);
        this.mTitle = title;
        this.mItemList = mItemList;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        // The bottom padding is left at 0 here because the FlowLayout carries it instead, so that
        // gap scrolls with the content.
        setPadding(mPadding, mPadding, mPadding, 0);
        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
        textViews = new ArrayList<>();
    }

    /**
     * Returns false for an empty key or an empty list; otherwise returns true when some config's
     * countryName equals the key.
     */
    public boolean containItem(String keyName) {
        if (StringUtil.isEmpty(keyName) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        return findItem(keyName) != null;
    }

    private PaymentInfoBean.CountryConfig findItem(String keyName) {
        for (int i = 0; i < ArrayUtil.size(mItemList); i++) {
            PaymentInfoBean.CountryConfig item = mItemList.get(i);
            // The match is exact and case-sensitive on countryName, and the first match wins if
            // names repeat.
            if (item != null && keyName != null && keyName.equals(item.countryName)) {
                return item;
            }
        }
        return null;
    }

    public void deleteItem(String keyName) {
        if (StringUtil.isEmpty(keyName)) {
            return;
        }
        // Chips are tagged with their config object, so the config found by name leads back to its
        // chip; an unknown name yields a null tag and no chip.
        TextView textView = (TextView) findViewWithTag(findItem(keyName));
        if (textView != null) {
            textView.setTextColor(0xff333333);
            // Sets the 0xff333333 text color with the dm4 background, not the dm30 background that
            // unselected chips get elsewhere; isSelect on the config is left unchanged.
            textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    /**
     * Only restyles the matching chip; unlike a tap, it neither changes isSelect nor resets the
     * other chips.
     */
    public void check(String keyName, boolean isCheck) {
        TextView textView = (TextView) findViewWithTag(findItem(keyName));
        if (textView != null) {
            if (isCheck) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void initItems(Context context) {
        // Emptied first so the tap handler resets only chips from this build.
        textViews.clear();
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            PaymentInfoBean.CountryConfig item = mItemList.get(i);
            TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // The initial style follows isSelect, so a preselected country shows highlighted
            // without a tap.
            if (item.isSelect) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
            textView.setText(item.countryName);
            // The tag is the config object itself; check and deleteItem depend on this identity to
            // locate the chip.
            textView.setTag(item);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag and then setting one keeps exactly one config selected.
                    // For example, with three countries and the second one tapped, the flags
                    // become false, true, false.
                    for (int i = 0; i < ArrayUtil.size(mItemList); i++) {
                        mItemList.get(i).isSelect = false;
                    }
                    item.isSelect = true;
                    // Every chip is reset first and the tapped one is highlighted afterwards, so
                    // the previous highlight goes away.
                    for (int i = 0; i < ArrayUtil.size(textViews); i++) {
                        TextView textView1 = textViews.get(i);
                        textView1.setTextColor(0xff333333);
                        textView1.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
                    }
                    textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                    textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                }
            });
            // If dm14 resolves to 14px, each chip gets 28px side padding and 14px margins on all
            // sides, so neighbouring chips sit 28px apart.
            ViewGroup.MarginLayoutParams vlp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, mTextHeight);
            vlp.bottomMargin = mPadding;
            vlp.rightMargin = mPadding;
            vlp.topMargin = mPadding;
            vlp.leftMargin = mPadding;
            textViews.add(textView);
            flowLayout.addView(textView, vlp);
        }
    }
}
