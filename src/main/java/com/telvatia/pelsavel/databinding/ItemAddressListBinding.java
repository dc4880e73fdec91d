/*
 * Binds the item_address_list layout to six typed text views named for address, addressee,
 * default, delete, edit and phone, under a LinearLayout root. Inflation goes through the
 * three-argument inflate, which may attach the root to a parent, and then through bind, the only
 * place instances are created. bind walks the six ids in a fixed order and throws on the first one
 * it cannot find, so a returned binding always has every field set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView itemAddressListTextAddress;

  @NonNull
  public final PridalixTextView itemAddressListTextAddressee;

  @NonNull
  public final PridalixTextView itemAddressListTextDefault;

  @NonNull
  public final PridalixTextView itemAddressListTextDelete;

  @NonNull
  public final PridalixTextView itemAddressListTextEdit;

  @NonNull
  public final PridalixTextView itemAddressListTextPhone;

  /**
   * Private; the parameter order matches the order in which bind checks the ids.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView itemAddressListTextAddress,
      @NonNull PridalixTextView itemAddressListTextAddressee,
      @NonNull PridalixTextView itemAddressListTextDefault,
      @NonNull PridalixTextView itemAddressListTextDelete,
      @NonNull PridalixTextView itemAddressListTextEdit,
      @NonNull PridalixTextView itemAddressListTextPhone) {
    this.rootView = rootView;
    this.itemAddressListTextAddress = itemAddressListTextAddress;
    this.itemAddressListTextAddressee = itemAddressListTextAddressee;
    this.itemAddressListTextDefault = itemAddressListTextDefault;
    this.itemAddressListTextDelete = itemAddressListTextDelete;
    this.itemAddressListTextEdit = itemAddressListTextEdit;
    this.itemAddressListTextPhone = itemAddressListTextPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachToRoot stays false so the returned
    // View is the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // If item_address_list_text_default and item_address_list_text_phone were both missing, the
    // message would name item_address_list_text_default, since it is checked first and the block
    // exits at once.
    missingId: {
      id = R.id.item_address_list_text_address;
      PridalixTextView itemAddressListTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListTextAddress == null) {
        break missingId;
      }

      id = R.id.item_address_list_text_addressee;
      PridalixTextView itemAddressListTextAddressee = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListTextAddressee == null) {
        break missingId;
      }

      id = R.id.item_address_list_text_default;
      PridalixTextView itemAddressListTextDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListTextDefault == null) {
        break missingId;
      }

      id = R.id.item_address_list_text_delete;
      PridalixTextView itemAddressListTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListTextDelete == null) {
        break missingId;
      }

      id = R.id.item_address_list_text_edit;
      PridalixTextView itemAddressListTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListTextEdit == null) {
        break missingId;
      }

      id = R.id.item_address_list_text_phone;
      PridalixTextView itemAddressListTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressListTextPhone == null) {
        break missingId;
      }

      // All six lookups have passed; a root of any class other than LinearLayout would throw
      // ClassCastException here instead of the missing-view error.
      return new ItemAddressListBinding((LinearLayout) rootView, itemAddressListTextAddress,
          itemAddressListTextAddressee, itemAddressListTextDefault, itemAddressListTextDelete,
          itemAddressListTextEdit, itemAddressListTextPhone);
    }
    // getResourceName gives the package-qualified name of id, which is the last id assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
