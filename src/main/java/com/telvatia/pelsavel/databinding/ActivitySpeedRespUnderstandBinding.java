/*
 * Gives typed access to the activity_speed_resp_understand layout: a RelativeLayout root and nine
 * required children, made up of two buttons, an image, four linear layouts, a relative layout and
 * a text view. inflate creates the view tree and passes it to bind. bind resolves each child by id
 * in declaration order before the private constructor runs. A missing child stops binding with a
 * NullPointerException that carries that child's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivitySpeedRespUnderstandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAgree and btnNoAgree are looked up first and second in bind, so if either is missing, that
   * id is the one reported, whatever else is absent.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNoAgree;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * linStep1, linStep2 and linStep3 are three separate lookups, each required on its own; removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linStep1;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  /**
   * Typed RelativeLayout; the view under rel_title must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Private; only bind builds an instance, passing the root and the nine checked children in field
   * order.
   */
  private ActivitySpeedRespUnderstandBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnNoAgree, @NonNull ImageView imgDismiss,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linStep1,
      @NonNull LinearLayout linStep2, @NonNull LinearLayout linStep3,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView tvTip1) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNoAgree = btnNoAgree;
    this.imgDismiss = imgDismiss;
    this.linBottom = linBottom;
    this.linStep1 = linStep1;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.relTitle = relTitle;
    this.tvTip1 = tvTip1;
  }

  /**
   * Returns the RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedRespUnderstandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedRespUnderstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so the view passed
    // to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_speed_resp_understand, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedRespUnderstandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks to the code after this block with id holding the failing id; a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_no_agree;
      Button btnNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAgree == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_step1;
      LinearLayout linStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linStep1 == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException after
      // all nine lookups have passed.
      return new ActivitySpeedRespUnderstandBinding((RelativeLayout) rootView, btnAgree, btnNoAgree,
          imgDismiss, linBottom, linStep1, linStep2, linStep3, relTitle, tvTip1);
    }
    // For example, if both btn_agree and lin_step2 are missing, the first lookup already breaks,
    // so the message names btn_agree only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
