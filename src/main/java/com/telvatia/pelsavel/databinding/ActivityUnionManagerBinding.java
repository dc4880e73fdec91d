/*
 * Binds the union manager layout to typed fields for a LinearLayout container, a loading layout, a
 * back area and nine text views. inflate creates the view tree from the layout resource and
 * forwards its root to bind. bind resolves the twelve views by id in declaration order and
 * constructs an instance only when all of them are present. Because every field is final and set
 * once, a binding stays tied to one inflated tree, and a new tree needs a new call to inflate or
 * bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupExtra;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvCnName;

  @NonNull
  public final PridalixTextView tvCommunication;

  @NonNull
  public final PridalixTextView tvEnName;

  @NonNull
  public final PridalixTextView tvGroupName;

  @NonNull
  public final PridalixTextView tvGroupType;

  @NonNull
  public final PridalixTextView tvTel;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvType;

  @NonNull
  public final PridalixTextView tvWithdrawAccount;

  /**
   * Private, so that the only path to an instance is through bind's checks.
   */
  private ActivityUnionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupExtra, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout rlBack, @NonNull PridalixTextView tvCnName,
      @NonNull PridalixTextView tvCommunication, @NonNull PridalixTextView tvEnName,
      @NonNull PridalixTextView tvGroupName, @NonNull PridalixTextView tvGroupType,
      @NonNull PridalixTextView tvTel, @NonNull PridalixTextView tvTitle,
      @NonNull PridalixTextView tvType, @NonNull PridalixTextView tvWithdrawAccount) {
    this.rootView = rootView;
    this.llGroupExtra = llGroupExtra;
    this.loadingLayout = loadingLayout;
    this.rlBack = rlBack;
    this.tvCnName = tvCnName;
    this.tvCommunication = tvCommunication;
    this.tvEnName = tvEnName;
    this.tvGroupName = tvGroupName;
    this.tvGroupType = tvGroupType;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWithdrawAccount = tvWithdrawAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout root that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityUnionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves placing getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because true would return the parent, and bind must receive this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_union_manager, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionManagerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups go from ll_group_extra down to tv_withdraw_account; the first one that returns null
    // ends the block with id still naming it.
    missingId: {
      id = R.id.ll_group_extra;
      // A view with this id that is not a LinearLayout causes a ClassCastException at this
      // assignment rather than a missing-view report.
      LinearLayout llGroupExtra = ViewBindings.findChildViewById(rootView, id);
      if (llGroupExtra == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_cn_name;
      PridalixTextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      PridalixTextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      PridalixTextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      PridalixTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_type;
      PridalixTextView tvGroupType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupType == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      PridalixTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PridalixTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Example: if only tv_withdraw_account were absent, the eleven earlier lookups succeed, id
      // is set to R.id.tv_withdraw_account, and the thrown message names that id.
      id = R.id.tv_withdraw_account;
      PridalixTextView tvWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // though all twelve lookups have passed.
      return new ActivityUnionManagerBinding((LinearLayout) rootView, llGroupExtra, loadingLayout,
          rlBack, tvCnName, tvCommunication, tvEnName, tvGroupName, tvGroupType, tvTel, tvTitle,
          tvType, tvWithdrawAccount);
    }
    // getResourceName gives the full package:type/entry form of the id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
