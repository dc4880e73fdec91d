/*
 * Gives typed access to the views of the recharge detail screen so callers skip repeated lookups.
 * The two inflate methods build the tree from R.layout.activity_recharge_detail and hand its root
 * to bind. bind is also the entry point for a tree inflated elsewhere. It looks up seventeen
 * required children in a fixed order and returns a binding only when every lookup succeeds;
 * otherwise it throws for the first child it cannot find. Every field is final and set once by the
 * private constructor, so the references never change after binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.PromotionView;
import com.telvatia.pelsavel.ui.views.ChooseItemView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRechargeDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final ChooseItemView chooseItemViewInstruction;

  @NonNull
  public final ChooseItemView chooseItemViewPrice;

  @NonNull
  public final ClearEditText editEnterRealName;

  @NonNull
  public final ClearEditText editEnterZhifubaoAccount;

  @NonNull
  public final ClearEditText editEnterZhifubaoAccountAgain;

  @NonNull
  public final PromotionView layoutPromotion;

  @NonNull
  public final LinearLayout linPreferential;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView tvAccount;

  @NonNull
  public final PridalixTextView tvAccountAgain;

  @NonNull
  public final PridalixTextView tvPreferentialPrice;

  @NonNull
  public final PridalixTextView tvRealName;

  @NonNull
  public final PridalixTextView tvRechargeDetailCommit;

  @NonNull
  public final PridalixTextView tvRechargeDetailPrice;

  /**
   * Refers to the stub itself, not to what it later inflates; ViewStub.inflate returns the new
   * view, which callers must keep on their own because this field is final.
   */
  @NonNull
  public final ViewStub viewStubPaySuccess;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ChooseItemView chooseItemViewInstruction,
      @NonNull ChooseItemView chooseItemViewPrice, @NonNull ClearEditText editEnterRealName,
      @NonNull ClearEditText editEnterZhifubaoAccount,
      @NonNull ClearEditText editEnterZhifubaoAccountAgain, @NonNull PromotionView layoutPromotion,
      @NonNull LinearLayout linPreferential, @NonNull LoadingLayout loadingLayout,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView tvAccount,
      @NonNull PridalixTextView tvAccountAgain, @NonNull PridalixTextView tvPreferentialPrice,
      @NonNull PridalixTextView tvRealName, @NonNull PridalixTextView tvRechargeDetailCommit,
      @NonNull PridalixTextView tvRechargeDetailPrice, @NonNull ViewStub viewStubPaySuccess) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.chooseItemViewInstruction = chooseItemViewInstruction;
    this.chooseItemViewPrice = chooseItemViewPrice;
    this.editEnterRealName = editEnterRealName;
    this.editEnterZhifubaoAccount = editEnterZhifubaoAccount;
    this.editEnterZhifubaoAccountAgain = editEnterZhifubaoAccountAgain;
    this.layoutPromotion = layoutPromotion;
    this.linPreferential = linPreferential;
    this.loadingLayout = loadingLayout;
    this.stickyRestView = stickyRestView;
    this.tvAccount = tvAccount;
    this.tvAccountAgain = tvAccountAgain;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvRealName = tvRealName;
    this.tvRechargeDetailCommit = tvRechargeDetailCommit;
    this.tvRechargeDetailPrice = tvRechargeDetailPrice;
    this.viewStubPaySuccess = viewStubPaySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; a non-null parent only supplies layout
    // params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_recharge_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is absent the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported after the block.
    int id;
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself is never matched by ID.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.chooseItemView_instruction;
      ChooseItemView chooseItemViewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemViewInstruction == null) {
        break missingId;
      }

      id = R.id.chooseItemView_price;
      ChooseItemView chooseItemViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemViewPrice == null) {
        break missingId;
      }

      id = R.id.edit_enter_real_name;
      ClearEditText editEnterRealName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterRealName == null) {
        break missingId;
      }

      id = R.id.edit_enter_zhifubao_account;
      ClearEditText editEnterZhifubaoAccount = ViewBindings.findChildViewById(rootView, id);
      if (editEnterZhifubaoAccount == null) {
        break missingId;
      }

      id = R.id.edit_enter_zhifubao_account_again;
      ClearEditText editEnterZhifubaoAccountAgain = ViewBindings.findChildViewById(rootView, id);
      if (editEnterZhifubaoAccountAgain == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      PromotionView layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.lin_preferential;
      LinearLayout linPreferential = ViewBindings.findChildViewById(rootView, id);
      if (linPreferential == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      // Order only affects the error: if both tv_account and tv_real_name are absent, tv_account
      // is looked up first and is the one reported.
      id = R.id.tv_account;
      PridalixTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_again;
      PridalixTextView tvAccountAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAgain == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      PridalixTextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      PridalixTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail_commit;
      PridalixTextView tvRechargeDetailCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetailCommit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail_price;
      PridalixTextView tvRechargeDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetailPrice == null) {
        break missingId;
      }

      id = R.id.viewStub_paySuccess;
      // The stub must still be in the tree when bind runs; an inflated ViewStub removes itself
      // from its parent, so binding a tree whose stub was already inflated stops here.
      ViewStub viewStubPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPaySuccess == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException here, and only after all seventeen lookups have succeeded.
      return new ActivityRechargeDetailBinding((LinearLayout) rootView, actionbar,
          chooseItemViewInstruction, chooseItemViewPrice, editEnterRealName,
          editEnterZhifubaoAccount, editEnterZhifubaoAccountAgain, layoutPromotion, linPreferential,
          loadingLayout, stickyRestView, tvAccount, tvAccountAgain, tvPreferentialPrice, tvRealName,
          tvRechargeDetailCommit, tvRechargeDetailPrice, viewStubPaySuccess);
    }
    // Turns the numeric ID into its package-qualified resource name of the form package:id/entry;
    // for example, an absent tv_recharge_detail_commit makes the message end in that view's
    // id/tv_recharge_detail_commit name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; later ones in the order are never looked up once the
    // break leaves the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
