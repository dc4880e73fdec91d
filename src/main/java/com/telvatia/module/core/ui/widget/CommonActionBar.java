/*
 * Builds a reusable top bar from a merged layout with a back area, a title, two menu icons, a
 * right-hand text and a bottom divider. The constructor only reads XML attributes into fields.
 * onFinishInflate then looks up the child views and applies those values, so every setter that
 * touches a view depends on that callback having run first. After that, the chainable setters
 * return this and change icons, visibility, title and click listeners directly on the child views.
 */
package com.telvatia.module.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

/**
 * @Description: 公用的actionBar
 */
public class CommonActionBar extends RelativeLayout {

    /**
     * -1 means no drawable was given in XML, and in that case the layout's own image is left in
     * place.
     */
    private int backResId = -1;
    private int menu1ResId = -1;
    private int menu2ResId = -1;
    /**
     * These visibility flags and title values are read once from attributes and used only in
     * onFinishInflate; later setters change the views directly and do not update these fields.
     */
    private boolean showBack;
    private boolean showMenu1;
    private boolean showMenu2;
    private boolean showDivider;
    private String title;
    private int titleColor;

    // 标题
    private TextView mTitleTv;
    // 返回及右边图标
    private ImageView mBackIv, mMenu1Iv, mMenu2Iv;
    private TextView mRightText;
    // 底部分割线
    private View mDivider;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating a merge layout into this view adds its children directly to this
        // RelativeLayout, with no extra wrapper in between.
        inflate(context, R.layout.layout_actionbar_common_merge, this);
        // Attributes not set in XML fall back to defaults: back area and divider shown, both menus
        // hidden, no icons, and the title colour taken from public_white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonActionBar);

        showBack = typedArray.getBoolean(R.styleable.CommonActionBar_showBack, true);
        showDivider = typedArray.getBoolean(R.styleable.CommonActionBar_showDivider, true);
        showMenu1 = typedArray.getBoolean(R.styleable.CommonActionBar_showMenu1, false);
        showMenu2 = typedArray.getBoolean(R.styleable.CommonActionBar_showMenu2, false);

        backResId = typedArray.getResourceId(R.styleable.CommonActionBar_backSrc, -1);
        menu1ResId = typedArray.getResourceId(R.styleable.CommonActionBar_menu1Src, -1);
        menu2ResId = typedArray.getResourceId(R.styleable.CommonActionBar_menu2Src, -1);

        title = typedArray.getString(R.styleable.CommonActionBar_titleText);
        titleColor = typedArray.getColor(R.styleable.CommonActionBar_titleColor, ResourceUtil.getColor(R.color.public_white));

        typedArray.recycle();
    }

    private LinearLayout linBack;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linBack = (LinearLayout) findViewById(R.id.lin_back);
        mBackIv = (ImageView) findViewById(R.id.iv_back);
        // The back area and the menus use INVISIBLE so they keep their space when hidden; the
        // divider uses GONE and gives its space up.
        linBack.setVisibility(showBack ? VISIBLE : INVISIBLE);
        if (backResId != -1) {
            mBackIv.setImageResource(backResId);
        }
        mMenu1Iv = (ImageView) findViewById(R.id.iv_menu1);
        mMenu1Iv.setVisibility(showMenu1 ? VISIBLE : INVISIBLE);
        if (menu1ResId != -1) {
            mMenu1Iv.setImageResource(menu1ResId);
        }
        mMenu2Iv = (ImageView) findViewById(R.id.iv_menu2);
        mMenu2Iv.setVisibility(showMenu2 ? VISIBLE : INVISIBLE);
        if (menu2ResId != -1) {
            mMenu2Iv.setImageResource(menu2ResId);
        }
        mDivider = findViewById(R.id.divider);
        mDivider.setVisibility(showDivider ? VISIBLE: GONE);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        // The title goes through setTitle so XML text gets the same width fitting as text set
        // later; a title left unset in XML is passed on as null.
        setTitle(title);
        mTitleTv.setTextColor(titleColor);
        mRightText = (TextView) findViewById(R.id.tv_right_text);

    }

    /**
     * Forces the right text visible whatever its state in the layout; no method here hides it
     * again.
     */
    public void setRightText(String text) {
        mRightText.setVisibility(VISIBLE);
        mRightText.setText(text);
    }

    public void setRightOnclickListener(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    public CommonActionBar showBack(boolean show) {
        linBack.setVisibility(show ? VISIBLE : INVISIBLE);
        return this;
    }

    @SuppressWarnings("unused")
    public View getBackView() {
        return linBack;
    }

    public CommonActionBar showMenu1(boolean show) {
        mMenu1Iv.setVisibility(show ? VISIBLE : INVISIBLE);
        return this;
    }

    public CommonActionBar showMenu2(boolean show) {
        mMenu2Iv.setVisibility(show ? VISIBLE : INVISIBLE);
        return this;
    }

    /**
     * Example: if the screen is 1080 px wide and dp2px(80) returns 240, the title is fitted into
     * 1080 - 480 = 600 px, starting from the common_title_txt_size dimension.
     */
    public CommonActionBar setTitle(String title) {
        // 标题可用宽度为屏幕宽度减去左右两侧各80dp
        TextViewUtil.autoAdjustTextSize(mTitleTv, ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(80.0F) * 2, title, ResourceUtil.getDimen(R.dimen.common_title_txt_size));
        return this;
    }

    @SuppressWarnings("unused")
    public CommonActionBar setTitleSize(int dimenId) {
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(dimenId));
        return this;
    }

    @SuppressWarnings("unused")
    public CommonActionBar setTitleColor(int color) {
        if (mTitleTv != null) { mTitleTv.setTextColor(color); }
        return this;
    }

    /**
     * Resolves the string resource and reuses the width-fitting path of setTitle(String).
     */
    public CommonActionBar setTitle(int resId) {
        return setTitle(ResourceUtil.getString(resId));
    }

    public CommonActionBar setOnBackClickListener(OnClickListener listener) {
        linBack.setOnClickListener(listener);
        return this;
    }

    public CommonActionBar setOnMenu1ClickListener(OnClickListener listener) {
        mMenu1Iv.setOnClickListener(listener);
        return this;
    }

    public CommonActionBar setOnMenu2ClickListener(OnClickListener listener) {
        mMenu2Iv.setOnClickListener(listener);
        return this;
    }

    public CommonActionBar setBackResource(int resId) {
        mBackIv.setImageResource(resId);
        return this;
    }

    @SuppressWarnings("unused")
    public CommonActionBar setMenu1Resource(int resId) {
        mMenu1Iv.setImageResource(resId);
        return this;
    }

    public CommonActionBar setMenu2Resource(int resId) {
        mMenu2Iv.setImageResource(resId);
        return this;
    }

    /**
     * Unlike showMenu2, hiding here uses GONE, so the icon gives up its space in the layout.
     */
    public CommonActionBar setMenu2Visible(boolean isVisible) {
        mMenu2Iv.setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }
}
