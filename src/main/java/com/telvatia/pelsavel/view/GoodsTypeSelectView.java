/*
 * Displays a list of strings as toggleable chips in a scrolling flow layout and leaves the
 * selection state itself to the callback. initItems asks isGoodsTypeSelected for each string to
 * style its chip, and it reports the preselected ones through onInitGoodsSelect. A tap asks
 * onGoodsItemSelect and styles the chip from the returned value. check and deleteItem restyle a
 * chip from outside by finding it through its string tag. mPosition goes to every callback that
 * takes a position, so setPosition should be called before initItems for onInitGoodsSelect to
 * receive it.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.flowlayout.FlowLayout;

import java.util.List;

public class GoodsTypeSelectView extends AbstractTitleRelativeLayout {
    private List<String> mItemList;
    private String mTitle;
    private FlowLayout flowLayout;
    private OnGoodsItemSelectCallback mCallabck;
    private int mPadding, mTextHeight; //公共参数
    /**
     * This index is handed back to the callback so the owner can tell which select view raised the
     * event; it is read at init time and again at each tap.
     */
    private int mPosition;

    public GoodsTypeSelectView(Context context, String title, List<String> itemList,
                               OnGoodsItemSelectCallback callabck) {
        super(context);
        this.mTitle = title;
        this.mItemList = itemList;
        this.mCallabck = callabck;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        setPadding(mPadding, mPadding, mPadding, 0);

        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    public interface OnGoodsItemSelectCallback {
        boolean onGoodsItemSelect(String item, int position);

        boolean isGoodsTypeSelected(String item);

        void onRefreshSelect(boolean isSelected, int position);

        void onInitGoodsSelect(String item, int position);
    }

    public boolean containItem(String key) {
        if (StringUtil.isEmpty(key) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        // Strings are compared by equality, so the key must match an item exactly.
        return mItemList.contains(key);
    }

    public void deleteItem(String key) {
        if (StringUtil.isEmpty(key)) {
            return;
        }
        // Tags are the item strings and findViewWithTag compares with equals, so an equal string
        // is enough to locate the chip.
        final TextView itemView = findViewWithTag(key);
        // A key with no chip is ignored; only the styling is reset, and no callback is made.
        if (itemView != null) {
            itemView.setTextColor(0xFF333333);
            itemView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
        }
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void check(String item, boolean isSelected) {
        if (mItemList.contains(item)) {
            final TextView itemView = findViewWithTag(item);
            // onRefreshSelect is reported before the restyle, whether or not the chip's state
            // actually changes; items not in the list produce neither.
            mCallabck.onRefreshSelect(isSelected, mPosition);
            if (isSelected) {
                itemView.setTextColor(0xFFFFFFFF);
                itemView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
            } else {
                itemView.setTextColor(0xFF333333);
                itemView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
            }
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void initItems(Context context) {
        for (int i = 0, count = ArrayUtil.size(mItemList); i < count; i++) {
            final String item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            // Only chips that the callback reports as selected trigger onInitGoodsSelect, so the
            // owner learns the initial selection while the chips are built.
            if (mCallabck.isGoodsTypeSelected(item)) {
                textView.setTextColor(0xFFFFFFFF);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
                mCallabck.onInitGoodsSelect(item, mPosition);
            } else {
                textView.setTextColor(0xFF333333);
                textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
            }
            textView.setText(item);
            textView.setTag(item);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback decides the new state: true gives white text on the blue shape
                    // and false gives dark text on the eee shape, so a callback can refuse a
                    // selection by returning false.
                    if (mCallabck.onGoodsItemSelect(item, mPosition)) {
                        textView.setTextColor(0xFFFFFFFF);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm4_blue);
                    } else {
                        textView.setTextColor(0xFF333333);
                        textView.setBackgroundResource(R.drawable.shape_corner_dm4_eee);
                    }
                }
            });
            // Chips have a fixed height of mTextHeight, a wrap-content width and a margin of
            // mPadding on every side.
            ViewGroup.MarginLayoutParams flowParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
            flowParams.bottomMargin = mPadding;
            flowParams.rightMargin = mPadding;
            flowParams.topMargin = mPadding;
            flowParams.leftMargin = mPadding;
            flowLayout.addView(textView, flowParams);
        }
    }
}
