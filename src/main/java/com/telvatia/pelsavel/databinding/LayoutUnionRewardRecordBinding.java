/*
 * Binds layout_union_reward_record, exposing a ListView, a LinearLayout, a LoadingLayout and a
 * PridalixRefreshView from a LinearLayout root. inflate produces the tree and hands it to bind.
 * bind checks the four ids in turn and returns a binding only when every one is present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class LayoutUnionRewardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Found by id ll_no_data_1 among the root's descendants, so it is always a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout llNoData1;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixRefreshView swipeRefreshLayout;

  private LayoutUnionRewardRecordBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llNoData1, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixRefreshView swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.llNoData1 = llNoData1;
    this.loadingLayout = loadingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater returns the layout root itself; the flag is honored by
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_union_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionRewardRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order list_view, ll_no_data_1, loading_layout, swipe_refresh_layout; the
    // first null lookup breaks out with id still set to it, so a tree missing only loading_layout
    // reports loading_layout.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_no_data_1;
      LinearLayout llNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (llNoData1 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      PridalixRefreshView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-LinearLayout root fails
      // with ClassCastException, never with the missing-view exception, when the children are
      // present.
      return new LayoutUnionRewardRecordBinding((LinearLayout) rootView, listView, llNoData1,
          loadingLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
