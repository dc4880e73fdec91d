/*
 * Holds typed references to the views of the layout_net_error layout: the LinearLayout root,
 * exposed both as the root and as layoutNetError, and one text view beneath it. bind looks up only
 * the text view and throws with its name if it is absent.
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

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNetError;

  @NonNull
  public final PridalixTextView layoutNetErrorText;

  private LayoutNetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNetError, @NonNull PridalixTextView layoutNetErrorText) {
    this.rootView = rootView;
    this.layoutNetError = layoutNetError;
    this.layoutNetErrorText = layoutNetErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; addView below attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, since findChildViewById never matches
      // the root; it is the same object getRoot returns.
      LinearLayout layoutNetError = (LinearLayout) rootView;

      // The only lookup; if it fails, id holds R.id.layout_net_error_text and the message names
      // that view.
      id = R.id.layout_net_error_text;
      PridalixTextView layoutNetErrorText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetErrorText == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as
      // layoutNetError.
      return new LayoutNetErrorBinding((LinearLayout) rootView, layoutNetError, layoutNetErrorText);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
