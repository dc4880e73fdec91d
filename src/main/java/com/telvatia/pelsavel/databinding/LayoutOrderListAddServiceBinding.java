/*
 * Holds typed references to the seventeen views of the order list add-service layout: a
 * RelativeLayout root holding a switch checkbox, image and container views, another RelativeLayout
 * and a label. inflate turns R.layout.layout_order_list_add_service into a tree and forwards it to
 * bind, and bind also accepts a tree inflated elsewhere. bind checks each child id in a fixed
 * order and builds the binding only if all are present. Otherwise it throws with the name of the
 * first missing id.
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

public final class LayoutOrderListAddServiceBinding implements ViewBinding {
  /**
   * The layout's top element must be a RelativeLayout, since bind casts the root to that type
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckSwitcher;

  @NonNull
  public final ImageView imgChangePkg;

  @NonNull
  public final ImageView imgDelayMaintainPeriod;

  @NonNull
  public final ImageView imgFinePhoto;

  @NonNull
  public final ImageView imgOpenChange;

  @NonNull
  public final ImageView imgOpenDelay;

  @NonNull
  public final ImageView imgOpenFinePhoto;

  @NonNull
  public final ImageView imgOpenSplit;

  @NonNull
  public final ImageView imgSplitPkg;

  @NonNull
  public final LinearLayout linChangePkg;

  @NonNull
  public final LinearLayout linCloseStatus;

  @NonNull
  public final LinearLayout linDelayMaintainPeriod;

  @NonNull
  public final LinearLayout linFinePhoto;

  @NonNull
  public final LinearLayout linOpenStatus;

  @NonNull
  public final LinearLayout linSplitOrder;

  /**
   * A child RelativeLayout found by id, separate from the root even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout relAddService;

  @NonNull
  public final PridalixTextView tvAddService;

  /**
   * Private constructor reached only from bind, after every argument has passed its null check.
   */
  private LayoutOrderListAddServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckSwitcher, @NonNull ImageView imgChangePkg,
      @NonNull ImageView imgDelayMaintainPeriod, @NonNull ImageView imgFinePhoto,
      @NonNull ImageView imgOpenChange, @NonNull ImageView imgOpenDelay,
      @NonNull ImageView imgOpenFinePhoto, @NonNull ImageView imgOpenSplit,
      @NonNull ImageView imgSplitPkg, @NonNull LinearLayout linChangePkg,
      @NonNull LinearLayout linCloseStatus, @NonNull LinearLayout linDelayMaintainPeriod,
      @NonNull LinearLayout linFinePhoto, @NonNull LinearLayout linOpenStatus,
      @NonNull LinearLayout linSplitOrder, @NonNull RelativeLayout relAddService,
      @NonNull PridalixTextView tvAddService) {
    this.rootView = rootView;
    this.ckSwitcher = ckSwitcher;
    this.imgChangePkg = imgChangePkg;
    this.imgDelayMaintainPeriod = imgDelayMaintainPeriod;
    this.imgFinePhoto = imgFinePhoto;
    this.imgOpenChange = imgOpenChange;
    this.imgOpenDelay = imgOpenDelay;
    this.imgOpenFinePhoto = imgOpenFinePhoto;
    this.imgOpenSplit = imgOpenSplit;
    this.imgSplitPkg = imgSplitPkg;
    this.linChangePkg = linChangePkg;
    this.linCloseStatus = linCloseStatus;
    this.linDelayMaintainPeriod = linDelayMaintainPeriod;
    this.linFinePhoto = linFinePhoto;
    this.linOpenStatus = linOpenStatus;
    this.linSplitOrder = linSplitOrder;
    this.relAddService = relAddService;
    this.tvAddService = tvAddService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_list_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListAddServiceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ck_switcher;
      // ck_switcher must be a CheckBox or subclass. A view of another class under this id throws
      // ClassCastException from this assignment rather than the missing-view exception.
      CheckBox ckSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ckSwitcher == null) {
        break missingId;
      }

      id = R.id.img_change_pkg;
      ImageView imgChangePkg = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePkg == null) {
        break missingId;
      }

      id = R.id.img_delay_maintain_period;
      ImageView imgDelayMaintainPeriod = ViewBindings.findChildViewById(rootView, id);
      if (imgDelayMaintainPeriod == null) {
        break missingId;
      }

      id = R.id.img_fine_photo;
      ImageView imgFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFinePhoto == null) {
        break missingId;
      }

      id = R.id.img_open_change;
      ImageView imgOpenChange = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenChange == null) {
        break missingId;
      }

      id = R.id.img_open_delay;
      ImageView imgOpenDelay = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenDelay == null) {
        break missingId;
      }

      id = R.id.img_open_fine_photo;
      ImageView imgOpenFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenFinePhoto == null) {
        break missingId;
      }

      id = R.id.img_open_split;
      ImageView imgOpenSplit = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenSplit == null) {
        break missingId;
      }

      id = R.id.img_split_pkg;
      ImageView imgSplitPkg = ViewBindings.findChildViewById(rootView, id);
      if (imgSplitPkg == null) {
        break missingId;
      }

      id = R.id.lin_change_pkg;
      LinearLayout linChangePkg = ViewBindings.findChildViewById(rootView, id);
      if (linChangePkg == null) {
        break missingId;
      }

      id = R.id.lin_close_status;
      LinearLayout linCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (linCloseStatus == null) {
        break missingId;
      }

      id = R.id.lin_delay_maintain_period;
      LinearLayout linDelayMaintainPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linDelayMaintainPeriod == null) {
        break missingId;
      }

      id = R.id.lin_fine_photo;
      LinearLayout linFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linFinePhoto == null) {
        break missingId;
      }

      id = R.id.lin_open_status;
      LinearLayout linOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (linOpenStatus == null) {
        break missingId;
      }

      // Lookups run top to bottom. If only lin_split_order is absent, the fourteen lookups above
      // succeed, id is R.id.lin_split_order at the break, and rel_add_service and tv_add_service
      // are never searched.
      id = R.id.lin_split_order;
      LinearLayout linSplitOrder = ViewBindings.findChildViewById(rootView, id);
      if (linSplitOrder == null) {
        break missingId;
      }

      id = R.id.rel_add_service;
      RelativeLayout relAddService = ViewBindings.findChildViewById(rootView, id);
      if (relAddService == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      PridalixTextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all seventeen lookups, so a wrong root type shows
      // up as ClassCastException here, not as the missing-view message. The argument order must
      // follow the constructor, since the eight ImageView and six LinearLayout parameters can be
      // swapped without a compile error.
      return new LayoutOrderListAddServiceBinding((RelativeLayout) rootView, ckSwitcher,
          imgChangePkg, imgDelayMaintainPeriod, imgFinePhoto, imgOpenChange, imgOpenDelay,
          imgOpenFinePhoto, imgOpenSplit, imgSplitPkg, linChangePkg, linCloseStatus,
          linDelayMaintainPeriod, linFinePhoto, linOpenStatus, linSplitOrder, relAddService,
          tvAddService);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
