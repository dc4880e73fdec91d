/*
 * Holds the inflated item_best_select layout, which has a title image and three numbered slots.
 * Each slot has an image, a name text and a price text, and every one of these views gets its own
 * public field. inflate creates the tree and passes the root to bind. bind looks up the ten
 * children in turn and builds the object only when each of them exists. Any absent id stops the
 * lookups at that point and raises a NullPointerException carrying its resource name, so no partly
 * filled instance is ever returned.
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

public final class ItemBestSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 belong together by number: slot 1 is itemBestSelectImg1 with
   * TextName1 and TextPrice1, and the same pattern holds for slots 2 and 3.
   */
  @NonNull
  public final ImageView itemBestSelectImg1;

  @NonNull
  public final ImageView itemBestSelectImg2;

  @NonNull
  public final ImageView itemBestSelectImg3;

  /**
   * The title image belongs to no numbered slot.
   */
  @NonNull
  public final ImageView itemBestSelectImgTitle;

  @NonNull
  public final PridalixTextView itemBestSelectTextName1;

  @NonNull
  public final PridalixTextView itemBestSelectTextName2;

  @NonNull
  public final PridalixTextView itemBestSelectTextName3;

  @NonNull
  public final PridalixTextView itemBestSelectTextPrice1;

  @NonNull
  public final PridalixTextView itemBestSelectTextPrice2;

  @NonNull
  public final PridalixTextView itemBestSelectTextPrice3;

  private ItemBestSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemBestSelectImg1,
      @NonNull ImageView itemBestSelectImg2, @NonNull ImageView itemBestSelectImg3,
      @NonNull ImageView itemBestSelectImgTitle, @NonNull PridalixTextView itemBestSelectTextName1,
      @NonNull PridalixTextView itemBestSelectTextName2,
      @NonNull PridalixTextView itemBestSelectTextName3,
      @NonNull PridalixTextView itemBestSelectTextPrice1,
      @NonNull PridalixTextView itemBestSelectTextPrice2,
      @NonNull PridalixTextView itemBestSelectTextPrice3) {
    this.rootView = rootView;
    this.itemBestSelectImg1 = itemBestSelectImg1;
    this.itemBestSelectImg2 = itemBestSelectImg2;
    this.itemBestSelectImg3 = itemBestSelectImg3;
    this.itemBestSelectImgTitle = itemBestSelectImgTitle;
    this.itemBestSelectTextName1 = itemBestSelectTextName1;
    this.itemBestSelectTextName2 = itemBestSelectTextName2;
    this.itemBestSelectTextName3 = itemBestSelectTextName3;
    this.itemBestSelectTextPrice1 = itemBestSelectTextPrice1;
    this.itemBestSelectTextPrice2 = itemBestSelectTextPrice2;
    this.itemBestSelectTextPrice3 = itemBestSelectTextPrice3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_best_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: the three images, the title image, the three names, then the
    // three prices. Each one sets id first, so if, say, the first six succeed and
    // item_best_select_text_name_3 is absent, the break leaves id on that name and the message
    // reports it, even if later views are missing as well.
    missingId: {
      id = R.id.item_best_select_img_1;
      ImageView itemBestSelectImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectImg1 == null) {
        break missingId;
      }

      id = R.id.item_best_select_img_2;
      ImageView itemBestSelectImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectImg2 == null) {
        break missingId;
      }

      id = R.id.item_best_select_img_3;
      ImageView itemBestSelectImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectImg3 == null) {
        break missingId;
      }

      id = R.id.item_best_select_img_title;
      ImageView itemBestSelectImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectImgTitle == null) {
        break missingId;
      }

      // The name and price lookups return the PridalixTextView type because the local variable's
      // type fixes the generic result of findChildViewById.
      id = R.id.item_best_select_text_name_1;
      PridalixTextView itemBestSelectTextName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectTextName1 == null) {
        break missingId;
      }

      id = R.id.item_best_select_text_name_2;
      PridalixTextView itemBestSelectTextName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectTextName2 == null) {
        break missingId;
      }

      id = R.id.item_best_select_text_name_3;
      PridalixTextView itemBestSelectTextName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectTextName3 == null) {
        break missingId;
      }

      id = R.id.item_best_select_text_price_1;
      PridalixTextView itemBestSelectTextPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectTextPrice1 == null) {
        break missingId;
      }

      id = R.id.item_best_select_text_price_2;
      PridalixTextView itemBestSelectTextPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectTextPrice2 == null) {
        break missingId;
      }

      id = R.id.item_best_select_text_price_3;
      PridalixTextView itemBestSelectTextPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBestSelectTextPrice3 == null) {
        break missingId;
      }

      // The constructor arguments must keep the same order as its parameters; all three numbered
      // groups share the types ImageView or PridalixTextView, so a swap would compile silently.
      return new ItemBestSelectBinding((RelativeLayout) rootView, itemBestSelectImg1,
          itemBestSelectImg2, itemBestSelectImg3, itemBestSelectImgTitle, itemBestSelectTextName1,
          itemBestSelectTextName2, itemBestSelectTextName3, itemBestSelectTextPrice1,
          itemBestSelectTextPrice2, itemBestSelectTextPrice3);
    }
    // getResourceName turns the int id held from the failed step into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
