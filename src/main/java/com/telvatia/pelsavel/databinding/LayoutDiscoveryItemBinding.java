/*
 * Gives typed access to the discovery item layout: a LinearLayout root holding a
 * PridalixRefreshView and a PridalixWebView. The inflate methods end in bind, which requires both
 * children and then builds the binding from them.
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
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class LayoutDiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final PridalixWebView webView;

  private LayoutDiscoveryItemBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixRefreshView refreshView, @NonNull PridalixWebView webView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, and attaching happens below only on request. That path
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up refresh_view first and web_view second. If both are missing, only refresh_view is
   * named in the exception.
   */
  @NonNull
  public static LayoutDiscoveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup, so when a break exits the block, id holds the missing
    // view's id.
    missingId: {
      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.web_view;
      PridalixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing-view error.
      return new LayoutDiscoveryItemBinding((LinearLayout) rootView, refreshView, webView);
    }
    // The numeric id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
