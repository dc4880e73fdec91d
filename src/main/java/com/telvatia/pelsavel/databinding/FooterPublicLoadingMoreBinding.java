/*
 * Binds the footer_public_loading_more layout, a LinearLayout root holding one required text view.
 * inflate builds the tree, and bind checks that single view before constructing the binding.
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

public final class FooterPublicLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView footerPublicLoadingMoreText;

  private FooterPublicLoadingMoreBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView footerPublicLoadingMoreText) {
    this.rootView = rootView;
    this.footerPublicLoadingMoreText = footerPublicLoadingMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPublicLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPublicLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching happens with addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_public_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPublicLoadingMoreBinding bind(@NonNull View rootView) {
    // With only one view to find, bind throws straight from the if instead of using a labelled
    // block. The message has the same form as in the multi-view bindings: "Missing required view
    // with ID: " followed by the resource name of footer_public_loading_more_text.
    int id = R.id.footer_public_loading_more_text;
    PridalixTextView footerPublicLoadingMoreText = ViewBindings.findChildViewById(rootView, id);
    if (footerPublicLoadingMoreText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FooterPublicLoadingMoreBinding((LinearLayout) rootView,
        footerPublicLoadingMoreText);
  }
}
