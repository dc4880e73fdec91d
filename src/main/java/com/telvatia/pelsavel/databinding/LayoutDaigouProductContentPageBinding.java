/*
 * Gives typed access to the product content page layout, which has a ScrollView root and four
 * required children: a LinearLayout, one PridalixWebView and two MyWebView instances. Both inflate
 * methods end in bind, which checks that the children exist before building the binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.webview.MyWebView;

public final class LayoutDaigouProductContentPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linWeb;

  @NonNull
  public final PridalixWebView pridalixWebView;

  @NonNull
  public final MyWebView wvDaigouProductDetails;

  @NonNull
  public final MyWebView wvDaigouProductDetailsNew;

  private LayoutDaigouProductContentPageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linWeb, @NonNull PridalixWebView pridalixWebView,
      @NonNull MyWebView wvDaigouProductDetails, @NonNull MyWebView wvDaigouProductDetailsNew) {
    this.rootView = rootView;
    this.linWeb = linWeb;
    this.pridalixWebView = pridalixWebView;
    this.wvDaigouProductDetails = wvDaigouProductDetails;
    this.wvDaigouProductDetailsNew = wvDaigouProductDetailsNew;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root itself is never looked up by id. It is only cast when the binding is built.
    return rootView;
  }

  @NonNull
  public static LayoutDaigouProductContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaigouProductContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. A parent, when given, only supplies the layout
    // parameter type, and attaching happens below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_daigou_product_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lin_web, pridalix_webView, wv_daigou_product_details and wv_daigou_product_details_new
   * in that order. The first one missing is the one reported.
   */
  @NonNull
  public static LayoutDaigouProductContentPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is written before its lookup, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.lin_web;
      LinearLayout linWeb = ViewBindings.findChildViewById(rootView, id);
      if (linWeb == null) {
        break missingId;
      }

      id = R.id.pridalix_webView;
      PridalixWebView pridalixWebView = ViewBindings.findChildViewById(rootView, id);
      if (pridalixWebView == null) {
        break missingId;
      }

      id = R.id.wv_daigou_product_details;
      MyWebView wvDaigouProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (wvDaigouProductDetails == null) {
        break missingId;
      }

      id = R.id.wv_daigou_product_details_new;
      MyWebView wvDaigouProductDetailsNew = ViewBindings.findChildViewById(rootView, id);
      if (wvDaigouProductDetailsNew == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all four lookups. A root of another type therefore
      // fails with ClassCastException only when every child was found.
      return new LayoutDaigouProductContentPageBinding((ScrollView) rootView, linWeb,
          pridalixWebView, wvDaigouProductDetails, wvDaigouProductDetailsNew);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
