/*
 * Binds the activity_declare_value layout, exposing fifteen required child views as final public
 * fields next to a LinearLayout root. The views are text views, an EditText, an ImageView, a
 * DashLineRelativeLayout and several linear and relative layouts. inflate creates the tree from
 * the layout resource, optionally adds it to a parent, then defers to bind. bind resolves the ids
 * one by one and either builds the binding with every view or throws naming the first id it could
 * not find, so callers never receive a binding with a null field.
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
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityDeclareValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the text view class rather than a Button. bind assigns the lookup result to this
   * type, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final PridalixTextView declareValueBtnSubmit;

  @NonNull
  public final EditText declareValueEdit;

  @NonNull
  public final PridalixTextView declareValueTvAllCountryReference;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linTax;

  @NonNull
  public final LinearLayout linTaxRiskTip;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final DashLineRelativeLayout relPkgWeight;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvCurrencySymbol;

  @NonNull
  public final PridalixTextView tvDeclareTip;

  @NonNull
  public final PridalixTextView tvPkgWeight;

  @NonNull
  public final PridalixTextView tvTax;

  @NonNull
  public final PridalixTextView tvTaxRiskTips;

  /**
   * Takes sixteen parameters: the root, then the views in field order. The single call in bind
   * passes its locals in that same order, so adding or removing a view means changing the fields,
   * this signature and that call together.
   */
  private ActivityDeclareValueBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView declareValueBtnSubmit, @NonNull EditText declareValueEdit,
      @NonNull PridalixTextView declareValueTvAllCountryReference, @NonNull ImageView imgBack,
      @NonNull LinearLayout linTax, @NonNull LinearLayout linTaxRiskTip,
      @NonNull LinearLayout llShow, @NonNull DashLineRelativeLayout relPkgWeight,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvCurrencySymbol, @NonNull PridalixTextView tvDeclareTip,
      @NonNull PridalixTextView tvPkgWeight, @NonNull PridalixTextView tvTax,
      @NonNull PridalixTextView tvTaxRiskTips) {
    this.rootView = rootView;
    this.declareValueBtnSubmit = declareValueBtnSubmit;
    this.declareValueEdit = declareValueEdit;
    this.declareValueTvAllCountryReference = declareValueTvAllCountryReference;
    this.imgBack = imgBack;
    this.linTax = linTax;
    this.linTaxRiskTip = linTaxRiskTip;
    this.llShow = llShow;
    this.relPkgWeight = relPkgWeight;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDeclareTip = tvDeclareTip;
    this.tvPkgWeight = tvPkgWeight;
    this.tvTax = tvTax;
    this.tvTaxRiskTips = tvTaxRiskTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclareValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout_ attributes are dropped and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout parameters against it but still
    // returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_declare_value, parent, false);
    // parent must be non-null here. The Nullable annotation holds only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclareValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below, with id left at the missing
    // view. For example, if img_back is absent, the first three lookups succeed and the message
    // names img_back.
    missingId: {
      id = R.id.declare_value_btn_submit;
      PridalixTextView declareValueBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (declareValueBtnSubmit == null) {
        break missingId;
      }

      id = R.id.declare_value_edit;
      EditText declareValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (declareValueEdit == null) {
        break missingId;
      }

      id = R.id.declare_value_tv_all_country_reference;
      PridalixTextView declareValueTvAllCountryReference = ViewBindings.findChildViewById(rootView, id);
      if (declareValueTvAllCountryReference == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_tax;
      LinearLayout linTax = ViewBindings.findChildViewById(rootView, id);
      if (linTax == null) {
        break missingId;
      }

      // This constant must match the android:id in the layout exactly, including its mixed
      // underscore and camel casing.
      id = R.id.lin_taxRiskTip;
      LinearLayout linTaxRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (linTaxRiskTip == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rel_pkg_weight;
      DashLineRelativeLayout relPkgWeight = ViewBindings.findChildViewById(rootView, id);
      if (relPkgWeight == null) {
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

      id = R.id.tv_currencySymbol;
      PridalixTextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_declare_tip;
      PridalixTextView tvDeclareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTip == null) {
        break missingId;
      }

      id = R.id.tv_pkg_weight;
      PridalixTextView tvPkgWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgWeight == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      PridalixTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_taxRiskTips;
      PridalixTextView tvTaxRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxRiskTips == null) {
        break missingId;
      }

      // Every local passed here is non-null, matching the NonNull fields. The cast to LinearLayout
      // throws if the root is of another type.
      return new ActivityDeclareValueBinding((LinearLayout) rootView, declareValueBtnSubmit,
          declareValueEdit, declareValueTvAllCountryReference, imgBack, linTax, linTaxRiskTip,
          llShow, relPkgWeight, relTitle, textTitle, tvCurrencySymbol, tvDeclareTip, tvPkgWeight,
          tvTax, tvTaxRiskTips);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
