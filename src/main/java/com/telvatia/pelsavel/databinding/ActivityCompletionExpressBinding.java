/*
 * Binds the activity_completion_express layout, rooted at a LinearLayout, to fifteen typed child
 * views. These are text views, an editable field, images, relative layouts and a plain divider
 * view. Inflation always goes through bind, which checks each id in turn and constructs the holder
 * only after all lookups succeed. A failed lookup stops the sequence and raises
 * NullPointerException naming that id, so no partly filled binding is ever returned. The fields
 * are final and set once in the private constructor, so the holder mirrors one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityCompletionExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView completionExpressCommit;

  @NonNull
  public final ClearEditText completionExpressEditNo;

  @NonNull
  public final RelativeLayout completionExpressRel;

  @NonNull
  public final PridalixTextView completionExpressText1;

  @NonNull
  public final PridalixTextView completionExpressText2;

  @NonNull
  public final PridalixTextView completionExpressTextName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTextName;

  @NonNull
  public final RelativeLayout relChooseStorage;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvChooseStorage;

  /**
   * Typed as plain View, so any view class at view_divider_2 satisfies the lookup; bind only
   * requires that it exists.
   */
  @NonNull
  public final View viewDivider2;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCompletionExpressBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView completionExpressCommit,
      @NonNull ClearEditText completionExpressEditNo,
      @NonNull RelativeLayout completionExpressRel,
      @NonNull PridalixTextView completionExpressText1,
      @NonNull PridalixTextView completionExpressText2,
      @NonNull PridalixTextView completionExpressTextName, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull ImageView imgTextName,
      @NonNull RelativeLayout relChooseStorage, @NonNull RelativeLayout relTemp,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvChooseStorage, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.completionExpressCommit = completionExpressCommit;
    this.completionExpressEditNo = completionExpressEditNo;
    this.completionExpressRel = completionExpressRel;
    this.completionExpressText1 = completionExpressText1;
    this.completionExpressText2 = completionExpressText2;
    this.completionExpressTextName = completionExpressTextName;
    this.img = img;
    this.imgBack = imgBack;
    this.imgTextName = imgTextName;
    this.relChooseStorage = relChooseStorage;
    this.relTemp = relTemp;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvChooseStorage = tvChooseStorage;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's layout
    // params come from whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root rather than parent. With
    // a non-null parent, that parent's layout params still apply to the root. A true
    // attachToParent therefore requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_completion_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionExpressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns fifteen sequential null checks into a single exit. Each check sets
    // id first, so at the throw id identifies the lookup that failed. Order matters for diagnosis:
    // if both img_back and text_title were absent, only img_back is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.completion_express_commit;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      PridalixTextView completionExpressCommit = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressCommit == null) {
        break missingId;
      }

      id = R.id.completion_express_edit_no;
      ClearEditText completionExpressEditNo = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressEditNo == null) {
        break missingId;
      }

      id = R.id.completion_express_rel;
      RelativeLayout completionExpressRel = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressRel == null) {
        break missingId;
      }

      id = R.id.completion_express_text_1;
      PridalixTextView completionExpressText1 = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressText1 == null) {
        break missingId;
      }

      id = R.id.completion_express_text_2;
      PridalixTextView completionExpressText2 = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressText2 == null) {
        break missingId;
      }

      id = R.id.completion_express_text_name;
      PridalixTextView completionExpressTextName = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressTextName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_text_name;
      ImageView imgTextName = ViewBindings.findChildViewById(rootView, id);
      if (imgTextName == null) {
        break missingId;
      }

      id = R.id.rel_choose_storage;
      RelativeLayout relChooseStorage = ViewBindings.findChildViewById(rootView, id);
      if (relChooseStorage == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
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

      id = R.id.tv_choose_storage;
      PridalixTextView tvChooseStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStorage == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      // Last lookup; reaching the constructor means all fifteen views were found.
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a root of another type fails with
      // ClassCastException even when every child is present.
      return new ActivityCompletionExpressBinding((LinearLayout) rootView, completionExpressCommit,
          completionExpressEditNo, completionExpressRel, completionExpressText1,
          completionExpressText2, completionExpressTextName, img, imgBack, imgTextName,
          relChooseStorage, relTemp, relTitle, textTitle, tvChooseStorage, viewDivider2);
    }
    // Runs only after a break. getResourceName resolves the failing id to its package:type/entry
    // form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
