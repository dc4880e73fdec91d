/*
 * Holds the inflated item_banner layout, a LinearLayout root with one rounded image child. inflate
 * produces the view tree and passes the root to bind. bind returns the object only when the image
 * is found under that root and otherwise throws with the id's resource name.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgBanner;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the attach happens separately below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_banner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemBannerBinding((LinearLayout) rootView, imgBanner);
    }
    // Reached only through the break, with id still equal to R.id.img_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
