/*
 * Binds a layout whose root holds an action bar, a loading layout and a RefreshRecyclerView stored
 * as pointList. inflate builds the tree and passes its root to bind. bind finds the three children
 * by id in order and constructs the binding only if all of them exist; otherwise it throws an
 * exception naming the first id it missed.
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
import com.pridalix.widget.refresh.RefreshRecyclerView;

public final class ActivityPointRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RefreshRecyclerView pointList;

  private ActivityPointRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull LoadingLayout loadingLayout,
      @NonNull RefreshRecyclerView pointList) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.loadingLayout = loadingLayout;
    this.pointList = pointList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters. The inflater never attaches
    // the root itself.
    View root = inflater.inflate(R.layout.activity_point_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Order decides what is reported: if both loading_layout and point_list are absent, the
    // message names loading_layout.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.point_list;
      RefreshRecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast here makes a non-LinearLayout root
      // fail with ClassCastException.
      return new ActivityPointRecordBinding((LinearLayout) rootView, commonActionBar, loadingLayout,
          pointList);
    }
    // Gives a readable name such as "<package>:id/point_list" in place of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
