/*
 * Binds the item_second_hand_floor_banner1 layout, a LinearLayout root holding one
 * RoundedImageView. inflate builds the tree and passes the root to bind. bind either returns a
 * binding whose single field is set or throws naming the missing id.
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
import com.pridalix.widget.roundimageview.RoundedImageView;

public final class ItemSecondHandFloorBanner1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgFloor1Banner;

  private ItemSecondHandFloorBanner1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgFloor1Banner) {
    this.rootView = rootView;
    this.imgFloor1Banner = imgFloor1Banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandFloorBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFloorBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_hand_floor_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandFloorBanner1Binding bind(@NonNull View rootView) {
    // findChildViewById searches below the root's children, so the root itself cannot satisfy this
    // id.
    int id = R.id.img_floor_1_banner;
    RoundedImageView imgFloor1Banner = ViewBindings.findChildViewById(rootView, id);
    if (imgFloor1Banner == null) {
      // Failure throws rather than returning null, so a binding never exists with imgFloor1Banner
      // unset.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout; any other root class throws ClassCastException here.
    return new ItemSecondHandFloorBanner1Binding((LinearLayout) rootView, imgFloor1Banner);
  }
}
