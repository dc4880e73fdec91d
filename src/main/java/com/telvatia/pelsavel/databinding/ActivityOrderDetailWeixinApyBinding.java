/*
 * Wraps the inflated activity_order_detail_weixin_apy layout in an object with typed public fields
 * for 27 required child views under a LinearLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up all 27 ids one by one and throws a NullPointerException
 * naming the first one it cannot find. Only after every lookup succeeds does it cast the root and
 * call the private constructor, so a finished instance never holds a null view. Callers reach the
 * views through the fields and use getRoot as the content view.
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
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOrderDetailWeixinApyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout only in its final
   * constructor call, so a root of another class throws ClassCastException after all 27 lookups
   * have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShopSource;

  /**
   * Typed RelativeLayout, unlike the LinearLayout fields around it. bind casts whatever view
   * carries ll_goods_info to this type, so the field type and the layout's tag for that id must
   * match or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llQrcodeSuccess;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Like every field here, this is set once in the constructor and never reassigned, so it keeps
   * pointing at the view found during bind even if the view tree is later changed.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlQrCodeContainer;

  @NonNull
  public final PridalixTextView tvCopy;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvOrderNo;

  @NonNull
  public final PridalixTextView tvPayTip;

  @NonNull
  public final PridalixTextView tvQrcodeOperating;

  @NonNull
  public final PridalixTextView tvSaveQrcode;

  @NonNull
  public final PridalixTextView tvStatus;

  @NonNull
  public final PridalixTextView tvTime;

  @NonNull
  public final PridalixTextView tvTip2;

  @NonNull
  public final PridalixTextView tvTotalPrice;

  /**
   * Typed as plain View, so bind accepts any view class under v_bottom_line and fails only when
   * that id is absent.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private; bind is its only caller and calls it only after all 27 lookups returned non-null,
   * which is what keeps every field non-null.
   */
  private ActivityOrderDetailWeixinApyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivGoods,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShopSource,
      @NonNull RelativeLayout llGoodsInfo, @NonNull LinearLayout llIntroduction,
      @NonNull LinearLayout llQrcodeSuccess, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTip, @NonNull LoadingLayout loadingLayout,
      @NonNull OrderOpView opView, @NonNull PridalixRefreshView refreshView,
      @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlQrCodeContainer,
      @NonNull PridalixTextView tvCopy, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsPrice, @NonNull PridalixTextView tvNum,
      @NonNull PridalixTextView tvOrderNo, @NonNull PridalixTextView tvPayTip,
      @NonNull PridalixTextView tvQrcodeOperating, @NonNull PridalixTextView tvSaveQrcode,
      @NonNull PridalixTextView tvStatus, @NonNull PridalixTextView tvTime,
      @NonNull PridalixTextView tvTip2, @NonNull PridalixTextView tvTotalPrice,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivGoods = ivGoods;
    this.ivQrcode = ivQrcode;
    this.ivShopSource = ivShopSource;
    this.llGoodsInfo = llGoodsInfo;
    this.llIntroduction = llIntroduction;
    this.llQrcodeSuccess = llQrcodeSuccess;
    this.llStatus = llStatus;
    this.llTip = llTip;
    this.loadingLayout = loadingLayout;
    this.opView = opView;
    this.refreshView = refreshView;
    this.rlQrCode = rlQrCode;
    this.rlQrCodeContainer = rlQrCodeContainer;
    this.tvCopy = tvCopy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTip = tvPayTip;
    this.tvQrcodeOperating = tvQrcodeOperating;
    this.tvSaveQrcode = tvSaveQrcode;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip2 = tvTip2;
    this.tvTotalPrice = tvTotalPrice;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailWeixinApyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and stays unattached
    // until the caller places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailWeixinApyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root with addView below;
    // parent is still passed so the inflater can build the root's layout params. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_detail_weixin_apy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailWeixinApyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order written here, and the first failure skips the rest. If iv_qrcode
      // and tv_copy were both absent, the exception would name iv_qrcode and tv_copy would never
      // be checked.
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The generic findChildViewById result is cast to ImageView at this assignment, so a view of
      // another class under iv_goods throws ClassCastException rather than reporting a missing
      // view.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_shop_source;
      ImageView ivShopSource = ViewBindings.findChildViewById(rootView, id);
      if (ivShopSource == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      // The cast target here is RelativeLayout, matching the field type rather than the
      // LinearLayout used by the neighbouring ll fields.
      RelativeLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_success;
      LinearLayout llQrcodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeSuccess == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rl_qr_code_container;
      RelativeLayout rlQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      PridalixTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      PridalixTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      PridalixTextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_operating;
      PridalixTextView tvQrcodeOperating = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeOperating == null) {
        break missingId;
      }

      id = R.id.tv_save_qrcode;
      PridalixTextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PridalixTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      PridalixTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // No cast beyond View is applied, so this lookup can fail only by returning null.
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root is cast here, after every child is found, and becomes the value getRoot returns.
      return new ActivityOrderDetailWeixinApyBinding((LinearLayout) rootView, commonActionBar,
          ivGoods, ivQrcode, ivShopSource, llGoodsInfo, llIntroduction, llQrcodeSuccess, llStatus,
          llTip, loadingLayout, opView, refreshView, rlQrCode, rlQrCodeContainer, tvCopy,
          tvGoodsName, tvGoodsPrice, tvNum, tvOrderNo, tvPayTip, tvQrcodeOperating, tvSaveQrcode,
          tvStatus, tvTime, tvTip2, tvTotalPrice, vBottomLine);
    }
    // Reached only through a break from the labelled block, with id holding the failing lookup.
    // getResourceName turns it into a package:type/entry string, for example the app package
    // followed by ":id/tv_status" when tv_status is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
