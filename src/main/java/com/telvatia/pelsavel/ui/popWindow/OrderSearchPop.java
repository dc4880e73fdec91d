/*
 * Shows a full-width drop-down inflated from popwindow_order_search, holding a RecyclerView of
 * category strings plus a search row. Picking a row reports its position via CallBack.onTypeClick
 * and dismisses the window. Tapping the search row calls onSearchOrderClick and leaves the window
 * open. hideItemByPosition tells the adapter which position to hide and redraws the list.
 * showPopupWindow toggles the window against an anchor.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.order.OrderSearchAdapter;

import java.util.List;

public class OrderSearchPop extends PopupWindow {

    private OrderSearchAdapter adapter;

    public OrderSearchPop(final Context context, List<String> list, final CallBack callBack) {
        super(context);

        // Inflated with a null parent, so the root's layout params are ignored and the size comes
        // from setWidth and setHeight below.
        View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_order_search, null);
        setContentView(inflate);

        RecyclerView gv = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        gv.setLayoutManager(new LinearLayoutManager(context));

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
        // The adapter is created once, here. hideItemByPosition depends on it existing, so it is
        // usable right after construction.
        if (adapter == null) {
            adapter = new OrderSearchAdapter(list);
        }
        adapter.setmOnItemClickListener(new OrderSearchAdapter.OnItemClickListener() {//实现监听器
            @Override
            public void onItemClick(View view, int position) {
                // A null callBack is tolerated, and the row click still closes the window.
                if (null != callBack) {
                    callBack.onTypeClick(position);
                }
                dismiss();
            }
        });

        RelativeLayout relSearch = inflate.findViewById(R.id.rel_search);
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a row click, this does not dismiss. Closing is left to the callback or to
                // an outside touch.
                if (null != callBack) {
                    callBack.onSearchOrderClick();
                }
            }
        });
        gv.setAdapter(adapter);
        // 入场动画
        setAnimationStyle(R.style.animation_slide_top);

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

    /**
     * category is passed as the position to hide. The whole list is rebound so the change shows at
     * once, even while the window is open.
     */
    public void hideItemByPosition(int category) {
        adapter.setNeedHidePosition(category);
        adapter.notifyDataSetChanged();
    }

    public interface CallBack {
        /**
         * 弹窗item点击事件
         *
         * @param index 点击的索引
         */
        void onTypeClick(int index);

        /**
         * 搜索订单的点击事件
         */
        void onSearchOrderClick();
    }


}
