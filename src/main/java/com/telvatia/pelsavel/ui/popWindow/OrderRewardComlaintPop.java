/*
 * Shows a small action menu with three entries: reward, complaint and contact. Each entry forwards
 * to one Callback method and then dismisses the window. Callers toggle the contact row with
 * setConsultationFlag and the reward/complaint group with setLinTipAndComplaintVisible. The
 * divider view_first_line is recomputed only inside setLinTipAndComplaintVisible, from the contact
 * row's visibility at that moment, so setConsultationFlag must be called first for the divider to
 * match.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telvatia.pelsavel.R;

public class OrderRewardComlaintPop extends PopupWindow {

    /**
     * The divider is shown only while both the reward/complaint group and the contact row are
     * visible.
     */
    private final View viewFirstLine;
    private final LinearLayout linTipAndComplaint;
    private final LinearLayout linContactHim;

    public OrderRewardComlaintPop(Context context, Callback callBack) {
        super(context);
        // 加载自定义菜单布局
        View menuView = View.inflate(context, R.layout.pop_give_or_complaint, null);
        setContentView(menuView);
        // 设置 PopupWindow 的大小
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置 PopupWindow 可以获取焦点
        setFocusable(true);
        // 点击空白区域时，PopupWindow 消失
        setOutsideTouchable(true);
        // 设置背景颜色为透明色
        setBackgroundDrawable(getDrawable());

        // Both views are kept so the visibility setters can reach them after construction.
        viewFirstLine = menuView.findViewById(R.id.view_first_line);
        linTipAndComplaint = menuView.findViewById(R.id.lin_tip_and_complaint);

        // Each handler below checks callBack for null and dismisses the window either way.
        menuView.findViewById(R.id.tv_reward_him).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onReward();
                }
                dismiss();
            }
        });
        menuView.findViewById(R.id.tv_complaint_him).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onComplaint();
                }
                dismiss();
            }
        });
        // linContactHim's current visibility decides the divider in setLinTipAndComplaintVisible.
        linContactHim = menuView.findViewById(R.id.lin_contact_him);
        menuView.findViewById(R.id.tv_contact_him).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onInquiry();
                }
                dismiss();
            }
        });
    }

    /**
     * 设置是否显示 咨询dd 按钮
     *
     * @param show 是否显示
     */
    public void setConsultationFlag(boolean show) {
        // Changes only the contact row. The divider keeps its old state until
        // setLinTipAndComplaintVisible runs again.
        linContactHim.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置是否显示 打赏和投诉父布局，以及它们之间的分割线
     *
     * @param visibility View.VISIBLE、View.INVISIBLE 或 View.GONE
     */
    public void setLinTipAndComplaintVisible(int visibility) {
        linTipAndComplaint.setVisibility(visibility);
        // The divider appears only if the group is VISIBLE and the contact row is VISIBLE. For
        // example, passing INVISIBLE hides the divider as GONE, not INVISIBLE, and VISIBLE with a
        // GONE contact row also gives GONE.
        viewFirstLine.setVisibility(visibility == View.VISIBLE && linContactHim.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Transparent oval background, so only the inflated layout draws.
     */
    private Drawable getDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = shapeDrawable.getPaint(); // 获取ShapeDrawable的画笔对象
        paint.setColor(Color.TRANSPARENT); // 设置画笔颜色为透明色
        return shapeDrawable;
    }

    /**
     * Each method matches one menu entry and is called before the window is dismissed.
     */
    public interface Callback {
        void onInquiry();

        void onReward();

        void onComplaint();
    }
}
