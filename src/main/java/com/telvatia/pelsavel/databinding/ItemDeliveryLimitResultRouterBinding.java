/*
 * Binds the item_delivery_limit_result_router layout, a LinearLayout root holding an image and a
 * text view. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * both children by id and either builds the binding or throws, naming the first child it could not
 * find.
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

public final class ItemDeliveryLimitResultRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from a successful lookup in bind, so it is non-null in every built instance.
   */
  @NonNull
  public final ImageView imgRouter;

  @NonNull
  public final PridalixTextView tvRouterName;

  private ItemDeliveryLimitResultRouterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRouter, @NonNull PridalixTextView tvRouterName) {
    this.rootView = rootView;
    this.imgRouter = imgRouter;
    this.tvRouterName = tvRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryLimitResultRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryLimitResultRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, then adds it to parent when asked.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_delivery_limit_result_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryLimitResultRouterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // img_router is checked before tv_router_name. If both are missing, only img_router reaches
    // the message.
    missingId: {
      id = R.id.img_router;
      ImageView imgRouter = ViewBindings.findChildViewById(rootView, id);
      if (imgRouter == null) {
        break missingId;
      }

      id = R.id.tv_router_name;
      PridalixTextView tvRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new ItemDeliveryLimitResultRouterBinding((LinearLayout) rootView, imgRouter,
          tvRouterName);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
