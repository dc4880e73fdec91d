/*
 * Ties the dialog_daigou_price_modify layout to nine typed child views under a RelativeLayout
 * root: a PridalixTextView, a ClearEditText, an ImageView, five RadioButtons and a LinearLayout.
 * inflate creates the tree and always ends in bind, which resolves each id in field order. bind
 * builds the instance through the private constructor only when all nine are found. Callers read
 * the views through the public final fields, and getRoot returns the root that was bound.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogDaigouPriceModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView dialogDaigouPriceModifyBtn;

  @NonNull
  public final ClearEditText dialogDaigouPriceModifyEdit;

  @NonNull
  public final ImageView dialogDaigouPriceModifyImg;

  /**
   * The five radio buttons are held as separate fields, Rb1 to Rb5; the binding keeps no relation
   * between them beyond their layout ids.
   */
  @NonNull
  public final RadioButton dialogDaigouPriceModifyRb1;

  @NonNull
  public final RadioButton dialogDaigouPriceModifyRb2;

  @NonNull
  public final RadioButton dialogDaigouPriceModifyRb3;

  @NonNull
  public final RadioButton dialogDaigouPriceModifyRb4;

  @NonNull
  public final RadioButton dialogDaigouPriceModifyRb5;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private DialogDaigouPriceModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView dialogDaigouPriceModifyBtn,
      @NonNull ClearEditText dialogDaigouPriceModifyEdit,
      @NonNull ImageView dialogDaigouPriceModifyImg,
      @NonNull RadioButton dialogDaigouPriceModifyRb1,
      @NonNull RadioButton dialogDaigouPriceModifyRb2,
      @NonNull RadioButton dialogDaigouPriceModifyRb3,
      @NonNull RadioButton dialogDaigouPriceModifyRb4,
      @NonNull RadioButton dialogDaigouPriceModifyRb5, @NonNull LinearLayout linContent) {
    this.rootView = rootView;
    this.dialogDaigouPriceModifyBtn = dialogDaigouPriceModifyBtn;
    this.dialogDaigouPriceModifyEdit = dialogDaigouPriceModifyEdit;
    this.dialogDaigouPriceModifyImg = dialogDaigouPriceModifyImg;
    this.dialogDaigouPriceModifyRb1 = dialogDaigouPriceModifyRb1;
    this.dialogDaigouPriceModifyRb2 = dialogDaigouPriceModifyRb2;
    this.dialogDaigouPriceModifyRb3 = dialogDaigouPriceModifyRb3;
    this.dialogDaigouPriceModifyRb4 = dialogDaigouPriceModifyRb4;
    this.dialogDaigouPriceModifyRb5 = dialogDaigouPriceModifyRb5;
    this.linContent = linContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaigouPriceModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaigouPriceModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the add to the next step.
    View root = inflater.inflate(R.layout.dialog_daigou_price_modify, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaigouPriceModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out with id still
    // naming that view, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.dialog_daigou_price_modify_btn;
      PridalixTextView dialogDaigouPriceModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_daigou_price_modify_edit;
      ClearEditText dialogDaigouPriceModifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyEdit == null) {
        break missingId;
      }

      id = R.id.dialog_daigou_price_modify_img;
      ImageView dialogDaigouPriceModifyImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyImg == null) {
        break missingId;
      }

      // Rb1 to Rb5 each use their own id, so a layout that drops any one of them makes bind fail
      // even if the others are present.
      id = R.id.dialog_daigou_price_modify_rb_1;
      RadioButton dialogDaigouPriceModifyRb1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyRb1 == null) {
        break missingId;
      }

      id = R.id.dialog_daigou_price_modify_rb_2;
      RadioButton dialogDaigouPriceModifyRb2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyRb2 == null) {
        break missingId;
      }

      id = R.id.dialog_daigou_price_modify_rb_3;
      RadioButton dialogDaigouPriceModifyRb3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyRb3 == null) {
        break missingId;
      }

      id = R.id.dialog_daigou_price_modify_rb_4;
      RadioButton dialogDaigouPriceModifyRb4 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyRb4 == null) {
        break missingId;
      }

      id = R.id.dialog_daigou_price_modify_rb_5;
      RadioButton dialogDaigouPriceModifyRb5 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDaigouPriceModifyRb5 == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // The cast needs the inflated layout root to be a RelativeLayout; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogDaigouPriceModifyBinding((RelativeLayout) rootView,
          dialogDaigouPriceModifyBtn, dialogDaigouPriceModifyEdit, dialogDaigouPriceModifyImg,
          dialogDaigouPriceModifyRb1, dialogDaigouPriceModifyRb2, dialogDaigouPriceModifyRb3,
          dialogDaigouPriceModifyRb4, dialogDaigouPriceModifyRb5, linContent);
    }
    // Reached only by a break. getResourceName turns the stored int id into a readable name, for
    // example one ending in id/lin_content when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
