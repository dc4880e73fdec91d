/*
 * Binds the item_daigou_shoppingcart_goods layout, whose root is a RelativeLayout, to eighteen
 * required child views: a CheckBox, an EditText, two ImageViews, three LinearLayouts, a
 * RelativeLayout and ten PridalixTextViews. inflate produces the tree and passes it to bind, which
 * resolves every child in field order. bind throws a NullPointerException naming the first id it
 * cannot find; otherwise it hands all eighteen views to the private constructor. A binding
 * returned by bind or inflate therefore has no null fields.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDaigouShoppingcartGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbGoods;

  /**
   * etCount and tvCount are separate required lookups, so removing either id from the layout makes
   * bind throw.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView imgYearActivity;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linCartGoods;

  @NonNull
  public final LinearLayout lyEdittext;

  @NonNull
  public final LinearLayout lyPrice;

  /**
   * relYearActivity is a RelativeLayout found by its own id beneath the root, and it is distinct
   * from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relYearActivity;

  @NonNull
  public final PridalixTextView tvAdd;

  @NonNull
  public final PridalixTextView tvCount;

  @NonNull
  public final PridalixTextView tvDele;

  @NonNull
  public final PridalixTextView tvGoodName;

  @NonNull
  public final PridalixTextView tvLowStockTip;

  @NonNull
  public final PridalixTextView tvMinus;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvRealPrice;

  @NonNull
  public final PridalixTextView tvTimeOut;

  @NonNull
  public final PridalixTextView tvUserSkus;

  /**
   * Arguments follow field order. From tvAdd on they are all PridalixTextView, so swapping two at
   * the call still compiles but puts views in the wrong fields.
   */
  private ItemDaigouShoppingcartGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbGoods, @NonNull EditText etCount, @NonNull ImageView imgYearActivity,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linCartGoods,
      @NonNull LinearLayout lyEdittext, @NonNull LinearLayout lyPrice,
      @NonNull RelativeLayout relYearActivity, @NonNull PridalixTextView tvAdd,
      @NonNull PridalixTextView tvCount, @NonNull PridalixTextView tvDele,
      @NonNull PridalixTextView tvGoodName, @NonNull PridalixTextView tvLowStockTip,
      @NonNull PridalixTextView tvMinus, @NonNull PridalixTextView tvPrice,
      @NonNull PridalixTextView tvRealPrice, @NonNull PridalixTextView tvTimeOut,
      @NonNull PridalixTextView tvUserSkus) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.etCount = etCount;
    this.imgYearActivity = imgYearActivity;
    this.ivIcon = ivIcon;
    this.linCartGoods = linCartGoods;
    this.lyEdittext = lyEdittext;
    this.lyPrice = lyPrice;
    this.relYearActivity = relYearActivity;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDele = tvDele;
    this.tvGoodName = tvGoodName;
    this.tvLowStockTip = tvLowStockTip;
    this.tvMinus = tvMinus;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTimeOut = tvTimeOut;
    this.tvUserSkus = tvUserSkus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouShoppingcartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouShoppingcartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_daigou_shoppingcart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouShoppingcartGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id the exception reports. If both cb_goods and tv_user_skus are
      // absent, only cb_goods is named, because the first null breaks out and the other seventeen
      // lookups never run.
      id = R.id.cb_goods;
      CheckBox cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.et_count;
      // If the layout puts a view that is not an EditText under et_count, this assignment fails
      // with ClassCastException instead of the missing-view exception.
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.img_year_activity;
      ImageView imgYearActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgYearActivity == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin_cart_goods;
      // linCartGoods, lyEdittext and lyPrice are three distinct LinearLayouts. Each id must be
      // present, even though they share a type.
      LinearLayout linCartGoods = ViewBindings.findChildViewById(rootView, id);
      if (linCartGoods == null) {
        break missingId;
      }

      id = R.id.ly_edittext;
      LinearLayout lyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lyEdittext == null) {
        break missingId;
      }

      id = R.id.ly_price;
      LinearLayout lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }

      id = R.id.rel_year_activity;
      RelativeLayout relYearActivity = ViewBindings.findChildViewById(rootView, id);
      if (relYearActivity == null) {
        break missingId;
      }

      // From here on the ten text views share one type, so two swapped id constants would still
      // compile and bind the wrong view to a field.
      id = R.id.tv_add;
      PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      PridalixTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dele;
      PridalixTextView tvDele = ViewBindings.findChildViewById(rootView, id);
      if (tvDele == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      PridalixTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_low_stock_tip;
      PridalixTextView tvLowStockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowStockTip == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      PridalixTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      // This tv_price is a PridalixTextView. The id is looked up separately in each layout, so its
      // type in other bindings has no effect here.
      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      PridalixTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      PridalixTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_user_skus;
      PridalixTextView tvUserSkus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSkus == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root is cast to RelativeLayout only after all
      // eighteen children are found, so a root of another type fails here with ClassCastException.
      return new ItemDaigouShoppingcartGoodsBinding((RelativeLayout) rootView, cbGoods, etCount,
          imgYearActivity, ivIcon, linCartGoods, lyEdittext, lyPrice, relYearActivity, tvAdd,
          tvCount, tvDele, tvGoodName, tvLowStockTip, tvMinus, tvPrice, tvRealPrice, tvTimeOut,
          tvUserSkus);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
