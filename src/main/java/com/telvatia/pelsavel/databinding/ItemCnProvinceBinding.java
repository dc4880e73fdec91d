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

/**
 * Binds R.layout.item_cn_province, a LinearLayout root with a required text view, tv, and a
 * required plain View, v_select. The inflate overloads inflate the layout and pass the root to
 * bind. bind throws for the first of the two ids that is absent.
 */
public final class ItemCnProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tv;

  /**
   * Typed as plain View, so any view class carrying the v_select id is accepted.
   */
  @NonNull
  public final View vSelect;

  private ItemCnProvinceBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tv,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.tv = tv;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.item_cn_province, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnProvinceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv is absent, the break leaves id as R.id.tv and v_select is never searched.
    missingId: {
      id = R.id.tv;
      PridalixTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after both lookups succeed.
      return new ItemCnProvinceBinding((LinearLayout) rootView, tv, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
