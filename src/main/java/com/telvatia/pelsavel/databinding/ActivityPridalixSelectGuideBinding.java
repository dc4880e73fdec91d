/*
 * Wraps the activity_pridalix_select_guide layout in an object that holds its views as typed
 * fields. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so an instance never holds a null view. If a view is missing, bind turns the id of the
 * first missing view into its resource name and throws a NullPointerException carrying it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds activity_pridalix_select_guide; all eight child views are required, and the root must be a
 * LinearLayout.
 */
public final class ActivityPridalixSelectGuideBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers get the LinearLayout type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linCk;

  @NonNull
  public final PridalixTextView tvAfterSaleGuaranteePolicy;

  @NonNull
  public final PridalixTextView tvAgree;

  @NonNull
  public final PridalixTextView tvDisagree;

  @NonNull
  public final PridalixTextView tvTip1;

  @NonNull
  public final PridalixTextView tvTryInternationalFreight;

  /**
   * Private, so bind is the only way to create an instance, and bind has already rejected every
   * missing view.
   */
  private ActivityPridalixSelectGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckAgreement, @NonNull ImageView imgDismiss, @NonNull LinearLayout linCk,
      @NonNull PridalixTextView tvAfterSaleGuaranteePolicy, @NonNull PridalixTextView tvAgree,
      @NonNull PridalixTextView tvDisagree, @NonNull PridalixTextView tvTip1,
      @NonNull PridalixTextView tvTryInternationalFreight) {
    this.rootView = rootView;
    this.ckAgreement = ckAgreement;
    this.imgDismiss = imgDismiss;
    this.linCk = linCk;
    this.tvAfterSaleGuaranteePolicy = tvAfterSaleGuaranteePolicy;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvTip1 = tvTip1;
    this.tvTryInternationalFreight = tvTryInternationalFreight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPridalixSelectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPridalixSelectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is added by hand below. This lets the parent supply
    // layout params while attachment stays the caller's choice. Passing attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pridalix_select_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPridalixSelectGuideBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ck_agreement;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. A null result leaves the block through the label.
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_ck;
      LinearLayout linCk = ViewBindings.findChildViewById(rootView, id);
      if (linCk == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_guarantee_policy;
      PridalixTextView tvAfterSaleGuaranteePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleGuaranteePolicy == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      PridalixTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      PridalixTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_try_international_freight;
      PridalixTextView tvTryInternationalFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTryInternationalFreight == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout, and that check comes after the missing-view checks.
      return new ActivityPridalixSelectGuideBinding((LinearLayout) rootView, ckAgreement,
          imgDismiss, linCk, tvAfterSaleGuaranteePolicy, tvAgree, tvDisagree, tvTip1,
          tvTryInternationalFreight);
    }
    // Example: if tv_agree is absent, the first four lookups succeed, id still equals
    // R.id.tv_agree, and the message ends in id/tv_agree; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
