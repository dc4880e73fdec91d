/*
 * Holds the two PridalixTextViews of the dialog_packge_detail_declare_change_kown layout,
 * tv_declare_change_agree and tv_declare_change_content, under a LinearLayout root. Both inflate
 * overloads produce the root view and pass it to bind. bind resolves the two IDs and builds the
 * binding, or throws naming the one not found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogPackgeDetailDeclareChangeKownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvDeclareChangeAgree;

  @NonNull
  public final PridalixTextView tvDeclareChangeContent;

  private DialogPackgeDetailDeclareChangeKownBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvDeclareChangeAgree,
      @NonNull PridalixTextView tvDeclareChangeContent) {
    this.rootView = rootView;
    this.tvDeclareChangeAgree = tvDeclareChangeAgree;
    this.tvDeclareChangeContent = tvDeclareChangeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root whose layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static DialogPackgeDetailDeclareChangeKownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackgeDetailDeclareChangeKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_packge_detail_declare_change_kown, parent, false);
    // Manual attach: the inflate call above passed false, so without this branch the root would
    // never join parent. A null parent with the flag true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackgeDetailDeclareChangeKownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_declare_change_agree;
      PridalixTextView tvDeclareChangeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareChangeAgree == null) {
        break missingId;
      }

      id = R.id.tv_declare_change_content;
      PridalixTextView tvDeclareChangeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareChangeContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException.
      return new DialogPackgeDetailDeclareChangeKownBinding((LinearLayout) rootView,
          tvDeclareChangeAgree, tvDeclareChangeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
