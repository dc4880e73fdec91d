/*
 * Holds typed references to the views of the waiting_supplement_pkg_activity layout: a
 * RelativeLayout root containing a LoadingLayout, a RecyclerView, a nested RelativeLayout, a
 * PridalixRefreshView and two PridalixTextViews. Both inflate overloads hand the inflated root to
 * bind. bind finds each of the six children by ID and either constructs the binding or throws a
 * NullPointerException naming the first ID that is not found.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class WaitingSupplementPkgActivityBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot, cast from the view given to bind, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * The field name follows the ID pridalix_refresh_layout while its type is PridalixRefreshView;
   * bind assigns the found view to that type, so the layout must declare that class under this ID.
   */
  @NonNull
  public final PridalixRefreshView pridalixRefreshLayout;

  @NonNull
  public final PridalixTextView tvSupplementCommit;

  @NonNull
  public final PridalixTextView tvSupplementTotal;

  private WaitingSupplementPkgActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relBottom, @NonNull PridalixRefreshView pridalixRefreshLayout,
      @NonNull PridalixTextView tvSupplementCommit, @NonNull PridalixTextView tvSupplementTotal) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.relBottom = relBottom;
    this.pridalixRefreshLayout = pridalixRefreshLayout;
    this.tvSupplementCommit = tvSupplementCommit;
    this.tvSupplementTotal = tvSupplementTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingSupplementPkgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingSupplementPkgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.waiting_supplement_pkg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingSupplementPkgActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The six lookups run in constructor order, and a break skips the return to reach the throw
    // with id set to the failed lookup; for example, if rel_bottom is absent, loading_layout and
    // recycler_view are found, id becomes R.id.rel_bottom, and the message names rel_bottom even
    // if later IDs are missing too.
    missingId: {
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

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.pridalix_refresh_layout;
      PridalixRefreshView pridalixRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pridalixRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_supplement_commit;
      PridalixTextView tvSupplementCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementCommit == null) {
        break missingId;
      }

      id = R.id.tv_supplement_total;
      PridalixTextView tvSupplementTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementTotal == null) {
        break missingId;
      }

      return new WaitingSupplementPkgActivityBinding((RelativeLayout) rootView, loadingLayout,
          recyclerView, relBottom, pridalixRefreshLayout, tvSupplementCommit, tvSupplementTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
