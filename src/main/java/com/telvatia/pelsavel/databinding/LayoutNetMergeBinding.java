/*
 * Binds the layout_net_merge layout, which is always inflated straight into a caller-supplied
 * parent. The binding's root is that parent rather than a view from the layout, and its only
 * reference is a LoadingView found beneath it. No inflate without a parent is offered.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingView;

public final class LayoutNetMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView loading;

  private LayoutNetMergeBinding(@NonNull View rootView, @NonNull LoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because the layout needs a container to be
    // added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly under the non-null parent.
    inflater.inflate(R.layout.layout_net_merge, parent);
    // Binding against the parent makes getRoot return the caller's container; the loading lookup
    // searches all of its children, not only those just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutNetMergeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is stored as a plain View, since it is whatever container the caller passed.
      return new LayoutNetMergeBinding((View) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
