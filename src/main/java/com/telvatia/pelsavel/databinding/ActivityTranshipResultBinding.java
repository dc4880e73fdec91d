/*
 * Exposes the four required children of the activity_tranship_result layout, one of them a
 * ViewStub, as typed fields under a RelativeLayout root. inflate builds the tree and calls bind.
 * bind resolves each id in order and builds the object only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityTranshipResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Refers to the stub itself. Once ViewStub.inflate replaces the stub in the tree, this field
   * still points to the stub, so the inflated view has to be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub transhipResultStudSuccess;

  private ActivityTranshipResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle, @NonNull ViewStub transhipResultStudSuccess) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.transhipResultStudSuccess = transhipResultStudSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranshipResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranshipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done with addView when requested,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tranship_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranshipResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path below reports the id that failed.
    int id;
    missingId: {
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

      id = R.id.tranship_result_stud_success;
      // Finds the stub only while it is still in the tree. After the stub has been inflated and
      // replaced, the lookup returns null and bind throws.
      ViewStub transhipResultStudSuccess = ViewBindings.findChildViewById(rootView, id);
      if (transhipResultStudSuccess == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new ActivityTranshipResultBinding((RelativeLayout) rootView, imgBack, relTitle,
          textTitle, transhipResultStudSuccess);
    }
    // Example: if tranship_result_stud_success is missing, id holds that id, and the message ends
    // in id/tranship_result_stud_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
