/*
 * Gives typed access to the item_wallet_list layout: a LinearLayout root and five PridalixTextView
 * children. inflate builds the view tree and binds it right away. bind resolves the children by ID
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Otherwise it passes all five to the private constructor, so each instance holds only
 * non-null views found under its own root.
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

public final class ItemWalletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView itemWalletListTextMoney;

  @NonNull
  public final PridalixTextView itemWalletListTextName;

  @NonNull
  public final PridalixTextView itemWalletListTextRecord;

  @NonNull
  public final PridalixTextView itemWalletListTextTime;

  /**
   * Unlike the four other text fields, whose names carry the item_wallet_list prefix, this one
   * maps to the unprefixed ID tv_remark.
   */
  @NonNull
  public final PridalixTextView tvRemark;

  private ItemWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView itemWalletListTextMoney,
      @NonNull PridalixTextView itemWalletListTextName,
      @NonNull PridalixTextView itemWalletListTextRecord,
      @NonNull PridalixTextView itemWalletListTextTime, @NonNull PridalixTextView tvRemark) {
    this.rootView = rootView;
    this.itemWalletListTextMoney = itemWalletListTextMoney;
    this.itemWalletListTextName = itemWalletListTextName;
    this.itemWalletListTextRecord = itemWalletListTextRecord;
    this.itemWalletListTextTime = itemWalletListTextTime;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the reference stored by the constructor, the same view that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, the call returns the
    // inflated root itself, which bind needs because it searches under that root.
    View root = inflater.inflate(R.layout.item_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_wallet_list_text_money;
      // Each lookup searches only under rootView, so a view with the same ID elsewhere in the
      // window is not picked up.
      PridalixTextView itemWalletListTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletListTextMoney == null) {
        break missingId;
      }

      id = R.id.item_wallet_list_text_name;
      PridalixTextView itemWalletListTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletListTextName == null) {
        break missingId;
      }

      id = R.id.item_wallet_list_text_record;
      PridalixTextView itemWalletListTextRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletListTextRecord == null) {
        break missingId;
      }

      id = R.id.item_wallet_list_text_time;
      PridalixTextView itemWalletListTextTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletListTextTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PridalixTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemWalletListBinding((LinearLayout) rootView, itemWalletListTextMoney,
          itemWalletListTextName, itemWalletListTextRecord, itemWalletListTextTime, tvRemark);
    }
    // For instance, when item_wallet_list_text_record is absent, id was set to that value just
    // before the break. The money and name lookups have passed, time and tv_remark are never
    // looked up, and the message carries the full resource name of item_wallet_list_text_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
