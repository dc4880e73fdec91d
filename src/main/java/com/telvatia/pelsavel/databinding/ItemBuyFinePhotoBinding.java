/*
 * Wraps an inflated R.layout.item_buy_fine_photo tree, whose root must be a LinearLayout, and
 * holds typed references to thirteen of its descendant views so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * alone on a tree that was inflated elsewhere. bind resolves every required id before it builds
 * the object, so a returned binding always has every field non-null. The instance holds no state
 * beyond these final references.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemBuyFinePhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linContainerRemark;

  @NonNull
  public final LinearLayout lyEdittext;

  @NonNull
  public final RelativeLayout rlExpertUnSelect;

  @NonNull
  public final PridalixTextView tvAdd;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvMinus;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private ItemBuyFinePhotoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etNum, @NonNull ImageView iv,
      @NonNull LinearLayout linContainerRemark, @NonNull LinearLayout lyEdittext,
      @NonNull RelativeLayout rlExpertUnSelect, @NonNull PridalixTextView tvAdd,
      @NonNull PridalixTextView tvGoodsBarcode, @NonNull PridalixTextView tvMinus,
      @NonNull PridalixTextView tvName, @NonNull PridalixTextView tvNum,
      @NonNull PridalixTextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.cb = cb;
    this.etNum = etNum;
    this.iv = iv;
    this.linContainerRemark = linContainerRemark;
    this.lyEdittext = lyEdittext;
    this.rlExpertUnSelect = rlExpertUnSelect;
    this.tvAdd = tvAdd;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyFinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are built for that container. With
    // attachToRoot true, LayoutInflater would return the parent instead of the inflated view, and
    // bind would search the wrong tree, so attaching is done separately below.
    View root = inflater.inflate(R.layout.item_buy_fine_photo, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyFinePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so the first null result breaks out with id naming
    // that view. For example, if cb is found but et_num is not, control leaves with id equal to
    // R.id.et_num and the later ids are never tried.
    missingId: {
      id = R.id.cb;
      // The generic result is cast to the declared type, so a view that has this id but another
      // class fails with ClassCastException instead of the missing-view message.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lin_container_remark;
      LinearLayout linContainerRemark = ViewBindings.findChildViewById(rootView, id);
      if (linContainerRemark == null) {
        break missingId;
      }

      id = R.id.ly_edittext;
      LinearLayout lyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lyEdittext == null) {
        break missingId;
      }

      id = R.id.rl_expert_un_select;
      RelativeLayout rlExpertUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertUnSelect == null) {
        break missingId;
      }

      id = R.id.tv_add;
      PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      PridalixTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a tree that has every id
      // but a root that is not a LinearLayout fails here with ClassCastException.
      return new ItemBuyFinePhotoBinding((LinearLayout) rootView, cb, etNum, iv, linContainerRemark,
          lyEdittext, rlExpertUnSelect, tvAdd, tvGoodsBarcode, tvMinus, tvName, tvNum, tvPrice,
          vLine);
    }
    // getResourceName returns the full package:type/entry name, one ending in id/et_num in the
    // case above, and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
