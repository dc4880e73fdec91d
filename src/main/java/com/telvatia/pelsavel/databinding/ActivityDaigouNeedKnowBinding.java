/*
 * Binds the activity_daigou_need_know layout, whose root is a RelativeLayout, to nineteen public
 * final view fields. The inflate overloads build the tree and delegate to bind. bind checks each
 * id below the root in a fixed order and creates the binding only when every view is found. A
 * missing id stops the checks and is reported by name through a NullPointerException.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityDaigouNeedKnowBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, which is also the return type of getRoot, so callers get that type
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two Buttons and the CheckBox are bound as found. bind attaches no listeners and leaves the
   * checked state as the layout set it.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final CheckBox ckConfirm;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Three LinearLayouts, one per step id, each found by its own lookup; none depends on another
   * being present.
   */
  @NonNull
  public final LinearLayout linStep1;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  @NonNull
  public final RelativeLayout relConfirm;

  @NonNull
  public final RelativeLayout relStep;

  @NonNull
  public final RelativeLayout relStepText;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView tvNotShowAgain;

  @NonNull
  public final PridalixTextView tvRemind;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final PridalixTextView tvTip3;

  /**
   * Private, taking the root and nineteen views in the exact order bind passes them; it only
   * assigns fields.
   */
  private ActivityDaigouNeedKnowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull CheckBox ckConfirm, @NonNull ImageView imgDismiss,
      @NonNull ImageView imgStep, @NonNull LinearLayout linBottom, @NonNull LinearLayout linStep1,
      @NonNull LinearLayout linStep2, @NonNull LinearLayout linStep3,
      @NonNull RelativeLayout relConfirm, @NonNull RelativeLayout relStep,
      @NonNull RelativeLayout relStepText, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView tvNotShowAgain, @NonNull PridalixTextView tvRemind,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull PridalixTextView tvTip3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ckConfirm = ckConfirm;
    this.imgDismiss = imgDismiss;
    this.imgStep = imgStep;
    this.linBottom = linBottom;
    this.linStep1 = linStep1;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.relConfirm = relConfirm;
    this.relStep = relStep;
    this.relStepText = relStepText;
    this.relTitle = relTitle;
    this.tvNotShowAgain = tvNotShowAgain;
    this.tvRemind = tvRemind;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTip3 = tvTip3;
  }

  /**
   * Returns the same RelativeLayout that bind cast, the root of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaigouNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaigouNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater never attaches. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_daigou_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaigouNeedKnowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order decides which id is reported. With img_step and tv_tip3 both absent, img_step, checked
    // fifth, is named rather than tv_tip3, checked nineteenth.
    missingId: {
      id = R.id.btn_next;
      // Each lookup's result is cast to its declared type on assignment, so an id found on a view
      // of an unexpected class throws ClassCastException.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.ck_confirm;
      CheckBox ckConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ckConfirm == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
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

      id = R.id.rel_confirm;
      RelativeLayout relConfirm = ViewBindings.findChildViewById(rootView, id);
      if (relConfirm == null) {
        break missingId;
      }

      id = R.id.rel_step;
      RelativeLayout relStep = ViewBindings.findChildViewById(rootView, id);
      if (relStep == null) {
        break missingId;
      }

      id = R.id.rel_step_text;
      RelativeLayout relStepText = ViewBindings.findChildViewById(rootView, id);
      if (relStepText == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_show_again;
      PridalixTextView tvNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // tvStep1 to tvStep3 are bound as plain TextView, so a PridalixTextView in the layout still
      // matches but its own methods need a cast.
      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast to RelativeLayout here,
      // so a layout with a different root class fails at this point.
      return new ActivityDaigouNeedKnowBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          ckConfirm, imgDismiss, imgStep, linBottom, linStep1, linStep2, linStep3, relConfirm,
          relStep, relStepText, relTitle, tvNotShowAgain, tvRemind, tvStep1, tvStep2, tvStep3,
          tvTip3);
    }
    // getResourceName maps the id left at the break to its name, for instance one ending in
    // id/ck_confirm when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
