/*
 * Binds the two text views of the activity_share_gift layout, tv_check_rules and tv_remind1, to
 * final fields. inflate builds the tree, and bind finds both ids beneath the LinearLayout root or
 * throws a NullPointerException naming the first one missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityShareGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCheckRules;

  @NonNull
  public final PridalixTextView tvRemind1;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private ActivityShareGiftBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCheckRules, @NonNull PridalixTextView tvRemind1) {
    this.rootView = rootView;
    this.tvCheckRules = tvCheckRules;
    this.tvRemind1 = tvRemind1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent afterwards, which needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_check_rules is searched first, so if both ids are absent the exception names tv_check_rules
   * and tv_remind1 is never looked up.
   */
  @NonNull
  public static ActivityShareGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_check_rules;
      PridalixTextView tvCheckRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRules == null) {
        break missingId;
      }

      id = R.id.tv_remind1;
      PridalixTextView tvRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind1 == null) {
        break missingId;
      }

      return new ActivityShareGiftBinding((LinearLayout) rootView, tvCheckRules, tvRemind1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
