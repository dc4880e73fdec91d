package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binding for item_hot_shops_header. ivHeader is a PridalixTextView, and the view with id
 * iv_header must be of that type or the typed assignment in bind throws ClassCastException.
 */
public final class ItemHotShopsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PridalixTextView ivHeader;

  private ItemHotShopsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull PridalixTextView ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotShopsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotShopsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_hot_shops_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotShopsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_header;
      PridalixTextView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      return new ItemHotShopsHeaderBinding((FrameLayout) rootView, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
