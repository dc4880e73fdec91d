/*
 * Binds an inflated R.layout.item_change_pkg tree with a LinearLayout root and holds typed
 * references to eight descendants: one image, two relative layouts and five text views. The
 * inflate overloads inflate the layout and pass the root to bind, which also accepts a tree
 * inflated elsewhere. bind searches the ids in a fixed order and constructs the binding only after
 * all of them resolve. The first absent id ends the search with a NullPointerException that names
 * it.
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

public final class ItemChangePkgBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot with a LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlExpertUnSelect;

  @NonNull
  public final RelativeLayout rlWarehourseServiceItem;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvSku;

  @NonNull
  public final PridalixTextView tvSplit;

  /**
   * Private, so bind is the only way to build one, with all eight views already found.
   */
  private ItemChangePkgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull RelativeLayout rlExpertUnSelect, @NonNull RelativeLayout rlWarehourseServiceItem,
      @NonNull PridalixTextView tvGoodsBarcode, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvNum, @NonNull PridalixTextView tvSku,
      @NonNull PridalixTextView tvSplit) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.rlExpertUnSelect = rlExpertUnSelect;
    this.rlWarehourseServiceItem = rlWarehourseServiceItem;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. The inflater must not attach, or it would return the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_change_pkg, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePkgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that view. For
    // example, if everything up to tv_num is found but tv_sku is not, id is R.id.tv_sku and
    // tv_split is never searched.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_expert_un_select;
      RelativeLayout rlExpertUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertUnSelect == null) {
        break missingId;
      }

      id = R.id.rl_warehourse_service_item;
      RelativeLayout rlWarehourseServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rlWarehourseServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      PridalixTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_split;
      PridalixTextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a wrongly typed root that contains every
      // id fails here with ClassCastException.
      return new ItemChangePkgBinding((LinearLayout) rootView, ivGoods, rlExpertUnSelect,
          rlWarehourseServiceItem, tvGoodsBarcode, tvName, tvNum, tvSku, tvSplit);
    }
    // Gives the package:type/entry form of the id, such as one ending in id/tv_sku in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
