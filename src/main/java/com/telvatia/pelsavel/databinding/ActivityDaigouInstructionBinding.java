/*
 * Binds the activity_daigou_instruction layout, a LinearLayout root with five required child
 * views, to public final fields. inflate creates the tree and hands it to bind. bind looks up each
 * id below the root in order and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException that names the first absent id.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityDaigouInstructionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView activityDaigouInstructionTip1;

  @NonNull
  public final PridalixTextView activityDaigouInstructionTip3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private and only storing its arguments, so a binding exists only after bind has found all five
   * views.
   */
  private ActivityDaigouInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView activityDaigouInstructionTip1,
      @NonNull PridalixTextView activityDaigouInstructionTip3, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.activityDaigouInstructionTip1 = activityDaigouInstructionTip1;
    this.activityDaigouInstructionTip3 = activityDaigouInstructionTip3;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaigouInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller owns placing the returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaigouInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daigou_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaigouInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tip3 and text_title were both absent, tip3 is reported, since it is checked second and
    // text_title fifth.
    missingId: {
      id = R.id.activity_daigou_instruction_tip1;
      // The generic lookup result is cast on assignment, so a view of another class with this id
      // raises ClassCastException.
      PridalixTextView activityDaigouInstructionTip1 = ViewBindings.findChildViewById(rootView, id);
      if (activityDaigouInstructionTip1 == null) {
        break missingId;
      }

      id = R.id.activity_daigou_instruction_tip3;
      PridalixTextView activityDaigouInstructionTip3 = ViewBindings.findChildViewById(rootView, id);
      if (activityDaigouInstructionTip3 == null) {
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

      // Runs only after all five lookups succeed; the cast of the root to LinearLayout fails if
      // the layout root is of another class.
      return new ActivityDaigouInstructionBinding((LinearLayout) rootView,
          activityDaigouInstructionTip1, activityDaigouInstructionTip3, imgBack, relTitle,
          textTitle);
    }
    // Converts the int id left at the break into its resource name, for example one ending in
    // id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
