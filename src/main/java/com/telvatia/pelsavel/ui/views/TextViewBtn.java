/*
 * Compound control that shows a text label beside a checkbox, both taken from an inflated layout.
 * The two-argument constructor reads the label and the checkbox drawable from XML attributes
 * before calling initView, so the inflated views get them at once. The setters can replace either
 * part later.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class TextViewBtn extends RelativeLayout {

    private TextView tvTitle;
    private CheckBox checkBox;
    private String mText;
    /**
     * Drawable resource for the checkbox button. It stays 0 when the attribute is not set in XML.
     */
    private int rightImgId;

    public TextViewBtn(Context context) {
        super(context);
        initView();
    }

    public TextViewBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.TextViewBtn);
        mText = typedArray.getString(R.styleable.TextViewBtn_text);
        rightImgId = typedArray.getResourceId(R.styleable.TextViewBtn_right_checkbox,0);
        typedArray.recycle();
        initView();
    }

    public TextViewBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Must run after the attribute fields are set. With no text attribute the label gets null, and
     * a zero drawable id leaves the checkbox with no button drawable.
     */
    private void initView(){
        View.inflate(getContext(), R.layout.view_textview_btn, this);
        tvTitle = findViewById(R.id.text);
        checkBox = findViewById(R.id.checkBox);
        tvTitle.setText(mText);
        checkBox.setButtonDrawable(rightImgId);
    }

    public void setmText(String text){
        tvTitle.setText(text);
    }

    public void setTextSize(int unit,float size){
        // The size is always taken as pixels.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
    }

    public void setmTextColor(int id){
        // The id is a color resource id. Passing 0 leaves the current color unchanged.
        if (id!=0)
            tvTitle.setTextColor(getResources().getColor(id));
    }

    public void setRightImgId(int id){
        if (id !=0) {
            checkBox.setButtonDrawable(id);
        }
    }


}
