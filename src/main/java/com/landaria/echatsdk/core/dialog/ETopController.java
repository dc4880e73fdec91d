/*
 * Builds the view tree of a dialog that sits at the top of the screen: a padded frame holding a
 * rounded card with a bold title above a message. The owning dialog stores title and message
 * through the setters, then calls installContent, which builds the views from those stored values
 * and then reshapes the window. Text set after that call is only stored and does not reach the
 * views already built.
 */
package com.landaria.echatsdk.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.echatsdk.core.R;

/**
 * Description:<br>
 * <双排消息窗口样式控制器><br>
 */

public class ETopController {
    private final Context mContext;
    private final Dialog mDialog;
    protected final Window mWindow;
    private CharSequence mTitle;
    private CharSequence mMessage;
    private TextView titleView;
    private int mTitleColor;
    private int mMessageColor;
    private TextView contentView;
    private FrameLayout parentLayout;
    private LinearLayout actualLayout;

    /**
     * Reads mTitle and mMessage when called, so both must be set beforehand; a null value leaves
     * that TextView empty. Returns the outer frame, whose 16dp padding keeps the card away from
     * the screen edges.
     */
    private View initContentView() {
        //颜色
        mTitleColor = mContext.getResources().getColor(R.color.echat_dialog_title);
        mMessageColor = mContext.getResources().getColor(R.color.echat_dialog_message);

        //构建整个布局
        parentLayout = new FrameLayout(mContext);
        parentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        parentLayout.setPadding(dp2px(16), dp2px(16), dp2px(16), dp2px(16));

        //内容区域
        actualLayout = new LinearLayout(mContext);
        actualLayout.setOrientation(LinearLayout.VERTICAL);
        //通过shape实现圆角矩形背景
        actualLayout.setBackgroundResource(R.drawable.echat_bg_shape_corner_dialog);
        actualLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        parentLayout.addView(actualLayout);

        //标题
        titleView = new TextView(mContext);
        titleView.setText(mTitle);
        titleView.setTextColor(mTitleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // Title margins are 24dp above and 4dp below, and the message mirrors them with 4dp above
        // and 24dp below, so the two texts sit 8dp apart and 24dp inside the card's top and
        // bottom.
        layoutParams.setMargins(dp2px(16), dp2px(24), dp2px(16), dp2px(4));
        titleView.setLayoutParams(layoutParams);
        actualLayout.addView(titleView);

        //内容
        contentView = new TextView(mContext);
        contentView.setText(mMessage);
        contentView.setTextColor(mMessageColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp2px(16), dp2px(4), dp2px(16), dp2px(24));
        contentView.setLayoutParams(layoutParams);
        actualLayout.addView(contentView);
        return parentLayout;
    }

    /**
     * Builds the views and puts them into the dialog, then moves and widens the window.
     */
    public void installContent() {
        mDialog.setContentView(initContentView());
        hackWindows();
    }

    public ETopController(Context context, Dialog dialog, Window window) {
        mContext = context;
        mDialog = dialog;
        mWindow = window;
        // Window features can only be requested before content is set, so this runs here, ahead of
        // the setContentView in installContent. The platform title bar is dropped because
        // titleView draws the title instead.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
    }

    public static ETopController create(Context context, Dialog dialog, Window window) {
        return new ETopController(context, dialog, window);
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
    }

    /**
     * Converts dp to whole pixels using the system display density, adding 0.5 so the cast rounds
     * to nearest instead of truncating. At density 2.625, 4dp gives 10.5 + 0.5 = 11.0, which
     * becomes 11 px.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void hackWindows() {
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        // Pins the dialog to the top edge of the screen at full width.
        wl.gravity = Gravity.TOP;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(wl);
        // A BitmapDrawable with no bitmap draws nothing, so it replaces the window's default
        // background and only the rounded shape of actualLayout shows.
        BitmapDrawable dw = new BitmapDrawable();
        mWindow.setBackgroundDrawable(dw);
    }
}
