/*
 * Wraps the layout_my_consultation_empty_by_condition layout, whose only bound view is its
 * LinearLayout root. bind therefore performs no id lookups and cannot fail because a child is
 * missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class LayoutMyConsultationEmptyByConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEmptyByCondition;

  private LayoutMyConsultationEmptyByConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEmptyByCondition) {
    this.rootView = rootView;
    this.linEmptyByCondition = linEmptyByCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyConsultationEmptyByConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyConsultationEmptyByConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated layout; attaching, when asked, is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_my_consultation_empty_by_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyConsultationEmptyByConditionBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The public field and the root are the same object, so getRoot and linEmptyByCondition are
    // interchangeable; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout linEmptyByCondition = (LinearLayout) rootView;

    return new LayoutMyConsultationEmptyByConditionBinding((LinearLayout) rootView,
        linEmptyByCondition);
  }
}
