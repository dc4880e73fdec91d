/*
 * Binds the item_service_header layout. inflate builds the tree and hands it to bind, which
 * fetches the search field by id and wraps it together with the LinearLayout root. If the field is
 * absent, bind throws with the id's resource name.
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
import com.pridalix.widget.pridalix.PridalixEditText;

/**
 * Holds the item_service_header layout, whose only required child is the PridalixEditText search
 * field.
 */
public final class ItemServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixEditText etServiceSearch;

  private ItemServiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixEditText etServiceSearch) {
    this.rootView = rootView;
    this.etServiceSearch = etServiceSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With only one lookup, the labelled block has a single exit, so a break here always reports
    // et_service_search.
    missingId: {
      id = R.id.et_service_search;
      PridalixEditText etServiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (etServiceSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemServiceHeaderBinding((LinearLayout) rootView, etServiceSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
