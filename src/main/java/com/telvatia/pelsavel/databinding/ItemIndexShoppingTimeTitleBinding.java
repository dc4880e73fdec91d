/*
 * Binds the item_index_shopping_time_title layout, a LinearLayout root whose only required child
 * is a LoadingLayout. inflate feeds bind, which checks that one child and throws naming it if it
 * is absent.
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
import com.pridalix.widget.LoadingLayout;

public final class ItemIndexShoppingTimeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  private ItemIndexShoppingTimeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexShoppingTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and its XML layout_ attributes are not
    // yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexShoppingTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_index_shopping_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexShoppingTimeTitleBinding bind(@NonNull View rootView) {
    int id = R.id.loading_layout;
    // A view with this id that is not a LoadingLayout fails with ClassCastException here, before
    // the null check.
    LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
    if (loadingLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if bind is given a view that is not a LinearLayout.
    return new ItemIndexShoppingTimeTitleBinding((LinearLayout) rootView, loadingLayout);
  }
}
