/*
 * Binds layout_union_reward_withdraw_record, exposing a ListView, a LoadingLayout and a
 * PridalixRefreshView from a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind looks up the three children in order and returns the binding, or throws on the first id it
 * cannot find.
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

public final class LayoutUnionRewardWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixRefreshView swipeRefreshLayout;

  private LayoutUnionRewardWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixRefreshView swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionRewardWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionRewardWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false gives the root parent-derived layout params without attaching it;
    // attaching happens in the next step, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_union_reward_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionRewardWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return, so the code after it runs only for a
    // missing view, with id set to the one that failed.
    missingId: {
      id = R.id.list_view;
      // findChildViewById looks only below rootView; a view carrying this id on the root itself
      // would not be found and would count as missing.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // The LinearLayout cast comes after the lookups, so with all three children present a root
      // of another type fails with ClassCastException.
      return new LayoutUnionRewardWithdrawRecordBinding((LinearLayout) rootView, listView,
          loadingLayout, swipeRefreshLayout);
    }
    // Example: list_view and loading_layout found, swipe_refresh_layout missing; id is still the
    // swipe_refresh_layout id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
