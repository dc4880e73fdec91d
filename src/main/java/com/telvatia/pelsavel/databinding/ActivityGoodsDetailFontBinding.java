/*
 * Holds typed references to the views of the activity_goods_detail_font layout, whose root is an
 * ObservableVerticalScrollView. Either inflate method builds that layout and hands its root to
 * bind, and bind may also be called directly on an existing view tree. bind fetches each required
 * child by ID in a fixed order, exits at the first missing one and throws a NullPointerException
 * carrying that ID's resource name; otherwise it passes all views to the private constructor. The
 * root is kept twice, as the private rootView behind getRoot and as the public scrollView field,
 * and both refer to the same object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.RemindView;
import com.telvatia.pelsavel.ui.views.RecommedCommoView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailActivitesView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailCreditView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailFreightView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailPriceView;
import com.telvatia.pelsavel.ui.widget.goods_detail.RecommendGoodsView;
import com.telvatia.pelsavel.ui.widget.goods_detail.SecondHandRemindView;
import com.telvatia.pelsavel.ui.widget.goods_detail.ShopInfoView;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityGoodsDetailFontBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field. bind assigns both from the one view it was given.
   */
  @NonNull
  private final ObservableVerticalScrollView rootView;

  @NonNull
  public final GoodsDetailActivitesView goodsDetailActivitiesView;

  @NonNull
  public final GoodsDetailCreditView goodsDetailCreditView;

  @NonNull
  public final GoodsDetailFreightView goodsDetailFreightView;

  @NonNull
  public final GoodsDetailPriceView goodsDetailPriceView;

  @NonNull
  public final FrameLayout imgBanner;

  @NonNull
  public final ImageView imgPlatform;

  @NonNull
  public final ImageView imgYearActivity;

  @NonNull
  public final LinearLayout linSecondHandFee;

  @NonNull
  public final RecommedCommoView lyRecommendCommon;

  @NonNull
  public final RecommendGoodsView lyRecommendGoods;

  @NonNull
  public final ShopInfoView lyShopInfo;

  @NonNull
  public final RemindView remindView;

  /**
   * Never looked up by ID: bind takes it from the root itself, so it can never be the view
   * reported missing, and it is always identical to getRoot().
   */
  @NonNull
  public final ObservableVerticalScrollView scrollView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView tvDisclaimer;

  @NonNull
  public final PridalixTextView tvFlagSecondHand;

  @NonNull
  public final PridalixTextView tvGraphicDetails;

  @NonNull
  public final PridalixTextView tvProductComeFrom;

  @NonNull
  public final PridalixTextView tvProductName;

  @NonNull
  public final PridalixTextView tvProductOriginalWeb;

  @NonNull
  public final PridalixTextView tvProductType;

  @NonNull
  public final PridalixTextView tvPurchasingEffectiveness;

  @NonNull
  public final PridalixTextView tvSecondHandFee;

  /**
   * Typed as plain View, so a view of any class carrying the view_line ID satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final SecondHandRemindView viewSecondHandRemind;

  /**
   * Private, so every instance comes from bind. Arguments are stored unchanged in declaration
   * order, and non-null holds because bind stops before reaching here if any lookup returned null.
   */
  private ActivityGoodsDetailFontBinding(@NonNull ObservableVerticalScrollView rootView,
      @NonNull GoodsDetailActivitesView goodsDetailActivitiesView,
      @NonNull GoodsDetailCreditView goodsDetailCreditView,
      @NonNull GoodsDetailFreightView goodsDetailFreightView,
      @NonNull GoodsDetailPriceView goodsDetailPriceView, @NonNull FrameLayout imgBanner,
      @NonNull ImageView imgPlatform, @NonNull ImageView imgYearActivity,
      @NonNull LinearLayout linSecondHandFee, @NonNull RecommedCommoView lyRecommendCommon,
      @NonNull RecommendGoodsView lyRecommendGoods, @NonNull ShopInfoView lyShopInfo,
      @NonNull RemindView remindView, @NonNull ObservableVerticalScrollView scrollView,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView tvDisclaimer,
      @NonNull PridalixTextView tvFlagSecondHand, @NonNull PridalixTextView tvGraphicDetails,
      @NonNull PridalixTextView tvProductComeFrom, @NonNull PridalixTextView tvProductName,
      @NonNull PridalixTextView tvProductOriginalWeb, @NonNull PridalixTextView tvProductType,
      @NonNull PridalixTextView tvPurchasingEffectiveness,
      @NonNull PridalixTextView tvSecondHandFee, @NonNull View viewLine,
      @NonNull SecondHandRemindView viewSecondHandRemind) {
    this.rootView = rootView;
    this.goodsDetailActivitiesView = goodsDetailActivitiesView;
    this.goodsDetailCreditView = goodsDetailCreditView;
    this.goodsDetailFreightView = goodsDetailFreightView;
    this.goodsDetailPriceView = goodsDetailPriceView;
    this.imgBanner = imgBanner;
    this.imgPlatform = imgPlatform;
    this.imgYearActivity = imgYearActivity;
    this.linSecondHandFee = linSecondHandFee;
    this.lyRecommendCommon = lyRecommendCommon;
    this.lyRecommendGoods = lyRecommendGoods;
    this.lyShopInfo = lyShopInfo;
    this.remindView = remindView;
    this.scrollView = scrollView;
    this.stickyRestView = stickyRestView;
    this.tvDisclaimer = tvDisclaimer;
    this.tvFlagSecondHand = tvFlagSecondHand;
    this.tvGraphicDetails = tvGraphicDetails;
    this.tvProductComeFrom = tvProductComeFrom;
    this.tvProductName = tvProductName;
    this.tvProductOriginalWeb = tvProductOriginalWeb;
    this.tvProductType = tvProductType;
    this.tvPurchasingEffectiveness = tvPurchasingEffectiveness;
    this.tvSecondHandFee = tvSecondHandFee;
    this.viewLine = viewLine;
    this.viewSecondHandRemind = viewSecondHandRemind;
  }

  @Override
  @NonNull
  public ObservableVerticalScrollView getRoot() {
    // Returns the scroll view that is also exposed as scrollView.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. The root is then added by hand, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_goods_detail_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailFontBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and updated before each lookup, so after a break it still
    // names the ID that came back null.
    int id;
    // The first null lookup breaks out of this block, so when several views are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.goods_detail_activities_view;
      // findChildViewById is generic in its return type, and the result is checked against the
      // declared local type on assignment. A view with the right ID but an unrelated class fails
      // here with ClassCastException instead of the missing-view error.
      GoodsDetailActivitesView goodsDetailActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailActivitiesView == null) {
        break missingId;
      }

      id = R.id.goods_detail_credit_view;
      GoodsDetailCreditView goodsDetailCreditView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCreditView == null) {
        break missingId;
      }

      id = R.id.goods_detail_freight_view;
      GoodsDetailFreightView goodsDetailFreightView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailFreightView == null) {
        break missingId;
      }

      id = R.id.goods_detail_price_view;
      GoodsDetailPriceView goodsDetailPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPriceView == null) {
        break missingId;
      }

      id = R.id.img_banner;
      FrameLayout imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_platform;
      ImageView imgPlatform = ViewBindings.findChildViewById(rootView, id);
      if (imgPlatform == null) {
        break missingId;
      }

      id = R.id.img_year_activity;
      ImageView imgYearActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgYearActivity == null) {
        break missingId;
      }

      id = R.id.lin_second_hand_fee;
      LinearLayout linSecondHandFee = ViewBindings.findChildViewById(rootView, id);
      if (linSecondHandFee == null) {
        break missingId;
      }

      id = R.id.ly_recommend_common;
      RecommedCommoView lyRecommendCommon = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommendCommon == null) {
        break missingId;
      }

      id = R.id.ly_recommend_goods;
      RecommendGoodsView lyRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ly_shop_info;
      ShopInfoView lyShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyShopInfo == null) {
        break missingId;
      }

      id = R.id.remind_view;
      RemindView remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. A root of another class throws
      // ClassCastException here, before the lookups from sticky_rest_view onward run, so such a
      // root is reported this way even if later IDs are also missing.
      ObservableVerticalScrollView scrollView = (ObservableVerticalScrollView) rootView;

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      PridalixTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_flag_second_hand;
      PridalixTextView tvFlagSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSecondHand == null) {
        break missingId;
      }

      id = R.id.tv_graphic_details;
      PridalixTextView tvGraphicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphicDetails == null) {
        break missingId;
      }

      id = R.id.tv_product_come_from;
      PridalixTextView tvProductComeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvProductComeFrom == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PridalixTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_original_web;
      PridalixTextView tvProductOriginalWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalWeb == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      PridalixTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_purchasing_effectiveness;
      PridalixTextView tvPurchasingEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasingEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_second_hand_fee;
      PridalixTextView tvSecondHandFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandFee == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_second_hand_remind;
      SecondHandRemindView viewSecondHandRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondHandRemind == null) {
        break missingId;
      }

      // Repeats the cast made for scrollView, so it cannot fail once execution gets here. rootView
      // and scrollView are passed as the same reference.
      return new ActivityGoodsDetailFontBinding((ObservableVerticalScrollView) rootView,
          goodsDetailActivitiesView, goodsDetailCreditView, goodsDetailFreightView,
          goodsDetailPriceView, imgBanner, imgPlatform, imgYearActivity, linSecondHandFee,
          lyRecommendCommon, lyRecommendGoods, lyShopInfo, remindView, scrollView, stickyRestView,
          tvDisclaimer, tvFlagSecondHand, tvGraphicDetails, tvProductComeFrom, tvProductName,
          tvProductOriginalWeb, tvProductType, tvPurchasingEffectiveness, tvSecondHandFee, viewLine,
          viewSecondHandRemind);
    }
    // Reached only through a break. getResourceName expands the integer ID to "package:type/name".
    // For example, if tv_product_name is absent, every lookup through tv_product_come_from
    // succeeds, id stays R.id.tv_product_name, and the message ends with ":id/tv_product_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
