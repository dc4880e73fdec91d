/*
 * Binds the insure-price layout so callers reach its input field, its submit view and four other
 * views through final fields. inflate either creates the layout or bind takes an existing root,
 * and bind checks each view in turn before the constructor can run. The first missing id stops the
 * search and is reported in a NullPointerException.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * View binding for R.layout.activity_insure_price, with a LinearLayout root, one EditText and five
 * PridalixTextView fields. All of them are checked non-null before construction.
 */
public final class ActivityInsurePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field of type EditText; the lookup in bind must keep the same type as the
   * field.
   */
  @NonNull
  public final EditText etInsuredValueEdit;

  @NonNull
  public final PridalixTextView insuredValueBtnSubmit;

  @NonNull
  public final PridalixTextView tvInsruanKown;

  @NonNull
  public final PridalixTextView tvInsuranInputDec;

  @NonNull
  public final PridalixTextView tvInsurancePriceLince;

  @NonNull
  public final PridalixTextView tvInsurancePriceRemind;

  /**
   * Private, so a holder exists only once bind has confirmed all six child views.
   */
  private ActivityInsurePriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInsuredValueEdit, @NonNull PridalixTextView insuredValueBtnSubmit,
      @NonNull PridalixTextView tvInsruanKown, @NonNull PridalixTextView tvInsuranInputDec,
      @NonNull PridalixTextView tvInsurancePriceLince,
      @NonNull PridalixTextView tvInsurancePriceRemind) {
    this.rootView = rootView;
    this.etInsuredValueEdit = etInsuredValueEdit;
    this.insuredValueBtnSubmit = insuredValueBtnSubmit;
    this.tvInsruanKown = tvInsruanKown;
    this.tvInsuranInputDec = tvInsuranInputDec;
    this.tvInsurancePriceLince = tvInsurancePriceLince;
    this.tvInsurancePriceRemind = tvInsurancePriceRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_insure_price, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking it up, so breaking out leaves id set to the view that
    // was missing. If et_insured_value_edit and insured_value_btn_submit are found but
    // tv_insruan_kown is not, the message names tv_insruan_kown and the last three ids are never
    // looked up.
    missingId: {
      id = R.id.et_insured_value_edit;
      // Searches below rootView only, never matching the root itself.
      EditText etInsuredValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (etInsuredValueEdit == null) {
        break missingId;
      }

      id = R.id.insured_value_btn_submit;
      PridalixTextView insuredValueBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (insuredValueBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_insruan_kown;
      PridalixTextView tvInsruanKown = ViewBindings.findChildViewById(rootView, id);
      if (tvInsruanKown == null) {
        break missingId;
      }

      id = R.id.tv_insuran_input_dec;
      PridalixTextView tvInsuranInputDec = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranInputDec == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price_lince;
      PridalixTextView tvInsurancePriceLince = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePriceLince == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price_remind;
      PridalixTextView tvInsurancePriceRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePriceRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityInsurePriceBinding((LinearLayout) rootView, etInsuredValueEdit,
          insuredValueBtnSubmit, tvInsruanKown, tvInsuranInputDec, tvInsurancePriceLince,
          tvInsurancePriceRemind);
    }
    // Reached only through a break; converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
