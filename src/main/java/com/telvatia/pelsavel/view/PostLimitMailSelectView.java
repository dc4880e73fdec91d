/*
 * Shows restricted goods as tappable chips and leaves the selection state to the caller through
 * OnGoodsItemSelectCallback. initItems asks the callback which goods are already selected, reports
 * each of them through onInitGoodsSelect, and on each tap takes the new state from
 * onGoodsItemSelect. mPosition, set through setPosition, is passed to the callbacks so that one
 * callback can serve several such views; it must be set before initItems for the initial reports
 * to carry it. check restyles a chip from outside and reports the change through onRefreshSelect.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.List;

public class PostLimitMailSelectView extends AbstractTitleRelativeLayout {
    private String mTitle;
    private List<RestricedGoodBean> mItemList;
    /**
     * Must be non-null: initItems and check call it without a null test.
     */
    private OnGoodsItemSelectCallback mCallabck;
    private int mPadding;
    private FlowLayout flowLayout;
    private int mTextHeight;
    /**
     * Stays 0 until setPosition is called.
     */
    private int mPosition;

    public PostLimitMailSelectView(Context context, String title, List<RestricedGoodBean> mItemList, OnGoodsItemSelectCallback mCallabck) {
        super(context);
        this.mTitle = title;
        this.mItemList = mItemList;
        this.mCallabck = mCallabck;
        // The dm14 dimension in pixels; it gives the outer padding, each chip margin and, doubled,
        // the chip side padding.
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        setPadding(mPadding, mPadding, mPadding, 0);
        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        // The bottom padding sits on the FlowLayout so the final row's gap scrolls with it.
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    public boolean containItem(String keyName) {
        // Returns false for an empty key or an empty list; otherwise returns true when some good's
        // name equals the key.
        if (StringUtil.isEmpty(keyName) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        return findItem(keyName) != null;
    }

    private RestricedGoodBean findItem(String keyName) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            RestricedGoodBean item = mItemList.get(i);
            // Matches only the name field, even when a chip displays enName, so callers must pass
            // the name value.
            if (keyName != null && keyName.equals(item.name)) {
                return item;
            }
        }
        return null;
    }

    public void deleteItem(String keyName) {
        if (StringUtil.isEmpty(keyName)) {
            return;
        }
        RestricedGoodBean item = findItem(keyName);
        // An unknown name gives a null item; the guard skips the tag lookup, and nothing is
        // restyled.
        TextView textView = item == null ? null : (TextView) findViewWithTag(item);
        if (textView != null) {
            textView.setTextColor(0xff333333);
            textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void check(String keyName, boolean isCheck) {
        RestricedGoodBean item = findItem(keyName);
        if (item != null) {
            TextView textView = (TextView) findViewWithTag(item);
            // The callback is notified before the restyle and receives only isCheck and mPosition,
            // not the item.
            mCallabck.onRefreshSelect(isCheck, mPosition);
            if (isCheck) {
                // A selected chip uses white text on the dm4 blue background; this view keeps no
                // selection list of its own.
                textView.setTextColor(0xffffffff);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
            }
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void initItems(Context context) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            RestricedGoodBean item = mItemList.get(i);
            TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // The callback alone decides the initial state, and each preselected good is reported
            // once, together with mPosition.
            if (mCallabck.isGoodsTypeSelected(item)) {
                textView.setTextColor(0xffffffff);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
                mCallabck.onInitGoodsSelect(item, mPosition);
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
            }
            // The chip shows name under a Chinese locale and enName otherwise, while lookups
            // always use name.
            textView.setText(LanguageManager.isChinese() ? item.name : item.enName);
            textView.setTag(item);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return value is the chip's new state: true highlights it and false
                    // resets it. The callback can therefore refuse a selection, or toggle one off,
                    // by returning false.
                    if (mCallabck.onGoodsItemSelect(item, mPosition)) {
                        textView.setTextColor(0xffffffff);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
                    } else {
                        textView.setTextColor(0xff333333);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
                    }
                }
            });
            // With dm14 at 14px, each chip has 28px side padding and 14px margins on every side.
            ViewGroup.MarginLayoutParams vlp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, mTextHeight);
            vlp.bottomMargin = mPadding;
            vlp.rightMargin = mPadding;
            vlp.topMargin = mPadding;
            vlp.leftMargin = mPadding;
            flowLayout.addView(textView, vlp);
        }
    }

    public interface OnGoodsItemSelectCallback {
        /**
         * Called on every tap; the returned boolean decides whether that chip is drawn as
         * selected.
         */
        boolean onGoodsItemSelect(RestricedGoodBean goodsbean, int position);

        /**
         * Queried once per good during initItems to pick its initial style.
         */
        boolean isGoodsTypeSelected(RestricedGoodBean goodsbean);

        /**
         * Called during initItems only for goods that isGoodsTypeSelected reported as selected.
         */
        void onInitGoodsSelect(RestricedGoodBean goodsbean, int position);

        /**
         * Called by check before the matching chip is restyled.
         */
        void onRefreshSelect(boolean isSelect, int postion);
    }
}
