/*
 * Binds the layout_mine_recommend_title view tree, whose root is a LinearLayout, to a single text
 * view field. The inflate overloads inflate it detached, attach it to the parent when asked, and
 * pass the root to bind. bind fails with a NullPointerException naming tv_recommend_title if that
 * view is absent.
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

public final class LayoutMineRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvRecommendTitle;

  private LayoutMineRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvRecommendTitle) {
    this.rootView = rootView;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineRecommendTitleBinding bind(@NonNull View rootView) {
    // The ID is kept in a variable so the error path can resolve it to its resource name.
    int id = R.id.tv_recommend_title;
    PridalixTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvRecommendTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This cast succeeds only if the layout's root is a LinearLayout. Otherwise it throws
    // ClassCastException, after the child was already found.
    return new LayoutMineRecommendTitleBinding((LinearLayout) rootView, tvRecommendTitle);
  }
}
