/*
 * Binds the activity_paypal_data_submit_result layout to its LinearLayout root and its single
 * PridalixTextView child. Inflating runs through bind, which either returns a binding with both
 * references set or throws a NullPointerException naming tv_remind.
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

public final class ActivityPaypalDataSubmitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvRemind;

  /**
   * Private; reached only from bind after tv_remind has been found, so neither field is ever null.
   */
  private ActivityPaypalDataSubmitResultBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvRemind) {
    this.rootView = rootView;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalDataSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalDataSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflated root, not the parent, comes back;
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paypal_data_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root is cast to LinearLayout once the lookup
   * succeeds.
   */
  @NonNull
  public static ActivityPaypalDataSubmitResultBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when tv_remind was found under rootView.
      return new ActivityPaypalDataSubmitResultBinding((LinearLayout) rootView, tvRemind);
    }
    // With one lookup, id can only be tv_remind here, named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
