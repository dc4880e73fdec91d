/*
 * Binds a dialog layout with a RelativeLayout root to one ImageView and one PridalixTextView.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and passes it
 * to bind. bind looks up both children and throws a NullPointerException carrying the missing id's
 * resource name if either lookup fails.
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

public final class DialogHowBukydropServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only bind calls this, after both children were found.
   */
  private DialogHowBukydropServiceBinding(@NonNull RelativeLayout rootView,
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
  public static DialogHowBukydropServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowBukydropServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach step below is what puts the root into it.
    View root = inflater.inflate(R.layout.dialog_how_bukydrop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowBukydropServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // img_dismiss is looked up before tv_title, so that order decides which name appears when both
    // are absent.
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

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogHowBukydropServiceBinding((RelativeLayout) rootView, imgDismiss, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
