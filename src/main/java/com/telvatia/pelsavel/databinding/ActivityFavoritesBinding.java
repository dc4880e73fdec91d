/*
 * Binds the activity_favorites layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which resolves nine required views by id. Among them are a RecyclerView, a
 * PridalixRefreshView and four PridalixTextViews, and bind hands them with the RelativeLayout root
 * to the private constructor. The fields are public and final, so callers read views directly and
 * never reassign them. If any one id is missing, bind throws and no binding is created.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView promoteNow;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixRefreshView pridalixRefreshLayout;

  @NonNull
  public final PridalixTextView textClear;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvCancel;

  private ActivityFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull ImageView imgBack,
      @NonNull LoadingLayout loadingLayout, @NonNull PridalixTextView promoteNow,
      @NonNull RelativeLayout relTitle, @NonNull PridalixRefreshView pridalixRefreshLayout,
      @NonNull PridalixTextView textClear, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvCancel) {
    this.rootView = rootView;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.imgBack = imgBack;
    this.loadingLayout = loadingLayout;
    this.promoteNow = promoteNow;
    this.relTitle = relTitle;
    this.pridalixRefreshLayout = pridalixRefreshLayout;
    this.textClear = textClear;
    this.textTitle = textTitle;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the layout's root narrowed to RelativeLayout, where the ViewBinding contract only
   * promises a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view as the layout's own
    // RelativeLayout. With attachToRoot true, the inflater would return the parent, and bind would
    // search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which is dereferenced here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the fixed order below and stop at the first null. A layout missing both
    // promote_now and tv_cancel is reported as missing promote_now only.
    missingId: {
      id = R.id.favorites_recycler_view;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.promote_now;
      PridalixTextView promoteNow = ViewBindings.findChildViewById(rootView, id);
      if (promoteNow == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.pridalix_refresh_layout;
      // The field is named pridalixRefreshLayout after its id while its type is
      // PridalixRefreshView; renaming the id renames the field.
      PridalixRefreshView pridalixRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pridalixRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_clear;
      PridalixTextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. The arguments
      // follow the same order as the lookups above, which matches the constructor's parameters.
      return new ActivityFavoritesBinding((RelativeLayout) rootView, favoritesRecyclerView, imgBack,
          loadingLayout, promoteNow, relTitle, pridalixRefreshLayout, textClear, textTitle,
          tvCancel);
    }
    // Reached only through a break, so id holds the failing lookup. getResourceName renders it as
    // package:type/entry, for example a name ending in :id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
