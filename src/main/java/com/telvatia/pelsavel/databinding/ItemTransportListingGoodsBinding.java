/*
 * Wraps one inflated goods-row layout, rooted in a RelativeLayout, and exposes its checkbox, add
 * and reduce images, picture, nested layouts, quantity field and text views as final fields.
 * Callers either use inflate, which builds the views from item_transport_listing_goods and passes
 * the root to bind, or call bind directly on a view they already hold. bind resolves every child
 * once and fails fast on the first missing one, so after construction the fields need no further
 * lookups and never change.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemTransportListingGoodsBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind stores the same root object here and in the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CheckBox checkboxGoods;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView itemGoodsPic;

  @NonNull
  public final RelativeLayout relCount;

  @NonNull
  public final RelativeLayout relInfo;

  @NonNull
  public final RelativeLayout relPriceAndNum;

  /**
   * bind fills this with the cast root itself rather than a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView tvDelete;

  @NonNull
  public final PridalixTextView tvGoodsCount;

  /**
   * Typed as EditText, unlike the other tv fields which are PridalixTextView, so callers can read
   * and change the quantity text directly.
   */
  @NonNull
  public final EditText tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvGoodsTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemTransportListingGoodsBinding(@NonNull RelativeLayout rootView_,
      @NonNull CheckBox checkboxGoods, @NonNull ImageView imgAdd, @NonNull ImageView imgReduce,
      @NonNull ImageView itemGoodsPic, @NonNull RelativeLayout relCount,
      @NonNull RelativeLayout relInfo, @NonNull RelativeLayout relPriceAndNum,
      @NonNull RelativeLayout rootView, @NonNull PridalixTextView tvDelete,
      @NonNull PridalixTextView tvGoodsCount, @NonNull EditText tvGoodsNum,
      @NonNull PridalixTextView tvGoodsPrice, @NonNull PridalixTextView tvGoodsProperty,
      @NonNull PridalixTextView tvGoodsTitle, @NonNull View viewBottomLine) {
    this.rootView_ = rootView_;
    this.checkboxGoods = checkboxGoods;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.itemGoodsPic = itemGoodsPic;
    this.relCount = relCount;
    this.relInfo = relInfo;
    this.relPriceAndNum = relPriceAndNum;
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGoodsTitle = tvGoodsTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTransportListingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportListingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of the parent; the parent is still
    // used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_transport_listing_goods, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportListingGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call, and id always
    // holds the id of the lookup that failed. Example: if checkbox_goods is found but img_add is
    // not, the break leaves id at R.id.img_add and the exception names that resource.
    missingId: {
      id = R.id.checkbox_goods;
      CheckBox checkboxGoods = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGoods == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.item_goods_pic;
      ImageView itemGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPic == null) {
        break missingId;
      }

      id = R.id.rel_count;
      RelativeLayout relCount = ViewBindings.findChildViewById(rootView, id);
      if (relCount == null) {
        break missingId;
      }

      id = R.id.rel_info;
      RelativeLayout relInfo = ViewBindings.findChildViewById(rootView, id);
      if (relInfo == null) {
        break missingId;
      }

      id = R.id.rel_price_and_num;
      RelativeLayout relPriceAndNum = ViewBindings.findChildViewById(rootView, id);
      if (relPriceAndNum == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining children are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      PridalixTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      PridalixTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      EditText tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      PridalixTextView tvGoodsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProperty == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      PridalixTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The first argument and rootView_ are both the cast root, so the private and public root
      // fields refer to one object.
      return new ItemTransportListingGoodsBinding((RelativeLayout) rootView, checkboxGoods, imgAdd,
          imgReduce, itemGoodsPic, relCount, relInfo, relPriceAndNum, rootView_, tvDelete,
          tvGoodsCount, tvGoodsNum, tvGoodsPrice, tvGoodsProperty, tvGoodsTitle, viewBottomLine);
    }
    // Reached only through a break; converts the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
