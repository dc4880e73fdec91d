/*
 * Spins itself without end while shown: the first visibility change lazily builds an animator
 * turning the view from 0 to 360 degrees once per second at constant speed, restarting forever.
 * Each visibility change then starts it when the view is VISIBLE and ends it for INVISIBLE or
 * GONE.
 */
package com.landaria.echatsdk.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RotateView extends View {

  private ObjectAnimator headerAnimator;

  public RotateView(final Context context) {
    this(context, null);
  }

  public RotateView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RotateView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onVisibilityChanged(final View changedView, final int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // The animator is built on first need because this callback can arrive before anything else
    // has touched it.
    if (null == headerAnimator) {
      initAnimator();
    }
    if (visibility == View.VISIBLE) {
      headerAnimator.start();
    } else {
      headerAnimator.end();
    }
  }

  private void initAnimator() {
    headerAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
    headerAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    headerAnimator.setInterpolator(new LinearInterpolator());
    headerAnimator.setRepeatMode(ObjectAnimator.RESTART);
    headerAnimator.setDuration(1000);
    headerAnimator.start();
  }
}
