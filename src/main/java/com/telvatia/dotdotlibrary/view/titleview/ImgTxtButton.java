/*
 * A clickable compound control that shows either an image or a text label. Its content comes from
 * an inflated layout. Each image setter shows the image and hides the text, and the text setter
 * does the reverse, so whichever setter ran last decides what is visible.
 */
package com.telvatia.dotdotlibrary.view.titleview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.dotdotlibrary.R;

public class ImgTxtButton extends RelativeLayout {
    private ImageView imgView;
    private TextView textView;

    public ImgTxtButton(Context context) {
        this(context, null);
    }

    public ImgTxtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's children children of this
        // RelativeLayout, which the two findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.button_with_text_n_img, this, true);
        imgView = (ImageView) findViewById(R.id.img_view);
        textView = (TextView) findViewById(R.id.text_view);
        // Making the whole control clickable and focusable lets a click listener set on it receive
        // taps anywhere inside its bounds.
        setClickable(true);
        setFocusable(true);
    }

    public void setImgResource(int resourceId) {
        imgView.setImageResource(resourceId);
        imgView.setVisibility(View.VISIBLE);
        // Hiding the text here, and hiding the image in setText, keeps exactly one of the two
        // visible after any setter.
        textView.setVisibility(View.GONE);
    }

    public void setImgDrawable(Drawable drawable) {
        imgView.setImageDrawable(drawable);
        imgView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    public void setText(String text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        imgView.setVisibility(View.GONE);
    }

    /**
     * Color and size go to the text view even while it is hidden, so they take effect once setText
     * shows it.
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public String getText(){
        return textView.getText().toString();
    }
}
