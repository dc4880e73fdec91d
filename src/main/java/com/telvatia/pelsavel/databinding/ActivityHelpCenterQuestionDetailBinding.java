/*
 * Binds the activity_help_center_question_detail layout, which has a RelativeLayout root and five
 * named child views. inflate loads the layout, and bind looks each child up by id in declaration
 * order. bind returns a binding only when all five are present; otherwise it throws and names the
 * first missing id.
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

public final class ActivityHelpCenterQuestionDetailBinding implements ViewBinding {

  /**
   * Root of the layout. It is a RelativeLayout here, so getRoot and the cast in bind use that
   * type.
   */
  @NonNull

  private final RelativeLayout rootView;



  @NonNull

  public final PridalixTextView helpCenterAnswer;



  @NonNull

  public final PridalixTextView helpCenterQuestion;



  @NonNull

  public final ImageView imgBack;



  @NonNull

  public final RelativeLayout relTitle;



  @NonNull

  public final PridalixTextView textTitle;



  /**
   * Private, so that every instance comes from bind with all five views already resolved.
   */
  private ActivityHelpCenterQuestionDetailBinding(@NonNull RelativeLayout rootView,

      @NonNull PridalixTextView helpCenterAnswer, @NonNull PridalixTextView helpCenterQuestion,

      @NonNull ImageView imgBack, @NonNull RelativeLayout relTitle,

      @NonNull PridalixTextView textTitle) {

    this.rootView = rootView;

    this.helpCenterAnswer = helpCenterAnswer;

    this.helpCenterQuestion = helpCenterQuestion;

    this.imgBack = imgBack;

    this.relTitle = relTitle;

    this.textTitle = textTitle;

  }



  @Override

  @NonNull

  public RelativeLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static ActivityHelpCenterQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  /**
   * attach is always passed as false so that the inflater returns the layout root and bind can
   * cast it. A true attachToParent then adds that root to parent, which must therefore be
   * non-null.
   */
  @NonNull

  public static ActivityHelpCenterQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.activity_help_center_question_detail, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  /**
   * rootView must be this layout's RelativeLayout root, since only its descendants are searched
   * and the final cast expects that type.
   */
  @NonNull

  public static ActivityHelpCenterQuestionDetailBinding bind(@NonNull View rootView) {

    // Stops at the first missing view and reports its resource name.

    int id;

    // On a failed lookup, id keeps the value that was tried. Example: if img_back is missing, the
    // two text lookups before it succeed and the exception names img_back.
    missingId: {

      id = R.id.help_center_answer;

      // The found view is cast to the declared type, so a different widget class with this id
      // throws ClassCastException at this point.
      PridalixTextView helpCenterAnswer = ViewBindings.findChildViewById(rootView, id);

      if (helpCenterAnswer == null) {

        break missingId;

      }



      id = R.id.help_center_question;

      PridalixTextView helpCenterQuestion = ViewBindings.findChildViewById(rootView, id);

      if (helpCenterQuestion == null) {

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



      // Reached only when all five lookups succeeded.
      return new ActivityHelpCenterQuestionDetailBinding((RelativeLayout) rootView,

          helpCenterAnswer, helpCenterQuestion, imgBack, relTitle, textTitle);

    }

    String missingId = rootView.getResources().getResourceName(id);

    // An exception, rather than a null return, stops callers from holding a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
