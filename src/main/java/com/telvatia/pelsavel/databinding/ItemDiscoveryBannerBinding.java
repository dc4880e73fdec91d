/*
 * Wraps the item_discovery_banner layout: a LinearLayout root with a single BannerView child found
 * by ID. inflate builds the tree and calls bind, which fails with a NullPointerException naming
 * the ID if the banner is absent, and otherwise builds the binding with the root and the banner.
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
import com.telvatia.module.core.views.BannerView;

public final class ItemDiscoveryBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView discoveryDaigouRecommendBanner;

  private ItemDiscoveryBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView discoveryDaigouRecommendBanner) {
    this.rootView = rootView;
    this.discoveryDaigouRecommendBanner = discoveryDaigouRecommendBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here, and the attach is done separately so
    // that bind receives the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBannerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.discovery_daigou_recommend_banner;
      // A view under this ID that is not a BannerView throws ClassCastException on assignment
      // rather than returning null.
      BannerView discoveryDaigouRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (discoveryDaigouRecommendBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemDiscoveryBannerBinding((LinearLayout) rootView,
          discoveryDaigouRecommendBanner);
    }
    // Only one lookup exists, so id here is always discovery_daigou_recommend_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
