/*
 * Binds item_fine_photo_header, a layout with no looked-up children, so the binding only wraps its
 * root LinearLayout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ItemFinePhotoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFinePhotoHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinePhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinePhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root is returned rather than the parent.
    View root = inflater.inflate(R.layout.item_fine_photo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinePhotoHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time. Casting null would succeed, so without this test the
    // binding would hold a null root instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only type check, so any root that is not a LinearLayout throws
    // ClassCastException.
    return new ItemFinePhotoHeaderBinding((LinearLayout) rootView);
  }
}
