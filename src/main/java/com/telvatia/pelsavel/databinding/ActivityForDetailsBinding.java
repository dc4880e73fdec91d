/*
 * Binds the activity_for_details layout to fourteen required views under a RelativeLayout root.
 * Beside img_back, rel_title, text_title and rel_temp, they include a group of refund_detail
 * views: an ImageView, a LinearLayout, a RelativeLayout and seven PridalixTextViews. inflate
 * builds the tree and hands its root to bind. bind looks the ids up one at a time and either
 * returns a complete binding or throws, naming the first missing id. No partially filled binding
 * is ever created.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityForDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView refundDetailImg;

  @NonNull
  public final LinearLayout refundDetailLin;

  @NonNull
  public final RelativeLayout refundDetailRelDolog;

  @NonNull
  public final PridalixTextView refundDetailTextBarcode;

  @NonNull
  public final PridalixTextView refundDetailTextDolog;

  @NonNull
  public final PridalixTextView refundDetailTextName;

  @NonNull
  public final PridalixTextView refundDetailTextNum;

  @NonNull
  public final PridalixTextView refundDetailTextPrice;

  @NonNull
  public final PridalixTextView refundDetailTextProperty;

  @NonNull
  public final PridalixTextView refundDetailTextStatus;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a non-null
   * lookup result.
   */
  private ActivityForDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView refundDetailImg, @NonNull LinearLayout refundDetailLin,
      @NonNull RelativeLayout refundDetailRelDolog,
      @NonNull PridalixTextView refundDetailTextBarcode,
      @NonNull PridalixTextView refundDetailTextDolog,
      @NonNull PridalixTextView refundDetailTextName, @NonNull PridalixTextView refundDetailTextNum,
      @NonNull PridalixTextView refundDetailTextPrice,
      @NonNull PridalixTextView refundDetailTextProperty,
      @NonNull PridalixTextView refundDetailTextStatus, @NonNull RelativeLayout relTemp,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.refundDetailImg = refundDetailImg;
    this.refundDetailLin = refundDetailLin;
    this.refundDetailRelDolog = refundDetailRelDolog;
    this.refundDetailTextBarcode = refundDetailTextBarcode;
    this.refundDetailTextDolog = refundDetailTextDolog;
    this.refundDetailTextName = refundDetailTextName;
    this.refundDetailTextNum = refundDetailTextNum;
    this.refundDetailTextPrice = refundDetailTextPrice;
    this.refundDetailTextProperty = refundDetailTextProperty;
    this.refundDetailTextStatus = refundDetailTextStatus;
    this.relTemp = relTemp;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The inflater returns the parent when attachToRoot is
    // true, which would make bind cast the parent to RelativeLayout and search its subtree instead
    // of this layout's.
    View root = inflater.inflate(R.layout.activity_for_details, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a RelativeLayout, and the fourteen ids are looked up beneath it.
   */
  @NonNull
  public static ActivityForDetailsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in this order and the first null stops the block. A layout without
    // refund_detail_text_price reports that id even if rel_temp, checked later, is missing too.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.refund_detail_img;
      ImageView refundDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailImg == null) {
        break missingId;
      }

      id = R.id.refund_detail_lin;
      LinearLayout refundDetailLin = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailLin == null) {
        break missingId;
      }

      id = R.id.refund_detail_rel_dolog;
      RelativeLayout refundDetailRelDolog = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailRelDolog == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_barcode;
      PridalixTextView refundDetailTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextBarcode == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_dolog;
      PridalixTextView refundDetailTextDolog = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextDolog == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_name;
      PridalixTextView refundDetailTextName = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextName == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_num;
      PridalixTextView refundDetailTextNum = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextNum == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_price;
      PridalixTextView refundDetailTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextPrice == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_property;
      PridalixTextView refundDetailTextProperty = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextProperty == null) {
        break missingId;
      }

      id = R.id.refund_detail_text_status;
      PridalixTextView refundDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailTextStatus == null) {
        break missingId;
      }

      // rel_temp is required like the rest; removing it from the layout makes every bind call
      // throw.
      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share the
      // PridalixTextView type, so a swap would still compile but bind the wrong views. The root
      // cast throws ClassCastException if the layout's top element stops being a RelativeLayout.
      return new ActivityForDetailsBinding((RelativeLayout) rootView, imgBack, refundDetailImg,
          refundDetailLin, refundDetailRelDolog, refundDetailTextBarcode, refundDetailTextDolog,
          refundDetailTextName, refundDetailTextNum, refundDetailTextPrice, refundDetailTextProperty,
          refundDetailTextStatus, relTemp, relTitle, textTitle);
    }
    // id holds the id whose lookup failed. getResourceName expands it to package:type/entry form,
    // so the message ends in, for example, :id/rel_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
