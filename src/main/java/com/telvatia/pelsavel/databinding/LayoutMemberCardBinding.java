/*
 * Binds the layout_member_card layout, whose root is a RelativeLayout, to final fields for its
 * twelve required children. The inflate overloads create the tree and delegate to bind. bind looks
 * up each child by id in a fixed order; the first one not found ends the lookups and raises an
 * exception naming that id. Otherwise the root is cast and the binding is built, so every public
 * field is non-null.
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
import com.pridalix.widget.CircleView;
import com.pridalix.widget.MyProgressBar;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutMemberCardBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView circleView1;

  @NonNull
  public final CircleView circleView2;

  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSvipLabel;

  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final PridalixTextView tvGrowValue;

  @NonNull
  public final PridalixTextView tvPoint1;

  @NonNull
  public final PridalixTextView tvPoint2;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvTitleTip;

  /**
   * Declared as plain View, so any view type carrying this id satisfies its lookup.
   */
  @NonNull
  public final View vEnd;

  /**
   * Assigns the fields in the same order as its parameters; bind passes the views only after every
   * null check has passed.
   */
  private LayoutMemberCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView circleView1, @NonNull CircleView circleView2,
      @NonNull RoundedImageView ivBack, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivSvipLabel, @NonNull MyProgressBar progressBar,
      @NonNull PridalixTextView tvGrowValue, @NonNull PridalixTextView tvPoint1,
      @NonNull PridalixTextView tvPoint2, @NonNull PridalixTextView tvTitle,
      @NonNull PridalixTextView tvTitleTip, @NonNull View vEnd) {
    this.rootView = rootView;
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSvipLabel = ivSvipLabel;
    this.progressBar = progressBar;
    this.tvGrowValue = tvGrowValue;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.vEnd = vEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_member_card, parent, false);
    // Attaches manually only when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberCardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out; its id is reported after the block.
    int id;
    // The existing comment's "first missing child" follows lookup order: if circle_view_2 and
    // v_end were both absent, circle_view_2 is reported.
    missingId: {
      id = R.id.circle_view_1;
      CircleView circleView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleView1 == null) {
        break missingId;
      }

      id = R.id.circle_view_2;
      CircleView circleView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundedImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_svip_label;
      ImageView ivSvipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Only a null result breaks out; a found view of the wrong type fails at the cast instead.
      MyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_grow_value;
      PridalixTextView tvGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowValue == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      PridalixTextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      PridalixTextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      PridalixTextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.v_end;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutMemberCardBinding((RelativeLayout) rootView, circleView1, circleView2, ivBack,
          ivHead, ivSvipLabel, progressBar, tvGrowValue, tvPoint1, tvPoint2, tvTitle, tvTitleTip,
          vEnd);
    }
    // Looks up the resource name of the failed id for the message; only a break from the block
    // above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
