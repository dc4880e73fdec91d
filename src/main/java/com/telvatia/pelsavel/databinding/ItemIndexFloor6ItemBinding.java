/*
 * Binds the item_index_floor_6_item layout, a LinearLayout root holding an image, a discount
 * container, a discount text and a shop name text, to final typed fields. Both inflate overloads
 * inflate the layout and then call bind. bind checks the four children in order and either returns
 * a complete binding or throws for the first one it cannot find, so a caller never receives a
 * binding with a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIndexFloor6ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final PridalixTextView tvShopName;

  private ItemIndexFloor6ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout relDiscount, @NonNull TextView tvDiscount,
      @NonNull PridalixTextView tvShopName) {
    this.rootView = rootView;
    this.iv = iv;
    this.relDiscount = relDiscount;
    this.tvDiscount = tvDiscount;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFloor6ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attaching. The
    // caller is expected to add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFloor6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false; the addView below does the attaching. Passing
    // true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_index_floor_6_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFloor6ItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rel_discount;
      RelativeLayout relDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      // The found view must be a PridalixTextView. A plain TextView with this id fails with
      // ClassCastException, not the missing-id error.
      PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Each local here is non-null, because every null result has already broken out of the
      // labeled block. A root that is not a LinearLayout fails the cast with ClassCastException.
      return new ItemIndexFloor6ItemBinding((LinearLayout) rootView, iv, relDiscount, tvDiscount,
          tvShopName);
    }
    // For example, if iv and rel_discount are found but tv_discount is not, id is
    // R.id.tv_discount, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
