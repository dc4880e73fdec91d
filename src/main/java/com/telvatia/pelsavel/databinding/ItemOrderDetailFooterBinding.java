/*
 * Gives callers typed, direct references to the child views of the item_order_detail_footer
 * layout, so they can read and change those views without repeated id lookups. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up every required child in a
 * fixed order. It returns a binding only when all of them are found; otherwise it throws, naming
 * the first id it could not resolve. getRoot returns the top-level LinearLayout that every field
 * sits under.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor. So a binding never exists with a null view in any field.
 */
public final class ItemOrderDetailFooterBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with the narrower LinearLayout type. bind
   * casts the view it receives to that type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDetailEditeRemark;

  @NonNull
  public final LinearLayout linAddService;

  @NonNull
  public final LinearLayout linPayInfo;

  @NonNull
  public final LinearLayout linPaypalBillAddress;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final LinearLayout llOrderDetailDelay;

  /**
   * Only the reference is provided here; nothing in this class sets an adapter or layout manager
   * on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTotalFee;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final PridalixTextView tvInlandFreight;

  @NonNull
  public final PridalixTextView tvOrderDetailDelay;

  @NonNull
  public final PridalixTextView tvOrderDetailEditeRemark;

  @NonNull
  public final PridalixTextView tvPaypalBillAddress;

  @NonNull
  public final PridalixTextView tvPendingOrPay;

  @NonNull
  public final PridalixTextView tvRefundCost;

  @NonNull
  public final PridalixTextView tvRemark;

  @NonNull
  public final PridalixTextView tvServiceCost;

  @NonNull
  public final PridalixTextView tvTotalCost;

  @NonNull
  public final View vRefundLine;

  /**
   * Arguments are stored as given, with no checks of their own; the non-null contract depends on
   * bind having verified each lookup first.
   */
  private ItemOrderDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDetailEditeRemark, @NonNull LinearLayout linAddService,
      @NonNull LinearLayout linPayInfo, @NonNull LinearLayout linPaypalBillAddress,
      @NonNull LinearLayout linRemark, @NonNull LinearLayout llOrderDetailDelay,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTotalFee,
      @NonNull RelativeLayout rlRefund, @NonNull PridalixTextView tvInlandFreight,
      @NonNull PridalixTextView tvOrderDetailDelay,
      @NonNull PridalixTextView tvOrderDetailEditeRemark,
      @NonNull PridalixTextView tvPaypalBillAddress, @NonNull PridalixTextView tvPendingOrPay,
      @NonNull PridalixTextView tvRefundCost, @NonNull PridalixTextView tvRemark,
      @NonNull PridalixTextView tvServiceCost, @NonNull PridalixTextView tvTotalCost,
      @NonNull View vRefundLine) {
    this.rootView = rootView;
    this.ivOrderDetailEditeRemark = ivOrderDetailEditeRemark;
    this.linAddService = linAddService;
    this.linPayInfo = linPayInfo;
    this.linPaypalBillAddress = linPaypalBillAddress;
    this.linRemark = linRemark;
    this.llOrderDetailDelay = llOrderDetailDelay;
    this.recyclerView = recyclerView;
    this.relTotalFee = relTotalFee;
    this.rlRefund = rlRefund;
    this.tvInlandFreight = tvInlandFreight;
    this.tvOrderDetailDelay = tvOrderDetailDelay;
    this.tvOrderDetailEditeRemark = tvOrderDetailEditeRemark;
    this.tvPaypalBillAddress = tvPaypalBillAddress;
    this.tvPendingOrPay = tvPendingOrPay;
    this.tvRefundCost = tvRefundCost;
    this.tvRemark = tvRemark;
    this.tvServiceCost = tvServiceCost;
    this.tvTotalCost = tvTotalCost;
    this.vRefundLine = vRefundLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call. A caller that inflated without attaching adds this
    // view to its hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root element's layout_
    // attributes against, so they are dropped. Use the three-argument form when the eventual
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the real parent lets the inflater
    // build layout params of the parent's type from the root's layout_ attributes. The attach step
    // stays under this method's control.
    View root = inflater.inflate(R.layout.item_order_detail_footer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    // The view is added before bind runs, so if bind throws, the root stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFooterBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its id is reported.
    int id;
    // Order decides what is reported. Suppose both lin_remark and tv_remark are absent: the first
    // four lookups succeed, the fifth sets id to R.id.lin_remark and breaks, and tv_remark is
    // never checked. Only lin_remark appears in the message.
    missingId: {
      id = R.id.iv_order_detail_edite_remark;
      // findChildViewById is generic, so the null check only catches an absent view. A view of the
      // wrong class under this id passes that check and fails with ClassCastException at this
      // assignment.
      ImageView ivOrderDetailEditeRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailEditeRemark == null) {
        break missingId;
      }

      id = R.id.lin_add_service;
      LinearLayout linAddService = ViewBindings.findChildViewById(rootView, id);
      if (linAddService == null) {
        break missingId;
      }

      id = R.id.lin_payInfo;
      LinearLayout linPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (linPayInfo == null) {
        break missingId;
      }

      id = R.id.lin_paypal_bill_address;
      LinearLayout linPaypalBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalBillAddress == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_delay;
      LinearLayout llOrderDetailDelay = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailDelay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_total_fee;
      RelativeLayout relTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (relTotalFee == null) {
        break missingId;
      }

      id = R.id.rl_refund;
      RelativeLayout rlRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.tv_inland_freight;
      PridalixTextView tvInlandFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvInlandFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_delay;
      PridalixTextView tvOrderDetailDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailDelay == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_edite_remark;
      PridalixTextView tvOrderDetailEditeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailEditeRemark == null) {
        break missingId;
      }

      id = R.id.tv_paypal_bill_address;
      PridalixTextView tvPaypalBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalBillAddress == null) {
        break missingId;
      }

      id = R.id.tv_pending_or_pay;
      PridalixTextView tvPendingOrPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrPay == null) {
        break missingId;
      }

      id = R.id.tv_refund_cost;
      PridalixTextView tvRefundCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCost == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PridalixTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      PridalixTextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      PridalixTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.v_refund_line;
      // vRefundLine is typed as plain View, so any view class under v_refund_line satisfies this
      // lookup.
      View vRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (vRefundLine == null) {
        break missingId;
      }

      // The cast of the root runs only after all nineteen lookups have succeeded. A root of
      // another type therefore throws ClassCastException here, not the missing-view error.
      return new ItemOrderDetailFooterBinding((LinearLayout) rootView, ivOrderDetailEditeRemark,
          linAddService, linPayInfo, linPaypalBillAddress, linRemark, llOrderDetailDelay,
          recyclerView, relTotalFee, rlRefund, tvInlandFreight, tvOrderDetailDelay,
          tvOrderDetailEditeRemark, tvPaypalBillAddress, tvPendingOrPay, tvRefundCost, tvRemark,
          tvServiceCost, tvTotalCost, vRefundLine);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable. A NullPointerException is thrown because a non-null field could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
