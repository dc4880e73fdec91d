/*
 * Gives typed access to the item_pkg_detail_increments layout: a LinearLayout root holding a
 * LinearLayout container, a text view and a plain View. Inflate builds the tree and hands it to
 * bind. Bind only returns once all three ids are found, so every public field is non-null for the
 * life of the binding.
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

public final class ItemPkgDetailIncrementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final PridalixTextView tvServiceTitle;

  @NonNull
  public final View viewLine;

  private ItemPkgDetailIncrementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContainer, @NonNull PridalixTextView tvServiceTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.linContainer = linContainer;
    this.tvServiceTitle = tvServiceTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgDetailIncrementsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves attaching the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgDetailIncrementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pkg_detail_increments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgDetailIncrementsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      PridalixTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // View is the widest type, so a different widget class under this id still binds; this
      // lookup fails only when the id is absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPkgDetailIncrementsBinding((LinearLayout) rootView, linContainer,
          tvServiceTitle, viewLine);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. An id
    // with no resource entry would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
