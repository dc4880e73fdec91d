/*
 * Binds a dialog layout whose root is a LinearLayout to one RelativeLayout and five
 * PridalixTextView children numbered one to five. Both inflate overloads create the tree and pass
 * it to bind, which resolves the six ids in a fixed order. The binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogHowToUseExpertBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relDismiss;

  /**
   * The five tip labels are separate fields rather than an array, so each has its own lookup in
   * bind and its own place in the failure order.
   */
  @NonNull
  public final PridalixTextView tvTip1;

  @NonNull
  public final PridalixTextView tvTip2;

  @NonNull
  public final PridalixTextView tvTip3;

  @NonNull
  public final PridalixTextView tvTip4;

  @NonNull
  public final PridalixTextView tvTip5;

  private DialogHowToUseExpertBuyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relDismiss, @NonNull PridalixTextView tvTip1,
      @NonNull PridalixTextView tvTip2, @NonNull PridalixTextView tvTip3,
      @NonNull PridalixTextView tvTip4, @NonNull PridalixTextView tvTip5) {
    this.rootView = rootView;
    this.relDismiss = relDismiss;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToUseExpertBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToUseExpertBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach, so the returned view
    // is the new root and not parent.
    View root = inflater.inflate(R.layout.dialog_how_to_use_expert_buy, parent, false);
    // A true flag with a null parent makes addView throw before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all six ids; the lookups run first and the cast comes
   * only in the final return.
   */
  @NonNull
  public static DialogHowToUseExpertBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from rel_dismiss through tv_tip5, so if tv_tip3 and tv_tip5 are both absent the
    // message names tv_tip3.
    missingId: {
      id = R.id.rel_dismiss;
      RelativeLayout relDismiss = ViewBindings.findChildViewById(rootView, id);
      if (relDismiss == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      PridalixTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      PridalixTextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      PridalixTextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new DialogHowToUseExpertBuyBinding((LinearLayout) rootView, relDismiss, tvTip1, tvTip2,
          tvTip3, tvTip4, tvTip5);
    }
    // The id left by the failed lookup is turned into its resource name so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
