/*
 * Holds typed references to the twenty views of the order detail header layout, rooted in a
 * LinearLayout, so screen code can fill in order number, time, purchaser, tips and action labels
 * without its own lookups. The inflate overloads turn R.layout.layout_order_detail_header into a
 * view tree and pass it to bind, and bind can also take a tree inflated elsewhere. bind resolves
 * each child by id in a fixed order and builds the binding only when all twenty exist; otherwise
 * it throws, naming the first absent id. Every field is final and set once, so a binding never
 * changes which views it points at.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutOrderDetailHeaderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; this binding has no public field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderPic;

  @NonNull
  public final RoundedImageView imgPurchaser;

  @NonNull
  public final LinearLayout linCompleteLogisticsTip;

  @NonNull
  public final RelativeLayout linFakeTips;

  @NonNull
  public final LinearLayout linGotoOrderAdvisory;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final RelativeLayout relOrderHead;

  @NonNull
  public final RelativeLayout relPurchaserInfo;

  @NonNull
  public final PridalixTextView tvCheckDetail;

  @NonNull
  public final PridalixTextView tvComplaint;

  @NonNull
  public final PridalixTextView tvCopyNo;

  @NonNull
  public final PridalixTextView tvFakeTips;

  @NonNull
  public final PridalixTextView tvFlagSecondHand;

  @NonNull
  public final PridalixTextView tvLogisticsTip;

  /**
   * Declared as a plain TextView, unlike the neighbouring PridalixTextView fields. The view with
   * id tv_more_service must be a TextView or subclass for bind to succeed.
   */
  @NonNull
  public final TextView tvMoreService;

  @NonNull
  public final PridalixTextView tvOrderNo;

  @NonNull
  public final PridalixTextView tvOrderTime;

  @NonNull
  public final PridalixTextView tvPurchaserName;

  @NonNull
  public final PridalixTextView tvReward;

  @NonNull
  public final PridalixTextView tvTipDismiss;

  /**
   * Private, so bind is the only way to get an instance, and it passes in views that have already
   * passed their null checks.
   */
  private LayoutOrderDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderPic, @NonNull RoundedImageView imgPurchaser,
      @NonNull LinearLayout linCompleteLogisticsTip, @NonNull RelativeLayout linFakeTips,
      @NonNull LinearLayout linGotoOrderAdvisory, @NonNull LinearLayout linTip,
      @NonNull RelativeLayout relOrderHead, @NonNull RelativeLayout relPurchaserInfo,
      @NonNull PridalixTextView tvCheckDetail, @NonNull PridalixTextView tvComplaint,
      @NonNull PridalixTextView tvCopyNo, @NonNull PridalixTextView tvFakeTips,
      @NonNull PridalixTextView tvFlagSecondHand, @NonNull PridalixTextView tvLogisticsTip,
      @NonNull TextView tvMoreService, @NonNull PridalixTextView tvOrderNo,
      @NonNull PridalixTextView tvOrderTime, @NonNull PridalixTextView tvPurchaserName,
      @NonNull PridalixTextView tvReward, @NonNull PridalixTextView tvTipDismiss) {
    this.rootView = rootView;
    this.imgOrderPic = imgOrderPic;
    this.imgPurchaser = imgPurchaser;
    this.linCompleteLogisticsTip = linCompleteLogisticsTip;
    this.linFakeTips = linFakeTips;
    this.linGotoOrderAdvisory = linGotoOrderAdvisory;
    this.linTip = linTip;
    this.relOrderHead = relOrderHead;
    this.relPurchaserInfo = relPurchaserInfo;
    this.tvCheckDetail = tvCheckDetail;
    this.tvComplaint = tvComplaint;
    this.tvCopyNo = tvCopyNo;
    this.tvFakeTips = tvFakeTips;
    this.tvFlagSecondHand = tvFlagSecondHand;
    this.tvLogisticsTip = tvLogisticsTip;
    this.tvMoreService = tvMoreService;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPurchaserName = tvPurchaserName;
    this.tvReward = tvReward;
    this.tvTipDismiss = tvTipDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater only supplies layout params. Attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_order_pic;
      // findChildViewById returns its result as the requested type. A view with this id but of a
      // different class throws ClassCastException here instead of reaching the missing-view
      // exception.
      ImageView imgOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPic == null) {
        break missingId;
      }

      id = R.id.img_purchaser;
      RoundedImageView imgPurchaser = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaser == null) {
        break missingId;
      }

      id = R.id.lin_complete_logistics_tip;
      LinearLayout linCompleteLogisticsTip = ViewBindings.findChildViewById(rootView, id);
      if (linCompleteLogisticsTip == null) {
        break missingId;
      }

      // The field is typed RelativeLayout, so the layout element with id lin_fakeTips must be a
      // RelativeLayout or subclass.
      id = R.id.lin_fakeTips;
      RelativeLayout linFakeTips = ViewBindings.findChildViewById(rootView, id);
      if (linFakeTips == null) {
        break missingId;
      }

      id = R.id.lin_goto_order_advisory;
      LinearLayout linGotoOrderAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (linGotoOrderAdvisory == null) {
        break missingId;
      }

      id = R.id.lin_tip;
      LinearLayout linTip = ViewBindings.findChildViewById(rootView, id);
      if (linTip == null) {
        break missingId;
      }

      id = R.id.rel_order_head;
      RelativeLayout relOrderHead = ViewBindings.findChildViewById(rootView, id);
      if (relOrderHead == null) {
        break missingId;
      }

      id = R.id.rel_purchaser_info;
      RelativeLayout relPurchaserInfo = ViewBindings.findChildViewById(rootView, id);
      if (relPurchaserInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      PridalixTextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      PridalixTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_copy_no;
      PridalixTextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_fakeTips;
      PridalixTextView tvFakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeTips == null) {
        break missingId;
      }

      id = R.id.tv_flag_second_hand;
      PridalixTextView tvFlagSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSecondHand == null) {
        break missingId;
      }

      id = R.id.tv_logistics_tip;
      PridalixTextView tvLogisticsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTip == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      TextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      PridalixTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      PridalixTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_purchaser_name;
      PridalixTextView tvPurchaserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaserName == null) {
        break missingId;
      }

      // Lookups run in field order. If the layout lacks only tv_reward, the first eighteen lookups
      // succeed, id is left at R.id.tv_reward when the block breaks, and tv_tip_dismiss is never
      // searched.
      id = R.id.tv_reward;
      PridalixTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_tip_dismiss;
      PridalixTextView tvTipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDismiss == null) {
        break missingId;
      }

      // Arguments are passed by position, and many share the PridalixTextView type. Swapping two
      // of them would still compile but bind the wrong views, so keep this list in the
      // constructor's order; the root cast here throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutOrderDetailHeaderBinding((LinearLayout) rootView, imgOrderPic, imgPurchaser,
          linCompleteLogisticsTip, linFakeTips, linGotoOrderAdvisory, linTip, relOrderHead,
          relPurchaserInfo, tvCheckDetail, tvComplaint, tvCopyNo, tvFakeTips, tvFlagSecondHand,
          tvLogisticsTip, tvMoreService, tvOrderNo, tvOrderTime, tvPurchaserName, tvReward,
          tvTipDismiss);
    }
    // getResourceName renders the id as package:type/entry, so the message names the view by its
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
