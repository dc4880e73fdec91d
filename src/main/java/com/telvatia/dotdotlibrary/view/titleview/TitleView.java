/*
 * A title bar that inflates a common top layout into itself and fills its left, center and right
 * slots from custom XML attributes. It forwards clicks on the left and right buttons to listeners
 * that can be set at any time. Each constructor runs readAttrs before init, because init applies
 * the values that readAttrs stored in fields. init keeps references to the three slot views in a
 * MyViewHolder, which the public setters use afterwards. The left and right slots are
 * ImgTxtButtons, so each shows either text or an image, never both.
 */
package com.telvatia.dotdotlibrary.view.titleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.dotdotlibrary.R;

public class TitleView extends LinearLayout {

    private String mLeftDesc;
    private String mCenterDesc;
    private String mRightDesc;
    private Drawable mLeftDrawable;
    private Drawable mRightDrawable;
    private View viewAppTitle;
    private MyViewHolder mViewHolder;
    private OnLeftViewListener mLeftViewListener;
    private OnRightViewListener mRightViewListener;

    /**
     * The enabled state of the right button follows its color: it is enabled only when the color
     * equals the txt_red resource color, and any other color disables it.
     */
    public void setRightTxtColor(int color){
        mViewHolder.llRight.setTextColor(color);
        if(color == ResourceUtil.getColor(R.color.txt_red)){
            mViewHolder.llRight.setEnabled(true);
        }else{
            mViewHolder.llRight.setEnabled(false);
        }
    }

    public String getmCenterDesc() {
        return mCenterDesc;
    }

    /**
     * The value is stored and written to the center label at once, so getmCenterDesc returns the
     * last value set here or read from XML.
     */
    public void setmCenterDesc(String mCenterDesc) {
        this.mCenterDesc = mCenterDesc;
        mViewHolder.centView.setText(mCenterDesc);
    }

    public interface OnLeftViewListener {
        void onLeftViewonClick(View view);
    }

    public interface OnRightViewListener {
        void OnRightViewonClick(View view);
    }

    /**
     * readAttrs must come before init, because init decides what to show from the fields filled
     * here.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttrs(context, attrs);

        init();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttrs(context, attrs);

        init();
    }

    /**
     * Attributes missing from the XML come back as null strings or drawables, which init then
     * skips. The TypedArray is recycled right after reading and must not be touched afterwards.
     */
    private void readAttrs(Context context, AttributeSet attrs) {
        // 读取自定义属性
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);

        mLeftDesc = typeArray.getString(R.styleable.TitleView_leftDesc);
        mCenterDesc = typeArray.getString(R.styleable.TitleView_centerDesc);
        mRightDesc = typeArray.getString(R.styleable.TitleView_rightDesc);
        mLeftDrawable = typeArray.getDrawable(R.styleable.TitleView_leftImage);
        mRightDrawable = typeArray.getDrawable(R.styleable.TitleView_rightImage);
        typeArray.recycle();
    }

    private void init() {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        // The layout is inflated without a parent and then added with explicit MATCH_PARENT width
        // and WRAP_CONTENT height. These params take the place of any the layout's root declares.
        viewAppTitle = layoutInflater.inflate(R.layout.common_top, null);

        addView(viewAppTitle, params);
        // The holder looks up its views from this view, which reaches the children of the layout
        // just added.
        mViewHolder = new MyViewHolder(this);
        // An empty or missing attribute leaves the layout's own default content in that slot.
        if (!TextUtils.isEmpty(mLeftDesc)) {
            mViewHolder.leftView.setText(mLeftDesc);
        }
        if (!TextUtils.isEmpty(mCenterDesc)) {
            mViewHolder.centView.setText(mCenterDesc);
        }
        if (!TextUtils.isEmpty(mRightDesc)) {
            mViewHolder.llRight.setText(mRightDesc);
        }
        // Images are applied after texts, and ImgTxtButton hides its text when an image is set. So
        // if both leftDesc and leftImage are given, the image is what shows, and the same holds on
        // the right side.
        if (null != mLeftDrawable) {
            mViewHolder.leftView.setImgDrawable(mLeftDrawable);
        }

        if (null != mRightDrawable) {
            mViewHolder.llRight.setImgDrawable(mRightDrawable);
        }

        // The click handlers are installed once and read the listener fields at click time. A
        // listener set later still takes effect, and with no listener set a click does nothing.
        mViewHolder.leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftViewListener != null)
                    mLeftViewListener.onLeftViewonClick(v);
            }
        });
        mViewHolder.llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightViewListener != null)
                    mRightViewListener.OnRightViewonClick(v);
            }
        });

    }

    public void setOnLeftViewListener(OnLeftViewListener mLeftViewListener) {
        this.mLeftViewListener = mLeftViewListener;
    }

    public void setOnRightViewListener(OnRightViewListener mRightViewListener) {
        this.mRightViewListener = mRightViewListener;
    }

    /**
     * Holds the left button, center label and right button found by id in the inflated title
     * layout.
     */
    static class MyViewHolder {

        ImgTxtButton leftView;
        TextView centView;
        ImgTxtButton llRight;
        public MyViewHolder(View view) {
            leftView = (ImgTxtButton) view.findViewById(R.id.view_left);
            centView = (TextView) view.findViewById(R.id.view_center);
            llRight = (ImgTxtButton) view.findViewById(R.id.view_right);
        }
    }

}
