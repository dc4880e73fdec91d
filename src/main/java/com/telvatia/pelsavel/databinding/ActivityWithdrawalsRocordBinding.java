/*
 * Binds the action bar, loading layout, RecyclerView and refresh view of
 * R.layout.activity_withdrawals_rocord to typed final fields under a LinearLayout root. inflate
 * inflates that layout and passes it to bind. bind resolves the four ids in order and either
 * builds the binding or throws, naming the first id not found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class ActivityWithdrawalsRocordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixRefreshView refreshView;

  private ActivityWithdrawalsRocordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull PridalixRefreshView refreshView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalsRocordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalsRocordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdrawals_rocord, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalsRocordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the failing id. For example, if recyclerView is absent, actionbar and
    // loading_layout resolve, the third lookup returns null, and the message names recyclerView
    // without checking refresh_view.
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
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, and the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityWithdrawalsRocordBinding((LinearLayout) rootView, actionbar, loadingLayout,
          recyclerView, refreshView);
    }
    // getResourceName builds the full resource name for the message, or throws
    // Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
