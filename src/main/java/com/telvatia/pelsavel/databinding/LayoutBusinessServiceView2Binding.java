/*
 * Binds the layout_business_service_view2 layout to typed fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up the four ImageView children by id in a fixed
 * order and keeps them, together with the LinearLayout root, in final fields. After that, callers
 * reach the children through the public fields and the whole tree through getRoot. bind stops at
 * the first id it cannot find, so the layout and this class must keep the same ids, view types and
 * root type.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class LayoutBusinessServiceView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  @NonNull
  public final ImageView img07;

  @NonNull
  public final ImageView img08;

  private LayoutBusinessServiceView2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView img05, @NonNull ImageView img06, @NonNull ImageView img07,
      @NonNull ImageView img08) {
    this.rootView = rootView;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.img08 = img08;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessServiceView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessServiceView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the view detached; attaching is left to the attachToParent check below, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_business_service_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessServiceView2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_05;
      ImageView img05 = ViewBindings.findChildViewById(rootView, id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img_06;
      ImageView img06 = ViewBindings.findChildViewById(rootView, id);
      if (img06 == null) {
        break missingId;
      }

      id = R.id.img_07;
      ImageView img07 = ViewBindings.findChildViewById(rootView, id);
      if (img07 == null) {
        break missingId;
      }

      id = R.id.img_08;
      ImageView img08 = ViewBindings.findChildViewById(rootView, id);
      if (img08 == null) {
        break missingId;
      }

      // All four lookups succeeded to get here, but the root is still cast to LinearLayout, so a
      // layout whose top view is another type fails with ClassCastException.
      return new LayoutBusinessServiceView2Binding((LinearLayout) rootView, img05, img06, img07,
          img08);
    }
    // If img_05 and img_06 are found but img_07 is not, the break leaves id at R.id.img_07, so the
    // message names img_07 and img_08 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
