/*
 * Binds layout_search_result_right_drawer, whose RelativeLayout root holds a bottom LinearLayout,
 * a RecyclerView and two text views. bind resolves four children by id and takes a fifth
 * reference, relRightDrawer, from the root itself, then passes both the root and that same object
 * to the constructor. A missing child stops the lookups and throws with that child's resource
 * name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutSearchResultRightDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child lookup; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout relRightDrawer;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final PridalixTextView tvRightDrawerConfirm;

  @NonNull
  public final PridalixTextView tvRightDrawerReset;

  private LayoutSearchResultRightDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linBottom, @NonNull RelativeLayout relRightDrawer,
      @NonNull RecyclerView rightRecyclerView, @NonNull PridalixTextView tvRightDrawerConfirm,
      @NonNull PridalixTextView tvRightDrawerReset) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.relRightDrawer = relRightDrawer;
    this.rightRecyclerView = rightRecyclerView;
    this.tvRightDrawerConfirm = tvRightDrawerConfirm;
    this.tvRightDrawerReset = tvRightDrawerReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_result_right_drawer, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of letting the inflater attach it, keeps the value passed to
      // bind equal to the layout's own root. An attaching inflate would return parent, which bind
      // would then cast and search.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultRightDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      // No id lookup happens here: the root view is cast and used directly, so this step cannot
      // break out of the block. A root that is not a RelativeLayout throws ClassCastException
      // here, before the RecyclerView is looked up.
      RelativeLayout relRightDrawer = (RelativeLayout) rootView;

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_right_drawer_confirm;
      PridalixTextView tvRightDrawerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDrawerConfirm == null) {
        break missingId;
      }

      id = R.id.tv_right_drawer_reset;
      PridalixTextView tvRightDrawerReset = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDrawerReset == null) {
        break missingId;
      }

      return new LayoutSearchResultRightDrawerBinding((RelativeLayout) rootView, linBottom,
          relRightDrawer, rightRecyclerView, tvRightDrawerConfirm, tvRightDrawerReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
