/*
 * Binds the pack-preview layout, whose root is a LinearLayout. inflate expands
 * R.layout.activity_apply_pack_preview and bind finds six child views by id, storing them in
 * public final fields beside the root. An instance is only built when every lookup succeeds.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityApplyPackPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ck1;

  @NonNull
  public final RadioButton ck2;

  @NonNull
  public final RelativeLayout relSelect1;

  @NonNull
  public final RelativeLayout relSelect2;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final PridalixTextView tvTopRemind;

  private ActivityApplyPackPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ck1, @NonNull RadioButton ck2, @NonNull RelativeLayout relSelect1,
      @NonNull RelativeLayout relSelect2, @NonNull TextView tvApply,
      @NonNull PridalixTextView tvTopRemind) {
    this.rootView = rootView;
    this.ck1 = ck1;
    this.ck2 = ck2;
    this.relSelect1 = relSelect1;
    this.relSelect2 = relSelect2;
    this.tvApply = tvApply;
    this.tvTopRemind = tvTopRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPackPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPackPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root that bind needs, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_pack_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPackPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ck_1;
      // id is set before each lookup so a break keeps the failing id. A layout lacking ck_2 would
      // be reported as R.id.ck_2, after ck_1 was found.
      RadioButton ck1 = ViewBindings.findChildViewById(rootView, id);
      if (ck1 == null) {
        break missingId;
      }

      id = R.id.ck_2;
      RadioButton ck2 = ViewBindings.findChildViewById(rootView, id);
      if (ck2 == null) {
        break missingId;
      }

      id = R.id.rel_select1;
      RelativeLayout relSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (relSelect1 == null) {
        break missingId;
      }

      id = R.id.rel_select2;
      RelativeLayout relSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (relSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_top_remind;
      PridalixTextView tvTopRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRemind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all six lookups have succeeded.
      return new ActivityApplyPackPreviewBinding((LinearLayout) rootView, ck1, ck2, relSelect1,
          relSelect2, tvApply, tvTopRemind);
    }
    // getResourceName expands the kept id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
