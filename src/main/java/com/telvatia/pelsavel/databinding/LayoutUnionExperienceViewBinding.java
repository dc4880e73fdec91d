/*
 * Binds layout_union_experience_view, exposing two rounded image views, three text views and a
 * UnionExperienceView from a LinearLayout root. inflate creates the tree, attaches it if asked and
 * delegates to bind. bind resolves the six children in a fixed order and fails on the first one it
 * cannot find.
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
import com.telvatia.pelsavel.ui.widget.union.UnionExperienceView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutUnionExperienceViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so a root of another type
   * fails with a ClassCastException even when every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserLevel;

  @NonNull
  public final RoundedImageView sdv;

  @NonNull
  public final PridalixTextView tvGraphicDetails;

  @NonNull
  public final FontTextView tvUserExperience;

  @NonNull
  public final FontTextView tvUserName;

  @NonNull
  public final UnionExperienceView unionExperienceView;

  private LayoutUnionExperienceViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserLevel, @NonNull RoundedImageView sdv,
      @NonNull PridalixTextView tvGraphicDetails, @NonNull FontTextView tvUserExperience,
      @NonNull FontTextView tvUserName, @NonNull UnionExperienceView unionExperienceView) {
    this.rootView = rootView;
    this.ivUserLevel = ivUserLevel;
    this.sdv = sdv;
    this.tvGraphicDetails = tvGraphicDetails;
    this.tvUserExperience = tvUserExperience;
    this.tvUserName = tvUserName;
    this.unionExperienceView = unionExperienceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionExperienceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionExperienceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_union_experience_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionExperienceViewBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path returns inside this labeled block, so reaching the code after it means
    // a lookup failed and id holds that view's id. Lookups run in the order iv_user_level, sdv,
    // tv_graphic_details, tv_user_experience, tv_user_name, union_experience_view, so if both sdv
    // and tv_user_name are missing, only sdv is reported.
    missingId: {
      id = R.id.iv_user_level;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself;
      // its generic result is assigned to the declared type, so a view of another type carrying
      // this id causes a ClassCastException here.
      RoundedImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.sdv;
      RoundedImageView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_graphic_details;
      PridalixTextView tvGraphicDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphicDetails == null) {
        break missingId;
      }

      id = R.id.tv_user_experience;
      FontTextView tvUserExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvUserExperience == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.union_experience_view;
      UnionExperienceView unionExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (unionExperienceView == null) {
        break missingId;
      }

      return new LayoutUnionExperienceViewBinding((LinearLayout) rootView, ivUserLevel, sdv,
          tvGraphicDetails, tvUserExperience, tvUserName, unionExperienceView);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
