/*
 * Binds the activity_settlement_goods_listing layout's action bar, RecyclerView, the rl_operate
 * container and two TextViews to final fields. inflate turns
 * R.layout.activity_settlement_goods_listing into a view tree and passes it to bind, which checks
 * the five ids in order. bind returns a binding over the LinearLayout root, or throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class ActivitySettlementGoodsListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  /**
   * The binding sets nothing on the RecyclerView; any adapter is for the caller to attach.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final TextView tvOperateMore;

  @NonNull
  public final TextView tvOperateTip;

  /**
   * Private; reached only through bind, after each lookup has returned a view.
   */
  private ActivitySettlementGoodsListingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOperate, @NonNull TextView tvOperateMore,
      @NonNull TextView tvOperateTip) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.recyclerView = recyclerView;
    this.rlOperate = rlOperate;
    this.tvOperateMore = tvOperateMore;
    this.tvOperateTip = tvOperateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementGoodsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementGoodsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root itself. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_settlement_goods_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A miss stops the search. With rl_operate absent, actionbar and recycler_view are found, id is
   * left at R.id.rl_operate, and tv_operate_more and tv_operate_tip are never looked up.
   */
  @NonNull
  public static ActivitySettlementGoodsListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.tv_operate_more;
      TextView tvOperateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateMore == null) {
        break missingId;
      }

      id = R.id.tv_operate_tip;
      TextView tvOperateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTip == null) {
        break missingId;
      }

      return new ActivitySettlementGoodsListingBinding((LinearLayout) rootView, actionbar,
          recyclerView, rlOperate, tvOperateMore, tvOperateTip);
    }
    // getResourceName turns the remembered int id back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
