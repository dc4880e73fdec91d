/*
 * Builds typed references to the views of the activity_change_pkg layout. Either inflate overload
 * expands the layout and hands its root to bind. bind looks up seven child ids in order and passes
 * them to the private constructor only when all are present. If any id is absent, bind throws and
 * names that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityChangePkgBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llWarehouseServiceExplain;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView tvOrderNo;

  @NonNull
  public final PridalixTextView tvWarehouseServiceExplain;

  /**
   * Only bind calls this, after every lookup succeeded, so all seven fields are non-null.
   */
  private ActivityChangePkgBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivPlatform,
      @NonNull ListView listView, @NonNull LinearLayout llWarehouseServiceExplain,
      @NonNull LoadingLayout loadingLayout, @NonNull PridalixTextView tvOrderNo,
      @NonNull PridalixTextView tvWarehouseServiceExplain) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivPlatform = ivPlatform;
    this.listView = listView;
    this.llWarehouseServiceExplain = llWarehouseServiceExplain;
    this.loadingLayout = loadingLayout;
    this.tvOrderNo = tvOrderNo;
    this.tvWarehouseServiceExplain = tvWarehouseServiceExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePkgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; false defers attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_change_pkg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePkgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // A null result means the id is absent under rootView. The order of lookups picks which id
      // the error reports when several are missing.
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_warehouse_service_explain;
      LinearLayout llWarehouseServiceExplain = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouseServiceExplain == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      PridalixTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_service_explain;
      PridalixTextView tvWarehouseServiceExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseServiceExplain == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePkgBinding((LinearLayout) rootView, commonActionBar, ivPlatform,
          listView, llWarehouseServiceExplain, loadingLayout, tvOrderNo, tvWarehouseServiceExplain);
    }
    // The numeric id is turned into its resource name so the message reads like id/list_view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
