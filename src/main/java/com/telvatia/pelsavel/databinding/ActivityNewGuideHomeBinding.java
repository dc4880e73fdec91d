/*
 * Binds the activity_new_guide_home layout, a RelativeLayout root with an ImageView, a
 * LinearLayout and a RecyclerView. inflate builds the views and bind looks up the three children.
 * The public fields then give typed access without repeated lookups, and the instance stays tied
 * to the one root it was built from.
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

public final class ActivityNewGuideHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideFinish;

  @NonNull
  public final LinearLayout llScrollVisibleTop;

  @NonNull
  public final RecyclerView newGuideRecy;

  private ActivityNewGuideHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideFinish, @NonNull LinearLayout llScrollVisibleTop,
      @NonNull RecyclerView newGuideRecy) {
    this.rootView = rootView;
    this.ivGuideFinish = ivGuideFinish;
    this.llScrollVisibleTop = llScrollVisibleTop;
    this.newGuideRecy = newGuideRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it; the layout
    // is added as the parent's last child.
    View root = inflater.inflate(R.layout.activity_new_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGuideHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // If iv_guide_finish is absent, the block exits at once with id set to R.id.iv_guide_finish,
    // so the other two lookups never run.
    missingId: {
      id = R.id.iv_guide_finish;
      ImageView ivGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFinish == null) {
        break missingId;
      }

      id = R.id.ll_scroll_visible_top;
      LinearLayout llScrollVisibleTop = ViewBindings.findChildViewById(rootView, id);
      if (llScrollVisibleTop == null) {
        break missingId;
      }

      id = R.id.new_guide_recy;
      RecyclerView newGuideRecy = ViewBindings.findChildViewById(rootView, id);
      if (newGuideRecy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all three children were found.
      return new ActivityNewGuideHomeBinding((RelativeLayout) rootView, ivGuideFinish,
          llScrollVisibleTop, newGuideRecy);
    }
    // Thrown as NullPointerException carrying the resource name, for example ending in
    // id/new_guide_recy when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
