/*
 * Binds the view_address_header_tip layout, a RelativeLayout root with one required ImageView
 * child, to final fields; inflate passes the inflated root to bind, which throws a
 * NullPointerException naming iv_address_manager_tip_close if that image is absent.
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

public final class ViewAddressHeaderTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressManagerTipClose;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * the children.
   */
  @NonNull
  public final RelativeLayout rlAddressManagerTip;

  private ViewAddressHeaderTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressManagerTipClose,
      @NonNull RelativeLayout rlAddressManagerTip) {
    this.rootView = rootView;
    this.ivAddressManagerTipClose = ivAddressManagerTipClose;
    this.rlAddressManagerTip = rlAddressManagerTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressHeaderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_address_header_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressHeaderTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_address_manager_tip_close;
      ImageView ivAddressManagerTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressManagerTipClose == null) {
        break missingId;
      }

      // No lookup is done for this field, so it cannot be missing; the only id this method can
      // ever report is iv_address_manager_tip_close.
      RelativeLayout rlAddressManagerTip = (RelativeLayout) rootView;

      return new ViewAddressHeaderTipBinding((RelativeLayout) rootView, ivAddressManagerTipClose,
          rlAddressManagerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
