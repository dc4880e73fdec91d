/*
 * Wraps the item_supplement_list layout so its children can be used without repeated lookups. The
 * inflate methods build the view tree and hand it to bind. bind finds each required child by id
 * and passes them to the private constructor, so every instance holds non-null references. Callers
 * either inflate a fresh row or bind an existing root, then read the public fields and getRoot.
 * bind needs the root to be a RelativeLayout containing all twelve listed children; otherwise it
 * throws.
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
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements ViewBinding, so code that handles any binding can reach this row's outer view through
 * getRoot.
 */
public final class ItemSupplementListBinding implements ViewBinding {
  /**
   * The outer RelativeLayout of the row; bind casts the view it is given to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup in bind that
   * was already checked for null, so readers need no null check.
   */
  @NonNull
  public final ImageView itemSupplementListImg;

  @NonNull
  public final PridalixTextView itemSupplementListTextBarcode;

  @NonNull
  public final PridalixTextView itemSupplementListTextDolog;

  @NonNull
  public final PridalixTextView itemSupplementListTextName;

  @NonNull
  public final PridalixTextView itemSupplementListTextNum;

  @NonNull
  public final PridalixTextView itemSupplementListTextPrice;

  @NonNull
  public final PridalixTextView itemSupplementListTextSupplement;

  @NonNull
  public final PridalixTextView itemSupplementListTextType;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final OrderOpView opBukuanView;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after all twelve lookups have succeeded.
   */
  private ItemSupplementListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSupplementListImg,
      @NonNull PridalixTextView itemSupplementListTextBarcode,
      @NonNull PridalixTextView itemSupplementListTextDolog,
      @NonNull PridalixTextView itemSupplementListTextName,
      @NonNull PridalixTextView itemSupplementListTextNum,
      @NonNull PridalixTextView itemSupplementListTextPrice,
      @NonNull PridalixTextView itemSupplementListTextSupplement,
      @NonNull PridalixTextView itemSupplementListTextType, @NonNull LinearLayout llTemp,
      @NonNull OrderOpView opBukuanView, @NonNull RelativeLayout relTemp,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemSupplementListImg = itemSupplementListImg;
    this.itemSupplementListTextBarcode = itemSupplementListTextBarcode;
    this.itemSupplementListTextDolog = itemSupplementListTextDolog;
    this.itemSupplementListTextName = itemSupplementListTextName;
    this.itemSupplementListTextNum = itemSupplementListTextNum;
    this.itemSupplementListTextPrice = itemSupplementListTextPrice;
    this.itemSupplementListTextSupplement = itemSupplementListTextSupplement;
    this.itemSupplementListTextType = itemSupplementListTextType;
    this.llTemp = llTemp;
    this.opBukuanView = opBukuanView;
    this.relTemp = relTemp;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the row unattached, and its root gets no layout params from a
   * container, so the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemSupplementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // new row, and bind would then search the wrong view; parent is still passed so the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.item_supplement_list, parent, false);
    // When true, the new row is added as the parent's last child, so parent must be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block; because id is assigned just before each
    // lookup, it still holds the id that failed when control reaches the error path.
    missingId: {
      // The lookups run in this order, which decides the reported id when several are missing: if
      // both text_name and text_price are absent, the message names item_supplement_list_text_name
      // because it is checked first.
      id = R.id.item_supplement_list_img;
      ImageView itemSupplementListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListImg == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_barcode;
      PridalixTextView itemSupplementListTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextBarcode == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_dolog;
      PridalixTextView itemSupplementListTextDolog = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextDolog == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_name;
      PridalixTextView itemSupplementListTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextName == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_num;
      PridalixTextView itemSupplementListTextNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextNum == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_price;
      PridalixTextView itemSupplementListTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextPrice == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_supplement;
      PridalixTextView itemSupplementListTextSupplement = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextSupplement == null) {
        break missingId;
      }

      id = R.id.item_supplement_list_text_type;
      PridalixTextView itemSupplementListTextType = ViewBindings.findChildViewById(rootView, id);
      if (itemSupplementListTextType == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.op_bukuan_view;
      OrderOpView opBukuanView = ViewBindings.findChildViewById(rootView, id);
      if (opBukuanView == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ItemSupplementListBinding((RelativeLayout) rootView, itemSupplementListImg,
          itemSupplementListTextBarcode, itemSupplementListTextDolog, itemSupplementListTextName,
          itemSupplementListTextNum, itemSupplementListTextPrice, itemSupplementListTextSupplement,
          itemSupplementListTextType, llTemp, opBukuanView, relTemp, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
