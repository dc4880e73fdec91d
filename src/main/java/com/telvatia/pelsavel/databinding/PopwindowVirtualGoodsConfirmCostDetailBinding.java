/*
 * Binds the popwindow_virtual_goods_confirm_cost_detail layout, which lays out a cost breakdown
 * with close and commit controls, a freight row, a cost-sub row and total price texts, to thirteen
 * final view fields under a LinearLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind walks the thirteen ids in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so a binding
 * never holds a null view.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class PopwindowVirtualGoodsConfirmCostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCostDetailClose;

  @NonNull
  public final RelativeLayout popwindowConfirmCommitBtn;

  @NonNull
  public final RelativeLayout relCostSub;

  @NonNull
  public final RelativeLayout relFreight;

  @NonNull
  public final ImageView settlementCostDetailImg;

  @NonNull
  public final PridalixTextView transportSubmit;

  @NonNull
  public final PridalixTextView tvCostDetailTotalMoney;

  @NonNull
  public final PridalixTextView tvCostSub;

  @NonNull
  public final PridalixTextView tvFreight;

  @NonNull
  public final PridalixTextView tvPopwindowCostDetail;

  @NonNull
  public final PridalixTextView tvTotalCNY;

  @NonNull
  public final PridalixTextView tvTotalPrice;

  @NonNull
  public final RelativeLayout virtualOrderConfirmBottom;

  /**
   * Reachable only from bind, which supplies arguments in this exact order; the parameter types
   * must match the types bind casts each lookup to.
   */
  private PopwindowVirtualGoodsConfirmCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCostDetailClose, @NonNull RelativeLayout popwindowConfirmCommitBtn,
      @NonNull RelativeLayout relCostSub, @NonNull RelativeLayout relFreight,
      @NonNull ImageView settlementCostDetailImg, @NonNull PridalixTextView transportSubmit,
      @NonNull PridalixTextView tvCostDetailTotalMoney, @NonNull PridalixTextView tvCostSub,
      @NonNull PridalixTextView tvFreight, @NonNull PridalixTextView tvPopwindowCostDetail,
      @NonNull PridalixTextView tvTotalCNY, @NonNull PridalixTextView tvTotalPrice,
      @NonNull RelativeLayout virtualOrderConfirmBottom) {
    // Each field is assigned once here; the binding never searches the tree again, so a view
    // swapped out of the hierarchy later is not reflected in these fields.
    this.rootView = rootView;
    this.imgCostDetailClose = imgCostDetailClose;
    this.popwindowConfirmCommitBtn = popwindowConfirmCommitBtn;
    this.relCostSub = relCostSub;
    this.relFreight = relFreight;
    this.settlementCostDetailImg = settlementCostDetailImg;
    this.transportSubmit = transportSubmit;
    this.tvCostDetailTotalMoney = tvCostDetailTotalMoney;
    this.tvCostSub = tvCostSub;
    this.tvFreight = tvFreight;
    this.tvPopwindowCostDetail = tvPopwindowCostDetail;
    this.tvTotalCNY = tvTotalCNY;
    this.tvTotalPrice = tvTotalPrice;
    this.virtualOrderConfirmBottom = virtualOrderConfirmBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowVirtualGoodsConfirmCostDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is neither given a container's
    // layout params nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowVirtualGoodsConfirmCostDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is always false; attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_virtual_goods_confirm_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowVirtualGoodsConfirmCostDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The ids are checked in field declaration order, and the first missing one leaves the block
    // with id still set to it. If both rel_freight and tv_total_price are absent, the error
    // reports rel_freight, because it comes earlier and the later lookups never run.
    missingId: {
      id = R.id.img_cost_detail_close;
      ImageView imgCostDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCostDetailClose == null) {
        break missingId;
      }

      // This id must sit on a RelativeLayout; the lookup result is cast to the declared type on
      // assignment.
      id = R.id.popwindow_confirm_commit_btn;
      RelativeLayout popwindowConfirmCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (popwindowConfirmCommitBtn == null) {
        break missingId;
      }

      id = R.id.rel_cost_sub;
      RelativeLayout relCostSub = ViewBindings.findChildViewById(rootView, id);
      if (relCostSub == null) {
        break missingId;
      }

      id = R.id.rel_freight;
      RelativeLayout relFreight = ViewBindings.findChildViewById(rootView, id);
      if (relFreight == null) {
        break missingId;
      }

      id = R.id.settlement_cost_detail_img;
      ImageView settlementCostDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (settlementCostDetailImg == null) {
        break missingId;
      }

      id = R.id.transport_submit;
      // PridalixTextView lookups are unchecked generic casts; an id on a view of another type
      // fails with ClassCastException, not the missing-view error.
      PridalixTextView transportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (transportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_cost_detail_total_money;
      PridalixTextView tvCostDetailTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDetailTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_cost_sub;
      PridalixTextView tvCostSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCostSub == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      PridalixTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_popwindow_cost_detail;
      PridalixTextView tvPopwindowCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwindowCostDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_CNY;
      PridalixTextView tvTotalCNY = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCNY == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_bottom;
      RelativeLayout virtualOrderConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when every child lookup succeeded.
      return new PopwindowVirtualGoodsConfirmCostDetailBinding((LinearLayout) rootView,
          imgCostDetailClose, popwindowConfirmCommitBtn, relCostSub, relFreight,
          settlementCostDetailImg, transportSubmit, tvCostDetailTotalMoney, tvCostSub, tvFreight,
          tvPopwindowCostDetail, tvTotalCNY, tvTotalPrice, virtualOrderConfirmBottom);
    }
    // getResourceName gives the package:type/entry form, so a missing freight row yields a message
    // ending in id/rel_freight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
