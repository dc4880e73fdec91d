/*
 * Gives typed, non-null access to the views of the item_general_order_good_v2 layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up 25 child views by id in a fixed order and fails on the first one that is absent, so a binding
 * object exists only when every view was found. The private constructor stores the references once
 * in final fields, so one instance stays tied to one inflated view tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * A view binding class for the R.layout.item_general_order_good_v2 layout file.
 *
 *   <p>The binding provides type-safe access to views defined in the layout.
 *
 * @see ItemGeneralOrderGoodV2Binding#inflate(android.view.LayoutInflater)
 * @see ItemGeneralOrderGoodV2Binding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see ItemGeneralOrderGoodV2Binding#bind(android.view.View)
 */
public final class ItemGeneralOrderGoodV2Binding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is private, so callers reach it only through getRoot,
   * which returns it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btnCopy;

  @NonNull
  public final PridalixTextView btnCopySecondGoods;

  @NonNull
  public final PridalixTextView btnCopyThirdGoods;

  /**
   * This is the only CheckBox in this binding. Like every field here, it is non-null once bind
   * returns, so callers need no null checks.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgFirstGoods;

  /**
   * imgMoreGoods is looked up alongside the three per-goods images, and bind treats it as required
   * just like them.
   */
  @NonNull
  public final ImageView imgMoreGoods;

  @NonNull
  public final ImageView imgSecondGoods;

  @NonNull
  public final ImageView imgThirdGoods;

  @NonNull
  public final LinearLayout linCopyItemBarcode;

  @NonNull
  public final LinearLayout linFirstGoodsDetail;

  @NonNull
  public final LinearLayout linSecondAndThirdGoods;

  @NonNull
  public final LinearLayout linSecondGoodsCopyItemBarcode;

  @NonNull
  public final LinearLayout linThirdGoodsCopyItemBarcode;

  @NonNull
  public final RelativeLayout relFirstGoods;

  @NonNull
  public final RelativeLayout relRebate;

  @NonNull
  public final RelativeLayout relSecondGoods;

  @NonNull
  public final RelativeLayout relThirdGoods;

  @NonNull
  public final PridalixTextView tvFirstGoodsBarcode;

  @NonNull
  public final PridalixTextView tvFirstGoodsName;

  @NonNull
  public final PridalixTextView tvFirstGoodsNum;

  @NonNull
  public final PridalixTextView tvFirstGoodsStatus;

  @NonNull
  public final PridalixTextView tvFirstGoodsType;

  /**
   * tvRebate is the one ColorGradientTextView here. Code that reads or sets it works with that
   * type, not with PridalixTextView.
   */
  @NonNull
  public final ColorGradientTextView tvRebate;

  @NonNull
  public final PridalixTextView tvSecondGoodsBarcode;

  @NonNull
  public final PridalixTextView tvThirdGoodsBarcode;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument can be null
   * here. The parameter order must match the argument order in bind's return statement position by
   * position. Many neighbouring parameters share a type, so a swap on one side alone would still
   * compile but would wire the wrong views.
   */
  private ItemGeneralOrderGoodV2Binding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView btnCopy, @NonNull PridalixTextView btnCopySecondGoods,
      @NonNull PridalixTextView btnCopyThirdGoods, @NonNull CheckBox checkBox,
      @NonNull ImageView imgFirstGoods, @NonNull ImageView imgMoreGoods,
      @NonNull ImageView imgSecondGoods, @NonNull ImageView imgThirdGoods,
      @NonNull LinearLayout linCopyItemBarcode, @NonNull LinearLayout linFirstGoodsDetail,
      @NonNull LinearLayout linSecondAndThirdGoods,
      @NonNull LinearLayout linSecondGoodsCopyItemBarcode,
      @NonNull LinearLayout linThirdGoodsCopyItemBarcode, @NonNull RelativeLayout relFirstGoods,
      @NonNull RelativeLayout relRebate, @NonNull RelativeLayout relSecondGoods,
      @NonNull RelativeLayout relThirdGoods, @NonNull PridalixTextView tvFirstGoodsBarcode,
      @NonNull PridalixTextView tvFirstGoodsName, @NonNull PridalixTextView tvFirstGoodsNum,
      @NonNull PridalixTextView tvFirstGoodsStatus, @NonNull PridalixTextView tvFirstGoodsType,
      @NonNull ColorGradientTextView tvRebate, @NonNull PridalixTextView tvSecondGoodsBarcode,
      @NonNull PridalixTextView tvThirdGoodsBarcode) {
    // Each field is assigned exactly once here and is final. To point at a different view tree, a
    // new binding must be made through bind.
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnCopySecondGoods = btnCopySecondGoods;
    this.btnCopyThirdGoods = btnCopyThirdGoods;
    this.checkBox = checkBox;
    this.imgFirstGoods = imgFirstGoods;
    this.imgMoreGoods = imgMoreGoods;
    this.imgSecondGoods = imgSecondGoods;
    this.imgThirdGoods = imgThirdGoods;
    this.linCopyItemBarcode = linCopyItemBarcode;
    this.linFirstGoodsDetail = linFirstGoodsDetail;
    this.linSecondAndThirdGoods = linSecondAndThirdGoods;
    this.linSecondGoodsCopyItemBarcode = linSecondGoodsCopyItemBarcode;
    this.linThirdGoodsCopyItemBarcode = linThirdGoodsCopyItemBarcode;
    this.relFirstGoods = relFirstGoods;
    this.relRebate = relRebate;
    this.relSecondGoods = relSecondGoods;
    this.relThirdGoods = relThirdGoods;
    this.tvFirstGoodsBarcode = tvFirstGoodsBarcode;
    this.tvFirstGoodsName = tvFirstGoodsName;
    this.tvFirstGoodsNum = tvFirstGoodsNum;
    this.tvFirstGoodsStatus = tvFirstGoodsStatus;
    this.tvFirstGoodsType = tvFirstGoodsType;
    this.tvRebate = tvRebate;
    this.tvSecondGoodsBarcode = tvSecondGoodsBarcode;
    this.tvThirdGoodsBarcode = tvThirdGoodsBarcode;
  }

  /**
   * Returns the same LinearLayout on every call. This is the view a caller must place into a
   * container itself when it inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemGeneralOrderGoodV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, since parent.addView is then
   * called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemGeneralOrderGoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the attach
    // flag is always false here. With true, LayoutInflater.inflate would return the parent instead
    // of the layout root, and bind below would get the wrong view.
    View root = inflater.inflate(R.layout.item_general_order_good_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflate time with
    // the same exception bind throws. When attaching, the root is already in parent at that point.
    return bind(root);
  }

  /**
   * bind also works on a root inflated elsewhere, as long as it has the same ids and view classes.
   * The root must be a LinearLayout, or the cast at the end throws ClassCastException. Lookups use
   * ViewBindings.findChildViewById, which searches below rootView, so the root's own id is not
   * matched.
   */
  @NonNull
  public static ItemGeneralOrderGoodV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // This is a labeled block. Each failed lookup breaks out of it, which skips the return, and
    // control falls to the code after the block with id still holding the id that failed.
    missingId: {
      id = R.id.btn_copy;
      // The generic lookup result is cast to the declared type on assignment. A view with the
      // right id but a different class therefore throws ClassCastException here rather than being
      // reported as missing.
      PridalixTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Order matters only for reporting. If both btn_copy_second_goods and tv_rebate were absent,
      // the message names btn_copy_second_goods, because it is checked first and the block is left
      // immediately.
      id = R.id.btn_copy_second_goods;
      PridalixTextView btnCopySecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySecondGoods == null) {
        break missingId;
      }

      id = R.id.btn_copy_third_goods;
      PridalixTextView btnCopyThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyThirdGoods == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_first_goods;
      ImageView imgFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstGoods == null) {
        break missingId;
      }

      id = R.id.img_more_goods;
      ImageView imgMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreGoods == null) {
        break missingId;
      }

      id = R.id.img_second_goods;
      ImageView imgSecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondGoods == null) {
        break missingId;
      }

      id = R.id.img_third_goods;
      ImageView imgThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdGoods == null) {
        break missingId;
      }

      id = R.id.lin_copy_item_barcode;
      LinearLayout linCopyItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (linCopyItemBarcode == null) {
        break missingId;
      }

      id = R.id.lin_first_goods_detail;
      LinearLayout linFirstGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (linFirstGoodsDetail == null) {
        break missingId;
      }

      id = R.id.lin_second_and_third_goods;
      LinearLayout linSecondAndThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (linSecondAndThirdGoods == null) {
        break missingId;
      }

      id = R.id.lin_second_goods_copy_item_barcode;
      LinearLayout linSecondGoodsCopyItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (linSecondGoodsCopyItemBarcode == null) {
        break missingId;
      }

      id = R.id.lin_third_goods_copy_item_barcode;
      LinearLayout linThirdGoodsCopyItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (linThirdGoodsCopyItemBarcode == null) {
        break missingId;
      }

      id = R.id.rel_first_goods;
      RelativeLayout relFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (relFirstGoods == null) {
        break missingId;
      }

      id = R.id.rel_rebate;
      RelativeLayout relRebate = ViewBindings.findChildViewById(rootView, id);
      if (relRebate == null) {
        break missingId;
      }

      id = R.id.rel_second_goods;
      RelativeLayout relSecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (relSecondGoods == null) {
        break missingId;
      }

      id = R.id.rel_third_goods;
      RelativeLayout relThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (relThirdGoods == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_barcode;
      PridalixTextView tvFirstGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_name;
      PridalixTextView tvFirstGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_num;
      PridalixTextView tvFirstGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_status;
      PridalixTextView tvFirstGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_type;
      PridalixTextView tvFirstGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      ColorGradientTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_second_goods_barcode;
      PridalixTextView tvSecondGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_third_goods_barcode;
      PridalixTextView tvThirdGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdGoodsBarcode == null) {
        break missingId;
      }

      // This is reached only when all 25 lookups returned non-null views.
      return new ItemGeneralOrderGoodV2Binding((LinearLayout) rootView, btnCopy,
          btnCopySecondGoods, btnCopyThirdGoods, checkBox, imgFirstGoods, imgMoreGoods,
          imgSecondGoods, imgThirdGoods, linCopyItemBarcode, linFirstGoodsDetail,
          linSecondAndThirdGoods, linSecondGoodsCopyItemBarcode, linThirdGoodsCopyItemBarcode,
          relFirstGoods, relRebate, relSecondGoods, relThirdGoods, tvFirstGoodsBarcode,
          tvFirstGoodsName, tvFirstGoodsNum, tvFirstGoodsStatus, tvFirstGoodsType, tvRebate,
          tvSecondGoodsBarcode, tvThirdGoodsBarcode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing btn_copy
    // produces a message ending in id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result honest. Callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
