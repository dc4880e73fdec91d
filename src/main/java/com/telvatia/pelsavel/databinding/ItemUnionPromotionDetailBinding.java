/*
 * Inflates or wraps item_union_promotion_detail and exposes four required PridalixTextViews for
 * the money, state, time and title children under a LinearLayout root. Each inflate overload ends
 * in bind, which searches the ids in alphabetical field order and fails on the first one absent.
 * The resulting holder only keeps references; it sets no text or state on the views.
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

public final class ItemUnionPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvUnionMoney;

  @NonNull
  public final PridalixTextView tvUnionState;

  @NonNull
  public final PridalixTextView tvUnionTime;

  @NonNull
  public final PridalixTextView tvUnionTitle;

  private ItemUnionPromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvUnionMoney, @NonNull PridalixTextView tvUnionState,
      @NonNull PridalixTextView tvUnionTime, @NonNull PridalixTextView tvUnionTitle) {
    this.rootView = rootView;
    this.tvUnionMoney = tvUnionMoney;
    this.tvUnionState = tvUnionState;
    this.tvUnionTime = tvUnionTime;
    this.tvUnionTitle = tvUnionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root; when attachToParent is true the
    // following addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionPromotionDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching so a later break reports exactly the view that
      // failed. For example, missing only tv_union_time breaks at the third check after money and
      // state were found.
      id = R.id.tv_union_money;
      PridalixTextView tvUnionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_state;
      PridalixTextView tvUnionState = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionState == null) {
        break missingId;
      }

      id = R.id.tv_union_time;
      PridalixTextView tvUnionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTime == null) {
        break missingId;
      }

      id = R.id.tv_union_title;
      // tv_union_title is checked last, so an error naming it means the other three ids were all
      // found.
      PridalixTextView tvUnionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTitle == null) {
        break missingId;
      }

      // All four children were found, so the holder is built; the LinearLayout cast requires the
      // layout root to be of that type.
      return new ItemUnionPromotionDetailBinding((LinearLayout) rootView, tvUnionMoney,
          tvUnionState, tvUnionTime, tvUnionTitle);
    }
    // Converts the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
