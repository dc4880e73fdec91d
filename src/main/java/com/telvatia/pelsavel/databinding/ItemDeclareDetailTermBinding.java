/*
 * Turns the item_declare_detail_term layout into a holder of typed references to its LinearLayout
 * root and fourteen child views: two EditText fields, one ImageView, two layouts and nine text
 * views. Both inflate methods build the tree and pass it to bind, which checks the children one by
 * one in a fixed order. bind calls the private constructor only when every lookup succeeded. The
 * first missing child stops the checks, and bind throws a NullPointerException carrying that
 * child's resource name. Callers read and write the views through the public final fields, and
 * getRoot returns the tree to place on screen.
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

public final class ItemDeclareDetailTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two EditText children, the other being tvDecalreValue, so both accept typed input
   * rather than only showing text.
   */
  @NonNull
  public final EditText etDeclareMunCount;

  @NonNull
  public final ImageView ivToDeclareName;

  @NonNull
  public final LinearLayout llDeclareDeleteTerm;

  @NonNull
  public final RelativeLayout rlDeclareTermName;

  @NonNull
  public final PridalixTextView tvDecalreHsCode;

  @NonNull
  public final PridalixTextView tvDecalreNameCe;

  @NonNull
  public final PridalixTextView tvDecalreTotal;

  @NonNull
  public final EditText tvDecalreValue;

  @NonNull
  public final PridalixTextView tvDeclareAdd;

  @NonNull
  public final PridalixTextView tvDeclareMinus;

  @NonNull
  public final PridalixTextView tvDeclareTerm;

  @NonNull
  public final PridalixTextView tvDeclareValueSymbol;

  @NonNull
  public final PridalixTextView tvDeclareValueTotalSymbol;

  @NonNull
  public final PridalixTextView tvSymbol;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private ItemDeclareDetailTermBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeclareMunCount, @NonNull ImageView ivToDeclareName,
      @NonNull LinearLayout llDeclareDeleteTerm, @NonNull RelativeLayout rlDeclareTermName,
      @NonNull PridalixTextView tvDecalreHsCode, @NonNull PridalixTextView tvDecalreNameCe,
      @NonNull PridalixTextView tvDecalreTotal, @NonNull EditText tvDecalreValue,
      @NonNull PridalixTextView tvDeclareAdd, @NonNull PridalixTextView tvDeclareMinus,
      @NonNull PridalixTextView tvDeclareTerm, @NonNull PridalixTextView tvDeclareValueSymbol,
      @NonNull PridalixTextView tvDeclareValueTotalSymbol, @NonNull PridalixTextView tvSymbol) {
    this.rootView = rootView;
    this.etDeclareMunCount = etDeclareMunCount;
    this.ivToDeclareName = ivToDeclareName;
    this.llDeclareDeleteTerm = llDeclareDeleteTerm;
    this.rlDeclareTermName = rlDeclareTermName;
    this.tvDecalreHsCode = tvDecalreHsCode;
    this.tvDecalreNameCe = tvDecalreNameCe;
    this.tvDecalreTotal = tvDecalreTotal;
    this.tvDecalreValue = tvDecalreValue;
    this.tvDeclareAdd = tvDeclareAdd;
    this.tvDeclareMinus = tvDeclareMinus;
    this.tvDeclareTerm = tvDeclareTerm;
    this.tvDeclareValueSymbol = tvDeclareValueSymbol;
    this.tvDeclareValueTotalSymbol = tvDeclareValueTotalSymbol;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclareDetailTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built for the root and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclareDetailTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes LayoutParams, and the
    // addView below does the attaching, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_declare_detail_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclareDetailTermBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.et_declare_mun_count;
      // findChildViewById searches only the views below the root, and its generic result is
      // assigned to the declared type. A view of another class under this id therefore throws
      // ClassCastException here rather than being reported as missing. If the root is not a
      // ViewGroup, every lookup returns null, so et_declare_mun_count is the id reported.
      EditText etDeclareMunCount = ViewBindings.findChildViewById(rootView, id);
      if (etDeclareMunCount == null) {
        break missingId;
      }

      id = R.id.iv_to_declare_name;
      ImageView ivToDeclareName = ViewBindings.findChildViewById(rootView, id);
      if (ivToDeclareName == null) {
        break missingId;
      }

      id = R.id.ll_declare_delete_term;
      LinearLayout llDeclareDeleteTerm = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareDeleteTerm == null) {
        break missingId;
      }

      id = R.id.rl_declare_term_name;
      RelativeLayout rlDeclareTermName = ViewBindings.findChildViewById(rootView, id);
      if (rlDeclareTermName == null) {
        break missingId;
      }

      id = R.id.tv_decalre_hs_code;
      PridalixTextView tvDecalreHsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDecalreHsCode == null) {
        break missingId;
      }

      id = R.id.tv_decalre_name_ce;
      PridalixTextView tvDecalreNameCe = ViewBindings.findChildViewById(rootView, id);
      if (tvDecalreNameCe == null) {
        break missingId;
      }

      id = R.id.tv_decalre_total;
      PridalixTextView tvDecalreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecalreTotal == null) {
        break missingId;
      }

      id = R.id.tv_decalre_value;
      EditText tvDecalreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDecalreValue == null) {
        break missingId;
      }

      id = R.id.tv_declare_add;
      PridalixTextView tvDeclareAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareAdd == null) {
        break missingId;
      }

      id = R.id.tv_declare_minus;
      PridalixTextView tvDeclareMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareMinus == null) {
        break missingId;
      }

      id = R.id.tv_declare_term;
      PridalixTextView tvDeclareTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTerm == null) {
        break missingId;
      }

      id = R.id.tv_declare_value_symbol;
      PridalixTextView tvDeclareValueSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValueSymbol == null) {
        break missingId;
      }

      id = R.id.tv_declare_value_total_symbol;
      PridalixTextView tvDeclareValueTotalSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValueTotalSymbol == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      PridalixTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only after all fourteen checks passed; the argument order must match the
      // constructor's parameters, since nine of them share the text view type and a swap would
      // still compile.
      return new ItemDeclareDetailTermBinding((LinearLayout) rootView, etDeclareMunCount,
          ivToDeclareName, llDeclareDeleteTerm, rlDeclareTermName, tvDecalreHsCode, tvDecalreNameCe,
          tvDecalreTotal, tvDecalreValue, tvDeclareAdd, tvDeclareMinus, tvDeclareTerm,
          tvDeclareValueSymbol, tvDeclareValueTotalSymbol, tvSymbol);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives the
    // package:type/entry form, so a missing tv_symbol yields com.telvatia.pelsavel:id/tv_symbol in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
