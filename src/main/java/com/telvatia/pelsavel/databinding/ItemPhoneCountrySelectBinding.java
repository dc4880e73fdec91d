/*
 * Wraps the item_phone_country_select layout, a LinearLayout row with a flag image and three text
 * views for the country code, name and prefix. inflate produces the view tree and bind resolves
 * the four views in order. bind returns the binding only when all of them exist, and otherwise
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPhoneCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final PridalixTextView tvCountryCode;

  @NonNull
  public final PridalixTextView tvCountryName;

  @NonNull
  public final PridalixTextView tvCountryPrefix;

  private ItemPhoneCountrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull PridalixTextView tvCountryCode,
      @NonNull PridalixTextView tvCountryName, @NonNull PridalixTextView tvCountryPrefix) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.tvCountryPrefix = tvCountryPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the new view is added to it with addView
   * only after inflating without attaching.
   */
  @NonNull
  public static ItemPhoneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCountrySelectBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.iv_country_flag;
      // Each result is cast on assignment to its field type, so a view of the wrong class under
      // the id throws ClassCastException instead of counting as missing.
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      PridalixTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      PridalixTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_prefix;
      PridalixTextView tvCountryPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPrefix == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here means bind succeeds only for a root of that type.
      return new ItemPhoneCountrySelectBinding((LinearLayout) rootView, ivCountryFlag,
          tvCountryCode, tvCountryName, tvCountryPrefix);
    }
    // Example: a row lacking tv_country_name passes the flag and code lookups and breaks with id
    // equal to R.id.tv_country_name. It then throws with a message ending in id/tv_country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
