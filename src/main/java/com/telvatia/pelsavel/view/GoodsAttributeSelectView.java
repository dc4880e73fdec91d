/*
 * Titled section that lists attribute choices as clickable chips in a scrolling flow layout. The
 * callback owns the selection state. isGoodsTypeSelected colours each chip when it is built, and
 * onGoodsItemSelect returns the chip's new state on each click. Every chip is tagged with its
 * Children object. check and deleteItem look up the name to get that object, then find the chip by
 * tag. setPosition should come before initItems, because mPosition is passed to every callback.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostAttributeBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.List;

public class GoodsAttributeSelectView extends AbstractTitleRelativeLayout {
    private FlowLayout flowLayout;
    private String mTitle;
    private int mPadding;
    private int mTextHeight;
    private OnGoodsItemSelectCallback mCallabck;
    /**
     * Section index reported back with each callback; it stays 0 unless setPosition is called.
     */
    private int mPosition;

    private List<PostAttributeBean.Children> mItemList;

    public interface OnGoodsItemSelectCallback {

        boolean isGoodsTypeSelected(PostAttributeBean.Children children);

        void onInitGoodsSelect(PostAttributeBean.Children children, int position);

        boolean onGoodsItemSelect(PostAttributeBean.Children item, int position);

        void onRefreshSelect(boolean isAdded, int position);

    }

    public GoodsAttributeSelectView(Context context, String title, List<PostAttributeBean.Children> selectList, OnGoodsItemSelectCallback callback) {
        super(context);
        this.mTitle = title;
        this.mItemList = selectList;
        this.mCallabck = callback;
        this.mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        this.mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);

        // No bottom padding here; the flow layout supplies it instead.
        setPadding(mPadding, mPadding, mPadding, 0);

        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);

        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    /**
     * False for an empty name or an empty list; otherwise true when some child has exactly this
     * name.
     */
    public boolean containItem(String data) {
        if (!StringUtil.isEmpty(data) && ArrayUtil.hasData(mItemList)) {
            return findItem(data) != null;
        }
        return false;
    }

    public void deleteItem(String item) {
        if (StringUtil.isEmpty(item)) {
            return;
        }
        // Chips are tagged with the Children object, so the object is looked up by its name first.
        TextView textView = (TextView) findViewWithTag(findItem(item));
        // findViewWithTag matches the tag with equals and returns null when no chip matches.
        // Unlike check, this only restyles the chip and calls no callback.
        if (null != textView) {
            textView.setTextColor(0xFF333333);
            textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * An unknown name does nothing. The chip is found by tag, so initItems must have run first.
     * The callback hears the new state before the chip is restyled.
     */
    public void check(String item, boolean isChecked) {
        PostAttributeBean.Children children = findItem(item);
        if (children != null) {
            TextView textView = (TextView) findViewWithTag(children);
            mCallabck.onRefreshSelect(isChecked, mPosition);
            if (isChecked) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            } else {
                textView.setTextColor(0xFF333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }
        }

    }

    /**
     * Returns the first entry whose name equals the given one, skipping null entries. Returns null
     * when the name or the list is null.
     */
    private PostAttributeBean.Children findItem(String name) {
        if (name != null && mItemList != null) {
            for (PostAttributeBean.Children children : mItemList) {
                if (children != null && name.equals(children.name)) {
                    return children;
                }
            }
        }
        return null;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void initItems(final Context context) {
        int size = ArrayUtil.size(mItemList);
        for (int i = 0; i < size; i++) {
            final PostAttributeBean.Children item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);

            // Pre-selected items are also reported through onInitGoodsSelect, so the callback can
            // record the starting selection.
            if (mCallabck.isGoodsTypeSelected(item)) {
                textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                mCallabck.onInitGoodsSelect(item, mPosition);
            } else {
                textView.setTextColor(0xFF333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
            }

            textView.setText(item.name);
            textView.setTag(item);

            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback's return value decides the chip's new look, so a click can be
                    // refused by returning false.
                    if (mCallabck.onGoodsItemSelect(item, mPosition)) {
                        textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
                        textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
                    } else {
                        textView.setTextColor(0xFF333333);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm30_f5f5f5);
                    }
                }
            });
            // Chips wrap their text width, all share the dm60 height, and each has a dm14 margin
            // on every side.
            MarginLayoutParams marginLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
            marginLayoutParams.bottomMargin = mPadding;
            marginLayoutParams.rightMargin = mPadding;
            marginLayoutParams.topMargin = mPadding;
            marginLayoutParams.leftMargin = mPadding;
            flowLayout.addView(textView, marginLayoutParams);
        }
    }

}
