/*
 * Binds header_express_list to typed handles for nine children under a LinearLayout root, among
 * them a RecyclerView and eight text views. The inflate methods inflate the layout and hand the
 * root to bind. Bind finds each child by id in declaration order and constructs the binding only
 * after all nine are found, leaving every public field non-null. A missing child aborts the whole
 * bind with an exception naming the first id that failed.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Handles for R.layout.header_express_list. tvDeliveryCount and tvItemsCount are plain TextView
 * and the other text fields are PridalixTextView; each type must match its layout.
 */
public final class HeaderExpressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView headerExpressTextName;

  @NonNull
  public final PridalixTextView headerExpressTextNo;

  @NonNull
  public final PridalixTextView headerExpressTvCopyNo;

  /**
   * Only the handle is bound; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewGoodsItem;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final PridalixTextView tvGoodsCount;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, after checking each argument.
   */
  private HeaderExpressListBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView headerExpressTextName,
      @NonNull PridalixTextView headerExpressTextNo,
      @NonNull PridalixTextView headerExpressTvCopyNo,
      @NonNull RecyclerView recyclerViewGoodsItem, @NonNull TextView tvDeliveryCount,
      @NonNull PridalixTextView tvGoodsCount, @NonNull PridalixTextView tvGoodsName,
      @NonNull TextView tvItemsCount, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.headerExpressTextName = headerExpressTextName;
    this.headerExpressTextNo = headerExpressTextNo;
    this.headerExpressTvCopyNo = headerExpressTvCopyNo;
    this.recyclerViewGoodsItem = recyclerViewGoodsItem;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvItemsCount = tvItemsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static HeaderExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root reaches bind; with attachToRoot true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.header_express_list, parent, false);
    // True requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExpressListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id and then searches, and a null result breaks out with id still naming that
    // child. For example, if tv_items_count is missing, the seven lookups before it succeed,
    // tv_title is skipped, and the message names tv_items_count.
    missingId: {
      id = R.id.header_express_text_name;
      PridalixTextView headerExpressTextName = ViewBindings.findChildViewById(rootView, id);
      if (headerExpressTextName == null) {
        break missingId;
      }

      id = R.id.header_express_text_no;
      PridalixTextView headerExpressTextNo = ViewBindings.findChildViewById(rootView, id);
      if (headerExpressTextNo == null) {
        break missingId;
      }

      id = R.id.header_express_tv_copy_no;
      PridalixTextView headerExpressTvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (headerExpressTvCopyNo == null) {
        break missingId;
      }

      id = R.id.recyclerView_goods_item;
      // The result of findChildViewById is cast to the declared type at this assignment. A view of
      // another class at this id fails here with ClassCastException rather than producing null.
      RecyclerView recyclerViewGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoodsItem == null) {
        break missingId;
      }

      id = R.id.tv_delivery_count;
      TextView tvDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      PridalixTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HeaderExpressListBinding((LinearLayout) rootView, headerExpressTextName,
          headerExpressTextNo, headerExpressTvCopyNo, recyclerViewGoodsItem, tvDeliveryCount,
          tvGoodsCount, tvGoodsName, tvItemsCount, tvTitle);
    }
    // Converts the id to its package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
