/*
 * Connects the item_programme_rag layout to a binding with one looked-up text view. The root
 * LinearLayout is also exposed a second time under the ll_post_hot_country field. inflate leads to
 * bind. bind needs only the tv_programme_name lookup to succeed before it builds the binding.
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

public final class ItemProgrammeRagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root itself here instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llPostHotCountry;

  @NonNull
  public final PridalixTextView tvProgrammeName;

  private ItemProgrammeRagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPostHotCountry, @NonNull PridalixTextView tvProgrammeName) {
    this.rootView = rootView;
    this.llPostHotCountry = llPostHotCountry;
    this.tvProgrammeName = tvProgrammeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeRagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeRagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_programme_rag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeRagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root directly with no lookup or null check, so the only possible failures
      // here are a ClassCastException if the root is not a LinearLayout and a missing
      // tv_programme_name.
      LinearLayout llPostHotCountry = (LinearLayout) rootView;

      id = R.id.tv_programme_name;
      PridalixTextView tvProgrammeName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeName == null) {
        break missingId;
      }

      return new ItemProgrammeRagBinding((LinearLayout) rootView, llPostHotCountry,
          tvProgrammeName);
    }
    // With a single lookup, id can only be R.id.tv_programme_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
