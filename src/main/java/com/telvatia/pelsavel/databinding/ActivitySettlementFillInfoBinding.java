/*
 * Binds the views of the activity_settlement_fill_info layout to typed fields, so callers reach
 * each child view without making their own findViewById calls. A caller gets an instance from
 * inflate, which builds the view tree from the layout resource and passes its root to bind, or
 * from bind directly when the tree was inflated elsewhere. bind looks up every required child id
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. Only when all are found does it call the private constructor, which stores each view in a
 * final field. The instance holds no other state, and getRoot returns the root LinearLayout that
 * the rest of the tree hangs from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.warehouse.SettlementGoodsDataView;
import com.telvatia.pelsavel.ui.views.warehouse.SettlementSelectedRouteDetailView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements ViewBinding, whose contract is getRoot; every other public member is a final view
 * reference. The only constructor is private and its single caller is bind, which rejects any null
 * lookup. So an instance exists only with every field set to a non-null view of its declared type.
 * No field is reassigned after construction, so an instance stays tied to one view tree, and
 * inflating the layout again yields a new binding rather than updating this one.
 */
public final class ActivitySettlementFillInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout, so the root element of the layout must be a LinearLayout or a subclass. Any
   * other root class fails that cast in bind before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First id that bind checks; if the layout lacks R.id.actionbar, the exception names it and no
   * later lookup is tried.
   */
  @NonNull
  public final CommonActionBar actionbar;

  /**
   * Typed as SwitchButton rather than CheckBox, so callers use the SwitchButton API for its
   * checked state. bind assigns its lookup into this type, and a view of another class under this
   * id fails with ClassCastException at that assignment instead of taking the missing-id path.
   */
  @NonNull
  public final SwitchButton checkboxPkgLostInsurance;

  /**
   * Spelled Insucrance to match the layout id ck_delay_of_insucrance that bind looks up. Renaming
   * the field alone leaves the lookup on the old id, and renaming the id in the layout without
   * changing bind breaks the R.id reference there.
   */
  @NonNull
  public final CheckBox ckDelayOfInsucrance;

  @NonNull
  public final CheckBox ckOriginalBoxTipNoMore;

  @NonNull
  public final CheckBox ckPrettyData;

  /**
   * One of three EditText fields, alongside editRemark and etInputEmail. The binding only holds
   * the references; reading, limiting or checking their text is left to the code that uses the
   * binding.
   */
  @NonNull
  public final EditText editInsurance;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgCountryTip;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final ImageView imgPickUpTo;

  @NonNull
  public final ImageView ivDeclareRemind;

  @NonNull
  public final ImageView ivPackgeIossOpenInfo;

  @NonNull
  public final ImageView ivReciveInfoTo;

  @NonNull
  public final LinearLayout linInsuranceOp;

  @NonNull
  public final LinearLayout linMissInsurance;

  @NonNull
  public final LinearLayout linOriginalBox;

  @NonNull
  public final LinearLayout linPaypalBillAddress;

  @NonNull
  public final LinearLayout linServiceFee;

  @NonNull
  public final LinearLayout linTax;

  @NonNull
  public final LinearLayout linThirdInsurance;

  @NonNull
  public final LinearLayout llContainViewstub;

  @NonNull
  public final LinearLayout llDeclareOpen;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final LinearLayout llIossFreight;

  @NonNull
  public final LinearLayout llPackageIossTax;

  /**
   * Two LoadingLayout instances are bound, this one under loading_layout and loadingLayoutAddress
   * under loading_layout_address. They are separate objects, so a change made to one does not
   * reach the other.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LoadingLayout loadingLayoutAddress;

  /**
   * The binding sets no adapter on this RecyclerView; until a caller does, it has no items to
   * show.
   */
  @NonNull
  public final RecyclerView recyclerViewInsurance;

  /**
   * The address-related containers, such as this one, relDefaultAddress and relEmptyAddress, are
   * all bound at once whether or not they are visible. The binding never changes visibility, so
   * which of them shows depends on the layout's initial attributes and on the caller.
   */
  @NonNull
  public final RelativeLayout relAddressNetError;

  @NonNull
  public final RelativeLayout relCountryTip;

  @NonNull
  public final RelativeLayout relCreateWaybill;

  @NonNull
  public final RelativeLayout relDeclareValue;

  @NonNull
  public final RelativeLayout relDefaultAddress;

  @NonNull
  public final RelativeLayout relDelayInsurance;

  @NonNull
  public final RelativeLayout relDelayOfInsuranceCk;

  /**
   * Declared as LinearLayout while the other rel-prefixed fields are RelativeLayout. The type here
   * must match the element in the layout, because bind assigns the looked-up view into a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout relEmptyAddress;

  @NonNull
  public final RelativeLayout relIncreaseService;

  @NonNull
  public final RelativeLayout relInputEmail;

  @NonNull
  public final RelativeLayout relInsuranceEdit;

  @NonNull
  public final RelativeLayout relParcelLostInsurance;

  @NonNull
  public final RelativeLayout relPrettyData;

  @NonNull
  public final RelativeLayout relReciveInfo;

  @NonNull
  public final RelativeLayout relStorageOut;

  @NonNull
  public final RelativeLayout rlPickUpTo;

  /**
   * Its resource id is R.id.routeView, in camel case, unlike the snake-case ids of every other
   * view here, so a search of the layout for a snake-case id will not find it.
   */
  @NonNull
  public final SettlementSelectedRouteDetailView routeView;

  @NonNull
  public final SettlementGoodsDataView settlementGoodsDataView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  /**
   * With checkboxPkgLostInsurance, one of the only two SwitchButton fields; the other toggles
   * (ckDelayOfInsucrance, ckOriginalBoxTipNoMore and ckPrettyData) are typed CheckBox.
   */
  @NonNull
  public final SwitchButton swWarehouseInOriginalBox;

  /**
   * Every field from here to the last one is typed PridalixTextView. Their declared order matches
   * both the constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final PridalixTextView tvAddress;

  @NonNull
  public final PridalixTextView tvButtonDiscount;

  @NonNull
  public final PridalixTextView tvConsignee;

  @NonNull
  public final PridalixTextView tvCountryTip;

  @NonNull
  public final PridalixTextView tvCreateWaybill;

  @NonNull
  public final PridalixTextView tvCreateWaybillNo;

  @NonNull
  public final PridalixTextView tvDeclareHinit;

  @NonNull
  public final PridalixTextView tvDeclareRang;

  @NonNull
  public final PridalixTextView tvDeclareTip;

  @NonNull
  public final PridalixTextView tvDeclareTipCurrency;

  @NonNull
  public final PridalixTextView tvDeclareValue;

  @NonNull
  public final PridalixTextView tvDelayOfInsurance;

  @NonNull
  public final PridalixTextView tvDelayOfInsuranceFee;

  @NonNull
  public final PridalixTextView tvDelayOfInsuranceTip;

  @NonNull
  public final PridalixTextView tvIncreaseServiceTip;

  @NonNull
  public final PridalixTextView tvInsuranceCancel;

  @NonNull
  public final PridalixTextView tvInsuranceFee;

  @NonNull
  public final PridalixTextView tvInsuranceRemind;

  @NonNull
  public final PridalixTextView tvInsuranceSubmit;

  @NonNull
  public final PridalixTextView tvInsuranceUpdate;

  @NonNull
  public final PridalixTextView tvIossFreight;

  @NonNull
  public final PridalixTextView tvIossValue;

  @NonNull
  public final PridalixTextView tvMissInsuranceEnterCurrencySymbol;

  @NonNull
  public final PridalixTextView tvMissInsuranceFormula;

  @NonNull
  public final PridalixTextView tvMissingPkgInsuranceTip;

  @NonNull
  public final PridalixTextView tvOriginalBoxConfirm;

  @NonNull
  public final PridalixTextView tvOut;

  @NonNull
  public final PridalixTextView tvPackageIossDec;

  @NonNull
  public final PridalixTextView tvPackageRemarksTitle;

  @NonNull
  public final PridalixTextView tvPaypalBillRemind;

  @NonNull
  public final PridalixTextView tvPhone;

  @NonNull
  public final PridalixTextView tvPickUpTo;

  @NonNull
  public final PridalixTextView tvReceiveName;

  @NonNull
  public final PridalixTextView tvReciveInfo;

  @NonNull
  public final PridalixTextView tvServiceFee;

  @NonNull
  public final PridalixTextView tvTariffTax;

  @NonNull
  public final PridalixTextView tvTax;

  @NonNull
  public final PridalixTextView tvTemp;

  /**
   * Last field and last constructor parameter. Adding a view to this binding means adding a field,
   * a constructor parameter, an assignment, a lookup in bind and an argument in bind's constructor
   * call, all kept in matching order.
   */
  @NonNull
  public final PridalixTextView tvWarehouseOutOriginalBox;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks cannot be skipped.
   * Many parameters share a type, so the compiler cannot catch two of them passed in the wrong
   * order. For example, swapping tvTax and tvTemp in the call at the end of bind would compile and
   * leave each field pointing at the other view. Keep this parameter list, the assignments below
   * and bind's argument list in the same order.
   */
  private ActivitySettlementFillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull SwitchButton checkboxPkgLostInsurance,
      @NonNull CheckBox ckDelayOfInsucrance, @NonNull CheckBox ckOriginalBoxTipNoMore,
      @NonNull CheckBox ckPrettyData, @NonNull EditText editInsurance, @NonNull EditText editRemark,
      @NonNull EditText etInputEmail, @NonNull ImageView imgAddress,
      @NonNull ImageView imgCountryTip, @NonNull ImageView imgGoto, @NonNull ImageView imgPickUpTo,
      @NonNull ImageView ivDeclareRemind, @NonNull ImageView ivPackgeIossOpenInfo,
      @NonNull ImageView ivReciveInfoTo, @NonNull LinearLayout linInsuranceOp,
      @NonNull LinearLayout linMissInsurance, @NonNull LinearLayout linOriginalBox,
      @NonNull LinearLayout linPaypalBillAddress, @NonNull LinearLayout linServiceFee,
      @NonNull LinearLayout linTax, @NonNull LinearLayout linThirdInsurance,
      @NonNull LinearLayout llContainViewstub, @NonNull LinearLayout llDeclareOpen,
      @NonNull LinearLayout llInputEmail, @NonNull LinearLayout llIossFreight,
      @NonNull LinearLayout llPackageIossTax, @NonNull LoadingLayout loadingLayout,
      @NonNull LoadingLayout loadingLayoutAddress,
      @NonNull RecyclerView recyclerViewInsurance, @NonNull RelativeLayout relAddressNetError,
      @NonNull RelativeLayout relCountryTip, @NonNull RelativeLayout relCreateWaybill,
      @NonNull RelativeLayout relDeclareValue, @NonNull RelativeLayout relDefaultAddress,
      @NonNull RelativeLayout relDelayInsurance, @NonNull RelativeLayout relDelayOfInsuranceCk,
      @NonNull LinearLayout relEmptyAddress, @NonNull RelativeLayout relIncreaseService,
      @NonNull RelativeLayout relInputEmail, @NonNull RelativeLayout relInsuranceEdit,
      @NonNull RelativeLayout relParcelLostInsurance, @NonNull RelativeLayout relPrettyData,
      @NonNull RelativeLayout relReciveInfo, @NonNull RelativeLayout relStorageOut,
      @NonNull RelativeLayout rlPickUpTo, @NonNull SettlementSelectedRouteDetailView routeView,
      @NonNull SettlementGoodsDataView settlementGoodsDataView,
      @NonNull StickyRestUserView stickyRestView,
      @NonNull SwitchButton swWarehouseInOriginalBox, @NonNull PridalixTextView tvAddress,
      @NonNull PridalixTextView tvButtonDiscount, @NonNull PridalixTextView tvConsignee,
      @NonNull PridalixTextView tvCountryTip, @NonNull PridalixTextView tvCreateWaybill,
      @NonNull PridalixTextView tvCreateWaybillNo, @NonNull PridalixTextView tvDeclareHinit,
      @NonNull PridalixTextView tvDeclareRang, @NonNull PridalixTextView tvDeclareTip,
      @NonNull PridalixTextView tvDeclareTipCurrency, @NonNull PridalixTextView tvDeclareValue,
      @NonNull PridalixTextView tvDelayOfInsurance, @NonNull PridalixTextView tvDelayOfInsuranceFee,
      @NonNull PridalixTextView tvDelayOfInsuranceTip,
      @NonNull PridalixTextView tvIncreaseServiceTip, @NonNull PridalixTextView tvInsuranceCancel,
      @NonNull PridalixTextView tvInsuranceFee, @NonNull PridalixTextView tvInsuranceRemind,
      @NonNull PridalixTextView tvInsuranceSubmit, @NonNull PridalixTextView tvInsuranceUpdate,
      @NonNull PridalixTextView tvIossFreight, @NonNull PridalixTextView tvIossValue,
      @NonNull PridalixTextView tvMissInsuranceEnterCurrencySymbol,
      @NonNull PridalixTextView tvMissInsuranceFormula,
      @NonNull PridalixTextView tvMissingPkgInsuranceTip,
      @NonNull PridalixTextView tvOriginalBoxConfirm, @NonNull PridalixTextView tvOut,
      @NonNull PridalixTextView tvPackageIossDec, @NonNull PridalixTextView tvPackageRemarksTitle,
      @NonNull PridalixTextView tvPaypalBillRemind, @NonNull PridalixTextView tvPhone,
      @NonNull PridalixTextView tvPickUpTo, @NonNull PridalixTextView tvReceiveName,
      @NonNull PridalixTextView tvReciveInfo, @NonNull PridalixTextView tvServiceFee,
      @NonNull PridalixTextView tvTariffTax, @NonNull PridalixTextView tvTax,
      @NonNull PridalixTextView tvTemp, @NonNull PridalixTextView tvWarehouseOutOriginalBox) {
    // The constructor only assigns and does no checking of its own. It relies on bind having
    // rejected nulls, since the @NonNull annotations on the parameters are not enforced at run
    // time.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.checkboxPkgLostInsurance = checkboxPkgLostInsurance;
    this.ckDelayOfInsucrance = ckDelayOfInsucrance;
    this.ckOriginalBoxTipNoMore = ckOriginalBoxTipNoMore;
    this.ckPrettyData = ckPrettyData;
    this.editInsurance = editInsurance;
    this.editRemark = editRemark;
    this.etInputEmail = etInputEmail;
    this.imgAddress = imgAddress;
    this.imgCountryTip = imgCountryTip;
    this.imgGoto = imgGoto;
    this.imgPickUpTo = imgPickUpTo;
    this.ivDeclareRemind = ivDeclareRemind;
    this.ivPackgeIossOpenInfo = ivPackgeIossOpenInfo;
    this.ivReciveInfoTo = ivReciveInfoTo;
    this.linInsuranceOp = linInsuranceOp;
    this.linMissInsurance = linMissInsurance;
    this.linOriginalBox = linOriginalBox;
    this.linPaypalBillAddress = linPaypalBillAddress;
    this.linServiceFee = linServiceFee;
    this.linTax = linTax;
    this.linThirdInsurance = linThirdInsurance;
    this.llContainViewstub = llContainViewstub;
    this.llDeclareOpen = llDeclareOpen;
    this.llInputEmail = llInputEmail;
    this.llIossFreight = llIossFreight;
    this.llPackageIossTax = llPackageIossTax;
    this.loadingLayout = loadingLayout;
    this.loadingLayoutAddress = loadingLayoutAddress;
    this.recyclerViewInsurance = recyclerViewInsurance;
    this.relAddressNetError = relAddressNetError;
    this.relCountryTip = relCountryTip;
    this.relCreateWaybill = relCreateWaybill;
    this.relDeclareValue = relDeclareValue;
    this.relDefaultAddress = relDefaultAddress;
    this.relDelayInsurance = relDelayInsurance;
    this.relDelayOfInsuranceCk = relDelayOfInsuranceCk;
    this.relEmptyAddress = relEmptyAddress;
    this.relIncreaseService = relIncreaseService;
    this.relInputEmail = relInputEmail;
    this.relInsuranceEdit = relInsuranceEdit;
    this.relParcelLostInsurance = relParcelLostInsurance;
    this.relPrettyData = relPrettyData;
    this.relReciveInfo = relReciveInfo;
    this.relStorageOut = relStorageOut;
    this.rlPickUpTo = rlPickUpTo;
    this.routeView = routeView;
    this.settlementGoodsDataView = settlementGoodsDataView;
    this.stickyRestView = stickyRestView;
    this.swWarehouseInOriginalBox = swWarehouseInOriginalBox;
    this.tvAddress = tvAddress;
    this.tvButtonDiscount = tvButtonDiscount;
    this.tvConsignee = tvConsignee;
    this.tvCountryTip = tvCountryTip;
    this.tvCreateWaybill = tvCreateWaybill;
    this.tvCreateWaybillNo = tvCreateWaybillNo;
    this.tvDeclareHinit = tvDeclareHinit;
    this.tvDeclareRang = tvDeclareRang;
    this.tvDeclareTip = tvDeclareTip;
    this.tvDeclareTipCurrency = tvDeclareTipCurrency;
    this.tvDeclareValue = tvDeclareValue;
    this.tvDelayOfInsurance = tvDelayOfInsurance;
    this.tvDelayOfInsuranceFee = tvDelayOfInsuranceFee;
    this.tvDelayOfInsuranceTip = tvDelayOfInsuranceTip;
    this.tvIncreaseServiceTip = tvIncreaseServiceTip;
    this.tvInsuranceCancel = tvInsuranceCancel;
    this.tvInsuranceFee = tvInsuranceFee;
    this.tvInsuranceRemind = tvInsuranceRemind;
    this.tvInsuranceSubmit = tvInsuranceSubmit;
    this.tvInsuranceUpdate = tvInsuranceUpdate;
    this.tvIossFreight = tvIossFreight;
    this.tvIossValue = tvIossValue;
    this.tvMissInsuranceEnterCurrencySymbol = tvMissInsuranceEnterCurrencySymbol;
    this.tvMissInsuranceFormula = tvMissInsuranceFormula;
    this.tvMissingPkgInsuranceTip = tvMissingPkgInsuranceTip;
    this.tvOriginalBoxConfirm = tvOriginalBoxConfirm;
    this.tvOut = tvOut;
    this.tvPackageIossDec = tvPackageIossDec;
    this.tvPackageRemarksTitle = tvPackageRemarksTitle;
    this.tvPaypalBillRemind = tvPaypalBillRemind;
    this.tvPhone = tvPhone;
    this.tvPickUpTo = tvPickUpTo;
    this.tvReceiveName = tvReceiveName;
    this.tvReciveInfo = tvReciveInfo;
    this.tvServiceFee = tvServiceFee;
    this.tvTariffTax = tvTariffTax;
    this.tvTax = tvTax;
    this.tvTemp = tvTemp;
    // Last assignment; once the constructor returns, no method in this class writes any field
    // again.
    this.tvWarehouseOutOriginalBox = tvWarehouseOutOriginalBox;
  }

  /**
   * Returns the stored root with no lookup, so repeated calls are cheap and always yield the same
   * LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, the inflater does not turn the root
   * element's layout_ attributes into LayoutParams, so the returned root carries none until it is
   * added to a container.
   */
  @NonNull
  public static ActivitySettlementFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly. When parent is given but attachToParent is false, parent still
   * lets the inflater build LayoutParams for the root, and the view is left detached for the
   * caller to add.
   */
  @NonNull
  public static ActivitySettlementFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag. With true, the inflater would return
    // the parent instead of the new root, and bind needs the root itself. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_settlement_fill_info, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater built against parent, so the root keeps the
      // size attributes written in the layout.
      parent.addView(root);
    }
    // If bind throws here after the attach above, the root stays added to parent; the exception
    // does not undo addView.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView and fails fast. The first id with no matching view
   * ends the search, and its resource name goes into the thrown NullPointerException. rootView
   * must be a LinearLayout that holds every id below. inflate calls this after building the tree,
   * and a caller may also pass a tree inflated elsewhere.
   */
  @NonNull
  public static ActivitySettlementFillInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id being
    // looked up when the search failed. Each step assigns it before its lookup, never after.
    int id;
    // A labeled block, not a loop. break missingId jumps past the closing brace to the error path,
    // while a full run ends at the return inside, so the code after the block runs only when some
    // view was not found. The label shares its name with the String declared after the block; Java
    // allows this because labels and local variables are in separate namespaces.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById returns null when no view with this id is found under rootView, and
      // every check in this block tests for that. Its result is generic, so assigning it to
      // CommonActionBar inserts a cast. A view of another class under R.id.actionbar would throw
      // ClassCastException here rather than take the missing-id path.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.checkbox_pkg_lost_insurance;
      SwitchButton checkboxPkgLostInsurance = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPkgLostInsurance == null) {
        break missingId;
      }

      id = R.id.ck_delay_of_insucrance;
      CheckBox ckDelayOfInsucrance = ViewBindings.findChildViewById(rootView, id);
      if (ckDelayOfInsucrance == null) {
        break missingId;
      }

      id = R.id.ck_original_box_tip_no_more;
      CheckBox ckOriginalBoxTipNoMore = ViewBindings.findChildViewById(rootView, id);
      if (ckOriginalBoxTipNoMore == null) {
        break missingId;
      }

      id = R.id.ck_pretty_data;
      CheckBox ckPrettyData = ViewBindings.findChildViewById(rootView, id);
      if (ckPrettyData == null) {
        break missingId;
      }

      id = R.id.edit_insurance;
      EditText editInsurance = ViewBindings.findChildViewById(rootView, id);
      if (editInsurance == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.et_input_email;
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_country_tip;
      ImageView imgCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryTip == null) {
        break missingId;
      }

      id = R.id.img_goto;
      ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGoto == null) {
        break missingId;
      }

      id = R.id.img_pick_up_to;
      ImageView imgPickUpTo = ViewBindings.findChildViewById(rootView, id);
      if (imgPickUpTo == null) {
        break missingId;
      }

      id = R.id.iv_declare_remind;
      ImageView ivDeclareRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclareRemind == null) {
        break missingId;
      }

      id = R.id.iv_packge_ioss_open_info;
      ImageView ivPackgeIossOpenInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackgeIossOpenInfo == null) {
        break missingId;
      }

      id = R.id.iv_recive_info_to;
      ImageView ivReciveInfoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivReciveInfoTo == null) {
        break missingId;
      }

      id = R.id.lin_insurance_op;
      LinearLayout linInsuranceOp = ViewBindings.findChildViewById(rootView, id);
      if (linInsuranceOp == null) {
        break missingId;
      }

      id = R.id.lin_miss_insurance;
      LinearLayout linMissInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linMissInsurance == null) {
        break missingId;
      }

      id = R.id.lin_original_box;
      LinearLayout linOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (linOriginalBox == null) {
        break missingId;
      }

      id = R.id.lin_paypal_bill_address;
      LinearLayout linPaypalBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalBillAddress == null) {
        break missingId;
      }

      id = R.id.lin_service_fee;
      LinearLayout linServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (linServiceFee == null) {
        break missingId;
      }

      id = R.id.lin_tax;
      LinearLayout linTax = ViewBindings.findChildViewById(rootView, id);
      if (linTax == null) {
        break missingId;
      }

      id = R.id.lin_third_insurance;
      LinearLayout linThirdInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linThirdInsurance == null) {
        break missingId;
      }

      id = R.id.ll_contain_viewstub;
      LinearLayout llContainViewstub = ViewBindings.findChildViewById(rootView, id);
      if (llContainViewstub == null) {
        break missingId;
      }

      id = R.id.ll_declare_open;
      LinearLayout llDeclareOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareOpen == null) {
        break missingId;
      }

      id = R.id.ll_input_email;
      LinearLayout llInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmail == null) {
        break missingId;
      }

      id = R.id.ll_ioss_freight;
      LinearLayout llIossFreight = ViewBindings.findChildViewById(rootView, id);
      if (llIossFreight == null) {
        break missingId;
      }

      id = R.id.ll_package_ioss_tax;
      LinearLayout llPackageIossTax = ViewBindings.findChildViewById(rootView, id);
      if (llPackageIossTax == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout_address;
      LoadingLayout loadingLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view_insurance;
      RecyclerView recyclerViewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsurance == null) {
        break missingId;
      }

      id = R.id.rel_address_net_error;
      RelativeLayout relAddressNetError = ViewBindings.findChildViewById(rootView, id);
      if (relAddressNetError == null) {
        break missingId;
      }

      id = R.id.rel_country_tip;
      RelativeLayout relCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (relCountryTip == null) {
        break missingId;
      }

      id = R.id.rel_create_waybill;
      RelativeLayout relCreateWaybill = ViewBindings.findChildViewById(rootView, id);
      if (relCreateWaybill == null) {
        break missingId;
      }

      id = R.id.rel_declare_value;
      RelativeLayout relDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (relDeclareValue == null) {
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

      id = R.id.rel_delay_of_insurance_ck;
      RelativeLayout relDelayOfInsuranceCk = ViewBindings.findChildViewById(rootView, id);
      if (relDelayOfInsuranceCk == null) {
        break missingId;
      }

      // The only lookup under a rel_ id that assigns into LinearLayout. If the layout changes this
      // element to RelativeLayout, the assignment fails with ClassCastException instead of a
      // missing-id error.
      id = R.id.rel_empty_address;
      LinearLayout relEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (relEmptyAddress == null) {
        break missingId;
      }

      id = R.id.rel_increase_service;
      RelativeLayout relIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (relIncreaseService == null) {
        break missingId;
      }

      id = R.id.rel_input_email;
      RelativeLayout relInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (relInputEmail == null) {
        break missingId;
      }

      id = R.id.rel_insurance_edit;
      RelativeLayout relInsuranceEdit = ViewBindings.findChildViewById(rootView, id);
      if (relInsuranceEdit == null) {
        break missingId;
      }

      id = R.id.rel_parcel_lost_insurance;
      RelativeLayout relParcelLostInsurance = ViewBindings.findChildViewById(rootView, id);
      if (relParcelLostInsurance == null) {
        break missingId;
      }

      id = R.id.rel_pretty_data;
      RelativeLayout relPrettyData = ViewBindings.findChildViewById(rootView, id);
      if (relPrettyData == null) {
        break missingId;
      }

      id = R.id.rel_recive_info;
      RelativeLayout relReciveInfo = ViewBindings.findChildViewById(rootView, id);
      if (relReciveInfo == null) {
        break missingId;
      }

      id = R.id.rel_storage_out;
      RelativeLayout relStorageOut = ViewBindings.findChildViewById(rootView, id);
      if (relStorageOut == null) {
        break missingId;
      }

      id = R.id.rl_pick_up_to;
      RelativeLayout rlPickUpTo = ViewBindings.findChildViewById(rootView, id);
      if (rlPickUpTo == null) {
        break missingId;
      }

      // Refers to R.id.routeView by its camel-case name. Renaming the view's id in the layout
      // would remove this constant and stop the file compiling, rather than fail at run time.
      id = R.id.routeView;
      SettlementSelectedRouteDetailView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.settlement_goods_data_view;
      SettlementGoodsDataView settlementGoodsDataView = ViewBindings.findChildViewById(rootView, id);
      if (settlementGoodsDataView == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.sw_warehouse_in_original_box;
      SwitchButton swWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (swWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PridalixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_button_discount;
      PridalixTextView tvButtonDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDiscount == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      PridalixTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_country_tip;
      PridalixTextView tvCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTip == null) {
        break missingId;
      }

      id = R.id.tv_create_waybill;
      PridalixTextView tvCreateWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWaybill == null) {
        break missingId;
      }

      id = R.id.tv_create_waybill_no;
      PridalixTextView tvCreateWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_declare_hinit;
      PridalixTextView tvDeclareHinit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareHinit == null) {
        break missingId;
      }

      id = R.id.tv_declare_rang;
      PridalixTextView tvDeclareRang = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareRang == null) {
        break missingId;
      }

      id = R.id.tv_declare_tip;
      PridalixTextView tvDeclareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTip == null) {
        break missingId;
      }

      id = R.id.tv_declare_tip_currency;
      PridalixTextView tvDeclareTipCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTipCurrency == null) {
        break missingId;
      }

      id = R.id.tv_declare_value;
      PridalixTextView tvDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValue == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance;
      PridalixTextView tvDelayOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsurance == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance_fee;
      PridalixTextView tvDelayOfInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance_tip;
      PridalixTextView tvDelayOfInsuranceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsuranceTip == null) {
        break missingId;
      }

      id = R.id.tv_increase_service_tip;
      PridalixTextView tvIncreaseServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_insurance_cancel;
      PridalixTextView tvInsuranceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCancel == null) {
        break missingId;
      }

      id = R.id.tv_insurance_fee;
      PridalixTextView tvInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tv_insurance_remind;
      PridalixTextView tvInsuranceRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRemind == null) {
        break missingId;
      }

      id = R.id.tv_insurance_submit;
      PridalixTextView tvInsuranceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubmit == null) {
        break missingId;
      }

      id = R.id.tv_insurance_update;
      PridalixTextView tvInsuranceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ioss_freight;
      PridalixTextView tvIossFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvIossFreight == null) {
        break missingId;
      }

      id = R.id.tv_ioss_value;
      PridalixTextView tvIossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIossValue == null) {
        break missingId;
      }

      id = R.id.tv_miss_insurance_enter_currency_symbol;
      PridalixTextView tvMissInsuranceEnterCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInsuranceEnterCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_miss_insurance_formula;
      PridalixTextView tvMissInsuranceFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInsuranceFormula == null) {
        break missingId;
      }

      id = R.id.tv_missing_pkg_insurance_tip;
      PridalixTextView tvMissingPkgInsuranceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingPkgInsuranceTip == null) {
        break missingId;
      }

      id = R.id.tv_original_box_confirm;
      PridalixTextView tvOriginalBoxConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBoxConfirm == null) {
        break missingId;
      }

      id = R.id.tv_out;
      PridalixTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_package_ioss_dec;
      PridalixTextView tvPackageIossDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageIossDec == null) {
        break missingId;
      }

      id = R.id.tv_package_remarks_title;
      PridalixTextView tvPackageRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_paypal_bill_remind;
      PridalixTextView tvPaypalBillRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalBillRemind == null) {
        break missingId;
      }

      // Example of the failure path: if the layout had no view with id tv_phone, every lookup
      // before this one would succeed. id would be set to R.id.tv_phone, this check would break
      // out of the block, and the exception message would end with the name of tv_phone in
      // getResourceName's package:type/entry form.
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

      id = R.id.tv_receive_name;
      PridalixTextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_recive_info;
      PridalixTextView tvReciveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReciveInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      PridalixTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_tariff_tax;
      PridalixTextView tvTariffTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTax == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      PridalixTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      PridalixTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_out_original_box;
      PridalixTextView tvWarehouseOutOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseOutOriginalBox == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout has not been checked before this point, so a root of another class throws
      // ClassCastException here even though all children were found. The arguments must stay in
      // the same order as the constructor parameters.
      return new ActivitySettlementFillInfoBinding((LinearLayout) rootView, actionbar,
          checkboxPkgLostInsurance, ckDelayOfInsucrance, ckOriginalBoxTipNoMore, ckPrettyData,
          editInsurance, editRemark, etInputEmail, imgAddress, imgCountryTip, imgGoto, imgPickUpTo,
          ivDeclareRemind, ivPackgeIossOpenInfo, ivReciveInfoTo, linInsuranceOp, linMissInsurance,
          linOriginalBox, linPaypalBillAddress, linServiceFee, linTax, linThirdInsurance,
          llContainViewstub, llDeclareOpen, llInputEmail, llIossFreight, llPackageIossTax,
          loadingLayout, loadingLayoutAddress, recyclerViewInsurance, relAddressNetError,
          relCountryTip, relCreateWaybill, relDeclareValue, relDefaultAddress, relDelayInsurance,
          relDelayOfInsuranceCk, relEmptyAddress, relIncreaseService, relInputEmail,
          relInsuranceEdit, relParcelLostInsurance, relPrettyData, relReciveInfo, relStorageOut,
          rlPickUpTo, routeView, settlementGoodsDataView, stickyRestView, swWarehouseInOriginalBox,
          tvAddress, tvButtonDiscount, tvConsignee, tvCountryTip, tvCreateWaybill, tvCreateWaybillNo,
          tvDeclareHinit, tvDeclareRang, tvDeclareTip, tvDeclareTipCurrency, tvDeclareValue,
          tvDelayOfInsurance, tvDelayOfInsuranceFee, tvDelayOfInsuranceTip, tvIncreaseServiceTip,
          tvInsuranceCancel, tvInsuranceFee, tvInsuranceRemind, tvInsuranceSubmit, tvInsuranceUpdate,
          tvIossFreight, tvIossValue, tvMissInsuranceEnterCurrencySymbol, tvMissInsuranceFormula,
          tvMissingPkgInsuranceTip, tvOriginalBoxConfirm, tvOut, tvPackageIossDec,
          tvPackageRemarksTitle, tvPaypalBillRemind, tvPhone, tvPickUpTo, tvReceiveName, tvReciveInfo,
          tvServiceFee, tvTariffTax, tvTax, tvTemp, tvWarehouseOutOriginalBox);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns the
    // integer id into its readable resource name. It throws Resources.NotFoundException if
    // rootView's resources do not know the id, and that exception would replace the message built
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced. A caller that catches it
    // cannot tell a missing view from an ordinary null access by exception type alone; only the
    // message text, which starts with the fixed prefix, tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
