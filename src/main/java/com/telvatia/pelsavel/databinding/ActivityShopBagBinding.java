/*
 * Binds the activity_shop_bag layout's action bar, loading layout and list view to final fields.
 * inflate builds the tree from R.layout.activity_shop_bag and passes it to bind, which finds
 * actionbar, loading_layout and recycler_view in order. bind either returns a binding over the
 * LinearLayout root or throws a NullPointerException naming the first id not found.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

public final class ActivityShopBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Named recyclerView after the recycler_view id, but it is typed as PridaLixRefreshListView.
   */
  @NonNull
  public final PridaLixRefreshListView recyclerView;

  /**
   * Private; bind invokes it only with three non-null views.
   */
  private ActivityShopBagBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull LoadingLayout loadingLayout,
      @NonNull PridaLixRefreshListView recyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.recycler_view;
      // The view under recycler_view is cast to PridaLixRefreshListView on assignment. A layout
      // that puts a different class there fails with ClassCastException rather than the
      // missing-view exception.
      PridaLixRefreshListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityShopBagBinding((LinearLayout) rootView, actionbar, loadingLayout,
          recyclerView);
    }
    // Reached only after a break; id still holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
