/*
 * Binds the withdraw-success layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up the action bar and three text views by ID and hands them, with
 * the root, to the private constructor. Lookups run in a fixed order, and the first view that is
 * absent stops the bind with an exception naming its ID, so every instance that is returned holds
 * all four views.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

/** A view binding object class for the "activity_union_withdraw_success" layout. */
public final class ActivityUnionWithdrawSuccessBinding implements ViewBinding {
  /**
   * Top view of the layout, as returned by getRoot; bind casts the given root to LinearLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CommonActionBar commonActionBar;

  @NonNull public final PridalixTextView tvAmount;

  @NonNull public final PridalixTextView tvGoRecord;

  @NonNull public final PridalixTextView tvGoUnionHome;

  private ActivityUnionWithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PridalixTextView tvAmount,
      @NonNull PridalixTextView tvGoRecord, @NonNull PridalixTextView tvGoUnionHome) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.tvAmount = tvAmount;
    this.tvGoRecord = tvGoRecord;
    this.tvGoUnionHome = tvGoUnionHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params; attaching
    // happens below, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_union_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the missing view;
    // e.g. with tv_go_record absent, id stays R.id.tv_go_record and the last lookup never runs.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      PridalixTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_go_record;
      PridalixTextView tvGoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecord == null) {
        break missingId;
      }

      id = R.id.tv_go_union_home;
      PridalixTextView tvGoUnionHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUnionHome == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityUnionWithdrawSuccessBinding((LinearLayout) rootView, commonActionBar,
          tvAmount, tvGoRecord, tvGoUnionHome);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
