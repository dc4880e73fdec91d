/*
 * Binds a layout that holds an action bar and one text view. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds both children by id, common_action_bar
 * first, and only then constructs the binding. If either view is absent bind throws an exception
 * naming its id, so the two public fields are never null.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPkgSaleafterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PridalixTextView tvScaleSaleAfter;

  private ActivityPkgSaleafterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PridalixTextView tvScaleSaleAfter) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.tvScaleSaleAfter = tvScaleSaleAfter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkgSaleafterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkgSaleafterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters. The attach happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pkg_saleafter_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkgSaleafterSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // common_action_bar is checked first, so a tree lacking both views reports common_action_bar.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.tv_scale_sale_after;
      PridalixTextView tvScaleSaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleSaleAfter == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // only after both views were found.
      return new ActivityPkgSaleafterSuccessBinding((LinearLayout) rootView, commonActionBar,
          tvScaleSaleAfter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
