/*
 * Binds the layout_remittance_submit_successful tree and exposes its LinearLayout root and the
 * btnReturn text view as typed fields. The three-argument inflate hands the new root to bind,
 * which fetches btn_return and builds the object only if that lookup succeeds; otherwise it
 * throws.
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

public final class LayoutRemittanceSubmitSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btnReturn;

  private LayoutRemittanceSubmitSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView btnReturn) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemittanceSubmitSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to turn the root's XML layout
    // attributes into layout params, and the caller must supply them when adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemittanceSubmitSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_remittance_submit_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemittanceSubmitSuccessfulBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_return;
      PridalixTextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      return new LayoutRemittanceSubmitSuccessfulBinding((LinearLayout) rootView, btnReturn);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
