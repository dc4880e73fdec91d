/*
 * Binds the activity_password_retrieve layout, whose root is a RelativeLayout. It exposes image
 * views, text views, an auto-complete text view and two nested RelativeLayouts. inflate builds the
 * tree and calls bind. bind resolves eight child ids in order and treats the root itself as one
 * more field, then either constructs the binding or throws a NullPointerException naming the first
 * missing id. Because the root is stored both privately and as passRetrieveRlRootView, both refer
 * to the same view object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPasswordRetrieveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView passRetrieveImgClean;

  /**
   * Holds the root view itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout passRetrieveRlRootView;

  @NonNull
  public final PridalixTextView passRetrieveTvError;

  @NonNull
  public final AutoCompleteTextView passwordAutotvEmail;

  @NonNull
  public final PridalixTextView passwordTextSend;

  @NonNull
  public final RelativeLayout relPassRetrieveEmail;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private; bind is the only caller and passes only non-null views, so every public field is set.
   */
  private ActivityPasswordRetrieveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView passRetrieveImgClean,
      @NonNull RelativeLayout passRetrieveRlRootView, @NonNull PridalixTextView passRetrieveTvError,
      @NonNull AutoCompleteTextView passwordAutotvEmail, @NonNull PridalixTextView passwordTextSend,
      @NonNull RelativeLayout relPassRetrieveEmail, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.passRetrieveImgClean = passRetrieveImgClean;
    this.passRetrieveRlRootView = passRetrieveRlRootView;
    this.passRetrieveTvError = passRetrieveTvError;
    this.passwordAutotvEmail = passwordAutotvEmail;
    this.passwordTextSend = passwordTextSend;
    this.relPassRetrieveEmail = relPassRetrieveEmail;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root view. Attaching, if wanted, is done
    // below with addView.
    View root = inflater.inflate(R.layout.activity_password_retrieve, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRetrieveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here, and id still names the view that was being looked for when
    // the block ends.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pass_retrieve_img_clean;
      ImageView passRetrieveImgClean = ViewBindings.findChildViewById(rootView, id);
      if (passRetrieveImgClean == null) {
        break missingId;
      }

      // No lookup or null check is made for this field. findChildViewById searches only beneath
      // the root, so the root view is taken directly by casting, and id is not updated.
      RelativeLayout passRetrieveRlRootView = (RelativeLayout) rootView;

      // Lookups resume after the root assignment. If this one fails, id holds
      // R.id.pass_retrieve_tv_error, not an id for the root.
      id = R.id.pass_retrieve_tv_error;
      PridalixTextView passRetrieveTvError = ViewBindings.findChildViewById(rootView, id);
      if (passRetrieveTvError == null) {
        break missingId;
      }

      id = R.id.password_autotv_email;
      // AutoCompleteTextView is a framework type; a view under this id of any other class throws
      // ClassCastException on assignment.
      AutoCompleteTextView passwordAutotvEmail = ViewBindings.findChildViewById(rootView, id);
      if (passwordAutotvEmail == null) {
        break missingId;
      }

      id = R.id.password_text_send;
      PridalixTextView passwordTextSend = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextSend == null) {
        break missingId;
      }

      id = R.id.rel_pass_retrieve_email;
      RelativeLayout relPassRetrieveEmail = ViewBindings.findChildViewById(rootView, id);
      if (relPassRetrieveEmail == null) {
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

      // The same cast as in the root assignment above; passRetrieveRlRootView and the first
      // argument are one view.
      return new ActivityPasswordRetrieveBinding((RelativeLayout) rootView, imgBack,
          passRetrieveImgClean, passRetrieveRlRootView, passRetrieveTvError, passwordAutotvEmail,
          passwordTextSend, relPassRetrieveEmail, relTitle, textTitle);
    }
    // Example: if img_back and pass_retrieve_img_clean are found but pass_retrieve_tv_error is
    // missing, id holds R.id.pass_retrieve_tv_error. The message then ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
