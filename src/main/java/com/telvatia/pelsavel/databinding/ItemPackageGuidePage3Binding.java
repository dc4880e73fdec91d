/*
 * Binds the item_package_guide_page_3 layout, a LinearLayout root holding one required
 * PridalixTextView, tvBegin. inflate creates the view and passes it to bind, which looks up
 * tv_begin and either returns a binding holding both views or throws naming the missing id.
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

public final class ItemPackageGuidePage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvBegin;

  private ItemPackageGuidePage3Binding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvBegin) {
    this.rootView = rootView;
    this.tvBegin = tvBegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGuidePage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageGuidePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_package_guide_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageGuidePage3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the block exits early only when tv_begin is absent, leaving id set for
    // the message below.
    missingId: {
      id = R.id.tv_begin;
      PridalixTextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      return new ItemPackageGuidePage3Binding((LinearLayout) rootView, tvBegin);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
