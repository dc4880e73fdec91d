/*
 * Holds typed references to the views of the activity_zy_middle_page layout, whose RelativeLayout
 * root contains an action bar, two RelativeLayout rows and three TextViews. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each child by id in a fixed order
 * and fails with a NullPointerException naming the first id it cannot find. The holder is
 * immutable: its fields are assigned once in the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

@SuppressWarnings("unused")
public final class ActivityZyMiddlePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final RelativeLayout relSelfPkgZy;

  @NonNull
  public final RelativeLayout relShoppingZy;

  @NonNull
  public final TextView tvSelfPkgGuide;

  @NonNull
  public final TextView tvShoppingZyGuide;

  @NonNull
  public final TextView tvZyGuide;

  private ActivityZyMiddlePageBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull RelativeLayout relSelfPkgZy,
      @NonNull RelativeLayout relShoppingZy, @NonNull TextView tvSelfPkgGuide,
      @NonNull TextView tvShoppingZyGuide, @NonNull TextView tvZyGuide) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.relSelfPkgZy = relSelfPkgZy;
    this.relShoppingZy = relShoppingZy;
    this.tvSelfPkgGuide = tvSelfPkgGuide;
    this.tvShoppingZyGuide = tvShoppingZyGuide;
    this.tvZyGuide = tvZyGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyMiddlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; use the three-argument
    // overload when the destination ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters for the root; the root is
    // added to it separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zy_middle_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyMiddlePageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The order of these lookups decides which id is reported: if rel_shopping_zy and tv_zy_guide
    // are both missing, the message names rel_shopping_zy because its lookup comes first.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.rel_self_pkg_zy;
      // findChildViewById returns the declared type through a generic cast. A view of another
      // class under this id therefore surfaces here as a ClassCastException, not as the
      // missing-view error.
      RelativeLayout relSelfPkgZy = ViewBindings.findChildViewById(rootView, id);
      if (relSelfPkgZy == null) {
        break missingId;
      }

      id = R.id.rel_shopping_zy;
      RelativeLayout relShoppingZy = ViewBindings.findChildViewById(rootView, id);
      if (relShoppingZy == null) {
        break missingId;
      }

      id = R.id.tv_self_pkg_guide;
      TextView tvSelfPkgGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPkgGuide == null) {
        break missingId;
      }

      id = R.id.tv_shopping_zy_guide;
      TextView tvShoppingZyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingZyGuide == null) {
        break missingId;
      }

      id = R.id.tv_zy_guide;
      TextView tvZyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvZyGuide == null) {
        break missingId;
      }

      return new ActivityZyMiddlePageBinding((RelativeLayout) rootView, actionbar, relSelfPkgZy,
          relShoppingZy, tvSelfPkgGuide, tvShoppingZyGuide, tvZyGuide);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
