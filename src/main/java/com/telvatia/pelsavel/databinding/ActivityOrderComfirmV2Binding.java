/*
 * Wraps the inflated activity_order_comfirm_v2 layout and holds a typed reference to each of its
 * required child views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root must be a RelativeLayout and is stored twice: once behind
 * getRoot and once in the public rootView field.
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
import com.telvatia.pelsavel.ui.widget.ShopCartBalanceView;
import com.telvatia.pelsavel.view.NetLayout;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOrderComfirmV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SwipeRefreshLayout content;

  @NonNull
  public final NetLayout netLayout;

  @NonNull
  public final RecyclerView recyclerViewiew;

  /**
   * Holds the same object that getRoot returns, because bind passes the cast root view for both
   * constructor slots.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShopCartBalanceView shopCartBalanceView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView tvOrderCoupon;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every lookup
   * returned non-null, so no field is ever null.
   */
  private ActivityOrderComfirmV2Binding(@NonNull RelativeLayout rootView_,
      @NonNull CommonActionBar actionBar, @NonNull SwipeRefreshLayout content,
      @NonNull NetLayout netLayout, @NonNull RecyclerView recyclerViewiew,
      @NonNull RelativeLayout rootView, @NonNull ShopCartBalanceView shopCartBalanceView,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView tvOrderCoupon) {
    this.rootView_ = rootView_;
    this.actionBar = actionBar;
    this.content = content;
    this.netLayout = netLayout;
    this.recyclerViewiew = recyclerViewiew;
    this.rootView = rootView;
    this.shopCartBalanceView = shopCartBalanceView;
    this.stickyRestView = stickyRestView;
    this.tvOrderCoupon = tvOrderCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrderComfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater applies no parent layout params to the root and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and, when asked, attaches the root manually below; passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_comfirm_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComfirmV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById is generic, so the cast to CommonActionBar happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content;
      SwipeRefreshLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.net_layout;
      NetLayout netLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.recycler_viewiew;
      RecyclerView recyclerViewiew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewiew == null) {
        break missingId;
      }

      // Because the cast sits here, a root that is not a RelativeLayout is caught only after the
      // first four lookups succeed, and it fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.shopCartBalanceView;
      ShopCartBalanceView shopCartBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBalanceView == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon;
      PridalixTextView tvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      return new ActivityOrderComfirmV2Binding((RelativeLayout) rootView, actionBar, content,
          netLayout, recyclerViewiew, rootView_, shopCartBalanceView, stickyRestView,
          tvOrderCoupon);
    }
    // getResourceName returns the package, type and entry name. For example, if R.id.content is
    // absent, the message ends with the app package followed by ":id/content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
