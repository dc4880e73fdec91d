/*
 * Binds the activity_select_goods_pack_photo layout: a RelativeLayout root with a LinearLayout, a
 * RadioGroup, two RadioButtons and a text view. inflate yields the root and hands it to bind. bind
 * checks five ids in turn and only then calls the private constructor; the first absent id aborts
 * with a NullPointerException naming it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivitySelectGoodsPackPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectGoodsPackPhone;

  /**
   * rbNo and rbYes share a type, so the constructor relies on their position, rbNo before rbYes,
   * matching the alphabetical lookup order in bind.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Typed RadioGroup; whether rbNo and rbYes are its children is set by the layout, and exclusive
   * checking applies only to RadioButtons inside it.
   */
  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final PridalixTextView tvConfirm;

  private ActivitySelectGoodsPackPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectGoodsPackPhone, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgSelect,
      @NonNull PridalixTextView tvConfirm) {
    this.rootView = rootView;
    this.llSelectGoodsPackPhone = llSelectGoodsPackPhone;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgSelect = rgSelect;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsPackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsPackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the parent only lends layout params
    // and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_select_goods_pack_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsPackPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_select_goods_pack_phone;
      LinearLayout llSelectGoodsPackPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGoodsPackPhone == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSelect == null) {
        break missingId;
      }

      // tv_confirm is an R.id constant shared with the delivery goods list layout; because the
      // search starts at this rootView, it returns this layout's instance.
      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to RelativeLayout, and a
      // different root type fails here with a ClassCastException.
      return new ActivitySelectGoodsPackPhotoBinding((RelativeLayout) rootView,
          llSelectGoodsPackPhone, rbNo, rbYes, rgSelect, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
