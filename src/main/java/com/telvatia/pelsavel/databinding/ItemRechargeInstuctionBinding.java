/*
 * Gives typed access to the item_recharge_instuction layout: a LinearLayout root holding an image,
 * a RelativeLayout, an instruction text and two line views. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds the five children by id in order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRechargeInstuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * A child RelativeLayout found by the id rel_rootView. It is a different object from the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView tvInstruction;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemRechargeInstuctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout relRootView,
      @NonNull PridalixTextView tvInstruction, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.relRootView = relRootView;
    this.tvInstruction = tvInstruction;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeInstuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeInstuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by LayoutInflater itself, so the result is always the layout's
    // own root, and parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_recharge_instuction, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeInstuctionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // Lookup order runs img_selected, rel_rootView, tv_instruction, view_line_1, view_line_2; the
    // first one absent is the one reported.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.rel_rootView;
      RelativeLayout relRootView = ViewBindings.findChildViewById(rootView, id);
      if (relRootView == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      PridalixTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Built only after all five children are found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemRechargeInstuctionBinding((LinearLayout) rootView, imgSelected, relRootView,
          tvInstruction, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
