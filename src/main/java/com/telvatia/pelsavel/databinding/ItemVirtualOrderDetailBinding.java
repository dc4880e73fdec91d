/*
 * Holds typed references to the fifteen views of the item_virtual_order_detail layout under a
 * RelativeLayout root: an ImageView, a RecyclerView, three RelativeLayouts, eight
 * PridalixTextViews, a LinearLayout and a plain View. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind fetches each ID in turn and calls the private
 * constructor only when all fifteen are present. A missing ID stops the scan at once and ends in a
 * NullPointerException naming that ID, so no binding is ever built with a null field.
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

public final class ItemVirtualOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root, which is also the view under which every other field was looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemVirtualOrderDetailImg;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemVirtualOrderDetailRecyclerView;

  @NonNull
  public final RelativeLayout itemVirtualOrderDetailRelCartList;

  @NonNull
  public final RelativeLayout itemVirtualOrderDetailRelNeedPay;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextBarcode;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextName;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextNum;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextPrice;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextStatus;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextTotal;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTextType;

  @NonNull
  public final PridalixTextView itemVirtualOrderDetailTvItemCartNum;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final RelativeLayout relTemp;

  /**
   * Typed as a plain View, so callers get only the View API for it unless they cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments arrive in the same order that bind looks them up. Because the constructor is
   * private, bind is its only caller, and each argument has already passed its null check.
   */
  private ItemVirtualOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemVirtualOrderDetailImg,
      @NonNull RecyclerView itemVirtualOrderDetailRecyclerView,
      @NonNull RelativeLayout itemVirtualOrderDetailRelCartList,
      @NonNull RelativeLayout itemVirtualOrderDetailRelNeedPay,
      @NonNull PridalixTextView itemVirtualOrderDetailTextBarcode,
      @NonNull PridalixTextView itemVirtualOrderDetailTextName,
      @NonNull PridalixTextView itemVirtualOrderDetailTextNum,
      @NonNull PridalixTextView itemVirtualOrderDetailTextPrice,
      @NonNull PridalixTextView itemVirtualOrderDetailTextStatus,
      @NonNull PridalixTextView itemVirtualOrderDetailTextTotal,
      @NonNull PridalixTextView itemVirtualOrderDetailTextType,
      @NonNull PridalixTextView itemVirtualOrderDetailTvItemCartNum,
      @NonNull LinearLayout linTemp, @NonNull RelativeLayout relTemp, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemVirtualOrderDetailImg = itemVirtualOrderDetailImg;
    this.itemVirtualOrderDetailRecyclerView = itemVirtualOrderDetailRecyclerView;
    this.itemVirtualOrderDetailRelCartList = itemVirtualOrderDetailRelCartList;
    this.itemVirtualOrderDetailRelNeedPay = itemVirtualOrderDetailRelNeedPay;
    this.itemVirtualOrderDetailTextBarcode = itemVirtualOrderDetailTextBarcode;
    this.itemVirtualOrderDetailTextName = itemVirtualOrderDetailTextName;
    this.itemVirtualOrderDetailTextNum = itemVirtualOrderDetailTextNum;
    this.itemVirtualOrderDetailTextPrice = itemVirtualOrderDetailTextPrice;
    this.itemVirtualOrderDetailTextStatus = itemVirtualOrderDetailTextStatus;
    this.itemVirtualOrderDetailTextTotal = itemVirtualOrderDetailTextTotal;
    this.itemVirtualOrderDetailTextType = itemVirtualOrderDetailTextType;
    this.itemVirtualOrderDetailTvItemCartNum = itemVirtualOrderDetailTvItemCartNum;
    this.linTemp = linTemp;
    this.relTemp = relTemp;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ItemVirtualOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new tree is attached nowhere and its root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_virtual_order_detail, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_virtual_order_detail_img;
      // findChildViewById returns a generic type, so the declared type of each local fixes the
      // expected class. A view that has this ID but is of another class throws ClassCastException
      // instead of yielding null.
      ImageView itemVirtualOrderDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailImg == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_recyclerView;
      RecyclerView itemVirtualOrderDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_rel_cartList;
      RelativeLayout itemVirtualOrderDetailRelCartList = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailRelCartList == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_rel_need_pay;
      RelativeLayout itemVirtualOrderDetailRelNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailRelNeedPay == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_barcode;
      PridalixTextView itemVirtualOrderDetailTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextBarcode == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_name;
      PridalixTextView itemVirtualOrderDetailTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextName == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_num;
      PridalixTextView itemVirtualOrderDetailTextNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextNum == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_price;
      PridalixTextView itemVirtualOrderDetailTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextPrice == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_status;
      PridalixTextView itemVirtualOrderDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextStatus == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_total;
      PridalixTextView itemVirtualOrderDetailTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextTotal == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_text_type;
      PridalixTextView itemVirtualOrderDetailTextType = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTextType == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_detail_tv_itemCartNum;
      PridalixTextView itemVirtualOrderDetailTvItemCartNum = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderDetailTvItemCartNum == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ItemVirtualOrderDetailBinding((RelativeLayout) rootView, itemVirtualOrderDetailImg,
          itemVirtualOrderDetailRecyclerView, itemVirtualOrderDetailRelCartList,
          itemVirtualOrderDetailRelNeedPay, itemVirtualOrderDetailTextBarcode,
          itemVirtualOrderDetailTextName, itemVirtualOrderDetailTextNum,
          itemVirtualOrderDetailTextPrice, itemVirtualOrderDetailTextStatus,
          itemVirtualOrderDetailTextTotal, itemVirtualOrderDetailTextType,
          itemVirtualOrderDetailTvItemCartNum, linTemp, relTemp, viewLine);
    }
    // id still holds the failing ID at the break. For example, if rel_temp is missing, every
    // earlier lookup has passed and view_line is never searched. getResourceName then gives the
    // full package:id/rel_temp name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
