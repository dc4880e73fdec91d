/*
 * Holds typed references to the views of the bank address setting layout, whose root must be a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree from the layout
 * resource and hands its root to bind, or they call bind on a root they already have. bind looks
 * up sixteen views by id in a fixed order and stops at the first one that is absent, so every
 * returned instance has all of its fields set. The fields are final, so one binding stays tied to
 * one inflated tree.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionEnBankAddressSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etBankDetailAddress;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etSwift;

  @NonNull
  public final EditText etUserDetailAddress;

  @NonNull
  public final RelativeLayout rlBankArea;

  @NonNull
  public final RelativeLayout rlUserArea;

  @NonNull
  public final PridalixTextView tv1;

  @NonNull
  public final PridalixTextView tv2;

  @NonNull
  public final PridalixTextView tv3;

  @NonNull
  public final PridalixTextView tv4;

  @NonNull
  public final PridalixTextView tv5;

  @NonNull
  public final PridalixTextView tv6;

  @NonNull
  public final PridalixTextView tvBankArea;

  @NonNull
  public final PridalixTextView tvNext;

  @NonNull
  public final PridalixTextView tvUserArea;

  /**
   * Private so that instances come only from bind, which passes a view here only after its lookup
   * succeeded.
   */
  private ActivityUnionEnBankAddressSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etBankDetailAddress,
      @NonNull EditText etBankName, @NonNull EditText etSwift, @NonNull EditText etUserDetailAddress,
      @NonNull RelativeLayout rlBankArea, @NonNull RelativeLayout rlUserArea,
      @NonNull PridalixTextView tv1, @NonNull PridalixTextView tv2, @NonNull PridalixTextView tv3,
      @NonNull PridalixTextView tv4, @NonNull PridalixTextView tv5, @NonNull PridalixTextView tv6,
      @NonNull PridalixTextView tvBankArea, @NonNull PridalixTextView tvNext,
      @NonNull PridalixTextView tvUserArea) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.etBankDetailAddress = etBankDetailAddress;
    this.etBankName = etBankName;
    this.etSwift = etSwift;
    this.etUserDetailAddress = etUserDetailAddress;
    this.rlBankArea = rlBankArea;
    this.rlUserArea = rlUserArea;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBankArea = tvBankArea;
    this.tvNext = tvNext;
    this.tvUserArea = tvUserArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionEnBankAddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container, so
    // the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionEnBankAddressSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with attachToRoot true would return the
    // parent rather than the layout root that bind expects; the parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_union_en_bank_address_setting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // who want the view attached must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionEnBankAddressSettingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path after it, so the return inside
    // is reached only when all sixteen views were found.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_bank_detail_address;
      EditText etBankDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankDetailAddress == null) {
        break missingId;
      }

      // Example: if et_bank_name were absent, the action bar and bank detail address lookups
      // succeed, id is then set to R.id.et_bank_name, this lookup returns null, and the exception
      // message names that id.
      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_swift;
      EditText etSwift = ViewBindings.findChildViewById(rootView, id);
      if (etSwift == null) {
        break missingId;
      }

      id = R.id.et_user_detail_address;
      EditText etUserDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserDetailAddress == null) {
        break missingId;
      }

      id = R.id.rl_bank_area;
      RelativeLayout rlBankArea = ViewBindings.findChildViewById(rootView, id);
      if (rlBankArea == null) {
        break missingId;
      }

      id = R.id.rl_user_area;
      RelativeLayout rlUserArea = ViewBindings.findChildViewById(rootView, id);
      if (rlUserArea == null) {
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

      id = R.id.tv_3;
      PridalixTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      PridalixTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      PridalixTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      PridalixTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_bank_area;
      PridalixTextView tvBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBankArea == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PridalixTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_area;
      PridalixTextView tvUserArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUserArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, and
      // it runs only after every lookup has passed.
      return new ActivityUnionEnBankAddressSettingBinding((LinearLayout) rootView, commonActionBar,
          etBankDetailAddress, etBankName, etSwift, etUserDetailAddress, rlBankArea, rlUserArea,
          tv1, tv2, tv3, tv4, tv5, tv6, tvBankArea, tvNext, tvUserArea);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a null result, so callers never receive a
    // binding that is only partly filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
