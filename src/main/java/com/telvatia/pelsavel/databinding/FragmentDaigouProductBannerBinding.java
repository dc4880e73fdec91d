/*
 * Binds the fragment_daigou_product_banner layout, whose FrameLayout root holds a single
 * ConvenientBanner with id banner_roll. inflate builds the tree and bind resolves that one view.
 * With just one id, bind checks it directly instead of using a labelled break, and either returns
 * the holder or throws naming banner_roll.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telvatia.pelsavel.R;

public final class FragmentDaigouProductBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner bannerRoll;

  private FragmentDaigouProductBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner bannerRoll) {
    this.rootView = rootView;
    this.bannerRoll = bannerRoll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaigouProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaigouProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daigou_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaigouProductBannerBinding bind(@NonNull View rootView) {
    // A null result throws at once, so the cast below runs only after the banner is found; it then
    // needs the root to be a FrameLayout.
    int id = R.id.banner_roll;
    ConvenientBanner bannerRoll = ViewBindings.findChildViewById(rootView, id);
    if (bannerRoll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentDaigouProductBannerBinding((FrameLayout) rootView, bannerRoll);
  }
}
