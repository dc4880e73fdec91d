/*
 * Binds the item_help_center layout: a LinearLayout root holding an ImageView, a PridalixTextView
 * and a plain View, each kept in a final public field. inflate creates the tree and passes it to
 * bind. bind resolves the three children by id in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. A binding therefore never holds a
 * null field.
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

public final class ItemHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHelpCenterEnter;

  @NonNull
  public final PridalixTextView itemHelpCenterTvQuestion;

  @NonNull
  public final View viewLine;

  private ItemHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHelpCenterEnter,
      @NonNull PridalixTextView itemHelpCenterTvQuestion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemHelpCenterEnter = itemHelpCenterEnter;
    this.itemHelpCenterTvQuestion = itemHelpCenterTvQuestion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. It is attached with addView only when attachToParent
    // is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If both the ImageView and the divider view are missing, the
    // exception names item_help_center_enter, because that check comes first.
    missingId: {
      id = R.id.item_help_center_enter;
      ImageView itemHelpCenterEnter = ViewBindings.findChildViewById(rootView, id);
      if (itemHelpCenterEnter == null) {
        break missingId;
      }

      id = R.id.item_help_center_tv_question;
      PridalixTextView itemHelpCenterTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemHelpCenterTvQuestion == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The plain View type accepts any widget under view_line, so this lookup can fail only by
      // absence, not by type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file's top element must be one.
      return new ItemHelpCenterBinding((LinearLayout) rootView, itemHelpCenterEnter,
          itemHelpCenterTvQuestion, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
