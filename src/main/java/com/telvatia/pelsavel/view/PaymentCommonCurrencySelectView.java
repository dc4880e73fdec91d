/*
 * Shows currency codes as single-choice chips in a scrolling flow layout and keeps the choice in
 * the isSelected flag of the beans in the list passed in. initItems styles each chip from that
 * flag and keeps every chip in textViews, so that a tap can clear all beans and all chips before
 * marking the tapped one. A tap informs no listener, so the selection is read back from the beans.
 * check and deleteItem restyle chips from outside by resolving a currency code to its bean with
 * findItem and then the bean to its chip by tag; neither changes isSelected.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PaymentCommonCurrencyCodeBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PaymentCommonCurrencySelectView extends AbstractTitleRelativeLayout {
    private List<PaymentCommonCurrencyCodeBean> mItemList;
    private String mTitle;
    private int mPadding, mTextHeight; //公共参数
    private FlowLayout flowLayout;
    /**
     * Holds every chip made by initItems so that a tap can reset them all to the unselected style.
     */
    private List<TextView> textViews;

    public PaymentCommonCurrencySelectView(Context context, String title, List<PaymentCommonCurrencyCodeBean> itemList) {
        super(context);
        this.mTitle = title;
        this.mItemList = itemList;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        setPadding(mPadding, mPadding, mPadding, 0);

        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
        textViews = new ArrayList<>();
    }

    public boolean containItem(String key) {
        if (StringUtil.isEmpty(key) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        return findItem(key) != null;
    }

    private PaymentCommonCurrencyCodeBean findItem(String key) {
        for (int i = 0, count = ArrayUtil.size(mItemList); i < count; i++) {
            PaymentCommonCurrencyCodeBean bean = mItemList.get(i);
            // The first bean whose currencyCode equals the key is returned; null beans are
            // skipped, and a null key matches nothing.
            if (bean != null && key != null && key.equals(bean.currencyCode)) {
                return bean;
            }
        }
        return null;
    }

    public void deleteItem(String key) {
        if (StringUtil.isEmpty(key)) {
            return;
        }
        final TextView itemView = findViewWithTag(findItem(key));
        // A code with no matching bean or chip is ignored.
        if (itemView != null) {
            itemView.setTextColor(0xFF333333);
            itemView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    /**
     * Chips are tagged with the bean, not its code, so the bean is looked up by its currency code
     * first.
     */
    public void check(String item, boolean isSelected) {
        final PaymentCommonCurrencyCodeBean bean = findItem(item);
        if (bean != null) {
            final TextView itemView = findViewWithTag(bean);
            // Only this one chip is restyled; other chips and every isSelected flag keep their
            // current values.
            if (isSelected) {
                itemView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                itemView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                itemView.setTextColor(0xFF333333);
                itemView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void initItems(Context context) {
        // textViews is emptied so that the reset loop in the click handler walks only chips from
        // this call.
        textViews.clear();
        for (int i = 0, count = ArrayUtil.size(mItemList); i < count; i++) {
            final PaymentCommonCurrencyCodeBean item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            if (item.isSelected) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xFF333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
            textView.setText(item.currencyCode);
            textView.setTag(item);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with USD, EUR and JPY where EUR is selected, tapping JPY sets
                    // all three flags false and then JPY's true, paints all three chips grey, and
                    // finally paints JPY blue.
                    for (int i = 0; i < ArrayUtil.size(mItemList); i++) {
                        mItemList.get(i).isSelected = false;
                    }
                    item.isSelected = true;
                    // All chips are reset rather than just the previous one, because the handler
                    // does not track which chip was selected.
                    for (int i = 0; i < ArrayUtil.size(textViews); i++) {
                        TextView itemTextView = textViews.get(i);
                        itemTextView.setTextColor(0xFF333333);
                        itemTextView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
                    }
                    textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                    textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                }
            });
            ViewGroup.MarginLayoutParams flowParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
            flowParams.bottomMargin = mPadding;
            flowParams.rightMargin = mPadding;
            flowParams.topMargin = mPadding;
            flowParams.leftMargin = mPadding;
            // Chips are added to textViews in list order, so while mItemList is unchanged they
            // match it index for index.
            textViews.add(textView);
            flowLayout.addView(textView, flowParams);
        }
    }
}
