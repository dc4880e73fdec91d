/*
 * Turns the item_delay_maintain_period_gooditem layout into a holder of typed references to its
 * LinearLayout root and sixteen child views: a plain View, a DashLineRelativeLayout, an EditText,
 * three LinearLayouts, a RelativeLayout, a CheckBox, an ImageView and seven text views. Both
 * inflate methods build the tree and hand it to bind, which looks the children up in a fixed
 * order. bind calls the private constructor only when every child is found. The first missing
 * child makes bind throw a NullPointerException naming it, so no caller ever sees a holder with a
 * null field.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ItemDelayMaintainPeriodGooditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line is accepted and only the methods
   * common to all views are available.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final DashLineRelativeLayout dashLineDeadline;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linEdittext;

  @NonNull
  public final LinearLayout linReduce;

  @NonNull
  public final RelativeLayout rlExpertUnSelect;

  /**
   * The only CheckBox in this layout; callers read and set its checked state through this field.
   */
  @NonNull
  public final CheckBox transportGoodItemCheckbox;

  @NonNull
  public final ImageView transportGoodItemImg;

  @NonNull
  public final PridalixTextView tvAdd;

  @NonNull
  public final PridalixTextView tvDeadline;

  @NonNull
  public final PridalixTextView tvDelay;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvReduce;

  @NonNull
  public final PridalixTextView tvUnitPrice;

  /**
   * Private, and bind is its sole caller, so every argument has already been checked for null.
   */
  private ItemDelayMaintainPeriodGooditemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull DashLineRelativeLayout dashLineDeadline,
      @NonNull EditText etNum, @NonNull LinearLayout linAdd, @NonNull LinearLayout linEdittext,
      @NonNull LinearLayout linReduce, @NonNull RelativeLayout rlExpertUnSelect,
      @NonNull CheckBox transportGoodItemCheckbox, @NonNull ImageView transportGoodItemImg,
      @NonNull PridalixTextView tvAdd, @NonNull PridalixTextView tvDeadline,
      @NonNull PridalixTextView tvDelay, @NonNull PridalixTextView tvGoodsBarcode,
      @NonNull PridalixTextView tvGoodsName, @NonNull PridalixTextView tvReduce,
      @NonNull PridalixTextView tvUnitPrice) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dashLineDeadline = dashLineDeadline;
    this.etNum = etNum;
    this.linAdd = linAdd;
    this.linEdittext = linEdittext;
    this.linReduce = linReduce;
    this.rlExpertUnSelect = rlExpertUnSelect;
    this.transportGoodItemCheckbox = transportGoodItemCheckbox;
    this.transportGoodItemImg = transportGoodItemImg;
    this.tvAdd = tvAdd;
    this.tvDeadline = tvDeadline;
    this.tvDelay = tvDelay;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvGoodsName = tvGoodsName;
    this.tvReduce = tvReduce;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelayMaintainPeriodGooditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no LayoutParams from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelayMaintainPeriodGooditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only shapes the root's LayoutParams, and
    // the addView below attaches it, which throws NullPointerException if the flag is true and the
    // parent is null.
    View root = inflater.inflate(R.layout.item_delay_maintain_period_gooditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelayMaintainPeriodGooditemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The shared id is set before every lookup so that a break leaves it naming the failed one.
      // If et_num and tv_unit_price are both missing, et_num is reported, because it comes third
      // and the checks stop there.
      id = R.id.bottom_line;
      // findChildViewById searches only below the root; if the root is not a ViewGroup, this first
      // lookup already returns null and bottom_line is reported missing.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dash_line_deadline;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of breaking out.
      DashLineRelativeLayout dashLineDeadline = ViewBindings.findChildViewById(rootView, id);
      if (dashLineDeadline == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.lin_edittext;
      LinearLayout linEdittext = ViewBindings.findChildViewById(rootView, id);
      if (linEdittext == null) {
        break missingId;
      }

      id = R.id.lin_reduce;
      LinearLayout linReduce = ViewBindings.findChildViewById(rootView, id);
      if (linReduce == null) {
        break missingId;
      }

      id = R.id.rl_expert_un_select;
      RelativeLayout rlExpertUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertUnSelect == null) {
        break missingId;
      }

      id = R.id.transport_good_item_checkbox;
      CheckBox transportGoodItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_img;
      ImageView transportGoodItemImg = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemImg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      PridalixTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      PridalixTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      PridalixTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      PridalixTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen checks passed. The cast fails with ClassCastException if
      // the root is not a LinearLayout, and the arguments must keep the constructor's order
      // because the seven text views share one type.
      return new ItemDelayMaintainPeriodGooditemBinding((LinearLayout) rootView, bottomLine,
          dashLineDeadline, etNum, linAdd, linEdittext, linReduce, rlExpertUnSelect,
          transportGoodItemCheckbox, transportGoodItemImg, tvAdd, tvDeadline, tvDelay,
          tvGoodsBarcode, tvGoodsName, tvReduce, tvUnitPrice);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // com.telvatia.pelsavel:id/tv_unit_price when the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
