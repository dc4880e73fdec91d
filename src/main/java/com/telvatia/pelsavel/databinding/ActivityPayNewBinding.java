/*
 * Inflates one fixed layout and gathers its required child views into final fields, so callers
 * reach each view without repeated lookups. A caller can inflate through either inflate overload,
 * both of which end in bind, or can pass an already inflated tree straight to bind. bind looks up
 * each view by id in a fixed order and stops at the first one that is absent, then throws. Only
 * when every lookup succeeds does it pass all the views to the private constructor. The resulting
 * object holds no other state, and its fields are set once and never reassigned.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances exist only through bind, because the constructor is private. Holding one keeps every
 * bound view reachable for as long as the binding itself is referenced.
 */
public final class ActivityPayNewBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and handed out through getRoot, which narrows
   * ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final PridalixTextView btnPay;

  @NonNull
  public final ImageView ivBlanceOutIcon;

  @NonNull
  public final ImageView ivExchangeRateTip;

  @NonNull
  public final ImageView ivPayBlanceChecked;

  @NonNull
  public final ImageView ivPayRateIcon;

  @NonNull
  public final ImageView ivPayTransferwise;

  @NonNull
  public final LinearLayout linExchangeRate;

  @NonNull
  public final LinearLayout linTransferRemittance;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relBankTransfer;

  /**
   * This field is declared as LinearLayout, unlike the RelativeLayout fields around it. bind
   * assigns whatever view carries this id here, so that view has to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout relMainlandBankTransfer;

  @NonNull
  public final RelativeLayout relMoreMethodTip;

  @NonNull
  public final RelativeLayout relOverseasBankTransfer;

  @NonNull
  public final RelativeLayout relPayMethodMore;

  @NonNull
  public final RelativeLayout relTransactionFee;

  @NonNull
  public final RelativeLayout relTransferDiscount;

  @NonNull
  public final RelativeLayout rlPayBlanceOut;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final PridalixTextView tvBankTransfer618Tip;

  @NonNull
  public final PridalixTextView tvBlanceOutDifference;

  @NonNull
  public final PridalixTextView tvBlanceOutMonenyTip;

  @NonNull
  public final PridalixTextView tvBlanceOutNumber;

  @NonNull
  public final PridalixTextView tvBlanceOutPay;

  @NonNull
  public final PridalixTextView tvBlanceOutTip;

  @NonNull
  public final PridalixTextView tvBlanceOutTitle;

  @NonNull
  public final PridalixTextView tvCalMethod;

  @NonNull
  public final PridalixTextView tvCheckHelp;

  @NonNull
  public final PridalixTextView tvChineseBank618Tip;

  @NonNull
  public final PridalixTextView tvExchangeRate;

  @NonNull
  public final PridalixTextView tvGoBankTransfer;

  @NonNull
  public final PridalixTextView tvMainlandTransfer;

  @NonNull
  public final PridalixTextView tvOfflineOverseas618Tip;

  @NonNull
  public final PridalixTextView tvOrderFee;

  @NonNull
  public final PridalixTextView tvOrderFeeCny;

  @NonNull
  public final PridalixTextView tvOverseasDec;

  @NonNull
  public final PridalixTextView tvOverseasTransfer;

  @NonNull
  public final PridalixTextView tvPayAbroadDe;

  @NonNull
  public final PridalixTextView tvPayBlanceOut;

  @NonNull
  public final PridalixTextView tvTotal;

  @NonNull
  public final PridalixTextView tvTransactionFee;

  @NonNull
  public final PridalixTextView tvWeichatInternationalFeeTip;

  /**
   * The argument order matches both the field order and the order of lookups in bind. Most
   * parameters share a type, so swapping two of them would still compile but would bind the wrong
   * view to a field.
   */
  private ActivityPayNewBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionbar,
      @NonNull PridalixTextView btnPay, @NonNull ImageView ivBlanceOutIcon,
      @NonNull ImageView ivExchangeRateTip, @NonNull ImageView ivPayBlanceChecked,
      @NonNull ImageView ivPayRateIcon, @NonNull ImageView ivPayTransferwise,
      @NonNull LinearLayout linExchangeRate, @NonNull LinearLayout linTransferRemittance,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relBankTransfer,
      @NonNull LinearLayout relMainlandBankTransfer, @NonNull RelativeLayout relMoreMethodTip,
      @NonNull RelativeLayout relOverseasBankTransfer, @NonNull RelativeLayout relPayMethodMore,
      @NonNull RelativeLayout relTransactionFee, @NonNull RelativeLayout relTransferDiscount,
      @NonNull RelativeLayout rlPayBlanceOut, @NonNull StickyRestUserView stickyRestView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull PridalixTextView tvBankTransfer618Tip,
      @NonNull PridalixTextView tvBlanceOutDifference,
      @NonNull PridalixTextView tvBlanceOutMonenyTip, @NonNull PridalixTextView tvBlanceOutNumber,
      @NonNull PridalixTextView tvBlanceOutPay, @NonNull PridalixTextView tvBlanceOutTip,
      @NonNull PridalixTextView tvBlanceOutTitle, @NonNull PridalixTextView tvCalMethod,
      @NonNull PridalixTextView tvCheckHelp, @NonNull PridalixTextView tvChineseBank618Tip,
      @NonNull PridalixTextView tvExchangeRate, @NonNull PridalixTextView tvGoBankTransfer,
      @NonNull PridalixTextView tvMainlandTransfer,
      @NonNull PridalixTextView tvOfflineOverseas618Tip, @NonNull PridalixTextView tvOrderFee,
      @NonNull PridalixTextView tvOrderFeeCny, @NonNull PridalixTextView tvOverseasDec,
      @NonNull PridalixTextView tvOverseasTransfer, @NonNull PridalixTextView tvPayAbroadDe,
      @NonNull PridalixTextView tvPayBlanceOut, @NonNull PridalixTextView tvTotal,
      @NonNull PridalixTextView tvTransactionFee,
      @NonNull PridalixTextView tvWeichatInternationalFeeTip) {
    // These are plain stores with no checks. The non-null guarantee rests on bind having rejected
    // every null before it calls the constructor.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnPay = btnPay;
    this.ivBlanceOutIcon = ivBlanceOutIcon;
    this.ivExchangeRateTip = ivExchangeRateTip;
    this.ivPayBlanceChecked = ivPayBlanceChecked;
    this.ivPayRateIcon = ivPayRateIcon;
    this.ivPayTransferwise = ivPayTransferwise;
    this.linExchangeRate = linExchangeRate;
    this.linTransferRemittance = linTransferRemittance;
    this.loadingLayout = loadingLayout;
    this.relBankTransfer = relBankTransfer;
    this.relMainlandBankTransfer = relMainlandBankTransfer;
    this.relMoreMethodTip = relMoreMethodTip;
    this.relOverseasBankTransfer = relOverseasBankTransfer;
    this.relPayMethodMore = relPayMethodMore;
    this.relTransactionFee = relTransactionFee;
    this.relTransferDiscount = relTransferDiscount;
    this.rlPayBlanceOut = rlPayBlanceOut;
    this.stickyRestView = stickyRestView;
    this.tagFlowLayout = tagFlowLayout;
    this.tvBankTransfer618Tip = tvBankTransfer618Tip;
    this.tvBlanceOutDifference = tvBlanceOutDifference;
    this.tvBlanceOutMonenyTip = tvBlanceOutMonenyTip;
    this.tvBlanceOutNumber = tvBlanceOutNumber;
    this.tvBlanceOutPay = tvBlanceOutPay;
    this.tvBlanceOutTip = tvBlanceOutTip;
    this.tvBlanceOutTitle = tvBlanceOutTitle;
    this.tvCalMethod = tvCalMethod;
    this.tvCheckHelp = tvCheckHelp;
    this.tvChineseBank618Tip = tvChineseBank618Tip;
    this.tvExchangeRate = tvExchangeRate;
    this.tvGoBankTransfer = tvGoBankTransfer;
    this.tvMainlandTransfer = tvMainlandTransfer;
    this.tvOfflineOverseas618Tip = tvOfflineOverseas618Tip;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderFeeCny = tvOrderFeeCny;
    this.tvOverseasDec = tvOverseasDec;
    this.tvOverseasTransfer = tvOverseasTransfer;
    this.tvPayAbroadDe = tvPayAbroadDe;
    this.tvPayBlanceOut = tvPayBlanceOut;
    this.tvTotal = tvTotal;
    this.tvTransactionFee = tvTransactionFee;
    this.tvWeichatInternationalFeeTip = tvWeichatInternationalFeeTip;
  }

  /**
   * Returns the same view object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the root must size itself against a parent.
   */
  @NonNull
  public static ActivityPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is wanted, so the inflater returns the layout's own
    // root rather than the parent. A non-null parent still lets the inflater build layout params
    // for the root from its XML attributes.
    View root = inflater.inflate(R.layout.activity_pay_new, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which is the
    // view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. rootView must be a LinearLayout,
   * because the cast at the end throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityPayNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    // id still holds the id of the lookup that failed, and that value is the only link between the
    // block and the error message.
    missingId: {
      // Each step writes id before looking it up, so whichever lookup fails leaves its own id
      // behind.
      id = R.id.actionbar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If the view with this id has another class, a ClassCastException is thrown
      // rather than taking the missing-view path.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. Control then jumps past all
      // later lookups, so those views are never checked.
      if (actionbar == null) {
        break missingId;
      }

      // For example, if actionbar is found but btn_pay is not, the break below leaves id set to
      // btn_pay's id, and the final message names btn_pay.
      id = R.id.btn_pay;
      PridalixTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_blance_out_icon;
      ImageView ivBlanceOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlanceOutIcon == null) {
        break missingId;
      }

      id = R.id.iv_exchange_rate_tip;
      ImageView ivExchangeRateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeRateTip == null) {
        break missingId;
      }

      id = R.id.iv_pay_blance_checked;
      ImageView ivPayBlanceChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBlanceChecked == null) {
        break missingId;
      }

      id = R.id.iv_pay_rate_icon;
      ImageView ivPayRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRateIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_transferwise;
      ImageView ivPayTransferwise = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTransferwise == null) {
        break missingId;
      }

      id = R.id.lin_exchange_rate;
      LinearLayout linExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (linExchangeRate == null) {
        break missingId;
      }

      id = R.id.lin_transfer_remittance;
      LinearLayout linTransferRemittance = ViewBindings.findChildViewById(rootView, id);
      if (linTransferRemittance == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_bank_transfer;
      RelativeLayout relBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (relBankTransfer == null) {
        break missingId;
      }

      id = R.id.rel_mainland_bank_transfer;
      LinearLayout relMainlandBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (relMainlandBankTransfer == null) {
        break missingId;
      }

      id = R.id.rel_more_method_tip;
      RelativeLayout relMoreMethodTip = ViewBindings.findChildViewById(rootView, id);
      if (relMoreMethodTip == null) {
        break missingId;
      }

      id = R.id.rel_overseas_bank_transfer;
      RelativeLayout relOverseasBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (relOverseasBankTransfer == null) {
        break missingId;
      }

      id = R.id.rel_pay_method_more;
      RelativeLayout relPayMethodMore = ViewBindings.findChildViewById(rootView, id);
      if (relPayMethodMore == null) {
        break missingId;
      }

      id = R.id.rel_transaction_fee;
      RelativeLayout relTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (relTransactionFee == null) {
        break missingId;
      }

      id = R.id.rel_transfer_discount;
      RelativeLayout relTransferDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relTransferDiscount == null) {
        break missingId;
      }

      id = R.id.rl_pay_blance_out;
      RelativeLayout rlPayBlanceOut = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBlanceOut == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_bank_transfer_618_tip;
      PridalixTextView tvBankTransfer618Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTransfer618Tip == null) {
        break missingId;
      }

      id = R.id.tv_blance_out_difference;
      PridalixTextView tvBlanceOutDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceOutDifference == null) {
        break missingId;
      }

      id = R.id.tv_blance_out_moneny_tip;
      PridalixTextView tvBlanceOutMonenyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceOutMonenyTip == null) {
        break missingId;
      }

      id = R.id.tv_blance_out_number;
      PridalixTextView tvBlanceOutNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceOutNumber == null) {
        break missingId;
      }

      id = R.id.tv_blance_out_pay;
      PridalixTextView tvBlanceOutPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceOutPay == null) {
        break missingId;
      }

      id = R.id.tv_blance_out_tip;
      PridalixTextView tvBlanceOutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceOutTip == null) {
        break missingId;
      }

      id = R.id.tv_blance_out_title;
      PridalixTextView tvBlanceOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlanceOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_cal_method;
      PridalixTextView tvCalMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCalMethod == null) {
        break missingId;
      }

      id = R.id.tv_check_help;
      PridalixTextView tvCheckHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckHelp == null) {
        break missingId;
      }

      id = R.id.tv_chinese_bank_618_tip;
      PridalixTextView tvChineseBank618Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseBank618Tip == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      PridalixTextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_go_bank_transfer;
      PridalixTextView tvGoBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBankTransfer == null) {
        break missingId;
      }

      id = R.id.tv_mainland_transfer;
      PridalixTextView tvMainlandTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvMainlandTransfer == null) {
        break missingId;
      }

      id = R.id.tv_offline_overseas_618_tip;
      PridalixTextView tvOfflineOverseas618Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineOverseas618Tip == null) {
        break missingId;
      }

      id = R.id.tv_order_fee;
      PridalixTextView tvOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFee == null) {
        break missingId;
      }

      id = R.id.tv_order_fee_cny;
      PridalixTextView tvOrderFeeCny = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFeeCny == null) {
        break missingId;
      }

      id = R.id.tv_overseas_dec;
      PridalixTextView tvOverseasDec = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasDec == null) {
        break missingId;
      }

      id = R.id.tv_overseas_transfer;
      PridalixTextView tvOverseasTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasTransfer == null) {
        break missingId;
      }

      id = R.id.tv_pay_abroad_de;
      PridalixTextView tvPayAbroadDe = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAbroadDe == null) {
        break missingId;
      }

      id = R.id.tv_pay_blance_out;
      PridalixTextView tvPayBlanceOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBlanceOut == null) {
        break missingId;
      }

      id = R.id.tv_total;
      PridalixTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee;
      PridalixTextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      // This is the last lookup, so getting past this check means every required view exists.
      id = R.id.tv_weichat_international_fee_tip;
      PridalixTextView tvWeichatInternationalFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeichatInternationalFeeTip == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. If a tree has both a wrong root type and a
      // missing child, the missing child is reported and the cast is never reached.
      return new ActivityPayNewBinding((LinearLayout) rootView, actionbar, btnPay, ivBlanceOutIcon,
          ivExchangeRateTip, ivPayBlanceChecked, ivPayRateIcon, ivPayTransferwise, linExchangeRate,
          linTransferRemittance, loadingLayout, relBankTransfer, relMainlandBankTransfer,
          relMoreMethodTip, relOverseasBankTransfer, relPayMethodMore, relTransactionFee,
          relTransferDiscount, rlPayBlanceOut, stickyRestView, tagFlowLayout, tvBankTransfer618Tip,
          tvBlanceOutDifference, tvBlanceOutMonenyTip, tvBlanceOutNumber, tvBlanceOutPay,
          tvBlanceOutTip, tvBlanceOutTitle, tvCalMethod, tvCheckHelp, tvChineseBank618Tip,
          tvExchangeRate, tvGoBankTransfer, tvMainlandTransfer, tvOfflineOverseas618Tip,
          tvOrderFee, tvOrderFeeCny, tvOverseasDec, tvOverseasTransfer, tvPayAbroadDe,
          tvPayBlanceOut, tvTotal, tvTransactionFee, tvWeichatInternationalFeeTip);
    }
    // Converts the id left by the failed lookup back into its readable resource name, so the
    // message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. Only the first
    // missing view is named, because the lookups stopped there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
