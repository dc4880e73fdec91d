/*
 * Holds typed references to the four required children of the activity_strategy_summary layout.
 * The inflate overloads create the tree and then call bind, which checks each child in field
 * order. bind builds the object only when every child is present; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class ActivityStrategySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final RelativeLayout rlSearchCommunity;

  @NonNull
  public final PridalixWebView wvSummary;

  private ActivityStrategySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull PridalixRefreshView refreshView,
      @NonNull RelativeLayout rlSearchCommunity, @NonNull PridalixWebView wvSummary) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshView = refreshView;
    this.rlSearchCommunity = rlSearchCommunity;
    this.wvSummary = wvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching is done with addView when the
    // caller asks, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strategy_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategySummaryBinding bind(@NonNull View rootView) {
    // The most recent id assigned here is what the error path below reports.
    int id;
    // Each break jumps out of this labeled block straight to the error path, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_search_community;
      RelativeLayout rlSearchCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCommunity == null) {
        break missingId;
      }

      id = R.id.wv_summary;
      PridalixWebView wvSummary = ViewBindings.findChildViewById(rootView, id);
      if (wvSummary == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityStrategySummaryBinding((LinearLayout) rootView, ivBack, refreshView,
          rlSearchCommunity, wvSummary);
    }
    // Example: if refresh_view is missing, iv_back has already been found, id equals
    // R.id.refresh_view, and getResourceName yields a name ending in id/refresh_view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
