/*
 * Shows a menu for switching the search source among three kinds, coded 0, 1 and 2. The
 * constructor fills three TextViews according to the current type, putting that type's label first
 * and hiding one slot, so two choices remain visible. Any other type value leaves the layout's own
 * texts and visibility untouched. On a click, the tapped view's label is mapped back to a type
 * code by comparing it with the same string resources, and that code is reported before the window
 * dismisses.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.PopUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class SearchDaigouResultPop extends PopupWindow {

    private TextView mTypeTv1;
    private TextView mTypeTv2;
    private TextView mTypeTv3;
    /**
     * Kept so the shared onItemClick can reach the callback. A null callback makes clicks only
     * dismiss.
     */
    private Callback mCallback;

    public SearchDaigouResultPop(final Context context, int type, Callback callback) {
        super(context);
        // 加载自定义菜单布局
        View menuView = View.inflate(context, R.layout.pop_search_daigou_result, null);
        setContentView(menuView);
        // 设置 PopupWindow 的大小
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mCallback = callback;
        // 设置 PopupWindow 可以获取焦点
        setFocusable(true);
        // 点击空白区域时，PopupWindow 消失
        setOutsideTouchable(true);
        // 设置背景颜色为透明色
        setBackgroundDrawable(PopUtil.getDrawable());

        mTypeTv1 = menuView.findViewById(R.id.tv_search_type_1);
        mTypeTv2 = menuView.findViewById(R.id.tv_search_type_2);
        mTypeTv3 = menuView.findViewById(R.id.tv_search_type_3);
        // Each branch writes all three labels. Which slot is hidden decides which two types the
        // user can pick.
        if(type == 0){ //淘宝
            mTypeTv1.setText(ResourceUtil.getString(R.string.tao_and_tmal));
            mTypeTv2.setText(ResourceUtil.getString(R.string.second_hand_title));
            mTypeTv3.setText(ResourceUtil.getString(R.string.jingdong));
            // For types 0 and 1, the second_hand_title label sits in the hidden middle slot. Only
            // types 0 and 1 are offered, with the current one first.
            mTypeTv2.setVisibility(View.GONE);
        }else if(type == 1){ //京东
            mTypeTv1.setText(ResourceUtil.getString(R.string.jingdong));
            mTypeTv2.setText(ResourceUtil.getString(R.string.second_hand_title));
            mTypeTv3.setText(ResourceUtil.getString(R.string.tao_and_tmal));
            mTypeTv2.setVisibility(View.GONE);
        }else if(type == 2){ // 二手
            mTypeTv1.setText(ResourceUtil.getString(R.string.second_hand_title));
            mTypeTv2.setText(ResourceUtil.getString(R.string.tao_and_tmal));
            mTypeTv3.setText(ResourceUtil.getString(R.string.jingdong));
            // For type 2, its own label in the first slot is hidden, leaving types 0 and 1 in the
            // other slots.
            mTypeTv1.setVisibility(View.GONE);
        }

        // Each listener reads its label at click time, so the branch above decides the code
        // reported for that slot.
        mTypeTv1.setOnClickListener(view -> onItemClick(mTypeTv1.getText().toString()));
        mTypeTv2.setOnClickListener(view -> onItemClick(mTypeTv2.getText().toString()));
        mTypeTv3.setOnClickListener(view -> onItemClick(mTypeTv3.getText().toString()));
    }

    /**
     * Maps a label back to a code: tao_and_tmal gives 0, second_hand_title gives 2, and jingdong
     * gives 1. For example, with type 1, tv_search_type_3 shows tao_and_tmal, so tapping it
     * reports 0. A label matching none reports nothing but still dismisses.
     */
    private void onItemClick(String itemStr) {
        if (mCallback != null) {
            if (ResourceUtil.getString(R.string.tao_and_tmal).equals(itemStr)) {
                mCallback.onItemClick(0);
            } else if (ResourceUtil.getString(R.string.second_hand_title).equals(itemStr)) {
                mCallback.onItemClick(2);
            } else if (ResourceUtil.getString(R.string.jingdong).equals(itemStr)) {
                mCallback.onItemClick(1);
            }
        }
        dismiss();
    }

    public interface Callback {
        void onItemClick(int type);
    }
}
