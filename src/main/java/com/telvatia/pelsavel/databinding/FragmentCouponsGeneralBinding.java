/*
 * Binds the five id'd views of the fragment_coupons_general layout, a RecyclerView, two
 * containers, a LoadingLayout and a PridalixRefreshView, to a RelativeLayout root. Both inflate
 * overloads end in bind, which checks each id in sequence inside a labelled block. When every
 * lookup succeeds, a new holder is returned from inside the block. Any miss leaves the block with
 * id still naming the failed lookup and falls through to the throw. Callers keep the returned
 * object and use its final public fields and getRoot.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class FragmentCouponsGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentCouponsGeneralRv;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixRefreshView refreshLayout;

  @NonNull
  public final RelativeLayout relNoCoupon;

  private FragmentCouponsGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentCouponsGeneralRv, @NonNull LinearLayout llNoData,
      @NonNull LoadingLayout loadingLayout, @NonNull PridalixRefreshView refreshLayout,
      @NonNull RelativeLayout relNoCoupon) {
    this.rootView = rootView;
    this.fragmentCouponsGeneralRv = fragmentCouponsGeneralRv;
    this.llNoData = llNoData;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.relNoCoupon = relNoCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. Adding happens once below, when attachToParent is true, so
    // the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_coupons_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_coupons_general_rv;
      RecyclerView fragmentCouponsGeneralRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsGeneralRv == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      // The generic lookup returns whatever type it is assigned to. So if ll_no_data exists but is
      // not a LinearLayout, this assignment fails with a ClassCastException rather than taking the
      // break.
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PridalixRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_no_coupon;
      RelativeLayout relNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (relNoCoupon == null) {
        break missingId;
      }

      return new FragmentCouponsGeneralBinding((RelativeLayout) rootView, fragmentCouponsGeneralRv,
          llNoData, loadingLayout, refreshLayout, relNoCoupon);
    }
    // Only the failed lookup's id reaches here; getResourceName turns it into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
