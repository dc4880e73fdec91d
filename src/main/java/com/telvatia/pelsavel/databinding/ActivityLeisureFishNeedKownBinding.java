/*
 * Binds the activity_leisure_fish_need_kown layout and exposes its views as typed final fields: a
 * Button, a CheckBox, an ImageButton, four LinearLayouts, two RelativeLayouts and three custom
 * text views, under a RelativeLayout root. Instances come from the inflate overloads or from bind
 * on an existing view. bind runs one null-checked lookup per field in a fixed order and builds the
 * object only when all twelve are found. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Twelve view fields plus the root, all final, so one binding always refers to the same view
 * objects.
 */
public final class ActivityLeisureFishNeedKownBinding implements ViewBinding {
  /**
   * The layout root as received by bind. That method casts it to RelativeLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeisureFishNeedKownSure;

  @NonNull
  public final CheckBox ckLeisureFishNeedKownAgreement;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * linStep1, linStep2 and linStep3 are separate required fields. If the layout drops any one of
   * these ids, bind fails for the whole layout.
   */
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
   * Argument order matters: linBottom and the three step layouts are adjacent LinearLayout
   * parameters, as are the two RelativeLayout and three text view parameters. Swapping them in the
   * call from bind would compile but attach the wrong views to the fields.
   */
  private ActivityLeisureFishNeedKownBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeisureFishNeedKownSure,
      @NonNull CheckBox ckLeisureFishNeedKownAgreement, @NonNull ImageButton ibClose,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linStep1,
      @NonNull LinearLayout linStep2, @NonNull LinearLayout linStep3,
      @NonNull RelativeLayout relLeisureFishNeedKownAgreement, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView tvLeisureFishNeedKownStatement,
      @NonNull PridalixTextView tvServiceFeeContent, @NonNull PridalixTextView tvTip1) {
    this.rootView = rootView;
    this.btnLeisureFishNeedKownSure = btnLeisureFishNeedKownSure;
    this.ckLeisureFishNeedKownAgreement = ckLeisureFishNeedKownAgreement;
    this.ibClose = ibClose;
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

  /**
   * Returns the root held since construction, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static ActivityLeisureFishNeedKownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, then adds the root manually when requested, so
   * bind is always given the inflated root rather than the parent. parent may be null only when
   * attachToParent is false; otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLeisureFishNeedKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leisure_fish_need_kown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the failure path: if lin_step2 is absent, the first five lookups succeed, the sixth
   * returns null and breaks out with id equal to R.id.lin_step2. The remaining six lookups never
   * run, and the message names only lin_step2.
   */
  @NonNull
  public static ActivityLeisureFishNeedKownBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the id of whichever lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_leisure_fish_need_kown_sure;
      // findChildViewById returns null when no view under rootView has this id. The assignment
      // casts the found view to Button, throwing ClassCastException if it is another class.
      Button btnLeisureFishNeedKownSure = ViewBindings.findChildViewById(rootView, id);
      if (btnLeisureFishNeedKownSure == null) {
        break missingId;
      }

      id = R.id.ck_leisure_fish_need_kown_agreement;
      CheckBox ckLeisureFishNeedKownAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckLeisureFishNeedKownAgreement == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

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

      // Reached only after all twelve lookups succeed. The RelativeLayout cast is the last check
      // and throws ClassCastException for a root of another type.
      return new ActivityLeisureFishNeedKownBinding((RelativeLayout) rootView,
          btnLeisureFishNeedKownSure, ckLeisureFishNeedKownAgreement, ibClose, linBottom, linStep1,
          linStep2, linStep3, relLeisureFishNeedKownAgreement, relTitle,
          tvLeisureFishNeedKownStatement, tvServiceFeeContent, tvTip1);
    }
    // Resolves the failing id to its "package:type/entry" resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that no longer matches this class surfaces as a crash at bind time
    // instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
