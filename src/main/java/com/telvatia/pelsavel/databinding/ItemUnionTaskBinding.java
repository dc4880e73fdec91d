/*
 * Inflates or wraps item_union_task and exposes three required PridalixTextViews for the button,
 * point and title children under a LinearLayout root. Both inflate overloads end in bind, which
 * checks the ids in that order and throws naming the first one missing. No click handling or text
 * is set here; callers use the returned fields.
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

public final class ItemUnionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvUnionItemButton;

  @NonNull
  public final PridalixTextView tvUnionItemPoint;

  @NonNull
  public final PridalixTextView tvUnionItemTitle;

  private ItemUnionTaskBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvUnionItemButton, @NonNull PridalixTextView tvUnionItemPoint,
      @NonNull PridalixTextView tvUnionItemTitle) {
    this.rootView = rootView;
    this.tvUnionItemButton = tvUnionItemButton;
    this.tvUnionItemPoint = tvUnionItemPoint;
    this.tvUnionItemTitle = tvUnionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false; addView then attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionTaskBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The button child is looked up as a PridalixTextView, so the layout must declare
      // tv_union_item_button with that class or the assignment throws ClassCastException.
      id = R.id.tv_union_item_button;
      PridalixTextView tvUnionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionItemButton == null) {
        break missingId;
      }

      id = R.id.tv_union_item_point;
      PridalixTextView tvUnionItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionItemPoint == null) {
        break missingId;
      }

      id = R.id.tv_union_item_title;
      // Last of three checks; an error naming tv_union_item_title means the button and point ids
      // were both found.
      PridalixTextView tvUnionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionItemTitle == null) {
        break missingId;
      }

      // All three children exist, so the holder is built; the cast requires a LinearLayout root.
      return new ItemUnionTaskBinding((LinearLayout) rootView, tvUnionItemButton, tvUnionItemPoint,
          tvUnionItemTitle);
    }
    // Reports the id stored at the failing check, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
