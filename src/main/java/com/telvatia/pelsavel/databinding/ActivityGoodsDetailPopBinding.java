/*
 * Gives typed access to the views of the activity_goods_detail_pop layout, whose root is a
 * RelativeLayout. Either inflate overload creates the tree and passes its root to bind. bind looks
 * up each required child by id in a fixed sequence, and only when all are found does it call the
 * private constructor, which stores them in public final fields. Callers then read those fields
 * directly, and getRoot returns the whole tree so it can be shown or added to a container. A
 * missing child stops construction, and bind throws a NullPointerException naming that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailActivitesView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailFreightView;
import com.telvatia.pelsavel.ui.widget.goods_detail.PropertySelectView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityGoodsDetailPopBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot; its static type matches the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final PridalixTextView daigouGoodDetailPriceModify;

  /**
   * Typed as EditText, unlike the PridalixTextView fields around it, so callers get an editable
   * field; nothing in this class reads or parses its text.
   */
  @NonNull
  public final EditText daigouProductPopTextNum;

  @NonNull
  public final PridalixTextView daigouProductPopTextPlus;

  @NonNull
  public final PridalixTextView daigouProductPopTextPrice;

  @NonNull
  public final PridalixTextView daigouProductPopTextPriceRule;

  @NonNull
  public final PridalixTextView daigouProductPopTextSub;

  @NonNull
  public final GoodsDetailActivitesView goodsDetailActivitiesView;

  @NonNull
  public final GoodsDetailFreightView goodsDetailFreightView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundedImageView imgGoods;

  @NonNull
  public final ImageView imgSoldOut;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomOperation;

  @NonNull
  public final LinearLayout linGoodsMsg;

  @NonNull
  public final LinearLayout linSecondHandFee;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PropertySelectView propertyView;

  @NonNull
  public final RelativeLayout rel1688Tip;

  @NonNull
  public final RelativeLayout relDouble11Tip;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final PridalixTextView tv1688Tip;

  @NonNull
  public final PridalixTextView tvCountTip;

  @NonNull
  public final PridalixTextView tvDouble11ModifyTipContent;

  @NonNull
  public final PridalixTextView tvDouble11ModifyTipTitle;

  @NonNull
  public final PridalixTextView tvGoodsDetailActiveTip;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsOffTheShelfOrSoldOut;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvSecondHandFee;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Holds the ViewStub itself, not the layout it inflates. Once the stub is inflated it removes
   * itself from the hierarchy, so this field then points to a detached view, and the inflated
   * content must be taken from the value that inflate returns.
   */
  @NonNull
  public final ViewStub viewCrawlerFail;

  /**
   * Declared as a plain View, so only base View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and bind has already checked every argument for null; the constructor
   * just copies references and does no checks of its own.
   */
  private ActivityGoodsDetailPopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnBuy, @NonNull PridalixTextView daigouGoodDetailPriceModify,
      @NonNull EditText daigouProductPopTextNum,
      @NonNull PridalixTextView daigouProductPopTextPlus,
      @NonNull PridalixTextView daigouProductPopTextPrice,
      @NonNull PridalixTextView daigouProductPopTextPriceRule,
      @NonNull PridalixTextView daigouProductPopTextSub,
      @NonNull GoodsDetailActivitesView goodsDetailActivitiesView,
      @NonNull GoodsDetailFreightView goodsDetailFreightView, @NonNull ImageView imgClose,
      @NonNull RoundedImageView imgGoods, @NonNull ImageView imgSoldOut,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linBottomOperation,
      @NonNull LinearLayout linGoodsMsg, @NonNull LinearLayout linSecondHandFee,
      @NonNull LoadingLayout loadingLayout, @NonNull PropertySelectView propertyView,
      @NonNull RelativeLayout rel1688Tip, @NonNull RelativeLayout relDouble11Tip,
      @NonNull RelativeLayout top, @NonNull PridalixTextView tv1688Tip,
      @NonNull PridalixTextView tvCountTip,
      @NonNull PridalixTextView tvDouble11ModifyTipContent,
      @NonNull PridalixTextView tvDouble11ModifyTipTitle,
      @NonNull PridalixTextView tvGoodsDetailActiveTip, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsOffTheShelfOrSoldOut,
      @NonNull PridalixTextView tvGoodsProperty, @NonNull PridalixTextView tvSecondHandFee,
      @NonNull PridalixTextView tvTip, @NonNull ViewStub viewCrawlerFail,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.daigouGoodDetailPriceModify = daigouGoodDetailPriceModify;
    this.daigouProductPopTextNum = daigouProductPopTextNum;
    this.daigouProductPopTextPlus = daigouProductPopTextPlus;
    this.daigouProductPopTextPrice = daigouProductPopTextPrice;
    this.daigouProductPopTextPriceRule = daigouProductPopTextPriceRule;
    this.daigouProductPopTextSub = daigouProductPopTextSub;
    this.goodsDetailActivitiesView = goodsDetailActivitiesView;
    this.goodsDetailFreightView = goodsDetailFreightView;
    this.imgClose = imgClose;
    this.imgGoods = imgGoods;
    this.imgSoldOut = imgSoldOut;
    this.linBottom = linBottom;
    this.linBottomOperation = linBottomOperation;
    this.linGoodsMsg = linGoodsMsg;
    this.linSecondHandFee = linSecondHandFee;
    this.loadingLayout = loadingLayout;
    this.propertyView = propertyView;
    this.rel1688Tip = rel1688Tip;
    this.relDouble11Tip = relDouble11Tip;
    this.top = top;
    this.tv1688Tip = tv1688Tip;
    this.tvCountTip = tvCountTip;
    this.tvDouble11ModifyTipContent = tvDouble11ModifyTipContent;
    this.tvDouble11ModifyTipTitle = tvDouble11ModifyTipTitle;
    this.tvGoodsDetailActiveTip = tvGoodsDetailActiveTip;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOffTheShelfOrSoldOut = tvGoodsOffTheShelfOrSoldOut;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvSecondHandFee = tvSecondHandFee;
    this.tvTip = tvTip;
    this.viewCrawlerFail = viewCrawlerFail;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowing the View type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given layout params from a
   * container, so the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityGoodsDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to build layout params.
    // LayoutInflater returns the parent when it attaches, so attaching by hand on the next lines
    // keeps the new root as what bind receives. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided every required id is present below rootView.
   */
  @NonNull
  public static ActivityGoodsDetailPopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed.
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself, and
    // returns null if rootView is not a ViewGroup; then btn_add, the first id, is the one
    // reported.
    missingId: {
      id = R.id.btn_add;
      // The generic result is cast to Button on assignment; a view found with this id but of an
      // unrelated class throws ClassCastException instead of breaking out.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.daigou_good_detail_price_modify;
      PridalixTextView daigouGoodDetailPriceModify = ViewBindings.findChildViewById(rootView, id);
      if (daigouGoodDetailPriceModify == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_num;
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

      id = R.id.daigou_product_pop_text_price_rule;
      PridalixTextView daigouProductPopTextPriceRule = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextPriceRule == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_text_sub;
      PridalixTextView daigouProductPopTextSub = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopTextSub == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. If both
      // goods_detail_activities_view and tv_tip are absent, only goods_detail_activities_view
      // appears in the message, because the first break ends the search.
      id = R.id.goods_detail_activities_view;
      GoodsDetailActivitesView goodsDetailActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailActivitiesView == null) {
        break missingId;
      }

      id = R.id.goods_detail_freight_view;
      GoodsDetailFreightView goodsDetailFreightView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailFreightView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_goods;
      RoundedImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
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

      id = R.id.lin_second_hand_fee;
      LinearLayout linSecondHandFee = ViewBindings.findChildViewById(rootView, id);
      if (linSecondHandFee == null) {
        break missingId;
      }

      // The search stays within this rootView, so other layouts in the app that use the
      // loading_layout id do not affect it.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.property_view;
      PropertySelectView propertyView = ViewBindings.findChildViewById(rootView, id);
      if (propertyView == null) {
        break missingId;
      }

      id = R.id.rel_1688_tip;
      RelativeLayout rel1688Tip = ViewBindings.findChildViewById(rootView, id);
      if (rel1688Tip == null) {
        break missingId;
      }

      id = R.id.rel_double11_tip;
      RelativeLayout relDouble11Tip = ViewBindings.findChildViewById(rootView, id);
      if (relDouble11Tip == null) {
        break missingId;
      }

      // Only descendants are searched, so if the layout's root element itself carried the id top,
      // this lookup would return null and bind would throw.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_1688_tip;
      PridalixTextView tv1688Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv1688Tip == null) {
        break missingId;
      }

      id = R.id.tv_count_tip;
      PridalixTextView tvCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tv_double11_modify_tip_content;
      PridalixTextView tvDouble11ModifyTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble11ModifyTipContent == null) {
        break missingId;
      }

      id = R.id.tv_double11_modify_tip_title;
      PridalixTextView tvDouble11ModifyTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble11ModifyTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_active_tip;
      PridalixTextView tvGoodsDetailActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_second_hand_fee;
      PridalixTextView tvSecondHandFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandFee == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // bind must run while the stub is still in the tree. After ViewStub.inflate the stub removes
      // itself, so this lookup would return null and bind would throw for view_crawler_fail.
      id = R.id.view_crawler_fail;
      ViewStub viewCrawlerFail = ViewBindings.findChildViewById(rootView, id);
      if (viewCrawlerFail == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Assigned to a plain View, so a widget of any class with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException. The argument order must match the constructor exactly, because many
      // parameters share the type PridalixTextView and a swap would still compile.
      return new ActivityGoodsDetailPopBinding((RelativeLayout) rootView, btnAdd, btnBuy,
          daigouGoodDetailPriceModify, daigouProductPopTextNum, daigouProductPopTextPlus,
          daigouProductPopTextPrice, daigouProductPopTextPriceRule, daigouProductPopTextSub,
          goodsDetailActivitiesView, goodsDetailFreightView, imgClose, imgGoods, imgSoldOut,
          linBottom, linBottomOperation, linGoodsMsg, linSecondHandFee, loadingLayout,
          propertyView, rel1688Tip, relDouble11Tip, top, tv1688Tip, tvCountTip,
          tvDouble11ModifyTipContent, tvDouble11ModifyTipTitle, tvGoodsDetailActiveTip,
          tvGoodsName, tvGoodsOffTheShelfOrSoldOut, tvGoodsProperty, tvSecondHandFee, tvTip,
          viewCrawlerFail, viewDivider);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing tv_tip gives a message ending in id/tv_tip. An id unknown to these resources would
    // make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true for every caller,
    // including both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
