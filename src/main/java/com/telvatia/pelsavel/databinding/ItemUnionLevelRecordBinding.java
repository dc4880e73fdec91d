/*
 * Inflates or wraps item_union_level_record and checks that all four text children exist before
 * building the holder. The two inflate overloads delegate to bind, which searches tv_amount,
 * tv_date, tv_dec and tv_type in that order and stops at the first one missing.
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
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds item_union_level_record: a LinearLayout root with two FontTextView fields and two
 * PridalixTextView fields, all required.
 */
public final class ItemUnionLevelRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final PridalixTextView tvDec;

  @NonNull
  public final PridalixTextView tvType;

  private ItemUnionLevelRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvDate,
      @NonNull PridalixTextView tvDec, @NonNull PridalixTextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDec = tvDec;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionLevelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while still
    // returning the root itself; attaching happens on the next lines, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_union_level_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionLevelRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // findChildViewById returns a generic type, so if the view with tv_amount exists but is not
      // a FontTextView, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_dec and tv_type are typed as PridalixTextView, unlike the two FontTextView fields
      // above; the layout must use matching classes for each id.
      id = R.id.tv_dec;
      PridalixTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PridalixTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout to match
      // getRoot.
      return new ItemUnionLevelRecordBinding((LinearLayout) rootView, tvAmount, tvDate, tvDec,
          tvType);
    }
    // The message names whichever id was assigned last before the break, e.g. tv_date when
    // tv_amount was found but tv_date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
