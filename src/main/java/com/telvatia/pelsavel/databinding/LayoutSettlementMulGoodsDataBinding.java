/*
 * Binds the views of the layout_settlement_mul_goods_data layout to typed fields, so callers can
 * reach them without doing their own lookups. A caller either uses inflate, which creates the
 * layout and passes its root to bind, or passes an already inflated root to bind directly. bind
 * looks up eighteen required child ids in a fixed order and throws on the first one that is
 * absent. Otherwise it builds one instance holding those views plus the root, which must be a
 * LinearLayout because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * The constructor is private, so bind is the only way to make an instance, and every public field
 * refers to a view that was found; the fields are final and are never reassigned.
 */
public final class LayoutSettlementMulGoodsDataBinding implements ViewBinding {
  /**
   * Exposed through getRoot, as the ViewBinding interface requires; it is the same object that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The goods slots use three parallel sets of views, imgXxxGoods, relXxxGoods and
   * tvXxxGoodsBarcode, with First, Second, Third and Four as slot names. Adding or removing a slot
   * means editing the field, the constructor argument and the lookup in bind for each of its
   * views.
   */
  @NonNull
  public final ImageView imgFirstGoods;

  @NonNull
  public final ImageView imgFourGoods;

  @NonNull
  public final ImageView imgMoreGoods;

  @NonNull
  public final ImageView imgSecondGoods;

  @NonNull
  public final ImageView imgThirdGoods;

  @NonNull
  public final LinearLayout linGoods;

  /**
   * Bound as a plain RecyclerView; nothing here sets an adapter or a layout manager, so the caller
   * must attach both before it can show rows.
   */
  @NonNull
  public final RecyclerView recyclerViewDeliveryLimit;

  @NonNull
  public final RelativeLayout relFirstGoods;

  @NonNull
  public final RelativeLayout relFourGoods;

  @NonNull
  public final RelativeLayout relSecondGoods;

  @NonNull
  public final RelativeLayout relThirdGoods;

  @NonNull
  public final RelativeLayout rlOperateFee;

  @NonNull
  public final PridalixTextView tvFirstGoodsBarcode;

  @NonNull
  public final PridalixTextView tvFourGoodsBarcode;

  @NonNull
  public final PridalixTextView tvOperateCost;

  @NonNull
  public final PridalixTextView tvOperateTip;

  @NonNull
  public final PridalixTextView tvSecondGoodsBarcode;

  @NonNull
  public final PridalixTextView tvThirdGoodsBarcode;

