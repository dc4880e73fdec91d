/*
 * Wraps the item_pending_order layout and exposes its nine named views, including the app's
 * OrderOpView, as non-null fields. Both inflate overloads route through bind, which looks the
 * views up in a fixed order. bind either builds the binding through the private constructor or
 * throws NullPointerException naming the first missing id. Unlike the pay bindings, no field here
 * aliases the root, so getRoot is the only way to reach it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivGoods;

  /**
   * findChildViewById casts to OrderOpView on assignment, so the view under op_view must be that
   * class or a subclass.
   */
  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvGoodsAmount;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvGoodsStatus;

  @NonNull
  public final PridalixTextView tvGoodsTime;

  /**
   * Takes views that are already checked; bind is its only caller, so no argument reaches it null.
   */
  private ItemPendingOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFrom,
      @NonNull ImageView ivGoods, @NonNull OrderOpView opView, @NonNull PridalixTextView tvDetail,
      @NonNull PridalixTextView tvGoodsAmount, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsPrice, @NonNull PridalixTextView tvGoodsStatus,
      @NonNull PridalixTextView tvGoodsTime) {
    this.rootView = rootView;
    this.ivFrom = ivFrom;
    this.ivGoods = ivGoods;
    this.opView = opView;
    this.tvDetail = tvDetail;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsTime = tvGoodsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is unattached and its root layout parameters come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value the new root rather than the parent, so
    // bind receives the right view; the optional addView follows.
    View root = inflater.inflate(R.layout.item_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the block can report it.
    int id;
    // A break skips the return, so only a full pass of all nine lookups reaches the constructor.
    missingId: {
      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      PridalixTextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      PridalixTextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_time;
      PridalixTextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemPendingOrderBinding((LinearLayout) rootView, ivFrom, ivGoods, opView,
          tvDetail, tvGoodsAmount, tvGoodsName, tvGoodsPrice, tvGoodsStatus, tvGoodsTime);
    }
    // Example: if tv_goods_price is absent, the six lookups before it pass and id is left at
    // R.id.tv_goods_price. The exception message then ends in id/tv_goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
