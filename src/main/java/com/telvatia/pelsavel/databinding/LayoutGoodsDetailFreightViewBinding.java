/*
 * Binds the goods detail freight layout, exposing an editable transport money field, several text
 * labels, a flow layout, a left image container and a divider view as typed fields. inflate
 * creates the layout from R.layout.layout_goods_detail_freight_view and passes its root to bind,
 * which looks up all eleven children by id in a fixed order. A binding exists only when every
 * lookup succeeds; otherwise bind throws, naming the first missing id.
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
import com.telvatia.pelsavel.view.MyFlowLayout;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutGoodsDetailFreightViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixEditText evProductTransMoney;

  @NonNull
  public final PridalixTextView evProductTransSymbol;

  @NonNull
  public final LinearLayout linLeftImg;

  @NonNull
  public final MyFlowLayout llServiceCount;

  @NonNull
  public final PridalixTextView tvGotoExpressCalculate;

  @NonNull
  public final PridalixTextView tvInternationalFreightTip;

  @NonNull
  public final PridalixTextView tvProductTransMoney;

  @NonNull
  public final PridalixTextView tvProductTransMoneyUs;

  @NonNull
  public final PridalixTextView tvServiceCount;

  @NonNull
  public final PridalixTextView tvWarehouseTip;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewHorizontalLine;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private LayoutGoodsDetailFreightViewBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixEditText evProductTransMoney,
      @NonNull PridalixTextView evProductTransSymbol, @NonNull LinearLayout linLeftImg,
      @NonNull MyFlowLayout llServiceCount, @NonNull PridalixTextView tvGotoExpressCalculate,
      @NonNull PridalixTextView tvInternationalFreightTip,
      @NonNull PridalixTextView tvProductTransMoney,
      @NonNull PridalixTextView tvProductTransMoneyUs, @NonNull PridalixTextView tvServiceCount,
      @NonNull PridalixTextView tvWarehouseTip, @NonNull View viewHorizontalLine) {
    this.rootView = rootView;
    this.evProductTransMoney = evProductTransMoney;
    this.evProductTransSymbol = evProductTransSymbol;
    this.linLeftImg = linLeftImg;
    this.llServiceCount = llServiceCount;
    this.tvGotoExpressCalculate = tvGotoExpressCalculate;
    this.tvInternationalFreightTip = tvInternationalFreightTip;
    this.tvProductTransMoney = tvProductTransMoney;
    this.tvProductTransMoneyUs = tvProductTransMoneyUs;
    this.tvServiceCount = tvServiceCount;
    this.tvWarehouseTip = tvWarehouseTip;
    this.viewHorizontalLine = viewHorizontalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailFreightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailFreightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only informs the root's layout parameters here; attaching is the
    // separate step below.
    View root = inflater.inflate(R.layout.layout_goods_detail_freight_view, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView, before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailFreightViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.ev_product_trans_money;
      // Each lookup is typed by its target variable; if the view found has an incompatible class,
      // the implicit cast throws ClassCastException rather than taking the missing-id path.
      PridalixEditText evProductTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (evProductTransMoney == null) {
        break missingId;
      }

      id = R.id.ev_product_trans_Symbol;
      PridalixTextView evProductTransSymbol = ViewBindings.findChildViewById(rootView, id);
      if (evProductTransSymbol == null) {
        break missingId;
      }

      id = R.id.lin_left_img;
      LinearLayout linLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (linLeftImg == null) {
        break missingId;
      }

      id = R.id.ll_service_count;
      MyFlowLayout llServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_goto_express_calculate;
      PridalixTextView tvGotoExpressCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoExpressCalculate == null) {
        break missingId;
      }

      id = R.id.tv_international_freight_tip;
      PridalixTextView tvInternationalFreightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalFreightTip == null) {
        break missingId;
      }

      id = R.id.tv_product_trans_money;
      PridalixTextView tvProductTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_trans_money_us;
      PridalixTextView tvProductTransMoneyUs = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTransMoneyUs == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      PridalixTextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_tip;
      PridalixTextView tvWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTip == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the argument order must match the
      // private constructor's parameter order.
      return new LayoutGoodsDetailFreightViewBinding((LinearLayout) rootView, evProductTransMoney,
          evProductTransSymbol, linLeftImg, llServiceCount, tvGotoExpressCalculate,
          tvInternationalFreightTip, tvProductTransMoney, tvProductTransMoneyUs, tvServiceCount,
          tvWarehouseTip, viewHorizontalLine);
    }
    // Resolves the last assigned id into the resource name used in the exception message; for
    // example, it gives view_horizontal_line if only the divider was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
