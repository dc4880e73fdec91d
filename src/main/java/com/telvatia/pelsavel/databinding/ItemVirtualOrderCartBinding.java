/*
 * Wraps the item_virtual_order_cart layout, whose root is a RelativeLayout, and gives callers
 * typed access to five PridalixTextView children. Both inflate overloads create the tree from the
 * layout resource and end in bind. bind looks up the five IDs in a fixed order and either returns
 * a binding holding all of them or throws on the first one it cannot find. Fields are final and
 * set once in the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemVirtualOrderCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView itemVirtualOrderCartTvCartNo;

  @NonNull
  public final PridalixTextView itemVirtualOrderCartTvCartPsw;

  @NonNull
  public final PridalixTextView itemVirtualOrderCartTvCopyCartNo;

  @NonNull
  public final PridalixTextView itemVirtualOrderCartTvCopyCartPsw;

  @NonNull
  public final PridalixTextView itemVirtualOrderCartTvNo;

  private ItemVirtualOrderCartBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView itemVirtualOrderCartTvCartNo,
      @NonNull PridalixTextView itemVirtualOrderCartTvCartPsw,
      @NonNull PridalixTextView itemVirtualOrderCartTvCopyCartNo,
      @NonNull PridalixTextView itemVirtualOrderCartTvCopyCartPsw,
      @NonNull PridalixTextView itemVirtualOrderCartTvNo) {
    this.rootView = rootView;
    this.itemVirtualOrderCartTvCartNo = itemVirtualOrderCartTvCartNo;
    this.itemVirtualOrderCartTvCartPsw = itemVirtualOrderCartTvCartPsw;
    this.itemVirtualOrderCartTvCopyCartNo = itemVirtualOrderCartTvCopyCartNo;
    this.itemVirtualOrderCartTvCopyCartPsw = itemVirtualOrderCartTvCopyCartPsw;
    this.itemVirtualOrderCartTvNo = itemVirtualOrderCartTvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes, so callers that need
    // them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_order_cart, parent, false);
    // The root is added by hand after inflating with attachToRoot false, so bind always receives
    // the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualOrderCartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_virtual_order_cart_tv_cartNo;
      PridalixTextView itemVirtualOrderCartTvCartNo = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderCartTvCartNo == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_cart_tv_cartPsw;
      PridalixTextView itemVirtualOrderCartTvCartPsw = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderCartTvCartPsw == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_cart_tv_copy_cartNo;
      PridalixTextView itemVirtualOrderCartTvCopyCartNo = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderCartTvCopyCartNo == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_cart_tv_copy_cartPsw;
      PridalixTextView itemVirtualOrderCartTvCopyCartPsw = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderCartTvCopyCartPsw == null) {
        break missingId;
      }

      id = R.id.item_virtual_order_cart_tv_no;
      PridalixTextView itemVirtualOrderCartTvNo = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualOrderCartTvNo == null) {
        break missingId;
      }

      return new ItemVirtualOrderCartBinding((RelativeLayout) rootView, itemVirtualOrderCartTvCartNo,
          itemVirtualOrderCartTvCartPsw, itemVirtualOrderCartTvCopyCartNo,
          itemVirtualOrderCartTvCopyCartPsw, itemVirtualOrderCartTvNo);
    }
    // Example: if item_virtual_order_cart_tv_copy_cartNo is absent, id still holds that ID at the
    // break and the two later lookups never run. The message then names it in getResourceName's
    // package:type/entry form, ending in id/item_virtual_order_cart_tv_copy_cartNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
