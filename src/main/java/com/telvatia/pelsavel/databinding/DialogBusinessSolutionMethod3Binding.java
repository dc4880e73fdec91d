/*
 * Binds the dialog_business_solution_method3 layout to typed references. inflate parses the
 * layout, optionally attaches it, then hands the root to bind. bind looks up the dismiss ImageView
 * and the title text view by id and builds the immutable holder. Every lookup must succeed, so a
 * layout missing either id fails at once instead of yielding a partly filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogBusinessSolutionMethod3Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which exposes it as the RelativeLayout the
   * layout file declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvTitle;

  private DialogBusinessSolutionMethod3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessSolutionMethod3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessSolutionMethod3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without adding
    // it. The addView below then attaches it only when the caller's flag asks for it.
    View root = inflater.inflate(R.layout.dialog_business_solution_method3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessSolutionMethod3Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBusinessSolutionMethod3Binding((RelativeLayout) rootView, imgDismiss,
          tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
