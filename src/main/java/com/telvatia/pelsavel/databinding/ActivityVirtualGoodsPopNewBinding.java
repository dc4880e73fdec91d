/*
 * Holds typed references to the 27 views of the activity_virtual_goods_pop_new layout under a
 * RelativeLayout root. inflate creates the layout and calls bind, which looks up every view by id
 * in a fixed order, stops at the first missing one, and reports it by resource name; only when all
 * lookups succeed does it call the private constructor. Several views are custom classes from this
 * app and from the pridalix widget packages, so the layout must declare exactly those classes at
 * those ids. Callers reach each view through its public final field and use getRoot as the content
 * view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.PropertySelectView;
import com.telvatia.pelsavel.view.MyFlowLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityVirtualGoodsPopNewBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to RelativeLayout; it is distinct from the field top,
   * because lookups search only beneath the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBuy;

  /**
   * RoundedImageView comes from an outside widget package, so the layout must declare that class
   * at daigou_product_pop_img or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView daigouProductPopImg;

  @NonNull
  public final EditText daigouProductPopTextNum;

  @NonNull
  public final PridalixTextView daigouProductPopTextPlus;

  @NonNull
  public final PridalixTextView daigouProductPopTextPrice;

  @NonNull
  public final PridalixTextView daigouProductPopTextSub;

  @NonNull
  public final PridalixTextView daigouProductPopTextTitle;

  @NonNull
  public final PridalixTextView daigouProductPopTvPrice;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSoldOut;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomOperation;

  @NonNull
  public final LinearLayout linGoodsMsg;

  @NonNull
  public final LinearLayout linMoneyAndWarehouseTip;

  /**
   * PropertySelectView and MyFlowLayout are classes of this app, so renaming or moving either
   * class must be matched in the layout file, or bind throws.
   */
  @NonNull
  public final PropertySelectView propertyView;

  @NonNull
  public final MyFlowLayout rlInternational;

  @NonNull
  public final TagFlowLayout tagFlowLayoutActivity;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final PridalixTextView tvFreight;

  @NonNull
  public final PridalixTextView tvGoodsOffTheShelfOrSoldOut;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvGotoExpressCalculate;

  @NonNull
  public final PridalixTextView tvInternationalPost;

  @NonNull
  public final PridalixTextView tvOldPrice;

  @NonNull
  public final PridalixTextView tvWarehouseTip;

  /**
   * Typed as plain View, so unlike the other fields, any view class declared at view_divider
   * satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private so that only bind constructs an instance, after all 27 lookups have returned non-null
   * views; parameter order matches field order.
   */
  private ActivityVirtualGoodsPopNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnBuy, @NonNull RoundedImageView daigouProductPopImg,
      @NonNull EditText daigouProductPopTextNum,
      @NonNull PridalixTextView daigouProductPopTextPlus,
      @NonNull PridalixTextView daigouProductPopTextPrice,
      @NonNull PridalixTextView daigouProductPopTextSub,
      @NonNull PridalixTextView daigouProductPopTextTitle,
      @NonNull PridalixTextView daigouProductPopTvPrice, @NonNull ImageView imgClose,
      @NonNull ImageView imgSoldOut, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linBottomOperation, @NonNull LinearLayout linGoodsMsg,
      @NonNull LinearLayout linMoneyAndWarehouseTip, @NonNull PropertySelectView propertyView,
      @NonNull MyFlowLayout rlInternational, @NonNull TagFlowLayout tagFlowLayoutActivity,
      @NonNull RelativeLayout top, @NonNull PridalixTextView tvFreight,
      @NonNull PridalixTextView tvGoodsOffTheShelfOrSoldOut,
      @NonNull PridalixTextView tvGoodsProperty,
      @NonNull PridalixTextView tvGotoExpressCalculate,
      @NonNull PridalixTextView tvInternationalPost,
      @NonNull PridalixTextView tvOldPrice, @NonNull PridalixTextView tvWarehouseTip,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.daigouProductPopImg = daigouProductPopImg;
    this.daigouProductPopTextNum = daigouProductPopTextNum;
    this.daigouProductPopTextPlus = daigouProductPopTextPlus;
    this.daigouProductPopTextPrice = daigouProductPopTextPrice;
    this.daigouProductPopTextSub = daigouProductPopTextSub;
    this.daigouProductPopTextTitle = daigouProductPopTextTitle;
    this.daigouProductPopTvPrice = daigouProductPopTvPrice;
    this.imgClose = imgClose;
    this.imgSoldOut = imgSoldOut;
    this.linBottom = linBottom;
    this.linBottomOperation = linBottomOperation;
    this.linGoodsMsg = linGoodsMsg;
    this.linMoneyAndWarehouseTip = linMoneyAndWarehouseTip;
    this.propertyView = propertyView;
    this.rlInternational = rlInternational;
    this.tagFlowLayoutActivity = tagFlowLayoutActivity;
    this.top = top;
    this.tvFreight = tvFreight;
    this.tvGoodsOffTheShelfOrSoldOut = tvGoodsOffTheShelfOrSoldOut;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGotoExpressCalculate = tvGotoExpressCalculate;
    this.tvInternationalPost = tvInternationalPost;
    this.tvOldPrice = tvOldPrice;
    this.tvWarehouseTip = tvWarehouseTip;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualGoodsPopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualGoodsPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent, and bind must
    // receive the layout's own root; attachment is done by hand below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_virtual_goods_pop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualGoodsPopNewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so once a break leaves the block it holds the id of the first
    // view not found.
    int id;
    // The labeled block lets every failed check share one error path below. Lookups run in the
    // order of the fields, so when several ids are missing, only the earliest is reported: if both
    // img_close and top are absent, the block exits at img_close and never looks for top.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches only the children of rootView and their subtrees, so a root
      // that is not a ViewGroup fails this first check and the error names btn_add.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_img;
      RoundedImageView daigouProductPopImg = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopImg == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_num;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      EditText daigouProductPopTextNum = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextNum == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_plus;
      PridalixTextView daigouProductPopTextPlus = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextPlus == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_price;
      PridalixTextView daigouProductPopTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextPrice == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_sub;
      PridalixTextView daigouProductPopTextSub = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextSub == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_title;
      PridalixTextView daigouProductPopTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextTitle == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_tv_price;
      PridalixTextView daigouProductPopTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTvPrice == null) {
        break missingId;
      }

      id = R.id.img_close;
      // img_close also appears in activity_version_too_low; the two do not clash because each
      // lookup is limited to the rootView it is given.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_sold_out;
      ImageView imgSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (imgSoldOut == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom_operation;
      LinearLayout linBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (linBottomOperation == null) {
        break missingId;
      }

      id = R.id.lin_goods_msg;
      LinearLayout linGoodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsMsg == null) {
        break missingId;
      }

      id = R.id.lin_money_and_warehouse_tip;
      LinearLayout linMoneyAndWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (linMoneyAndWarehouseTip == null) {
        break missingId;
      }

      id = R.id.property_view;
      PropertySelectView propertyView = ViewBindings.findChildViewById(rootView, id);
      if (propertyView == null) {
        break missingId;
      }

      id = R.id.rl_international;
      MyFlowLayout rlInternational = ViewBindings.findChildViewById(rootView, id);
      if (rlInternational == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_activity;
      // TagFlowLayout comes from the pridalix flowlayout package; a layout that declares a
      // different flow layout class at this id fails the cast here.
      TagFlowLayout tagFlowLayoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutActivity == null) {
        break missingId;
      }

      id = R.id.top;
      // top is a RelativeLayout child found like any other view; the root itself can never match
      // this lookup, because only its descendants are searched.
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      PridalixTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_off_the_shelf_or_sold_out;
      PridalixTextView tvGoodsOffTheShelfOrSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOffTheShelfOrSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      PridalixTextView tvGoodsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProperty == null) {
        break missingId;
      }

      id = R.id.tv_goto_express_calculate;
      PridalixTextView tvGotoExpressCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoExpressCalculate == null) {
        break missingId;
      }

      id = R.id.tv_international_post;
      PridalixTextView tvInternationalPost = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalPost == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      PridalixTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_tip;
      PridalixTextView tvWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTip == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // a class mismatch.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Twelve of the arguments are PridalixTextView, so swapping two of them compiles but binds
      // the wrong views; this list must stay in the constructor's parameter order.
      return new ActivityVirtualGoodsPopNewBinding((RelativeLayout) rootView, btnAdd, btnBuy,
          daigouProductPopImg, daigouProductPopTextNum, daigouProductPopTextPlus,
          daigouProductPopTextPrice, daigouProductPopTextSub, daigouProductPopTextTitle,
          daigouProductPopTvPrice, imgClose, imgSoldOut, linBottom, linBottomOperation, linGoodsMsg,
          linMoneyAndWarehouseTip, propertyView, rlInternational, tagFlowLayoutActivity, top,
          tvFreight, tvGoodsOffTheShelfOrSoldOut, tvGoodsProperty, tvGotoExpressCalculate,
          tvInternationalPost, tvOldPrice, tvWarehouseTip, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string, so the message names the layout entry that has to be added or
    // corrected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
