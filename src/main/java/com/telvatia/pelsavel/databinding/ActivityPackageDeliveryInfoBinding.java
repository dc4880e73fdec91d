/*
 * Wraps the views of the activity_package_delivery_info layout in one object whose final fields
 * point at 90 child views plus the LinearLayout root, so callers reach each view through a field
 * instead of repeated ID lookups. Control enters through either inflate overload, which inflates
 * the layout and hands its root to bind, or directly through bind for a hierarchy inflated
 * elsewhere. bind looks up each child by its R.id constant and calls the private constructor only
 * once every lookup has returned a view, so no field is null on a constructed instance. If any
 * lookup fails, no binding is created and bind throws a NullPointerException naming the resource
 * of the first missing view. Beyond these references the binding keeps no state and does no work
 * after construction.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.warehouse.SettlementGoodsDataView;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements the AndroidX ViewBinding interface, so code written against that interface can reach
 * the root through getRoot without knowing this class; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityPackageDeliveryInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it receives to
   * that type; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  /**
   * The three CheckBox fields expose their checked state through the platform CompoundButton API;
   * the binding reads and sets nothing on them, so their initial checked values are whatever the
   * layout inflation produced.
   */
  @NonNull
  public final CheckBox ckRule;

  @NonNull
  public final CheckBox ckTextSwitcher;

  @NonNull
  public final CheckBox ckTyingSelected;

  @NonNull
  public final EditText etUseDisscount;

  @NonNull
  public final EditText etUsePoint;

  @NonNull
  public final ImageView imgAddress;

  /**
   * Declared as RoundedImageView rather than the plain ImageView used by its neighbours; bind
   * assigns the lookup to this type, so the element with ID img_delivery_company_logo must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgDeliveryCompanyLogo;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTingChangeDeclare;

  @NonNull
  public final ImageView ivTyingImg;

  @NonNull
  public final ImageView ivTyingSaleTitle;

  /**
   * The lin, ll and rel fields are containers whose type is fixed by the layout element, as the
   * lookups in bind show, so the prefix alone does not tell which layout class a field has.
   */
  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout linForecastDeposit;

  @NonNull
  public final LinearLayout linInsuranceDetail;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final DashLineView lineDisscount;

  /**
   * Despite the ll prefix this field is a RelativeLayout, matching its lookup in bind; code that
   * treats it as a LinearLayout because of its name will not compile against this declaration.
   */
  @NonNull
  public final RelativeLayout llDelaredChange;

  @NonNull
  public final LinearLayout llEmailValid;

  /**
   * The field name comes from the ID ll_email_valid_2 with underscores removed and the following
   * letters capitalised, so the trailing 2 carries over unchanged.
   */
  @NonNull
  public final LinearLayout llEmailValid2;

  @NonNull
  public final LinearLayout llPointHelp;

  @NonNull
  public final LinearLayout llSpecialRouterTip;

  @NonNull
  public final LinearLayout llTyingGood;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PrimeEntryView primeEntryView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relCkSwitcher;

  @NonNull
  public final RelativeLayout relDefaultAddress;

  @NonNull
  public final RelativeLayout relDelayInsurance;

  @NonNull
  public final RelativeLayout relIncreaseService;

  @NonNull
  public final RelativeLayout relInsuranceDelay;

  @NonNull
  public final RelativeLayout relInsuranceDetail;

  @NonNull
  public final RelativeLayout relIossInfo;

  @NonNull
  public final RelativeLayout relMissInsurance;

  @NonNull
  public final RelativeLayout relMostPopular;

  @NonNull
  public final RelativeLayout relTax;

  /**
   * relUseDisscount, relUseDisscountTip and relUsePoint are LinearLayouts despite the rel prefix
   * shared with the RelativeLayout fields around them; the declared type, not the name, decides
   * which layout-specific methods are reachable.
   */
  @NonNull
  public final LinearLayout relUseDisscount;

  @NonNull
  public final LinearLayout relUseDisscountTip;

  @NonNull
  public final LinearLayout relUsePoint;

  @NonNull
  public final RelativeLayout relWarehousStorageFee;

  @NonNull
  public final RelativeLayout rlChinaOperateFee;

  @NonNull
  public final RelativeLayout rlPickUpTo;

  /**
   * SettlementGoodsDataView and StickyRestUserView are project widgets; the binding only stores
   * references to them and calls nothing on them, so their state after bind is whatever inflation
   * produced.
   */
  @NonNull
  public final SettlementGoodsDataView settlementGoodsDataView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  /**
   * The PridalixTextView fields from here to tvWarehousStorageFee form the longest run of one
   * type; in bind each is looked up and checked on its own, and each must match its declared class
   * or a subclass of it.
   */
  @NonNull
  public final PridalixTextView tvAddress;

  @NonNull
  public final PridalixTextView tvChinaOperateFee;

  @NonNull
  public final PridalixTextView tvConsignee;

  @NonNull
  public final PridalixTextView tvCouponNum;

  @NonNull
  public final PridalixTextView tvDelayOfInsuranceFee;

  @NonNull
  public final PridalixTextView tvDeliveryCompany;

  @NonNull
  public final PridalixTextView tvDeliveryCycle;

  /**
   * The ID looked up in bind is tv_deliveryMarks, mixing underscore and camel case, while the
   * field is tvDeliveryMarks; searching the layout for a snake-case form of the field name will
   * not find it.
   */
  @NonNull
  public final PridalixTextView tvDeliveryMarks;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvDiscountNumber;

  @NonNull
  public final PridalixTextView tvDiscountRouter;

  @NonNull
  public final PridalixTextView tvEmailValid;

  @NonNull
  public final PridalixTextView tvEmailValid2;

  @NonNull
  public final PridalixTextView tvForecastCash;

  @NonNull
  public final PridalixTextView tvForecastDepositTip;

  @NonNull
  public final PridalixTextView tvGotoRule;

  @NonNull
  public final PridalixTextView tvIncreaseDetail;

  @NonNull
  public final PridalixTextView tvIncreaseMoney;

  @NonNull
  public final PridalixTextView tvIncreaseService;

  @NonNull
  public final PridalixTextView tvInsuranceDelayValue;

  @NonNull
  public final PridalixTextView tvInsuranceDetail;

  @NonNull
  public final PridalixTextView tvInsuranceTotalMoney;

  @NonNull
  public final PridalixTextView tvIossFreight;

  @NonNull
  public final PridalixTextView tvMissInsuranceMoney;

  @NonNull
  public final PridalixTextView tvPackageChangeDeclareValue;

  @NonNull
  public final PridalixTextView tvPhone;

  @NonNull
  public final PridalixTextView tvPickUpTo;

  /**
   * tvPiontHelp and tvPiontUseDec keep the spelling of their IDs tv_piont_help and
   * tv_piont_use_dec; searching the code by another spelling will miss them.
   */
  @NonNull
  public final PridalixTextView tvPiontHelp;

  @NonNull
  public final PridalixTextView tvPiontUseDec;

  @NonNull
  public final PridalixTextView tvRefresh;

  @NonNull
  public final PridalixTextView tvRemark;

  @NonNull
  public final PridalixTextView tvRisk;

  @NonNull
  public final PridalixTextView tvRouteFeature;

  @NonNull
  public final PridalixTextView tvSubmit;

  @NonNull
  public final PridalixTextView tvTax;

  @NonNull
  public final PridalixTextView tvTaxTip;

  @NonNull
  public final PridalixTextView tvTotalDec;

  @NonNull
  public final PridalixTextView tvTotalFee;

  @NonNull
  public final PridalixTextView tvTotalMoney;

  @NonNull
  public final PridalixTextView tvTyingGoodName;

  @NonNull
  public final PridalixTextView tvTyingGoodOriginalPrice;

  @NonNull
  public final PridalixTextView tvTyingGoodPrice;

  @NonNull
  public final PridalixTextView tvTyingGoodProperty;

  @NonNull
  public final PridalixTextView tvUsablePoint;

  @NonNull
  public final PridalixTextView tvWarehousStorageFee;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; its layout
   * element may be any view class, since bind assigns it to View and no narrower cast can fail.
   */
  @NonNull
  public final View vCloseValid;

  /**
   * Private, so bind is the only way to create a binding and the all-non-null guarantee cannot be
   * bypassed. The parameters come in the same order as the fields and as the arguments in bind;
   * long runs share one type, such as the PridalixTextView parameters, so swapping two of them
   * compiles without error and binds a view to the wrong field.
   */
  private ActivityPackageDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull CheckBox ckRule,
      @NonNull CheckBox ckTextSwitcher, @NonNull CheckBox ckTyingSelected,
      @NonNull EditText etUseDisscount, @NonNull EditText etUsePoint, @NonNull ImageView imgAddress,
      @NonNull RoundedImageView imgDeliveryCompanyLogo, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivTingChangeDeclare, @NonNull ImageView ivTyingImg,
      @NonNull ImageView ivTyingSaleTitle, @NonNull LinearLayout linCoupon,
      @NonNull LinearLayout linForecastDeposit, @NonNull LinearLayout linInsuranceDetail,
      @NonNull LinearLayout linTemp, @NonNull DashLineView lineDisscount,
      @NonNull RelativeLayout llDelaredChange, @NonNull LinearLayout llEmailValid,
      @NonNull LinearLayout llEmailValid2, @NonNull LinearLayout llPointHelp,
      @NonNull LinearLayout llSpecialRouterTip, @NonNull LinearLayout llTyingGood,
      @NonNull LoadingLayout loadingLayout, @NonNull PrimeEntryView primeEntryView,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relCkSwitcher,
      @NonNull RelativeLayout relDefaultAddress, @NonNull RelativeLayout relDelayInsurance,
      @NonNull RelativeLayout relIncreaseService, @NonNull RelativeLayout relInsuranceDelay,
      @NonNull RelativeLayout relInsuranceDetail, @NonNull RelativeLayout relIossInfo,
      @NonNull RelativeLayout relMissInsurance, @NonNull RelativeLayout relMostPopular,
      @NonNull RelativeLayout relTax, @NonNull LinearLayout relUseDisscount,
      @NonNull LinearLayout relUseDisscountTip, @NonNull LinearLayout relUsePoint,
      @NonNull RelativeLayout relWarehousStorageFee, @NonNull RelativeLayout rlChinaOperateFee,
      @NonNull RelativeLayout rlPickUpTo, @NonNull SettlementGoodsDataView settlementGoodsDataView,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView tvAddress,
      @NonNull PridalixTextView tvChinaOperateFee, @NonNull PridalixTextView tvConsignee,
      @NonNull PridalixTextView tvCouponNum, @NonNull PridalixTextView tvDelayOfInsuranceFee,
      @NonNull PridalixTextView tvDeliveryCompany, @NonNull PridalixTextView tvDeliveryCycle,
      @NonNull PridalixTextView tvDeliveryMarks, @NonNull PridalixTextView tvDetail,
      @NonNull PridalixTextView tvDiscountNumber, @NonNull PridalixTextView tvDiscountRouter,
      @NonNull PridalixTextView tvEmailValid, @NonNull PridalixTextView tvEmailValid2,
      @NonNull PridalixTextView tvForecastCash, @NonNull PridalixTextView tvForecastDepositTip,
      @NonNull PridalixTextView tvGotoRule, @NonNull PridalixTextView tvIncreaseDetail,
      @NonNull PridalixTextView tvIncreaseMoney, @NonNull PridalixTextView tvIncreaseService,
      @NonNull PridalixTextView tvInsuranceDelayValue, @NonNull PridalixTextView tvInsuranceDetail,
      @NonNull PridalixTextView tvInsuranceTotalMoney, @NonNull PridalixTextView tvIossFreight,
      @NonNull PridalixTextView tvMissInsuranceMoney,
      @NonNull PridalixTextView tvPackageChangeDeclareValue, @NonNull PridalixTextView tvPhone,
      @NonNull PridalixTextView tvPickUpTo, @NonNull PridalixTextView tvPiontHelp,
      @NonNull PridalixTextView tvPiontUseDec, @NonNull PridalixTextView tvRefresh,
      @NonNull PridalixTextView tvRemark, @NonNull PridalixTextView tvRisk,
      @NonNull PridalixTextView tvRouteFeature, @NonNull PridalixTextView tvSubmit,
      @NonNull PridalixTextView tvTax, @NonNull PridalixTextView tvTaxTip,
      @NonNull PridalixTextView tvTotalDec, @NonNull PridalixTextView tvTotalFee,
      @NonNull PridalixTextView tvTotalMoney, @NonNull PridalixTextView tvTyingGoodName,
      @NonNull PridalixTextView tvTyingGoodOriginalPrice,
      @NonNull PridalixTextView tvTyingGoodPrice, @NonNull PridalixTextView tvTyingGoodProperty,
      @NonNull PridalixTextView tvUsablePoint, @NonNull PridalixTextView tvWarehousStorageFee,
      @NonNull View vCloseValid) {
    // Assignments only: no view is read or checked here, so the binding holds the very view
    // objects bind found and keeps them reachable for as long as the binding itself is reachable.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ckRule = ckRule;
    this.ckTextSwitcher = ckTextSwitcher;
    this.ckTyingSelected = ckTyingSelected;
    this.etUseDisscount = etUseDisscount;
    this.etUsePoint = etUsePoint;
    this.imgAddress = imgAddress;
    this.imgDeliveryCompanyLogo = imgDeliveryCompanyLogo;
    this.ivRefresh = ivRefresh;
    this.ivTingChangeDeclare = ivTingChangeDeclare;
    this.ivTyingImg = ivTyingImg;
    this.ivTyingSaleTitle = ivTyingSaleTitle;
    this.linCoupon = linCoupon;
    this.linForecastDeposit = linForecastDeposit;
    this.linInsuranceDetail = linInsuranceDetail;
    this.linTemp = linTemp;
    this.lineDisscount = lineDisscount;
    this.llDelaredChange = llDelaredChange;
    this.llEmailValid = llEmailValid;
    this.llEmailValid2 = llEmailValid2;
    this.llPointHelp = llPointHelp;
    this.llSpecialRouterTip = llSpecialRouterTip;
    this.llTyingGood = llTyingGood;
    this.loadingLayout = loadingLayout;
    this.primeEntryView = primeEntryView;
    this.relBottom = relBottom;
    this.relCkSwitcher = relCkSwitcher;
    this.relDefaultAddress = relDefaultAddress;
    this.relDelayInsurance = relDelayInsurance;
    this.relIncreaseService = relIncreaseService;
    this.relInsuranceDelay = relInsuranceDelay;
    this.relInsuranceDetail = relInsuranceDetail;
    this.relIossInfo = relIossInfo;
    this.relMissInsurance = relMissInsurance;
    this.relMostPopular = relMostPopular;
    this.relTax = relTax;
    this.relUseDisscount = relUseDisscount;
    this.relUseDisscountTip = relUseDisscountTip;
    this.relUsePoint = relUsePoint;
    this.relWarehousStorageFee = relWarehousStorageFee;
    this.rlChinaOperateFee = rlChinaOperateFee;
    this.rlPickUpTo = rlPickUpTo;
    this.settlementGoodsDataView = settlementGoodsDataView;
    this.stickyRestView = stickyRestView;
    this.tvAddress = tvAddress;
    this.tvChinaOperateFee = tvChinaOperateFee;
    this.tvConsignee = tvConsignee;
    this.tvCouponNum = tvCouponNum;
    this.tvDelayOfInsuranceFee = tvDelayOfInsuranceFee;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvDeliveryCycle = tvDeliveryCycle;
    this.tvDeliveryMarks = tvDeliveryMarks;
    this.tvDetail = tvDetail;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvDiscountRouter = tvDiscountRouter;
    this.tvEmailValid = tvEmailValid;
    this.tvEmailValid2 = tvEmailValid2;
    this.tvForecastCash = tvForecastCash;
    this.tvForecastDepositTip = tvForecastDepositTip;
    this.tvGotoRule = tvGotoRule;
    this.tvIncreaseDetail = tvIncreaseDetail;
    this.tvIncreaseMoney = tvIncreaseMoney;
    this.tvIncreaseService = tvIncreaseService;
    this.tvInsuranceDelayValue = tvInsuranceDelayValue;
    this.tvInsuranceDetail = tvInsuranceDetail;
    this.tvInsuranceTotalMoney = tvInsuranceTotalMoney;
    this.tvIossFreight = tvIossFreight;
    this.tvMissInsuranceMoney = tvMissInsuranceMoney;
    this.tvPackageChangeDeclareValue = tvPackageChangeDeclareValue;
    this.tvPhone = tvPhone;
    this.tvPickUpTo = tvPickUpTo;
    this.tvPiontHelp = tvPiontHelp;
    this.tvPiontUseDec = tvPiontUseDec;
    this.tvRefresh = tvRefresh;
    this.tvRemark = tvRemark;
    this.tvRisk = tvRisk;
    this.tvRouteFeature = tvRouteFeature;
    this.tvSubmit = tvSubmit;
    this.tvTax = tvTax;
    this.tvTaxTip = tvTaxTip;
    this.tvTotalDec = tvTotalDec;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTyingGoodName = tvTyingGoodName;
    this.tvTyingGoodOriginalPrice = tvTyingGoodOriginalPrice;
    this.tvTyingGoodPrice = tvTyingGoodPrice;
    this.tvTyingGoodProperty = tvTyingGoodProperty;
    this.tvUsablePoint = tvUsablePoint;
    this.tvWarehousStorageFee = tvWarehousStorageFee;
    this.vCloseValid = vCloseValid;
  }

  /**
   * Returns the stored LinearLayout, the same view bind received, not a new or re-inflated one;
   * repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; with a null parent LayoutInflater does
   * not turn the root's own layout_ attributes into layout parameters at this point.
   */
  @NonNull
  public static ActivityPackageDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false reaches the three-argument overload with no parent, so the addView
    // branch there is skipped and a null parent cannot make it throw.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, since parent.addView is called on it directly; when false, parent
   * only supplies layout parameters for the root and the root stays detached.
   */
  @NonNull
  public static ActivityPackageDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent instead of the inflated root when it attaches;
    // passing false keeps root as the layout's own top view, which bind needs to search and cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_package_delivery_info, parent, false);
    // Attaching here, after inflation, yields the same hierarchy as attaching during inflation
    // while keeping the reference on the inflated root. The view is added before bind runs, so if
    // bind then throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the layout lacks a required ID, so inflate passes that
    // failure on instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated hierarchy, whether from inflate above or from
   * elsewhere. rootView must be the layout's top view, a LinearLayout, whose descendants carry all
   * 90 IDs below with compatible classes. Each lookup uses ViewBindings.findChildViewById, which
   * returns null when rootView is not a ViewGroup and otherwise searches each direct child and its
   * subtree in child order, returning the first match; the root's own ID is never matched.
   */
  @NonNull
  public static ActivityPackageDeliveryInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first missing one is reported by ID.
    int id;
    // The labeled block gives every failed lookup a single exit: break missingId jumps past the
    // block with id still holding the constant of the view not found, while the success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup rather than after, so that when the lookup below returns
      // null the break leaves exactly this ID behind for the error message.
      id = R.id.actionbar;
      // findChildViewById is generic in its return type, so the cast to CommonActionBar happens at
      // this assignment; if a view with this ID exists but has an unrelated class, a
      // ClassCastException is thrown here rather than the missing-view NullPointerException.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      // When rootView is not a ViewGroup every lookup returns null, so this first check fails and
      // the error names actionbar even though the root itself is the cause.
      if (actionbar == null) {
        break missingId;
      }

      // Example: if actionbar is found but ck_rule is not, id equals R.id.ck_rule at the break,
      // none of the remaining 88 lookups run, and the thrown message names the ck_rule resource.
      id = R.id.ck_rule;
      CheckBox ckRule = ViewBindings.findChildViewById(rootView, id);
      if (ckRule == null) {
        break missingId;
      }

      id = R.id.ck_text_switcher;
      CheckBox ckTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ckTextSwitcher == null) {
        break missingId;
      }

      id = R.id.ck_tying_selected;
      CheckBox ckTyingSelected = ViewBindings.findChildViewById(rootView, id);
      if (ckTyingSelected == null) {
        break missingId;
      }

      id = R.id.et_use_disscount;
      EditText etUseDisscount = ViewBindings.findChildViewById(rootView, id);
      if (etUseDisscount == null) {
        break missingId;
      }

      id = R.id.et_use_point;
      EditText etUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (etUsePoint == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_delivery_company_logo;
      RoundedImageView imgDeliveryCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_ting_change_declare;
      ImageView ivTingChangeDeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivTingChangeDeclare == null) {
        break missingId;
      }

      id = R.id.iv_tying_img;
      ImageView ivTyingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTyingImg == null) {
        break missingId;
      }

      id = R.id.iv_tying_sale_title;
      ImageView ivTyingSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTyingSaleTitle == null) {
        break missingId;
      }

      id = R.id.lin_coupon;
      LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.lin_forecast_deposit;
      LinearLayout linForecastDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linForecastDeposit == null) {
        break missingId;
      }

      id = R.id.lin_insurance_detail;
      LinearLayout linInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (linInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.line_disscount;
      DashLineView lineDisscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDisscount == null) {
        break missingId;
      }

      id = R.id.ll_delared_change;
      // Assigned as RelativeLayout; if the layout element with this ID were a LinearLayout, this
      // assignment would throw ClassCastException, not the missing-view error.
      RelativeLayout llDelaredChange = ViewBindings.findChildViewById(rootView, id);
      if (llDelaredChange == null) {
        break missingId;
      }

      id = R.id.ll_email_valid;
      LinearLayout llEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (llEmailValid == null) {
        break missingId;
      }

      id = R.id.ll_email_valid_2;
      // ll_email_valid_2 and ll_email_valid above are separate lookups; both must exist, and a
      // layout that keeps only one of them fails at the check for the other.
      LinearLayout llEmailValid2 = ViewBindings.findChildViewById(rootView, id);
      if (llEmailValid2 == null) {
        break missingId;
      }

      id = R.id.ll_point_help;
      LinearLayout llPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (llPointHelp == null) {
        break missingId;
      }

      id = R.id.ll_special_router_tip;
      LinearLayout llSpecialRouterTip = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialRouterTip == null) {
        break missingId;
      }

      id = R.id.ll_tying_good;
      LinearLayout llTyingGood = ViewBindings.findChildViewById(rootView, id);
      if (llTyingGood == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // LoadingLayout comes from the imported widget library; as with every other lookup, bind
      // requires it to be present but sets nothing on it.
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.prime_entry_view;
      // PrimeEntryView is imported from the app's view package, not from the ui.views package of
      // SettlementGoodsDataView; the element must be that exact class or a subclass.
      PrimeEntryView primeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (primeEntryView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_ck_switcher;
      RelativeLayout relCkSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (relCkSwitcher == null) {
        break missingId;
      }

      id = R.id.rel_default_address;
      RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (relDefaultAddress == null) {
        break missingId;
      }

      id = R.id.rel_delay_insurance;
      RelativeLayout relDelayInsurance = ViewBindings.findChildViewById(rootView, id);
      if (relDelayInsurance == null) {
        break missingId;
      }

      id = R.id.rel_increase_service;
      RelativeLayout relIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (relIncreaseService == null) {
        break missingId;
      }

      id = R.id.rel_insurance_delay;
      RelativeLayout relInsuranceDelay = ViewBindings.findChildViewById(rootView, id);
      if (relInsuranceDelay == null) {
        break missingId;
      }

      id = R.id.rel_insurance_detail;
      RelativeLayout relInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (relInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.rel_ioss_info;
      RelativeLayout relIossInfo = ViewBindings.findChildViewById(rootView, id);
      if (relIossInfo == null) {
        break missingId;
      }

      id = R.id.rel_miss_insurance;
      RelativeLayout relMissInsurance = ViewBindings.findChildViewById(rootView, id);
      if (relMissInsurance == null) {
        break missingId;
      }

      id = R.id.rel_most_popular;
      RelativeLayout relMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (relMostPopular == null) {
        break missingId;
      }

      id = R.id.rel_tax;
      RelativeLayout relTax = ViewBindings.findChildViewById(rootView, id);
      if (relTax == null) {
        break missingId;
      }

      id = R.id.rel_use_disscount;
      // Assigned as LinearLayout under a rel name; the check is by declared type, so a
      // RelativeLayout with this ID would throw ClassCastException here.
      LinearLayout relUseDisscount = ViewBindings.findChildViewById(rootView, id);
      if (relUseDisscount == null) {
        break missingId;
      }

      id = R.id.rel_use_disscount_tip;
      LinearLayout relUseDisscountTip = ViewBindings.findChildViewById(rootView, id);
      if (relUseDisscountTip == null) {
        break missingId;
      }

      id = R.id.rel_use_point;
      LinearLayout relUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (relUsePoint == null) {
        break missingId;
      }

      id = R.id.rel_warehous_storage_fee;
      RelativeLayout relWarehousStorageFee = ViewBindings.findChildViewById(rootView, id);
      if (relWarehousStorageFee == null) {
        break missingId;
      }

      id = R.id.rl_china_operate_fee;
      RelativeLayout rlChinaOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (rlChinaOperateFee == null) {
        break missingId;
      }

      id = R.id.rl_pick_up_to;
      RelativeLayout rlPickUpTo = ViewBindings.findChildViewById(rootView, id);
      if (rlPickUpTo == null) {
        break missingId;
      }

      id = R.id.settlement_goods_data_view;
      SettlementGoodsDataView settlementGoodsDataView = ViewBindings.findChildViewById(rootView, id);
      if (settlementGoodsDataView == null) {
        break missingId;
      }

      // StickyRestUserView comes from the core module's widget package, like CommonActionBar; bind
      // only checks that it exists and is assignable.
      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // From here on almost every lookup assigns to PridalixTextView; a plain TextView placed
      // under one of these IDs is not a PridalixTextView, so bind would throw ClassCastException
      // at that assignment.
      PridalixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_china_operate_fee;
      PridalixTextView tvChinaOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChinaOperateFee == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      PridalixTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      PridalixTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance_fee;
      PridalixTextView tvDelayOfInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company;
      PridalixTextView tvDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cycle;
      PridalixTextView tvDeliveryCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCycle == null) {
        break missingId;
      }

      id = R.id.tv_deliveryMarks;
      // The ID constant keeps the mixed form tv_deliveryMarks; renaming the layout ID to another
      // form changes this constant and the lookup must change with it.
      PridalixTextView tvDeliveryMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMarks == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      PridalixTextView tvDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_discount_router;
      PridalixTextView tvDiscountRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRouter == null) {
        break missingId;
      }

      id = R.id.tv_email_valid;
      PridalixTextView tvEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValid == null) {
        break missingId;
      }

      id = R.id.tv_email_valid_2;
      PridalixTextView tvEmailValid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValid2 == null) {
        break missingId;
      }

      id = R.id.tv_forecast_cash;
      PridalixTextView tvForecastCash = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastCash == null) {
        break missingId;
      }

      id = R.id.tv_forecast_deposit_tip;
      PridalixTextView tvForecastDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_goto_rule;
      PridalixTextView tvGotoRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoRule == null) {
        break missingId;
      }

      id = R.id.tv_increase_detail;
      PridalixTextView tvIncreaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseDetail == null) {
        break missingId;
      }

      id = R.id.tv_increase_money;
      PridalixTextView tvIncreaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseMoney == null) {
        break missingId;
      }

      id = R.id.tv_increase_service;
      PridalixTextView tvIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseService == null) {
        break missingId;
      }

      id = R.id.tv_insurance_delay_value;
      PridalixTextView tvInsuranceDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDelayValue == null) {
        break missingId;
      }

      id = R.id.tv_insurance_detail;
      PridalixTextView tvInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.tv_insurance_total_money;
      PridalixTextView tvInsuranceTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_ioss_freight;
      PridalixTextView tvIossFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvIossFreight == null) {
        break missingId;
      }

      id = R.id.tv_miss_insurance_money;
      PridalixTextView tvMissInsuranceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInsuranceMoney == null) {
        break missingId;
      }

      id = R.id.tv_package_change_declare_value;
      PridalixTextView tvPackageChangeDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageChangeDeclareValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      PridalixTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_to;
      PridalixTextView tvPickUpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTo == null) {
        break missingId;
      }

      id = R.id.tv_piont_help;
      PridalixTextView tvPiontHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPiontHelp == null) {
        break missingId;
      }

      id = R.id.tv_piont_use_dec;
      PridalixTextView tvPiontUseDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPiontUseDec == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      PridalixTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PridalixTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      PridalixTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_route_feature;
      PridalixTextView tvRouteFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFeature == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      PridalixTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_tip;
      PridalixTextView tvTaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTip == null) {
        break missingId;
      }

      id = R.id.tv_total_dec;
      PridalixTextView tvTotalDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDec == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      PridalixTextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      PridalixTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_tying_good_name;
      PridalixTextView tvTyingGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvTyingGoodName == null) {
        break missingId;
      }

      id = R.id.tv_tying_good_original_price;
      PridalixTextView tvTyingGoodOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTyingGoodOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tying_good_price;
      PridalixTextView tvTyingGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTyingGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_tying_good_property;
      PridalixTextView tvTyingGoodProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvTyingGoodProperty == null) {
        break missingId;
      }

      id = R.id.tv_usable_point;
      PridalixTextView tvUsablePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsablePoint == null) {
        break missingId;
      }

      id = R.id.tv_warehous_storage_fee;
      PridalixTextView tvWarehousStorageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousStorageFee == null) {
        break missingId;
      }

      id = R.id.v_close_valid;
      // View is the widest type, so this assignment cannot throw ClassCastException; the only
      // failure for v_close_valid, the last of the 90 lookups, is absence.
      View vCloseValid = ViewBindings.findChildViewById(rootView, id);
      if (vCloseValid == null) {
        break missingId;
      }

      // Reached only when all 90 lookups returned views. The cast of rootView to LinearLayout
      // comes after every lookup, so a root of another class fails with ClassCastException only
      // once every child has been found; the argument order must match the constructor's parameter
      // list exactly.
      return new ActivityPackageDeliveryInfoBinding((LinearLayout) rootView, actionbar, ckRule,
          ckTextSwitcher, ckTyingSelected, etUseDisscount, etUsePoint, imgAddress,
          imgDeliveryCompanyLogo, ivRefresh, ivTingChangeDeclare, ivTyingImg, ivTyingSaleTitle,
          linCoupon, linForecastDeposit, linInsuranceDetail, linTemp, lineDisscount,
          llDelaredChange, llEmailValid, llEmailValid2, llPointHelp, llSpecialRouterTip,
          llTyingGood, loadingLayout, primeEntryView, relBottom, relCkSwitcher, relDefaultAddress,
          relDelayInsurance, relIncreaseService, relInsuranceDelay, relInsuranceDetail,
          relIossInfo, relMissInsurance, relMostPopular, relTax, relUseDisscount,
          relUseDisscountTip, relUsePoint, relWarehousStorageFee, rlChinaOperateFee, rlPickUpTo,
          settlementGoodsDataView, stickyRestView, tvAddress, tvChinaOperateFee, tvConsignee,
          tvCouponNum, tvDelayOfInsuranceFee, tvDeliveryCompany, tvDeliveryCycle, tvDeliveryMarks,
          tvDetail, tvDiscountNumber, tvDiscountRouter, tvEmailValid, tvEmailValid2, tvForecastCash,
          tvForecastDepositTip, tvGotoRule, tvIncreaseDetail, tvIncreaseMoney, tvIncreaseService,
          tvInsuranceDelayValue, tvInsuranceDetail, tvInsuranceTotalMoney, tvIossFreight,
          tvMissInsuranceMoney, tvPackageChangeDeclareValue, tvPhone, tvPickUpTo, tvPiontHelp,
          tvPiontUseDec, tvRefresh, tvRemark, tvRisk, tvRouteFeature, tvSubmit, tvTax, tvTaxTip,
          tvTotalDec, tvTotalFee, tvTotalMoney, tvTyingGoodName, tvTyingGoodOriginalPrice,
          tvTyingGoodPrice, tvTyingGoodProperty, tvUsablePoint, tvWarehousStorageFee, vCloseValid);
    }
    // Runs only after a break from the block. getResourceName turns the numeric ID into its full
    // name of the form package:type/entry, for example one ending in id/ck_rule, which is easier
    // to match to the layout than the number; it throws Resources.NotFoundException instead if the
    // ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name. Throwing rather than returning null keeps
    // the @NonNull return type true; since lookups stop at the first miss, a layout missing
    // several IDs reports them one per run, in the order they are checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
