/*
 * Binds the activity_transhipment_detail_new layout: five children are found by id, the bottom
 * container is found by id, and the RelativeLayout root is stored twice. inflate creates the tree
 * and passes it to bind. bind checks each child in order and throws a NullPointerException naming
 * the first missing id. The public rootView field is filled from the root itself rather than from
 * a lookup, so it is the same object that getRoot returns.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class ActivityTranshipmentDetailNewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the trailing underscore separates it from the public
   * rootView field, which holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final PridalixRefreshView refreshLayout;

  /**
   * bind fills this with the inflated root itself instead of a child lookup, so it is the same
   * object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewBottom;

  private ActivityTranshipmentDetailNewBinding(@NonNull RelativeLayout rootView_,
      @NonNull CommonActionBar actionbar, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull OrderOpView opView,
      @NonNull PridalixRefreshView refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewBottom) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.opView = opView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTranshipmentDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranshipmentDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root starts detached, taking only layout params from the parent. addView attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transhipment_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranshipmentDetailNewBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported as missing.
    int id;
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PridalixRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, before the view_bottom lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException even when view_bottom is also missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView_ and as rootView2.
      return new ActivityTranshipmentDetailNewBinding((RelativeLayout) rootView, actionbar, listView,
          loadingLayout, opView, refreshLayout, rootView2, viewBottom);
    }
    // Example: if loading_layout is missing, actionbar and listView have been found, id equals
    // R.id.loading_layout, and the message ends in id/loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
