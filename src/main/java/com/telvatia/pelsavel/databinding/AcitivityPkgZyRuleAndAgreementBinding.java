/*
 * Binds the acitivity_pkg_zy_rule_and_agreement layout. It holds a RelativeLayout root, a confirm
 * button, a dismiss image, a bottom container, a title container, a SmartScrollView and a rule
 * text view. inflate optionally adds the root to the parent and then calls bind. bind finds the
 * six children in order and builds the binding only if all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.SmartScrollView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class AcitivityPkgZyRuleAndAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A SmartScrollView from the dotdot library; a plain ScrollView with this id in the layout would
   * fail the typed assignment.
   */
  @NonNull
  public final SmartScrollView scrollView;

  @NonNull
  public final PridalixTextView tvCheckRule;

  private AcitivityPkgZyRuleAndAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgDismiss, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout relTitle, @NonNull SmartScrollView scrollView,
      @NonNull PridalixTextView tvCheckRule) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgDismiss = imgDismiss;
    this.linBottom = linBottom;
    this.relTitle = relTitle;
    this.scrollView = scrollView;
    this.tvCheckRule = tvCheckRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPkgZyRuleAndAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPkgZyRuleAndAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.acitivity_pkg_zy_rule_and_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPkgZyRuleAndAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block with id set to that view's id, so later views are not
    // searched.
    missingId: {
      // Lookups follow the constructor's parameter order. A new view needs both a step here and an
      // argument in the final call.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmartScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_check_rule;
      PridalixTextView tvCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRule == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AcitivityPkgZyRuleAndAgreementBinding((RelativeLayout) rootView, btnConfirm,
          imgDismiss, linBottom, relTitle, scrollView, tvCheckRule);
    }
    // Reports the first missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
