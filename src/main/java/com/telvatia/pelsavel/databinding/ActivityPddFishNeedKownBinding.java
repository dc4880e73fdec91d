/*
 * Gives the activity_pdd_fish_need_kown layout typed, final references to its RelativeLayout root
 * and twelve child views, from buttons and a checkbox to layouts and text views. Both inflate
 * overloads pass the inflated root to bind, which finds each child by id in a fixed order and only
 * then calls the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first one missing, so a returned binding always has every field set. getRoot returns
 * the root for the caller to display or attach.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPddFishNeedKownBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to RelativeLayout, so another
   * top-level view class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeisureFishNeedKownSure;

  @NonNull
  public final CheckBox ckLeisureFishNeedKownAgreement;

  @NonNull
  public final ImageView ivWeidianDialogFinish;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linStep1;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  @NonNull
  public final RelativeLayout relLeisureFishNeedKownAgreement;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView tvLeisureFishNeedKownStatement;

  @NonNull
  public final PridalixTextView tvServiceFeeContent;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Private, so instances exist only after bind has found all twelve children; every reference is
   * stored once in a final field.
   */
  private ActivityPddFishNeedKownBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeisureFishNeedKownSure, @NonNull CheckBox ckLeisureFishNeedKownAgreement,
      @NonNull ImageView ivWeidianDialogFinish, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linStep1, @NonNull LinearLayout linStep2, @NonNull LinearLayout linStep3,
      @NonNull RelativeLayout relLeisureFishNeedKownAgreement, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView tvLeisureFishNeedKownStatement,
      @NonNull PridalixTextView tvServiceFeeContent, @NonNull PridalixTextView tvTip1) {
    this.rootView = rootView;
    this.btnLeisureFishNeedKownSure = btnLeisureFishNeedKownSure;
    this.ckLeisureFishNeedKownAgreement = ckLeisureFishNeedKownAgreement;
    this.ivWeidianDialogFinish = ivWeidianDialogFinish;
    this.linBottom = linBottom;
    this.linStep1 = linStep1;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.relLeisureFishNeedKownAgreement = relLeisureFishNeedKownAgreement;
    this.relTitle = relTitle;
    this.tvLeisureFishNeedKownStatement = tvLeisureFishNeedKownStatement;
    this.tvServiceFeeContent = tvServiceFeeContent;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityPddFishNeedKownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPddFishNeedKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root instead of the parent;
    // parent, when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_pdd_fish_need_kown, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the inflated layout makes this call throw, so inflate never
    // returns a partial binding.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; its children are searched by id and the
   * root is cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityPddFishNeedKownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the id for each is saved before the search so a break
      // leaves it pointing at the missing view.
      id = R.id.btn_leisure_fish_need_kown_sure;
      Button btnLeisureFishNeedKownSure = ViewBindings.findChildViewById(rootView, id);
      if (btnLeisureFishNeedKownSure == null) {
        break missingId;
      }

      id = R.id.ck_leisure_fish_need_kown_agreement;
      CheckBox ckLeisureFishNeedKownAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckLeisureFishNeedKownAgreement == null) {
        break missingId;
      }

      id = R.id.iv_weidian_dialog_finish;
      ImageView ivWeidianDialogFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivWeidianDialogFinish == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      // linStep1, linStep2 and linStep3 are checked in that order, so if step 2 and step 3 were
      // both missing, the error names lin_step2.
      id = R.id.lin_step1;
      LinearLayout linStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linStep1 == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.rel_leisure_fish_need_kown_agreement;
      RelativeLayout relLeisureFishNeedKownAgreement = ViewBindings.findChildViewById(rootView, id);
      if (relLeisureFishNeedKownAgreement == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_leisure_fish_need_kown_statement;
      PridalixTextView tvLeisureFishNeedKownStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishNeedKownStatement == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_content;
      PridalixTextView tvServiceFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeContent == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityPddFishNeedKownBinding((RelativeLayout) rootView, btnLeisureFishNeedKownSure,
          ckLeisureFishNeedKownAgreement, ivWeidianDialogFinish, linBottom, linStep1, linStep2,
          linStep3, relLeisureFishNeedKownAgreement, relTitle, tvLeisureFishNeedKownStatement,
          tvServiceFeeContent, tvTip1);
    }
    // Resolves the saved id to its full package:type/entry resource name; for example, a missing
    // tv_tip1 yields a message ending in id/tv_tip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
