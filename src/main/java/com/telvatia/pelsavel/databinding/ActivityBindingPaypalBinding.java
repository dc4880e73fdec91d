/*
 * Holds typed references to the child views of the activity_binding_paypal layout, whose root must
 * be a RelativeLayout, so callers reach each widget through a field instead of repeated id
 * lookups. Either inflate overload inflates the layout and hands the root to bind. Bind resolves
 * every id under that root in a fixed order and calls the private constructor only after all of
 * them are found. If any id is absent, bind throws a NullPointerException naming the first missing
 * view, so no instance ever exists with a null field. The object holds no state beyond these final
 * references, which are set once and never changed.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member here only
 * exposes or builds the references to the layout's children.
 */
public final class ActivityBindingPaypalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it with the very view it searched, cast
   * to RelativeLayout, so the layout's root element has to be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view bind finds under the id with the matching snake_case
   * name, e.g. bindOtheremail for bind_otheremail; all are final and assigned once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout bindOtheremail;

  /**
   * Typed as the library class PasswordEditText; bind assigns its lookup result to a variable of
   * this type, so a different widget class under that id throws ClassCastException in bind rather
   * than yielding null.
   */
  @NonNull
  public final PasswordEditText bindingBindingEditPassword;

  @NonNull
  public final PridalixTextView bindingBtnBinding;

  @NonNull
  public final PridalixTextView bindingBtnBindingEmail;

  @NonNull
  public final AutoCompleteTextView bindingEditEmail;

  @NonNull
  public final ImageView bindingImgClean;

  /**
   * A separate view from bindingImgClean with its own id, binding_img_clean2; the two are looked
   * up and checked independently.
   */
  @NonNull
  public final ImageView bindingImgClean2;

  @NonNull
  public final ImageView bindingImgGender;

  /**
   * As with the other library-typed fields, a view under binding_img_user_header that is not a
   * RoundedImageView fails with ClassCastException during bind.
   */
  @NonNull
  public final RoundedImageView bindingImgUserHeader;

  @NonNull
  public final LinearLayout bindingLinBinding;

  @NonNull
  public final LinearLayout bindingLinEmail;

  @NonNull
  public final LinearLayout bindingLinRegister;

  @NonNull
  public final PridalixTextView bindingRegisterBtn;

  @NonNull
  public final CheckBox bindingRegisterCheckbox;

  /**
   * Bound to the id binding_register_checkbox_2; the field name drops the underscore before the
   * digit, so searching the code for the id and for the field needs both spellings.
   */
  @NonNull
  public final CheckBox bindingRegisterCheckbox2;

  @NonNull
  public final PasswordEditText bindingRegisterEditPassword;

  @NonNull
  public final PasswordEditText bindingRegisterEditPassword2;

  @NonNull
  public final RelativeLayout bindingRelHeader;

  @NonNull
  public final PridalixTextView bindingTextForgetPassword;

  @NonNull
  public final PridalixTextView bindingTextNickname;

  @NonNull
  public final CheckBox ckBindPaypalemail;

  @NonNull
  public final CheckBox ckOtheremail;

  @NonNull
  public final CheckBox ckRegisterNewEmail;

  @NonNull
  public final CheckBox ckRegisterPaypalemail;

  /**
   * A plain EditText, unlike the three PasswordEditText fields, so only the platform EditText
   * methods are available on it.
   */
  @NonNull
  public final EditText editInvitationCode;

  @NonNull
  public final AutoCompleteTextView etRegisterNewEmail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llEditEmail;

  @NonNull
  public final RelativeLayout llEditEmail2;

  @NonNull
  public final LinearLayout llRegisterTopTip;

  @NonNull
  public final LinearLayout paypalBindPaypalemail;

  @NonNull
  public final LinearLayout paypalRegisterPaypalemail;

  @NonNull
  public final LinearLayout registerNewEmail;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvBindOtheremailTip;

  @NonNull
  public final PridalixTextView tvPaypalBindEmail;

  @NonNull
  public final PridalixTextView tvPaypalBindEmailTip;

  /**
   * The field name follows its id, tv_paypal_have_emial_tip, letter for letter; bind, not the
   * name, ties the two together, so renaming either one means updating the lookup in bind as well.
   */
  @NonNull
  public final PridalixTextView tvPaypalHaveEmialTip;

  @NonNull
  public final PridalixTextView tvPaypalRegisterEmail;

  @NonNull
  public final PridalixTextView tvPaypalRegisterEmailTip;

  @NonNull
  public final PridalixTextView tvRegisterNewEmailTip;

  private ActivityBindingPaypalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bindOtheremail, @NonNull PasswordEditText bindingBindingEditPassword,
      @NonNull PridalixTextView bindingBtnBinding, @NonNull PridalixTextView bindingBtnBindingEmail,
      @NonNull AutoCompleteTextView bindingEditEmail, @NonNull ImageView bindingImgClean,
      @NonNull ImageView bindingImgClean2, @NonNull ImageView bindingImgGender,
      @NonNull RoundedImageView bindingImgUserHeader, @NonNull LinearLayout bindingLinBinding,
      @NonNull LinearLayout bindingLinEmail, @NonNull LinearLayout bindingLinRegister,
      @NonNull PridalixTextView bindingRegisterBtn, @NonNull CheckBox bindingRegisterCheckbox,
      @NonNull CheckBox bindingRegisterCheckbox2,
      @NonNull PasswordEditText bindingRegisterEditPassword,
      @NonNull PasswordEditText bindingRegisterEditPassword2,
      @NonNull RelativeLayout bindingRelHeader,
      @NonNull PridalixTextView bindingTextForgetPassword,
      @NonNull PridalixTextView bindingTextNickname, @NonNull CheckBox ckBindPaypalemail,
      @NonNull CheckBox ckOtheremail, @NonNull CheckBox ckRegisterNewEmail,
      @NonNull CheckBox ckRegisterPaypalemail, @NonNull EditText editInvitationCode,
      @NonNull AutoCompleteTextView etRegisterNewEmail, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull RelativeLayout llEditEmail,
      @NonNull RelativeLayout llEditEmail2, @NonNull LinearLayout llRegisterTopTip,
      @NonNull LinearLayout paypalBindPaypalemail,
      @NonNull LinearLayout paypalRegisterPaypalemail, @NonNull LinearLayout registerNewEmail,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvBindOtheremailTip, @NonNull PridalixTextView tvPaypalBindEmail,
      @NonNull PridalixTextView tvPaypalBindEmailTip,
      @NonNull PridalixTextView tvPaypalHaveEmialTip,
      @NonNull PridalixTextView tvPaypalRegisterEmail,
      @NonNull PridalixTextView tvPaypalRegisterEmailTip,
      @NonNull PridalixTextView tvRegisterNewEmailTip) {
    this.rootView = rootView;
    this.bindOtheremail = bindOtheremail;
    this.bindingBindingEditPassword = bindingBindingEditPassword;
    this.bindingBtnBinding = bindingBtnBinding;
    this.bindingBtnBindingEmail = bindingBtnBindingEmail;
    this.bindingEditEmail = bindingEditEmail;
    this.bindingImgClean = bindingImgClean;
    this.bindingImgClean2 = bindingImgClean2;
    this.bindingImgGender = bindingImgGender;
    this.bindingImgUserHeader = bindingImgUserHeader;
    this.bindingLinBinding = bindingLinBinding;
    this.bindingLinEmail = bindingLinEmail;
    this.bindingLinRegister = bindingLinRegister;
    this.bindingRegisterBtn = bindingRegisterBtn;
    this.bindingRegisterCheckbox = bindingRegisterCheckbox;
    this.bindingRegisterCheckbox2 = bindingRegisterCheckbox2;
    this.bindingRegisterEditPassword = bindingRegisterEditPassword;
    this.bindingRegisterEditPassword2 = bindingRegisterEditPassword2;
    this.bindingRelHeader = bindingRelHeader;
    this.bindingTextForgetPassword = bindingTextForgetPassword;
    this.bindingTextNickname = bindingTextNickname;
    this.ckBindPaypalemail = ckBindPaypalemail;
    this.ckOtheremail = ckOtheremail;
    this.ckRegisterNewEmail = ckRegisterNewEmail;
    this.ckRegisterPaypalemail = ckRegisterPaypalemail;
    this.editInvitationCode = editInvitationCode;
    this.etRegisterNewEmail = etRegisterNewEmail;
    this.img = img;
    this.imgBack = imgBack;
    this.llEditEmail = llEditEmail;
    this.llEditEmail2 = llEditEmail2;
    this.llRegisterTopTip = llRegisterTopTip;
    this.paypalBindPaypalemail = paypalBindPaypalemail;
    this.paypalRegisterPaypalemail = paypalRegisterPaypalemail;
    this.registerNewEmail = registerNewEmail;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvBindOtheremailTip = tvBindOtheremailTip;
    this.tvPaypalBindEmail = tvPaypalBindEmail;
    this.tvPaypalBindEmailTip = tvPaypalBindEmailTip;
    this.tvPaypalHaveEmialTip = tvPaypalHaveEmialTip;
    this.tvPaypalRegisterEmail = tvPaypalRegisterEmail;
    this.tvPaypalRegisterEmailTip = tvPaypalRegisterEmailTip;
    this.tvRegisterNewEmailTip = tvRegisterNewEmailTip;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast; the result is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root gets no layout params
   * from a container, so whatever code adds the view later must supply them.
   */
  @NonNull
  public static ActivityBindingPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent. The parent is still passed so the inflater can build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_binding_paypal, parent, false);
    // Attachment is done here instead; attachToParent true requires a non-null parent, because
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, not only one produced by inflate; every
   * id is searched under rootView, and the first lookup that returns null ends the block.
   */
  @NonNull
  public static ActivityBindingPaypalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the same order as the field declarations, so when several ids are absent the
    // error reports the earliest one, e.g. bind_otheremail before img_back.
    missingId: {
      id = R.id.bind_otheremail;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its return type is generic, so the cast to LinearLayout happens on this assignment.
      LinearLayout bindOtheremail = ViewBindings.findChildViewById(rootView, id);
      if (bindOtheremail == null) {
        break missingId;
      }

      id = R.id.binding_binding_edit_password;
      PasswordEditText bindingBindingEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (bindingBindingEditPassword == null) {
        break missingId;
      }

      id = R.id.binding_btn_binding;
      PridalixTextView bindingBtnBinding = ViewBindings.findChildViewById(rootView, id);
      if (bindingBtnBinding == null) {
        break missingId;
      }

      id = R.id.binding_btn_binding_email;
      PridalixTextView bindingBtnBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindingBtnBindingEmail == null) {
        break missingId;
      }

      id = R.id.binding_edit_email;
      AutoCompleteTextView bindingEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindingEditEmail == null) {
        break missingId;
      }

      id = R.id.binding_img_clean;
      ImageView bindingImgClean = ViewBindings.findChildViewById(rootView, id);
      if (bindingImgClean == null) {
        break missingId;
      }

      id = R.id.binding_img_clean2;
      ImageView bindingImgClean2 = ViewBindings.findChildViewById(rootView, id);
      if (bindingImgClean2 == null) {
        break missingId;
      }

      id = R.id.binding_img_gender;
      ImageView bindingImgGender = ViewBindings.findChildViewById(rootView, id);
      if (bindingImgGender == null) {
        break missingId;
      }

      id = R.id.binding_img_user_header;
      RoundedImageView bindingImgUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (bindingImgUserHeader == null) {
        break missingId;
      }

      id = R.id.binding_lin_binding;
      LinearLayout bindingLinBinding = ViewBindings.findChildViewById(rootView, id);
      if (bindingLinBinding == null) {
        break missingId;
      }

      id = R.id.binding_lin_email;
      LinearLayout bindingLinEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindingLinEmail == null) {
        break missingId;
      }

      id = R.id.binding_lin_register;
      LinearLayout bindingLinRegister = ViewBindings.findChildViewById(rootView, id);
      if (bindingLinRegister == null) {
        break missingId;
      }

      id = R.id.binding_register_btn;
      PridalixTextView bindingRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingRegisterBtn == null) {
        break missingId;
      }

      id = R.id.binding_register_checkbox;
      CheckBox bindingRegisterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bindingRegisterCheckbox == null) {
        break missingId;
      }

      // The id carries the _2 suffix while the local variable and field use
      // bindingRegisterCheckbox2.
      id = R.id.binding_register_checkbox_2;
      CheckBox bindingRegisterCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (bindingRegisterCheckbox2 == null) {
        break missingId;
      }

      id = R.id.binding_register_edit_password;
      PasswordEditText bindingRegisterEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (bindingRegisterEditPassword == null) {
        break missingId;
      }

      id = R.id.binding_register_edit_password_2;
      PasswordEditText bindingRegisterEditPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (bindingRegisterEditPassword2 == null) {
        break missingId;
      }

      id = R.id.binding_rel_header;
      RelativeLayout bindingRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (bindingRelHeader == null) {
        break missingId;
      }

      id = R.id.binding_text_forget_password;
      PridalixTextView bindingTextForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (bindingTextForgetPassword == null) {
        break missingId;
      }

      id = R.id.binding_text_nickname;
      PridalixTextView bindingTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (bindingTextNickname == null) {
        break missingId;
      }

      id = R.id.ck_bind_paypalemail;
      CheckBox ckBindPaypalemail = ViewBindings.findChildViewById(rootView, id);
      if (ckBindPaypalemail == null) {
        break missingId;
      }

      id = R.id.ck_otheremail;
      CheckBox ckOtheremail = ViewBindings.findChildViewById(rootView, id);
      if (ckOtheremail == null) {
        break missingId;
      }

      id = R.id.ck_register_new_email;
      CheckBox ckRegisterNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (ckRegisterNewEmail == null) {
        break missingId;
      }

      id = R.id.ck_register_paypalemail;
      CheckBox ckRegisterPaypalemail = ViewBindings.findChildViewById(rootView, id);
      if (ckRegisterPaypalemail == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_register_new_email;
      AutoCompleteTextView etRegisterNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNewEmail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_email;
      RelativeLayout llEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEditEmail == null) {
        break missingId;
      }

      id = R.id.ll_edit_email2;
      RelativeLayout llEditEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (llEditEmail2 == null) {
        break missingId;
      }

      id = R.id.ll_register_top_tip;
      LinearLayout llRegisterTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterTopTip == null) {
        break missingId;
      }

      id = R.id.paypal_bind_paypalemail;
      LinearLayout paypalBindPaypalemail = ViewBindings.findChildViewById(rootView, id);
      if (paypalBindPaypalemail == null) {
        break missingId;
      }

      id = R.id.paypal_register_paypalemail;
      LinearLayout paypalRegisterPaypalemail = ViewBindings.findChildViewById(rootView, id);
      if (paypalRegisterPaypalemail == null) {
        break missingId;
      }

      id = R.id.register_new_email;
      LinearLayout registerNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerNewEmail == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_otheremail_tip;
      PridalixTextView tvBindOtheremailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindOtheremailTip == null) {
        break missingId;
      }

      id = R.id.tv_paypal_bind_email;
      PridalixTextView tvPaypalBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_paypal_bind_email_tip;
      PridalixTextView tvPaypalBindEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalBindEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_paypal_have_emial_tip;
      PridalixTextView tvPaypalHaveEmialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalHaveEmialTip == null) {
        break missingId;
      }

      id = R.id.tv_paypal_register_email;
      PridalixTextView tvPaypalRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tv_paypal_register_email_tip;
      PridalixTextView tvPaypalRegisterEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalRegisterEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_register_new_email_tip;
      PridalixTextView tvRegisterNewEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNewEmailTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a RelativeLayout, even after every child was found. Arguments must keep the
      // constructor's parameter order.
      return new ActivityBindingPaypalBinding((RelativeLayout) rootView, bindOtheremail,
          bindingBindingEditPassword, bindingBtnBinding, bindingBtnBindingEmail, bindingEditEmail,
          bindingImgClean, bindingImgClean2, bindingImgGender, bindingImgUserHeader,
          bindingLinBinding, bindingLinEmail, bindingLinRegister, bindingRegisterBtn,
          bindingRegisterCheckbox, bindingRegisterCheckbox2, bindingRegisterEditPassword,
          bindingRegisterEditPassword2, bindingRelHeader, bindingTextForgetPassword,
          bindingTextNickname, ckBindPaypalemail, ckOtheremail, ckRegisterNewEmail,
          ckRegisterPaypalemail, editInvitationCode, etRegisterNewEmail, img, imgBack, llEditEmail,
          llEditEmail2, llRegisterTopTip, paypalBindPaypalemail, paypalRegisterPaypalemail,
          registerNewEmail, relTitle, textTitle, tvBindOtheremailTip, tvPaypalBindEmail,
          tvPaypalBindEmailTip, tvPaypalHaveEmialTip, tvPaypalRegisterEmail,
          tvPaypalRegisterEmailTip, tvRegisterNewEmailTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. ending in
    // id/img_back, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
