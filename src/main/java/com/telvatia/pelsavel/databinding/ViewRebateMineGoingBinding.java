/*
 * Binds the view_rebate_mine_going layout, exposing a LoadingLayout and a PridaLixRefreshListView
 * under a LinearLayout root. The inflate overloads create the tree and hand its root to bind,
 * which finds both children by id and returns a binding only if both exist. If either is absent,
 * bind throws NullPointerException naming the first missing id.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

public final class ViewRebateMineGoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id longding_layout_rebate_mine as written; it refers to the
   * LoadingLayout found under the root.
   */
  @NonNull
  public final LoadingLayout longdingLayoutRebateMine;

  @NonNull
  public final PridaLixRefreshListView ryRebateMine;

  private ViewRebateMineGoingBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout longdingLayoutRebateMine,
      @NonNull PridaLixRefreshListView ryRebateMine) {
    this.rootView = rootView;
    this.longdingLayoutRebateMine = longdingLayoutRebateMine;
    this.ryRebateMine = ryRebateMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRebateMineGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRebateMineGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so the returned View is always the layout root
    // and bind receives it directly.
    View root = inflater.inflate(R.layout.view_rebate_mine_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRebateMineGoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before ry_rebate_mine, so when both are missing the message names
      // longding_layout_rebate_mine.
      id = R.id.longding_layout_rebate_mine;
      LoadingLayout longdingLayoutRebateMine = ViewBindings.findChildViewById(rootView, id);
      if (longdingLayoutRebateMine == null) {
        break missingId;
      }

      id = R.id.ry_rebate_mine;
      PridaLixRefreshListView ryRebateMine = ViewBindings.findChildViewById(rootView, id);
      if (ryRebateMine == null) {
        break missingId;
      }

      // Reached only with both views found; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ViewRebateMineGoingBinding((LinearLayout) rootView, longdingLayoutRebateMine,
          ryRebateMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
