/*
 * Binds the delivery_good_item layout: a RelativeLayout root with eighteen child views, made up of
 * images, linear and relative layouts, a TagFlowLayout, a CheckBox, a MyRelativeLayout and several
 * text views. inflate creates the tree, and bind resolves every child by id, building the holder
 * only when all eighteen are present. Each public field is final and set once in the private
 * constructor, so code using a holder always reads the same view objects.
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
import com.telvatia.pelsavel.view.MyRelativeLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DeliveryGoodItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout because bind casts the given view to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCountDown;

  @NonNull
  public final ImageView ivPackageSingleShow;

  @NonNull
  public final ImageView ivSBPackageType;

  @NonNull
  public final LinearLayout linBottomLine;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relCountDown;

  @NonNull
  public final TagFlowLayout tagFlowLayoutUndelivery;

  @NonNull
  public final CheckBox transportGoodItemCheckbox;

  @NonNull
  public final PridalixTextView transportGoodItemDi;

  @NonNull
  public final ImageView transportGoodItemImg;

  @NonNull
  public final LinearLayout transportGoodItemLinTemp;

  /**
   * Declared as MyRelativeLayout, so the view under transport_good_item_rel_checkbox must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyRelativeLayout transportGoodItemRelCheckbox;

  @NonNull
  public final PridalixTextView transportGoodItemTextName;

  @NonNull
  public final PridalixTextView transportGoodItemTextNum;

  @NonNull
  public final PridalixTextView transportGoodItemTextType;

  @NonNull
  public final PridalixTextView transportGoodItemTextVolume;

  @NonNull
  public final PridalixTextView transportGoodItemTextWeight;

  @NonNull
  public final PridalixTextView tvCountDown;

  /**
   * Argument order matches field order, and bind passes the views in exactly that order. Adding or
   * removing a view means changing the field, this list and the call in bind together.
   */
  private DeliveryGoodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountDown, @NonNull ImageView ivPackageSingleShow,
      @NonNull ImageView ivSBPackageType, @NonNull LinearLayout linBottomLine,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relCountDown,
      @NonNull TagFlowLayout tagFlowLayoutUndelivery, @NonNull CheckBox transportGoodItemCheckbox,
      @NonNull PridalixTextView transportGoodItemDi, @NonNull ImageView transportGoodItemImg,
      @NonNull LinearLayout transportGoodItemLinTemp,
      @NonNull MyRelativeLayout transportGoodItemRelCheckbox,
      @NonNull PridalixTextView transportGoodItemTextName,
      @NonNull PridalixTextView transportGoodItemTextNum,
      @NonNull PridalixTextView transportGoodItemTextType,
      @NonNull PridalixTextView transportGoodItemTextVolume,
      @NonNull PridalixTextView transportGoodItemTextWeight,
      @NonNull PridalixTextView tvCountDown) {
    this.rootView = rootView;
    this.imgCountDown = imgCountDown;
    this.ivPackageSingleShow = ivPackageSingleShow;
    this.ivSBPackageType = ivSBPackageType;
    this.linBottomLine = linBottomLine;
    this.relContent = relContent;
    this.relCountDown = relCountDown;
    this.tagFlowLayoutUndelivery = tagFlowLayoutUndelivery;
    this.transportGoodItemCheckbox = transportGoodItemCheckbox;
    this.transportGoodItemDi = transportGoodItemDi;
    this.transportGoodItemImg = transportGoodItemImg;
    this.transportGoodItemLinTemp = transportGoodItemLinTemp;
    this.transportGoodItemRelCheckbox = transportGoodItemRelCheckbox;
    this.transportGoodItemTextName = transportGoodItemTextName;
    this.transportGoodItemTextNum = transportGoodItemTextNum;
    this.transportGoodItemTextType = transportGoodItemTextType;
    this.transportGoodItemTextVolume = transportGoodItemTextVolume;
    this.transportGoodItemTextWeight = transportGoodItemTextWeight;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent but is told not to attach, so parent only shapes the root's layout
    // params. Attachment, when asked for, is done by addView just below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.delivery_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree is checked by bind, so a layout lacking any of the eighteen ids
    // fails here rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static DeliveryGoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Eighteen lookups run in a fixed order, each leaving on its first null. For example, if
    // lin_bottom_line and tv_count_down are both absent, the first three succeed, the fourth
    // breaks, and the error names lin_bottom_line, not tv_count_down.
    missingId: {
      id = R.id.img_count_down;
      ImageView imgCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountDown == null) {
        break missingId;
      }

      id = R.id.iv_package_single_show;
      ImageView ivPackageSingleShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageSingleShow == null) {
        break missingId;
      }

      id = R.id.iv_s_b_package_type;
      ImageView ivSBPackageType = ViewBindings.findChildViewById(rootView, id);
      if (ivSBPackageType == null) {
        break missingId;
      }

      id = R.id.lin_bottom_line;
      LinearLayout linBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (linBottomLine == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_count_down;
      RelativeLayout relCountDown = ViewBindings.findChildViewById(rootView, id);
      if (relCountDown == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_undelivery;
      // findChildViewById is generic, so the result is cast to TagFlowLayout at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      TagFlowLayout tagFlowLayoutUndelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutUndelivery == null) {
        break missingId;
      }

      id = R.id.transport_good_item_checkbox;
      CheckBox transportGoodItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_di;
      PridalixTextView transportGoodItemDi = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemDi == null) {
        break missingId;
      }

      id = R.id.transport_good_item_img;
      ImageView transportGoodItemImg = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemImg == null) {
        break missingId;
      }

      id = R.id.transport_good_item_lin_temp;
      LinearLayout transportGoodItemLinTemp = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemLinTemp == null) {
        break missingId;
      }

      id = R.id.transport_good_item_rel_checkbox;
      MyRelativeLayout transportGoodItemRelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemRelCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_name;
      PridalixTextView transportGoodItemTextName = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextName == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_num;
      PridalixTextView transportGoodItemTextNum = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextNum == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_type;
      PridalixTextView transportGoodItemTextType = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextType == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_volume;
      PridalixTextView transportGoodItemTextVolume = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextVolume == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_weight;
      PridalixTextView transportGoodItemTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextWeight == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      PridalixTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; the cast requires the root to be a
      // RelativeLayout.
      return new DeliveryGoodItemBinding((RelativeLayout) rootView, imgCountDown,
          ivPackageSingleShow, ivSBPackageType, linBottomLine, relContent, relCountDown,
          tagFlowLayoutUndelivery, transportGoodItemCheckbox, transportGoodItemDi,
          transportGoodItemImg, transportGoodItemLinTemp, transportGoodItemRelCheckbox,
          transportGoodItemTextName, transportGoodItemTextNum, transportGoodItemTextType,
          transportGoodItemTextVolume, transportGoodItemTextWeight, tvCountDown);
    }
    // id still holds the value set just before the failing lookup, so the name is that of the
    // first absent view, in package:type/entry form, for example ending in :id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
