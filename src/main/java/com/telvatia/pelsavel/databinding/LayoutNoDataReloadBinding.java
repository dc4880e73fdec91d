/*
 * Binds R.layout.layout_no_data_reload, whose only required child is the reload text view idReload
 * under a LinearLayout root.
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

public final class LayoutNoDataReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView idReload;

  private LayoutNoDataReloadBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView idReload) {
    this.rootView = rootView;
    this.idReload = idReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_reload, parent, false);
    // attachToParent true requires a non-null parent; the view is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataReloadBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.id_reload;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so id_reload must sit below the root. A null result breaks out to the exception.
      PridalixTextView idReload = ViewBindings.findChildViewById(rootView, id);
      if (idReload == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after the lookup. A root of another type
      // therefore raises ClassCastException only once idReload has been found.
      return new LayoutNoDataReloadBinding((LinearLayout) rootView, idReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
