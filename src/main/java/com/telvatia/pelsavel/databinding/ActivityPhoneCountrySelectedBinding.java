/*
 * Binds the activity_phone_country_selected layout to its LinearLayout root and a single
 * RecyclerView. Inflating passes the root to bind, which returns a binding with both references
 * set or throws a NullPointerException naming ry_country.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ActivityPhoneCountrySelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryCountry;

  /**
   * Private, so instances come only from bind after ry_country has been found; both references are
   * final.
   */
  private ActivityPhoneCountrySelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryCountry) {
    this.rootView = rootView;
    this.ryCountry = ryCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCountrySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCountrySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout's root is returned; attachToParent then adds
    // it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_country_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root is cast to LinearLayout when the lookup
   * succeeds.
   */
  @NonNull
  public static ActivityPhoneCountrySelectedBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.ry_country;
      RecyclerView ryCountry = ViewBindings.findChildViewById(rootView, id);
      if (ryCountry == null) {
        break missingId;
      }

      // Reached only when ry_country was found.
      return new ActivityPhoneCountrySelectedBinding((LinearLayout) rootView, ryCountry);
    }
    // With one lookup, the id here is always ry_country, named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
