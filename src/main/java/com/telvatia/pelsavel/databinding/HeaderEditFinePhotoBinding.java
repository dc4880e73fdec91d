/*
 * Binds header_edit_fine_photo to typed handles for a CheckBox, an ImageView, a RelativeLayout,
 * three PridalixTextView children and a plain View with the id view, all under a LinearLayout
 * root. Both inflate methods end in bind, which checks the seven children in a fixed order. It
 * constructs the binding only when all seven are present, so every field is non-null afterwards;
 * otherwise it throws with the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderEditFinePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RelativeLayout relDiscountDetail;

  @NonNull
  public final PridalixTextView tvDiscountDetail;

  @NonNull
  public final PridalixTextView tvFinePhotoTopTip;

  @NonNull
  public final PridalixTextView tvShopName;

  /**
   * Typed only as View, so a view of any class with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind's checked lookups.
   */
  private HeaderEditFinePhotoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull ImageView ivShop, @NonNull RelativeLayout relDiscountDetail,
      @NonNull PridalixTextView tvDiscountDetail, @NonNull PridalixTextView tvFinePhotoTopTip,
      @NonNull PridalixTextView tvShopName, @NonNull View view) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.ivShop = ivShop;
    this.relDiscountDetail = relDiscountDetail;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvFinePhotoTopTip = tvFinePhotoTopTip;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEditFinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEditFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind gets the new root. When attachment is asked for, it is done by
    // the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_edit_fine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEditFinePhotoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress. For example, if rel_discount_detail is absent, the break
    // leaves id as R.id.rel_discount_detail and the four later lookups are skipped.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rel_discount_detail;
      RelativeLayout relDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (relDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail;
      PridalixTextView tvDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_fine_photo_top_tip;
      PridalixTextView tvFinePhotoTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhotoTopTip == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HeaderEditFinePhotoBinding((LinearLayout) rootView, cbAll, ivShop,
          relDiscountDetail, tvDiscountDetail, tvFinePhotoTopTip, tvShopName, view);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
