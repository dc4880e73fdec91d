/*
 * Holds direct references to the views of the item_pkg_order_detail_freight_service_detail layout,
 * so callers can avoid repeated lookups. Control runs from either inflate overload into bind. bind
 * looks up 26 required child views in a fixed order and passes them to the private constructor,
 * which stores them in final fields. If any lookup fails, bind stops at that point and throws,
 * naming the id that was not found. The root must be a LinearLayout, because bind casts it to one.
 * Nothing in the binding changes after it is constructed.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.NoScollListView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * A view binding class for the layout
 * {@code R.layout.item_pkg_order_detail_freight_service_detail}.
 */
public final class ItemPkgOrderDetailFreightServiceDetailBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding class.
   *
   * <p>
   * Consumers of this class can use {@link #getRoot()} for a more generic
   * reference to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.insurance_list_view. It is the first lookup in bind, so if it is absent it is
   * the id reported, even when later ids are missing too.
   */
  @NonNull
  public final NoScollListView insuranceListView;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linInsuranceList;

  @NonNull
  public final LinearLayout llDeclareChange;

  /**
   * Declare item details container
   */
  @NonNull
  public final LinearLayout llDeclareDetailView;

  @NonNull
  public final LinearLayout llDeclareSum;

  @NonNull
  public final RelativeLayout relCustomsClearance;

  /**
   * Disbursement fee
   */
  @NonNull
  public final RelativeLayout relDisbursements;

  @NonNull
  public final RelativeLayout relIncreaseService;

  @NonNull
  public final RelativeLayout relPkgRemark;

  @NonNull
  public final RelativeLayout relRebate;

  @NonNull
  public final RelativeLayout rlPackageReviceDecContent;

  /**
   * Declared as LinearLayout despite its rl prefix. bind assigns the generic lookup result to this
   * type, so the view with id rl_package_revice_info must be a LinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPackageReviceInfo;

  @NonNull
  public final PridalixTextView tvDeclareAllPrice;

  @NonNull
  public final PridalixTextView tvDeclareChange;

  /**
   * Differential refund
   */
  @NonNull
  public final PridalixTextView tvDifferentialRefund;

  /**
   * Disbursement fees
   */
  @NonNull
  public final PridalixTextView tvDisbursements;

  @NonNull
  public final PridalixTextView tvDisbursementsTxt;

  @NonNull
  public final PridalixTextView tvGoodsCount;

  @NonNull
  public final PridalixTextView tvIncreaseService;

  @NonNull
  public final PridalixTextView tvIncreaseServiceTxt;

  @NonNull
  public final PridalixTextView tvPackageReviceDec;

  @NonNull
  public final PridalixTextView tvPackageReviceDecContent;

  @NonNull
  public final PridalixTextView tvPackageReviceType;

  /**
   * Package Remark
   */
  @NonNull
  public final PridalixTextView tvRemark;

  @NonNull
  public final PridalixTextView tvTreating;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * parameter order must match the argument order of the call in bind, or views land in the wrong
   * fields. Several parameters share a type, so the compiler would not catch a swap.
   */
  private ItemPkgOrderDetailFreightServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NoScollListView insuranceListView, @NonNull LinearLayout linContainer,
      @NonNull LinearLayout linInsuranceList, @NonNull LinearLayout llDeclareChange,
      @NonNull LinearLayout llDeclareDetailView, @NonNull LinearLayout llDeclareSum,
      @NonNull RelativeLayout relCustomsClearance, @NonNull RelativeLayout relDisbursements,
      @NonNull RelativeLayout relIncreaseService, @NonNull RelativeLayout relPkgRemark,
      @NonNull RelativeLayout relRebate, @NonNull RelativeLayout rlPackageReviceDecContent,
      @NonNull LinearLayout rlPackageReviceInfo, @NonNull PridalixTextView tvDeclareAllPrice,
      @NonNull PridalixTextView tvDeclareChange, @NonNull PridalixTextView tvDifferentialRefund,
      @NonNull PridalixTextView tvDisbursements, @NonNull PridalixTextView tvDisbursementsTxt,
      @NonNull PridalixTextView tvGoodsCount, @NonNull PridalixTextView tvIncreaseService,
      @NonNull PridalixTextView tvIncreaseServiceTxt,
      @NonNull PridalixTextView tvPackageReviceDec,
      @NonNull PridalixTextView tvPackageReviceDecContent,
      @NonNull PridalixTextView tvPackageReviceType, @NonNull PridalixTextView tvRemark,
      @NonNull PridalixTextView tvTreating) {
    this.rootView = rootView;
    this.insuranceListView = insuranceListView;
    this.linContainer = linContainer;
    this.linInsuranceList = linInsuranceList;
    this.llDeclareChange = llDeclareChange;
    this.llDeclareDetailView = llDeclareDetailView;
    this.llDeclareSum = llDeclareSum;
    this.relCustomsClearance = relCustomsClearance;
    this.relDisbursements = relDisbursements;
    this.relIncreaseService = relIncreaseService;
    this.relPkgRemark = relPkgRemark;
    this.relRebate = relRebate;
    this.rlPackageReviceDecContent = rlPackageReviceDecContent;
    this.rlPackageReviceInfo = rlPackageReviceInfo;
    this.tvDeclareAllPrice = tvDeclareAllPrice;
    this.tvDeclareChange = tvDeclareChange;
    this.tvDifferentialRefund = tvDifferentialRefund;
    this.tvDisbursements = tvDisbursements;
    this.tvDisbursementsTxt = tvDisbursementsTxt;
    this.tvGoodsCount = tvGoodsCount;
    this.tvIncreaseService = tvIncreaseService;
    this.tvIncreaseServiceTxt = tvIncreaseServiceTxt;
    this.tvPackageReviceDec = tvPackageReviceDec;
    this.tvPackageReviceDecContent = tvPackageReviceDecContent;
    this.tvPackageReviceType = tvPackageReviceType;
    this.tvRemark = tvRemark;
    this.tvTreating = tvTreating;
  }

  /**
   * Returns the exact view object that was passed to bind, typed as the layout's LinearLayout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container. The returned view is detached.
   */
  @NonNull
  public static ItemPkgOrderDetailFreightServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static ItemPkgOrderDetailFreightServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater would
    // return parent rather than the new root, and bind would then search the wrong view. parent is
    // still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.item_pkg_order_detail_freight_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind throws, the inflated root stays attached to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all 26 ids are found below rootView. Otherwise it throws
   * NullPointerException for the first missing id, in declaration order.
   */
  @NonNull
  public static ItemPkgOrderDetailFreightServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return. id still holds the id of the failed
    // lookup, and the error code below turns that id into a name.
    missingId: {
      // id is set before each lookup, so after a break it always names the view that failed.
      id = R.id.insurance_list_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here.
      NoScollListView insuranceListView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListView == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.lin_insurance_list;
      LinearLayout linInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (linInsuranceList == null) {
        break missingId;
      }

      id = R.id.ll_declare_change;
      LinearLayout llDeclareChange = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareChange == null) {
        break missingId;
      }

      id = R.id.ll_declare_detail_view;
      LinearLayout llDeclareDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareDetailView == null) {
        break missingId;
      }

      id = R.id.ll_declare_sum;
      LinearLayout llDeclareSum = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareSum == null) {
        break missingId;
      }

      id = R.id.rel_customs_clearance;
      RelativeLayout relCustomsClearance = ViewBindings.findChildViewById(rootView, id);
      if (relCustomsClearance == null) {
        break missingId;
      }

      id = R.id.rel_disbursements;
      RelativeLayout relDisbursements = ViewBindings.findChildViewById(rootView, id);
      if (relDisbursements == null) {
        break missingId;
      }

      id = R.id.rel_increase_service;
      RelativeLayout relIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (relIncreaseService == null) {
        break missingId;
      }

      id = R.id.rel_pkg_remark;
      RelativeLayout relPkgRemark = ViewBindings.findChildViewById(rootView, id);
      if (relPkgRemark == null) {
        break missingId;
      }

      id = R.id.rel_rebate;
      RelativeLayout relRebate = ViewBindings.findChildViewById(rootView, id);
      if (relRebate == null) {
        break missingId;
      }

      id = R.id.rl_package_revice_dec_content;
      RelativeLayout rlPackageReviceDecContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageReviceDecContent == null) {
        break missingId;
      }

      id = R.id.rl_package_revice_info;
      LinearLayout rlPackageReviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageReviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_declare_all_price;
      PridalixTextView tvDeclareAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_declare_change;
      PridalixTextView tvDeclareChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareChange == null) {
        break missingId;
      }

      id = R.id.tv_differential_refund;
      PridalixTextView tvDifferentialRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferentialRefund == null) {
        break missingId;
      }

      id = R.id.tv_disbursements;
      PridalixTextView tvDisbursements = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursements == null) {
        break missingId;
      }

      id = R.id.tv_disbursements_txt;
      PridalixTextView tvDisbursementsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursementsTxt == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      PridalixTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_increase_service;
      PridalixTextView tvIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseService == null) {
        break missingId;
      }

      id = R.id.tv_increase_service_txt;
      PridalixTextView tvIncreaseServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseServiceTxt == null) {
        break missingId;
      }

      id = R.id.tv_package_revice_dec;
      PridalixTextView tvPackageReviceDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReviceDec == null) {
        break missingId;
      }

      id = R.id.tv_package_revice_dec_content;
      PridalixTextView tvPackageReviceDecContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReviceDecContent == null) {
        break missingId;
      }

      id = R.id.tv_package_revice_type;
      PridalixTextView tvPackageReviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReviceType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PridalixTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_treating;
      PridalixTextView tvTreating = ViewBindings.findChildViewById(rootView, id);
      if (tvTreating == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new ItemPkgOrderDetailFreightServiceDetailBinding((LinearLayout) rootView,
          insuranceListView, linContainer, linInsuranceList, llDeclareChange, llDeclareDetailView,
          llDeclareSum, relCustomsClearance, relDisbursements, relIncreaseService, relPkgRemark,
          relRebate, rlPackageReviceDecContent, rlPackageReviceInfo, tvDeclareAllPrice,
          tvDeclareChange, tvDifferentialRefund, tvDisbursements, tvDisbursementsTxt, tvGoodsCount,
          tvIncreaseService, tvIncreaseServiceTxt, tvPackageReviceDec, tvPackageReviceDecContent,
          tvPackageReviceType, tvRemark, tvTreating);
    }
    // getResourceName returns the package:type/entry form. For example, if lin_container is
    // absent, the message ends in "<package>:id/lin_container". An id unknown to these resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
