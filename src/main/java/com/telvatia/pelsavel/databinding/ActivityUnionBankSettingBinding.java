/*
 * Wraps the view tree of the activity_union_bank_setting layout and keeps a typed reference to
 * each of its sixteen required views, so callers read fields instead of searching by id. Control
 * runs from either inflate overload to bind and then to the private constructor. inflate builds
 * the tree from the layout resource, bind finds every view by id and stops at the first one
 * absent, and the constructor only stores what bind found. Nothing is static, so each binding
 * refers into exactly one view tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionBankSettingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is final and set once in the constructor; since bind rejects any null
   * lookup first, none is null on a built binding.
   */
  @NonNull
  public final EditText etConfirmNum;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etSendEmailCode;

  @NonNull
  public final ImageView ivConfirmClear;

  @NonNull
  public final RelativeLayout llSendEmailCode;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvCardTip;

  @NonNull
  public final PridalixTextView tvCardTip2;

  @NonNull
  public final PridalixTextView tvChangeAccount;

  @NonNull
  public final PridalixTextView tvGetEmailCode;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNext;

  @NonNull
  public final PridalixTextView tvSendEmailCode;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final ImageView vClear;

  /**
   * Private so that bind is the only path to an instance, which means every argument has already
   * passed its null check.
   */
  private ActivityUnionBankSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmNum, @NonNull EditText etNum, @NonNull EditText etSendEmailCode,
      @NonNull ImageView ivConfirmClear, @NonNull RelativeLayout llSendEmailCode,
      @NonNull RelativeLayout rlBack, @NonNull PridalixTextView tvCardTip,
      @NonNull PridalixTextView tvCardTip2, @NonNull PridalixTextView tvChangeAccount,
      @NonNull PridalixTextView tvGetEmailCode, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvNext, @NonNull PridalixTextView tvSendEmailCode,
      @NonNull PridalixTextView tvTip, @NonNull PridalixTextView tvTitle,
      @NonNull ImageView vClear) {
    this.rootView = rootView;
    this.etConfirmNum = etConfirmNum;
    this.etNum = etNum;
    this.etSendEmailCode = etSendEmailCode;
    this.ivConfirmClear = ivConfirmClear;
    this.llSendEmailCode = llSendEmailCode;
    this.rlBack = rlBack;
    this.tvCardTip = tvCardTip;
    this.tvCardTip2 = tvCardTip2;
    this.tvChangeAccount = tvChangeAccount;
    this.tvGetEmailCode = tvGetEmailCode;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSendEmailCode = tvSendEmailCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vClear = vClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionBankSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionBankSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root, not the
    // parent; the parent only supplies layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_union_bank_setting, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a layout with a missing view throws while its root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUnionBankSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break fired and id holds
    // the missing view's id.
    missingId: {
      // Lookups run in the listed order; if only tv_next is absent, the first eleven succeed, id
      // becomes R.id.tv_next, the break skips the last four, and the message names tv_next.
      id = R.id.et_confirm_num;
      EditText etConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNum == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_send_email_code;
      EditText etSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendEmailCode == null) {
        break missingId;
      }

      id = R.id.iv_confirm_clear;
      ImageView ivConfirmClear = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmClear == null) {
        break missingId;
      }

      id = R.id.ll_send_email_code;
      RelativeLayout llSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (llSendEmailCode == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_card_tip;
      PridalixTextView tvCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip == null) {
        break missingId;
      }

      id = R.id.tv_card_tip_2;
      PridalixTextView tvCardTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip2 == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      PridalixTextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_get_email_code;
      PridalixTextView tvGetEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEmailCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PridalixTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_email_code;
      PridalixTextView tvSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_clear;
      ImageView vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all sixteen lookups pass.
      return new ActivityUnionBankSettingBinding((LinearLayout) rootView, etConfirmNum, etNum,
          etSendEmailCode, ivConfirmClear, llSendEmailCode, rlBack, tvCardTip, tvCardTip2,
          tvChangeAccount, tvGetEmailCode, tvName, tvNext, tvSendEmailCode, tvTip, tvTitle, vClear);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when the layout lacks several.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
