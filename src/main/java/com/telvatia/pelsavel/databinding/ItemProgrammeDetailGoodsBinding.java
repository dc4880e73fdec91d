/*
 * Gives typed access to the item_programme_detail_goods layout: its root LinearLayout, one
 * ImageView and five custom text views. Callers either inflate the layout through one of two
 * overloads or pass an existing tree to bind. Both paths end in bind, which resolves the six
 * children in declaration order and stops at the first missing one. The holder keeps only final
 * references and has no behaviour beyond getRoot.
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

public final class ItemProgrammeDetailGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root view to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgrammeGood;

  @NonNull
  public final PridalixTextView tvProgrammeGoodName;

  @NonNull
  public final PridalixTextView tvProgrammeGoodNumber;

  @NonNull
  public final PridalixTextView tvProgrammeGoodWeight;

  @NonNull
  public final PridalixTextView tvProgrammeSizeTitle;

  @NonNull
  public final PridalixTextView tvProgrammeSizeValue;

  /**
   * Only bind calls this constructor, and only after all six lookups have succeeded. As a result,
   * every public field refers to a real descendant of rootView.
   */
  private ItemProgrammeDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgrammeGood, @NonNull PridalixTextView tvProgrammeGoodName,
      @NonNull PridalixTextView tvProgrammeGoodNumber,
      @NonNull PridalixTextView tvProgrammeGoodWeight,
      @NonNull PridalixTextView tvProgrammeSizeTitle,
      @NonNull PridalixTextView tvProgrammeSizeValue) {
    this.rootView = rootView;
    this.ivProgrammeGood = ivProgrammeGood;
    this.tvProgrammeGoodName = tvProgrammeGoodName;
    this.tvProgrammeGoodNumber = tvProgrammeGoodNumber;
    this.tvProgrammeGoodWeight = tvProgrammeGoodWeight;
    this.tvProgrammeSizeTitle = tvProgrammeSizeTitle;
    this.tvProgrammeSizeValue = tvProgrammeSizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false. The root is neither attached nor given
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater returns the layout's own root. The
    // caller's flag is honoured by the addView call that follows.
    View root = inflater.inflate(R.layout.item_programme_detail_goods, parent, false);
    // A true flag with a null parent fails here, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeDetailGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. For example, if both the image view and the
    // name text are absent, iv_programme_good is named, because its check runs first and breaks
    // out before the name is looked up.
    missingId: {
      id = R.id.iv_programme_good;
      ImageView ivProgrammeGood = ViewBindings.findChildViewById(rootView, id);
      if (ivProgrammeGood == null) {
        break missingId;
      }

      id = R.id.tv_programme_good_name;
      PridalixTextView tvProgrammeGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeGoodName == null) {
        break missingId;
      }

      id = R.id.tv_programme_good_number;
      PridalixTextView tvProgrammeGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeGoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_programme_good_weight;
      PridalixTextView tvProgrammeGoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeGoodWeight == null) {
        break missingId;
      }

      id = R.id.tv_programme_size_title;
      PridalixTextView tvProgrammeSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_programme_size_value;
      PridalixTextView tvProgrammeSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeSizeValue == null) {
        break missingId;
      }

      // The constructor receives the children in the same order they were found. The cast fails
      // with ClassCastException if the layout root is not a LinearLayout.
      return new ItemProgrammeDetailGoodsBinding((LinearLayout) rootView, ivProgrammeGood,
          tvProgrammeGoodName, tvProgrammeGoodNumber, tvProgrammeGoodWeight, tvProgrammeSizeTitle,
          tvProgrammeSizeValue);
    }
    // id still holds the identifier of the lookup that returned null. Its resource name, in
    // package:type/entry form, is appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
