/*
 * Wraps the overseas remittance form layout, giving typed access to its four text inputs, its
 * currency spinner and five text labels. Callers either inflate the layout through one of the two
 * inflate methods, which end in bind, or hand an already inflated view to bind directly. bind
 * resolves every field from the view tree once, so a binding it returns holds non-null references
 * for its whole life. If any view is missing, bind throws instead of returning a partial object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutFormOverseasRemittanceBinding implements ViewBinding {
  /**
   * The top view of the layout, which bind casts from the View it receives; only getRoot exposes
   * it, so callers attach or display the form through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOverseasBank;

  @NonNull
  public final EditText editOverseasFullName;

  @NonNull
  public final EditText editOverseasMoney;

  @NonNull
  public final EditText editOverseasOrderNo;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final PridalixTextView tvOverseasBank;

  @NonNull
  public final PridalixTextView tvOverseasCurrency;

  @NonNull
  public final PridalixTextView tvOverseasFullName;

  @NonNull
  public final PridalixTextView tvOverseasMoney;

  @NonNull
  public final PridalixTextView tvOverseasOrderNo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutFormOverseasRemittanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editOverseasBank, @NonNull EditText editOverseasFullName,
      @NonNull EditText editOverseasMoney, @NonNull EditText editOverseasOrderNo,
      @NonNull Spinner spinnerCurrency, @NonNull PridalixTextView tvOverseasBank,
      @NonNull PridalixTextView tvOverseasCurrency, @NonNull PridalixTextView tvOverseasFullName,
      @NonNull PridalixTextView tvOverseasMoney, @NonNull PridalixTextView tvOverseasOrderNo) {
    this.rootView = rootView;
    this.editOverseasBank = editOverseasBank;
    this.editOverseasFullName = editOverseasFullName;
    this.editOverseasMoney = editOverseasMoney;
    this.editOverseasOrderNo = editOverseasOrderNo;
    this.spinnerCurrency = spinnerCurrency;
    this.tvOverseasBank = tvOverseasBank;
    this.tvOverseasCurrency = tvOverseasCurrency;
    this.tvOverseasFullName = tvOverseasFullName;
    this.tvOverseasMoney = tvOverseasMoney;
    this.tvOverseasOrderNo = tvOverseasOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormOverseasRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormOverseasRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching lets parent supply the root's layout parameters while
    // leaving the actual attachment to the next step.
    View root = inflater.inflate(R.layout.layout_form_overseas_remittance, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with null it fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormOverseasRemittanceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it still names the view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block; for example, if both
    // edit_overseas_money and spinner_currency are absent, only edit_overseas_money is reported
    // because it is checked first.
    missingId: {
      id = R.id.edit_overseas_bank;
      EditText editOverseasBank = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasBank == null) {
        break missingId;
      }

      id = R.id.edit_overseas_full_name;
      EditText editOverseasFullName = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasFullName == null) {
        break missingId;
      }

      id = R.id.edit_overseas_money;
      EditText editOverseasMoney = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasMoney == null) {
        break missingId;
      }

      id = R.id.edit_overseas_order_no;
      EditText editOverseasOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasOrderNo == null) {
        break missingId;
      }

      id = R.id.spinner_currency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.tv_overseas_bank;
      PridalixTextView tvOverseasBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasBank == null) {
        break missingId;
      }

      id = R.id.tv_overseas_currency;
      PridalixTextView tvOverseasCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasCurrency == null) {
        break missingId;
      }

      id = R.id.tv_overseas_full_name;
      PridalixTextView tvOverseasFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasFullName == null) {
        break missingId;
      }

      id = R.id.tv_overseas_money;
      PridalixTextView tvOverseasMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasMoney == null) {
        break missingId;
      }

      id = R.id.tv_overseas_order_no;
      PridalixTextView tvOverseasOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasOrderNo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutFormOverseasRemittanceBinding((LinearLayout) rootView, editOverseasBank,
          editOverseasFullName, editOverseasMoney, editOverseasOrderNo, spinnerCurrency,
          tvOverseasBank, tvOverseasCurrency, tvOverseasFullName, tvOverseasMoney,
          tvOverseasOrderNo);
    }
    // Converts the numeric id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
