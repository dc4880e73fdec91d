/*
 * Holds typed references to the views of the item_settlement_goods layout, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * build the tree and hand its root to bind, or they call bind directly on a root that already
 * exists. bind finds each of the eleven required children by id and builds the binding only when
 * all are present; otherwise it throws, naming the first id that was not found. Once built, every
 * field is final and points into the single tree returned by getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSettlementGoodsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to RelativeLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayoutDeliveryLimit;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView ivChinaOperateTip;

  @NonNull
  public final RelativeLayout rlOperateFee;

  @NonNull
  public final PridalixTextView tvGoodItemViewImg;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvOperateCost;

  @NonNull
  public final PridalixTextView tvOperateTip;

  @NonNull
  public final View viewItemDivideLine;

  /**
   * Private, so bind is the only way to create an instance, and every field is already non-null
   * when a caller sees it.
   */
  private ItemSettlementGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowLayoutDeliveryLimit, @NonNull ImageView imgGoods,
      @NonNull ImageView ivChinaOperateTip, @NonNull RelativeLayout rlOperateFee,
      @NonNull PridalixTextView tvGoodItemViewImg, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvGoodsProperty,
      @NonNull PridalixTextView tvOperateCost, @NonNull PridalixTextView tvOperateTip,
      @NonNull View viewItemDivideLine) {
    this.rootView = rootView;
    this.flowLayoutDeliveryLimit = flowLayoutDeliveryLimit;
    this.imgGoods = imgGoods;
    this.ivChinaOperateTip = ivChinaOperateTip;
    this.rlOperateFee = rlOperateFee;
    this.tvGoodItemViewImg = tvGoodItemViewImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvOperateCost = tvOperateCost;
    this.tvOperateTip = tvOperateTip;
    this.viewItemDivideLine = viewItemDivideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left
    // unattached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach set to false lets the parent build layout parameters for
    // the root from its XML, while the add happens separately below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_settlement_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id is
    // set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.flow_layout_delivery_limit;
      // Lookups run in the order written, and the first absent view stops the search: if img_goods
      // and tv_goods_name were both missing, the message would name img_goods only.
      TagFlowLayout flowLayoutDeliveryLimit = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.iv_china_operate_tip;
      ImageView ivChinaOperateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivChinaOperateTip == null) {
        break missingId;
      }

      id = R.id.rl_operate_fee;
      RelativeLayout rlOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (rlOperateFee == null) {
        break missingId;
      }

      id = R.id.tv_good_item_viewImg;
      PridalixTextView tvGoodItemViewImg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodItemViewImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      PridalixTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      PridalixTextView tvGoodsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProperty == null) {
        break missingId;
      }

      id = R.id.tv_operate_cost;
      PridalixTextView tvOperateCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateCost == null) {
        break missingId;
      }

      id = R.id.tv_operate_tip;
      PridalixTextView tvOperateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTip == null) {
        break missingId;
      }

      id = R.id.view_item_divide_line;
      View viewItemDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivideLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemSettlementGoodsBinding((RelativeLayout) rootView, flowLayoutDeliveryLimit,
          imgGoods, ivChinaOperateTip, rlOperateFee, tvGoodItemViewImg, tvGoodsName, tvGoodsNum,
          tvGoodsProperty, tvOperateCost, tvOperateTip, viewItemDivideLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, which reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
