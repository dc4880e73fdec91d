/*
 * Binds the item_delivery_goods layout, a LinearLayout root holding an image and five text views,
 * each kept as a final field. The inflate overloads inflate the layout and delegate to bind, which
 * can also be given a root that was inflated elsewhere. bind finds each child by id in order and
 * either builds the binding or throws with the first missing id's resource name.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDeliveryGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PridalixTextView tvCancel;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvItemBarcode;

  @NonNull
  public final PridalixTextView tvProperty;

  /**
   * Only bind calls this, and only after all six child lookups found a view.
   */
  private ItemDeliveryGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull PridalixTextView tvCancel, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvItemBarcode,
      @NonNull PridalixTextView tvProperty) {
    this.rootView = rootView;
    this.img = img;
    this.tvCancel = tvCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvItemBarcode = tvItemBarcode;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached and attached by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. For example, if tv_cancel and tv_property
   * were both absent, the loop stops at tv_cancel, and only that id is named.
   */
  @NonNull
  public static ItemDeliveryGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // img throws ClassCastException rather than breaking out.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_item_barcode;
      PridalixTextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tv_property;
      PridalixTextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemDeliveryGoodsBinding((LinearLayout) rootView, img, tvCancel, tvGoodsName,
          tvGoodsNum, tvItemBarcode, tvProperty);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
