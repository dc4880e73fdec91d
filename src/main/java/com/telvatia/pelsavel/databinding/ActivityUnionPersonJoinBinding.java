/*
 * Binds the activity_union_person_join layout to one object holding 40 typed child references plus
 * a LinearLayout root: buttons, a check box, text fields, radio controls, containers and text
 * views. Callers get an instance through either inflate overload, which creates the view tree and
 * passes its root to bind. Callers that already hold the tree can call bind alone. bind resolves
 * every child by resource ID in a fixed order and builds the object only if all 40 are found, so
 * each public field is non-null for the life of the instance.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionPersonJoinBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as the concrete
   * LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding always points at
   * the views of the tree it was built from. A freshly inflated tree needs a new binding.
   */
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final CheckBox checkboxAgree;

  /**
   * The seven EditText fields are matched by ID only; nothing here reads or validates what they
   * contain.
   */
  @NonNull
  public final EditText etCnFirstname;

  @NonNull
  public final EditText etCnLastName;

  @NonNull
  public final EditText etCommunication;

  @NonNull
  public final EditText etEnFirstname;

  @NonNull
  public final EditText etEnLastName;

  @NonNull
  public final EditText etOriganizeName;

  @NonNull
  public final EditText etTelNum;

  /**
   * Nine LinearLayout fields follow. Each must exist in the layout even if it is hidden, because
   * bind requires all of them and visibility does not affect an ID lookup.
   */
  @NonNull
  public final LinearLayout linCnEnter;

  @NonNull
  public final LinearLayout linEnEnter;

  @NonNull
  public final LinearLayout llCountryZone;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGroupExtra;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWhatsUp;

  /**
   * rbCn, rbEn and rgInput are each looked up independently by ID; bind does not check how they
   * nest.
   */
  @NonNull
  public final RadioButton rbCn;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioGroup rgInput;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Thirteen fields use PridalixTextView, so the layout must declare those IDs with that class or
   * a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PridalixTextView tvAgreement;

  @NonNull
  public final PridalixTextView tvCountryName;

  @NonNull
  public final PridalixTextView tvCountryPhoneCode;

  @NonNull
  public final PridalixTextView tvEmail;

  @NonNull
  public final PridalixTextView tvFacebook;

  @NonNull
  public final PridalixTextView tvForProfit;

  @NonNull
  public final PridalixTextView tvInputNameRemind;

  @NonNull
  public final PridalixTextView tvLine;

  @NonNull
  public final PridalixTextView tvNotForProfit;

  @NonNull
  public final PridalixTextView tvQq;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvWechat;

  @NonNull
  public final PridalixTextView tvWhatsUp;

  /**
   * The last five fields are typed only as View, so a view of any class carrying these IDs
   * satisfies bind.
   */
  @NonNull
  public final View vFacebook;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vQq;

  @NonNull
  public final View vWechat;

  @NonNull
  public final View vWhatsUp;

  private ActivityUnionPersonJoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull CheckBox checkboxAgree, @NonNull EditText etCnFirstname,
      @NonNull EditText etCnLastName, @NonNull EditText etCommunication,
      @NonNull EditText etEnFirstname, @NonNull EditText etEnLastName,
      @NonNull EditText etOriganizeName, @NonNull EditText etTelNum,
      @NonNull LinearLayout linCnEnter, @NonNull LinearLayout linEnEnter,
      @NonNull LinearLayout llCountryZone, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llGroupExtra, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWhatsUp, @NonNull RadioButton rbCn, @NonNull RadioButton rbEn,
      @NonNull RadioGroup rgInput, @NonNull RelativeLayout rlBack,
      @NonNull PridalixTextView tvAgreement, @NonNull PridalixTextView tvCountryName,
      @NonNull PridalixTextView tvCountryPhoneCode, @NonNull PridalixTextView tvEmail,
      @NonNull PridalixTextView tvFacebook, @NonNull PridalixTextView tvForProfit,
      @NonNull PridalixTextView tvInputNameRemind, @NonNull PridalixTextView tvLine,
      @NonNull PridalixTextView tvNotForProfit, @NonNull PridalixTextView tvQq,
      @NonNull PridalixTextView tvTitle, @NonNull PridalixTextView tvWechat,
      @NonNull PridalixTextView tvWhatsUp, @NonNull View vFacebook, @NonNull View vLine,
      @NonNull View vQq, @NonNull View vWechat, @NonNull View vWhatsUp) {
    // These are plain one-to-one assignments. Because many parameters share a type, argument order
    // must match the call in bind exactly; a swap would compile and silently wire the wrong view.
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.checkboxAgree = checkboxAgree;
    this.etCnFirstname = etCnFirstname;
    this.etCnLastName = etCnLastName;
    this.etCommunication = etCommunication;
    this.etEnFirstname = etEnFirstname;
    this.etEnLastName = etEnLastName;
    this.etOriganizeName = etOriganizeName;
    this.etTelNum = etTelNum;
    this.linCnEnter = linCnEnter;
    this.linEnEnter = linEnEnter;
    this.llCountryZone = llCountryZone;
    this.llFacebook = llFacebook;
    this.llGroupExtra = llGroupExtra;
    this.llLine = llLine;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.llWhatsUp = llWhatsUp;
    this.rbCn = rbCn;
    this.rbEn = rbEn;
    this.rgInput = rgInput;
    this.rlBack = rlBack;
    this.tvAgreement = tvAgreement;
    this.tvCountryName = tvCountryName;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
    this.tvForProfit = tvForProfit;
    this.tvInputNameRemind = tvInputNameRemind;
    this.tvLine = tvLine;
    this.tvNotForProfit = tvNotForProfit;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWhatsUp = tvWhatsUp;
    this.vFacebook = vFacebook;
    this.vLine = vLine;
    this.vQq = vQq;
    this.vWechat = vWechat;
    this.vWhatsUp = vWhatsUp;
  }

  /**
   * getRoot returns the same root on every call, narrowing ViewBinding's View return type to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPersonJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container-derived layout params and
    // stays detached. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPersonJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested, then added
    // by hand. parent therefore only shapes layout params, and root is always the layout's own
    // root rather than the parent, which bind depends on. Asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_union_person_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any already-inflated tree whose root is a LinearLayout containing all 40 IDs,
   * not only one produced by inflate.
   */
  @NonNull
  public static ActivityUnionPersonJoinBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and
    // identifies the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out, so later IDs are never
      // searched. For example, if both et_tel_num (ninth) and tv_email (26th) are absent, the
      // exception names et_tel_num only.
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.et_cn_firstname;
      // findChildViewById infers its return type from the variable. A view with the right ID but a
      // different class therefore throws ClassCastException on this assignment instead of reaching
      // the missing-ID message.
      EditText etCnFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etCnFirstname == null) {
        break missingId;
      }

      id = R.id.et_cn_last_name;
      EditText etCnLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCnLastName == null) {
        break missingId;
      }

      id = R.id.et_communication;
      EditText etCommunication = ViewBindings.findChildViewById(rootView, id);
      if (etCommunication == null) {
        break missingId;
      }

      id = R.id.et_en_firstname;
      EditText etEnFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etEnFirstname == null) {
        break missingId;
      }

      id = R.id.et_en_last_name;
      EditText etEnLastName = ViewBindings.findChildViewById(rootView, id);
      if (etEnLastName == null) {
        break missingId;
      }

      id = R.id.et_origanize_name;
      EditText etOriganizeName = ViewBindings.findChildViewById(rootView, id);
      if (etOriganizeName == null) {
        break missingId;
      }

      id = R.id.et_tel_num;
      EditText etTelNum = ViewBindings.findChildViewById(rootView, id);
      if (etTelNum == null) {
        break missingId;
      }

      // id is assigned before each call, not after, which keeps the error message correct: on
      // failure it already equals the ID just searched.
      id = R.id.lin_cn_enter;
      LinearLayout linCnEnter = ViewBindings.findChildViewById(rootView, id);
      if (linCnEnter == null) {
        break missingId;
      }

      id = R.id.lin_en_enter;
      LinearLayout linEnEnter = ViewBindings.findChildViewById(rootView, id);
      if (linEnEnter == null) {
        break missingId;
      }

      id = R.id.ll_country_zone;
      LinearLayout llCountryZone = ViewBindings.findChildViewById(rootView, id);
      if (llCountryZone == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_group_extra;
      LinearLayout llGroupExtra = ViewBindings.findChildViewById(rootView, id);
      if (llGroupExtra == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_whats_up;
      LinearLayout llWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsUp == null) {
        break missingId;
      }

      id = R.id.rb_cn;
      RadioButton rbCn = ViewBindings.findChildViewById(rootView, id);
      if (rbCn == null) {
        break missingId;
      }

      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rg_input;
      RadioGroup rgInput = ViewBindings.findChildViewById(rootView, id);
      if (rgInput == null) {
        break missingId;
      }

      // rl_back is the 22nd of 40 lookups and is reached only once the 21 before it have
      // succeeded.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      PridalixTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      PridalixTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      PridalixTextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      PridalixTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      PridalixTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_for_profit;
      PridalixTextView tvForProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvForProfit == null) {
        break missingId;
      }

      id = R.id.tv_input_name_remind;
      PridalixTextView tvInputNameRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameRemind == null) {
        break missingId;
      }

      id = R.id.tv_line;
      PridalixTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_not_for_profit;
      PridalixTextView tvNotForProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNotForProfit == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      PridalixTextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      // tv_title comes 33rd, so a layout missing only this view still pays for 32 successful
      // searches before failing.
      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      PridalixTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_whats_up;
      PridalixTextView tvWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsUp == null) {
        break missingId;
      }

      // From here on the targets are declared as View, so these five checks test only presence,
      // not class.
      id = R.id.v_facebook;
      View vFacebook = ViewBindings.findChildViewById(rootView, id);
      if (vFacebook == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_qq;
      View vQq = ViewBindings.findChildViewById(rootView, id);
      if (vQq == null) {
        break missingId;
      }

      id = R.id.v_wechat;
      View vWechat = ViewBindings.findChildViewById(rootView, id);
      if (vWechat == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 40 children were found and the
      // constructor call below can run.
      id = R.id.v_whats_up;
      View vWhatsUp = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsUp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here even after every child was found.
      return new ActivityUnionPersonJoinBinding((LinearLayout) rootView, btnOpen, checkboxAgree,
          etCnFirstname, etCnLastName, etCommunication, etEnFirstname, etEnLastName,
          etOriganizeName, etTelNum, linCnEnter, linEnEnter, llCountryZone, llFacebook,
          llGroupExtra, llLine, llQq, llWechat, llWhatsUp, rbCn, rbEn, rgInput, rlBack,
          tvAgreement, tvCountryName, tvCountryPhoneCode, tvEmail, tvFacebook, tvForProfit,
          tvInputNameRemind, tvLine, tvNotForProfit, tvQq, tvTitle, tvWechat, tvWhatsUp, vFacebook,
          vLine, vQq, vWechat, vWhatsUp);
    }
    // This code is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message. The thrown type is NullPointerException, so callers
    // handling a bind failure must catch that rather than a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
