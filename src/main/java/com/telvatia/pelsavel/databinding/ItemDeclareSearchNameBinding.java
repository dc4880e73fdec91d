/*
 * Turns the item_declare_search_name layout into a holder of its LinearLayout root and three text
 * views. The inflate methods build the tree and pass it to bind, which finds each view by id in
 * turn. bind builds the holder only when all three exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class ItemDeclareSearchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvDeclareSearchHsCode;

  @NonNull
  public final PridalixTextView tvDeclareSearchNameCn;

  @NonNull
  public final PridalixTextView tvDeclareSearchNameEn;

  private ItemDeclareSearchNameBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvDeclareSearchHsCode,
      @NonNull PridalixTextView tvDeclareSearchNameCn,
      @NonNull PridalixTextView tvDeclareSearchNameEn) {
    this.rootView = rootView;
    this.tvDeclareSearchHsCode = tvDeclareSearchHsCode;
    this.tvDeclareSearchNameCn = tvDeclareSearchNameCn;
    this.tvDeclareSearchNameEn = tvDeclareSearchNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclareSearchNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclareSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_declare_search_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeclareSearchNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The checks run in the order hs_code, name_cn, name_en; if the last two are both absent,
      // the reported id is tv_declare_search_name_cn.
      id = R.id.tv_declare_search_hs_code;
      PridalixTextView tvDeclareSearchHsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareSearchHsCode == null) {
        break missingId;
      }

      id = R.id.tv_declare_search_name_cn;
      PridalixTextView tvDeclareSearchNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareSearchNameCn == null) {
        break missingId;
      }

      id = R.id.tv_declare_search_name_en;
      PridalixTextView tvDeclareSearchNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareSearchNameEn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemDeclareSearchNameBinding((LinearLayout) rootView, tvDeclareSearchHsCode,
          tvDeclareSearchNameCn, tvDeclareSearchNameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name rather than the integer id, so it shows the
    // readable package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
