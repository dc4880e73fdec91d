/*
 * Shows a full-width, single-choice list of strings with the caller's selectIndex highlighted at
 * first. A click reports the position via CallBack, moves the highlight and dismisses the window.
 * The adapter keeps its selection while the window object is reused, so setSelectIndex and
 * getCurrentIndex let the caller set or read the choice between shows. showPopupWindow toggles the
 * window against an anchor.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.virtualgoods.recharge.RechargeInstructionAdapter;

import java.util.List;

public class OrderTypePop extends PopupWindow {

    private RechargeInstructionAdapter adapter;

    /**
     * callBack must be non-null, since the click handler calls it without checking. selectIndex is
     * handed unchanged to the adapter as the initial highlight.
     */
    public OrderTypePop(final Context context, List<String> list, final int selectIndex, final CallBack callBack) {
        super(context);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackground(context.getResources().getDrawable(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = new RechargeInstructionAdapter(list, context);
        }
        adapter.setOnItemClickListener(new RechargeInstructionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                callBack.onTypeClick(position);
                // Record the clicked row as selected and rebind all rows, so the earlier highlight
                // is cleared before closing.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
        // Unlike a fixed row 0, the starting highlight is whatever index the caller passes.
        adapter.setSelectedPosition(selectIndex);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // 设置 PopupWindow 的大小，宽填满父布局，高为包裹内容
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置 PopupWindow 可以获取焦点
        setFocusable(true);
        // 点击空白区域时，PopupWindow 消失
        setOutsideTouchable(true);
        update();
        // 设置背景颜色为透明色
        setBackgroundDrawable(new ColorDrawable(0));
        // 入场动画
        setAnimationStyle(R.style.animation_slide_top);
    }

    /**
     * Moves the highlight without calling CallBack, and redraws every row.
     */
    public void setSelectIndex(int selectIndex) {
        adapter.setSelectedPosition(selectIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's current selection, which was last set by a click, setSelectIndex or
     * the constructor.
     */
    public int getCurrentIndex() {
        return adapter.getSelectedPosition();
    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(View view) {
        // Acts as a toggle: a call while the window is showing dismisses it.
        if (!isShowing()) {
            // 显示弹窗
            showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface CallBack {
        /**
         * 弹窗item点击事件
         *
         * @param index 点击的索引
         */
        void onTypeClick(int index);
    }

}
