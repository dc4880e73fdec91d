/*
 * Binds the item_law_service_tese layout to typed fields: either inflate overload builds the view
 * tree and passes its root to bind. bind fetches each required child by id and builds the binding,
 * or throws naming the first id it could not find. Every field is final and set once in the
 * constructor, so a binding stays tied to the tree it was built from.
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

public final class ItemLawServiceTeseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final PridalixTextView tvMainTitle;

  @NonNull
  public final PridalixTextView tvSubTitle;

  @NonNull
  public final View viewBottom;

  private ItemLawServiceTeseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linContent, @NonNull PridalixTextView tvMainTitle,
      @NonNull PridalixTextView tvSubTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.img = img;
    this.linContent = linContent;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawServiceTeseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container, and nothing is attached; the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawServiceTeseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching is done by hand below, which means passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_law_service_tese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawServiceTeseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still
    // naming that view. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      PridalixTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      PridalixTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemLawServiceTeseBinding((RelativeLayout) rootView, img, linContent, tvMainTitle,
          tvSubTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
