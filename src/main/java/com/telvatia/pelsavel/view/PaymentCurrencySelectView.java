/*
 * Builds a scrollable grid of currency chips from a list of PayCurrencyBean, each chip showing the
 * currency code, and lets the user pick one. The constructor puts a FlowLayout inside a
 * ScrollView. initItems then adds one TextView per bean and tags each with its bean, so check and
 * deleteItem can find the chip again through findViewWithTag. Tapping a chip clears isSelected on
 * every bean, sets it on the tapped one and restyles all chips, so the list and the chips agree on
 * a single selection. initItems must run before check or deleteItem can find any chip.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PayCurrencyBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PaymentCurrencySelectView extends AbstractTitleRelativeLayout {
    private String mTitle;
    /**
     * Kept by reference: the click handler writes isSelected into these beans, so the caller reads
     * the chosen currency from its own list.
     */
    private List<PayCurrencyBean> mItemList;
    /**
     * The dm14 dimension in pixels, used for outer padding and chip margins, and doubled for chip
     * side padding.
     */
    private int mPadding;
    private FlowLayout flowLayout;
    /**
     * Fixed chip height from dm60; chip width wraps the code.
     */
    private int mTextHeight;
    /**
     * Chips from the latest initItems call, reset by the click handler before the tapped chip is
     * highlighted.
     */
    private List<TextView> textViews;

    public PaymentCurrencySelectView(Context context, String title, List<PayCurrencyBean> mItemList) {
        super(context);
        this.mTitle = title;
        this.mItemList = mItemList;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        // The bottom padding goes on the FlowLayout instead, so the last row keeps its gap while
        // scrolling.
        setPadding(mPadding, mPadding, mPadding, 0);
        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
        textViews = new ArrayList<>();
    }

    private PayCurrencyBean findItem(String keyName) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            PayCurrencyBean item = mItemList.get(i);
            // Matches on code only, exactly and case-sensitively; null entries are skipped and the
            // first match wins.
            if (item != null && keyName != null && keyName.equals(item.code)) {
                return item;
            }
        }
        return null;
    }

    public boolean containItem(String keyName) {
        // Returns false for an empty key or an empty list; otherwise returns true when some bean's
        // code equals the key.
        if (StringUtil.isEmpty(keyName) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        return findItem(keyName) != null;
    }

    public void deleteItem(String keyName) {
        if (StringUtil.isEmpty(keyName)) {
            return;
        }
        // The chip's tag is its bean, so the bean found by code locates the chip; an unknown code
        // yields a null tag and no chip.
        TextView textView = (TextView) findViewWithTag(findItem(keyName));
        if (textView != null) {
            textView.setTextColor(0xff333333);
            // Sets the 0xff333333 text color with the dm4 background rather than the dm30
            // unselected one; isSelected stays as it was.
            textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    public void check(String keyName, boolean isCheck) {
        // The bean is looked up first, so an unknown code does nothing. A tap, by contrast, also
        // updates isSelected; this call only restyles.
        PayCurrencyBean item = findItem(keyName);
        if (item != null) {
            TextView textView = (TextView) findViewWithTag(item);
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
            PayCurrencyBean item = mItemList.get(i);
            TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // The initial style follows isSelected, so a preselected currency starts highlighted.
            if (item.isSelected) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
            textView.setText(item.code);
            // The bean itself is the tag; check and deleteItem find the chip through this
            // identity.
            textView.setTag(item);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing and then setting keeps exactly one bean selected. For example,
                    // tapping the first of two codes leaves the flags as true, false.
                    for (int i = 0; i < ArrayUtil.size(mItemList); i++) {
                        mItemList.get(i).isSelected = false;
                    }
                    item.isSelected = true;
                    // All chips are reset before the tapped one is highlighted below, so only one
                    // chip shows the blue style.
                    for (int i = 0; i < ArrayUtil.size(textViews); i++) {
                        TextView textView1 = textViews.get(i);
                        textView1.setTextColor(0xff333333);
                        textView1.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
                    }
                    textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                    textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                }
            });
            // With dm14 at 14px, a chip is dm60 tall, has 28px side padding and 14px margins, so
            // adjacent chips are 28px apart.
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
