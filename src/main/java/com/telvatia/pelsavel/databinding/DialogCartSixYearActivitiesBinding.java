/*
 * Holds typed references to the views of dialog_cart_six_year_activities: a dismiss ImageView and
 * four TextViews. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and returns the holder only when all five are present;
 * otherwise it throws with the name of the first absent id. Fields are final and set once in the
 * private constructor, so a binding never changes which views it points at.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogCartSixYearActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final TextView tvHasGetPoint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWillGetPoint;

  private DialogCartSixYearActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull TextView tvHasGetPoint, @NonNull TextView tvTip,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWillGetPoint) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvHasGetPoint = tvHasGetPoint;
    this.tvTip = tvTip;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWillGetPoint = tvWillGetPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartSixYearActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never added to
    // one; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartSixYearActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cart_six_year_activities, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartSixYearActivitiesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in declaration order. If tv_tip and tv_total_money were both absent, the
    // exception would name only tv_tip, because the block exits at the first miss.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_has_get_point;
      TextView tvHasGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHasGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_will_get_point;
      TextView tvWillGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWillGetPoint == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogCartSixYearActivitiesBinding((LinearLayout) rootView, imgDismiss,
          tvHasGetPoint, tvTip, tvTotalMoney, tvWillGetPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
