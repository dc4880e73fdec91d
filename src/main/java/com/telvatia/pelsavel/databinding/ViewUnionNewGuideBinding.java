/*
 * Holds typed references to the views of the view_union_new_guide layout: a LinearLayout root, one
 * ImageView and seventeen PridalixTextView children. The two inflate overloads inflate the layout
 * and pass its root to bind. bind finds all eighteen children by ID, in the same order as the
 * constructor parameters. It then either builds the binding from them or throws a
 * NullPointerException naming the first ID it cannot find; the object keeps no other state beyond
 * these references.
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

public final class ViewUnionNewGuideBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, cast to LinearLayout, so a
   * root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView child; bind looks it up first, so if it is absent the exception names
   * iv_union_new_guide_grade even when other views are missing too.
   */
  @NonNull
  public final ImageView ivUnionNewGuideGrade;

  @NonNull
  public final PridalixTextView tvUnionNewGuideKnowMore;

  /**
   * The step fields come in sets by the number in their names: Step1 and Step3 each have a plain,
   * a Dec and a Title view, while Step2 has a plain and a Title view plus Dec and Title pairs for
   * 21 through 24.
   */
  @NonNull
  public final PridalixTextView tvUnionNewGuideStep1;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep1Dec;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep1Title;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep2;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep21Dec;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep21Title;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep22Dec;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep22Title;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep23Dec;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep23Title;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep24Dec;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep24Title;

  /**
   * Declared after the Step24 pair rather than beside Step2, and bind looks it up and passes it in
   * that same position, the sixteenth constructor argument counting rootView as the first.
   */
  @NonNull
  public final PridalixTextView tvUnionNewGuideStep2Title;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep3;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep3Dec;

  @NonNull
  public final PridalixTextView tvUnionNewGuideStep3Title;

  /**
   * The parameter order must match the argument order in bind. All parameters after the first are
   * PridalixTextView, so swapping two still compiles and binds the wrong views without any error.
   */
  private ViewUnionNewGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnionNewGuideGrade,
      @NonNull PridalixTextView tvUnionNewGuideKnowMore,
      @NonNull PridalixTextView tvUnionNewGuideStep1,
      @NonNull PridalixTextView tvUnionNewGuideStep1Dec,
      @NonNull PridalixTextView tvUnionNewGuideStep1Title,
      @NonNull PridalixTextView tvUnionNewGuideStep2,
      @NonNull PridalixTextView tvUnionNewGuideStep21Dec,
      @NonNull PridalixTextView tvUnionNewGuideStep21Title,
      @NonNull PridalixTextView tvUnionNewGuideStep22Dec,
      @NonNull PridalixTextView tvUnionNewGuideStep22Title,
      @NonNull PridalixTextView tvUnionNewGuideStep23Dec,
      @NonNull PridalixTextView tvUnionNewGuideStep23Title,
      @NonNull PridalixTextView tvUnionNewGuideStep24Dec,
      @NonNull PridalixTextView tvUnionNewGuideStep24Title,
      @NonNull PridalixTextView tvUnionNewGuideStep2Title,
      @NonNull PridalixTextView tvUnionNewGuideStep3,
      @NonNull PridalixTextView tvUnionNewGuideStep3Dec,
      @NonNull PridalixTextView tvUnionNewGuideStep3Title) {
    // Plain assignments with no checks; the @NonNull annotations only document the contract at
    // runtime, and it is bind that ensures each argument is non-null.
    this.rootView = rootView;
    this.ivUnionNewGuideGrade = ivUnionNewGuideGrade;
    this.tvUnionNewGuideKnowMore = tvUnionNewGuideKnowMore;
    this.tvUnionNewGuideStep1 = tvUnionNewGuideStep1;
    this.tvUnionNewGuideStep1Dec = tvUnionNewGuideStep1Dec;
    this.tvUnionNewGuideStep1Title = tvUnionNewGuideStep1Title;
    this.tvUnionNewGuideStep2 = tvUnionNewGuideStep2;
    this.tvUnionNewGuideStep21Dec = tvUnionNewGuideStep21Dec;
    this.tvUnionNewGuideStep21Title = tvUnionNewGuideStep21Title;
    this.tvUnionNewGuideStep22Dec = tvUnionNewGuideStep22Dec;
    this.tvUnionNewGuideStep22Title = tvUnionNewGuideStep22Title;
    this.tvUnionNewGuideStep23Dec = tvUnionNewGuideStep23Dec;
    this.tvUnionNewGuideStep23Title = tvUnionNewGuideStep23Title;
    this.tvUnionNewGuideStep24Dec = tvUnionNewGuideStep24Dec;
    this.tvUnionNewGuideStep24Title = tvUnionNewGuideStep24Title;
    this.tvUnionNewGuideStep2Title = tvUnionNewGuideStep2Title;
    this.tvUnionNewGuideStep3 = tvUnionNewGuideStep3;
    this.tvUnionNewGuideStep3Dec = tvUnionNewGuideStep3Dec;
    this.tvUnionNewGuideStep3Title = tvUnionNewGuideStep3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to be resolved against.
   */
  @NonNull
  public static ViewUnionNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnionNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; passing parent still lets the inflater build layout params from it before the manual
    // addView below.
    View root = inflater.inflate(R.layout.view_union_new_guide, parent, false);
    // When attaching, parent must be non-null; addView runs before bind, so if bind then throws,
    // the parent already holds the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected IDs, not only one produced by inflate;
   * the view itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ViewUnionNewGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call and lands on the throw, with id naming the
    // lookup that failed; for example, if only tv_union_new_guide_step22_title is missing, the
    // first nine lookups succeed, id is set to R.id.tv_union_new_guide_step22_title on the tenth,
    // and that ID is reported.
    missingId: {
      id = R.id.iv_union_new_guide_grade;
      // findChildViewById returns null when no matching view exists, and its result is assigned to
      // the declared type, so a view of another class under this ID throws ClassCastException
      // instead.
      ImageView ivUnionNewGuideGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionNewGuideGrade == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_know_more;
      PridalixTextView tvUnionNewGuideKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step1;
      PridalixTextView tvUnionNewGuideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep1 == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step1_dec;
      PridalixTextView tvUnionNewGuideStep1Dec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep1Dec == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step1_title;
      PridalixTextView tvUnionNewGuideStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step2;
      PridalixTextView tvUnionNewGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep2 == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step21_dec;
      PridalixTextView tvUnionNewGuideStep21Dec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep21Dec == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step21_title;
      PridalixTextView tvUnionNewGuideStep21Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep21Title == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step22_dec;
      PridalixTextView tvUnionNewGuideStep22Dec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep22Dec == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step22_title;
      PridalixTextView tvUnionNewGuideStep22Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep22Title == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step23_dec;
      PridalixTextView tvUnionNewGuideStep23Dec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep23Dec == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step23_title;
      PridalixTextView tvUnionNewGuideStep23Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep23Title == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step24_dec;
      PridalixTextView tvUnionNewGuideStep24Dec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep24Dec == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step24_title;
      PridalixTextView tvUnionNewGuideStep24Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep24Title == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step2_title;
      PridalixTextView tvUnionNewGuideStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep2Title == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step3;
      PridalixTextView tvUnionNewGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep3 == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step3_dec;
      PridalixTextView tvUnionNewGuideStep3Dec = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep3Dec == null) {
        break missingId;
      }

      id = R.id.tv_union_new_guide_step3_title;
      PridalixTextView tvUnionNewGuideStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNewGuideStep3Title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, so every field of the new
      // binding is set.
      return new ViewUnionNewGuideBinding((LinearLayout) rootView, ivUnionNewGuideGrade,
          tvUnionNewGuideKnowMore, tvUnionNewGuideStep1, tvUnionNewGuideStep1Dec,
          tvUnionNewGuideStep1Title, tvUnionNewGuideStep2, tvUnionNewGuideStep21Dec,
          tvUnionNewGuideStep21Title, tvUnionNewGuideStep22Dec, tvUnionNewGuideStep22Title,
          tvUnionNewGuideStep23Dec, tvUnionNewGuideStep23Title, tvUnionNewGuideStep24Dec,
          tvUnionNewGuideStep24Title, tvUnionNewGuideStep2Title, tvUnionNewGuideStep3,
          tvUnionNewGuideStep3Dec, tvUnionNewGuideStep3Title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
