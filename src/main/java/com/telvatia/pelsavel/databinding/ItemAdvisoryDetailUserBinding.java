/*
 * Holds the inflated item_advisory_detail_user layout and keeps references to eight of its child
 * views: two images, two containers and four text views. inflate creates the view tree and hands
 * its root to bind. bind checks the ids one by one in a fixed order and stops at the first one
 * that is absent, then throws a NullPointerException naming it. An instance therefore exists only
 * when all eight children were found, so code using the public fields never needs to null-check
 * them.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemAdvisoryDetailUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final RoundedImageView imgUserPic;

  @NonNull
  public final LinearLayout linMsgContent;

  @NonNull
  public final RelativeLayout relUserPics;

  @NonNull
  public final PridalixTextView tvDate;

  @NonNull
  public final PridalixTextView tvLoading;

  @NonNull
  public final PridalixTextView tvResendMsg;

  @NonNull
  public final PridalixTextView tvUserMsg;

  /**
   * Only bind calls this, and only with non-null arguments in the same order as the fields.
   * Several parameters share a type, so a swapped argument would still compile.
   */
  private ItemAdvisoryDetailUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgUser, @NonNull RoundedImageView imgUserPic,
      @NonNull LinearLayout linMsgContent, @NonNull RelativeLayout relUserPics,
      @NonNull PridalixTextView tvDate, @NonNull PridalixTextView tvLoading,
      @NonNull PridalixTextView tvResendMsg, @NonNull PridalixTextView tvUserMsg) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.imgUserPic = imgUserPic;
    this.linMsgContent = linMsgContent;
    this.relUserPics = relUserPics;
    this.tvDate = tvDate;
    this.tvLoading = tvLoading;
    this.tvResendMsg = tvResendMsg;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvisoryDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvisoryDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // while leaving the decision to attach to the check below. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_advisory_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvisoryDetailUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup: a break jumps past the
    // return to the throw, and id still holds the value that failed. Lookups run in the order the
    // constructor takes its arguments, so the first missing view in that order is the one
    // reported.
    missingId: {
      id = R.id.img_user;
      RoundedImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_user_pic;
      RoundedImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.lin_msg_content;
      LinearLayout linMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (linMsgContent == null) {
        break missingId;
      }

      // relUserPics is a RelativeLayout child found by searching, separate from the RelativeLayout
      // root that getRoot returns.
      id = R.id.rel_user_pics;
      RelativeLayout relUserPics = ViewBindings.findChildViewById(rootView, id);
      if (relUserPics == null) {
        break missingId;
      }

      id = R.id.tv_date;
      PridalixTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      PridalixTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_resend_msg;
      PridalixTextView tvResendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResendMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      PridalixTextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsg == null) {
        break missingId;
      }

      return new ItemAdvisoryDetailUserBinding((RelativeLayout) rootView, imgUser, imgUserPic,
          linMsgContent, relUserPics, tvDate, tvLoading, tvResendMsg, tvUserMsg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
