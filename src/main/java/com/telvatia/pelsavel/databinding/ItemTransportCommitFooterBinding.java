/*
 * Wraps a layout whose root is a LinearLayout and gives typed, final references to 25 views inside
 * it, so callers need no lookups of their own. Control flows from inflate to bind to the private
 * constructor. inflate builds the view tree, bind looks up each required id under the root and
 * fails fast naming the first absent one, and the constructor only stores what bind found. The
 * object keeps no state beyond these references and never reassigns them, so one binding matches
 * exactly one inflated tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. Every public field is
 * final and non-null once an instance exists, because bind builds one only when every lookup
 * succeeded.
 */
public final class ItemTransportCommitFooterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same view passed to bind, narrowed to
   * LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four SwitchButton fields, with swWarehouseInOriginalBox,
   * transportCommitSwitchKaixiangyanhuo and transportCommitSwitchQuchufapiao. Because they share a
   * type, swapping two of them in the constructor call still compiles.
   */
  @NonNull
  public final SwitchButton checkContrabandSwitch;

  @NonNull
  public final CheckBox ckNoMoreTip;

  @NonNull
  public final LinearLayout linOriginalBox;

  @NonNull
  public final RelativeLayout relChooseDesCountry;

  @NonNull
  public final RelativeLayout relChooseStorage;

  @NonNull
  public final RelativeLayout relIsOpenGoodsAndPhoto;

  @NonNull
  public final RelativeLayout relWarehouseInOriginalBox;

  @NonNull
  public final SwitchButton swWarehouseInOriginalBox;

  @NonNull
  public final SwitchButton transportCommitSwitchKaixiangyanhuo;

  @NonNull
  public final SwitchButton transportCommitSwitchQuchufapiao;

  /**
   * First of fifteen PridalixTextView fields. Since they share one type, the compiler cannot catch
   * two of them swapped in the constructor call, so a field could silently point at the wrong
   * view.
   */
  @NonNull
  public final PridalixTextView tvCheckContrabandTip;

  @NonNull
  public final PridalixTextView tvCheckPkgHintTip;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvCountry;

  @NonNull
  public final PridalixTextView tvDeliveryCountry;

  @NonNull
  public final PridalixTextView tvHkWarehouseRemind;

  @NonNull
  public final PridalixTextView tvOpenCheckPackage;

  @NonNull
  public final PridalixTextView tvOriginalBoxTakeAttention;

  @NonNull
  public final PridalixTextView tvSendToStorageTips;

  @NonNull
  public final PridalixTextView tvStorage;

  @NonNull
  public final PridalixTextView tvTakeOutInvoice;

  @NonNull
  public final PridalixTextView tvTakeOutInvoiceTip;

  @NonNull
  public final PridalixTextView tvWarehouseInOriginalBox;

  @NonNull
  public final PridalixTextView tvWarehouseInOriginalBoxRemind;

  @NonNull
  public final PridalixTextView tvYesOrNo;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null. Arguments are matched by position, so this parameter list, the assignments below
   * and the call in bind must keep the same order.
   */
  private ItemTransportCommitFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton checkContrabandSwitch, @NonNull CheckBox ckNoMoreTip,
      @NonNull LinearLayout linOriginalBox, @NonNull RelativeLayout relChooseDesCountry,
      @NonNull RelativeLayout relChooseStorage, @NonNull RelativeLayout relIsOpenGoodsAndPhoto,
      @NonNull RelativeLayout relWarehouseInOriginalBox, @NonNull SwitchButton swWarehouseInOriginalBox,
      @NonNull SwitchButton transportCommitSwitchKaixiangyanhuo,
      @NonNull SwitchButton transportCommitSwitchQuchufapiao,
      @NonNull PridalixTextView tvCheckContrabandTip, @NonNull PridalixTextView tvCheckPkgHintTip,
      @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvCountry,
      @NonNull PridalixTextView tvDeliveryCountry, @NonNull PridalixTextView tvHkWarehouseRemind,
      @NonNull PridalixTextView tvOpenCheckPackage,
      @NonNull PridalixTextView tvOriginalBoxTakeAttention,
      @NonNull PridalixTextView tvSendToStorageTips, @NonNull PridalixTextView tvStorage,
      @NonNull PridalixTextView tvTakeOutInvoice, @NonNull PridalixTextView tvTakeOutInvoiceTip,
      @NonNull PridalixTextView tvWarehouseInOriginalBox,
      @NonNull PridalixTextView tvWarehouseInOriginalBoxRemind,
      @NonNull PridalixTextView tvYesOrNo) {
    // Plain field stores with no checks, because validation already happened in bind. Adding a
    // view means adding a field, a parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.checkContrabandSwitch = checkContrabandSwitch;
    this.ckNoMoreTip = ckNoMoreTip;
    this.linOriginalBox = linOriginalBox;
    this.relChooseDesCountry = relChooseDesCountry;
    this.relChooseStorage = relChooseStorage;
    this.relIsOpenGoodsAndPhoto = relIsOpenGoodsAndPhoto;
    this.relWarehouseInOriginalBox = relWarehouseInOriginalBox;
    this.swWarehouseInOriginalBox = swWarehouseInOriginalBox;
    this.transportCommitSwitchKaixiangyanhuo = transportCommitSwitchKaixiangyanhuo;
    this.transportCommitSwitchQuchufapiao = transportCommitSwitchQuchufapiao;
    this.tvCheckContrabandTip = tvCheckContrabandTip;
    this.tvCheckPkgHintTip = tvCheckPkgHintTip;
    this.tvConfirm = tvConfirm;
    this.tvCountry = tvCountry;
    this.tvDeliveryCountry = tvDeliveryCountry;
    this.tvHkWarehouseRemind = tvHkWarehouseRemind;
    this.tvOpenCheckPackage = tvOpenCheckPackage;
    this.tvOriginalBoxTakeAttention = tvOriginalBoxTakeAttention;
    this.tvSendToStorageTips = tvSendToStorageTips;
    this.tvStorage = tvStorage;
    this.tvTakeOutInvoice = tvTakeOutInvoice;
    this.tvTakeOutInvoiceTip = tvTakeOutInvoiceTip;
    this.tvWarehouseInOriginalBox = tvWarehouseInOriginalBox;
    this.tvWarehouseInOriginalBoxRemind = tvWarehouseInOriginalBoxRemind;
    this.tvYesOrNo = tvYesOrNo;
  }

  /**
   * Returns the exact root that was passed to bind. Adding it to a parent or changing its
   * visibility therefore affects the views the fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root. A caller
   * adding the root to a container later gets that container's defaults unless it supplies its
   * own.
   */
  @NonNull
  public static ItemTransportCommitFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is used directly
   * for addView. When attachToParent is false, parent may be null and is only passed to the
   * inflater.
   */
  @NonNull
  public static ItemTransportCommitFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns this layout's
    // own root rather than parent; bind needs that root. The parent is still given so the root's
    // layout params are built for that container type.
    View root = inflater.inflate(R.layout.item_transport_commit_footer, parent, false);
    // Attaching here, after inflation, appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A failed lookup therefore throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout containing
   * all 25 ids. The lookups run in a fixed order, and the first null result ends the labeled
   * block.
   */
  @NonNull
  public static ItemTransportCommitFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it still holds the id that was just
      // not found. For example, if every view before tv_confirm exists but tv_confirm does not,
      // the exception names tv_confirm and later ids are never checked.
      id = R.id.check_contraband_switch;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root element would not be found here.
      SwitchButton checkContrabandSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkContrabandSwitch == null) {
        break missingId;
      }

      id = R.id.ck_no_more_tip;
      CheckBox ckNoMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (ckNoMoreTip == null) {
        break missingId;
      }

      id = R.id.lin_original_box;
      LinearLayout linOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (linOriginalBox == null) {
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

      id = R.id.rel_warehouse_in_original_box;
      RelativeLayout relWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (relWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.sw_warehouse_in_original_box;
      SwitchButton swWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (swWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.transport_commit_switch_kaixiangyanhuo;
      SwitchButton transportCommitSwitchKaixiangyanhuo = ViewBindings.findChildViewById(rootView, id);
      if (transportCommitSwitchKaixiangyanhuo == null) {
        break missingId;
      }

      id = R.id.transport_commit_switch_quchufapiao;
      SwitchButton transportCommitSwitchQuchufapiao = ViewBindings.findChildViewById(rootView, id);
      if (transportCommitSwitchQuchufapiao == null) {
        break missingId;
      }

      id = R.id.tv_check_contraband_tip;
      PridalixTextView tvCheckContrabandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContrabandTip == null) {
        break missingId;
      }

      id = R.id.tv_check_pkg_hint_tip;
      PridalixTextView tvCheckPkgHintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPkgHintTip == null) {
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

      id = R.id.tv_delivery_country;
      PridalixTextView tvDeliveryCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCountry == null) {
        break missingId;
      }

      id = R.id.tv_hk_warehouse_remind;
      PridalixTextView tvHkWarehouseRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvHkWarehouseRemind == null) {
        break missingId;
      }

      id = R.id.tv_open_check_package;
      PridalixTextView tvOpenCheckPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCheckPackage == null) {
        break missingId;
      }

      id = R.id.tv_original_box_take_attention;
      PridalixTextView tvOriginalBoxTakeAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBoxTakeAttention == null) {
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

      // Reached only when all 25 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and that is checked only after every lookup. The argument
      // order here must mirror the constructor's parameter list.
      return new ItemTransportCommitFooterBinding((LinearLayout) rootView, checkContrabandSwitch,
          ckNoMoreTip, linOriginalBox, relChooseDesCountry, relChooseStorage, relIsOpenGoodsAndPhoto,
          relWarehouseInOriginalBox, swWarehouseInOriginalBox, transportCommitSwitchKaixiangyanhuo,
          transportCommitSwitchQuchufapiao, tvCheckContrabandTip, tvCheckPkgHintTip, tvConfirm,
          tvCountry, tvDeliveryCountry, tvHkWarehouseRemind, tvOpenCheckPackage,
          tvOriginalBoxTakeAttention, tvSendToStorageTips, tvStorage, tvTakeOutInvoice,
          tvTakeOutInvoiceTip, tvWarehouseInOriginalBox, tvWarehouseInOriginalBoxRemind, tvYesOrNo);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // message carries the resource name of the first view bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
