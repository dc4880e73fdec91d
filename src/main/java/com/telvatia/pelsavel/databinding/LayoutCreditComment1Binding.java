/*
 * Binds the layout_credit_comment_1 layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a TagFlowLayout and a PridalixTextView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the four children by id in order and builds the binding
 * only when all four exist; otherwise it throws NullPointerException with the name of the first
 * missing id.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutCreditComment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This is a LinearLayout nested inside the layout, separate from rootView and found by its own
   * id.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final PridalixTextView tv;

  private LayoutCreditComment1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout linContainer, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull PridalixTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.linContainer = linContainer;
    this.tagFlowLayout = tagFlowLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_comment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditComment1Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order only affects the error: the first of iv, lin_container, tag_flow_layout
      // and tv that is absent is the one reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      // TagFlowLayout comes from the pridalix widget library; a view with this id but of another
      // class causes ClassCastException at this assignment rather than the missing-view error.
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      PridalixTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be a LinearLayout; otherwise
      // ClassCastException is thrown after all four lookups succeed.
      return new LayoutCreditComment1Binding((LinearLayout) rootView, iv, linContainer,
          tagFlowLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
