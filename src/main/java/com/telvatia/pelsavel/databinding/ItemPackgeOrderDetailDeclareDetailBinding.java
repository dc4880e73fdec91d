/*
 * Binds the item_packge_order_detail_declare_detail layout, a RelativeLayout root with 22 required
 * children: seven line_row views held as plain View, six LinearLayout containers and nine
 * PridalixTextViews. inflate creates the root and hands it to bind, which looks up each id in a
 * fixed order and passes all results to the private constructor. The binding then exposes them as
 * public final fields. A lookup that comes back null stops binding and throws with the name of
 * that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPackgeOrderDetailDeclareDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot and the cast in bind both rely on the layout's top element
   * being a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven lineRow fields are typed as plain View, so any widget class under those ids
   * satisfies the lookup; only their presence is checked.
   */
  @NonNull
  public final View lineRow1;

  @NonNull
  public final View lineRow2;

  @NonNull
  public final View lineRow3;

  @NonNull
  public final View lineRow4;

  @NonNull
  public final View lineRow5;

  @NonNull
  public final View lineRow6;

  @NonNull
  public final View lineRow7;

  /**
   * The six ll fields are LinearLayout containers; if a view with one of these ids has another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDeclareNameCn;

  @NonNull
  public final LinearLayout llDeclareNameCode;

  @NonNull
  public final LinearLayout llDeclareNameEn;

  @NonNull
  public final LinearLayout llDeclareNameNumber;

  @NonNull
  public final LinearLayout llDeclareTotal;

  @NonNull
  public final LinearLayout llDeclareValue;

  @NonNull
  public final PridalixTextView tvDeclareHsCode;

  @NonNull
  public final PridalixTextView tvDeclareItemTitle;

  @NonNull
  public final PridalixTextView tvDeclareNameCn;

  @NonNull
  public final PridalixTextView tvDeclareNameEn;

  @NonNull
  public final PridalixTextView tvDeclareQuantity;

  @NonNull
  public final PridalixTextView tvDeclareTotal;

  @NonNull
  public final PridalixTextView tvDeclareValue;

  @NonNull
  public final PridalixTextView tvDeclareValueSymbol;

  @NonNull
  public final PridalixTextView tvDeclareValueTotalSymbol;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all 22
   * lookups returned non-null views.
   */
  private ItemPackgeOrderDetailDeclareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineRow1, @NonNull View lineRow2, @NonNull View lineRow3,
      @NonNull View lineRow4, @NonNull View lineRow5, @NonNull View lineRow6,
      @NonNull View lineRow7, @NonNull LinearLayout llDeclareNameCn,
      @NonNull LinearLayout llDeclareNameCode, @NonNull LinearLayout llDeclareNameEn,
      @NonNull LinearLayout llDeclareNameNumber, @NonNull LinearLayout llDeclareTotal,
      @NonNull LinearLayout llDeclareValue, @NonNull PridalixTextView tvDeclareHsCode,
      @NonNull PridalixTextView tvDeclareItemTitle, @NonNull PridalixTextView tvDeclareNameCn,
      @NonNull PridalixTextView tvDeclareNameEn, @NonNull PridalixTextView tvDeclareQuantity,
      @NonNull PridalixTextView tvDeclareTotal, @NonNull PridalixTextView tvDeclareValue,
      @NonNull PridalixTextView tvDeclareValueSymbol,
      @NonNull PridalixTextView tvDeclareValueTotalSymbol) {
    this.rootView = rootView;
    this.lineRow1 = lineRow1;
    this.lineRow2 = lineRow2;
    this.lineRow3 = lineRow3;
    this.lineRow4 = lineRow4;
    this.lineRow5 = lineRow5;
    this.lineRow6 = lineRow6;
    this.lineRow7 = lineRow7;
    this.llDeclareNameCn = llDeclareNameCn;
    this.llDeclareNameCode = llDeclareNameCode;
    this.llDeclareNameEn = llDeclareNameEn;
    this.llDeclareNameNumber = llDeclareNameNumber;
    this.llDeclareTotal = llDeclareTotal;
    this.llDeclareValue = llDeclareValue;
    this.tvDeclareHsCode = tvDeclareHsCode;
    this.tvDeclareItemTitle = tvDeclareItemTitle;
    this.tvDeclareNameCn = tvDeclareNameCn;
    this.tvDeclareNameEn = tvDeclareNameEn;
    this.tvDeclareQuantity = tvDeclareQuantity;
    this.tvDeclareTotal = tvDeclareTotal;
    this.tvDeclareValue = tvDeclareValue;
    this.tvDeclareValueSymbol = tvDeclareValueSymbol;
    this.tvDeclareValueTotalSymbol = tvDeclareValueTotalSymbol;
  }

  /**
   * The covariant return lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackgeOrderDetailDeclareDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackgeOrderDetailDeclareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; with true, the
    // inflater would return parent and the RelativeLayout cast would apply to the wrong view. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_packge_order_detail_declare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds all 22 ids below the root;
   * ViewBindings.findChildViewById searches the root's children, not the root itself.
   */
  @NonNull
  public static ItemPackgeOrderDetailDeclareDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged after a miss, so a break leaves it on the
    // first missing view. For example, if line_row_3 is absent, lineRow1 and lineRow2 are found,
    // the third lookup returns null, id stays R.id.line_row_3, and the remaining 19 lookups are
    // skipped.
    missingId: {
      id = R.id.line_row_1;
      View lineRow1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow1 == null) {
        break missingId;
      }

      id = R.id.line_row_2;
      View lineRow2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow2 == null) {
        break missingId;
      }

      id = R.id.line_row_3;
      View lineRow3 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow3 == null) {
        break missingId;
      }

      id = R.id.line_row_4;
      View lineRow4 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow4 == null) {
        break missingId;
      }

      id = R.id.line_row_5;
      View lineRow5 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow5 == null) {
        break missingId;
      }

      id = R.id.line_row_6;
      View lineRow6 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow6 == null) {
        break missingId;
      }

      id = R.id.line_row_7;
      View lineRow7 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow7 == null) {
        break missingId;
      }

      id = R.id.ll_declare_name_cn;
      LinearLayout llDeclareNameCn = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareNameCn == null) {
        break missingId;
      }

      id = R.id.ll_declare_name_code;
      LinearLayout llDeclareNameCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareNameCode == null) {
        break missingId;
      }

      id = R.id.ll_declare_name_en;
      LinearLayout llDeclareNameEn = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareNameEn == null) {
        break missingId;
      }

      id = R.id.ll_declare_name_number;
      LinearLayout llDeclareNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareNameNumber == null) {
        break missingId;
      }

      id = R.id.ll_declare_total;
      LinearLayout llDeclareTotal = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareTotal == null) {
        break missingId;
      }

      id = R.id.ll_declare_value;
      LinearLayout llDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareValue == null) {
        break missingId;
      }

      // From here on, the text views are assigned as PridalixTextView, so each id must resolve to
      // that widget class.
      id = R.id.tv_declare_hs_code;
      PridalixTextView tvDeclareHsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareHsCode == null) {
        break missingId;
      }

      id = R.id.tv_declare_item_title;
      PridalixTextView tvDeclareItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_declare_name_cn;
      PridalixTextView tvDeclareNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareNameCn == null) {
        break missingId;
      }

      id = R.id.tv_declare_name_en;
      PridalixTextView tvDeclareNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareNameEn == null) {
        break missingId;
      }

      id = R.id.tv_declare_quantity;
      PridalixTextView tvDeclareQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareQuantity == null) {
        break missingId;
      }

      id = R.id.tv_declare_total;
      PridalixTextView tvDeclareTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTotal == null) {
        break missingId;
      }

      id = R.id.tv_declare_value;
      PridalixTextView tvDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValue == null) {
        break missingId;
      }

      id = R.id.tv_declare_value_symbol;
      PridalixTextView tvDeclareValueSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValueSymbol == null) {
        break missingId;
      }

      // The last of the 22 lookups; passing it is the only way to reach the constructor call.
      id = R.id.tv_declare_value_total_symbol;
      PridalixTextView tvDeclareValueTotalSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValueTotalSymbol == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong class
      // surfaces as ClassCastException rather than as a missing id.
      return new ItemPackgeOrderDetailDeclareDetailBinding((RelativeLayout) rootView, lineRow1,
          lineRow2, lineRow3, lineRow4, lineRow5, lineRow6, lineRow7, llDeclareNameCn,
          llDeclareNameCode, llDeclareNameEn, llDeclareNameNumber, llDeclareTotal, llDeclareValue,
          tvDeclareHsCode, tvDeclareItemTitle, tvDeclareNameCn, tvDeclareNameEn, tvDeclareQuantity,
          tvDeclareTotal, tvDeclareValue, tvDeclareValueSymbol, tvDeclareValueTotalSymbol);
    }
    // Builds the message from the resource name of id, in the form package:id/entry, so the text
    // names the layout entry that failed rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
