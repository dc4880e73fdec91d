/*
 * Compound row that inflates a title, a description and a checkbox into itself, and exposes
 * setters for the two texts plus the checkbox state. Only the two-argument constructor reads the
 * title and off-description from XML attributes. It stores them in fields before initView, so the
 * initial texts can be applied once the child views exist.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class ChooseItemView extends RelativeLayout{

    public ChooseItemView(Context context) {
        super(context);
        initView();
    }

    private TextView tvTitle;
    private TextView tvDesc;
    private CheckBox cbStatus;

    private String mTitle;
    private String mDescOff;

    public ChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read and the TypedArray recycled before initView, because initView copies
        // mTitle and mDescOff into the inflated TextViews. In the other two constructors both
        // fields stay null when initView runs.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChooseItemView);

        mTitle = typedArray.getString(R.styleable.ChooseItemView_title);
        mDescOff = typedArray.getString(R.styleable.ChooseItemView_choose_off);
        typedArray.recycle();
        initView();
    }

    public ChooseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children directly under this
        // RelativeLayout, so the findViewById calls below find them.
        View.inflate(getContext(), R.layout.view_choose_item,this);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_checked_desc);
        cbStatus = findViewById(R.id.cb_status);


        setTitle(mTitle);
        setDesc(mDescOff);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setDesc(String desc){
        tvDesc.setText(desc);
    }

    /**
     * Checked state lives only in the CheckBox; this view keeps no copy, so reads and writes go
     * straight through to it.
     */
    public boolean isChecked(){
        return cbStatus.isChecked();
    }

    public void setChecked(boolean checked){
        cbStatus.setChecked(checked);
    }
}
