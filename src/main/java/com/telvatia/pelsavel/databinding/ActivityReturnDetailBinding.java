/*
 * Binds the activity_return_detail layout to typed fields for fourteen child views plus a
 * RelativeLayout root. Both inflate overloads funnel into bind, which looks up each child by id in
 * a fixed order and builds the binding only when all of them exist. The first id found missing is
 * turned into its resource name and thrown as a NullPointerException, so a partial binding is
 * never returned. Field types fix what each lookup is assigned to; a view of another class under
 * the same id fails at that assignment.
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
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityReturnDetailBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as LinearLayout although the id reads rel_content, so the layout must declare a
   * LinearLayout, or a subclass, under that id.
   */
  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final DashLineRelativeLayout relPkgWeight;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ImageView returnDetailImg;

  @NonNull
  public final PridalixTextView returnDetailTextBarcode;

  @NonNull
  public final PridalixTextView returnDetailTextDolog;

  @NonNull
  public final PridalixTextView returnDetailTextName;

  @NonNull
  public final PridalixTextView returnDetailTextNum;

  @NonNull
  public final PridalixTextView returnDetailTextPrice;

  @NonNull
  public final PridalixTextView returnDetailTextStatus;

  @NonNull
  public final PridalixTextView returnDetailTextType;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private, reached only from bind once every lookup succeeded; it copies the fourteen references
   * into final fields unchanged.
   */
  private ActivityReturnDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout relContent, @NonNull DashLineRelativeLayout relPkgWeight,
      @NonNull RelativeLayout relTemp, @NonNull RelativeLayout relTitle,
      @NonNull ImageView returnDetailImg, @NonNull PridalixTextView returnDetailTextBarcode,
      @NonNull PridalixTextView returnDetailTextDolog,
      @NonNull PridalixTextView returnDetailTextName, @NonNull PridalixTextView returnDetailTextNum,
      @NonNull PridalixTextView returnDetailTextPrice,
      @NonNull PridalixTextView returnDetailTextStatus,
      @NonNull PridalixTextView returnDetailTextType, @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relContent = relContent;
    this.relPkgWeight = relPkgWeight;
    this.relTemp = relTemp;
    this.relTitle = relTitle;
    this.returnDetailImg = returnDetailImg;
    this.returnDetailTextBarcode = returnDetailTextBarcode;
    this.returnDetailTextDolog = returnDetailTextDolog;
    this.returnDetailTextName = returnDetailTextName;
    this.returnDetailTextNum = returnDetailTextNum;
    this.returnDetailTextPrice = returnDetailTextPrice;
    this.returnDetailTextStatus = returnDetailTextStatus;
    this.returnDetailTextType = returnDetailTextType;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the value handed to bind is always
    // the layout root, not the parent. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break leaves it
    // naming the earliest missing view, not every missing one.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_content;
      LinearLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      // The DashLineRelativeLayout type means the layout must use that widget class under
      // rel_pkg_weight.
      id = R.id.rel_pkg_weight;
      DashLineRelativeLayout relPkgWeight = ViewBindings.findChildViewById(rootView, id);
      if (relPkgWeight == null) {
        break missingId;
      }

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

      id = R.id.return_detail_img;
      ImageView returnDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailImg == null) {
        break missingId;
      }

      id = R.id.return_detail_text_barcode;
      PridalixTextView returnDetailTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextBarcode == null) {
        break missingId;
      }

      id = R.id.return_detail_text_dolog;
      PridalixTextView returnDetailTextDolog = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextDolog == null) {
        break missingId;
      }

      id = R.id.return_detail_text_name;
      PridalixTextView returnDetailTextName = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextName == null) {
        break missingId;
      }

      id = R.id.return_detail_text_num;
      PridalixTextView returnDetailTextNum = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextNum == null) {
        break missingId;
      }

      id = R.id.return_detail_text_price;
      PridalixTextView returnDetailTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextPrice == null) {
        break missingId;
      }

      id = R.id.return_detail_text_status;
      PridalixTextView returnDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextStatus == null) {
        break missingId;
      }

      id = R.id.return_detail_text_type;
      PridalixTextView returnDetailTextType = ViewBindings.findChildViewById(rootView, id);
      if (returnDetailTextType == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout; another root class fails here with a
      // ClassCastException before any binding exists.
      return new ActivityReturnDetailBinding((RelativeLayout) rootView, imgBack, relContent,
          relPkgWeight, relTemp, relTitle, returnDetailImg, returnDetailTextBarcode,
          returnDetailTextDolog, returnDetailTextName, returnDetailTextNum, returnDetailTextPrice,
          returnDetailTextStatus, returnDetailTextType, textTitle);
    }
    // Reached only after a break. For example, if the other thirteen views were found and
    // text_title was not, id is R.id.text_title and getResourceName yields its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
