/*
 * Binds the business_recycle_case_item layout, a LinearLayout root with an indicator container and
 * a ViewPager. inflate produces the tree and passes it to bind, which requires both children. bind
 * returns a holder whose final fields point at them, or throws a NullPointerException naming the
 * absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;

@SuppressWarnings("unused")
public final class BusinessRecycleCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCaseIndicatorContainer;

  /**
   * This is an androidx ViewPager; the layout must declare this class under viewPagerCase for the
   * typed lookup in bind to succeed.
   */
  @NonNull
  public final ViewPager viewPagerCase;

  private BusinessRecycleCaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCaseIndicatorContainer, @NonNull ViewPager viewPagerCase) {
    this.rootView = rootView;
    this.linCaseIndicatorContainer = linCaseIndicatorContainer;
    this.viewPagerCase = viewPagerCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from it; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.business_recycle_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleCaseItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.linCaseIndicatorContainer;
      LinearLayout linCaseIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (linCaseIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerCase;
      // Checked second, so it is reported only when linCaseIndicatorContainer was found.
      ViewPager viewPagerCase = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCase == null) {
        break missingId;
      }

      return new BusinessRecycleCaseItemBinding((LinearLayout) rootView, linCaseIndicatorContainer,
          viewPagerCase);
    }
    // Runs only after a break; the constructor return above skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
