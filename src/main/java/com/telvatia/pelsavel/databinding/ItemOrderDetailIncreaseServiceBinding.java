/*
 * Gives callers typed references to the children of the item_order_detail_increase_service layout,
 * whose root is a RelativeLayout. The inflate overloads build that layout and hand its root to
 * bind. bind resolves twelve children in a fixed sequence and throws a NullPointerException naming
 * the first id it cannot find, so any binding it returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderDetailIncreaseServiceBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be that type.
   * Otherwise construction fails with ClassCastException after every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgServiceAsk;

  @NonNull
  public final LinearLayout llOrderDetailSpeedAgree;

  @NonNull
  public final LinearLayout llOrderDetailSpeedAgreeEn;

  @NonNull
  public final LinearLayout llServiceName;

  @NonNull
  public final PridalixTextView tvAssociate;

  @NonNull
  public final PridalixTextView tvFee;

  @NonNull
  public final PridalixTextView tvFeeDiscount;

  @NonNull
  public final PridalixTextView tvServiceActiveTip;

  @NonNull
  public final PridalixTextView tvServiceName;

  /**
   * viewLine, viewLineDiscount and viewLineEn are typed as plain View, so any view class under
   * those ids passes their lookups.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineDiscount;

  @NonNull
  public final View viewLineEn;

  /**
   * Private, and called only from bind once all twelve lookups have returned non-null views.
   */
  private ItemOrderDetailIncreaseServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgServiceAsk, @NonNull LinearLayout llOrderDetailSpeedAgree,
      @NonNull LinearLayout llOrderDetailSpeedAgreeEn, @NonNull LinearLayout llServiceName,
      @NonNull PridalixTextView tvAssociate, @NonNull PridalixTextView tvFee,
      @NonNull PridalixTextView tvFeeDiscount, @NonNull PridalixTextView tvServiceActiveTip,
      @NonNull PridalixTextView tvServiceName, @NonNull View viewLine,
      @NonNull View viewLineDiscount, @NonNull View viewLineEn) {
    this.rootView = rootView;
    this.imgServiceAsk = imgServiceAsk;
    this.llOrderDetailSpeedAgree = llOrderDetailSpeedAgree;
    this.llOrderDetailSpeedAgreeEn = llOrderDetailSpeedAgreeEn;
    this.llServiceName = llServiceName;
    this.tvAssociate = tvAssociate;
    this.tvFee = tvFee;
    this.tvFeeDiscount = tvFeeDiscount;
    this.tvServiceActiveTip = tvServiceActiveTip;
    this.tvServiceName = tvServiceName;
    this.viewLine = viewLine;
    this.viewLineDiscount = viewLineDiscount;
    this.viewLineEn = viewLineEn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailIncreaseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not applied; callers who know
    // the parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailIncreaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.item_order_detail_increase_service, parent, false);
    // attachToParent true needs a non-null parent, or addView throws. The view is attached before
    // bind, so it remains attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailIncreaseServiceBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its id is reported.
    int id;
    // Worked case: if only tv_fee_discount and view_line_en are absent, the first six lookups
    // succeed and the seventh breaks out. view_line_en is never reached, and only tv_fee_discount
    // is named.
    missingId: {
      id = R.id.img_service_ask;
      // A view with a matching id but the wrong class is not null, so it passes this check; the
      // generic result then fails with ClassCastException on assignment.
      ImageView imgServiceAsk = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceAsk == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_speed_agree;
      LinearLayout llOrderDetailSpeedAgree = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailSpeedAgree == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_speed_agree_en;
      LinearLayout llOrderDetailSpeedAgreeEn = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailSpeedAgreeEn == null) {
        break missingId;
      }

      id = R.id.ll_service_name;
      LinearLayout llServiceName = ViewBindings.findChildViewById(rootView, id);
      if (llServiceName == null) {
        break missingId;
      }

      id = R.id.tv_associate;
      PridalixTextView tvAssociate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      PridalixTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_discount;
      PridalixTextView tvFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_service_active_tip;
      PridalixTextView tvServiceActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      PridalixTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_discount;
      View viewLineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDiscount == null) {
        break missingId;
      }

      id = R.id.view_line_en;
      View viewLineEn = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEn == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed.
      return new ItemOrderDetailIncreaseServiceBinding((RelativeLayout) rootView, imgServiceAsk,
          llOrderDetailSpeedAgree, llOrderDetailSpeedAgreeEn, llServiceName, tvAssociate, tvFee,
          tvFeeDiscount, tvServiceActiveTip, tvServiceName, viewLine, viewLineDiscount, viewLineEn);
    }
    // Turns the stored numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
