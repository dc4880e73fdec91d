/*
 * Binds layout_search_empty_result and holds its LinearLayout root, an image and three text views
 * as non-null fields. Creating a binding runs inflate, then bind, which resolves the four children
 * in a fixed order and stops at the first one that is absent. The private constructor is reached
 * only from bind, so every instance has all four views.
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

public final class LayoutSearchEmptyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final PridalixTextView tvEmptyMainTitle;

  @NonNull
  public final PridalixTextView tvEmptySubTitle;

  @NonNull
  public final PridalixTextView tvZhuanyunSearchTransport;

  private LayoutSearchEmptyResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull PridalixTextView tvEmptyMainTitle,
      @NonNull PridalixTextView tvEmptySubTitle,
      @NonNull PridalixTextView tvZhuanyunSearchTransport) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.tvEmptyMainTitle = tvEmptyMainTitle;
    this.tvEmptySubTitle = tvEmptySubTitle;
    this.tvZhuanyunSearchTransport = tvZhuanyunSearchTransport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not placed in any parent, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order img_empty, tv_empty_main_title, tv_empty_sub_title,
    // tv_zhuanyun_search_transport. If the first two are present and the third is missing, the
    // block breaks with id set to R.id.tv_empty_sub_title, and the fourth lookup never runs.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_main_title;
      PridalixTextView tvEmptyMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_sub_title;
      PridalixTextView tvEmptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuanyun_search_transport;
      PridalixTextView tvZhuanyunSearchTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanyunSearchTransport == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets all the fields
      // carry @NonNull.
      return new LayoutSearchEmptyResultBinding((LinearLayout) rootView, imgEmpty, tvEmptyMainTitle,
          tvEmptySubTitle, tvZhuanyunSearchTransport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
