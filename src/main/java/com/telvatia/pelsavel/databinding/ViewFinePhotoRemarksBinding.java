/*
 * Binds the view_fine_photo_remarks layout, a LinearLayout root holding an EditText and two
 * PridalixTextView children, to final fields. Both inflate overloads create the view tree and pass
 * its root to bind, which finds each required child and builds the instance. bind also accepts a
 * root inflated elsewhere.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewFinePhotoRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final PridalixTextView tvFinePhotoRemarksNumber;

  @NonNull
  public final PridalixTextView tvRemarkNum;

  private ViewFinePhotoRemarksBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull PridalixTextView tvFinePhotoRemarksNumber,
      @NonNull PridalixTextView tvRemarkNum) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvFinePhotoRemarksNumber = tvFinePhotoRemarksNumber;
    this.tvRemarkNum = tvRemarkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinePhotoRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinePhotoRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params and makes inflate
    // return the layout root. Attaching is done by hand below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_fine_photo_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinePhotoRemarksBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    // Lookups run in field order and id is set before each one. If et_remark is found but
    // tv_fine_photo_remarks_number is not, the break leaves that second id for the message, and
    // tv_remark_num is never searched.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_fine_photo_remarks_number;
      PridalixTextView tvFinePhotoRemarksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhotoRemarksNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      PridalixTextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ViewFinePhotoRemarksBinding((LinearLayout) rootView, etRemark,
          tvFinePhotoRemarksNumber, tvRemarkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
