/*
 * Binds the item_coupon_list_title_2 layout, a LinearLayout root holding one text view. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks up that text view
 * and throws if it is absent, so a returned binding always holds a non-null view.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCouponListTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCouponOtherTitle2;

  private ItemCouponListTitle2Binding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCouponOtherTitle2) {
    this.rootView = rootView;
    this.tvCouponOtherTitle2 = tvCouponOtherTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout's own root comes back; a non-null parent still shapes its
    // layout params, and addView below attaches it when asked. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_list_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListTitle2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this error path can report is tv_coupon_other_title2.
    missingId: {
      id = R.id.tv_coupon_other_title2;
      PridalixTextView tvCouponOtherTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOtherTitle2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemCouponListTitle2Binding((LinearLayout) rootView, tvCouponOtherTitle2);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
