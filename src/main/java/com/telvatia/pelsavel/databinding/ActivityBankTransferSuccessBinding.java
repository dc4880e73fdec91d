/*
 * Binds the single button of the activity_bank_transfer_success layout, btn_return, to a typed
 * field. Both inflate overloads pass the new root to bind, which throws naming btn_return if it is
 * absent and otherwise casts the root to LinearLayout.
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

import view.CommonShapeButton;

public final class ActivityBankTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonShapeButton btnReturn;

  private ActivityBankTransferSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonShapeButton btnReturn) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout's own root; attaching, if asked, happens
    // afterwards with addView.
    View root = inflater.inflate(R.layout.activity_bank_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the single error path below can name it.
    int id;
    missingId: {
      id = R.id.btn_return;
      // A view with id btn_return that is not a CommonShapeButton fails the cast on assignment
      // with a ClassCastException instead of breaking out.
      CommonShapeButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      return new ActivityBankTransferSuccessBinding((LinearLayout) rootView, btnReturn);
    }
    // The only id that can be reported here is btn_return, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
