/*
 * Holds the views of one shop group in the transport list, rooted in a LinearLayout: a select-all
 * checkbox, a platform image, a nested RecyclerView for goods and edit and shop-name text views.
 * inflate builds the views from item_transport_shop and passes the root to bind, which finds all
 * five children or throws naming the first missing one.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemTransportShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxShopAll;

  @NonNull
  public final ImageView imgPlatform;

  /**
   * Only fetched here; no adapter or layout manager is set by this class, so the caller must
   * supply them before items show.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final PridalixTextView tvEdit;

  @NonNull
  public final PridalixTextView tvShopName;

  /**
   * Private so that every instance comes from bind with all views already verified.
   */
  private ItemTransportShopBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxShopAll, @NonNull ImageView imgPlatform,
      @NonNull RecyclerView recyclerViewGoods, @NonNull PridalixTextView tvEdit,
      @NonNull PridalixTextView tvShopName) {
    this.rootView = rootView;
    this.checkboxShopAll = checkboxShopAll;
    this.imgPlatform = imgPlatform;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvEdit = tvEdit;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the shop root itself; when attachToParent is true the caller must give
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_transport_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id holding that child's id, so the exception after the
    // block names exactly the missing view.
    missingId: {
      id = R.id.checkbox_shop_all;
      CheckBox checkboxShopAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShopAll == null) {
        break missingId;
      }

      id = R.id.img_platform;
      ImageView imgPlatform = ViewBindings.findChildViewById(rootView, id);
      if (imgPlatform == null) {
        break missingId;
      }

      id = R.id.recyclerView_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      PridalixTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then throws ClassCastException
      // at this cast.
      return new ItemTransportShopBinding((LinearLayout) rootView, checkboxShopAll, imgPlatform,
          recyclerViewGoods, tvEdit, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
