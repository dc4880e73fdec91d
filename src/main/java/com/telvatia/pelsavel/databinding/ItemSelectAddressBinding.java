/*
 * Binds the item_select_address layout to five required children under a RelativeLayout root.
 * inflate creates the tree and defers to bind, which resolves each id in turn. bind constructs an
 * instance only once all five are present, and otherwise throws with the missing id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectAddress;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final PridalixTextView tvAddress;

  @NonNull
  public final PridalixTextView tvAddressName;

  @NonNull
  public final PridalixTextView tvTelephone;

  private ItemSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectAddress, @NonNull LinearLayout linAddress,
      @NonNull PridalixTextView tvAddress, @NonNull PridalixTextView tvAddressName,
      @NonNull PridalixTextView tvTelephone) {
    this.rootView = rootView;
    this.imgSelectAddress = imgSelectAddress;
    this.linAddress = linAddress;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards. A
    // true flag with a null parent therefore fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run image, address container, address, name, telephone. The first null breaks out,
      // so when several are absent only the earliest in this order is named.
      id = R.id.img_select_address;
      ImageView imgSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAddress == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PridalixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      PridalixTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      PridalixTextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a tree whose root is
      // another view type, even when all five children were found.
      return new ItemSelectAddressBinding((RelativeLayout) rootView, imgSelectAddress, linAddress,
          tvAddress, tvAddressName, tvTelephone);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
