/*
 * Gives the split-order edit screen typed access to its twenty child views plus the LinearLayout
 * root. These include the add and minus buttons, the goods image, the price, name, SKU and barcode
 * text views, a prime entry view and the bottom submit area. Construction always runs through
 * bind, either directly or at the end of an inflate overload that loads
 * R.layout.activity_order_split_edit. bind resolves each id in a fixed order and stops at the
 * first missing one with a NullPointerException that names it. A successfully built binding
 * therefore never holds a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ActivityOrderSplitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout linTopVip;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PrimeEntryView primeEntryView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final PridalixTextView tvBottomTip;

  @NonNull
  public final PridalixTextView tvDiscount;

  @NonNull
  public final FontTextView tvEditNum;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final ColorGradientTextView tvPrimeTopVip;

  @NonNull
  public final PridalixTextView tvSku;

  @NonNull
  public final PridalixTextView tvSubmit;

  @NonNull
  public final PridalixTextView tvTotalPrice;

  /**
   * The parameter order here is the contract with the return statement in bind. Adding or
   * reordering a view means changing both in step, since several parameters share a type and a
   * swap would still compile.
   */
  private ActivityOrderSplitEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnMinus, @NonNull ImageView ivGoods, @NonNull RelativeLayout linTopVip,
      @NonNull LinearLayout llEditInfo, @NonNull LinearLayout llItem,
      @NonNull LoadingLayout loadingLayout, @NonNull PrimeEntryView primeEntryView,
      @NonNull RelativeLayout rlBottom, @NonNull PridalixTextView tvBottomTip,
      @NonNull PridalixTextView tvDiscount, @NonNull FontTextView tvEditNum,
      @NonNull PridalixTextView tvGoodsBarcode, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvNum, @NonNull PridalixTextView tvPrice,
      @NonNull ColorGradientTextView tvPrimeTopVip, @NonNull PridalixTextView tvSku,
      @NonNull PridalixTextView tvSubmit, @NonNull PridalixTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.ivGoods = ivGoods;
    this.linTopVip = linTopVip;
    this.llEditInfo = llEditInfo;
    this.llItem = llItem;
    this.loadingLayout = loadingLayout;
    this.primeEntryView = primeEntryView;
    this.rlBottom = rlBottom;
    this.tvBottomTip = tvBottomTip;
    this.tvDiscount = tvDiscount;
    this.tvEditNum = tvEditNum;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPrimeTopVip = tvPrimeTopVip;
    this.tvSku = tvSku;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSplitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then gets no parent-derived
    // LayoutParams, which suits an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSplitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so inflate returns the root rather than the parent. The parent
    // only supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_order_split_edit, parent, false);
    // Requires a non-null parent when true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSplitEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits by break at the first lookup returning null. Because id is assigned before
    // each search, it then identifies that view. For example, if rl_bottom were absent, checks for
    // btn_add through prime_entry_view would pass, id would be R.id.rl_bottom, and tv_bottom_tip
    // onward would never be searched.
    missingId: {
      id = R.id.btn_add;
      // The generic result is cast to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException here instead of reaching the null check.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // The id uses mixed case (lin_topVip) and must match the layout exactly; the field name is
      // its camel-case form.
      id = R.id.lin_topVip;
      RelativeLayout linTopVip = ViewBindings.findChildViewById(rootView, id);
      if (linTopVip == null) {
        break missingId;
      }

      id = R.id.ll_edit_info;
      LinearLayout llEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEditInfo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, so this is the same loading_layout
      // constant the split screen binding uses. Each binding searches only its own root, so the
      // sharing causes no conflict.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // PrimeEntryView is an app view class. The layout must declare this id on that class or a
      // subclass, or the assignment cast fails.
      id = R.id.prime_entry_view;
      PrimeEntryView primeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (primeEntryView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      PridalixTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      PridalixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      FontTextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Mixed-case id again (tv_prime_topVip); the element must be a ColorGradientTextView or a
      // subclass.
      id = R.id.tv_prime_topVip;
      ColorGradientTextView tvPrimeTopVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTopVip == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      PridalixTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the root to
      // be a LinearLayout.
      return new ActivityOrderSplitEditBinding((LinearLayout) rootView, btnAdd, btnMinus, ivGoods,
          linTopVip, llEditInfo, llItem, loadingLayout, primeEntryView, rlBottom, tvBottomTip,
          tvDiscount, tvEditNum, tvGoodsBarcode, tvName, tvNum, tvPrice, tvPrimeTopVip, tvSku,
          tvSubmit, tvTotalPrice);
    }
    // getResourceName gives the readable package:id/entry name of the view that broke the block,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
