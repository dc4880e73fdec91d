/*
 * Binds item_find_today_big, a LinearLayout holding two images and a main and sub text. bind
 * checks iv_icon and iv_shop_img, then takes the root as llTodayBig, then checks tv_main and
 * tv_sub. The binding exposes llTodayBig and getRoot as the same view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemFindTodayBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShopImg;

  /**
   * Not a separate child: bind fills it by casting the root, so setting its visibility or padding
   * changes the whole item.
   */
  @NonNull
  public final LinearLayout llTodayBig;

  @NonNull
  public final PridalixTextView tvMain;

  @NonNull
  public final PridalixTextView tvSub;

  private ItemFindTodayBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShopImg, @NonNull LinearLayout llTodayBig,
      @NonNull PridalixTextView tvMain, @NonNull PridalixTextView tvSub) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShopImg = ivShopImg;
    this.llTodayBig = llTodayBig;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTodayBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTodayBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params still apply while the item
    // root is what gets returned.
    View root = inflater.inflate(R.layout.item_find_today_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTodayBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      // No id check here. A root of another type throws ClassCastException at this point, after
      // the two images were already found.
      LinearLayout llTodayBig = (LinearLayout) rootView;

      id = R.id.tv_main;
      PridalixTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      PridalixTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Both rootView and llTodayBig receive the same cast root.
      return new ItemFindTodayBigBinding((LinearLayout) rootView, ivIcon, ivShopImg, llTodayBig,
          tvMain, tvSub);
    }
    // id is the last value assigned before the break, so it names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
