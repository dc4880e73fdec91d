/*
 * Binds the item_second_hand_floor3_banner layout, whose LinearLayout root must contain one
 * RoundedImageView with id img. inflate builds the tree and passes it to bind, which throws if
 * that child is absent.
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

public final class ItemSecondHandFloor3BannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  private ItemSecondHandFloor3BannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandFloor3BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFloor3BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_hand_floor3_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandFloor3BannerBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: the one check either throws or falls through
    // to construction.
    int id = R.id.img;
    RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      // The resource name of the id goes into the message; a root that is not a ViewGroup also
      // ends here, because findChildViewById returns null for it.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemSecondHandFloor3BannerBinding((LinearLayout) rootView, img);
  }
}
