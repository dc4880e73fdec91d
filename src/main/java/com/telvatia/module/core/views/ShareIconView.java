/*
 * A share button made of an icon and a label inflated from a layout and configured once from XML
 * attributes. An optional title replaces the label text. An optional icon resource, which defaults
 * to a built-in share drawable, is set as the icon's background.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;

public class ShareIconView extends LinearLayout {
    private ImageView mIvShare;
    private TextView mTvShare;
    private LinearLayout mLlShare;

    public ShareIconView(Context context) {
        this(context, null);
    }

    public ShareIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        View mContentView = View.inflate(getContext(), R.layout.view_share_icon, this);
        // 载入自定义参数
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShareIconView);
        mLlShare = mContentView.findViewById(R.id.ll_share);
        mIvShare = mContentView.findViewById(R.id.iv_share);
        mTvShare = mContentView.findViewById(R.id.tv_share);
        // An absent or empty title leaves the label text from the layout unchanged.
        String title = a.getString(R.styleable.ShareIconView_title);
        int icon = a.getResourceId(R.styleable.ShareIconView_icon, R.drawable.icon_weixin_share);
        if(!TextUtils.isEmpty(title)) {
            mTvShare.setText(title);

        }
        // The icon is set as the background rather than the image source, so it fills the view's
        // bounds. The typed array is recycled only after both attributes have been read.
        mIvShare.setBackgroundResource(icon);
        a.recycle();
    }
}
