/*
 * Gives typed access to the eleven required child views of the fragment_find_brand layout. The
 * inflate overloads build the tree and pass its root to bind, which resolves every child by id in
 * field order and either returns a complete binding or throws, so no instance holds a partial set
 * of views. Every field is final and set only in the private constructor, so a binding always
 * refers to the single tree it was built from.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.titleview.TitleView;
import com.google.android.material.tabs.TabLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.LoadingView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentFindBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView findBrandImgMore;

  @NonNull
  public final TabLayout findBrandTabLayout;

  @NonNull
  public final LinearLayout idStickynavlayoutIndicator;

  @NonNull
  public final LinearLayout idStickynavlayoutTopview;

  @NonNull
  public final ViewPager idStickynavlayoutViewpager;

  @NonNull
  public final LoadingView imgLoading;

  @NonNull
  public final LinearLayout linNetError;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView netErrorText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleBar;

  private FragmentFindBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView findBrandImgMore, @NonNull TabLayout findBrandTabLayout,
      @NonNull LinearLayout idStickynavlayoutIndicator,
      @NonNull LinearLayout idStickynavlayoutTopview,
      @NonNull ViewPager idStickynavlayoutViewpager, @NonNull LoadingView imgLoading,
      @NonNull LinearLayout linNetError, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixTextView netErrorText, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleBar) {
    this.rootView = rootView;
    this.findBrandImgMore = findBrandImgMore;
    this.findBrandTabLayout = findBrandTabLayout;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.imgLoading = imgLoading;
    this.linNetError = linNetError;
    this.loadingLayout = loadingLayout;
    this.netErrorText = netErrorText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater creates no layout params for the root, so the
    // layout_ attributes on the root element are dropped until it is given params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by LayoutInflater, whose attaching form returns the
    // parent instead of the inflated root that bind needs; the parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.fragment_find_brand, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and the first miss breaks out with id still set to that view's id,
    // so only one missing view is reported per call; for example, if find_brand_img_more and
    // find_brand_tabLayout resolve but id_stickynavlayout_indicator does not, the exception names
    // id_stickynavlayout_indicator and the eight later ids are never checked.
    missingId: {
      id = R.id.find_brand_img_more;
      ImageView findBrandImgMore = ViewBindings.findChildViewById(rootView, id);
      if (findBrandImgMore == null) {
        break missingId;
      }

      id = R.id.find_brand_tabLayout;
      TabLayout findBrandTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (findBrandTabLayout == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_indicator;
      LinearLayout idStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      LinearLayout idStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewpager;
      ViewPager idStickynavlayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutViewpager == null) {
        break missingId;
      }

      id = R.id.img_loading;
      LoadingView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.lin_net_error;
      LinearLayout linNetError = ViewBindings.findChildViewById(rootView, id);
      if (linNetError == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.net_error_text;
      PridalixTextView netErrorText = ViewBindings.findChildViewById(rootView, id);
      if (netErrorText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Three arguments are LinearLayouts, so their order must match the constructor's parameter
      // order to land in the right fields; the RelativeLayout cast runs only after all eleven
      // lookups succeed.
      return new FragmentFindBrandBinding((RelativeLayout) rootView, findBrandImgMore,
          findBrandTabLayout, idStickynavlayoutIndicator, idStickynavlayoutTopview,
          idStickynavlayoutViewpager, imgLoading, linNetError, loadingLayout, netErrorText,
          recyclerView, titleBar);
    }
    // getResourceName gives the full name in package:type/entry form, so the message carries the
    // id's readable name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
