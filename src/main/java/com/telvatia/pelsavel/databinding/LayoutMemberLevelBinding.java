/*
 * Wraps the member-level layout in typed view references. inflate builds the view tree from the
 * layout resource, adds it to a parent only if asked, and then passes the new root to bind. bind
 * can also be called on its own with a view that is already inflated. It finds five required
 * children by id and builds the binding only if every one of them is present; otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.user.MemberLevelInfoView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutMemberLevelBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final PridalixTextView tv1;

  @NonNull
  public final PridalixTextView tv2;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final MemberLevelInfoView vLevelInfo;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private LayoutMemberLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBack, @NonNull PridalixTextView tv1,
      @NonNull PridalixTextView tv2, @NonNull PridalixTextView tvTitle,
      @NonNull MemberLevelInfoView vLevelInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.vLevelInfo = vLevelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no layout params from a container until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent, which is what
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_member_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding that lookup's id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one
      // found missing is named.
      id = R.id.iv_back;
      RoundedImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      PridalixTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_level_info;
      MemberLevelInfoView vLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLevelInfo == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new LayoutMemberLevelBinding((RelativeLayout) rootView, ivBack, tv1, tv2, tvTitle,
          vLevelInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
