/*
 * Gives typed access to the seventeen child views of the activity_open_prime layout under a
 * LinearLayout root. Among them are a CheckBox, a RecyclerView, a LoadingLayout, a
 * PrimePrivilegeView and nine PridalixTextViews. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each id in a fixed order and calls the private constructor
 * only when all are present. The first absent id ends the search and is reported by resource name
 * in a NullPointerException, so a returned binding has every field set and callers need no null
 * checks.
 */
package com.telvatia.pelsavel.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.user.widget.PrimePrivilegeView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOpenPrimeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout; bind casts to that type after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from checkbox_agreement. The binding only holds the reference; its checked state and
   * listeners belong to the caller.
   */
  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * PrimePrivilegeView is found and cast here like any other view; the binding sets none of its
   * content.
   */
  @NonNull
  public final PrimePrivilegeView openPrimePrivilege;

  @NonNull
  public final LinearLayout primeLlCouponMore;

  @NonNull
  public final RelativeLayout primeRlCouponUse;

  @NonNull
  public final PridalixTextView primeTvMoreCoupon;

  /**
   * Handed over as found: the binding sets no adapter or layout manager, so the caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView ryPrimeOpenCouponSelect;

  @NonNull
  public final PridalixTextView tvAgreement;

  @NonNull
  public final PridalixTextView tvGoPay;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvPrime1;

  @NonNull
  public final PridalixTextView tvPrime2;

  @NonNull
  public final PridalixTextView tvPrimeTitle;

  @NonNull
  public final PridalixTextView tvPromotion;

  @NonNull
  public final PridalixTextView tvPromotionPrice;

  /**
   * Eighteen parameters, one per field plus the root, each assigned to the field of the same name.
   * Nothing is checked here, since bind has already rejected nulls.
   */
  private ActivityOpenPrimeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAgreement,
      @NonNull CommonActionBar commonActionBar, @NonNull LinearLayout llServices,
      @NonNull LoadingLayout loadingLayout, @NonNull PrimePrivilegeView openPrimePrivilege,
      @NonNull LinearLayout primeLlCouponMore, @NonNull RelativeLayout primeRlCouponUse,
      @NonNull PridalixTextView primeTvMoreCoupon, @NonNull RecyclerView ryPrimeOpenCouponSelect,
      @NonNull PridalixTextView tvAgreement, @NonNull PridalixTextView tvGoPay,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvPrime1,
      @NonNull PridalixTextView tvPrime2, @NonNull PridalixTextView tvPrimeTitle,
      @NonNull PridalixTextView tvPromotion, @NonNull PridalixTextView tvPromotionPrice) {
    this.rootView = rootView;
    this.checkboxAgreement = checkboxAgreement;
    this.commonActionBar = commonActionBar;
    this.llServices = llServices;
    this.loadingLayout = loadingLayout;
    this.openPrimePrivilege = openPrimePrivilege;
    this.primeLlCouponMore = primeLlCouponMore;
    this.primeRlCouponUse = primeRlCouponUse;
    this.primeTvMoreCoupon = primeTvMoreCoupon;
    this.ryPrimeOpenCouponSelect = ryPrimeOpenCouponSelect;
    this.tvAgreement = tvAgreement;
    this.tvGoPay = tvGoPay;
    this.tvPrice = tvPrice;
    this.tvPrime1 = tvPrime1;
    this.tvPrime2 = tvPrime2;
    this.tvPrimeTitle = tvPrimeTitle;
    this.tvPromotion = tvPromotion;
    this.tvPromotionPrice = tvPromotionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to take layout params from; the caller places getRoot() into
   * a hierarchy.
   */
  @NonNull
  public static ActivityOpenPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attaching happens once, by the addView
    // below, and only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPrimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Exiting by break skips the return at the block's end, so reaching the code after the block
    // means a lookup failed and id holds the id of that lookup. With seventeen lookups in order, a
    // layout missing both loading_layout and tv_go_pay reports only loading_layout.
    missingId: {
      id = R.id.checkbox_agreement;
      // findChildViewById returns a generic type, so the cast to CheckBox happens at this
      // assignment. A view of another class under this id throws ClassCastException here, not the
      // missing-view error.
      @SuppressLint("LocalSuppress") @NonNull CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      @SuppressLint("LocalSuppress") @NonNull CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.ll_services;
      @SuppressLint("LocalSuppress") @NonNull LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      @SuppressLint("LocalSuppress") @NonNull LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.open_prime_privilege;
      @SuppressLint("LocalSuppress") @NonNull PrimePrivilegeView openPrimePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (openPrimePrivilege == null) {
        break missingId;
      }

      id = R.id.prime_ll_coupon_more;
      @SuppressLint("LocalSuppress") @NonNull LinearLayout primeLlCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (primeLlCouponMore == null) {
        break missingId;
      }

      id = R.id.prime_rl_coupon_use;
      @SuppressLint("LocalSuppress") @NonNull RelativeLayout primeRlCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (primeRlCouponUse == null) {
        break missingId;
      }

      id = R.id.prime_tv_more_coupon;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView primeTvMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (primeTvMoreCoupon == null) {
        break missingId;
      }

      id = R.id.ry_prime_open_coupon_select;
      @SuppressLint("LocalSuppress") @NonNull RecyclerView ryPrimeOpenCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (ryPrimeOpenCouponSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Ids with digits keep them in the field name: tv_prime_1 and tv_prime_2 are looked up
      // separately, and each must be present.
      id = R.id.tv_prime_1;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvPrime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime1 == null) {
        break missingId;
      }

      id = R.id.tv_prime_2;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvPrime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime2 == null) {
        break missingId;
      }

      id = R.id.tv_prime_title;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      // All seventeen lookups passed; the argument order must match the constructor's parameter
      // order, since many share the PridalixTextView type and a swap would still compile.
      return new ActivityOpenPrimeBinding((LinearLayout) rootView, checkboxAgreement, commonActionBar,
          llServices, loadingLayout, openPrimePrivilege, primeLlCouponMore, primeRlCouponUse,
          primeTvMoreCoupon, ryPrimeOpenCouponSelect, tvAgreement, tvGoPay, tvPrice, tvPrime1,
          tvPrime2, tvPrimeTitle, tvPromotion, tvPromotionPrice);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that message, so code that handles
    // missing views must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
