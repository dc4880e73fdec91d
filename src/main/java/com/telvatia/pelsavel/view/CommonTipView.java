/*
 * Inflates a tip row holding a text and a close icon. The XML attributes text_tip and
 * img_close_visibility set the starting text and the icon's visibility. The whole view hides
 * itself when its tip text is empty or when the close icon is clicked. Setting a non-empty tip
 * later makes the view visible again.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class CommonTipView extends LinearLayout {
    private TextView tvTip;
    private ImageView imgClose;

    public CommonTipView(Context context) {
        this(context, null);
    }

    public CommonTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.layout_common_tip_view, this);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        imgClose = (ImageView) view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonTipView.this.setVisibility(GONE);
            }
        });
        // Only the literal "visible" shows the close icon; a missing or other value hides it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTipView);
        CharSequence tip = typedArray.getString(R.styleable.CommonTipView_text_tip);
        String visibility = typedArray.getString(R.styleable.CommonTipView_img_close_visibility);
        int closeVisiblity = "visible".equals(visibility) ? VISIBLE : GONE;
        imgClose.setVisibility(closeVisiblity);
        // Values are read before recycle, because the TypedArray may not be used after it.
        typedArray.recycle();

        // With no text_tip attribute the view starts out GONE.
        setTip(tip);
    }

    public TextView getTipTextview() {
        return tvTip;
    }

    /**
     * A non-empty tip forces the view back to VISIBLE, even after the user closed it.
     */
    private void setTip(CharSequence tip) {
        if (!StringUtil.isEmpty(tip)) {
            setVisibility(VISIBLE);
            tvTip.setText(tip);
        } else {
            setVisibility(GONE);
        }
    }

    public void setTextTip(CharSequence tip) {
        setTip(tip);
    }

    public void setTextTip(int resId) {
        setTip(ResourceUtil.getString(resId));
    }

    public void setImgCloseVisibility(int visibility) {
        imgClose.setVisibility(visibility);
    }
}
