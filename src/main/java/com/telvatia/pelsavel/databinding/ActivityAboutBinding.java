/*
 * Binds activity_about, which, unlike the other bindings here, has a RelativeLayout root. It
 * exposes the version text, back image, title bar, title text and tv_record views. bind resolves
 * those five children by id before calling the private constructor, and both inflate overloads end
 * in bind, so every instance has all fields set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root; getRoot returns this type, and bind casts to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView aboutTextVersion;

  @NonNull
  public final ImageView imgBack;

  /**
   * Shares the RelativeLayout type with the root but is a separate child found under rel_title,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvRecord;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView aboutTextVersion, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvRecord) {
    this.rootView = rootView;
    this.aboutTextVersion = aboutTextVersion;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.about_text_version;
      PridalixTextView aboutTextVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextVersion == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      PridalixTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the inflated layout's root is one. Any other root class
      // throws ClassCastException, and this happens only after all five lookups have passed.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutTextVersion, imgBack,
          relTitle, textTitle, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
