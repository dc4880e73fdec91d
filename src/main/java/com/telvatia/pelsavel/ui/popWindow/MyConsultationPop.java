/*
 * Shows a full-width drop-down list of strings in a RecyclerView. Tapping a row reports its
 * position through CallBack, marks that row as selected in the adapter, and closes the window. Row
 * 0 starts selected, and setSelectIndex can move the highlight later without firing the callback.
 * showPopupWindow toggles the window against an anchor view.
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

public class MyConsultationPop extends PopupWindow {

    /**
     * The one adapter serves both the click listener and setSelectIndex, so the highlight persists
     * across shows of the same window.
     */
    private RechargeInstructionAdapter adapter;

    /**
     * The list is built in code rather than inflated from a layout. callBack must be non-null,
     * because the click handler calls it directly.
     */
    public MyConsultationPop(final Context context, List<String> list, final CallBack callBack) {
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
                // Store the new selection and rebind every row, so that the previous row loses its
                // highlight before the window closes.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
        // Row 0 stays highlighted until a click or setSelectIndex changes it.
        adapter.setSelectedPosition(0);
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
     * Moves only the highlight and reports nothing to CallBack. The full rebind clears the mark on
     * whichever row had it before.
     */
    public void setSelectIndex(int selectIndex){
        adapter.setSelectedPosition(selectIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(View view) {
        // Acts as a toggle: calling this again while the window is showing dismisses it instead.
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
