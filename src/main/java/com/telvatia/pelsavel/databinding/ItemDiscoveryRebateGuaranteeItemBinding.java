/*
 * Binds the item_discovery_rebate_guarantee_item layout, whose root is a RelativeLayout holding an
 * image view and two text views found by ID. inflate builds the tree and hands the root to bind.
 * bind resolves the three children in order, and the private constructor runs only when all are
 * present. The fields are set once, so callers can read them freely after inflate or bind returns.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDiscoveryRebateGuaranteeItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot returns
   * that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRebateGuaranteeItem;

  @NonNull
  public final PridalixTextView tvRebateGuaranteeItem;

  @NonNull
  public final PridalixTextView tvRebateGuaranteeItem2;

  private ItemDiscoveryRebateGuaranteeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRebateGuaranteeItem, @NonNull PridalixTextView tvRebateGuaranteeItem,
      @NonNull PridalixTextView tvRebateGuaranteeItem2) {
    this.rootView = rootView;
    this.ivRebateGuaranteeItem = ivRebateGuaranteeItem;
    this.tvRebateGuaranteeItem = tvRebateGuaranteeItem;
    this.tvRebateGuaranteeItem2 = tvRebateGuaranteeItem2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding to it is a separate step, so bind always
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_rebate_guarantee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateGuaranteeItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its ID.
    int id;
    // The lookup order is image, text, then the second text. If tv_rebate_guarantee_item and
    // tv_rebate_guarantee_item2 are both missing, the exception names only
    // tv_rebate_guarantee_item.
    missingId: {
      id = R.id.iv_rebate_guarantee_item;
      // A view under this ID whose class does not match the field type throws ClassCastException
      // on assignment rather than breaking out.
      ImageView ivRebateGuaranteeItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateGuaranteeItem == null) {
        break missingId;
      }

      id = R.id.tv_rebate_guarantee_item;
      PridalixTextView tvRebateGuaranteeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateGuaranteeItem == null) {
        break missingId;
      }

      id = R.id.tv_rebate_guarantee_item2;
      PridalixTextView tvRebateGuaranteeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateGuaranteeItem2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDiscoveryRebateGuaranteeItemBinding((RelativeLayout) rootView,
          ivRebateGuaranteeItem, tvRebateGuaranteeItem, tvRebateGuaranteeItem2);
    }
    // The resource name, such as com.telvatia.pelsavel:id/tv_rebate_guarantee_item2, makes the
    // failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
