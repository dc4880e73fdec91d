/*
 * Binds the views that the layout_recommend_goods_merge layout adds directly into a caller's
 * parent: a LoadingLayout and a RecyclerView. The parent becomes the root. bind throws a
 * NullPointerException naming whichever of the two IDs it cannot find first.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;

public final class LayoutRecommendGoodsMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  private LayoutRecommendGoodsMergeBinding(@NonNull View rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerViewRecommend) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerViewRecommend = recyclerViewRecommend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGoodsMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at runtime what @NonNull only declares, since the layout is attached to parent and
    // parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_recommend_goods_merge, parent);
    // Binding the parent rather than a new root means the lookups cover every child of parent,
    // including views that were there before inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutRecommendGoodsMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_layout is checked before recyclerView_recommend, so if both are missing the
      // message names loading_layout.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      return new LayoutRecommendGoodsMergeBinding(rootView, loadingLayout, recyclerViewRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
