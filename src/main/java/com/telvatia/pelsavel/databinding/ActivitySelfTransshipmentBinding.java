/*
 * Binds the views of the activity_self_transshipment layout to typed final fields through an
 * inflate-then-bind path. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves forty required children by id in a fixed order and leaves a labeled block at
 * the first one absent, so that its resource name can be reported in a NullPointerException. The
 * root is never looked up by id; it is the passed view cast to RelativeLayout. It is stored twice,
 * once privately for getRoot and once in the public rootView field, and both hold the same object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.MoveCloseKeyBordScrollView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * The constructor is private, so every instance comes from bind. Once an instance exists, each of
 * the forty looked-up fields and both root fields hold non-null views.
 */
public final class ActivitySelfTransshipmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which bind fills with the very same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final CheckBox ckNoMoreTip;

  @NonNull
  public final PridalixTextView footerSelfTransshipmentCheckRules;

  @NonNull
  public final CheckBox footerSelfTransshipmentCommitCheckbox;

  @NonNull
  public final LinearLayout footerSelfTransshipmentListLinAdd;

  @NonNull
  public final SwitchButton footerSelfTransshipmentListSwitchKaixiang;

  @NonNull
  public final SwitchButton footerSelfTransshipmentListSwitchQuchu;

  @NonNull
  public final PridalixTextView footerSelfTransshipmentListTextCommit;

  @NonNull
  public final LinearLayout linExamineGoods;

  @NonNull
  public final LinearLayout linFirstUse;

  @NonNull
  public final LinearLayout linOriginalBox;

  @NonNull
  public final LinearLayout linRule;

  @NonNull
  public final RelativeLayout relChooseDesCountry;

  @NonNull
  public final RelativeLayout relChooseStorage;

  @NonNull
  public final RelativeLayout relIsOpenGoodsAndPhoto;

  @NonNull
  public final RelativeLayout relTip;

  @NonNull
  public final RelativeLayout relWarehouseInOriginalBox;

  /**
   * Public handle to the root, identical to rootView_ and to what getRoot returns; it comes from
   * the cast in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MoveCloseKeyBordScrollView scrollView;

  @NonNull
  public final LinearLayout selfTransshipmentLinContainer;

  @NonNull
  public final SwitchButton swWarehouseInOriginalBox;

  @NonNull
  public final SwitchButton switchCheckContraband;

  @NonNull
  public final PridalixTextView tvCheckContrabandTip;

  @NonNull
  public final PridalixTextView tvCheckPackageTips;

  @NonNull
  public final PridalixTextView tvCheckPkgHintTip;

  /**
   * Unlike most text fields here, this one is typed as a plain TextView, so the layout element
   * with this id only has to be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvCheckWarehouseAddress;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvCountry;

  @NonNull
  public final PridalixTextView tvHkWarehouseRemind;

  @NonNull
  public final PridalixTextView tvOriginalBoxTakeAttention;

  @NonNull
  public final PridalixTextView tvRemindContent3;

  @NonNull
  public final PridalixTextView tvSendToStorageTips;

  @NonNull
  public final PridalixTextView tvStorage;

  @NonNull
  public final PridalixTextView tvTakeOutInvoice;

  @NonNull
  public final PridalixTextView tvTakeOutInvoiceTip;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final PridalixTextView tvWarehouseInOriginalBox;

  @NonNull
  public final PridalixTextView tvWarehouseInOriginalBoxRemind;

  @NonNull
  public final PridalixTextView tvYesOrNo;

  @NonNull
  public final TextView tvZyGuide;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order must match the argument list built in bind exactly. Many parameters share
   * a type, such as the PridalixTextView and SwitchButton runs, so swapping two of them would
   * still compile but bind the wrong views to the fields. rootView_ and rootView arrive as the
   * same object.
   */
  private ActivitySelfTransshipmentBinding(@NonNull RelativeLayout rootView_,
      @NonNull CommonActionBar actionbar, @NonNull CheckBox ckNoMoreTip,
      @NonNull PridalixTextView footerSelfTransshipmentCheckRules,
      @NonNull CheckBox footerSelfTransshipmentCommitCheckbox,
      @NonNull LinearLayout footerSelfTransshipmentListLinAdd,
      @NonNull SwitchButton footerSelfTransshipmentListSwitchKaixiang,
      @NonNull SwitchButton footerSelfTransshipmentListSwitchQuchu,
      @NonNull PridalixTextView footerSelfTransshipmentListTextCommit,
      @NonNull LinearLayout linExamineGoods, @NonNull LinearLayout linFirstUse,
      @NonNull LinearLayout linOriginalBox, @NonNull LinearLayout linRule,
      @NonNull RelativeLayout relChooseDesCountry, @NonNull RelativeLayout relChooseStorage,
      @NonNull RelativeLayout relIsOpenGoodsAndPhoto, @NonNull RelativeLayout relTip,
      @NonNull RelativeLayout relWarehouseInOriginalBox, @NonNull RelativeLayout rootView,
      @NonNull MoveCloseKeyBordScrollView scrollView,
      @NonNull LinearLayout selfTransshipmentLinContainer,
      @NonNull SwitchButton swWarehouseInOriginalBox, @NonNull SwitchButton switchCheckContraband,
      @NonNull PridalixTextView tvCheckContrabandTip,
      @NonNull PridalixTextView tvCheckPackageTips,
      @NonNull PridalixTextView tvCheckPkgHintTip, @NonNull TextView tvCheckWarehouseAddress,
      @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvCountry,
      @NonNull PridalixTextView tvHkWarehouseRemind,
      @NonNull PridalixTextView tvOriginalBoxTakeAttention,
      @NonNull PridalixTextView tvRemindContent3,
      @NonNull PridalixTextView tvSendToStorageTips, @NonNull PridalixTextView tvStorage,
      @NonNull PridalixTextView tvTakeOutInvoice,
      @NonNull PridalixTextView tvTakeOutInvoiceTip, @NonNull PridalixTextView tvTip,
      @NonNull PridalixTextView tvWarehouseInOriginalBox,
      @NonNull PridalixTextView tvWarehouseInOriginalBoxRemind,
      @NonNull PridalixTextView tvYesOrNo, @NonNull TextView tvZyGuide, @NonNull View view) {
    // Plain assignments in parameter order; nothing is checked here because bind has already
    // rejected every null.
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.ckNoMoreTip = ckNoMoreTip;
    this.footerSelfTransshipmentCheckRules = footerSelfTransshipmentCheckRules;
    this.footerSelfTransshipmentCommitCheckbox = footerSelfTransshipmentCommitCheckbox;
    this.footerSelfTransshipmentListLinAdd = footerSelfTransshipmentListLinAdd;
    this.footerSelfTransshipmentListSwitchKaixiang = footerSelfTransshipmentListSwitchKaixiang;
    this.footerSelfTransshipmentListSwitchQuchu = footerSelfTransshipmentListSwitchQuchu;
    this.footerSelfTransshipmentListTextCommit = footerSelfTransshipmentListTextCommit;
    this.linExamineGoods = linExamineGoods;
    this.linFirstUse = linFirstUse;
    this.linOriginalBox = linOriginalBox;
    this.linRule = linRule;
    this.relChooseDesCountry = relChooseDesCountry;
    this.relChooseStorage = relChooseStorage;
    this.relIsOpenGoodsAndPhoto = relIsOpenGoodsAndPhoto;
    this.relTip = relTip;
    this.relWarehouseInOriginalBox = relWarehouseInOriginalBox;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.selfTransshipmentLinContainer = selfTransshipmentLinContainer;
    this.swWarehouseInOriginalBox = swWarehouseInOriginalBox;
    this.switchCheckContraband = switchCheckContraband;
    this.tvCheckContrabandTip = tvCheckContrabandTip;
    this.tvCheckPackageTips = tvCheckPackageTips;
    this.tvCheckPkgHintTip = tvCheckPkgHintTip;
    this.tvCheckWarehouseAddress = tvCheckWarehouseAddress;
    this.tvConfirm = tvConfirm;
    this.tvCountry = tvCountry;
    this.tvHkWarehouseRemind = tvHkWarehouseRemind;
    this.tvOriginalBoxTakeAttention = tvOriginalBoxTakeAttention;
    this.tvRemindContent3 = tvRemindContent3;
    this.tvSendToStorageTips = tvSendToStorageTips;
    this.tvStorage = tvStorage;
    this.tvTakeOutInvoice = tvTakeOutInvoice;
    this.tvTakeOutInvoiceTip = tvTakeOutInvoiceTip;
    this.tvTip = tvTip;
    this.tvWarehouseInOriginalBox = tvWarehouseInOriginalBox;
    this.tvWarehouseInOriginalBoxRemind = tvWarehouseInOriginalBoxRemind;
    this.tvYesOrNo = tvYesOrNo;
    this.tvZyGuide = tvZyGuide;
    this.view = view;
  }

  /**
   * Returns the private root, the same instance that the public rootView field holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySelfTransshipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTransshipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by hand below with addView, which needs a
    // non-null parent whenever attachToParent is true. Supplying a parent still lets the inflater
    // give the root that container's layout params.
    View root = inflater.inflate(R.layout.activity_self_transshipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout missing any required id fails
    // here with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Expects the root of an activity_self_transshipment tree, or any RelativeLayout holding all
   * forty ids with views of compatible classes.
   */
  @NonNull
  public static ActivitySelfTransshipmentBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after any break it names the view that was absent.
    int id;
    // The first null lookup leaves this block and skips every later lookup, so the order below
    // decides which id is reported. For example, if both lin_rule and tv_tip are absent, lin_rule
    // is checked first and is the only name in the exception.
    missingId: {
      // Each result is cast to its declared type on assignment, so a view with the right id but
      // the wrong class raises ClassCastException rather than the missing-view exception.
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.ck_no_more_tip;
      CheckBox ckNoMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (ckNoMoreTip == null) {
        break missingId;
      }

      id = R.id.footer_self_transshipment_check_rules;
      PridalixTextView footerSelfTransshipmentCheckRules = ViewBindings.findChildViewById(rootView, id);
      if (footerSelfTransshipmentCheckRules == null) {
        break missingId;
      }

      id = R.id.footer_self_transshipment_commit_checkbox;
      CheckBox footerSelfTransshipmentCommitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (footerSelfTransshipmentCommitCheckbox == null) {
        break missingId;
      }

      id = R.id.footer_self_transshipment_list_lin_add;
      LinearLayout footerSelfTransshipmentListLinAdd = ViewBindings.findChildViewById(rootView, id);
      if (footerSelfTransshipmentListLinAdd == null) {
        break missingId;
      }

      id = R.id.footer_self_transshipment_list_switch_kaixiang;
      SwitchButton footerSelfTransshipmentListSwitchKaixiang = ViewBindings.findChildViewById(rootView, id);
      if (footerSelfTransshipmentListSwitchKaixiang == null) {
        break missingId;
      }

      id = R.id.footer_self_transshipment_list_switch_quchu;
      SwitchButton footerSelfTransshipmentListSwitchQuchu = ViewBindings.findChildViewById(rootView, id);
      if (footerSelfTransshipmentListSwitchQuchu == null) {
        break missingId;
      }

      id = R.id.footer_self_transshipment_list_text_commit;
      PridalixTextView footerSelfTransshipmentListTextCommit = ViewBindings.findChildViewById(rootView, id);
      if (footerSelfTransshipmentListTextCommit == null) {
        break missingId;
      }

      id = R.id.lin_examine_goods;
      LinearLayout linExamineGoods = ViewBindings.findChildViewById(rootView, id);
      if (linExamineGoods == null) {
        break missingId;
      }

      id = R.id.lin_first_use;
      LinearLayout linFirstUse = ViewBindings.findChildViewById(rootView, id);
      if (linFirstUse == null) {
        break missingId;
      }

      id = R.id.lin_original_box;
      LinearLayout linOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (linOriginalBox == null) {
        break missingId;
      }

      id = R.id.lin_rule;
      LinearLayout linRule = ViewBindings.findChildViewById(rootView, id);
      if (linRule == null) {
        break missingId;
      }

      id = R.id.rel_choose_des_country;
      RelativeLayout relChooseDesCountry = ViewBindings.findChildViewById(rootView, id);
      if (relChooseDesCountry == null) {
        break missingId;
      }

      id = R.id.rel_choose_storage;
      RelativeLayout relChooseStorage = ViewBindings.findChildViewById(rootView, id);
      if (relChooseStorage == null) {
        break missingId;
      }

      id = R.id.rel_is_open_goods_and_photo;
      RelativeLayout relIsOpenGoodsAndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (relIsOpenGoodsAndPhoto == null) {
        break missingId;
      }

      id = R.id.rel_tip;
      RelativeLayout relTip = ViewBindings.findChildViewById(rootView, id);
      if (relTip == null) {
        break missingId;
      }

      id = R.id.rel_warehouse_in_original_box;
      RelativeLayout relWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (relWarehouseInOriginalBox == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a RelativeLayout fails
      // here with ClassCastException once the seventeen children before this point are found, and
      // scroll_view and the later ids are never checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // The scroll view is typed as the library's MoveCloseKeyBordScrollView, so the layout
      // element must be that class or a subclass for the assignment to succeed.
      id = R.id.scroll_view;
      MoveCloseKeyBordScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.self_transshipment_lin_container;
      LinearLayout selfTransshipmentLinContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfTransshipmentLinContainer == null) {
        break missingId;
      }

      id = R.id.sw_warehouse_in_original_box;
      SwitchButton swWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (swWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.switch_check_contraband;
      SwitchButton switchCheckContraband = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckContraband == null) {
        break missingId;
      }

      id = R.id.tv_check_contraband_tip;
      PridalixTextView tvCheckContrabandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContrabandTip == null) {
        break missingId;
      }

      id = R.id.tv_check_package_tips;
      PridalixTextView tvCheckPackageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPackageTips == null) {
        break missingId;
      }

      id = R.id.tv_check_pkg_hint_tip;
      PridalixTextView tvCheckPkgHintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPkgHintTip == null) {
        break missingId;
      }

      id = R.id.tv_check_warehouse_address;
      TextView tvCheckWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country;
      PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_hk_warehouse_remind;
      PridalixTextView tvHkWarehouseRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvHkWarehouseRemind == null) {
        break missingId;
      }

      id = R.id.tv_original_box_take_attention;
      PridalixTextView tvOriginalBoxTakeAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBoxTakeAttention == null) {
        break missingId;
      }

      id = R.id.tv_remind_content3;
      PridalixTextView tvRemindContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent3 == null) {
        break missingId;
      }

      id = R.id.tv_send_to_storage_tips;
      PridalixTextView tvSendToStorageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToStorageTips == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      PridalixTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_take_out_invoice;
      PridalixTextView tvTakeOutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutInvoice == null) {
        break missingId;
      }

      id = R.id.tv_take_out_invoice_tip;
      PridalixTextView tvTakeOutInvoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutInvoiceTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_in_original_box;
      PridalixTextView tvWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_in_original_box_remind;
      PridalixTextView tvWarehouseInOriginalBoxRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseInOriginalBoxRemind == null) {
        break missingId;
      }

      id = R.id.tv_yes_or_no;
      PridalixTextView tvYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOrNo == null) {
        break missingId;
      }

      id = R.id.tv_zy_guide;
      TextView tvZyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvZyGuide == null) {
        break missingId;
      }

      // Last lookup; its id is R.id.view, so if it fails, the reported resource name ends in
      // /view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. The root is cast again for rootView_, while
      // rootView2 supplies the public rootView field, so both fields refer to the same view.
      return new ActivitySelfTransshipmentBinding((RelativeLayout) rootView, actionbar, ckNoMoreTip,
          footerSelfTransshipmentCheckRules, footerSelfTransshipmentCommitCheckbox,
          footerSelfTransshipmentListLinAdd, footerSelfTransshipmentListSwitchKaixiang,
          footerSelfTransshipmentListSwitchQuchu, footerSelfTransshipmentListTextCommit,
          linExamineGoods, linFirstUse, linOriginalBox, linRule, relChooseDesCountry, relChooseStorage,
          relIsOpenGoodsAndPhoto, relTip, relWarehouseInOriginalBox, rootView2, scrollView,
          selfTransshipmentLinContainer, swWarehouseInOriginalBox, switchCheckContraband,
          tvCheckContrabandTip, tvCheckPackageTips, tvCheckPkgHintTip, tvCheckWarehouseAddress,
          tvConfirm, tvCountry, tvHkWarehouseRemind, tvOriginalBoxTakeAttention, tvRemindContent3,
          tvSendToStorageTips, tvStorage, tvTakeOutInvoice, tvTakeOutInvoiceTip, tvTip,
          tvWarehouseInOriginalBox, tvWarehouseInOriginalBoxRemind, tvYesOrNo, tvZyGuide, view);
    }
    // Resolves the last attempted id, the one that broke out of the block, to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, so callers that inflate or bind see that
    // exception type rather than a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
