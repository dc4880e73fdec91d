/*
 * Turns the item_daigou_sold_out_sku layout into a holder of typed references to its LinearLayout
 * root and five child views. Both inflate methods build the view tree, optionally add it to a
 * parent, and pass it to bind. bind looks each child up by id and calls the private constructor
 * only after all five are found. A child missing from the tree makes bind throw a
 * NullPointerException naming that child's resource, so a partly filled holder is never returned.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDaigouSoldOutSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relShoppingAssistant;

  @NonNull
  public final TagFlowLayout tagFlowLayoutProperty;

  @NonNull
  public final PridalixTextView tvPropertyName;

  @NonNull
  public final PridalixTextView tvShoppingAssistant;

  @NonNull
  public final PridalixTextView tvSizeTable;

  private ItemDaigouSoldOutSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relShoppingAssistant,
      @NonNull TagFlowLayout tagFlowLayoutProperty, @NonNull PridalixTextView tvPropertyName,
      @NonNull PridalixTextView tvShoppingAssistant, @NonNull PridalixTextView tvSizeTable) {
    this.rootView = rootView;
    this.relShoppingAssistant = relShoppingAssistant;
    this.tagFlowLayoutProperty = tagFlowLayoutProperty;
    this.tvPropertyName = tvPropertyName;
    this.tvShoppingAssistant = tvShoppingAssistant;
    this.tvSizeTable = tvSizeTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouSoldOutSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing supplies LayoutParams, so the root's layout_ attributes from the
    // XML are dropped and the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouSoldOutSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching LayoutParams are built; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_daigou_sold_out_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouSoldOutSkuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The id is stored before each lookup so a break leaves it naming the missing view; with
      // tv_property_name and tv_size_table both absent, the message names tv_property_name, which
      // is checked first.
      id = R.id.rel_shopping_assistant;
      RelativeLayout relShoppingAssistant = ViewBindings.findChildViewById(rootView, id);
      if (relShoppingAssistant == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_property;
      TagFlowLayout tagFlowLayoutProperty = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutProperty == null) {
        break missingId;
      }

      id = R.id.tv_property_name;
      PridalixTextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_shopping_assistant;
      PridalixTextView tvShoppingAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAssistant == null) {
        break missingId;
      }

      id = R.id.tv_size_table;
      PridalixTextView tvSizeTable = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemDaigouSoldOutSkuBinding((LinearLayout) rootView, relShoppingAssistant,
          tagFlowLayoutProperty, tvPropertyName, tvShoppingAssistant, tvSizeTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
