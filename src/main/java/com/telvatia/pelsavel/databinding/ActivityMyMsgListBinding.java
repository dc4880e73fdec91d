/*
 * Binds the activity_my_msg_list layout, a LinearLayout root with an ImageView, a LoadingLayout, a
 * RecyclerView, a RelativeLayout and a PridalixTextView. Callers obtain an instance only through
 * inflate or bind; bind resolves the five children by id. getRoot then returns the same
 * LinearLayout that was inflated or passed in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityMyMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPushRemind;

  @NonNull
  public final PridalixTextView tvGoSetting;

  private ActivityMyMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relPushRemind, @NonNull PridalixTextView tvGoSetting) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.relPushRemind = relPushRemind;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach: the root is detached and, lacking a
    // parent, its layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMsgListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups go img_close, loading_layout, recycler_view, rel_push_remind, tv_go_setting. The
    // first null stops the block, so later children are not searched once one is absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_push_remind;
      // The rel_push_remind element must be a RelativeLayout or subclass; a different widget there
      // makes this assignment throw ClassCastException rather than reach the missing-id path.
      RelativeLayout relPushRemind = ViewBindings.findChildViewById(rootView, id);
      if (relPushRemind == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      PridalixTextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      return new ActivityMyMsgListBinding((LinearLayout) rootView, imgClose, loadingLayout,
          recyclerView, relPushRemind, tvGoSetting);
    }
    // getResourceName turns the stored id into its package:type/entry form, so a missing
    // tv_go_setting reports a name ending in id/tv_go_setting rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
