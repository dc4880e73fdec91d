/*
 * Binds seven views of the activity_coupon_share_gift layout, including a RecyclerView and a
 * refresh view, to final fields under a LinearLayout root. Callers either inflate a new tree or
 * pass an existing root to bind. Both paths end in the same id lookups, which succeed only if all
 * seven views exist.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * The constructor is private, so bind is the single place that checks and assembles the
 * references.
 */
public final class ActivityCouponShareGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPointTip;

  /**
   * Named after the id pridalix_refresh_layout rather than its class; bind finds it through that
   * id.
   */
  @NonNull
  public final PridalixRefreshView pridalixRefreshLayout;

  @NonNull
  public final PridalixTextView tvCheckDetail;

  @NonNull
  public final PridalixTextView tvPointTip;

  /**
   * Assumes bind has already rejected any null view; it only stores the references.
   */
  private ActivityCouponShareGiftBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relPointTip,
      @NonNull PridalixRefreshView pridalixRefreshLayout, @NonNull PridalixTextView tvCheckDetail,
      @NonNull PridalixTextView tvPointTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.relPointTip = relPointTip;
    this.pridalixRefreshLayout = pridalixRefreshLayout;
    this.tvCheckDetail = tvCheckDetail;
    this.tvPointTip = tvPointTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a container, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCouponShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the inflated root, not the parent; a
    // manual addView follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coupon_share_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponShareGiftBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can name it.
    int id;
    // The seven lookups run in declaration order, and the first view not found ends the block
    // early.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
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

      id = R.id.rel_point_tip;
      RelativeLayout relPointTip = ViewBindings.findChildViewById(rootView, id);
      if (relPointTip == null) {
        break missingId;
      }

      id = R.id.pridalix_refresh_layout;
      PridalixRefreshView pridalixRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pridalixRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      PridalixTextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_point_tip;
      PridalixTextView tvPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTip == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityCouponShareGiftBinding((LinearLayout) rootView, actionBar, loadingLayout,
          recyclerView, relPointTip, pridalixRefreshLayout, tvCheckDetail, tvPointTip);
    }
    // If the tree lacks action_bar, the first lookup breaks at once and the message ends with a
    // name of the form package:id/action_bar, even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
