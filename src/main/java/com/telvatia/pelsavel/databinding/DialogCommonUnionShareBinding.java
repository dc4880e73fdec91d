/*
 * Gives typed access to the two text views of dialog_common_union_share, tv_know_more and
 * tv_union_tip, under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * resolves both ids in that order and either returns a fully populated holder or throws, naming
 * the first id it could not find.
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

public final class DialogCommonUnionShareBinding implements ViewBinding {
  /**
   * Private and final; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvKnowMore;

  @NonNull
  public final PridalixTextView tvUnionTip;

  private DialogCommonUnionShareBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvKnowMore, @NonNull PridalixTextView tvUnionTip) {
    this.rootView = rootView;
    this.tvKnowMore = tvKnowMore;
    this.tvUnionTip = tvUnionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonUnionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonUnionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the false flag keeps the
    // inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.dialog_common_union_share, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonUnionShareBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_know_more;
      PridalixTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_union_tip;
      PridalixTextView tvUnionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, as getRoot promises; a different root
      // type throws ClassCastException.
      return new DialogCommonUnionShareBinding((LinearLayout) rootView, tvKnowMore, tvUnionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
