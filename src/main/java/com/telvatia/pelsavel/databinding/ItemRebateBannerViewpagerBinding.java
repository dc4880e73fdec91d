/*
 * Connects the item_rebate_banner_viewpager layout, a LinearLayout root with an icon ImageView and
 * a description text view, to final typed fields. inflate builds the views and passes the root to
 * bind. bind looks up the icon first and the text second, and creates the binding only when both
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRebateBannerViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRebateBannerIcon;

  @NonNull
  public final PridalixTextView tvRebateBannerDecs;

  private ItemRebateBannerViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRebateBannerIcon, @NonNull PridalixTextView tvRebateBannerDecs) {
    this.rootView = rootView;
    this.ivRebateBannerIcon = ivRebateBannerIcon;
    this.tvRebateBannerDecs = tvRebateBannerDecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_rebate_banner_viewpager, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateBannerViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only iv_rebate_banner_icon is reported, because its lookup runs
    // first and breaks out of the block.
    missingId: {
      id = R.id.iv_rebate_banner_icon;
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment, not with the missing-id exception.
      ImageView ivRebateBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateBannerIcon == null) {
        break missingId;
      }

      id = R.id.tv_rebate_banner_decs;
      PridalixTextView tvRebateBannerDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateBannerDecs == null) {
        break missingId;
      }

      return new ItemRebateBannerViewpagerBinding((LinearLayout) rootView, ivRebateBannerIcon,
          tvRebateBannerDecs);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
