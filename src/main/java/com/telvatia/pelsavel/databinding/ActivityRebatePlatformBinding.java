/*
 * Wraps the inflated activity_rebate_platform layout and exposes its root LinearLayout plus twenty
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind resolves every child by resource id in a fixed order and passes
 * them all to the private constructor, and it can also be called on a view tree inflated
 * elsewhere. A binding is only built when every child is found, so no field is null once
 * construction succeeds. Any missing view aborts with a NullPointerException naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRebatePlatformBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlRebatePlarformTechnoloDetail;

  @NonNull
  public final LinearLayout LlRebatePlatformAll;

  @NonNull
  public final ImageView ivRebatePlatformBack;

  @NonNull
  public final ImageView ivRebateTechnolArrive;

  @NonNull
  public final ImageView ivRebateTechnolCommit;

  @NonNull
  public final ImageView ivRebateTechnolPay;

  @NonNull
  public final ImageView ivRebateTechnolSign;

  @NonNull
  public final RelativeLayout rlRebatePlatformAllSearch;

  /**
   * Only the reference is stored here; any adapter or layout manager has to be set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView ryRebatePlatformShow;

  @NonNull
  public final PridalixTextView tvRebatePlarformMoreTip;

  @NonNull
  public final PridalixTextView tvRebatePlarformPicGuide;

  @NonNull
  public final PridalixTextView tvRebatePlarformSecret;

  @NonNull
  public final PridalixTextView tvRebatePlarformTechnolArrive;

  @NonNull
  public final PridalixTextView tvRebatePlarformTechnolCommit;

  @NonNull
  public final PridalixTextView tvRebatePlarformTechnolPay;

  @NonNull
  public final PridalixTextView tvRebatePlarformTechnolSign;

  @NonNull
  public final PridalixTextView tvRebatePlarformTechnolo;

  @NonNull
  public final PridalixTextView tvRebatePlarformThree;

  @NonNull
  public final PridalixTextView tvRebatePlatformExpert;

  @NonNull
  public final View viewRebatePlarformBacTip;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * parameter order must match the call in bind: many arguments share a type, such as the ten
   * PridalixTextViews and five ImageViews, so a swapped pair would still compile and silently bind
   * the wrong views.
   */
  private ActivityRebatePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlRebatePlarformTechnoloDetail,
      @NonNull LinearLayout LlRebatePlatformAll, @NonNull ImageView ivRebatePlatformBack,
      @NonNull ImageView ivRebateTechnolArrive, @NonNull ImageView ivRebateTechnolCommit,
      @NonNull ImageView ivRebateTechnolPay, @NonNull ImageView ivRebateTechnolSign,
      @NonNull RelativeLayout rlRebatePlatformAllSearch, @NonNull RecyclerView ryRebatePlatformShow,
      @NonNull PridalixTextView tvRebatePlarformMoreTip,
      @NonNull PridalixTextView tvRebatePlarformPicGuide,
      @NonNull PridalixTextView tvRebatePlarformSecret,
      @NonNull PridalixTextView tvRebatePlarformTechnolArrive,
      @NonNull PridalixTextView tvRebatePlarformTechnolCommit,
      @NonNull PridalixTextView tvRebatePlarformTechnolPay,
      @NonNull PridalixTextView tvRebatePlarformTechnolSign,
      @NonNull PridalixTextView tvRebatePlarformTechnolo,
      @NonNull PridalixTextView tvRebatePlarformThree,
      @NonNull PridalixTextView tvRebatePlatformExpert, @NonNull View viewRebatePlarformBacTip) {
    this.rootView = rootView;
    this.LlRebatePlarformTechnoloDetail = LlRebatePlarformTechnoloDetail;
    this.LlRebatePlatformAll = LlRebatePlatformAll;
    this.ivRebatePlatformBack = ivRebatePlatformBack;
    this.ivRebateTechnolArrive = ivRebateTechnolArrive;
    this.ivRebateTechnolCommit = ivRebateTechnolCommit;
    this.ivRebateTechnolPay = ivRebateTechnolPay;
    this.ivRebateTechnolSign = ivRebateTechnolSign;
    this.rlRebatePlatformAllSearch = rlRebatePlatformAllSearch;
    this.ryRebatePlatformShow = ryRebatePlatformShow;
    this.tvRebatePlarformMoreTip = tvRebatePlarformMoreTip;
    this.tvRebatePlarformPicGuide = tvRebatePlarformPicGuide;
    this.tvRebatePlarformSecret = tvRebatePlarformSecret;
    this.tvRebatePlarformTechnolArrive = tvRebatePlarformTechnolArrive;
    this.tvRebatePlarformTechnolCommit = tvRebatePlarformTechnolCommit;
    this.tvRebatePlarformTechnolPay = tvRebatePlarformTechnolPay;
    this.tvRebatePlarformTechnolSign = tvRebatePlarformTechnolSign;
    this.tvRebatePlarformTechnolo = tvRebatePlarformTechnolo;
    this.tvRebatePlarformThree = tvRebatePlarformThree;
    this.tvRebatePlatformExpert = tvRebatePlatformExpert;
    this.viewRebatePlarformBacTip = viewRebatePlarformBacTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebatePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root: no parent supplies layout params and
    // the view is added nowhere, leaving the caller to place it, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebatePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build the root's layout
    // params from the parent's type, while the attach decision stays with the next lines.
    View root = inflater.inflate(R.layout.activity_rebate_platform, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated view itself even when it was added to parent; parent is
    // never stored.
    return bind(root);
  }

  @NonNull
  public static ActivityRebatePlatformBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, the earliest one is reported.
      // For example, if both Ll_rebate_platform_all and iv_rebate_platform_back are missing,
      // control breaks at the second lookup with id still set to Ll_rebate_platform_all, and
      // iv_rebate_platform_back is never checked.
      id = R.id.Ll_rebate_plarform_technolo_detail;
      LinearLayout LlRebatePlarformTechnoloDetail = ViewBindings.findChildViewById(rootView, id);
      if (LlRebatePlarformTechnoloDetail == null) {
        break missingId;
      }

      id = R.id.Ll_rebate_platform_all;
      LinearLayout LlRebatePlatformAll = ViewBindings.findChildViewById(rootView, id);
      if (LlRebatePlatformAll == null) {
        break missingId;
      }

      id = R.id.iv_rebate_platform_back;
      ImageView ivRebatePlatformBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRebatePlatformBack == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_arrive;
      ImageView ivRebateTechnolArrive = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolArrive == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_commit;
      ImageView ivRebateTechnolCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolCommit == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_pay;
      ImageView ivRebateTechnolPay = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolPay == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_sign;
      ImageView ivRebateTechnolSign = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolSign == null) {
        break missingId;
      }

      id = R.id.rl_rebate_platform_all_search;
      RelativeLayout rlRebatePlatformAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRebatePlatformAllSearch == null) {
        break missingId;
      }

      id = R.id.ry_rebate_platform_show;
      // Declared as RecyclerView, so the view carrying this id in the layout must be a
      // RecyclerView or a subclass for the assignment to hold.
      RecyclerView ryRebatePlatformShow = ViewBindings.findChildViewById(rootView, id);
      if (ryRebatePlatformShow == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_more_tip;
      PridalixTextView tvRebatePlarformMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_pic_guide;
      PridalixTextView tvRebatePlarformPicGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformPicGuide == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_secret;
      PridalixTextView tvRebatePlarformSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformSecret == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_technol_arrive;
      PridalixTextView tvRebatePlarformTechnolArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformTechnolArrive == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_technol_commit;
      PridalixTextView tvRebatePlarformTechnolCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformTechnolCommit == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_technol_pay;
      PridalixTextView tvRebatePlarformTechnolPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformTechnolPay == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_technol_sign;
      PridalixTextView tvRebatePlarformTechnolSign = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformTechnolSign == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_technolo;
      PridalixTextView tvRebatePlarformTechnolo = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformTechnolo == null) {
        break missingId;
      }

      id = R.id.tv_rebate_plarform_three;
      PridalixTextView tvRebatePlarformThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlarformThree == null) {
        break missingId;
      }

      id = R.id.tv_rebate_platform_expert;
      PridalixTextView tvRebatePlatformExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePlatformExpert == null) {
        break missingId;
      }

      id = R.id.view_rebate_plarform_bac_tip;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewRebatePlarformBacTip = ViewBindings.findChildViewById(rootView, id);
      if (viewRebatePlarformBacTip == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out of the block, which is what makes
      // every constructor argument non-null.
      return new ActivityRebatePlatformBinding((LinearLayout) rootView,
          LlRebatePlarformTechnoloDetail, LlRebatePlatformAll, ivRebatePlatformBack,
          ivRebateTechnolArrive, ivRebateTechnolCommit, ivRebateTechnolPay, ivRebateTechnolSign,
          rlRebatePlatformAllSearch, ryRebatePlatformShow, tvRebatePlarformMoreTip,
          tvRebatePlarformPicGuide, tvRebatePlarformSecret, tvRebatePlarformTechnolArrive,
          tvRebatePlarformTechnolCommit, tvRebatePlarformTechnolPay, tvRebatePlarformTechnolSign,
          tvRebatePlarformTechnolo, tvRebatePlarformThree, tvRebatePlatformExpert,
          viewRebatePlarformBacTip);
    }
    // Reached only through a break, so id holds the value assigned just before the failed lookup.
    // getResourceName turns that int into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
