/*
 * Binds layout_view_logistics_goods, exposing a CheckBox, a LinearLayout, a RecyclerView, a
 * PridalixTextView and a plain View under a LinearLayout root. inflate builds the tree, attaches
 * it if asked and hands it to bind. bind resolves the five children in a fixed order and returns
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutViewLogisticsGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckGoodsDetail;

  @NonNull
  public final LinearLayout linCheckGoodsDetail;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Typed as plain View, so any view class carrying the id R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutViewLogisticsGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckGoodsDetail, @NonNull LinearLayout linCheckGoodsDetail,
      @NonNull RecyclerView recyclerViewGoods, @NonNull PridalixTextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.ckGoodsDetail = ckGoodsDetail;
    this.linCheckGoodsDetail = linCheckGoodsDetail;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLogisticsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLogisticsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the root itself and uses parent only for layout
    // params; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_logistics_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLogisticsGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Order is ck_goods_detail, lin_check_goods_detail, recycler_view_goods, tv_tip, view; id is
    // reassigned before each lookup, so if the checkbox is found but the RecyclerView is missing,
    // the break leaves id at recycler_view_goods and that name is reported.
    missingId: {
      id = R.id.ck_goods_detail;
      CheckBox ckGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ckGoodsDetail == null) {
        break missingId;
      }

      id = R.id.lin_check_goods_detail;
      LinearLayout linCheckGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (linCheckGoodsDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup fails only when no descendant has the id,
      // never because of the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; another root type
      // gives ClassCastException here.
      return new LayoutViewLogisticsGoodsBinding((LinearLayout) rootView, ckGoodsDetail,
          linCheckGoodsDetail, recyclerViewGoods, tvTip, view);
    }
    // The message is built from the resource name of whichever id the failing step set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
