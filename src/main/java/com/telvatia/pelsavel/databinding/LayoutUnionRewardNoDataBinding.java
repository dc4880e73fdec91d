/*
 * Binds layout_union_reward_no_data, exposing a Button, the root LinearLayout a second time as
 * llNoData, and a PridalixTextView. inflate builds the tree, attaches it if asked and calls bind.
 * bind resolves the button and the text view by id and fails on the first one that is missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutUnionRewardNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvite;

  /**
   * Same object as rootView; bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PridalixTextView tvNoDataTip;

  private LayoutUnionRewardNoDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvite,
      @NonNull LinearLayout llNoData, @NonNull PridalixTextView tvNoDataTip) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.llNoData = llNoData;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionRewardNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionRewardNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_union_reward_no_data, parent, false);
    // Attaching here rather than inside inflater.inflate keeps the returned view as the layout
    // root; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionRewardNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only descendants, so the root is
      // taken by casting rootView; a root that is not a LinearLayout throws ClassCastException
      // before tv_no_data_tip is checked.
      LinearLayout llNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data_tip;
      PridalixTextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      return new LayoutUnionRewardNoDataBinding((LinearLayout) rootView, btnInvite, llNoData,
          tvNoDataTip);
    }
    // id holds the lookup that failed: if the button is found and the tip is missing, the message
    // names tv_no_data_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
