/*
 * Binds the view_fill_in_manually layout, whose root must be a LinearLayout, to four text inputs,
 * two images, an upload container and three text views. Either inflate overload inflates the
 * layout unattached and passes its root to bind. bind looks up the ten ids in field order and
 * stops at the first absent one, throwing a NullPointerException with its resource name. Only when
 * all ten are found does it call the private constructor, so every public field of an instance is
 * non-null. The class holds no state beyond these final references.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewFillInManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields need an EditText or a subclass at their ids; another view class fails
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editOverseasOrderNo;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RelativeLayout relUploadPic;

  /**
   * Declared as a plain TextView while the other text views are PridalixTextView, so the layout
   * may use either type for this id.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final PridalixTextView tvCurrencyStep3;

  @NonNull
  public final PridalixTextView tvLookOversTransaction;

  /**
   * Private, so instances come only from bind once all ten views have been found.
   */
  private ViewFillInManuallyBinding(@NonNull LinearLayout rootView, @NonNull EditText editBank,
      @NonNull EditText editFullName, @NonNull EditText editMoney,
      @NonNull EditText editOverseasOrderNo, @NonNull ImageView imgDefault, @NonNull ImageView imgPic,
      @NonNull RelativeLayout relUploadPic, @NonNull TextView tvCommit,
      @NonNull PridalixTextView tvCurrencyStep3, @NonNull PridalixTextView tvLookOversTransaction) {
    this.rootView = rootView;
    this.editBank = editBank;
    this.editFullName = editFullName;
    this.editMoney = editMoney;
    this.editOverseasOrderNo = editOverseasOrderNo;
    this.imgDefault = imgDefault;
    this.imgPic = imgPic;
    this.relUploadPic = relUploadPic;
    this.tvCommit = tvCommit;
    this.tvCurrencyStep3 = tvCurrencyStep3;
    this.tvLookOversTransaction = tvLookOversTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFillInManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFillInManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fill_in_manually, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it after inflating
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFillInManuallyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: with edit_bank and edit_full_name present but edit_money absent, the third check
    // breaks out with id equal to R.id.edit_money, the later seven ids are not looked up, and the
    // message names edit_money.
    missingId: {
      id = R.id.edit_bank;
      EditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      EditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_overseas_order_no;
      EditText editOverseasOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasOrderNo == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rel_upload_pic;
      RelativeLayout relUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (relUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_currency_step3;
      PridalixTextView tvCurrencyStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyStep3 == null) {
        break missingId;
      }

      id = R.id.tv_look_overs_transaction;
      PridalixTextView tvLookOversTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOversTransaction == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // here even though all ten lookups passed.
      return new ViewFillInManuallyBinding((LinearLayout) rootView, editBank, editFullName,
          editMoney, editOverseasOrderNo, imgDefault, imgPic, relUploadPic, tvCommit,
          tvCurrencyStep3, tvLookOversTransaction);
    }
    // getResourceName resolves the id through the root's own Resources, producing the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
