/*
 * Binds a LinearLayout-rooted layout to ten typed child views: an EditText, an ImageView, a
 * RelativeLayout and seven PridalixTextView fields. inflate creates the tree and hands its root to
 * bind. bind finds every required id in order and either builds the binding or throws, naming the
 * first id it could not find. References are final and set once, so each instance stays tied to
 * the one tree it was bound from.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * An instance exists only when bind found every view, so no field needs a null check where it is
 * used.
 */
public final class ItemTransportCommitGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editGoodsRemark;

  @NonNull
  public final ImageView itemGoodsSdv;

  @NonNull
  public final RelativeLayout relGoodsType;

  @NonNull
  public final PridalixTextView tvGoodsCategory;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvGoodsTitle;

  @NonNull
  public final PridalixTextView tvGoodsType;

  @NonNull
  public final PridalixTextView tvRemarkNum;

  /**
   * Private so that instances only come from bind. Many arguments are PridalixTextView, so their
   * order must match the call in bind exactly.
   */
  private ItemTransportCommitGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editGoodsRemark, @NonNull ImageView itemGoodsSdv,
      @NonNull RelativeLayout relGoodsType, @NonNull PridalixTextView tvGoodsCategory,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvGoodsPrice,
      @NonNull PridalixTextView tvGoodsProperty, @NonNull PridalixTextView tvGoodsTitle,
      @NonNull PridalixTextView tvGoodsType, @NonNull PridalixTextView tvRemarkNum) {
    this.rootView = rootView;
    this.editGoodsRemark = editGoodsRemark;
    this.itemGoodsSdv = itemGoodsSdv;
    this.relGoodsType = relGoodsType;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvRemarkNum = tvRemarkNum;
  }

  /**
   * Returns the root handed to bind itself, not a copy, so attaching it to a parent places the
   * bound views on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container. A caller adding it to one
   * later gets that container's defaults unless it supplies its own.
   */
  @NonNull
  public static ItemTransportCommitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is used directly for addView.
   */
  @NonNull
  public static ItemTransportCommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater. Given true, the inflater would return
    // parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.item_transport_commit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes after all ten lookups. A root of the wrong type with every id
   * present therefore fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ItemTransportCommitGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id. If edit_goods_remark is present but item_goods_sdv
      // is not, the break leaves id set to item_goods_sdv and the message names that id.
      id = R.id.edit_goods_remark;
      EditText editGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (editGoodsRemark == null) {
        break missingId;
      }

      id = R.id.item_goods_sdv;
      ImageView itemGoodsSdv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSdv == null) {
        break missingId;
      }

      id = R.id.rel_goods_type;
      RelativeLayout relGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (relGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_category;
      PridalixTextView tvGoodsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      PridalixTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      PridalixTextView tvGoodsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProperty == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      PridalixTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      PridalixTextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      PridalixTextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      return new ItemTransportCommitGoodsBinding((LinearLayout) rootView, editGoodsRemark,
          itemGoodsSdv, relGoodsType, tvGoodsCategory, tvGoodsNum, tvGoodsPrice, tvGoodsProperty,
          tvGoodsTitle, tvGoodsType, tvRemarkNum);
    }
    // Resolves the failing id to its resource name only on the error path, so a successful bind
    // does no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
