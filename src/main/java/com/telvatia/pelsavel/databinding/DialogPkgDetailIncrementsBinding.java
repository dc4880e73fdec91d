/*
 * Binds the dialog_pkg_detail_increments layout: a RelativeLayout root holding a RecyclerView and
 * two text views. inflate creates the view tree and passes it to bind. bind finds the three
 * children by id, in the order they are declared, and returns the binding, or throws with the
 * first missing id's name. Only views are wired here; the binding sets no content on any of them.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogPkgDetailIncrementsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id only; the binding sets no adapter or layout manager on it, so the caller must set
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView rvPkgRemark;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvTitle;

  private DialogPkgDetailIncrementsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPkgRemark, @NonNull PridalixTextView tvConfirm,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.rvPkgRemark = rvPkgRemark;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkgDetailIncrementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkgDetailIncrementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the inflated root, then attaches it if
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pkg_detail_increments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkgDetailIncrementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rv_pkg_remark is checked first, so if it is missing it is the id reported, even when the
    // text views are also missing.
    missingId: {
      id = R.id.rv_pkg_remark;
      RecyclerView rvPkgRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvPkgRemark == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views are present.
      return new DialogPkgDetailIncrementsBinding((RelativeLayout) rootView, rvPkgRemark, tvConfirm,
          tvTitle);
    }
    // id is the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
