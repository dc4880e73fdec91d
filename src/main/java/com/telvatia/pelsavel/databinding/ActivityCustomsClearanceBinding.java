/*
 * Binds the views of the activity_customs_clearance layout to typed fields so callers can reach
 * them without their own id lookups. Each inflate overload builds the view tree and passes its
 * root to bind. bind looks up six ids below that root in a fixed order and builds the object only
 * once every lookup has found a view; otherwise it throws, naming the first id it could not find.
 * The fields are final, so they keep pointing at the views of the tree the binding was built from.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityCustomsClearanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which is the view passed to bind, cast to LinearLayout; it is kept
   * private and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContent;

  /**
   * Nested LinearLayout with id lin_rootView, found by a lookup below the root, so it is a
   * different field from rootView.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final PridalixTextView tvContentLength;

  @NonNull
  public final PridalixTextView tvTips;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCustomsClearanceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull Button btnSubmit,
      @NonNull EditText editContent, @NonNull LinearLayout linRootView,
      @NonNull PridalixTextView tvContentLength, @NonNull PridalixTextView tvTips) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.linRootView = linRootView;
    this.tvContentLength = tvContentLength;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomsClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // always false here and is done below, so a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_customs_clearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsClearanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order, so if both btn_submit and tv_tips were absent, the error would
    // name btn_submit.
    missingId: {
      id = R.id.actionbar;
      // The generic result is cast to the declared type here, so a view of another class with this
      // id throws ClassCastException.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.lin_rootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      PridalixTextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      PridalixTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast then fails if the root is not a
      // LinearLayout.
      return new ActivityCustomsClearanceBinding((LinearLayout) rootView, actionbar, btnSubmit,
          editContent, linRootView, tvContentLength, tvTips);
    }
    // Turns the int id into its resource name, which ends in id/edit_content when that view was
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
