/*
 * Binds the item_index_shopping_time_item layout, a LinearLayout root with eight required
 * children. They are three ImageViews, a RoundedImageView and four PridalixTextViews, each exposed
 * as a final field. The inflate overloads produce a root and hand it to bind. bind resolves the
 * children in declaration order and stops at the first null. The thrown message names only that
 * first missing id, so any later missing children go unreported until it is fixed.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIndexShoppingTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPrimeType;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final ImageView sdvCountry;

  @NonNull
  public final RoundedImageView sdvUser;

  @NonNull
  public final PridalixTextView tvDo;

  @NonNull
  public final PridalixTextView tvGoodName;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvName;

  private ItemIndexShoppingTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPrimeType, @NonNull ImageView sdv, @NonNull ImageView sdvCountry,
      @NonNull RoundedImageView sdvUser, @NonNull PridalixTextView tvDo,
      @NonNull PridalixTextView tvGoodName, @NonNull PridalixTextView tvGoodsPrice,
      @NonNull PridalixTextView tvName) {
    this.rootView = rootView;
    this.imgPrimeType = imgPrimeType;
    this.sdv = sdv;
    this.sdvCountry = sdvCountry;
    this.sdvUser = sdvUser;
    this.tvDo = tvDo;
    this.tvGoodName = tvGoodName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexShoppingTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexShoppingTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate stays false whatever attachToParent is; the addView below
    // attaches instead, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_index_shopping_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexShoppingTimeItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.img_prime_type;
      ImageView imgPrimeType = ViewBindings.findChildViewById(rootView, id);
      if (imgPrimeType == null) {
        break missingId;
      }

      id = R.id.sdv;
      // This and the next lookup are typed as plain ImageView, so any ImageView subclass in the
      // layout satisfies them.
      ImageView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.sdv_country;
      ImageView sdvCountry = ViewBindings.findChildViewById(rootView, id);
      if (sdvCountry == null) {
        break missingId;
      }

      id = R.id.sdv_user;
      // Unlike the three lookups above, this one requires a RoundedImageView; a plain ImageView
      // with this id throws ClassCastException.
      RoundedImageView sdvUser = ViewBindings.findChildViewById(rootView, id);
      if (sdvUser == null) {
        break missingId;
      }

      id = R.id.tv_do;
      // This and the next three lookups require PridalixTextView. Any other TextView type throws
      // ClassCastException.
      PridalixTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      PridalixTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemIndexShoppingTimeItemBinding((LinearLayout) rootView, imgPrimeType, sdv,
          sdvCountry, sdvUser, tvDo, tvGoodName, tvGoodsPrice, tvName);
    }
    // For example, if the first four children exist but tv_do does not, id is R.id.tv_do, and
    // tv_good_name, tv_goods_price and tv_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
