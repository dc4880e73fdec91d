/*
 * Binds the activity_post_limit_mail_select layout, whose root is itself a LoadingLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind finds two child views by id and
 * reuses the root as the loading layout before calling the private constructor. A missing child
 * makes bind throw.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPostLimitMailSelectBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout llPostLimitMailRoot;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView tvSure;

  private ActivityPostLimitMailSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout llPostLimitMailRoot, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixTextView tvSure) {
    this.rootView = rootView;
    this.llPostLimitMailRoot = llPostLimitMailRoot;
    this.loadingLayout = loadingLayout;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostLimitMailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLimitMailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_post_limit_mail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostLimitMailSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.ll_post_limit_mail_root;
      LinearLayout llPostLimitMailRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPostLimitMailRoot == null) {
        break missingId;
      }

      // Not looked up by id: ViewBindings.findChildViewById searches only the root's children, and
      // here the loading layout is the root itself, so it is taken by cast. A root of any other
      // type throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.tv_sure;
      PridalixTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityPostLimitMailSelectBinding((LoadingLayout) rootView, llPostLimitMailRoot,
          loadingLayout, tvSure);
    }
    // id still holds the last id tried, ll_post_limit_mail_root or tv_sure, since the root cast
    // above sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
