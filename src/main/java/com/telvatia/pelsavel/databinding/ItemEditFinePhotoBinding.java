/*
 * Binds one inflated item_edit_fine_photo layout to twelve typed child-view references, among them
 * two edit fields, a checkbox, an image and several text views. The inflate overloads inflate that
 * layout and always pass the result to bind. bind looks up the twelve ids one after another in a
 * fixed order, and each lookup that finds nothing ends the search. Only when all twelve are
 * present does the private constructor run. Otherwise a NullPointerException reports the single id
 * that was missing first.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Turns off every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public final class ItemEditFinePhotoBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the passed root to LinearLayout, so a root of another type fails
   * with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llFinePhotoRemarksGroup;

  @NonNull
  public final LinearLayout lyEdittext;

  /**
   * Declared as plain View, so the layout may use any view type under tv_add without breaking the
   * cast in bind.
   */
  @NonNull
  public final View tvAdd;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvRemarkNum;

  /**
   * Also declared as plain View, so any view type under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so it is reached only from bind, after all twelve references have been checked for
   * null.
   */
  private ItemEditFinePhotoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etNum, @NonNull EditText etRemark, @NonNull ImageView iv,
      @NonNull LinearLayout llFinePhotoRemarksGroup, @NonNull LinearLayout lyEdittext,
      @NonNull View tvAdd, @NonNull PridalixTextView tvName, @NonNull PridalixTextView tvNum,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvRemarkNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cb = cb;
    this.etNum = etNum;
    this.etRemark = etRemark;
    this.iv = iv;
    this.llFinePhotoRemarksGroup = llFinePhotoRemarksGroup;
    this.lyEdittext = lyEdittext;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRemarkNum = tvRemarkNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attach, so the caller gets a
   * detached tree and must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemEditFinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The root is added to parent with addView only when
   * attachToParent is true, and in that case parent must not be null. Passing parent still lets
   * the inflater build the root's layout params against it.
   */
  @NonNull
  public static ItemEditFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_fine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById walks only the children of rootView, so an id on the root view itself is
   * never matched. Each result is cast to its declared type without a check, so a view of the
   * wrong type under a required id throws ClassCastException rather than producing the missing-id
   * message.
   */
  @NonNull
  public static ItemEditFinePhotoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first missing view.
    int id;
    // A failed lookup leaves the block early with id still holding the id it was looking for. If
    // both et_remark and tv_price are missing, only et_remark is reported, because its lookup runs
    // first.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_fine_photo_remarks_group;
      LinearLayout llFinePhotoRemarksGroup = ViewBindings.findChildViewById(rootView, id);
      if (llFinePhotoRemarksGroup == null) {
        break missingId;
      }

      id = R.id.ly_edittext;
      LinearLayout lyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lyEdittext == null) {
        break missingId;
      }

      id = R.id.tv_add;
      View tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      PridalixTextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemEditFinePhotoBinding((LinearLayout) rootView, cb, etNum, etRemark, iv,
          llFinePhotoRemarksGroup, lyEdittext, tvAdd, tvName, tvNum, tvPrice, tvRemarkNum, vLine);
    }
    // getResourceName maps the failing numeric id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
