/*
 * Gives typed access to the views of the item_rebate_mine_list layout, so callers read fields
 * instead of looking up ids again and again. A binding object is only ever built by bind, and both
 * inflate overloads call bind once the layout is inflated. bind looks up 26 child views by id in a
 * fixed order and builds the object only if every one is found. Otherwise it throws a
 * NullPointerException that names the resource of the first id it could not find. Every field is
 * final and set once in the private constructor, so each view reference stays fixed for the life
 * of the binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRebateMineListBinding implements ViewBinding {
  /**
   * The top-level view that was passed to bind, cast to LinearLayout; it is exposed only through
   * getRoot, while the child views below are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRebateMineFanImg;

  @NonNull
  public final ImageView ivRebateMinePlatform;

  @NonNull
  public final ImageView ivRebateMineSettlement;

  @NonNull
  public final LinearLayout llRebateMineActoin;

  @NonNull
  public final LinearLayout llRebateMineSettlement;

  /**
   * Only the RecyclerView reference is held here; the caller must attach an adapter and a layout
   * manager before this list shows any rows.
   */
  @NonNull
  public final RecyclerView ryMineRebateOptionlist;

  @NonNull
  public final PridalixTextView tvRebateMineFanCopy;

  @NonNull
  public final PridalixTextView tvRebateMineFanMoney;

  @NonNull
  public final PridalixTextView tvRebateMineFanMoneyNumber;

  @NonNull
  public final PridalixTextView tvRebateMineFanNumber;

  @NonNull
  public final PridalixTextView tvRebateMineFanRealMoneyNumber;

  /**
   * This is the one field typed ColorGradientTextView rather than PridalixTextView. The view in
   * the layout under tv_rebate_mine_fan_state must be that class or a subclass, or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final ColorGradientTextView tvRebateMineFanState;

  @NonNull
  public final PridalixTextView tvRebateMineFanTitle;

  @NonNull
  public final PridalixTextView tvRebateMinePayDescribe;

  @NonNull
  public final PridalixTextView tvRebateMinePayNumber;

  @NonNull
  public final PridalixTextView tvRebateMinePayTime;

  @NonNull
  public final PridalixTextView tvRebateMinePayTitleTime;

  @NonNull
  public final PridalixTextView tvRebateMinePayingDescribe;

  @NonNull
  public final PridalixTextView tvRebateMineProportion;

  @NonNull
  public final PridalixTextView tvRebateMineProportionNumber;

  @NonNull
  public final PridalixTextView tvRebateMineRealpayDescribe;

  @NonNull
  public final PridalixTextView tvRebateMineRealpayNumber;

  @NonNull
  public final PridalixTextView tvRebateMineRealpayingDescribe;

  @NonNull
  public final PridalixTextView tvRebateMineSettlement;

  @NonNull
  public final PridalixTextView tvRebateMineSignTime;

  @NonNull
  public final PridalixTextView tvRebateMineSignTitleTime;

  private ItemRebateMineListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRebateMineFanImg,
      @NonNull ImageView ivRebateMinePlatform, @NonNull ImageView ivRebateMineSettlement,
      @NonNull LinearLayout llRebateMineActoin, @NonNull LinearLayout llRebateMineSettlement,
      @NonNull RecyclerView ryMineRebateOptionlist, @NonNull PridalixTextView tvRebateMineFanCopy,
      @NonNull PridalixTextView tvRebateMineFanMoney,
      @NonNull PridalixTextView tvRebateMineFanMoneyNumber,
      @NonNull PridalixTextView tvRebateMineFanNumber,
      @NonNull PridalixTextView tvRebateMineFanRealMoneyNumber,
      @NonNull ColorGradientTextView tvRebateMineFanState,
      @NonNull PridalixTextView tvRebateMineFanTitle,
      @NonNull PridalixTextView tvRebateMinePayDescribe,
      @NonNull PridalixTextView tvRebateMinePayNumber,
      @NonNull PridalixTextView tvRebateMinePayTime,
      @NonNull PridalixTextView tvRebateMinePayTitleTime,
      @NonNull PridalixTextView tvRebateMinePayingDescribe,
      @NonNull PridalixTextView tvRebateMineProportion,
      @NonNull PridalixTextView tvRebateMineProportionNumber,
      @NonNull PridalixTextView tvRebateMineRealpayDescribe,
      @NonNull PridalixTextView tvRebateMineRealpayNumber,
      @NonNull PridalixTextView tvRebateMineRealpayingDescribe,
      @NonNull PridalixTextView tvRebateMineSettlement,
      @NonNull PridalixTextView tvRebateMineSignTime,
      @NonNull PridalixTextView tvRebateMineSignTitleTime) {
    this.rootView = rootView;
    this.ivRebateMineFanImg = ivRebateMineFanImg;
    this.ivRebateMinePlatform = ivRebateMinePlatform;
    this.ivRebateMineSettlement = ivRebateMineSettlement;
    this.llRebateMineActoin = llRebateMineActoin;
    this.llRebateMineSettlement = llRebateMineSettlement;
    this.ryMineRebateOptionlist = ryMineRebateOptionlist;
    this.tvRebateMineFanCopy = tvRebateMineFanCopy;
    this.tvRebateMineFanMoney = tvRebateMineFanMoney;
    this.tvRebateMineFanMoneyNumber = tvRebateMineFanMoneyNumber;
    this.tvRebateMineFanNumber = tvRebateMineFanNumber;
    this.tvRebateMineFanRealMoneyNumber = tvRebateMineFanRealMoneyNumber;
    this.tvRebateMineFanState = tvRebateMineFanState;
    this.tvRebateMineFanTitle = tvRebateMineFanTitle;
    this.tvRebateMinePayDescribe = tvRebateMinePayDescribe;
    this.tvRebateMinePayNumber = tvRebateMinePayNumber;
    this.tvRebateMinePayTime = tvRebateMinePayTime;
    this.tvRebateMinePayTitleTime = tvRebateMinePayTitleTime;
    this.tvRebateMinePayingDescribe = tvRebateMinePayingDescribe;
    this.tvRebateMineProportion = tvRebateMineProportion;
    this.tvRebateMineProportionNumber = tvRebateMineProportionNumber;
    this.tvRebateMineRealpayDescribe = tvRebateMineRealpayDescribe;
    this.tvRebateMineRealpayNumber = tvRebateMineRealpayNumber;
    this.tvRebateMineRealpayingDescribe = tvRebateMineRealpayingDescribe;
    this.tvRebateMineSettlement = tvRebateMineSettlement;
    this.tvRebateMineSignTime = tvRebateMineSignTime;
    this.tvRebateMineSignTitleTime = tvRebateMineSignTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing a non-null parent still lets the root's layout_ attributes become
    // LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.item_rebate_mine_list, parent, false);
    // parent is optional only when attachToParent is false; with true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      // addView puts the root after any children the parent already has.
      parent.addView(root);
    }
    // Runs the same whether or not the root was attached, since bind looks only below the root it
    // is given.
    return bind(root);
  }

  @NonNull
  public static ItemRebateMineListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // The lookup order sets which id the error names when more than one view is missing. For
    // example, if both iv_rebate_mine_platform and tv_rebate_mine_fan_copy are absent, the loop
    // stops at the platform image and reports that id.
    missingId: {
      id = R.id.iv_rebate_mine_fan_img;
      ImageView ivRebateMineFanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateMineFanImg == null) {
        break missingId;
      }

      id = R.id.iv_rebate_mine_platform;
      ImageView ivRebateMinePlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateMinePlatform == null) {
        break missingId;
      }

      id = R.id.iv_rebate_mine_settlement;
      ImageView ivRebateMineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateMineSettlement == null) {
        break missingId;
      }

      id = R.id.ll_rebate_mine_actoin;
      LinearLayout llRebateMineActoin = ViewBindings.findChildViewById(rootView, id);
      if (llRebateMineActoin == null) {
        break missingId;
      }

      id = R.id.ll_rebate_mine_settlement;
      LinearLayout llRebateMineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llRebateMineSettlement == null) {
        break missingId;
      }

      id = R.id.ry_mine_rebate_optionlist;
      RecyclerView ryMineRebateOptionlist = ViewBindings.findChildViewById(rootView, id);
      if (ryMineRebateOptionlist == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_fan_copy;
      PridalixTextView tvRebateMineFanCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanCopy == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_fan_money;
      PridalixTextView tvRebateMineFanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanMoney == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_fan_money_number;
      PridalixTextView tvRebateMineFanMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_fan_number;
      PridalixTextView tvRebateMineFanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanNumber == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_fan_real_money_number;
      PridalixTextView tvRebateMineFanRealMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanRealMoneyNumber == null) {
        break missingId;
      }

      // The result is assigned to a ColorGradientTextView variable, so a view of another class
      // under this id throws a ClassCastException here instead of the missing-view error.
      id = R.id.tv_rebate_mine_fan_state;
      ColorGradientTextView tvRebateMineFanState = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanState == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_fan_title;
      PridalixTextView tvRebateMineFanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineFanTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_pay_describe;
      PridalixTextView tvRebateMinePayDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMinePayDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_pay_number;
      PridalixTextView tvRebateMinePayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMinePayNumber == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_pay_time;
      PridalixTextView tvRebateMinePayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMinePayTime == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_pay_title_time;
      PridalixTextView tvRebateMinePayTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMinePayTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_paying_describe;
      PridalixTextView tvRebateMinePayingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMinePayingDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_proportion;
      PridalixTextView tvRebateMineProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineProportion == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_proportion_number;
      PridalixTextView tvRebateMineProportionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineProportionNumber == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_realpay_describe;
      PridalixTextView tvRebateMineRealpayDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineRealpayDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_realpay_number;
      PridalixTextView tvRebateMineRealpayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineRealpayNumber == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_realpaying_describe;
      PridalixTextView tvRebateMineRealpayingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineRealpayingDescribe == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_settlement;
      PridalixTextView tvRebateMineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineSettlement == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_sign_time;
      PridalixTextView tvRebateMineSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineSignTime == null) {
        break missingId;
      }

      id = R.id.tv_rebate_mine_sign_title_time;
      PridalixTextView tvRebateMineSignTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineSignTitleTime == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast of rootView to LinearLayout still
      // throws a ClassCastException if bind is handed a root of any other type, even when every
      // child was found.
      return new ItemRebateMineListBinding((LinearLayout) rootView, ivRebateMineFanImg,
          ivRebateMinePlatform, ivRebateMineSettlement, llRebateMineActoin, llRebateMineSettlement,
          ryMineRebateOptionlist, tvRebateMineFanCopy, tvRebateMineFanMoney,
          tvRebateMineFanMoneyNumber, tvRebateMineFanNumber, tvRebateMineFanRealMoneyNumber,
          tvRebateMineFanState, tvRebateMineFanTitle, tvRebateMinePayDescribe,
          tvRebateMinePayNumber, tvRebateMinePayTime, tvRebateMinePayTitleTime,
          tvRebateMinePayingDescribe, tvRebateMineProportion, tvRebateMineProportionNumber,
          tvRebateMineRealpayDescribe, tvRebateMineRealpayNumber, tvRebateMineRealpayingDescribe,
          tvRebateMineSettlement, tvRebateMineSignTime, tvRebateMineSignTitleTime);
    }
    // Turns the failing numeric id into its full resource name, in the form package:id/entry, so
    // the message shows which view is missing. Reusing the name missingId for this local is legal
    // here because the label and the variable live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return true: a caller either
    // gets a binding with all 26 views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
