/*
 * Binds view_station_image, a LinearLayout root around one required ImageView, ivStationImg.
 * inflate creates the view tree and passes it to bind. bind finds the image by ID and returns a
 * binding holding the root and the image, or throws if the image is absent.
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

public final class ViewStationImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStationImg;

  /**
   * Private, so instances exist only after bind has found the image.
   */
  private ViewStationImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStationImg) {
    this.rootView = rootView;
    this.ivStationImg = ivStationImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root, not the parent;
    // attaching, if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_station_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStationImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_station_img;
      ImageView ivStationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStationImg == null) {
        break missingId;
      }

      return new ViewStationImageBinding((LinearLayout) rootView, ivStationImg);
    }
    // Reached only through the break, with id still set to R.id.iv_station_img, so the message
    // always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
