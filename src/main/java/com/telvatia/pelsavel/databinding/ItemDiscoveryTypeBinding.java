/*
 * Binds the item_discovery_type layout: a RelativeLayout, a PridalixTextView and a plain View, all
 * found under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * throws naming the first missing id and otherwise returns a binding whose fields never change.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDiscoveryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final PridalixTextView tv;

  /**
   * Typed as plain View, so any widget class under v_select satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View vSelect;

  private ItemDiscoveryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull PridalixTextView tv, @NonNull View vSelect) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tv = tv;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the method returns the item root. A true attachToParent then needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_discovery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The id is the short name tv, matching the field. If rl_content was found but this view is
      // absent, the message names package:id/tv.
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

      // Reached only when all three lookups succeeded. The cast requires a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new ItemDiscoveryTypeBinding((LinearLayout) rootView, rlContent, tv, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
