/*
 * Binds the item_pay_address layout, a LinearLayout root with nine required children: three
 * LinearLayouts, one RelativeLayout and five PridalixTextViews. inflate builds the root and hands
 * it to bind, which looks up the children in field order. bind either returns a binding holding
 * them all as public final fields or throws naming the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binding for R.layout.item_pay_address.
 */
public final class ItemPayAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEmptyAddress;

  @NonNull
  public final LinearLayout linPaypalAddress;

  @NonNull
  public final LinearLayout llAddressTip;

  /**
   * The one RelativeLayout child; if the view with id rel_default_address has another class, the
   * assignment in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RelativeLayout relDefaultAddress;

  @NonNull
  public final PridalixTextView tvAddress;

  @NonNull
  public final PridalixTextView tvAddressTip;

  @NonNull
  public final PridalixTextView tvAddressTipTitle;

  @NonNull
  public final PridalixTextView tvConsignee;

  @NonNull
  public final PridalixTextView tvPhone;

  /**
   * Private, so bind is the only producer; it calls this after all nine lookups returned views,
   * which keeps every field non-null.
   */
  private ItemPayAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEmptyAddress, @NonNull LinearLayout linPaypalAddress,
      @NonNull LinearLayout llAddressTip, @NonNull RelativeLayout relDefaultAddress,
      @NonNull PridalixTextView tvAddress, @NonNull PridalixTextView tvAddressTip,
      @NonNull PridalixTextView tvAddressTipTitle, @NonNull PridalixTextView tvConsignee,
      @NonNull PridalixTextView tvPhone) {
    this.rootView = rootView;
    this.linEmptyAddress = linEmptyAddress;
    this.linPaypalAddress = linPaypalAddress;
    this.llAddressTip = llAddressTip;
    this.relDefaultAddress = relDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvAddressTipTitle = tvAddressTipTitle;
    this.tvConsignee = tvConsignee;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root that bind casts to
    // LinearLayout. Attaching is then done with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if ll_address_tip is missing, the first two lookups succeed, id is
    // R.id.ll_address_tip, and the six later lookups never run.
    missingId: {
      id = R.id.lin_empty_address;
      LinearLayout linEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyAddress == null) {
        break missingId;
      }

      id = R.id.lin_paypal_address;
      LinearLayout linPaypalAddress = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_tip;
      LinearLayout llAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (llAddressTip == null) {
        break missingId;
      }

      id = R.id.rel_default_address;
      RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (relDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PridalixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      PridalixTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_address_tip_title;
      PridalixTextView tvAddressTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      PridalixTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      PridalixTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast happens after all children were found, so a non-LinearLayout root surfaces
      // as ClassCastException, not as a missing id.
      return new ItemPayAddressBinding((LinearLayout) rootView, linEmptyAddress, linPaypalAddress,
          llAddressTip, relDefaultAddress, tvAddress, tvAddressTip, tvAddressTipTitle, tvConsignee,
          tvPhone);
    }
    // getResourceName yields the package:id/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
