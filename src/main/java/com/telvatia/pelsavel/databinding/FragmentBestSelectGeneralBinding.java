/*
 * Binds the views of the fragment_best_select_general layout into one holder: a RecyclerView, a
 * SwipeRefreshLayout and a LoadingLayout, plus the RelativeLayout root. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves each id in turn and either
 * constructs the holder or throws, naming the first id it could not find. The fields are final and
 * set only by the private constructor, so a binding never changes which views it points to.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;

public final class FragmentBestSelectGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentBestSelectGeneralList;

  @NonNull
  public final SwipeRefreshLayout fragmentBestSelectGeneralRefreshLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  private FragmentBestSelectGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentBestSelectGeneralList,
      @NonNull SwipeRefreshLayout fragmentBestSelectGeneralRefreshLayout,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.fragmentBestSelectGeneralList = fragmentBestSelectGeneralList;
    this.fragmentBestSelectGeneralRefreshLayout = fragmentBestSelectGeneralRefreshLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestSelectGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestSelectGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_best_select_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestSelectGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first failure breaks out. So if both the list and
      // the loading layout are missing, only fragment_best_select_general_list is reported.
      id = R.id.fragment_best_select_general_list;
      RecyclerView fragmentBestSelectGeneralList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBestSelectGeneralList == null) {
        break missingId;
      }

      id = R.id.fragment_best_select_general_refresh_layout;
      SwipeRefreshLayout fragmentBestSelectGeneralRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBestSelectGeneralRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast then requires the layout
      // root to be a RelativeLayout.
      return new FragmentBestSelectGeneralBinding((RelativeLayout) rootView,
          fragmentBestSelectGeneralList, fragmentBestSelectGeneralRefreshLayout, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
