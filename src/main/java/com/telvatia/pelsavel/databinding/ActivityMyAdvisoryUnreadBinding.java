/*
 * Binds the activity_my_advisory_unread layout, whose RelativeLayout root holds an action bar, a
 * LoadingLayout, a RecyclerView and a PridalixRefreshView. Callers either inflate fresh through
 * one of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up the four children in a fixed order. It then either builds the instance or throws,
 * naming the first child that is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyAdvisoryUnreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixRefreshView swipeRefreshLayout;

  private ActivityMyAdvisoryUnreadBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull PridalixRefreshView swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdvisoryUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes with no parent to be resolved
    // against, so the inflater builds no layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAdvisoryUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_advisory_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdvisoryUnreadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Checks run actionbar, loading_layout, recyclerView, swipe_refresh_layout. If both
    // loading_layout and swipe_refresh_layout are absent, the exception names loading_layout
    // because the break happens there first.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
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

      id = R.id.swipe_refresh_layout;
      PridalixRefreshView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with a ClassCastException, after all children were found.
      return new ActivityMyAdvisoryUnreadBinding((RelativeLayout) rootView, actionbar, loadingLayout,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
