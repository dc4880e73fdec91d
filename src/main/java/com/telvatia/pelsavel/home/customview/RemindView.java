/*
 * Draws a risk banner whose background, title color and icon follow a level from 1 to 3, with a
 * content area under the title that starts hidden. The constructor inflates the merge layout, and
 * onFinishInflate finds the views and hides both the content area and the expand label. Because
 * Android calls onFinishInflate only for XML inflation, the fields are set only when this view
 * comes from XML. setRisk restyles the banner and shows or hides it; bindData adds two fixed lines
 * of text to the content area.
 */
package com.telvatia.pelsavel.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class RemindView extends RelativeLayout {

    LinearLayout mContentLy;
    TextView mTitleTv;
    TextView mExpandTv;

    public RemindView(Context context) {
        this(context, null);
    }

    public RemindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_product_remind_merge, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentLy = (LinearLayout) findViewById(R.id.ly_content);
        mContentLy.setVisibility(GONE);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mExpandTv = (TextView) findViewById(R.id.tv_expand);
        mExpandTv.setVisibility(GONE);
    }

    /**
     * Levels 1 to 3 set the color, the icon and the title text. Any level other than 0 to 3
     * changes nothing, not even the title or the visibility.
     */
    public void setRisk(int risk,String title){
        // Only levels 1 to 3 make the banner visible, so setRisk(2, t) shows it with the yellow
        // style.
        if (risk >= 1 && risk <= 3) this.setVisibility(VISIBLE);
        switch (risk){
            case 0:
                // A later call with level 1 to 3 shows the banner again.
                this.setVisibility(GONE);
                break;
            case 1:
                setBackgroundColor(ResourceUtil.getColor(R.color.risk_blue));
                mTitleTv.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                mTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_remind_blue, 0, 0, 0);
                mTitleTv.setText(title);
                break;
            case 2:
                setBackgroundColor(ResourceUtil.getColor(R.color.risk_yellow));
                mTitleTv.setTextColor(ResourceUtil.getColor(R.color.txt_yello));
                mTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.product_icon_remind_m, 0, 0, 0);
                mTitleTv.setText(title);
                break;
            case 3:
                setBackgroundColor(ResourceUtil.getColor(R.color.risk_red));
                mTitleTv.setTextColor(ResourceUtil.getColor(R.color.txt_red));
                mTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.product_icon_remind_h, 0, 0, 0);
                mTitleTv.setText(title);
                break;

        }
    }

    /**
     * Each call adds two more text views to the content area, which stays hidden because of
     * onFinishInflate. The text size is given in pixels from the txt36 dimension, and mContentLy
     * must already have been found by onFinishInflate.
     */
    public void bindData(){
        TextView tv = new TextView(getContext());
        tv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.txt36));
        tv.setText("123456");
        TextView tv2 = new TextView(getContext());
        tv2.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.txt36));
        // Only the second line gets top padding, which separates it from the first.
        tv2.setPadding(0,(int)getContext().getResources().getDimension(R.dimen.dim10),0,0);
        tv2.setText("123456");
        mContentLy.addView(tv);
        mContentLy.addView(tv2);
    }

}
