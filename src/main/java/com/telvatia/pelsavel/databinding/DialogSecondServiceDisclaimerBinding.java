/*
 * Binds the dialog_second_service_disclaimer layout to a close image and two text views under a
 * RelativeLayout root. Inflation goes through the inflate methods into bind, or the caller passes
 * an existing root straight to bind. bind finds each child by id in a fixed order and returns an
 * instance only when all three exist; otherwise it throws, naming the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogSecondServiceDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PridalixTextView tvSecondRuleTitle;

  @NonNull
  public final PridalixTextView tvSecondScondDex;

  /**
   * Reached only from bind, after each of the three views has been found.
   */
  private DialogSecondServiceDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull PridalixTextView tvSecondRuleTitle,
      @NonNull PridalixTextView tvSecondScondDex) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSecondRuleTitle = tvSecondRuleTitle;
    this.tvSecondScondDex = tvSecondScondDex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondServiceDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondServiceDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root, which bind needs. The manual
    // addView then attaches it only on request, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.dialog_second_service_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondServiceDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: if iv_close is found but tv_second_rule_title is not,
      // the message names tv_second_rule_title and tv_second_scond_dex is never searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_second_rule_title;
      PridalixTextView tvSecondRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_scond_dex;
      PridalixTextView tvSecondScondDex = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScondDex == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogSecondServiceDisclaimerBinding((RelativeLayout) rootView, ivClose,
          tvSecondRuleTitle, tvSecondScondDex);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
