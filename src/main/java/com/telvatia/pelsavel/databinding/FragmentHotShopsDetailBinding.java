/*
 * Gives typed access to the one required child view of the fragment_hot_shops_detail layout, a
 * RecyclerView with id id_stickynavlayout_innerscrollview. Both inflate overloads pass the new
 * root to bind, which returns a binding only if that child is found below the root and throws
 * otherwise.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class FragmentHotShopsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idStickynavlayoutInnerscrollview;

  private FragmentHotShopsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idStickynavlayoutInnerscrollview) {
    this.rootView = rootView;
    this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotShopsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotShopsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView, so bind gets the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hot_shops_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotShopsDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label still routes the failure path: a null result breaks out to
    // the code that turns id into a resource name for the exception.
    missingId: {
      id = R.id.id_stickynavlayout_innerscrollview;
      RecyclerView idStickynavlayoutInnerscrollview = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutInnerscrollview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a wrong root type surfaces as
      // ClassCastException only when the child exists.
      return new FragmentHotShopsDetailBinding((RelativeLayout) rootView,
          idStickynavlayoutInnerscrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
