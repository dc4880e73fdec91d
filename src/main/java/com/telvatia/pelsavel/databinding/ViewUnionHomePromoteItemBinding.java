/*
 * Holds typed references to the views of the view_union_home_promote_item layout: a LinearLayout
 * root and six PridalixTextView children. Both inflate overloads end in bind. bind finds each
 * child by ID and hands them all to the private constructor, or throws a NullPointerException
 * naming the first ID it cannot find, so a partly filled binding is never returned.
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

public final class ViewUnionHomePromoteItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final PridalixTextView tvActual;

  @NonNull
  public final PridalixTextView tvCycleEnd;

  @NonNull
  public final PridalixTextView tvCycleStart;

  @NonNull
  public final PridalixTextView tvSettlement;

  @NonNull
  public final PridalixTextView tvTotal;

  @NonNull
  public final PridalixTextView tvType;

  private ViewUnionHomePromoteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull PridalixTextView tvActual,
      @NonNull PridalixTextView tvCycleEnd, @NonNull PridalixTextView tvCycleStart,
      @NonNull PridalixTextView tvSettlement, @NonNull PridalixTextView tvTotal,
      @NonNull PridalixTextView tvType) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.tvActual = tvActual;
    this.tvCycleEnd = tvCycleEnd;
    this.tvCycleStart = tvCycleStart;
    this.tvSettlement = tvSettlement;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to be resolved against.
   */
  @NonNull
  public static ViewUnionHomePromoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnionHomePromoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new root; the parent is still passed so the root gets layout params
    // built from it.
    View root = inflater.inflate(R.layout.view_union_home_promote_item, parent, false);
    // A true attachToParent requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnionHomePromoteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the lookup that
    // failed; for example, if tv_cycle_end is absent, tvActual is found, id is set to
    // R.id.tv_cycle_end, and the message names that ID.
    missingId: {
      // The root layout itself serves as the item root.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_actual;
      PridalixTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_cycle_end;
      PridalixTextView tvCycleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleEnd == null) {
        break missingId;
      }

      id = R.id.tv_cycle_start;
      PridalixTextView tvCycleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleStart == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      PridalixTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total;
      PridalixTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PridalixTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewUnionHomePromoteItemBinding((LinearLayout) rootView, llItemRoot, tvActual,
          tvCycleEnd, tvCycleStart, tvSettlement, tvTotal, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
