/*
 * Binds the views of the layout_settlement_select_route_detail layout to typed fields, following
 * the same pattern as LayoutSettlementMulGoodsDataBinding. inflate creates the layout and hands
 * its root to bind, or a caller passes an already inflated root to bind directly. bind looks up
 * thirty-one required child ids one after another and throws on the first that is absent.
 * Otherwise it creates one instance holding them all plus the root, which must be a LinearLayout.
 * Besides platform widgets, the fields are typed as SwitchButton, RoundedImageView and
 * PridalixTextView, so the layout must use those classes or subclasses at the matching ids.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Only bind can create an instance, through the private constructor, so while an instance exists
 * each of its thirty-one public fields holds a view that was found under the root.
 */
public final class LayoutSettlementSelectRouteDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view with id checkbox_indemni to be a SwitchButton or a subclass; any other
   * class, a platform CheckBox included, fails the cast in bind.
   */
  @NonNull
  public final SwitchButton checkboxIndemni;

  @NonNull
  public final CheckBox ckTextSwitcher;

  /**
   * Typed as RoundedImageView rather than ImageView, so the layout must use that class at
   * img_delivery_company_logo.
   */
  @NonNull
  public final RoundedImageView imgDeliveryCompanyLogo;

  @NonNull
  public final ImageView ivDelayHelp;

  @NonNull
  public final ImageView ivEmsRuteTip;

  @NonNull
  public final ImageView ivSelectRouteOpen;

  @NonNull
  public final LinearLayout linFeature;

  /**
   * Three container fields carry a prefix that does not match their type: linRouteRiskTip,
   * llDeliveryIndemni and llSelectRouteOpen are RelativeLayout. bind casts to the declared type,
   * not the one the prefix suggests, so changing the layout's container class means changing the
   * field type too.
   */
  @NonNull
  public final RelativeLayout linRouteRiskTip;

  @NonNull
  public final LinearLayout llDeliveryDeclare;

  @NonNull
  public final RelativeLayout llDeliveryIndemni;

  @NonNull
  public final LinearLayout llDeliverySize;

  @NonNull
  public final LinearLayout llDeliveryWeight;

  @NonNull
  public final LinearLayout llRouteDetail;

  @NonNull
  public final RelativeLayout llSelectRouteOpen;

  @NonNull
  public final RelativeLayout relDeliveryData;

  /**
   * Each field name maps to its id in snake case, for example tvDeliveryInsureName to
   * tv_delivery_insure_name and tvInsuranGiveDecEn to tv_insuran_give_dec_en. The pairing is made
   * by the lookup in bind, so renaming an id in the layout also means changing that lookup.
   */
  @NonNull
  public final PridalixTextView tvCalByVolumeWeightTip;

  @NonNull
  public final PridalixTextView tvDeliveryCompany;

  @NonNull
  public final PridalixTextView tvDeliveryCycle;

  @NonNull
  public final PridalixTextView tvDeliveryDeclare;

  @NonNull
  public final PridalixTextView tvDeliveryDelay;

  @NonNull
  public final PridalixTextView tvDeliveryIndemni;

  @NonNull
  public final PridalixTextView tvDeliveryInsureName;

  @NonNull
  public final PridalixTextView tvDeliverySize;

  @NonNull
  public final PridalixTextView tvDeliverySort;

  @NonNull
  public final PridalixTextView tvDeliveryWeight;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvForecastCash;

  @NonNull
  public final PridalixTextView tvHkAddress;

  /**
   * tvInsuranGiveDec and tvInsuranGiveDecEn are separate views with separate ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final PridalixTextView tvInsuranGiveDec;

  @NonNull
  public final PridalixTextView tvInsuranGiveDecEn;

  @NonNull
  public final PridalixTextView tvRouteRisk;

  /**
   * Takes the root and then the thirty-one views in alphabetical field order, matching the lookup
   * order in bind. Sixteen arguments are PridalixTextView, so reordering two of them still
   * compiles but stores views in the wrong fields.
   */
  private LayoutSettlementSelectRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton checkboxIndemni, @NonNull CheckBox ckTextSwitcher,
      @NonNull RoundedImageView imgDeliveryCompanyLogo, @NonNull ImageView ivDelayHelp,
      @NonNull ImageView ivEmsRuteTip, @NonNull ImageView ivSelectRouteOpen,
      @NonNull LinearLayout linFeature, @NonNull RelativeLayout linRouteRiskTip,
      @NonNull LinearLayout llDeliveryDeclare, @NonNull RelativeLayout llDeliveryIndemni,
      @NonNull LinearLayout llDeliverySize, @NonNull LinearLayout llDeliveryWeight,
      @NonNull LinearLayout llRouteDetail, @NonNull RelativeLayout llSelectRouteOpen,
      @NonNull RelativeLayout relDeliveryData, @NonNull PridalixTextView tvCalByVolumeWeightTip,
      @NonNull PridalixTextView tvDeliveryCompany, @NonNull PridalixTextView tvDeliveryCycle,
      @NonNull PridalixTextView tvDeliveryDeclare, @NonNull PridalixTextView tvDeliveryDelay,
      @NonNull PridalixTextView tvDeliveryIndemni,
      @NonNull PridalixTextView tvDeliveryInsureName, @NonNull PridalixTextView tvDeliverySize,
      @NonNull PridalixTextView tvDeliverySort, @NonNull PridalixTextView tvDeliveryWeight,
      @NonNull PridalixTextView tvDetail, @NonNull PridalixTextView tvForecastCash,
      @NonNull PridalixTextView tvHkAddress, @NonNull PridalixTextView tvInsuranGiveDec,
      @NonNull PridalixTextView tvInsuranGiveDecEn, @NonNull PridalixTextView tvRouteRisk) {
    this.rootView = rootView;
    this.checkboxIndemni = checkboxIndemni;
    this.ckTextSwitcher = ckTextSwitcher;
    this.imgDeliveryCompanyLogo = imgDeliveryCompanyLogo;
    this.ivDelayHelp = ivDelayHelp;
    this.ivEmsRuteTip = ivEmsRuteTip;
    this.ivSelectRouteOpen = ivSelectRouteOpen;
    this.linFeature = linFeature;
    this.linRouteRiskTip = linRouteRiskTip;
    this.llDeliveryDeclare = llDeliveryDeclare;
    this.llDeliveryIndemni = llDeliveryIndemni;
    this.llDeliverySize = llDeliverySize;
    this.llDeliveryWeight = llDeliveryWeight;
    this.llRouteDetail = llRouteDetail;
    this.llSelectRouteOpen = llSelectRouteOpen;
    this.relDeliveryData = relDeliveryData;
    this.tvCalByVolumeWeightTip = tvCalByVolumeWeightTip;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvDeliveryCycle = tvDeliveryCycle;
    this.tvDeliveryDeclare = tvDeliveryDeclare;
    this.tvDeliveryDelay = tvDeliveryDelay;
    this.tvDeliveryIndemni = tvDeliveryIndemni;
    this.tvDeliveryInsureName = tvDeliveryInsureName;
    this.tvDeliverySize = tvDeliverySize;
    this.tvDeliverySort = tvDeliverySort;
    this.tvDeliveryWeight = tvDeliveryWeight;
    this.tvDetail = tvDetail;
    this.tvForecastCash = tvForecastCash;
    this.tvHkAddress = tvHkAddress;
    this.tvInsuranGiveDec = tvInsuranGiveDec;
    this.tvInsuranGiveDecEn = tvInsuranGiveDecEn;
    this.tvRouteRisk = tvRouteRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root gets no layout parameters from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static LayoutSettlementSelectRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementSelectRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters that suit it; false keeps
    // the view out of parent until the optional add below.
    View root = inflater.inflate(R.layout.layout_settlement_select_route_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException. Because the add comes before bind, a failed bind leaves the root
      // already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementSelectRouteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup. If all views up to tv_delivery_sort are found but
      // tv_delivery_weight is not, the break leaves id equal to R.id.tv_delivery_weight, and the
      // six lookups after it never run.
      id = R.id.checkbox_indemni;
      // The result is cast to the local variable's type, so a view that has this id but a
      // different class fails with ClassCastException rather than reaching the missing-view
      // message.
      SwitchButton checkboxIndemni = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIndemni == null) {
        break missingId;
      }

      id = R.id.ck_text_switcher;
      CheckBox ckTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ckTextSwitcher == null) {
        break missingId;
      }

      id = R.id.img_delivery_company_logo;
      RoundedImageView imgDeliveryCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_delay_help;
      ImageView ivDelayHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayHelp == null) {
        break missingId;
      }

      id = R.id.iv_ems_rute_tip;
      ImageView ivEmsRuteTip = ViewBindings.findChildViewById(rootView, id);
      if (ivEmsRuteTip == null) {
        break missingId;
      }

      id = R.id.iv_select_route_open;
      ImageView ivSelectRouteOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRouteOpen == null) {
        break missingId;
      }

      id = R.id.lin_feature;
      LinearLayout linFeature = ViewBindings.findChildViewById(rootView, id);
      if (linFeature == null) {
        break missingId;
      }

      id = R.id.lin_route_risk_tip;
      RelativeLayout linRouteRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (linRouteRiskTip == null) {
        break missingId;
      }

      id = R.id.ll_delivery_declare;
      LinearLayout llDeliveryDeclare = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDeclare == null) {
        break missingId;
      }

      id = R.id.ll_delivery_indemni;
      RelativeLayout llDeliveryIndemni = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryIndemni == null) {
        break missingId;
      }

      id = R.id.ll_delivery_size;
      LinearLayout llDeliverySize = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverySize == null) {
        break missingId;
      }

      id = R.id.ll_delivery_weight;
      LinearLayout llDeliveryWeight = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryWeight == null) {
        break missingId;
      }

      id = R.id.ll_route_detail;
      LinearLayout llRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRouteDetail == null) {
        break missingId;
      }

      id = R.id.ll_select_route_open;
      RelativeLayout llSelectRouteOpen = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRouteOpen == null) {
        break missingId;
      }

      id = R.id.rel_delivery_data;
      RelativeLayout relDeliveryData = ViewBindings.findChildViewById(rootView, id);
      if (relDeliveryData == null) {
        break missingId;
      }

      id = R.id.tv_cal_by_volume_weight_tip;
      PridalixTextView tvCalByVolumeWeightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCalByVolumeWeightTip == null) {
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

      id = R.id.tv_delivery_declare;
      PridalixTextView tvDeliveryDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDeclare == null) {
        break missingId;
      }

      id = R.id.tv_delivery_delay;
      PridalixTextView tvDeliveryDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDelay == null) {
        break missingId;
      }

      id = R.id.tv_delivery_indemni;
      PridalixTextView tvDeliveryIndemni = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryIndemni == null) {
        break missingId;
      }

      id = R.id.tv_delivery_insure_name;
      PridalixTextView tvDeliveryInsureName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInsureName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_size;
      PridalixTextView tvDeliverySize = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySize == null) {
        break missingId;
      }

      id = R.id.tv_delivery_sort;
      PridalixTextView tvDeliverySort = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySort == null) {
        break missingId;
      }

      id = R.id.tv_delivery_weight;
      PridalixTextView tvDeliveryWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryWeight == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_forecast_cash;
      PridalixTextView tvForecastCash = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastCash == null) {
        break missingId;
      }

      id = R.id.tv_hk_address;
      PridalixTextView tvHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHkAddress == null) {
        break missingId;
      }

      id = R.id.tv_insuran_give_dec;
      PridalixTextView tvInsuranGiveDec = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranGiveDec == null) {
        break missingId;
      }

      id = R.id.tv_insuran_give_dec_en;
      PridalixTextView tvInsuranGiveDecEn = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranGiveDecEn == null) {
        break missingId;
      }

      id = R.id.tv_route_risk;
      PridalixTextView tvRouteRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteRisk == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast throws ClassCastException if
      // the root of the inflated layout is not a LinearLayout.
      return new LayoutSettlementSelectRouteDetailBinding((LinearLayout) rootView, checkboxIndemni,
          ckTextSwitcher, imgDeliveryCompanyLogo, ivDelayHelp, ivEmsRuteTip, ivSelectRouteOpen,
          linFeature, linRouteRiskTip, llDeliveryDeclare, llDeliveryIndemni, llDeliverySize,
          llDeliveryWeight, llRouteDetail, llSelectRouteOpen, relDeliveryData,
          tvCalByVolumeWeightTip, tvDeliveryCompany, tvDeliveryCycle, tvDeliveryDeclare,
          tvDeliveryDelay, tvDeliveryIndemni, tvDeliveryInsureName, tvDeliverySize, tvDeliverySort,
          tvDeliveryWeight, tvDetail, tvForecastCash, tvHkAddress, tvInsuranGiveDec,
          tvInsuranGiveDecEn, tvRouteRisk);
    }
    // Only reached through a break, so id names the first missing view. Since at most one is
    // reported per call, fixing it may reveal another missing id further down the list on the next
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name, such as "com.telvatia.pelsavel:id/tv_route_risk",
    // which points to the exact view removed from layout_settlement_select_route_detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
