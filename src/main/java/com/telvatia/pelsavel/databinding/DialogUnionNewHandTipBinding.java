/*
 * Provides typed fields for the dialog_union_new_hand_tip layout: a RelativeLayout root holding a
 * LinearLayout container, a plain View and two custom text views. bind fills all four or throws
 * for the first id it cannot find.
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

public final class DialogUnionNewHandTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Declared as plain View, so any view type carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PridalixTextView tvDismiss;

  @NonNull
  public final PridalixTextView tvTitle;

  private DialogUnionNewHandTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linContent, @NonNull View line, @NonNull PridalixTextView tvDismiss,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.line = line;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnionNewHandTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnionNewHandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, which keeps root as this layout's
    // RelativeLayout and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_union_new_hand_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnionNewHandTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // lin_content is checked first, so if it is missing the other three ids are never looked up
      // and only lin_content is reported.
      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      PridalixTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast then fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogUnionNewHandTipBinding((RelativeLayout) rootView, linContent, line,
          tvDismiss, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
