/*
 * Binds item_fine_photo_remark, a RelativeLayout holding a remark EditText and two text views.
 * inflate creates the tree, and bind requires all three children before building the binding.
 * Unlike the earlier item bindings, getRoot returns a RelativeLayout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemFinePhotoRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Handed out directly; reading its text or adding a watcher is done by the holder of the
   * binding.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final PridalixTextView tvNoRemark;

  @NonNull
  public final PridalixTextView tvRemarkNum;

  private ItemFinePhotoRemarkBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull PridalixTextView tvNoRemark, @NonNull PridalixTextView tvRemarkNum) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvNoRemark = tvNoRemark;
    this.tvRemarkNum = tvRemarkNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinePhotoRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinePhotoRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches nothing at this point; the root joins parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fine_photo_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_remark, tv_no_remark and tv_remark_num in that order. If both text views are absent,
   * only tv_no_remark is named, because the search stops at the first miss.
   */
  @NonNull
  public static ItemFinePhotoRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_no_remark;
      PridalixTextView tvNoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      PridalixTextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type fails here after all three
      // children were found.
      return new ItemFinePhotoRemarkBinding((RelativeLayout) rootView, etRemark, tvNoRemark,
          tvRemarkNum);
    }
    // id still holds the id that was not found when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
