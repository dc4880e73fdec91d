/*
 * Shows a compact menu of order operations, with one white TextView per OpBean, anchored to a
 * view. The constructor estimates the menu height from two dimension resources and the item count.
 * If that height will not fit below, it stores a negative vertical offset in extraY, which show
 * later passes to showAsDropDown so the menu sits above the anchor. The constructor also hides
 * whichever of v_top and v_bottom does not match the chosen side. Tapping an item logs its code,
 * hands the bean to the callback and dismisses.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

public class OrderOpListPop extends PopupWindow {
    /**
     * Vertical offset used by show. It stays 0 when the menu fits below the anchor and becomes
     * negative to lift the menu above it.
     */
    private int extraY = 0;
    private int mTextMargin;
    private int mTextSize;

    public OrderOpListPop(Context context, List<OpBean> list, int height, OrderOpView.Callback callback) {
        super(context);
        // Both values come from getDimensionPixelOffset, so they are whole pixels and feed the
        // padding and text size directly.
        mTextMargin = context.getResources().getDimensionPixelOffset(R.dimen.dm21);
        mTextSize = context.getResources().getDimensionPixelOffset(R.dimen.dm28);
        // Estimated menu height: each item is one text height plus top and bottom padding, plus
        // one more text height. For example, if dm21 gives 21px and dm28 gives 28px, 3 items give
        // (28+42)*3+28 = 238px.
        int bottomHeight = (mTextSize + mTextMargin * 2) * ArrayUtil.size(list) + mTextSize;
        // 屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight(null);
        // 如果高度不足，就显示在上面
        if (height + bottomHeight > (screenHeight - mTextSize * 4)) {
            extraY = - bottomHeight - mTextSize * 5 / 2;
        }

        // 加载自定义菜单布局
        View menuView = View.inflate(context, R.layout.pop_order_op_list, null);
        setContentView(menuView);
        // 根据显示位置隐藏上方或下方的视图
        if (extraY >= 0) {
            menuView.findViewById(R.id.v_bottom).setVisibility(View.GONE);
        } else {
            menuView.findViewById(R.id.v_top).setVisibility(View.GONE);
        }
        // 设置 PopupWindow 的大小
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置 PopupWindow 可以获取焦点
        setFocusable(true);
        // 点击空白区域时，PopupWindow 消失
        setOutsideTouchable(true);
        // 设置背景颜色为透明色
        setBackgroundDrawable(getDrawable());

        // 初始化自定义菜单项
        LinearLayout container = menuView.findViewById(R.id.ll_container);
        // The item order follows the list order. Here list must be non-null, since size() is
        // called on it directly.
        for (int i = 0; i < list.size(); i++) {
            container.addView(getOpView(context, list.get(i), callback));
        }
    }

    public void show(View view) {
        // The offset was fixed in the constructor, so a menu built for one anchor height keeps its
        // side even if it is shown elsewhere.
        showAsDropDown(view, 0, extraY);
    }

    /**
     * Transparent oval background, so only the inflated layout's own drawing is visible.
     */
    private Drawable getDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = shapeDrawable.getPaint(); // 获取ShapeDrawable的画笔对象
        paint.setColor(Color.TRANSPARENT); // 设置画笔颜色为透明色
        return shapeDrawable;
    }

    private TextView getOpView(Context context, final OpBean bean, final OrderOpView.Callback callback) {
        TextView textView = new TextView(context);
        textView.setText(bean.getName());
        textView.setGravity(Gravity.CENTER);
        // The unit is raw pixels because mTextSize is already a pixel value. Using the default sp
        // unit would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView.setPadding(mTextMargin, mTextMargin, mTextMargin, mTextMargin);
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PridalixLog.e("opOode : " + bean.getCode());
                // A null callback is tolerated, and the menu still closes.
                if (callback != null) {
                    callback.onOpSelect(bean);
                }

                dismiss();
            }
        });
        return textView;
    }
}
