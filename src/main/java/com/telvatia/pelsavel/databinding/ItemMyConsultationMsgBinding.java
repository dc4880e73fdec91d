/*
 * Binds the item_my_consultation_msg layout, a LinearLayout root holding ten required children:
 * two images, two nested layouts, five text views and a plain View. The inflate overloads create
 * the tree and route it through bind. bind resolves every child by id and builds the holder only
 * when all ten are present; otherwise it throws, naming the first missing id. Because lookup
 * happens once here, an adapter can keep the instance and update its fields without searching the
 * tree again.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemMyConsultationMsgBinding implements ViewBinding {
  /**
   * This is distinct from relRootView: this field is the whole inflated item, while relRootView is
   * a RelativeLayout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdvisoryType;

  @NonNull
  public final ImageView imgRemindPoint;

  @NonNull
  public final LinearLayout linAdvisory;

  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView tvAdvisoryContent;

  @NonNull
  public final PridalixTextView tvAdvisoryStatus;

  @NonNull
  public final PridalixTextView tvAdvisoryType;

  @NonNull
  public final PridalixTextView tvTime;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Typed only as View, so an element of any widget class carrying the view_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMyConsultationMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdvisoryType, @NonNull ImageView imgRemindPoint,
      @NonNull LinearLayout linAdvisory, @NonNull RelativeLayout relRootView,
      @NonNull PridalixTextView tvAdvisoryContent, @NonNull PridalixTextView tvAdvisoryStatus,
      @NonNull PridalixTextView tvAdvisoryType, @NonNull PridalixTextView tvTime,
      @NonNull PridalixTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAdvisoryType = imgAdvisoryType;
    this.imgRemindPoint = imgRemindPoint;
    this.linAdvisory = linAdvisory;
    this.relRootView = relRootView;
    this.tvAdvisoryContent = tvAdvisoryContent;
    this.tvAdvisoryStatus = tvAdvisoryStatus;
    this.tvAdvisoryType = tvAdvisoryType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyConsultationMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyConsultationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's XML layout attributes become LayoutParams.
    // Attaching is done separately so this call returns the item rather than the parent, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_consultation_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyConsultationMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step stores the id before searching, so after a break the shared variable holds exactly
    // the id that failed. The block's only normal exit is the return, so reaching the code after
    // it means a child was missing.
    missingId: {
      id = R.id.img_advisory_type;
      ImageView imgAdvisoryType = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvisoryType == null) {
        break missingId;
      }

      id = R.id.img_remind_point;
      ImageView imgRemindPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRemindPoint == null) {
        break missingId;
      }

      id = R.id.lin_advisory;
      LinearLayout linAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (linAdvisory == null) {
        break missingId;
      }

      id = R.id.rel_rootView;
      RelativeLayout relRootView = ViewBindings.findChildViewById(rootView, id);
      if (relRootView == null) {
        break missingId;
      }

      id = R.id.tv_advisory_content;
      PridalixTextView tvAdvisoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisoryContent == null) {
        break missingId;
      }

      id = R.id.tv_advisory_status;
      PridalixTextView tvAdvisoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_advisory_type;
      PridalixTextView tvAdvisoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisoryType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when every child was found.
      return new ItemMyConsultationMsgBinding((LinearLayout) rootView, imgAdvisoryType,
          imgRemindPoint, linAdvisory, relRootView, tvAdvisoryContent, tvAdvisoryStatus,
          tvAdvisoryType, tvTime, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
