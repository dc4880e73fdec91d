/*
 * Binds the two-view dialog_common_tip_2 layout. bind finds the ProgressBar and the content text
 * view under the root and wraps them with the root LinearLayout, throwing a NullPointerException
 * that names the first absent id if either lookup fails. inflate produces the tree and forwards it
 * to bind, first attaching it to a parent when asked.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogCommonTip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PridalixTextView tvContent;

  private DialogCommonTip2Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull PridalixTextView tvContent) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_tip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTip2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The two lookups run in sequence, with pb checked first, so if both views are absent the
    // error names pb.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new DialogCommonTip2Binding((LinearLayout) rootView, pb, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
