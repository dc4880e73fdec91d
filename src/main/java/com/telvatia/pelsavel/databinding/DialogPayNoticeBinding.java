/*
 * Wraps the dialog_pay_notice layout, whose root is a RelativeLayout, in a binding with five
 * required child views: a check box, a container, and three text views. inflate creates the view
 * tree and hands it to bind. bind resolves each child by id in a fixed order and builds the
 * binding only when every one is present; otherwise it throws with the resource name of the first
 * missing id. The fields are final, so a binding always refers to the views it was built with.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogPayNoticeBinding implements ViewBinding {
  /**
   * Root of dialog_pay_notice; the cast in bind makes a RelativeLayout root a precondition of
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linCheck;

  @NonNull
  public final PridalixTextView tvAgreement;

  @NonNull
  public final PridalixTextView tvNoticeDesc;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only bind calls this, after all five views have been found.
   */
  private DialogPayNoticeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linCheck, @NonNull PridalixTextView tvAgreement,
      @NonNull PridalixTextView tvNoticeDesc, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linCheck = linCheck;
    this.tvAgreement = tvAgreement;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must add getRoot to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached afterwards with addView
    // so the method can still bind the inflated root. A true flag with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_pay_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order checkBox, lin_check, tv_agreement, tv_noticeDesc, tv_title, and the
    // first miss stops the search, so if several views are absent only the earliest one in this
    // order is reported.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.lin_check;
      LinearLayout linCheck = ViewBindings.findChildViewById(rootView, id);
      if (linCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      PridalixTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_noticeDesc;
      PridalixTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null here because each null check above would have left the block.
      return new DialogPayNoticeBinding((RelativeLayout) rootView, checkBox, linCheck, tvAgreement,
          tvNoticeDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message, for example the tv_agreement entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
