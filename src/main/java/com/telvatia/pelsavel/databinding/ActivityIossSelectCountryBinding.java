/*
 * Binds the IOSS country-selection layout, whose only required child is a RecyclerView under a
 * LinearLayout root. Both inflate overloads hand the inflated root to bind, which looks that list
 * up and either builds the holder or throws naming the missing id.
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

public final class ActivityIossSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryIossCountrySelect;

  private ActivityIossSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryIossCountrySelect) {
    this.rootView = rootView;
    this.ryIossCountrySelect = ryIossCountrySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIossSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIossSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root bind expects; attaching, if
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ioss_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIossSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means ry_ioss_country_select was not found below
    // the root.
    missingId: {
      id = R.id.ry_ioss_country_select;
      RecyclerView ryIossCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (ryIossCountrySelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityIossSelectCountryBinding((LinearLayout) rootView, ryIossCountrySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
