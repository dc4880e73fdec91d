/*
 * Gives typed access to the views of the product front layout, whose root is an
 * ObservableVerticalScrollView. It holds 32 public view fields, and one of them, scrollView, is
 * the root itself. Both inflate methods end in bind, and an existing view can also be passed to
 * bind directly. bind looks up each required child id in a fixed order and fails on the first one
 * it cannot find. The private constructor only stores what bind found, so each field is assigned
 * once and does not change afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutDaigouCoorperativeProductFrontBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. The public scrollView field refers to
   * this same object.
   */
  @NonNull
  private final ObservableVerticalScrollView rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final PridalixImageView ivFrom;

  /**
   * Declared as a PridalixTextView to match the type bind assigns from the iv_from_second lookup.
   */
  @NonNull
  public final PridalixTextView ivFromSecond;

  @NonNull
  public final LinearLayout linActivity;

  @NonNull
  public final RelativeLayout linMoneyAndWarehouseTip;

  @NonNull
  public final LinearLayout linProductTransMoneyAndWarehouseTip;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llSecondFrom;

  @NonNull
  public final LinearLayout llSecondImg;

  @NonNull
  public final LinearLayout llPridalixFrom;

  @NonNull
  public final LinearLayout rlProductSelect;

  /**
   * This field is not looked up by id. bind stores the cast root here, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ObservableVerticalScrollView scrollView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final TagFlowLayout tagFlowLayoutActivity;

  @NonNull
  public final PridalixTextView tvCurrentPosition;

  @NonNull
  public final PridalixTextView tvDisclaimer;

  @NonNull
  public final PridalixTextView tvFrom;

  @NonNull
  public final PridalixTextView tvFromSecond;

  @NonNull
  public final PridalixTextView tvGotoExpressCalculate;

  @NonNull
  public final PridalixTextView tvInternationalFreightTip;

  @NonNull
  public final PridalixTextView tvProductName;

  @NonNull
  public final PridalixTextView tvProductOriginalPrice;

  @NonNull
  public final PridalixTextView tvProductOriginalPriceName;

  @NonNull
  public final PridalixTextView tvProductPriceCurrency;

  @NonNull
  public final PridalixTextView tvProductService;

  @NonNull
  public final PridalixTextView tvProductTransMoney;

  @NonNull
  public final PridalixTextView tvProductType;

  @NonNull
  public final PridalixTextView tvPullUp;

  @NonNull
  public final PridalixTextView tvTotalCount;

  @NonNull
  public final PridalixTextView tvWarehouseTip;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final ViewPager viewPagerImgs;

  /**
   * Only bind calls this, after every lookup has succeeded. The root arrives twice, as rootView
   * and as scrollView. Many neighbouring parameters share the PridalixTextView type, so swapping
   * two of them would still compile and would silently bind the wrong views.
   */
  private LayoutDaigouCoorperativeProductFrontBinding(
      @NonNull ObservableVerticalScrollView rootView, @NonNull ImageView imgActivity,
      @NonNull PridalixImageView ivFrom, @NonNull PridalixTextView ivFromSecond,
      @NonNull LinearLayout linActivity, @NonNull RelativeLayout linMoneyAndWarehouseTip,
      @NonNull LinearLayout linProductTransMoneyAndWarehouseTip, @NonNull LinearLayout llCredit,
      @NonNull LinearLayout llSecondFrom, @NonNull LinearLayout llSecondImg,
      @NonNull LinearLayout llPridalixFrom, @NonNull LinearLayout rlProductSelect,
      @NonNull ObservableVerticalScrollView scrollView, @NonNull StickyRestUserView stickyRestView,
      @NonNull TagFlowLayout tagFlowLayoutActivity, @NonNull PridalixTextView tvCurrentPosition,
      @NonNull PridalixTextView tvDisclaimer, @NonNull PridalixTextView tvFrom,
      @NonNull PridalixTextView tvFromSecond, @NonNull PridalixTextView tvGotoExpressCalculate,
      @NonNull PridalixTextView tvInternationalFreightTip, @NonNull PridalixTextView tvProductName,
      @NonNull PridalixTextView tvProductOriginalPrice,
      @NonNull PridalixTextView tvProductOriginalPriceName,
      @NonNull PridalixTextView tvProductPriceCurrency,
      @NonNull PridalixTextView tvProductService, @NonNull PridalixTextView tvProductTransMoney,
      @NonNull PridalixTextView tvProductType, @NonNull PridalixTextView tvPullUp,
      @NonNull PridalixTextView tvTotalCount, @NonNull PridalixTextView tvWarehouseTip,
      @NonNull View viewHorizontalLine, @NonNull ViewPager viewPagerImgs) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.ivFrom = ivFrom;
    this.ivFromSecond = ivFromSecond;
    this.linActivity = linActivity;
    this.linMoneyAndWarehouseTip = linMoneyAndWarehouseTip;
    this.linProductTransMoneyAndWarehouseTip = linProductTransMoneyAndWarehouseTip;
    this.llCredit = llCredit;
    this.llSecondFrom = llSecondFrom;
    this.llSecondImg = llSecondImg;
    this.llPridalixFrom = llPridalixFrom;
    this.rlProductSelect = rlProductSelect;
    this.scrollView = scrollView;
    this.stickyRestView = stickyRestView;
    this.tagFlowLayoutActivity = tagFlowLayoutActivity;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFrom = tvFrom;
    this.tvFromSecond = tvFromSecond;
    this.tvGotoExpressCalculate = tvGotoExpressCalculate;
    this.tvInternationalFreightTip = tvInternationalFreightTip;
    this.tvProductName = tvProductName;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductOriginalPriceName = tvProductOriginalPriceName;
    this.tvProductPriceCurrency = tvProductPriceCurrency;
    this.tvProductService = tvProductService;
    this.tvProductTransMoney = tvProductTransMoney;
    this.tvProductType = tvProductType;
    this.tvPullUp = tvPullUp;
    this.tvTotalCount = tvTotalCount;
    this.tvWarehouseTip = tvWarehouseTip;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewPagerImgs = viewPagerImgs;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot, so callers get the scroll view type
   * without a cast.
   */
  @Override
  @NonNull
  public ObservableVerticalScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. The root therefore gets no layout parameters from a container,
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutDaigouCoorperativeProductFrontBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaigouCoorperativeProductFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. A non-null
    // parent still lets the inflater build layout parameters of the parent's type for the root.
    View root = inflater.inflate(R.layout.layout_daigou_coorperative_product_front, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    // Binding runs after the attach. If a required child is missing, the exception comes only
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView in the order written, then wraps the results.
   * When several ids are missing, only the first in this order is named. For example, a layout
   * lacking both tv_disclaimer and tv_pull_up reports tv_disclaimer.
   */
  @NonNull
  public static LayoutDaigouCoorperativeProductFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block acts as an early exit. Each step writes its id before the lookup, so a
    // break leaves id naming the view that was not found, and control falls through to the throw
    // after the block.
    missingId: {
      id = R.id.img_activity;
      // findChildViewById returns null when the id is absent, and every null check below relies on
      // that.
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.iv_from;
      // The generic lookup infers its type from the variable. If the layout declares a different
      // widget type for this id, the assignment fails with ClassCastException rather than a
      // missing-view error.
      PridalixImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_from_second;
      PridalixTextView ivFromSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivFromSecond == null) {
        break missingId;
      }

      id = R.id.lin_activity;
      LinearLayout linActivity = ViewBindings.findChildViewById(rootView, id);
      if (linActivity == null) {
        break missingId;
      }

      id = R.id.lin_money_and_warehouse_tip;
      RelativeLayout linMoneyAndWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (linMoneyAndWarehouseTip == null) {
        break missingId;
      }

      id = R.id.lin_product_trans_money_and_warehouse_tip;
      LinearLayout linProductTransMoneyAndWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (linProductTransMoneyAndWarehouseTip == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_second_from;
      LinearLayout llSecondFrom = ViewBindings.findChildViewById(rootView, id);
      if (llSecondFrom == null) {
        break missingId;
      }

      id = R.id.ll_second_img;
      LinearLayout llSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (llSecondImg == null) {
        break missingId;
      }

      id = R.id.ll_pridalix_from;
      LinearLayout llPridalixFrom = ViewBindings.findChildViewById(rootView, id);
      if (llPridalixFrom == null) {
        break missingId;
      }

      id = R.id.rl_product_select;
      LinearLayout rlProductSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlProductSelect == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. The cast runs after the first eleven lookups,
      // so a root of the wrong type throws ClassCastException only if all of those succeeded.
      ObservableVerticalScrollView scrollView = (ObservableVerticalScrollView) rootView;

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_activity;
      TagFlowLayout tagFlowLayoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutActivity == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      PridalixTextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      PridalixTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_from;
      PridalixTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_second;
      PridalixTextView tvFromSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSecond == null) {
        break missingId;
      }

      id = R.id.tv_goto_express_calculate;
      PridalixTextView tvGotoExpressCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoExpressCalculate == null) {
        break missingId;
      }

      id = R.id.tv_international_freight_tip;
      PridalixTextView tvInternationalFreightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalFreightTip == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PridalixTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      PridalixTextView tvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price_name;
      PridalixTextView tvProductOriginalPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPriceName == null) {
        break missingId;
      }

      id = R.id.tv_product_price_currency;
      PridalixTextView tvProductPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_product_service;
      PridalixTextView tvProductService = ViewBindings.findChildViewById(rootView, id);
      if (tvProductService == null) {
        break missingId;
      }

      id = R.id.tv_product_trans_money;
      PridalixTextView tvProductTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      PridalixTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_pull_up;
      PridalixTextView tvPullUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPullUp == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      PridalixTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_tip;
      PridalixTextView tvWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTip == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      // This is the last required id. Adding a view to the binding means adding a step like this
      // one, plus a field and a constructor parameter in matching order.
      id = R.id.view_pager_imgs;
      ViewPager viewPagerImgs = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImgs == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. This cast of rootView repeats the one already
      // made for scrollView.
      return new LayoutDaigouCoorperativeProductFrontBinding((ObservableVerticalScrollView) rootView,
          imgActivity, ivFrom, ivFromSecond, linActivity, linMoneyAndWarehouseTip,
          linProductTransMoneyAndWarehouseTip, llCredit, llSecondFrom, llSecondImg, llPridalixFrom,
          rlProductSelect, scrollView, stickyRestView, tagFlowLayoutActivity, tvCurrentPosition,
          tvDisclaimer, tvFrom, tvFromSecond, tvGotoExpressCalculate, tvInternationalFreightTip,
          tvProductName, tvProductOriginalPrice, tvProductOriginalPriceName, tvProductPriceCurrency,
          tvProductService, tvProductTransMoney, tvProductType, tvPullUp, tvTotalCount,
          tvWarehouseTip, viewHorizontalLine, viewPagerImgs);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as this exception, never as a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
