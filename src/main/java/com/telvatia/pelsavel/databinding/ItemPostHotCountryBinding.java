/*
 * Binds the item_post_hot_country layout, whose root LinearLayout is also exposed as
 * llPostHotCountry, together with one required text view found by id. Both inflate overloads end
 * in bind, so a holder exists only once that text view is found. Otherwise binding throws a
 * NullPointerException that names the missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPostHotCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llPostHotCountry;

  @NonNull
  public final PridalixTextView tvPostHotCountryName;

  private ItemPostHotCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPostHotCountry, @NonNull PridalixTextView tvPostHotCountryName) {
    this.rootView = rootView;
    this.llPostHotCountry = llPostHotCountry;
    this.tvPostHotCountryName = tvPostHotCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostHotCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostHotCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens through addView below when
    // requested, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_post_hot_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostHotCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup or null check here because the root is this view. A root that is not a
      // LinearLayout fails this cast with ClassCastException before any id is checked.
      LinearLayout llPostHotCountry = (LinearLayout) rootView;

      id = R.id.tv_post_hot_country_name;
      PridalixTextView tvPostHotCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostHotCountryName == null) {
        break missingId;
      }

      return new ItemPostHotCountryBinding((LinearLayout) rootView, llPostHotCountry,
          tvPostHotCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
