/*
 * Binds the views of the activity_wait_share_post layout to typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind finds four children by ID in order and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Its root is a LinearLayout; the four public fields are non-null for any instance, since bind
 * refuses to construct one with a view absent.
 */
public final class ActivityWaitSharePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWaitSharePostTip;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RefreshRecyclerView rfRecyclerView;

  @NonNull
  public final PridalixTextView tvWaitSharePostTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityWaitSharePostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWaitSharePostTip, @NonNull LoadingLayout loadingLayout,
      @NonNull RefreshRecyclerView rfRecyclerView, @NonNull PridalixTextView tvWaitSharePostTip) {
    this.rootView = rootView;
    this.llWaitSharePostTip = llWaitSharePostTip;
    this.loadingLayout = loadingLayout;
    this.rfRecyclerView = rfRecyclerView;
    this.tvWaitSharePostTip = tvWaitSharePostTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached here, so the returned root, not
    // the parent, reaches bind; adding happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_share_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitSharePostBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id still set to
    // the ID that was not found.
    missingId: {
      id = R.id.ll_wait_share_post_tip;
      LinearLayout llWaitSharePostTip = ViewBindings.findChildViewById(rootView, id);
      if (llWaitSharePostTip == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rf_recycler_view;
      RefreshRecyclerView rfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rfRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_wait_share_post_tip;
      PridalixTextView tvWaitSharePostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSharePostTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new ActivityWaitSharePostBinding((LinearLayout) rootView, llWaitSharePostTip,
          loadingLayout, rfRecyclerView, tvWaitSharePostTip);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view, for example rf_recycler_view if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
