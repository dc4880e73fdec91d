/*
 * Binds the views of the activity_delivery_expert_services layout to typed final fields, so a
 * caller can reach each widget without its own id lookups. Control runs from the one-argument
 * inflate through the three-argument inflate into bind. bind finds every required view by id in a
 * fixed order, and only then passes them all to the private constructor. If any id is absent, bind
 * reports the first missing one by resource name and builds nothing. The fields are final and set
 * once, so a binding always refers to the single view tree that bind was given.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, because the constructor is private. Both inflate methods are
 * convenience paths that end in bind.
 */
public final class ActivityDeliveryExpertServicesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that bind received,
   * stored by reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id entry. The lookup
   * result is assigned to the field's declared type, so a view of a different class under the same
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox ckAutonnoDeduction;

  @NonNull
  public final CheckBox ckDirectDeduction;

  @NonNull
  public final CheckBox ckRule;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editOtherRemark;

  @NonNull
  public final EditText editPostal;

  @NonNull
  public final EditText editTel;

  @NonNull
  public final EditText editUserName;

  /**
   * Declared as PridalixEditText rather than EditText, so the layout must put that class or a
   * subclass at et_declare_value. The same applies to etSendMethod and etTaxName, while etTaxId is
   * a plain EditText.
   */
  @NonNull
  public final PridalixEditText etDeclareValue;

  @NonNull
  public final PridalixEditText etSendMethod;

  @NonNull
  public final EditText etTaxId;

  @NonNull
  public final PridalixEditText etTaxName;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final ImageView ivGuideFinish;

  @NonNull
  public final ImageView ivIndex1Tip;

  @NonNull
  public final LinearLayout linChooseCountry;

  @NonNull
  public final LinearLayout linChooseProvince;

  @NonNull
  public final LinearLayout linFillAddress;

  @NonNull
  public final LinearLayout llRemovePackageItem;

  @NonNull
  public final LinearLayout llTaxId;

  /**
   * Like every field here, this view is required, so a layout without loading_layout cannot be
   * bound at all.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadioButton radioAccept;

  @NonNull
  public final RadioButton radioCompany;

  /**
   * The three RadioGroup fields are looked up independently of the RadioButton fields. bind does
   * not check which group contains which button.
   */
  @NonNull
  public final RadioGroup radioGroupAccept;

  @NonNull
  public final RadioGroup radioGroupPkgMethod;

  @NonNull
  public final RadioGroup radioGroupTax;

  @NonNull
  public final RadioButton radioMostMatchPkg;

  @NonNull
  public final RadioButton radioNotAccept;

  @NonNull
  public final RadioButton radioOriginalShipment;

  @NonNull
  public final RadioButton radioPersonal;

  /**
   * rbIndex1 to rbIndex4 are four separate required lookups, and bind stops at the first missing
   * one. A layout lacking both rb_index2 and rb_index3 therefore reports only rb_index2.
   */
  @NonNull
  public final RadioButton rbIndex1;

  @NonNull
  public final RadioButton rbIndex2;

  @NonNull
  public final RadioButton rbIndex3;

  @NonNull
  public final RadioButton rbIndex4;

  /**
   * Typed as LinearLayout. bind assigns the view under rel_check_list to this type, so the layout
   * element there must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout relCheckList;

  @NonNull
  public final RelativeLayout relDefaultAddress;

  @NonNull
  public final RelativeLayout relRule;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library. The layout must place that
   * class, or a subclass, at switch_check_is_pridalix_mail.
   */
  @NonNull
  public final SwitchButton switchCheckIsPridalixMail;

  /**
   * A FlowLayout from com.pridalix.widget.flowlayout rather than an Android framework container.
   */
  @NonNull
  public final FlowLayout tagGroupSendMethod;

  @NonNull
  public final PridalixTextView tvAddress;

  @NonNull
  public final PridalixTextView tvAutonnoDecuction;

  @NonNull
  public final PridalixTextView tvConsignee;

  @NonNull
  public final PridalixTextView tvCountry;

  @NonNull
  public final PridalixTextView tvDeclareTaxTip;

  @NonNull
  public final PridalixTextView tvDeclareTip;

  @NonNull
  public final PridalixTextView tvDeclareTitle;

  @NonNull
  public final PridalixTextView tvDeclareValueTip;

  @NonNull
  public final PridalixTextView tvDerectiDecuction;

  /**
   * tvGoPay is the only tv field typed as a plain TextView; all the others are PridalixTextView.
   * Changing a widget class in the layout needs the matching type change here and in bind.
   */
  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final PridalixTextView tvOtherRemarkTextCount;

  @NonNull
  public final PridalixTextView tvPhone;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvProvince;

  @NonNull
  public final PridalixTextView tvSelectGoodsCount;

  @NonNull
  public final PridalixTextView tvSendExportNewGuide;

  @NonNull
  public final PridalixTextView tvSendExportTitle;

  @NonNull
  public final PridalixTextView tvServiceRule;

  @NonNull
  public final PridalixTextView tvTaxOptional;

  /**
   * bind must pass the arguments in exactly this parameter order. Many parameters share a type, so
   * swapping two of them would still compile but would wire a field to the wrong view.
   */
  private ActivityDeliveryExpertServicesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckAutonnoDeduction, @NonNull CheckBox ckDirectDeduction,
      @NonNull CheckBox ckRule, @NonNull EditText editAddress, @NonNull EditText editCity,
      @NonNull EditText editEmail, @NonNull EditText editOtherRemark, @NonNull EditText editPostal,
      @NonNull EditText editTel, @NonNull EditText editUserName,
      @NonNull PridalixEditText etDeclareValue, @NonNull PridalixEditText etSendMethod,
      @NonNull EditText etTaxId, @NonNull PridalixEditText etTaxName, @NonNull ImageView imgGoto,
      @NonNull ImageView ivGuideFinish, @NonNull ImageView ivIndex1Tip,
      @NonNull LinearLayout linChooseCountry, @NonNull LinearLayout linChooseProvince,
      @NonNull LinearLayout linFillAddress, @NonNull LinearLayout llRemovePackageItem,
      @NonNull LinearLayout llTaxId, @NonNull LoadingLayout loadingLayout,
      @NonNull RadioButton radioAccept, @NonNull RadioButton radioCompany,
      @NonNull RadioGroup radioGroupAccept, @NonNull RadioGroup radioGroupPkgMethod,
      @NonNull RadioGroup radioGroupTax, @NonNull RadioButton radioMostMatchPkg,
      @NonNull RadioButton radioNotAccept, @NonNull RadioButton radioOriginalShipment,
      @NonNull RadioButton radioPersonal, @NonNull RadioButton rbIndex1,
      @NonNull RadioButton rbIndex2, @NonNull RadioButton rbIndex3, @NonNull RadioButton rbIndex4,
      @NonNull LinearLayout relCheckList, @NonNull RelativeLayout relDefaultAddress,
      @NonNull RelativeLayout relRule, @NonNull SwitchButton switchCheckIsPridalixMail,
      @NonNull FlowLayout tagGroupSendMethod, @NonNull PridalixTextView tvAddress,
      @NonNull PridalixTextView tvAutonnoDecuction, @NonNull PridalixTextView tvConsignee,
      @NonNull PridalixTextView tvCountry, @NonNull PridalixTextView tvDeclareTaxTip,
      @NonNull PridalixTextView tvDeclareTip, @NonNull PridalixTextView tvDeclareTitle,
      @NonNull PridalixTextView tvDeclareValueTip, @NonNull PridalixTextView tvDerectiDecuction,
      @NonNull TextView tvGoPay, @NonNull PridalixTextView tvOtherRemarkTextCount,
      @NonNull PridalixTextView tvPhone, @NonNull PridalixTextView tvPrice,
      @NonNull PridalixTextView tvProvince, @NonNull PridalixTextView tvSelectGoodsCount,
      @NonNull PridalixTextView tvSendExportNewGuide, @NonNull PridalixTextView tvSendExportTitle,
      @NonNull PridalixTextView tvServiceRule, @NonNull PridalixTextView tvTaxOptional) {
    // Each assignment stores one reference into a final field. Nothing here alters the views
    // themselves.
    this.rootView = rootView;
    this.ckAutonnoDeduction = ckAutonnoDeduction;
    this.ckDirectDeduction = ckDirectDeduction;
    this.ckRule = ckRule;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editEmail = editEmail;
    this.editOtherRemark = editOtherRemark;
    this.editPostal = editPostal;
    this.editTel = editTel;
    this.editUserName = editUserName;
    this.etDeclareValue = etDeclareValue;
    this.etSendMethod = etSendMethod;
    this.etTaxId = etTaxId;
    this.etTaxName = etTaxName;
    this.imgGoto = imgGoto;
    this.ivGuideFinish = ivGuideFinish;
    this.ivIndex1Tip = ivIndex1Tip;
    this.linChooseCountry = linChooseCountry;
    this.linChooseProvince = linChooseProvince;
    this.linFillAddress = linFillAddress;
    this.llRemovePackageItem = llRemovePackageItem;
    this.llTaxId = llTaxId;
    this.loadingLayout = loadingLayout;
    this.radioAccept = radioAccept;
    this.radioCompany = radioCompany;
    this.radioGroupAccept = radioGroupAccept;
    this.radioGroupPkgMethod = radioGroupPkgMethod;
    this.radioGroupTax = radioGroupTax;
    this.radioMostMatchPkg = radioMostMatchPkg;
    this.radioNotAccept = radioNotAccept;
    this.radioOriginalShipment = radioOriginalShipment;
    this.radioPersonal = radioPersonal;
    this.rbIndex1 = rbIndex1;
    this.rbIndex2 = rbIndex2;
    this.rbIndex3 = rbIndex3;
    this.rbIndex4 = rbIndex4;
    this.relCheckList = relCheckList;
    this.relDefaultAddress = relDefaultAddress;
    this.relRule = relRule;
    this.switchCheckIsPridalixMail = switchCheckIsPridalixMail;
    this.tagGroupSendMethod = tagGroupSendMethod;
    this.tvAddress = tvAddress;
    this.tvAutonnoDecuction = tvAutonnoDecuction;
    this.tvConsignee = tvConsignee;
    this.tvCountry = tvCountry;
    this.tvDeclareTaxTip = tvDeclareTaxTip;
    this.tvDeclareTip = tvDeclareTip;
    this.tvDeclareTitle = tvDeclareTitle;
    this.tvDeclareValueTip = tvDeclareValueTip;
    this.tvDerectiDecuction = tvDerectiDecuction;
    this.tvGoPay = tvGoPay;
    this.tvOtherRemarkTextCount = tvOtherRemarkTextCount;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProvince = tvProvince;
    this.tvSelectGoodsCount = tvSelectGoodsCount;
    this.tvSendExportNewGuide = tvSendExportNewGuide;
    this.tvSendExportTitle = tvSendExportTitle;
    this.tvServiceRule = tvServiceRule;
    this.tvTaxOptional = tvTaxOptional;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received. It is typed as LinearLayout
   * because bind cast it to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not built for
   * any parent. Use the three-argument form when those parameters matter.
   */
  @NonNull
  public static ActivityDeliveryExpertServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryExpertServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, and adds the view itself below.
    // Passing parent still lets the inflater build layout parameters suited to that parent's
    // class.
    View root = inflater.inflate(R.layout.activity_delivery_expert_services, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, parent.addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound after it has been added, but bind looks only at views under root.
    // Attaching before or after binding does not change which views it finds.
    return bind(root);
  }

  /**
   * Accepts a view that has already been inflated from this layout. If any required child is
   * absent, it throws NullPointerException naming the missing id.
   */
  @NonNull
  public static ActivityDeliveryExpertServicesBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with id holding the missing view's id.
    int id;
    // The labeled block lets each failed check jump straight to the error path after it. Reaching
    // the return at the end means all sixty lookups succeeded.
    missingId: {
      // Setting id before the lookup serves both the lookup and the error message. When a check
      // breaks out, id still holds the value that failed.
      id = R.id.ck_autonno_deduction;
      // findChildViewById returns null when no view under rootView carries this id. The cast to
      // CheckBox happens on assignment, so a view of the wrong class throws ClassCastException
      // here instead of reaching the null check.
      CheckBox ckAutonnoDeduction = ViewBindings.findChildViewById(rootView, id);
      if (ckAutonnoDeduction == null) {
        break missingId;
      }

      id = R.id.ck_direct_deduction;
      CheckBox ckDirectDeduction = ViewBindings.findChildViewById(rootView, id);
      if (ckDirectDeduction == null) {
        break missingId;
      }

      id = R.id.ck_rule;
      CheckBox ckRule = ViewBindings.findChildViewById(rootView, id);
      if (ckRule == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacks edit_city, the four earlier lookups succeed and id
      // becomes R.id.edit_city. This check then breaks out, and the exception names edit_city.
      // Later ids such as edit_email are never looked up.
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_other_remark;
      EditText editOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (editOtherRemark == null) {
        break missingId;
      }

      id = R.id.edit_postal;
      EditText editPostal = ViewBindings.findChildViewById(rootView, id);
      if (editPostal == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      EditText editTel = ViewBindings.findChildViewById(rootView, id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.et_declare_value;
      PridalixEditText etDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (etDeclareValue == null) {
        break missingId;
      }

      id = R.id.et_send_method;
      PridalixEditText etSendMethod = ViewBindings.findChildViewById(rootView, id);
      if (etSendMethod == null) {
        break missingId;
      }

      id = R.id.et_tax_id;
      EditText etTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxId == null) {
        break missingId;
      }

      id = R.id.et_tax_name;
      PridalixEditText etTaxName = ViewBindings.findChildViewById(rootView, id);
      if (etTaxName == null) {
        break missingId;
      }

      id = R.id.img_goto;
      ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGoto == null) {
        break missingId;
      }

      id = R.id.iv_guide_finish;
      ImageView ivGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFinish == null) {
        break missingId;
      }

      id = R.id.iv_index_1_tip;
      ImageView ivIndex1Tip = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex1Tip == null) {
        break missingId;
      }

      id = R.id.lin_choose_country;
      LinearLayout linChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (linChooseCountry == null) {
        break missingId;
      }

      id = R.id.lin_choose_province;
      LinearLayout linChooseProvince = ViewBindings.findChildViewById(rootView, id);
      if (linChooseProvince == null) {
        break missingId;
      }

      id = R.id.lin_fill_address;
      LinearLayout linFillAddress = ViewBindings.findChildViewById(rootView, id);
      if (linFillAddress == null) {
        break missingId;
      }

      id = R.id.ll_remove_package_item;
      LinearLayout llRemovePackageItem = ViewBindings.findChildViewById(rootView, id);
      if (llRemovePackageItem == null) {
        break missingId;
      }

      id = R.id.ll_tax_id;
      LinearLayout llTaxId = ViewBindings.findChildViewById(rootView, id);
      if (llTaxId == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the id names, whatever the views' positions
      // in the layout. When several views are missing, the reported one is the alphabetically
      // first.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.radio_accept;
      RadioButton radioAccept = ViewBindings.findChildViewById(rootView, id);
      if (radioAccept == null) {
        break missingId;
      }

      id = R.id.radio_company;
      RadioButton radioCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioCompany == null) {
        break missingId;
      }

      // The groups are found by id like any other view, and nothing here checks what they contain.
      // An empty group at radio_group_accept still binds.
      id = R.id.radio_group_accept;
      RadioGroup radioGroupAccept = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAccept == null) {
        break missingId;
      }

      id = R.id.radio_group_pkg_method;
      RadioGroup radioGroupPkgMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPkgMethod == null) {
        break missingId;
      }

      id = R.id.radio_group_tax;
      RadioGroup radioGroupTax = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTax == null) {
        break missingId;
      }

      id = R.id.radio_most_match_pkg;
      RadioButton radioMostMatchPkg = ViewBindings.findChildViewById(rootView, id);
      if (radioMostMatchPkg == null) {
        break missingId;
      }

      id = R.id.radio_not_accept;
      RadioButton radioNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (radioNotAccept == null) {
        break missingId;
      }

      id = R.id.radio_original_shipment;
      RadioButton radioOriginalShipment = ViewBindings.findChildViewById(rootView, id);
      if (radioOriginalShipment == null) {
        break missingId;
      }

      id = R.id.radio_personal;
      RadioButton radioPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonal == null) {
        break missingId;
      }

      id = R.id.rb_index1;
      RadioButton rbIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex1 == null) {
        break missingId;
      }

      id = R.id.rb_index2;
      RadioButton rbIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex2 == null) {
        break missingId;
      }

      id = R.id.rb_index3;
      RadioButton rbIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex3 == null) {
        break missingId;
      }

      id = R.id.rb_index4;
      RadioButton rbIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex4 == null) {
        break missingId;
      }

      // The view under rel_check_list is assigned to LinearLayout. Any other container class at
      // this id makes bind throw ClassCastException before the remaining lookups run.
      id = R.id.rel_check_list;
      LinearLayout relCheckList = ViewBindings.findChildViewById(rootView, id);
      if (relCheckList == null) {
        break missingId;
      }

      id = R.id.rel_default_address;
      RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (relDefaultAddress == null) {
        break missingId;
      }

      id = R.id.rel_rule;
      RelativeLayout relRule = ViewBindings.findChildViewById(rootView, id);
      if (relRule == null) {
        break missingId;
      }

      id = R.id.switch_check_is_pridalix_mail;
      SwitchButton switchCheckIsPridalixMail = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckIsPridalixMail == null) {
        break missingId;
      }

      id = R.id.tag_group_send_method;
      FlowLayout tagGroupSendMethod = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupSendMethod == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PridalixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_autonno_decuction;
      PridalixTextView tvAutonnoDecuction = ViewBindings.findChildViewById(rootView, id);
      if (tvAutonnoDecuction == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      PridalixTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_country;
      PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_declare_tax_tip;
      PridalixTextView tvDeclareTaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTaxTip == null) {
        break missingId;
      }

      id = R.id.tv_declare_tip;
      PridalixTextView tvDeclareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTip == null) {
        break missingId;
      }

      id = R.id.tv_declare_title;
      PridalixTextView tvDeclareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTitle == null) {
        break missingId;
      }

      id = R.id.tv_declare_value_tip;
      PridalixTextView tvDeclareValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValueTip == null) {
        break missingId;
      }

      id = R.id.tv_derecti_decuction;
      PridalixTextView tvDerectiDecuction = ViewBindings.findChildViewById(rootView, id);
      if (tvDerectiDecuction == null) {
        break missingId;
      }

      // tv_go_pay is assigned to TextView, so any TextView or subclass at that id passes this
      // lookup.
      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_other_remark_text_count;
      PridalixTextView tvOtherRemarkTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemarkTextCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      PridalixTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_province;
      PridalixTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_count;
      PridalixTextView tvSelectGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_send_export_new_guide;
      PridalixTextView tvSendExportNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSendExportNewGuide == null) {
        break missingId;
      }

      id = R.id.tv_send_export_title;
      PridalixTextView tvSendExportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendExportTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_rule;
      PridalixTextView tvServiceRule = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRule == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only after this check succeeds.
      id = R.id.tv_tax_optional;
      PridalixTextView tvTaxOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxOptional == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another class therefore fails with
      // ClassCastException even when every child exists, and only after all sixty lookups have
      // run.
      return new ActivityDeliveryExpertServicesBinding((LinearLayout) rootView, ckAutonnoDeduction,
          ckDirectDeduction, ckRule, editAddress, editCity, editEmail, editOtherRemark, editPostal,
          editTel, editUserName, etDeclareValue, etSendMethod, etTaxId, etTaxName, imgGoto,
          ivGuideFinish, ivIndex1Tip, linChooseCountry, linChooseProvince, linFillAddress,
          llRemovePackageItem, llTaxId, loadingLayout, radioAccept, radioCompany, radioGroupAccept,
          radioGroupPkgMethod, radioGroupTax, radioMostMatchPkg, radioNotAccept,
          radioOriginalShipment, radioPersonal, rbIndex1, rbIndex2, rbIndex3, rbIndex4,
          relCheckList, relDefaultAddress, relRule, switchCheckIsPridalixMail, tagGroupSendMethod,
          tvAddress, tvAutonnoDecuction, tvConsignee, tvCountry, tvDeclareTaxTip, tvDeclareTip,
          tvDeclareTitle, tvDeclareValueTip, tvDerectiDecuction, tvGoPay, tvOtherRemarkTextCount,
          tvPhone, tvPrice, tvProvince, tvSelectGoodsCount, tvSendExportNewGuide,
          tvSendExportTitle, tvServiceRule, tvTaxOptional);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. In the edit_city case above,
    // it ends with the name of the edit_city id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
