/*
 * Binds the activity_receiving layout, exposing its root RelativeLayout and eleven child views as
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id in declaration order and constructs the binding only when all eleven are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityReceivingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the rootView given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button receivingBtn;

  @NonNull
  public final Button receivingBtnShow;

  @NonNull
  public final PridalixTextView receivingBtnShowTips;

  @NonNull
  public final EditText receivingEdit;

  @NonNull
  public final LinearLayout receivingLinReceiving;

  @NonNull
  public final LinearLayout receivingLinReceivingSuccess;

  @NonNull
  public final RatingBar receivingRatingbar;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order matters because pairs
   * share types, such as two Buttons and two LinearLayouts, and a swap would compile without
   * error.
   */
  private ActivityReceivingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull Button receivingBtn, @NonNull Button receivingBtnShow,
      @NonNull PridalixTextView receivingBtnShowTips, @NonNull EditText receivingEdit,
      @NonNull LinearLayout receivingLinReceiving,
      @NonNull LinearLayout receivingLinReceivingSuccess, @NonNull RatingBar receivingRatingbar,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.receivingBtn = receivingBtn;
    this.receivingBtnShow = receivingBtnShow;
    this.receivingBtnShowTips = receivingBtnShowTips;
    this.receivingEdit = receivingEdit;
    this.receivingLinReceiving = receivingLinReceiving;
    this.receivingLinReceivingSuccess = receivingLinReceivingSuccess;
    this.receivingRatingbar = receivingRatingbar;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately below, so it happens just when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receiving, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if receiving_edit is missing, the four views
      // before it are found, then control breaks with id set to receiving_edit, and the remaining
      // six ids are never checked.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.receiving_btn;
      Button receivingBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivingBtn == null) {
        break missingId;
      }

      id = R.id.receiving_btn_show;
      Button receivingBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (receivingBtnShow == null) {
        break missingId;
      }

      id = R.id.receiving_btn_show_tips;
      PridalixTextView receivingBtnShowTips = ViewBindings.findChildViewById(rootView, id);
      if (receivingBtnShowTips == null) {
        break missingId;
      }

      id = R.id.receiving_edit;
      EditText receivingEdit = ViewBindings.findChildViewById(rootView, id);
      if (receivingEdit == null) {
        break missingId;
      }

      id = R.id.receiving_lin_receiving;
      LinearLayout receivingLinReceiving = ViewBindings.findChildViewById(rootView, id);
      if (receivingLinReceiving == null) {
        break missingId;
      }

      id = R.id.receiving_lin_receiving_success;
      LinearLayout receivingLinReceivingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (receivingLinReceivingSuccess == null) {
        break missingId;
      }

      id = R.id.receiving_ratingbar;
      RatingBar receivingRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (receivingRatingbar == null) {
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

      // Declared as plain View, so any widget class with this id is accepted.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityReceivingBinding((RelativeLayout) rootView, imgBack, receivingBtn,
          receivingBtnShow, receivingBtnShowTips, receivingEdit, receivingLinReceiving,
          receivingLinReceivingSuccess, receivingRatingbar, relTitle, textTitle, viewDivider);
    }
    // id still holds the value set just before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
