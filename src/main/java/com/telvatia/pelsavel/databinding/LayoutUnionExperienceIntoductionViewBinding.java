/*
 * Binds layout_union_experience_intoduction_view to typed, non-null fields for its three text
 * views and its tip view. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id, casts the root to LinearLayout and returns the binding. bind can also
 * be called on a tree that was inflated elsewhere. The fields are final, so a binding stays tied
 * to the one tree it was made from.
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
import com.telvatia.pelsavel.ui.widget.union.UnionExperienceIntoductionTipView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutUnionExperienceIntoductionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tv1;

  @NonNull
  public final PridalixTextView tv2;

  @NonNull
  public final PridalixTextView tv3;

  @NonNull
  public final UnionExperienceIntoductionTipView unionExperienceIntroductionView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutUnionExperienceIntoductionViewBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tv1, @NonNull PridalixTextView tv2, @NonNull PridalixTextView tv3,
      @NonNull UnionExperienceIntoductionTipView unionExperienceIntroductionView) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.unionExperienceIntroductionView = unionExperienceIntroductionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionExperienceIntoductionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionExperienceIntoductionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here, so the inflater uses parent only to build layout params and returns the
    // layout root itself; a true attachToParent therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_union_experience_intoduction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionExperienceIntoductionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names that view; with tv_1 and tv_2 present but tv_3 absent, the exception reports tv_3.
    missingId: {
      id = R.id.tv_1;
      PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      PridalixTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      PridalixTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.union_experience_introduction_view;
      UnionExperienceIntoductionTipView unionExperienceIntroductionView = ViewBindings.findChildViewById(rootView, id);
      if (unionExperienceIntroductionView == null) {
        break missingId;
      }

      return new LayoutUnionExperienceIntoductionViewBinding((LinearLayout) rootView, tv1, tv2, tv3,
          unionExperienceIntroductionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
