/*
 * Binds the view_payment_country_select_dialog layout, whose root is a RelativeLayout holding a
 * plain View, a LinearLayout and two PridalixTextView children. inflate produces the root and
 * passes it to bind, which resolves the four child ids in a fixed order. It builds the binding
 * only if all of them are present and otherwise throws with the name of the first missing id. The
 * fields are final and point at views inside the tree returned by getRoot.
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

public final class ViewPaymentCountrySelectDialogBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot and the cast
   * in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so only View methods such as click listeners or visibility are
   * reachable through it without a cast.
   */
  @NonNull
  public final View contrabandViewDismiss;

  @NonNull
  public final LinearLayout llContrabandItemDetail;

  @NonNull
  public final PridalixTextView tvPaymentCountryOther;

  @NonNull
  public final PridalixTextView tvPaymentCountrySure;

  private ViewPaymentCountrySelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View contrabandViewDismiss, @NonNull LinearLayout llContrabandItemDetail,
      @NonNull PridalixTextView tvPaymentCountryOther,
      @NonNull PridalixTextView tvPaymentCountrySure) {
    this.rootView = rootView;
    this.contrabandViewDismiss = contrabandViewDismiss;
    this.llContrabandItemDetail = llContrabandItemDetail;
    this.tvPaymentCountryOther = tvPaymentCountryOther;
    this.tvPaymentCountrySure = tvPaymentCountrySure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCountrySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentCountrySelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; it is always told not to attach, so the
    // return value is the layout root.
    View root = inflater.inflate(R.layout.view_payment_country_select_dialog, parent, false);
    // Attaching by hand keeps the same root object for both branches; parent must be non-null only
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCountrySelectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the view being looked up, so after a break it names the one that was missing; if
      // contraband_view_dismiss is absent, the first check breaks and the message names that id.
      id = R.id.contraband_view_dismiss;
      View contrabandViewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (contrabandViewDismiss == null) {
        break missingId;
      }

      id = R.id.ll_contraband_item_detail;
      LinearLayout llContrabandItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContrabandItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_payment_country_other;
      PridalixTextView tvPaymentCountryOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCountryOther == null) {
        break missingId;
      }

      id = R.id.tv_payment_country_sure;
      PridalixTextView tvPaymentCountrySure = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCountrySure == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ViewPaymentCountrySelectDialogBinding((RelativeLayout) rootView,
          contrabandViewDismiss, llContrabandItemDetail, tvPaymentCountryOther,
          tvPaymentCountrySure);
    }
    // Resolves the int id to its resource name for the message below; the method ends by throwing,
    // so no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
