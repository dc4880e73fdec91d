/*
 * Gives the transport listing activity typed, final references to the thirteen child views of the
 * activity_transport_listing layout. Each is resolved once in bind. The inflate methods create the
 * tree and pass its root to bind. bind checks each id in turn and constructs the binding only if
 * every view is present. The lin_empty_listing entry is held through its own binding type, so its
 * inner views are reached through that object. A missing id or a root that is not a RelativeLayout
 * ends in an exception, so callers never receive a partly filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.CommonTipView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityTransportListingBinding implements ViewBinding {

  /**
   * Root of the inflated tree, exposed through getRoot with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final CheckBox checkboxAll;

  public final CommonTipView commonTipView;

  public final ImageView ivBack;

  public final LinearLayout linCheckAll;

  /**
   * Unlike the other fields this is a binding, not a view; the lin_empty_listing subtree's own
   * views are read as fields of this object.
   */
  public final LayoutTransportListingEmptyGoodsBinding linEmptyListing;

  public final RecyclerView recyclerView;

  public final RelativeLayout relBottomOp;

  public final RelativeLayout relTitle;

  public final PridalixTextView textTitle;

  public final PridalixTextView transportTextAll;

  public final PridalixTextView tvConfirmOrder;

  public final PridalixTextView tvDelete;

  public final PridalixTextView tvEdit;

  private ActivityTransportListingBinding(RelativeLayout rootView, CheckBox checkboxAll,
      CommonTipView commonTipView, ImageView ivBack, LinearLayout linCheckAll,
      LayoutTransportListingEmptyGoodsBinding linEmptyListing, RecyclerView recyclerView,
      RelativeLayout relBottomOp, RelativeLayout relTitle, PridalixTextView textTitle,
      PridalixTextView transportTextAll, PridalixTextView tvConfirmOrder,
      PridalixTextView tvDelete, PridalixTextView tvEdit) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.commonTipView = commonTipView;
    this.ivBack = ivBack;
    this.linCheckAll = linCheckAll;
    this.linEmptyListing = linEmptyListing;
    this.recyclerView = recyclerView;
    this.relBottomOp = relBottomOp;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.transportTextAll = transportTextAll;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTransportListingBinding inflate(LayoutInflater inflater) {
    // Creates the tree detached; the caller is responsible for adding getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityTransportListingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself for bind; passing parent
    // still lets it derive layout params.
    View root = inflater.inflate(R.layout.activity_transport_listing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransportListingBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.commonTipView;
      CommonTipView commonTipView = ViewBindings.findChildViewById(rootView, id);
      if (commonTipView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_check_all;
      LinearLayout linCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAll == null) {
        break missingId;
      }

      id = R.id.lin_empty_listing;
      // Found as a plain View because only its presence matters here; typed access comes from the
      // nested binding built next.
      View linEmptyListing = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyListing == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so any failure inside it surfaces
      // before a missing recyclerView or later view would be reported.
      LayoutTransportListingEmptyGoodsBinding binding_linEmptyListing = LayoutTransportListingEmptyGoodsBinding.bind(linEmptyListing);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_op;
      RelativeLayout relBottomOp = ViewBindings.findChildViewById(rootView, id);
      if (relBottomOp == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.transport_text_all;
      PridalixTextView transportTextAll = ViewBindings.findChildViewById(rootView, id);
      if (transportTextAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      PridalixTextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException even after all lookups pass.
      return new ActivityTransportListingBinding((RelativeLayout) rootView, checkboxAll,
          commonTipView, ivBack, linCheckAll, binding_linEmptyListing, recyclerView, relBottomOp,
          relTitle, textTitle, transportTextAll, tvConfirmOrder, tvDelete, tvEdit);
    }
    // Only the first missing id in lookup order is reported: if checkbox_all and tv_edit are both
    // absent, the message names checkbox_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
