/*
 * Builds the title bar entirely in code. A back group sits on the left, a single-line title
 * between the two side groups, and a right group holding a text and two icons, with a thin divider
 * along the bottom. The optional back text, right text and icons start hidden, and the setters
 * that fill them also make them visible. Clicks are set on the back group as a whole and on each
 * right view separately.
 */
package com.telvatia.module.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;

/**
 * PridaLixBaseActivity 的标题栏：左边返回（图标 + 可选文字），中间标题，右边文字或两个图标，底部分割线。
 */
public class PridaLixTitleBar extends RelativeLayout {

    private final View mBackClickArea;
    private final ImageView mBackImage;
    private final TextView mBackText;
    private final TextView mTitleText;
    private final TextView mRightText;
    private final ImageView mMenu1Image;
    private final ImageView mMenu2Image;
    private final View mDivider;

    public PridaLixTitleBar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // The same 12dp is the side padding of both groups and the gap before the second icon.
        int padding = dp(12);

        LinearLayout back = new LinearLayout(context);
        back.setOrientation(LinearLayout.HORIZONTAL);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(padding, 0, padding, 0);
        // Generated ids let the title be placed with RIGHT_OF and LEFT_OF against the side groups.
        back.setId(generateViewId());
        mBackImage = new ImageView(context);
        mBackImage.setImageResource(R.drawable.icon_arrow_left_gray_3);
        back.addView(mBackImage, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mBackText = new TextView(context);
        mBackText.setText(R.string.back);
        mBackText.setVisibility(GONE);
        back.addView(mBackText);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(back, backParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setSingleLine(true);
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        mTitleText.setGravity(Gravity.CENTER);
        // The title is full width but bounded by the side groups, so a long title ends in an
        // ellipsis instead of running under them. Its text is centred in that middle space, which
        // matches the bar's centre only when both sides are equally wide.
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        titleParams.addRule(RIGHT_OF, back.getId());
        addView(mTitleText, titleParams);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(padding, 0, padding, 0);
        right.setId(generateViewId());
        mRightText = new TextView(context);
        mRightText.setVisibility(GONE);
        right.addView(mRightText);
        mMenu1Image = new ImageView(context);
        mMenu1Image.setVisibility(GONE);
        right.addView(mMenu1Image, new LinearLayout.LayoutParams(dp(24), dp(24)));
        mMenu2Image = new ImageView(context);
        mMenu2Image.setVisibility(GONE);
        LinearLayout.LayoutParams menu2Params = new LinearLayout.LayoutParams(dp(24), dp(24));
        menu2Params.leftMargin = padding;
        right.addView(mMenu2Image, menu2Params);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(right, rightParams);
        // This rule can only be added once the right group has its id. titleParams is the same
        // object the title already uses, so the rule takes effect at layout.
        titleParams.addRule(LEFT_OF, right.getId());

        mDivider = new View(context);
        mDivider.setBackgroundColor(0xFFE5E5E5);
        // The divider is 1 pixel high, not 1dp, so it stays a hairline at every density.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mDivider, dividerParams);
        // The whole back group takes clicks, so taps on its padding or its text also count.
        mBackClickArea = back;
    }

    /**
     * Scales by the display density and truncates: at density 2.75, dp(12) is 33 pixels and dp(20)
     * is 55 pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitleText(CharSequence title) {
        mTitleText.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTitleText.setTextColor(color);
    }

    public TextView getTitleTextView() {
        return mTitleText;
    }

    public void setBackImage(Drawable drawable) {
        mBackImage.setImageDrawable(drawable);
    }

    public void setBackImageClickListenner(OnClickListener listener) {
        mBackClickArea.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setBackTextVisible(int visibility) {
        mBackText.setVisibility(visibility);
    }

    public void setBackTextColor(int color) {
        mBackText.setTextColor(color);
    }

    /**
     * Shows the text even when it is empty; setRightImageType hides it again.
     */
    public void setRightText(CharSequence text) {
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setRightTextOnclickListenner(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    /**
     * Fills and shows the first icon, the same view that getmMenu12mge returns.
     */
    public void setRightImge(Drawable drawable) {
        mMenu1Image.setImageDrawable(drawable);
        mMenu1Image.setVisibility(VISIBLE);
    }

    public void setRightImgeClickListenner(OnClickListener listener) {
        mMenu1Image.setOnClickListener(listener);
    }

    public ImageView getmMenu12mge() {
        return mMenu1Image;
    }

    /**
     * The second icon sits right of the first, separated by the padding margin.
     */
    public void setMenu2Imge(Drawable drawable) {
        mMenu2Image.setImageDrawable(drawable);
        mMenu2Image.setVisibility(VISIBLE);
    }

    public void setMenu2ImgeClickListenner(OnClickListener listener) {
        mMenu2Image.setOnClickListener(listener);
    }

    /**
     * 右边只显示图标，不显示文字
     */
    public void setRightImageType() {
        // Only the text is hidden; the icons keep whatever visibility their setters gave them.
        mRightText.setVisibility(GONE);
    }

    public void setDividerVisible(int visibility) {
        mDivider.setVisibility(visibility);
    }
}
