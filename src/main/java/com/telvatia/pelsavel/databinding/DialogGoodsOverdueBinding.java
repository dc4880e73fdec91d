/*
 * Binds the dialog_goods_overdue layout, a LinearLayout root with two PridalixTextView children,
 * to a ViewBinding that exposes both. The inflate overloads inflate the layout and pass the root
 * to bind, which checks tv_re_settlement before tv_to_shoppingcart and throws naming whichever is
 * missing first.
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

public final class DialogGoodsOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvReSettlement;

  @NonNull
  public final PridalixTextView tvToShoppingcart;

  private DialogGoodsOverdueBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvReSettlement, @NonNull PridalixTextView tvToShoppingcart) {
    this.rootView = rootView;
    this.tvReSettlement = tvReSettlement;
    this.tvToShoppingcart = tvToShoppingcart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsOverdueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both children were missing, the exception would report tv_re_settlement, since the block
    // is left at the first failed lookup and id keeps that value.
    missingId: {
      id = R.id.tv_re_settlement;
      PridalixTextView tvReSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvReSettlement == null) {
        break missingId;
      }

      id = R.id.tv_to_shoppingcart;
      PridalixTextView tvToShoppingcart = ViewBindings.findChildViewById(rootView, id);
      if (tvToShoppingcart == null) {
        break missingId;
      }

      return new DialogGoodsOverdueBinding((LinearLayout) rootView, tvReSettlement,
          tvToShoppingcart);
    }
    // Runs only after a break; the successful path returns from inside the block, so this line is
    // never reached once both views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
