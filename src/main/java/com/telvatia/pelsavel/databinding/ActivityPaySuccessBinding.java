/*
 * Binds the payment-success layout to typed fields. The layout is a RelativeLayout root with a
 * title bar, scroll view, banner, card, several text views and five ViewStub placeholders. inflate
 * creates the tree from R.layout.activity_pay_success and passes the root to bind. bind searches
 * for each of the eighteen child views by id in a fixed order, and builds the instance only when
 * all of them are found. The first id not found ends the search with a NullPointerException naming
 * it, so callers get either a complete binding or none.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.CommonBannerView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CommonBannerView orderPaySuccessBanner;

  @NonNull
  public final CardView orderPaySuccessCardView;

  @NonNull
  public final PridalixTextView paySuccessBtn;

  @NonNull
  public final ImageView paySuccessImgProcess;

  @NonNull
  public final PridalixTextView paySuccessTextReminder;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ScrollView scrollViewPaySuccess;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvGoBack;

  @NonNull
  public final PridalixTextView tvPaySuccessActiveTip;

  @NonNull
  public final PridalixTextView tvPaysuccessTitle;

  @NonNull
  public final PridalixTextView tvPromoterShare;

  /**
   * The five ViewStub fields hold the placeholders themselves. Once a stub is inflated, Android
   * replaces it in the hierarchy, so the inflated content has to be taken from the stub's inflate
   * result rather than from these fields.
   */
  @NonNull
  public final ViewStub viewStubCarVirtualGoodsPaySuccess;

  @NonNull
  public final ViewStub viewStubPkgSupplementPaySuccess;

  @NonNull
  public final ViewStub viewStubRechargePaySuccess;

  @NonNull
  public final ViewStub viewStubRechargeVirtualGoodsPaySuccess;

  @NonNull
  public final ViewStub viewStubStorageIncreaseServicePaySuccess;

  /**
   * Private; bind is its only caller and passes all eighteen views, each already checked for null,
   * in field order.
   */
  private ActivityPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull CommonBannerView orderPaySuccessBanner,
      @NonNull CardView orderPaySuccessCardView, @NonNull PridalixTextView paySuccessBtn,
      @NonNull ImageView paySuccessImgProcess, @NonNull PridalixTextView paySuccessTextReminder,
      @NonNull RelativeLayout relTitle, @NonNull ScrollView scrollViewPaySuccess,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvGoBack,
      @NonNull PridalixTextView tvPaySuccessActiveTip, @NonNull PridalixTextView tvPaysuccessTitle,
      @NonNull PridalixTextView tvPromoterShare,
      @NonNull ViewStub viewStubCarVirtualGoodsPaySuccess,
      @NonNull ViewStub viewStubPkgSupplementPaySuccess,
      @NonNull ViewStub viewStubRechargePaySuccess,
      @NonNull ViewStub viewStubRechargeVirtualGoodsPaySuccess,
      @NonNull ViewStub viewStubStorageIncreaseServicePaySuccess) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.orderPaySuccessBanner = orderPaySuccessBanner;
    this.orderPaySuccessCardView = orderPaySuccessCardView;
    this.paySuccessBtn = paySuccessBtn;
    this.paySuccessImgProcess = paySuccessImgProcess;
    this.paySuccessTextReminder = paySuccessTextReminder;
    this.relTitle = relTitle;
    this.scrollViewPaySuccess = scrollViewPaySuccess;
    this.textTitle = textTitle;
    this.tvGoBack = tvGoBack;
    this.tvPaySuccessActiveTip = tvPaySuccessActiveTip;
    this.tvPaysuccessTitle = tvPaysuccessTitle;
    this.tvPromoterShare = tvPromoterShare;
    this.viewStubCarVirtualGoodsPaySuccess = viewStubCarVirtualGoodsPaySuccess;
    this.viewStubPkgSupplementPaySuccess = viewStubPkgSupplementPaySuccess;
    this.viewStubRechargePaySuccess = viewStubRechargePaySuccess;
    this.viewStubRechargeVirtualGoodsPaySuccess = viewStubRechargeVirtualGoodsPaySuccess;
    this.viewStubStorageIncreaseServicePaySuccess = viewStubStorageIncreaseServicePaySuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the root is added
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true; a null parent then makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // All eighteen lookups share this label. Any null leaves the block with id still set to that
    // view's id, which skips the remaining lookups and the constructor call.
    missingId: {
      id = R.id.img_back;
      // findChildViewById returns null when no view under rootView has the id, which is the only
      // case that breaks out.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.order_pay_success_banner;
      CommonBannerView orderPaySuccessBanner = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySuccessBanner == null) {
        break missingId;
      }

      id = R.id.order_pay_success_card_view;
      CardView orderPaySuccessCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySuccessCardView == null) {
        break missingId;
      }

      id = R.id.pay_success_btn;
      PridalixTextView paySuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessBtn == null) {
        break missingId;
      }

      id = R.id.pay_success_img_process;
      ImageView paySuccessImgProcess = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessImgProcess == null) {
        break missingId;
      }

      id = R.id.pay_success_text_reminder;
      PridalixTextView paySuccessTextReminder = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTextReminder == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scrollView_paySuccess;
      ScrollView scrollViewPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPaySuccess == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      PridalixTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_active_tip;
      PridalixTextView tvPaySuccessActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_paysuccess_title;
      PridalixTextView tvPaysuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaysuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_promoter_share;
      PridalixTextView tvPromoterShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterShare == null) {
        break missingId;
      }

      // For example, if the layout lacks viewStub_recharge_paySuccess, the thirteen earlier views
      // and the car-goods and package stubs are found. id then holds
      // R.id.viewStub_recharge_paySuccess, and the last two stubs are never searched.
      id = R.id.viewStub_car_virtual_goods_paySuccess;
      ViewStub viewStubCarVirtualGoodsPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCarVirtualGoodsPaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_pkg_supplement_paySuccess;
      ViewStub viewStubPkgSupplementPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPkgSupplementPaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_recharge_paySuccess;
      ViewStub viewStubRechargePaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRechargePaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_recharge_virtual_goods_paySuccess;
      ViewStub viewStubRechargeVirtualGoodsPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRechargeVirtualGoodsPaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_storage_increase_service_paySuccess;
      ViewStub viewStubStorageIncreaseServicePaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStorageIncreaseServicePaySuccess == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityPaySuccessBinding((RelativeLayout) rootView, imgBack,
          orderPaySuccessBanner, orderPaySuccessCardView, paySuccessBtn, paySuccessImgProcess,
          paySuccessTextReminder, relTitle, scrollViewPaySuccess, textTitle, tvGoBack,
          tvPaySuccessActiveTip, tvPaysuccessTitle, tvPromoterShare,
          viewStubCarVirtualGoodsPaySuccess, viewStubPkgSupplementPaySuccess,
          viewStubRechargePaySuccess, viewStubRechargeVirtualGoodsPaySuccess,
          viewStubStorageIncreaseServicePaySuccess);
    }
    // getResourceName resolves the id captured at the break into its package-qualified name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
