/*
 * Binds the item_virtual_kami_pledge layout to typed fields. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a root that is already inflated. bind
 * finds the img and tv_pledge children by ID and wraps them, together with the root, in a new
 * instance. It is the only caller of the private constructor, so every instance holds both views.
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

public final class ItemVirtualKamiPledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PridalixTextView tvPledge;

  private ItemVirtualKamiPledgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull PridalixTextView tvPledge) {
    this.rootView = rootView;
    this.img = img;
    this.tvPledge = tvPledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualKamiPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualKamiPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while adding it is left to the next step; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_virtual_kami_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualKamiPledgeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_pledge;
      PridalixTextView tvPledge = ViewBindings.findChildViewById(rootView, id);
      if (tvPledge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVirtualKamiPledgeBinding((LinearLayout) rootView, img, tvPledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
