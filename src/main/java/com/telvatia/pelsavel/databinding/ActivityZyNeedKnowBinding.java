/*
 * Binds the activity_zy_need_know layout, a RelativeLayout screen with previous and next buttons,
 * a confirm checkbox, two images, step containers, step labels and further text views. inflate
 * creates the view tree and delegates to bind. bind resolves all eighteen children in declaration
 * order. It either returns a fully populated holder or throws a NullPointerException naming the
 * first absent id. Nothing here sets listeners or state; the holder only gives callers direct,
 * typed access to the views.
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

@SuppressWarnings("unused")
public final class ActivityZyNeedKnowBinding implements ViewBinding {
  /**
   * Not matched by id in bind; it is the view passed to bind itself, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * linStep1 to linStep3 and tvStep1 to tvStep3 are separate fields with no array or index, so
   * code that walks the steps has to name each one.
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
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   * Several parameters share a type, so the call in bind must pass them in exactly this order.
   */
  private ActivityZyNeedKnowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull CheckBox ckConfirm, @NonNull ImageView imgDismiss,
      @NonNull ImageView imgStep, @NonNull LinearLayout linBottom, @NonNull LinearLayout linStep1,
      @NonNull LinearLayout linStep2, @NonNull LinearLayout linStep3,
      @NonNull RelativeLayout relConfirm, @NonNull RelativeLayout relStep,
      @NonNull RelativeLayout relStepText, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView tvNotShowAgain, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull PridalixTextView tvTip1) {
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
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout parameters; addView
    // below is then the single point where it gains a parent.
    View root = inflater.inflate(R.layout.activity_zy_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyNeedKnowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried, which
    // skips the constructor and reaches the exception below. For example, a layout lacking
    // lin_step2 throws after lin_step1 has been found, and the message names lin_step2.
    missingId: {
      id = R.id.btn_next;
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

      // tvNotShowAgain and tvTip1 are looked up as PridalixTextView, so the layout must declare
      // that type for these ids.
      id = R.id.tv_not_show_again;
      PridalixTextView tvNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      // tvStep1 to tvStep3 are looked up in numeric order after tv_not_show_again; if none of the
      // three exist, the error names tv_step1.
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

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The nineteen arguments must follow the constructor's parameter order. The cast to
      // RelativeLayout fails with ClassCastException if the layout root is another type.
      return new ActivityZyNeedKnowBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          ckConfirm, imgDismiss, imgStep, linBottom, linStep1, linStep2, linStep3, relConfirm,
          relStep, relStepText, relTitle, tvNotShowAgain, tvStep1, tvStep2, tvStep3, tvTip1);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
