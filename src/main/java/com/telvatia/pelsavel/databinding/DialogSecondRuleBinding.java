/*
 * Binds the inflated dialog_second_rule layout to typed references for its four required child
 * views. Both inflate methods end in bind, and bind may also be given a root that was already
 * inflated. bind looks each child up once, in a fixed order, and builds an instance only after
 * every lookup has succeeded, so the public fields are never null afterwards.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogSecondRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecondRuleClose;

  @NonNull
  public final PridalixTextView tvSecondRuleDec;

  @NonNull
  public final PridalixTextView tvSecondRuleTitle;

  @NonNull
  public final View viewSecondRuleTop;

  /**
   * Private so that bind is the only way to build an instance, and it does so only after all four
   * lookups have found a view.
   */
  private DialogSecondRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSecondRuleClose, @NonNull PridalixTextView tvSecondRuleDec,
      @NonNull PridalixTextView tvSecondRuleTitle, @NonNull View viewSecondRuleTop) {
    this.rootView = rootView;
    this.ivSecondRuleClose = ivSecondRuleClose;
    this.tvSecondRuleDec = tvSecondRuleDec;
    this.tvSecondRuleTitle = tvSecondRuleTitle;
    this.viewSecondRuleTop = viewSecondRuleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the root is
    // neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the call returns the layout root itself; a
    // non-null parent still supplies layout params. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_second_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. For example, if the close image exists but tv_second_rule_dec
      // does not, id holds R.id.tv_second_rule_dec when the block is left.
      id = R.id.iv_second_rule_close;
      ImageView ivSecondRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRuleClose == null) {
        break missingId;
      }

      id = R.id.tv_second_rule_dec;
      PridalixTextView tvSecondRuleDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRuleDec == null) {
        break missingId;
      }

      id = R.id.tv_second_rule_title;
      PridalixTextView tvSecondRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRuleTitle == null) {
        break missingId;
      }

      id = R.id.view_second_rule_top;
      View viewSecondRuleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondRuleTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogSecondRuleBinding((LinearLayout) rootView, ivSecondRuleClose, tvSecondRuleDec,
          tvSecondRuleTitle, viewSecondRuleTop);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
