/*
 * Draws a radio button label made of a title and a summary, each shown in its own text appearance.
 * init reads the two appearance style ids and the two texts from the MyRadioButton attributes,
 * then opens each style to read its text size and color into fields. onFinishInflate applies the
 * texts taken from XML. Both setText overloads build the spanned label inside a posted Runnable,
 * so the label changes on a later pass of the message loop, not during the call, and calls take
 * effect in the order they were posted.
 */
package com.telvatia.pelsavel.home.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.telvatia.pelsavel.R;

public class MyRadioButton extends AppCompatRadioButton {
    /**
     * Index 0 is the text size and index 1 the text color; init reads the style values by these
     * indices.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};
    /**
     * Fallbacks that apply only when a style lacks textSize or textColor; the sizes are in pixels.
     */
    private int mTitleColor=0xff666666;
    private int mTitleSize=20;
    private int mSummaryColor=0xff666666;
    private int mSummarySize=20;
    private int mTitleTextStyle=R.style.txt48pxGrayStyle;
    private int mSummaryTextStyle=R.style.txt48pxGray3Style;
    private String mTitleTxt="";
    private String mSummaryTxt="";

    public MyRadioButton(Context context) {
        super(context);
        init(null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Every constructor calls this. When attrs is null, as for a button built in code, the preset
     * style ids and empty texts are kept.
     */
    public void init( AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        mTitleTextStyle=ta.getResourceId(R.styleable.MyRadioButton_tvTitleTextAppearance, mTitleTextStyle);
        mSummaryTextStyle=ta.getResourceId(R.styleable.MyRadioButton_tvSummaryTextAppearance, mSummaryTextStyle);
        // Keep the empty defaults when the attributes are not set
        String titleTxt=ta.getString(R.styleable.MyRadioButton_tvTitleText);
        if (titleTxt != null) {
            mTitleTxt=titleTxt;
        }
        String summaryTxt=ta.getString(R.styleable.MyRadioButton_tvSummaryText);
        if (summaryTxt != null) {
            mSummaryTxt=summaryTxt;
        }
        // Recycled once the four values are read; after that, each chosen style is opened to read
        // its own size and color.
        ta.recycle();
        TypedArray appearance = getContext().obtainStyledAttributes(mTitleTextStyle, ATTRS);
        mTitleSize = appearance.getDimensionPixelSize(0, mTitleSize);
        mTitleColor = appearance.getColor(1, mTitleColor);
        appearance.recycle();
        appearance = getContext().obtainStyledAttributes(mSummaryTextStyle, ATTRS);
        mSummarySize = appearance.getDimensionPixelSize(0, mSummarySize);
        mSummaryColor = appearance.getColor(1, mSummaryColor);
        appearance.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A button built in code with no attrs gets an empty title and summary here, so its label
        // is just the two separating spaces.
        setText(mTitleTxt,mSummaryTxt);
    }

    public void setText(final String title, final String summary){
        post(new Runnable() {
            @Override
            public void run() {
                String txt = title+"  "+summary;
                SpannableString msp = new SpannableString(txt);
                // The title style covers everything up to the summary, spaces included. For title
                // "A" and summary "bc", txt is "A  bc" (length 5), so the title span is 0 to 3 and
                // the summary span is 3 to 5. summary must not be null, since its length sets the
                // boundary; a null title prints as "null".
                msp.setSpan(new TextAppearanceSpan(getContext(), mTitleTextStyle), 0, txt.length() - summary.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                msp.setSpan(new TextAppearanceSpan(getContext(), mSummaryTextStyle), txt.length() - summary.length(),
                        txt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The qualified call goes to TextView's setText(CharSequence, BufferType), not
                // back into these String overloads.
                MyRadioButton.this.setText(msp, BufferType.SPANNABLE);
            }
        });

    }

    /**
     * Puts a code and four spaces in front of the title; the code takes the title style too. For
     * code "X", title "Y" and summary "Z", txt is "X    Y  Z" (length 9), so the title style
     * covers 0 to 8 and the summary style covers 8 to 9.
     */
    public void setText(final String code,final String title, final String summary){
        post(new Runnable() {
            @Override
            public void run() {
                String txt = code+ "    " +title+"  "+summary;
                SpannableString msp = new SpannableString(txt);
                msp.setSpan(new TextAppearanceSpan(getContext(), mTitleTextStyle), 0, txt.length() - summary.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                msp.setSpan(new TextAppearanceSpan(getContext(), mSummaryTextStyle), txt.length() - summary.length(),
                        txt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                MyRadioButton.this.setText(msp, BufferType.SPANNABLE);
            }
        });

    }

}