  /**
   * Takes the root and then the eighteen views in alphabetical field order, which is the order
   * bind passes them in. Six arguments are PridalixTextView and five are ImageView, so swapping
   * two of one type still compiles but stores each view in the wrong field.
   */
  private LayoutSettlementMulGoodsDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFirstGoods, @NonNull ImageView imgFourGoods,
      @NonNull ImageView imgMoreGoods, @NonNull ImageView imgSecondGoods,
      @NonNull ImageView imgThirdGoods, @NonNull LinearLayout linGoods,
      @NonNull RecyclerView recyclerViewDeliveryLimit, @NonNull RelativeLayout relFirstGoods,
      @NonNull RelativeLayout relFourGoods, @NonNull RelativeLayout relSecondGoods,
      @NonNull RelativeLayout relThirdGoods, @NonNull RelativeLayout rlOperateFee,
      @NonNull PridalixTextView tvFirstGoodsBarcode, @NonNull PridalixTextView tvFourGoodsBarcode,
      @NonNull PridalixTextView tvOperateCost, @NonNull PridalixTextView tvOperateTip,
      @NonNull PridalixTextView tvSecondGoodsBarcode,
      @NonNull PridalixTextView tvThirdGoodsBarcode) {
    this.rootView = rootView;
    this.imgFirstGoods = imgFirstGoods;
    this.imgFourGoods = imgFourGoods;
    this.imgMoreGoods = imgMoreGoods;
    this.imgSecondGoods = imgSecondGoods;
    this.imgThirdGoods = imgThirdGoods;
    this.linGoods = linGoods;
    this.recyclerViewDeliveryLimit = recyclerViewDeliveryLimit;
    this.relFirstGoods = relFirstGoods;
    this.relFourGoods = relFourGoods;
    this.relSecondGoods = relSecondGoods;
    this.relThirdGoods = relThirdGoods;
    this.rlOperateFee = rlOperateFee;
    this.tvFirstGoodsBarcode = tvFirstGoodsBarcode;
    this.tvFourGoodsBarcode = tvFourGoodsBarcode;
    this.tvOperateCost = tvOperateCost;
    this.tvOperateTip = tvOperateTip;
    this.tvSecondGoodsBarcode = tvSecondGoodsBarcode;
    this.tvThirdGoodsBarcode = tvThirdGoodsBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutSettlementMulGoodsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementMulGoodsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit parent without
    // adding the view; the add happens below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_settlement_mul_goods_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException. The add happens before bind, so if bind then throws, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementMulGoodsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, and id is assigned before each one. If
      // img_first_goods is found but img_four_goods is not, the break leaves id equal to
      // R.id.img_four_goods, and the later ids are never checked.
      id = R.id.img_first_goods;
      // The found view is cast to the local variable's type, so a view with this id but another
      // class fails here with a ClassCastException instead of being reported as missing.
      ImageView imgFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstGoods == null) {
        break missingId;
      }

      id = R.id.img_four_goods;
      ImageView imgFourGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgFourGoods == null) {
        break missingId;
      }

      id = R.id.img_more_goods;
      ImageView imgMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreGoods == null) {
        break missingId;
      }

      id = R.id.img_second_goods;
      ImageView imgSecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondGoods == null) {
        break missingId;
      }

      id = R.id.img_third_goods;
      ImageView imgThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdGoods == null) {
        break missingId;
      }

      id = R.id.lin_goods;
      LinearLayout linGoods = ViewBindings.findChildViewById(rootView, id);
      if (linGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView_delivery_limit;
      RecyclerView recyclerViewDeliveryLimit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.rel_first_goods;
      RelativeLayout relFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (relFirstGoods == null) {
        break missingId;
      }

      id = R.id.rel_four_goods;
      RelativeLayout relFourGoods = ViewBindings.findChildViewById(rootView, id);
      if (relFourGoods == null) {
        break missingId;
      }

      id = R.id.rel_second_goods;
      RelativeLayout relSecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (relSecondGoods == null) {
        break missingId;
      }

      id = R.id.rel_third_goods;
      RelativeLayout relThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (relThirdGoods == null) {
        break missingId;
      }

      id = R.id.rl_operate_fee;
      RelativeLayout rlOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (rlOperateFee == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_barcode;
      PridalixTextView tvFirstGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_four_goods_barcode;
      PridalixTextView tvFourGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvFourGoodsBarcode == null) {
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

      id = R.id.tv_second_goods_barcode;
      PridalixTextView tvSecondGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_third_goods_barcode;
      PridalixTextView tvThirdGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdGoodsBarcode == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; if the layout's root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new LayoutSettlementMulGoodsDataBinding((LinearLayout) rootView, imgFirstGoods,
          imgFourGoods, imgMoreGoods, imgSecondGoods, imgThirdGoods, linGoods,
          recyclerViewDeliveryLimit, relFirstGoods, relFourGoods, relSecondGoods, relThirdGoods,
          rlOperateFee, tvFirstGoodsBarcode, tvFourGoodsBarcode, tvOperateCost, tvOperateTip,
          tvSecondGoodsBarcode, tvThirdGoodsBarcode);
    }
    // Runs only after a break, so id holds the first required id that was not found, and each call
    // reports just that one.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource, for example "com.telvatia.pelsavel:id/lin_goods", so the
    // layout that lost or renamed the view can be found from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
