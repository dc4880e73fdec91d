/*
 * Binds the view_recommend_common layout, giving typed access to an ImageView, a RelativeLayout, a
 * RecyclerView and a PridalixTextView under a LinearLayout root. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up the four ids in the order the constructor
 * takes them and builds the binding only when all are present. Otherwise it throws with the first
 * missing id's resource name, so every field of a returned binding refers to a view inside
 * getRoot's tree.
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

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewRecommendCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommendCommonOpen;

  @NonNull
  public final RelativeLayout rlRecommonTitleCo;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView ryRecommendCommon;

  @NonNull
  public final PridalixTextView tvRecommendMore;

  private ViewRecommendCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommendCommonOpen, @NonNull RelativeLayout rlRecommonTitleCo,
      @NonNull RecyclerView ryRecommendCommon, @NonNull PridalixTextView tvRecommendMore) {
    this.rootView = rootView;
    this.ivRecommendCommonOpen = ivRecommendCommonOpen;
    this.rlRecommonTitleCo = rlRecommonTitleCo;
    this.ryRecommendCommon = ryRecommendCommon;
    this.tvRecommendMore = tvRecommendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result and gives it layout params from parent
    // when one is supplied; attaching happens only in the explicit branch below.
    View root = inflater.inflate(R.layout.view_recommend_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break reports the view that failed; if
      // iv_recommend_common_open and rl_recommon_title_co are found but ry_recommend_common is
      // not, the message names ry_recommend_common.
      id = R.id.iv_recommend_common_open;
      ImageView ivRecommendCommonOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCommonOpen == null) {
        break missingId;
      }

      id = R.id.rl_recommon_title_co;
      RelativeLayout rlRecommonTitleCo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommonTitleCo == null) {
        break missingId;
      }

      id = R.id.ry_recommend_common;
      RecyclerView ryRecommendCommon = ViewBindings.findChildViewById(rootView, id);
      if (ryRecommendCommon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_more;
      PridalixTextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast requires rootView to be a LinearLayout and
      // throws ClassCastException for any other type.
      return new ViewRecommendCommonBinding((LinearLayout) rootView, ivRecommendCommonOpen,
          rlRecommonTitleCo, ryRecommendCommon, tvRecommendMore);
    }
    // Converts the failing int id into its full resource name so that the message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
