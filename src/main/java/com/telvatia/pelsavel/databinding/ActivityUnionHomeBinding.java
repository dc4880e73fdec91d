/*
 * Binds the union home layout, whose root is a LinearLayout, to typed fields for a loading layout,
 * two RelativeLayouts, a refreshable list and a title text view. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up each of the five views by id and
 * throws with the name of the first id that is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridaLixRefreshListView ryUnionList;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private ActivityUnionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlBack, @NonNull PridaLixRefreshListView ryUnionList,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rlAgreement = rlAgreement;
    this.rlBack = rlBack;
    this.ryUnionList = ryUnionList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand because attachToRoot true would make inflate return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_union_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing only the first one, counting
    // from loading_layout, is reported.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.ry_union_list;
      PridaLixRefreshListView ryUnionList = ViewBindings.findChildViewById(rootView, id);
      if (ryUnionList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityUnionHomeBinding((LinearLayout) rootView, loadingLayout, rlAgreement,
          rlBack, ryUnionList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
