/*
 * Wraps the item_settlement_goods_risk layout, exposing its LinearLayout root as linRootView
 * alongside one PridalixTextView. Both inflate overloads build the tree and pass its root to bind,
 * which resolves the text view by id and throws if it is absent.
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

public final class ItemSettlementGoodsRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final PridalixTextView tvRisk;

  private ItemSettlementGoodsRiskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRootView, @NonNull PridalixTextView tvRisk) {
    this.rootView = rootView;
    this.linRootView = linRootView;
    this.tvRisk = tvRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementGoodsRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementGoodsRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. The parent is still passed to inflate so that
    // the root gets layout parameters from it.
    View root = inflater.inflate(R.layout.item_settlement_goods_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementGoodsRiskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens here: the root itself is taken as linRootView, so linRootView and
      // getRoot() return the same object. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linRootView = (LinearLayout) rootView;

      id = R.id.tv_risk;
      PridalixTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      return new ItemSettlementGoodsRiskBinding((LinearLayout) rootView, linRootView, tvRisk);
    }
    // tv_risk is the only id looked up, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
