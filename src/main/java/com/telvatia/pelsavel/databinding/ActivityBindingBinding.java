/*
 * Binds the activity_binding layout to twenty-three typed view fields under a RelativeLayout root.
 * inflate builds the tree from that layout and passes its root to bind, or a caller passes an
 * existing tree to bind. bind looks up each child by id in the order the fields are declared and
 * builds the instance only after all lookups succeed. Several fields share a widget type, so the
 * lookup order and the constructor order must stay aligned. A missing view stops binding with an
 * exception that names its resource.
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

public final class ActivityBindingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields have the PasswordEditText type: this one, bindingRegisterEditPassword and
   * bindingRegisterEditPassword2. Each is bound from its own id.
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

  @NonNull
  public final ImageView bindingImgGender;

  /**
   * Typed as RoundedImageView, so the view under binding_img_user_header must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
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

  /**
   * Bound from binding_register_checkbox. The next field comes from binding_register_checkbox_2, a
   * separate view of the same type.
   */
  @NonNull
  public final CheckBox bindingRegisterCheckbox;

  @NonNull
  public final CheckBox bindingRegisterCheckbox2;

  @NonNull
  public final PasswordEditText bindingRegisterEditPassword;

  /**
   * Bound from binding_register_edit_password_2, a view distinct from the one under
   * binding_register_edit_password.
   */
  @NonNull
  public final PasswordEditText bindingRegisterEditPassword2;

  /**
   * One of three RelativeLayouts here, along with relTitle and the private root. Each is bound
   * from a different id.
   */
  @NonNull
  public final RelativeLayout bindingRelHeader;

  @NonNull
  public final PridalixTextView bindingTextForgetPassword;

  @NonNull
  public final PridalixTextView bindingTextNickname;

  /**
   * A plain EditText, unlike the three PasswordEditText fields, so it has only the standard
   * EditText API.
   */
  @NonNull
  public final EditText editInvitationCode;

  /**
   * Bound from R.id.img. Ids are app-wide integers, but the lookup searches only under this
   * binding's root.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * The argument order must match the call in bind(). Several parameters share a type
   * (PasswordEditText, PridalixTextView, ImageView, CheckBox, LinearLayout, RelativeLayout), so a
   * swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivityBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull PasswordEditText bindingBindingEditPassword,
      @NonNull PridalixTextView bindingBtnBinding,
      @NonNull PridalixTextView bindingBtnBindingEmail,
      @NonNull AutoCompleteTextView bindingEditEmail, @NonNull ImageView bindingImgClean,
      @NonNull ImageView bindingImgGender, @NonNull RoundedImageView bindingImgUserHeader,
      @NonNull LinearLayout bindingLinBinding, @NonNull LinearLayout bindingLinEmail,
      @NonNull LinearLayout bindingLinRegister, @NonNull PridalixTextView bindingRegisterBtn,
      @NonNull CheckBox bindingRegisterCheckbox, @NonNull CheckBox bindingRegisterCheckbox2,
      @NonNull PasswordEditText bindingRegisterEditPassword,
      @NonNull PasswordEditText bindingRegisterEditPassword2,
      @NonNull RelativeLayout bindingRelHeader,
      @NonNull PridalixTextView bindingTextForgetPassword,
      @NonNull PridalixTextView bindingTextNickname, @NonNull EditText editInvitationCode,
      @NonNull ImageView img, @NonNull ImageView imgBack, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle) {
    // Each assignment copies one parameter into its same-named field. None is null, because bind
    // calls this constructor only after all twenty-three lookups succeed.
    this.rootView = rootView;
    this.bindingBindingEditPassword = bindingBindingEditPassword;
    this.bindingBtnBinding = bindingBtnBinding;
    this.bindingBtnBindingEmail = bindingBtnBindingEmail;
    this.bindingEditEmail = bindingEditEmail;
    this.bindingImgClean = bindingImgClean;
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
    this.editInvitationCode = editInvitationCode;
    this.img = img;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind. When built through inflate, that is the layout's top view,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent to size its layout params and nothing to attach it
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    // Attaching is done manually, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried most recently; the throw after the block relies on it to
    // name the missing view.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. Because lookups stop at
    // the first miss, a layout missing several views reports only the earliest in this order.
    missingId: {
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

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitationCode == null) {
        break missingId;
      }

      // Example: if the first nineteen lookups succeed and img is absent, id is R.id.img at the
      // break. img_back, rel_title and text_title are never looked up, even if they are missing
      // too.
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

      // Arguments follow the constructor's parameter order. With many same-typed views, a swapped
      // pair here would compile but bind the wrong view to a field.
      return new ActivityBindingBinding((RelativeLayout) rootView, bindingBindingEditPassword,
          bindingBtnBinding, bindingBtnBindingEmail, bindingEditEmail, bindingImgClean,
          bindingImgGender, bindingImgUserHeader, bindingLinBinding, bindingLinEmail,
          bindingLinRegister, bindingRegisterBtn, bindingRegisterCheckbox, bindingRegisterCheckbox2,
          bindingRegisterEditPassword, bindingRegisterEditPassword2, bindingRelHeader,
          bindingTextForgetPassword, bindingTextNickname, editInvitationCode, img, imgBack,
          relTitle, textTitle);
    }
    // getResourceName turns the id into its package:id/entry form, so the message reads as the
    // missing view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
