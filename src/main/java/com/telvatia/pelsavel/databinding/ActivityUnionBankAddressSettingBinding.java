/*
 * Binds the activity_union_bank_address_setting layout to eight final child-view fields, using a
 * LinearLayout root rather than the RelativeLayout seen in the other bindings here. Inflation
 * always goes through bind, which looks up et_bank_name, rl_address, rl_back, tv_1, tv_2, tv_area,
 * tv_next and tv_title in that order. bind throws on the first of these that is absent, and
 * getRoot returns the LinearLayout, so callers need no cast.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionBankAddressSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root; bind's cast fails with ClassCastException if
   * the layout's root changes type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tv1;

  @NonNull
  public final PridalixTextView tv2;

  @NonNull
  public final PridalixTextView tvArea;

  @NonNull
  public final PridalixTextView tvNext;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only assigns fields; bind guarantees every argument is non-null before calling.
   */
  private ActivityUnionBankAddressSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankName, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBack, @NonNull PridalixTextView tv1, @NonNull PridalixTextView tv2,
      @NonNull PridalixTextView tvArea, @NonNull PridalixTextView tvNext,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvArea = tvArea;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionBankAddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionBankAddressSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root view itself is returned; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_union_bank_address_setting, parent, false);
    // Manual attach; a null parent here with attachToParent true throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionBankAddressSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the first absent id, not all absent ids, appears in the
    // error; e.g. missing tv_2 and tv_next reports tv_2.
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      PridalixTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      PridalixTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PridalixTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout here.
      return new ActivityUnionBankAddressSettingBinding((LinearLayout) rootView, etBankName,
          rlAddress, rlBack, tv1, tv2, tvArea, tvNext, tvTitle);
    }
    // Only reachable by break, with id naming the lookup that failed; its resource name is used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
