/*
 * Holds references to the seven required children of the item_settlement_single_goods layout under
 * its RelativeLayout root. Callers either inflate the layout through an inflate method or pass an
 * existing root to bind, and both paths end in bind. bind looks the children up in a fixed order
 * and builds the binding only if every one is found. Compared with ItemSettlementGoodsBinding it
 * has no operate-fee, tip or divider views, and it adds tvGoodsSize.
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

public final class ItemSettlementSingleGoodsBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayoutDeliveryLimit;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final PridalixTextView tvGoodItemViewImg;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvGoodsSize;

  /**
   * Only bind calls this constructor, and only after all seven lookups succeed, so none of the
   * final fields can be null.
   */
  private ItemSettlementSingleGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowLayoutDeliveryLimit, @NonNull ImageView imgGoods,
      @NonNull PridalixTextView tvGoodItemViewImg, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvGoodsProperty,
      @NonNull PridalixTextView tvGoodsSize) {
    this.rootView = rootView;
    this.flowLayoutDeliveryLimit = flowLayoutDeliveryLimit;
    this.imgGoods = imgGoods;
    this.tvGoodItemViewImg = tvGoodItemViewImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGoodsSize = tvGoodsSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementSingleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root's XML
    // layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the add happens in the branch
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_settlement_single_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementSingleGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Because id is assigned just
    // before each search, the id that failed is the one named in the exception.
    missingId: {
      id = R.id.flow_layout_delivery_limit;
      TagFlowLayout flowLayoutDeliveryLimit = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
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

      // tv_goods_size is the last lookup. A missing size view is reported only when the six views
      // before it were all found.
      id = R.id.tv_goods_size;
      PridalixTextView tvGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSize == null) {
        break missingId;
      }

      // Reached only when all seven views exist. A root that is not a RelativeLayout still fails
      // here with ClassCastException.
      return new ItemSettlementSingleGoodsBinding((RelativeLayout) rootView, flowLayoutDeliveryLimit,
          imgGoods, tvGoodItemViewImg, tvGoodsName, tvGoodsNum, tvGoodsProperty, tvGoodsSize);
    }
    // getResourceName maps the failing id to its resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
