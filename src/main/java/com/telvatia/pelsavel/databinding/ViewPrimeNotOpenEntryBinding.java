/*
 * Binds the view_prime_not_open_entry layout, exposing a RelativeLayout and a PridalixTextView
 * under a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind,
 * which resolves both ids before calling the private constructor and throws with the resource name
 * of the first id it cannot find.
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

public final class ViewPrimeNotOpenEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout primeRemind;

  @NonNull
  public final PridalixTextView tvPrimeFalseTip;

  private ViewPrimeNotOpenEntryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout primeRemind, @NonNull PridalixTextView tvPrimeFalseTip) {
    this.rootView = rootView;
    this.primeRemind = primeRemind;
    this.tvPrimeFalseTip = tvPrimeFalseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeNotOpenEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimeNotOpenEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself; attaching is left to the
    // explicit check below.
    View root = inflater.inflate(R.layout.view_prime_not_open_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimeNotOpenEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A view typed as RelativeLayout; bind only checks that a view with this id exists, and the
      // assignment relies on it being that type.
      id = R.id.prime_remind;
      RelativeLayout primeRemind = ViewBindings.findChildViewById(rootView, id);
      if (primeRemind == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling tv_primeFalse_tip; the field name tvPrimeFalseTip is
      // derived from it.
      id = R.id.tv_primeFalse_tip;
      PridalixTextView tvPrimeFalseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeFalseTip == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the cast requires a LinearLayout root.
      return new ViewPrimeNotOpenEntryBinding((LinearLayout) rootView, primeRemind,
          tvPrimeFalseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
