/*
 * Binds layout_settlement_goods_data and holds a LinearLayout root, two ViewStubs and a count text
 * view. bind resolves layout_mul_goods, layout_single_goods and tv_package_goods_count in that
 * order, and any null ends the block with that id in the exception. The stubs are found as
 * ViewStub objects because bind runs straight after inflation, before either stub has been
 * inflated.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutSettlementGoodsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the stub itself. Once ViewStub.inflate() is called, the stub removes itself from the
   * tree and this field still points at the detached stub, so the inflated view must be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub layoutMulGoods;

  @NonNull
  public final ViewStub layoutSingleGoods;

  @NonNull
  public final PridalixTextView tvPackageGoodsCount;

  private LayoutSettlementGoodsDataBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layoutMulGoods, @NonNull ViewStub layoutSingleGoods,
      @NonNull PridalixTextView tvPackageGoodsCount) {
    this.rootView = rootView;
    this.layoutMulGoods = layoutMulGoods;
    this.layoutSingleGoods = layoutSingleGoods;
    this.tvPackageGoodsCount = tvPackageGoodsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementGoodsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementGoodsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settlement_goods_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementGoodsDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_mul_goods;
      ViewStub layoutMulGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutMulGoods == null) {
        break missingId;
      }

      id = R.id.layout_single_goods;
      // Both stubs must be present for bind to succeed, whichever one a caller later inflates.
      ViewStub layoutSingleGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleGoods == null) {
        break missingId;
      }

      id = R.id.tv_package_goods_count;
      PridalixTextView tvPackageGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageGoodsCount == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child
      // (NullPointerException) and a wrong root type (ClassCastException) throw different
      // exceptions.
      return new LayoutSettlementGoodsDataBinding((LinearLayout) rootView, layoutMulGoods,
          layoutSingleGoods, tvPackageGoodsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
