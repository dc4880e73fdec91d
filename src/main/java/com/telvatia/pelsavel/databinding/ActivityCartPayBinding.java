/*
 * Binds the activity_cart_pay layout, rooted in a RelativeLayout, to twenty-three typed final
 * fields: an action bar, a pay button, four text inputs, four image views, a LinearLayout, a
 * LoadingLayout and eleven text views. inflate builds the tree from the layout and passes it to
 * bind, and bind can also be called on an existing tree. bind resolves every id in a fixed order
 * before calling the private constructor, so an instance exists only when all twenty-three views
 * were found. The first id that cannot be found stops the process, and its resource name is put
 * into a NullPointerException.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Holds references to views only and does no work of its own beyond lookup. Behaviour such as
 * payment or loading display lives in the code that uses these fields.
 */
public final class ActivityCartPayBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText editCartNum;

  @NonNull
  public final EditText editOwnerLastName;

  @NonNull
  public final EditText editOwnerName;

  @NonNull
  public final EditText editSafeCode;

  /**
   * The four card image views are each required by bind, so the layout must keep all four ids even
   * if a screen hides some of them.
   */
  @NonNull
  public final ImageView imgAmericanExpress;

  @NonNull
  public final ImageView imgJcb;

  @NonNull
  public final ImageView imgMastercard;

  @NonNull
  public final ImageView imgVisa;

  /**
   * Bound as a LinearLayout, separately from the editSafeCode and tvSafeCode views, through its
   * own lin_safe_code id.
   */
  @NonNull
  public final LinearLayout linSafeCode;

  /**
   * LoadingLayout comes from an outside widget package and is bound by id like any other view.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView tvCartNum;

  @NonNull
  public final PridalixTextView tvCartOwner;

  @NonNull
  public final PridalixTextView tvChargeRemind;

  @NonNull
  public final PridalixTextView tvCurrencyRemind;

  @NonNull
  public final PridalixTextView tvEffectiveTime;

  @NonNull
  public final PridalixTextView tvEffectiveness;

  @NonNull
  public final PridalixTextView tvExchangeRemind;

  @NonNull
  public final PridalixTextView tvSafeCode;

  @NonNull
  public final PridalixTextView tvSelectAddress;

  @NonNull
  public final PridalixTextView tvSelectAddressText;

  @NonNull
  public final PridalixTextView tvSelectEffectiveData;

  private ActivityCartPayBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull Button btnPay, @NonNull EditText editCartNum,
      @NonNull EditText editOwnerLastName, @NonNull EditText editOwnerName,
      @NonNull EditText editSafeCode, @NonNull ImageView imgAmericanExpress,
      @NonNull ImageView imgJcb, @NonNull ImageView imgMastercard, @NonNull ImageView imgVisa,
      @NonNull LinearLayout linSafeCode, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixTextView tvCartNum, @NonNull PridalixTextView tvCartOwner,
      @NonNull PridalixTextView tvChargeRemind, @NonNull PridalixTextView tvCurrencyRemind,
      @NonNull PridalixTextView tvEffectiveTime, @NonNull PridalixTextView tvEffectiveness,
      @NonNull PridalixTextView tvExchangeRemind, @NonNull PridalixTextView tvSafeCode,
      @NonNull PridalixTextView tvSelectAddress, @NonNull PridalixTextView tvSelectAddressText,
      @NonNull PridalixTextView tvSelectEffectiveData) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnPay = btnPay;
    this.editCartNum = editCartNum;
    this.editOwnerLastName = editOwnerLastName;
    this.editOwnerName = editOwnerName;
    this.editSafeCode = editSafeCode;
    this.imgAmericanExpress = imgAmericanExpress;
    this.imgJcb = imgJcb;
    this.imgMastercard = imgMastercard;
    this.imgVisa = imgVisa;
    this.linSafeCode = linSafeCode;
    this.loadingLayout = loadingLayout;
    this.tvCartNum = tvCartNum;
    this.tvCartOwner = tvCartOwner;
    this.tvChargeRemind = tvChargeRemind;
    this.tvCurrencyRemind = tvCurrencyRemind;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvEffectiveness = tvEffectiveness;
    this.tvExchangeRemind = tvExchangeRemind;
    this.tvSafeCode = tvSafeCode;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectAddressText = tvSelectAddressText;
    this.tvSelectEffectiveData = tvSelectEffectiveData;
  }

  /**
   * The returned root is the exact view passed to bind, so it is the same object the caller would
   * give to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityCartPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is required, since addView is called on it.
   */
  @NonNull
  public static ActivityCartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so that inflate returns the layout's own
    // root and not the parent, and bind receives the RelativeLayout it expects.
    View root = inflater.inflate(R.layout.activity_cart_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is fully built, and attached if asked, before any lookup, so bind sees the same
    // views whether or not a parent was given.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout from this layout; a root of any other type makes the final
   * cast throw ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ActivityCartPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the lookup that failed. For example, if btn_pay is missing,
    // actionbar is found first, id then becomes the btn_pay id, the null test breaks, and btn_pay
    // is the name in the message. Views after the first missing one are not looked up at all.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.edit_cart_num;
      EditText editCartNum = ViewBindings.findChildViewById(rootView, id);
      if (editCartNum == null) {
        break missingId;
      }

      id = R.id.edit_owner_last_name;
      EditText editOwnerLastName = ViewBindings.findChildViewById(rootView, id);
      if (editOwnerLastName == null) {
        break missingId;
      }

      id = R.id.edit_owner_name;
      EditText editOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (editOwnerName == null) {
        break missingId;
      }

      id = R.id.edit_safe_code;
      EditText editSafeCode = ViewBindings.findChildViewById(rootView, id);
      if (editSafeCode == null) {
        break missingId;
      }

      id = R.id.img_american_express;
      ImageView imgAmericanExpress = ViewBindings.findChildViewById(rootView, id);
      if (imgAmericanExpress == null) {
        break missingId;
      }

      id = R.id.img_jcb;
      ImageView imgJcb = ViewBindings.findChildViewById(rootView, id);
      if (imgJcb == null) {
        break missingId;
      }

      id = R.id.img_mastercard;
      ImageView imgMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imgMastercard == null) {
        break missingId;
      }

      id = R.id.img_visa;
      ImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.lin_safe_code;
      LinearLayout linSafeCode = ViewBindings.findChildViewById(rootView, id);
      if (linSafeCode == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      PridalixTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_cart_owner;
      PridalixTextView tvCartOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCartOwner == null) {
        break missingId;
      }

      id = R.id.tv_charge_remind;
      PridalixTextView tvChargeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRemind == null) {
        break missingId;
      }

      id = R.id.tv_currency_remind;
      PridalixTextView tvCurrencyRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyRemind == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      PridalixTextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_effectiveness;
      PridalixTextView tvEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_exchange_remind;
      PridalixTextView tvExchangeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRemind == null) {
        break missingId;
      }

      id = R.id.tv_safe_code;
      PridalixTextView tvSafeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeCode == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      PridalixTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_address_text;
      PridalixTextView tvSelectAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddressText == null) {
        break missingId;
      }

      id = R.id.tv_select_effective_data;
      PridalixTextView tvSelectEffectiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEffectiveData == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. Since
      // most parameters share a type, swapping two of them compiles but wires the wrong views.
      return new ActivityCartPayBinding((RelativeLayout) rootView, actionbar, btnPay, editCartNum,
          editOwnerLastName, editOwnerName, editSafeCode, imgAmericanExpress, imgJcb, imgMastercard,
          imgVisa, linSafeCode, loadingLayout, tvCartNum, tvCartOwner, tvChargeRemind,
          tvCurrencyRemind, tvEffectiveTime, tvEffectiveness, tvExchangeRemind, tvSafeCode,
          tvSelectAddress, tvSelectAddressText, tvSelectEffectiveData);
    }
    // The resource name reported has the resource's full name form rather than a bare number. An
    // id unknown to these resources makes this call throw before the NullPointerException is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
