/*
 * Shows the already chosen attribute children as a scrollable, row-wrapping set of chips, each
 * with a close icon. A tap on a chip does not remove it here; it only passes that child to
 * deleteSelect on the callback given to the constructor. setDatas only swaps the backing list, so
 * the chips change only when initItems is called afterwards, which clears the flow layout and
 * builds one chip per entry. containItem checks membership by child id against the same list.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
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

public class GoodsAttributeSelectedView extends AbstractTitleRelativeLayout {
    private List<PostAttributeBean.Children> mItemList;
    private String mTitle;
    private FlowLayout flowLayout;
    private OnGoodsItemSelectCallback mCallabck;
    private int mPadding, mTextHeight; //公共参数
    private int mPosition;

    public GoodsAttributeSelectedView(Context context, String title, List<PostAttributeBean.Children> itemList,
                                      OnGoodsItemSelectCallback callabck) {
        super(context);
        this.mTitle = title;
        this.mItemList = itemList;
        this.mCallabck = callabck;
        mPadding = context.getResources().getDimensionPixelOffset(R.dimen.dm14);
        mTextHeight = context.getResources().getDimensionPixelOffset(R.dimen.dm60);
        // Top and side padding go on this view, while the bottom gap goes on the flow layout
        // inside the ScrollView so that it scrolls with the chips.
        setPadding(mPadding, mPadding, mPadding, 0);

        ScrollView scrollView = new ScrollView(context);
        flowLayout = new FlowLayout(context);
        flowLayout.setPadding(0, 0, 0, mPadding);
        scrollView.addView(flowLayout);
        addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
    }

    public interface OnGoodsItemSelectCallback {
        void deleteSelect(PostAttributeBean.Children children);
    }

    public void setDatas(List<PostAttributeBean.Children> children) {
        this.mItemList = children;
    }

    public boolean containItem(String key) {
        // An empty key or an empty list gives false without scanning; otherwise the first entry
        // whose id equals the key gives true, and null entries are skipped.
        if (StringUtil.isEmpty(key) || !ArrayUtil.hasData(mItemList)) {
            return false;
        }
        for (PostAttributeBean.Children child : mItemList) {
            if (child != null && TextUtils.equals(key, child.id)) {
                return true;
            }
        }
        return false;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void initItems(Context context) {
        // Removing the old chips first lets initItems be called again after setDatas without chips
        // piling up.
        flowLayout.removeAllViews();
        for (int i = 0, count = ArrayUtil.size(mItemList); i < count; i++) {
            final PostAttributeBean.Children item = mItemList.get(i);
            final TextView textView = new TextView(context);
            textView.setPadding(mPadding * 2, 0, mPadding * 2, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_close_blue_1, 0);
            textView.setCompoundDrawablePadding(10);
            textView.setTextColor(ResourceUtil.getColor(R.color.blue_0382f0));
            textView.setBackgroundResource(R.drawable.shape_corner_dm30_eef6ff);
            textView.setText(item.name);
            // Children with id "81" or "3" get the smaller dm22 text size, and every other child
            // uses dm25.
            if (TextUtils.equals("81", item.id) || TextUtils.equals("3", item.id)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm22));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm25));
            }
            // The child object itself is the tag, so findViewWithTag with that object locates its
            // chip.
            textView.setTag(item);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured item, not the view, goes to the callback, and the chip stays
                    // until the owner changes the list and calls initItems again.
                    mCallabck.deleteSelect(item);
                }
            });
            // Each chip has a fixed height of mTextHeight, a wrap-content width and a margin of
            // mPadding on every side, so neighbouring chips end up twice mPadding apart.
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
