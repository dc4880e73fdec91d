/*
 * Binds the activity_my_consultation layout, a RelativeLayout root with ten children: an action
 * bar, two TextViewBtn controls, a LoadingLayout, a RecyclerView, a LinearLayout, a
 * PridalixRefreshView, a PridalixTextView and two plain Views. Both inflate overloads route into
 * bind, the only path to the private constructor, so a caller gets either a fully populated
 * instance or an exception. bind checks the children one at a time in a fixed order and stops at
 * the first absent one.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.TextViewBtn;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityMyConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final TextViewBtn btnCheckStatus;

  @NonNull
  public final TextViewBtn btnCheckType;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relChangeTypeStatus;

  @NonNull
  public final PridalixRefreshView swipeRefreshLayout;

  @NonNull
  public final PridalixTextView tvMsgNum;

  /**
   * Typed only as View, so any widget class may stand at view_line in the layout without a cast
   * failing; callers get just the base View methods.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewShadow;

  private ActivityMyConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull TextViewBtn btnCheckStatus,
      @NonNull TextViewBtn btnCheckType, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout relChangeTypeStatus,
      @NonNull PridalixRefreshView swipeRefreshLayout, @NonNull PridalixTextView tvMsgNum,
      @NonNull View viewLine, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnCheckStatus = btnCheckStatus;
    this.btnCheckType = btnCheckType;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.relChangeTypeStatus = relChangeTypeStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMsgNum = tvMsgNum;
    this.viewLine = viewLine;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so the inflater can build layout
    // params for the root from the parent's type. Attaching is left to addView below, so the root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConsultationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each lookup first stores its id, so after a break id still names the view that was absent.
    // The order here, actionbar through view_shadow, decides which name is reported when several
    // are missing.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_check_status;
      TextViewBtn btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btn_check_type;
      TextViewBtn btnCheckType = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckType == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rel_change_type_status is bound as a LinearLayout; the element with that id must be a
      // LinearLayout or a subclass, or this assignment throws ClassCastException.
      id = R.id.rel_change_type_status;
      LinearLayout relChangeTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (relChangeTypeStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      PridalixRefreshView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      PridalixTextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the root cast to RelativeLayout is the
      // one check not covered by the missing-id path.
      return new ActivityMyConsultationBinding((RelativeLayout) rootView, actionbar, btnCheckStatus,
          btnCheckType, loadingLayout, recyclerView, relChangeTypeStatus, swipeRefreshLayout,
          tvMsgNum, viewLine, viewShadow);
    }
    // Example: a layout lacking btn_check_type throws NullPointerException with a message such as
    // Missing required view with ID: com.telvatia.pelsavel:id/btn_check_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
