/*
 * Wraps the view_second_hand_remind layout, whose LinearLayout root holds one required TextView,
 * tvSecondHandRiskRemind. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds the text view or throws, then builds the binding through the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

/**
 * 二手提醒 view
 */
public final class ViewSecondHandRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecondHandRiskRemind;

  private ViewSecondHandRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecondHandRiskRemind) {
    this.rootView = rootView;
    this.tvSecondHandRiskRemind = tvSecondHandRiskRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondHandRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondHandRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view passed to bind is this
    // layout's root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_second_hand_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondHandRemindBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one break: if tv_second_hand_risk_remind is absent, id
    // still holds that ID and the thrown message names it.
    missingId: {
      id = R.id.tv_second_hand_risk_remind;
      TextView tvSecondHandRiskRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandRiskRemind == null) {
        break missingId;
      }

      return new ViewSecondHandRemindBinding((LinearLayout) rootView, tvSecondHandRiskRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
