/*
 * Inflates or wraps item_union_reward_record and, before building the holder, checks that all four
 * text children are present. Both inflate overloads end in bind, which searches tv_amount,
 * tv_balance, tv_date and tv_reward_type in that order. The first id not found stops the search
 * and is reported by resource name in a NullPointerException.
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
 * Binds item_union_reward_record: amount and date as FontTextView, balance and reward type as
 * PridalixTextView, under a LinearLayout root.
 */
public final class ItemUnionRewardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final PridalixTextView tvBalance;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final PridalixTextView tvRewardType;

  private ItemUnionRewardRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvAmount, @NonNull PridalixTextView tvBalance,
      @NonNull FontTextView tvDate, @NonNull PridalixTextView tvRewardType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvRewardType = tvRewardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, so bind
    // receives the view it expects; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionRewardRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      // Searches the views under rootView; a view found under this id but not of class
      // FontTextView fails the typed assignment with ClassCastException.
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // The order here interleaves the two view types: amount and date are FontTextView, balance
      // and reward type are PridalixTextView.
      PridalixTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // If tv_balance was found but tv_date is missing, the break leaves id at tv_date and
      // tv_reward_type is never searched.
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reward_type;
      PridalixTextView tvRewardType = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemUnionRewardRecordBinding((LinearLayout) rootView, tvAmount, tvBalance, tvDate,
          tvRewardType);
    }
    // getResourceName turns the stored int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
