/*
 * Holds typed references to the views of the package order detail layout: an action bar, a loading
 * layout, a recycler view, a relative-layout container, a refresh view and a tag flow layout. Both
 * inflate overloads build the view tree from the layout resource and then pass it to bind. bind
 * also accepts a tree that is already inflated. It looks up each required child id and either
 * returns a binding whose fields are all non-null, or throws a NullPointerException naming the
 * first id it could not find.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class ActivityPackageOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relOplist;

  @NonNull
  public final PridalixRefreshView swipeRefreshLayout;

  @NonNull
  public final TagFlowLayout tabFlowLayout;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityPackageOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relOplist,
      @NonNull PridalixRefreshView swipeRefreshLayout, @NonNull TagFlowLayout tabFlowLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.relOplist = relOplist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabFlowLayout = tabFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent is still used to build layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_package_order_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor. Since id is
    // assigned just before each lookup, after a break it holds exactly the id that was missing.
    missingId: {
      id = R.id.actionbar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself. The result is assigned to the declared type, so a view of another class
      // under this id fails with ClassCastException.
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

      id = R.id.rel_oplist;
      RelativeLayout relOplist = ViewBindings.findChildViewById(rootView, id);
      if (relOplist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      PridalixRefreshView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabFlowLayout;
      TagFlowLayout tabFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFlowLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, which is also the type that
      // getRoot returns.
      return new ActivityPackageOrderDetailBinding((RelativeLayout) rootView, actionbar,
          loadingLayout, recyclerView, relOplist, swipeRefreshLayout, tabFlowLayout);
    }
    // Example: if actionbar and loading_layout are found but recyclerView is not, the break leaves
    // id at R.id.recyclerView. getResourceName then yields a name ending in id/recyclerView, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
