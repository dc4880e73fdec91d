/*
 * Holds typed references to the children of the item_second_hand_fine_photo_goods layout, so
 * callers skip repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up fourteen child ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name; otherwise it hands every view to the private
 * constructor. Every field is final and set once, and getRoot returns the inflated LinearLayout
 * itself.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSecondHandFinePhotoGoodsBinding implements ViewBinding {
  /**
   * The inflated root, which bind receives directly rather than finding by id; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum1Remark;

  @NonNull
  public final EditText etNum2Remark;

  @NonNull
  public final EditText etNum3Remark;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linShopItem;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvNum1Remark;

  @NonNull
  public final PridalixTextView tvNum2Remark;

  @NonNull
  public final PridalixTextView tvNum3Remark;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvShopName;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller and every field is non-null once a binding exists; the
   * arguments follow bind's lookup order.
   */
  private ItemSecondHandFinePhotoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum1Remark, @NonNull EditText etNum2Remark,
      @NonNull EditText etNum3Remark, @NonNull ImageView iv, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linShopItem, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvNum, @NonNull PridalixTextView tvNum1Remark,
      @NonNull PridalixTextView tvNum2Remark, @NonNull PridalixTextView tvNum3Remark,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvShopName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etNum1Remark = etNum1Remark;
    this.etNum2Remark = etNum2Remark;
    this.etNum3Remark = etNum3Remark;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.linShopItem = linShopItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum1Remark = tvNum1Remark;
    this.tvNum2Remark = tvNum2Remark;
    this.tvNum3Remark = tvNum3Remark;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither gives a parent nor attaches, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemSecondHandFinePhotoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFinePhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attachToRoot
    // stays false so the step below is the only place the view gets added. If attachToParent is
    // true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_second_hand_fine_photo_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView's direct children, never rootView
   * itself, and returns null for a non-ViewGroup root, so such a root fails at et_num1_remark.
   */
  @NonNull
  public static ItemSecondHandFinePhotoGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search stops at the first miss, so only one id is reported: if tv_price and v_line are
      // both absent, the message names tv_price and v_line is never searched.
      id = R.id.et_num1_remark;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException rather than breaking out.
      EditText etNum1Remark = ViewBindings.findChildViewById(rootView, id);
      if (etNum1Remark == null) {
        break missingId;
      }

      id = R.id.et_num2_remark;
      EditText etNum2Remark = ViewBindings.findChildViewById(rootView, id);
      if (etNum2Remark == null) {
        break missingId;
      }

      id = R.id.et_num3_remark;
      EditText etNum3Remark = ViewBindings.findChildViewById(rootView, id);
      if (etNum3Remark == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin_shop_item;
      LinearLayout linShopItem = ViewBindings.findChildViewById(rootView, id);
      if (linShopItem == null) {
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

      id = R.id.tv_num1_remark;
      PridalixTextView tvNum1Remark = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1Remark == null) {
        break missingId;
      }

      id = R.id.tv_num2_remark;
      PridalixTextView tvNum2Remark = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2Remark == null) {
        break missingId;
      }

      id = R.id.tv_num3_remark;
      PridalixTextView tvNum3Remark = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3Remark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemSecondHandFinePhotoGoodsBinding((LinearLayout) rootView, etNum1Remark,
          etNum2Remark, etNum3Remark, iv, ivIcon, linShopItem, tvName, tvNum, tvNum1Remark,
          tvNum2Remark, tvNum3Remark, tvPrice, tvShopName, vLine);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.telvatia.pelsavel:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
