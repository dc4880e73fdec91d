/*
 * Gives typed access to the three required child views of the fragment_home_index layout: a
 * RecyclerView, a PridalixRefreshView and a TouchMoveView under a RelativeLayout root. The inflate
 * overloads build the tree and end in bind, which resolves each child by id and either returns a
 * complete binding or throws naming the first absent id.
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
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.touch.TouchMoveView;

public final class FragmentHomeIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView indexRecyclerView;

  @NonNull
  public final PridalixRefreshView swipeRefreshLayout;

  @NonNull
  public final TouchMoveView touchView;

  private FragmentHomeIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView indexRecyclerView,
      @NonNull PridalixRefreshView swipeRefreshLayout, @NonNull TouchMoveView touchView) {
    this.rootView = rootView;
    this.indexRecyclerView = indexRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so that bind receives the inflated root instead of the parent,
    // which LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss with id set to it: if index_recycler_view resolves but
    // swipe_refresh_layout does not, the error names swipe_refresh_layout and touch_view is never
    // checked.
    missingId: {
      id = R.id.index_recycler_view;
      RecyclerView indexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indexRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      PridalixRefreshView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.touch_view;
      TouchMoveView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found.
      return new FragmentHomeIndexBinding((RelativeLayout) rootView, indexRecyclerView,
          swipeRefreshLayout, touchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
