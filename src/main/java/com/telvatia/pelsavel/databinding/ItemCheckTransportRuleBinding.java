/*
 * Binds R.layout.item_check_transport_rule, a LinearLayout root that must contain a checkbox,
 * checkbox_agree, and a text view, tv_check_rules. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up both ids in order and throws for the first one that is
 * absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCheckTransportRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final PridalixTextView tvCheckRules;

  private ItemCheckTransportRuleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAgree, @NonNull PridalixTextView tvCheckRules) {
    this.rootView = rootView;
    this.checkboxAgree = checkboxAgree;
    this.tvCheckRules = tvCheckRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTransportRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTransportRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that bind receives this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_check_transport_rule, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTransportRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If checkbox_agree is absent, the break leaves id as R.id.checkbox_agree and tv_check_rules
    // is not searched. If only tv_check_rules is absent, id is R.id.tv_check_rules.
    missingId: {
      id = R.id.checkbox_agree;
      // A view with this id that is not a CheckBox fails the cast with ClassCastException.
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.tv_check_rules;
      PridalixTextView tvCheckRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRules == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when both ids exist.
      return new ItemCheckTransportRuleBinding((LinearLayout) rootView, checkboxAgree,
          tvCheckRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
