/*
 * Binds the dialog_commodity_promotion_price_range layout, which holds two EditText fields for a
 * minimum and a maximum price plus confirm and reset text views. inflate parses the layout and
 * hands the root to bind. bind resolves the four ids in a fixed order and builds the holder only
 * when all are found; its final fields then give callers direct access without further lookups. A
 * single missing id aborts the whole bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogCommodityPromotionPriceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMaxPrice;

  @NonNull
  public final EditText editMinPrice;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvReset;

  private DialogCommodityPromotionPriceRangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMaxPrice, @NonNull EditText editMinPrice,
      @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvReset) {
    this.rootView = rootView;
    this.editMaxPrice = editMaxPrice;
    this.editMinPrice = editMinPrice;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityPromotionPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityPromotionPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id fixes which resource this class binds. A layout lacking one of the expected
    // ids fails in bind, not here.
    View root = inflater.inflate(R.layout.dialog_commodity_promotion_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityPromotionPriceRangeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labelled block serves as a forward jump: each failed lookup breaks to the error path
    // with id still set to the id that failed. For example, a missing edit_min_price leaves id
    // equal to R.id.edit_min_price.
    missingId: {
      id = R.id.edit_max_price;
      EditText editMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMaxPrice == null) {
        break missingId;
      }

      id = R.id.edit_min_price;
      EditText editMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      PridalixTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order, with max before min. Both
      // are EditText, so a swap would still compile.
      return new DialogCommodityPromotionPriceRangeBinding((LinearLayout) rootView, editMaxPrice,
          editMinPrice, tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
