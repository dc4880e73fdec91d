/*
 * Binds the views of the activity_virtual_order_comfirm layout to typed final fields, so callers
 * reach each view through a field instead of looking it up by ID. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by ID in
 * a fixed order and hands them all to the private constructor. If any lookup returns null, bind
 * stops at that ID and throws a NullPointerException naming it, so a binding either holds every
 * view or is never created.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Holds the RelativeLayout root plus 24 child references, all non-null once built, because bind
 * only constructs an instance after every lookup succeeded; the fields are final and never
 * reassigned.
 */
public final class ActivityVirtualOrderComfirmBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; bind casts it to RelativeLayout, so
   * this is the same object as relRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linSaleInfo;

  @NonNull
  public final RelativeLayout relContent;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root view itself, so it
   * and rootView point at one object.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView transportSubmit;

  @NonNull
  public final PridalixTextView tvBusinessType;

  @NonNull
  public final PridalixTextView tvCostDetail;

  @NonNull
  public final PridalixTextView tvPrivilegeInfo;

  @NonNull
  public final PridalixTextView tvSoldOut;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View viewTransparent;

  @NonNull
  public final RelativeLayout virtualOrderConfirmBottom;

  @NonNull
  public final RelativeLayout virtualOrderConfirmCommitBtn;

  @NonNull
  public final ImageView virtualOrderConfirmGoodImg;

  @NonNull
  public final LinearLayout virtualOrderConfirmGoodLlNameType;

  @NonNull
  public final PridalixTextView virtualOrderConfirmGoodTextName;

  @NonNull
  public final PridalixTextView virtualOrderConfirmGoodTextNum;

  @NonNull
  public final PridalixTextView virtualOrderConfirmGoodTextSku;

  @NonNull
  public final PridalixTextView virtualOrderConfirmGoodTextTotalPrice;

  @NonNull
  public final LinearLayout virtualOrderConfirmLin;

  @NonNull
  public final PridalixTextView virtualOrderConfirmTvTotal;

  @NonNull
  public final PridalixTextView virtualOrderConfirmTvTotalPrice;

  /**
   * A ViewStub is a placeholder until its inflate is called; after that the stub is taken out of
   * the hierarchy and replaced, so this reference no longer points at what is shown.
   */
  @NonNull
  public final ViewStub virtualOrderConfirmViewStub;

  /**
   * Private so the only way to get an instance is bind (directly or via inflate), which guarantees
   * none of these arguments is null; it only stores the references.
   */
  private ActivityVirtualOrderComfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout linSaleInfo,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relRootView,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView transportSubmit, @NonNull PridalixTextView tvBusinessType,
      @NonNull PridalixTextView tvCostDetail, @NonNull PridalixTextView tvPrivilegeInfo,
      @NonNull PridalixTextView tvSoldOut, @NonNull View viewTransparent,
      @NonNull RelativeLayout virtualOrderConfirmBottom,
      @NonNull RelativeLayout virtualOrderConfirmCommitBtn,
      @NonNull ImageView virtualOrderConfirmGoodImg,
      @NonNull LinearLayout virtualOrderConfirmGoodLlNameType,
      @NonNull PridalixTextView virtualOrderConfirmGoodTextName,
      @NonNull PridalixTextView virtualOrderConfirmGoodTextNum,
      @NonNull PridalixTextView virtualOrderConfirmGoodTextSku,
      @NonNull PridalixTextView virtualOrderConfirmGoodTextTotalPrice,
      @NonNull LinearLayout virtualOrderConfirmLin, @NonNull PridalixTextView virtualOrderConfirmTvTotal,
      @NonNull PridalixTextView virtualOrderConfirmTvTotalPrice,
      @NonNull ViewStub virtualOrderConfirmViewStub) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linSaleInfo = linSaleInfo;
    this.relContent = relContent;
    this.relRootView = relRootView;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.transportSubmit = transportSubmit;
    this.tvBusinessType = tvBusinessType;
    this.tvCostDetail = tvCostDetail;
    this.tvPrivilegeInfo = tvPrivilegeInfo;
    this.tvSoldOut = tvSoldOut;
    this.viewTransparent = viewTransparent;
    this.virtualOrderConfirmBottom = virtualOrderConfirmBottom;
    this.virtualOrderConfirmCommitBtn = virtualOrderConfirmCommitBtn;
    this.virtualOrderConfirmGoodImg = virtualOrderConfirmGoodImg;
    this.virtualOrderConfirmGoodLlNameType = virtualOrderConfirmGoodLlNameType;
    this.virtualOrderConfirmGoodTextName = virtualOrderConfirmGoodTextName;
    this.virtualOrderConfirmGoodTextNum = virtualOrderConfirmGoodTextNum;
    this.virtualOrderConfirmGoodTextSku = virtualOrderConfirmGoodTextSku;
    this.virtualOrderConfirmGoodTextTotalPrice = virtualOrderConfirmGoodTextTotalPrice;
    this.virtualOrderConfirmLin = virtualOrderConfirmLin;
    this.virtualOrderConfirmTvTotal = virtualOrderConfirmTvTotal;
    this.virtualOrderConfirmTvTotalPrice = virtualOrderConfirmTvTotalPrice;
    this.virtualOrderConfirmViewStub = virtualOrderConfirmViewStub;
  }

  /**
   * Returns the top view of the bound layout, the one to attach when showing it; every field below
   * is inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityVirtualOrderComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualOrderComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted: with true, LayoutInflater would return the
    // parent instead of the new root, and bind needs the layout's own root. The parent is still
    // given so the root's layout parameters are built for that parent type.
    View root = inflater.inflate(R.layout.activity_virtual_order_comfirm, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind; inflate adds nothing beyond
    // building the tree.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as its root is a
   * RelativeLayout containing every required ID; otherwise the cast or a failed lookup throws.
   */
  @NonNull
  public static ActivityVirtualOrderComfirmBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Any break leaves this block and falls through to the throw below; only the return at its end
    // skips that throw.
    missingId: {
      // Lookups run in this order and the first missing one stops the rest. For example, if
      // img_back and lin_sale_info are found but rel_content is not, id is R.id.rel_content at the
      // break and the exception message names rel_content.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_sale_info;
      LinearLayout linSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (linSaleInfo == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID, because the lookup helper searches only the
      // root's children and never matches the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException before the remaining lookups.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.transport_submit;
      PridalixTextView transportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (transportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      PridalixTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_cost_detail;
      PridalixTextView tvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDetail == null) {
        break missingId;
      }

      id = R.id.tv_privilege_info;
      PridalixTextView tvPrivilegeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeInfo == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      PridalixTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_bottom;
      RelativeLayout virtualOrderConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmBottom == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_commit_btn;
      RelativeLayout virtualOrderConfirmCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmCommitBtn == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_good_img;
      ImageView virtualOrderConfirmGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmGoodImg == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_good_ll_name_type;
      LinearLayout virtualOrderConfirmGoodLlNameType = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmGoodLlNameType == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_good_text_name;
      PridalixTextView virtualOrderConfirmGoodTextName = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmGoodTextName == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_good_text_num;
      PridalixTextView virtualOrderConfirmGoodTextNum = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmGoodTextNum == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_good_text_sku;
      PridalixTextView virtualOrderConfirmGoodTextSku = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmGoodTextSku == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_good_text_total_price;
      PridalixTextView virtualOrderConfirmGoodTextTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmGoodTextTotalPrice == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_lin;
      LinearLayout virtualOrderConfirmLin = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmLin == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_tv_total;
      PridalixTextView virtualOrderConfirmTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmTvTotal == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_tv_total_price;
      PridalixTextView virtualOrderConfirmTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.virtual_order_confirm_view_stub;
      ViewStub virtualOrderConfirmViewStub = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderConfirmViewStub == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the root is cast again here for the
      // rootView argument, giving the same object as relRootView.
      return new ActivityVirtualOrderComfirmBinding((RelativeLayout) rootView, imgBack, linSaleInfo,
          relContent, relRootView, relTitle, textTitle, transportSubmit, tvBusinessType, tvCostDetail,
          tvPrivilegeInfo, tvSoldOut, viewTransparent, virtualOrderConfirmBottom,
          virtualOrderConfirmCommitBtn, virtualOrderConfirmGoodImg, virtualOrderConfirmGoodLlNameType,
          virtualOrderConfirmGoodTextName, virtualOrderConfirmGoodTextNum,
          virtualOrderConfirmGoodTextSku, virtualOrderConfirmGoodTextTotalPrice, virtualOrderConfirmLin,
          virtualOrderConfirmTvTotal, virtualOrderConfirmTvTotalPrice, virtualOrderConfirmViewStub);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the missing view in readable form instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
