/*
 * Gives View.OnClickListener a separate named type, redeclaring onClick and adding nothing.
 */
package com.pridalix.widget.listener;

import android.view.View;

/**
 * marqueeview item click listener
 */
public interface MarqueeTextViewClickListener extends View.OnClickListener {
    @Override
    public void onClick(View v);
}
