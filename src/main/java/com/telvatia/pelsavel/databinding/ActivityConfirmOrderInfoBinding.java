/*
 * Binds the activity_confirm_order_info layout, rooted at a RelativeLayout, to ten typed child
 * views. These include an action bar, a loading layout, a refresh view, an order operation view
 * and several text and image views. inflate creates the tree without letting the inflater attach
 * it, optionally adds it to a parent, then calls bind. bind resolves each id in a fixed order and
 * either returns a complete holder or throws for the first id not found. Callers pass getRoot() to
 * the host and use the public fields afterwards.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityConfirmOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final PridalixTextView tvCopy;

  @NonNull
  public final PridalixTextView tvOrderTitle;

  /**
   * Declared as ImageView, so the view under tv_shop_from must be an ImageView for bind's
   * assignment to succeed.
   */
  @NonNull
  public final ImageView tvShopFrom;

  @NonNull
  public final PridalixTextView tvStatus;

  /**
   * Private, so construction only happens in bind once all ten views are confirmed non-null.
   */
  private ActivityConfirmOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llItem, @NonNull LoadingLayout loadingLayout,
      @NonNull OrderOpView opView, @NonNull PridalixRefreshView refreshView,
      @NonNull PridalixTextView tvCopy, @NonNull PridalixTextView tvOrderTitle,
      @NonNull ImageView tvShopFrom, @NonNull PridalixTextView tvStatus) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llBottom = llBottom;
    this.llItem = llItem;
    this.loadingLayout = loadingLayout;
    this.opView = opView;
    this.refreshView = refreshView;
    this.tvCopy = tvCopy;
    this.tvOrderTitle = tvOrderTitle;
    this.tvShopFrom = tvShopFrom;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs, rather than
    // parent. attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_confirm_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order from action_bar to tv_status, and a break keeps id at the failing
    // lookup. For example, if loading_layout is absent but action_bar and both linear layouts
    // exist, the message names loading_layout and the later ids are not checked.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      PridalixTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      PridalixTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_from;
      // The generic lookup result is cast to ImageView on assignment, so a different view class
      // here throws ClassCastException rather than breaking out.
      ImageView tvShopFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFrom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PridalixTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; otherwise the cast throws even though all child
      // lookups passed.
      return new ActivityConfirmOrderInfoBinding((RelativeLayout) rootView, actionBar, llBottom,
          llItem, loadingLayout, opView, refreshView, tvCopy, tvOrderTitle, tvShopFrom, tvStatus);
    }
    // Reached only via break. The id is turned into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
