/*
 * Holds typed references to one inflated item_expert_buy_added_goods layout: a RecyclerView and
 * five text views under a LinearLayout root. Each inflate overload inflates that layout and then
 * calls bind on the result. bind looks up the six child ids in a fixed order. It returns a holder
 * only when all six are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Turns off every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public final class ItemExpertBuyAddedGoodsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewImgs;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvDelete;

  @NonNull
  public final PridalixTextView tvEdit;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvPriceRange;

  /**
   * Private, so every instance comes from bind with all six references already checked for null.
   */
  private ItemExpertBuyAddedGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewImgs, @NonNull PridalixTextView tvContent,
      @NonNull PridalixTextView tvDelete, @NonNull PridalixTextView tvEdit,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvPriceRange) {
    this.rootView = rootView;
    this.recyclerViewImgs = recyclerViewImgs;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller gets a detached tree and must place getRoot()
   * somewhere itself.
   */
  @NonNull
  public static ItemExpertBuyAddedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and then added by hand when attachToParent is
   * true, which requires a non-null parent or addView throws.
   */
  @NonNull
  public static ItemExpertBuyAddedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_buy_added_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover only the children of rootView, not rootView itself. A view of the wrong type
   * under a required id fails with ClassCastException on assignment, not with the missing-id
   * message.
   */
  @NonNull
  public static ItemExpertBuyAddedGoodsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first missing view.
    int id;
    // Breaking out of this block jumps to the throw with id still set to the failed lookup. For
    // example, if tv_delete is missing, the message ends with the resource name of tv_delete, and
    // later ids are never checked.
    missingId: {
      id = R.id.recyclerView_imgs;
      RecyclerView recyclerViewImgs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImgs == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      PridalixTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      PridalixTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      PridalixTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      PridalixTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      return new ItemExpertBuyAddedGoodsBinding((LinearLayout) rootView, recyclerViewImgs, tvContent,
          tvDelete, tvEdit, tvGoodsNum, tvPriceRange);
    }
    // getResourceName turns the numeric id back into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
