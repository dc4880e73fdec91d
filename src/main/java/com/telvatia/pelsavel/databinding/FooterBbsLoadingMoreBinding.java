/*
 * Binds the footer_bbs_loading_more layout, a LinearLayout root with one required text view. bind
 * looks up the text view by ID and exposes the root twice. It appears as the private rootView
 * returned by getRoot and as the public layoutLoadingMore field.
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

public final class FooterBbsLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView footerPublicLoadingMoreText;

  @NonNull
  public final LinearLayout layoutLoadingMore;

  private FooterBbsLoadingMoreBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView footerPublicLoadingMoreText,
      @NonNull LinearLayout layoutLoadingMore) {
    this.rootView = rootView;
    this.footerPublicLoadingMoreText = footerPublicLoadingMoreText;
    this.layoutLoadingMore = layoutLoadingMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBbsLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBbsLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. addView attaches it afterwards only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_bbs_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBbsLoadingMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_public_loading_more_text;
      // If this lookup fails, id already holds the text view's ID, so the error message names it.
      PridalixTextView footerPublicLoadingMoreText = ViewBindings.findChildViewById(rootView, id);
      if (footerPublicLoadingMoreText == null) {
        break missingId;
      }

      // The root layout itself is the loading-more container.
      LinearLayout layoutLoadingMore = (LinearLayout) rootView;

      // rootView and layoutLoadingMore are the same object, so a change made through either
      // reference affects the whole footer. Taking the container from the root needs no lookup, so
      // it can never cause a missing-view error.
      return new FooterBbsLoadingMoreBinding((LinearLayout) rootView, footerPublicLoadingMoreText,
          layoutLoadingMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
