/*
 * Gives typed, named access to the views of the item_order_footer layout, so callers never look
 * them up by id themselves. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required id in a fixed order and passes the found views to the private constructor. The first id
 * that cannot be found stops the lookup and is reported by its resource name in a
 * NullPointerException. Every field is final and is set once, so a binding always refers to the
 * views that existed at the moment bind ran.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, because the constructor is private; the inflate methods reach it
 * through bind as well. getRoot narrows the ViewBinding return type from View to LinearLayout, so
 * callers get the layout root without casting.
 */
public final class ItemOrderFooterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after the cast in bind's final step. It stays private
   * and callers reach it only through getRoot, so the root can never be swapped after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once construction finishes, because bind refuses
   * to build a binding while any lookup has returned null.
   */
  @NonNull
  public final RelativeLayout RlPurchaseLine;

  /**
   * The checked state lives in the CheckBox itself, not in this binding, so reading it always
   * gives the current on-screen value.
   */
  @NonNull
  public final CheckBox checkboxPurchase;

  @NonNull
  public final CheckBox checkboxSpeedTip;

  @NonNull
  public final CheckBox ckNoMoreTip;

  @NonNull
  public final CheckBox ckPriorityStorage;

  /**
   * Declared as a RelativeLayout, unlike dashLineGift and dashLineSpeed, which are DashLineView.
   * DashLineView methods therefore need a cast here, and the layout must keep a RelativeLayout at
   * this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dashLine;

  /**
   * One of two DashLineView fields; their view type comes from the com.pridalix.widget package, so
   * any layout change has to keep that class at these ids.
   */
  @NonNull
  public final DashLineView dashLineGift;

  @NonNull
  public final DashLineView dashLineSpeed;

  /**
   * The only EditText in the binding and so the only field here whose text a user can type. Its
   * content is read from the view each time and is not cached anywhere in this class.
   */
  @NonNull
  public final EditText etAskFor;

  @NonNull
  public final ImageView imgFinePhoto;

  @NonNull
  public final ImageView imgPriorityStorage;

  @NonNull
  public final ImageView imgUrgent;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivConfirmPrimeMasonry;

  @NonNull
  public final ImageView ivSpeedResponTip;

  @NonNull
  public final LinearLayout linAddValue;

  @NonNull
  public final LinearLayout linExamineGoods;

  @NonNull
  public final LinearLayout linFinePhotoPrice;

  @NonNull
  public final LinearLayout linOriginalBox;

  @NonNull
  public final LinearLayout linPriorityStorage;

  @NonNull
  public final LinearLayout linServiceFee;

  @NonNull
  public final LinearLayout llFinePhotoWa;

  @NonNull
  public final LinearLayout llPriorityStoragePrice;

  @NonNull
  public final LinearLayout llPurchasePhotoWa;

  @NonNull
  public final LinearLayout llPurchasePrice;

  @NonNull
  public final RelativeLayout lyOrderConfirm;

  @NonNull
  public final RelativeLayout relIsOpenGoodsAndPhoto;

  @NonNull
  public final RelativeLayout relPrime;

  @NonNull
  public final RelativeLayout relPriorityStorage;

  @NonNull
  public final RelativeLayout relSecondHandFinePhoto;

  @NonNull
  public final RelativeLayout relUrgentBuy;

  @NonNull
  public final RelativeLayout relWarehouseInOriginalBox;

  @NonNull
  public final RelativeLayout rlConfirmPrimeMasonryTip;

  @NonNull
  public final RelativeLayout rlFinePhoto;

  @NonNull
  public final RelativeLayout rlOrderWdChange;

  @NonNull
  public final RelativeLayout rlSpeedTipIsAgree;

  /**
   * One of three SwitchButton fields, whose type comes from the com.kyleduo.switchbutton library
   * rather than the platform. Its toggle state lives in the widget.
   */
  @NonNull
  public final SwitchButton sw;

  @NonNull
  public final SwitchButton swWarehouseInOriginalBox;

  @NonNull
  public final SwitchButton swWdChange;

  @NonNull
  public final PridalixTextView tvCheckPackageTips;

  @NonNull
  public final PridalixTextView tvConfirm;

  /**
   * The only field typed ColorGradientTextView2. The layout must keep that exact class, or a
   * subclass of it, at tv_confirm_prime_masonry_des; otherwise bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ColorGradientTextView2 tvConfirmPrimeMasonryDes;

  @NonNull
  public final PridalixTextView tvFineDiscount;

  /**
   * Unlike most text fields in this class, this one is a plain TextView, so methods that exist
   * only on PridalixTextView cannot be called through it without a cast.
   */
  @NonNull
  public final TextView tvFinePhoto;

  @NonNull
  public final PridalixTextView tvFinePhotoName;

  @NonNull
  public final PridalixTextView tvFinePhotoPrice;

  @NonNull
  public final PridalixTextView tvFinePhotoServerDesc;

  @NonNull
  public final PridalixTextView tvFinePrimeDiscount;

  @NonNull
  public final PridalixTextView tvFreight;

  @NonNull
  public final PridalixTextView tvOrderConfirm;

  @NonNull
  public final PridalixTextView tvOrderWdChange;

  @NonNull
  public final PridalixTextView tvOriginalBoxTakeAttention;

  @NonNull
  public final PridalixTextView tvPrime;

  @NonNull
  public final PridalixTextView tvPrimeDiscount;

  @NonNull
  public final PridalixTextView tvPriorityStorageDesc;

  @NonNull
  public final PridalixTextView tvPriorityStorageDisscountPrice;

  @NonNull
  public final PridalixTextView tvPriorityStorageName;

  @NonNull
  public final PridalixTextView tvPriorityStoragePrice;

  @NonNull
  public final PridalixTextView tvPriorityStorageTip;

  @NonNull
  public final PridalixTextView tvPurchaseDiscount;

  @NonNull
  public final PridalixTextView tvPurchaseDisscountPrice;

  @NonNull
  public final PridalixTextView tvPurchaseName;

  @NonNull
  public final PridalixTextView tvPurchasePrice;

  @NonNull
  public final PridalixTextView tvPurchasePrimeDiscount;

  @NonNull
  public final PridalixTextView tvPurchaseServerDesc;

  @NonNull
  public final PridalixTextView tvPurchaseTip;

  /**
   * This is also a plain TextView rather than a PridalixTextView, so it follows the same limit.
   */
  @NonNull
  public final TextView tvSecondHandFinePhotoTip;

  @NonNull
  public final PridalixTextView tvServiceCost;

  @NonNull
  public final PridalixTextView tvSpeedResponTip;

  @NonNull
  public final PridalixTextView tvWarehouseInOriginalBox;

  @NonNull
  public final PridalixTextView tvWarehouseInOriginalBoxRemind;

  @NonNull
  public final PridalixTextView tvYesOrNo;

  private ItemOrderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlPurchaseLine, @NonNull CheckBox checkboxPurchase,
      @NonNull CheckBox checkboxSpeedTip, @NonNull CheckBox ckNoMoreTip,
      @NonNull CheckBox ckPriorityStorage, @NonNull RelativeLayout dashLine,
      @NonNull DashLineView dashLineGift, @NonNull DashLineView dashLineSpeed,
      @NonNull EditText etAskFor, @NonNull ImageView imgFinePhoto,
      @NonNull ImageView imgPriorityStorage, @NonNull ImageView imgUrgent,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivConfirmPrimeMasonry,
      @NonNull ImageView ivSpeedResponTip, @NonNull LinearLayout linAddValue,
      @NonNull LinearLayout linExamineGoods, @NonNull LinearLayout linFinePhotoPrice,
      @NonNull LinearLayout linOriginalBox, @NonNull LinearLayout linPriorityStorage,
      @NonNull LinearLayout linServiceFee, @NonNull LinearLayout llFinePhotoWa,
      @NonNull LinearLayout llPriorityStoragePrice, @NonNull LinearLayout llPurchasePhotoWa,
      @NonNull LinearLayout llPurchasePrice, @NonNull RelativeLayout lyOrderConfirm,
      @NonNull RelativeLayout relIsOpenGoodsAndPhoto, @NonNull RelativeLayout relPrime,
      @NonNull RelativeLayout relPriorityStorage, @NonNull RelativeLayout relSecondHandFinePhoto,
      @NonNull RelativeLayout relUrgentBuy, @NonNull RelativeLayout relWarehouseInOriginalBox,
      @NonNull RelativeLayout rlConfirmPrimeMasonryTip, @NonNull RelativeLayout rlFinePhoto,
      @NonNull RelativeLayout rlOrderWdChange, @NonNull RelativeLayout rlSpeedTipIsAgree,
      @NonNull SwitchButton sw, @NonNull SwitchButton swWarehouseInOriginalBox,
      @NonNull SwitchButton swWdChange, @NonNull PridalixTextView tvCheckPackageTips,
      @NonNull PridalixTextView tvConfirm, @NonNull ColorGradientTextView2 tvConfirmPrimeMasonryDes,
      @NonNull PridalixTextView tvFineDiscount, @NonNull TextView tvFinePhoto,
      @NonNull PridalixTextView tvFinePhotoName, @NonNull PridalixTextView tvFinePhotoPrice,
      @NonNull PridalixTextView tvFinePhotoServerDesc,
      @NonNull PridalixTextView tvFinePrimeDiscount, @NonNull PridalixTextView tvFreight,
      @NonNull PridalixTextView tvOrderConfirm, @NonNull PridalixTextView tvOrderWdChange,
      @NonNull PridalixTextView tvOriginalBoxTakeAttention, @NonNull PridalixTextView tvPrime,
      @NonNull PridalixTextView tvPrimeDiscount, @NonNull PridalixTextView tvPriorityStorageDesc,
      @NonNull PridalixTextView tvPriorityStorageDisscountPrice,
      @NonNull PridalixTextView tvPriorityStorageName,
      @NonNull PridalixTextView tvPriorityStoragePrice,
      @NonNull PridalixTextView tvPriorityStorageTip,
      @NonNull PridalixTextView tvPurchaseDiscount,
      @NonNull PridalixTextView tvPurchaseDisscountPrice,
      @NonNull PridalixTextView tvPurchaseName, @NonNull PridalixTextView tvPurchasePrice,
      @NonNull PridalixTextView tvPurchasePrimeDiscount,
      @NonNull PridalixTextView tvPurchaseServerDesc, @NonNull PridalixTextView tvPurchaseTip,
      @NonNull TextView tvSecondHandFinePhotoTip, @NonNull PridalixTextView tvServiceCost,
      @NonNull PridalixTextView tvSpeedResponTip,
      @NonNull PridalixTextView tvWarehouseInOriginalBox,
      @NonNull PridalixTextView tvWarehouseInOriginalBoxRemind,
      @NonNull PridalixTextView tvYesOrNo) {
    // The assignments follow parameter order one for one. Adding a view means keeping five places
    // in step: the field, the parameter, this assignment, the lookup in bind, and the argument in
    // bind's final call.
    this.rootView = rootView;
    this.RlPurchaseLine = RlPurchaseLine;
    this.checkboxPurchase = checkboxPurchase;
    this.checkboxSpeedTip = checkboxSpeedTip;
    this.ckNoMoreTip = ckNoMoreTip;
    this.ckPriorityStorage = ckPriorityStorage;
    this.dashLine = dashLine;
    this.dashLineGift = dashLineGift;
    this.dashLineSpeed = dashLineSpeed;
    this.etAskFor = etAskFor;
    this.imgFinePhoto = imgFinePhoto;
    this.imgPriorityStorage = imgPriorityStorage;
    this.imgUrgent = imgUrgent;
    this.ivArrowRight = ivArrowRight;
    this.ivConfirmPrimeMasonry = ivConfirmPrimeMasonry;
    this.ivSpeedResponTip = ivSpeedResponTip;
    this.linAddValue = linAddValue;
    this.linExamineGoods = linExamineGoods;
    this.linFinePhotoPrice = linFinePhotoPrice;
    this.linOriginalBox = linOriginalBox;
    this.linPriorityStorage = linPriorityStorage;
    this.linServiceFee = linServiceFee;
    this.llFinePhotoWa = llFinePhotoWa;
    this.llPriorityStoragePrice = llPriorityStoragePrice;
    this.llPurchasePhotoWa = llPurchasePhotoWa;
    this.llPurchasePrice = llPurchasePrice;
    this.lyOrderConfirm = lyOrderConfirm;
    this.relIsOpenGoodsAndPhoto = relIsOpenGoodsAndPhoto;
    this.relPrime = relPrime;
    this.relPriorityStorage = relPriorityStorage;
    this.relSecondHandFinePhoto = relSecondHandFinePhoto;
    this.relUrgentBuy = relUrgentBuy;
    this.relWarehouseInOriginalBox = relWarehouseInOriginalBox;
    this.rlConfirmPrimeMasonryTip = rlConfirmPrimeMasonryTip;
    this.rlFinePhoto = rlFinePhoto;
    this.rlOrderWdChange = rlOrderWdChange;
    this.rlSpeedTipIsAgree = rlSpeedTipIsAgree;
    this.sw = sw;
    this.swWarehouseInOriginalBox = swWarehouseInOriginalBox;
    this.swWdChange = swWdChange;
    this.tvCheckPackageTips = tvCheckPackageTips;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPrimeMasonryDes = tvConfirmPrimeMasonryDes;
    this.tvFineDiscount = tvFineDiscount;
    this.tvFinePhoto = tvFinePhoto;
    this.tvFinePhotoName = tvFinePhotoName;
    this.tvFinePhotoPrice = tvFinePhotoPrice;
    this.tvFinePhotoServerDesc = tvFinePhotoServerDesc;
    this.tvFinePrimeDiscount = tvFinePrimeDiscount;
    this.tvFreight = tvFreight;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderWdChange = tvOrderWdChange;
    this.tvOriginalBoxTakeAttention = tvOriginalBoxTakeAttention;
    this.tvPrime = tvPrime;
    this.tvPrimeDiscount = tvPrimeDiscount;
    this.tvPriorityStorageDesc = tvPriorityStorageDesc;
    this.tvPriorityStorageDisscountPrice = tvPriorityStorageDisscountPrice;
    this.tvPriorityStorageName = tvPriorityStorageName;
    this.tvPriorityStoragePrice = tvPriorityStoragePrice;
    this.tvPriorityStorageTip = tvPriorityStorageTip;
    this.tvPurchaseDiscount = tvPurchaseDiscount;
    this.tvPurchaseDisscountPrice = tvPurchaseDisscountPrice;
    this.tvPurchaseName = tvPurchaseName;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchasePrimeDiscount = tvPurchasePrimeDiscount;
    this.tvPurchaseServerDesc = tvPurchaseServerDesc;
    this.tvPurchaseTip = tvPurchaseTip;
    this.tvSecondHandFinePhotoTip = tvSecondHandFinePhotoTip;
    this.tvServiceCost = tvServiceCost;
    this.tvSpeedResponTip = tvSpeedResponTip;
    this.tvWarehouseInOriginalBox = tvWarehouseInOriginalBox;
    this.tvWarehouseInOriginalBoxRemind = tvWarehouseInOriginalBoxRemind;
    this.tvYesOrNo = tvYesOrNo;
  }

  /**
   * Returns the private root as a LinearLayout, which is the type bind cast it to. It never
   * returns null because the constructor receives a non-null root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The footer is not attached to anything, and
   * LayoutInflater ignores the layout_ attributes on the root element when the root argument is
   * null.
   */
  @NonNull
  public static ItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the manual addView branch in the
    // three-argument overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root. When
   * attachToParent is true, the root is then added to parent. A caller that passes true must also
   * pass a non-null parent, because that branch calls addView on it directly.
   */
  @NonNull
  public static ItemOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's own attach flag, even when the caller asked to attach.
    // This way the inflater returns the inflated root itself rather than the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.item_order_footer, parent, false);
    // Attachment is done by hand, after inflation, with addView, so the root joins parent as its
    // last child with the layout params the inflater produced from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required id is absent, the exception from bind
    // leaves the root already added to parent, because nothing undoes the addView.
    return bind(root);
  }

  /**
   * Looks up each required child by id, one at a time, and builds a binding only when all of them
   * are present. The generic return of ViewBindings.findChildViewById is cast to the declared type
   * of each local variable. A view of the wrong class at a known id therefore throws
   * ClassCastException at that assignment, not the missing-view NullPointerException.
   */
  @NonNull
  public static ItemOrderFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null. The error message after the block is built from it.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each null check breaks out of
    // it, and the only way to reach the error path below is such a break. A full set of lookups
    // ends in the return inside the block.
    missingId: {
      // The first lookup. ViewBindings.findChildViewById searches the views beneath rootView, not
      // rootView itself. If rootView has no children to search, this lookup already comes back
      // null and the error names Rl_purchase_line.
      id = R.id.Rl_purchase_line;
      // For example, if the layout lacked Rl_purchase_line, this returns null, the next check
      // breaks, and the exception names that id without looking at any later view.
      RelativeLayout RlPurchaseLine = ViewBindings.findChildViewById(rootView, id);
      if (RlPurchaseLine == null) {
        break missingId;
      }

      id = R.id.checkbox_purchase;
      CheckBox checkboxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPurchase == null) {
        break missingId;
      }

      id = R.id.checkbox_speed_tip;
      CheckBox checkboxSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSpeedTip == null) {
        break missingId;
      }

      id = R.id.ck_no_more_tip;
      CheckBox ckNoMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (ckNoMoreTip == null) {
        break missingId;
      }

      id = R.id.ck_priority_storage;
      CheckBox ckPriorityStorage = ViewBindings.findChildViewById(rootView, id);
      if (ckPriorityStorage == null) {
        break missingId;
      }

      // The local is typed RelativeLayout, so the view at dash_line must be a RelativeLayout or
      // one of its subclasses. This matches the field type, not the DashLineView type used by the
      // two lookups that follow.
      id = R.id.dash_line;
      RelativeLayout dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.dash_line_gift;
      DashLineView dashLineGift = ViewBindings.findChildViewById(rootView, id);
      if (dashLineGift == null) {
        break missingId;
      }

      id = R.id.dash_line_speed;
      DashLineView dashLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dashLineSpeed == null) {
        break missingId;
      }

      // The variable's declared type EditText fixes the cast for this lookup. A TextView at
      // et_ask_for would fail here with ClassCastException even though the id exists.
      id = R.id.et_ask_for;
      EditText etAskFor = ViewBindings.findChildViewById(rootView, id);
      if (etAskFor == null) {
        break missingId;
      }

      id = R.id.img_fine_photo;
      ImageView imgFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFinePhoto == null) {
        break missingId;
      }

      id = R.id.img_priority_storage;
      ImageView imgPriorityStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgPriorityStorage == null) {
        break missingId;
      }

      id = R.id.img_urgent;
      ImageView imgUrgent = ViewBindings.findChildViewById(rootView, id);
      if (imgUrgent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_confirm_prime_masonry;
      ImageView ivConfirmPrimeMasonry = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPrimeMasonry == null) {
        break missingId;
      }

      id = R.id.iv_speed_respon_tip;
      ImageView ivSpeedResponTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedResponTip == null) {
        break missingId;
      }

      id = R.id.lin_add_value;
      LinearLayout linAddValue = ViewBindings.findChildViewById(rootView, id);
      if (linAddValue == null) {
        break missingId;
      }

      id = R.id.lin_examine_goods;
      LinearLayout linExamineGoods = ViewBindings.findChildViewById(rootView, id);
      if (linExamineGoods == null) {
        break missingId;
      }

      id = R.id.lin_fine_photo_price;
      LinearLayout linFinePhotoPrice = ViewBindings.findChildViewById(rootView, id);
      if (linFinePhotoPrice == null) {
        break missingId;
      }

      id = R.id.lin_original_box;
      LinearLayout linOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (linOriginalBox == null) {
        break missingId;
      }

      id = R.id.lin_priority_storage;
      LinearLayout linPriorityStorage = ViewBindings.findChildViewById(rootView, id);
      if (linPriorityStorage == null) {
        break missingId;
      }

      id = R.id.lin_service_fee;
      LinearLayout linServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (linServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_fine_photo_wa;
      LinearLayout llFinePhotoWa = ViewBindings.findChildViewById(rootView, id);
      if (llFinePhotoWa == null) {
        break missingId;
      }

      id = R.id.ll_priority_storage_price;
      LinearLayout llPriorityStoragePrice = ViewBindings.findChildViewById(rootView, id);
      if (llPriorityStoragePrice == null) {
        break missingId;
      }

      id = R.id.ll_purchase_photo_wa;
      LinearLayout llPurchasePhotoWa = ViewBindings.findChildViewById(rootView, id);
      if (llPurchasePhotoWa == null) {
        break missingId;
      }

      id = R.id.ll_purchase_price;
      LinearLayout llPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (llPurchasePrice == null) {
        break missingId;
      }

      id = R.id.ly_order_confirm;
      RelativeLayout lyOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lyOrderConfirm == null) {
        break missingId;
      }

      id = R.id.rel_is_open_goods_and_photo;
      RelativeLayout relIsOpenGoodsAndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (relIsOpenGoodsAndPhoto == null) {
        break missingId;
      }

      id = R.id.rel_prime;
      RelativeLayout relPrime = ViewBindings.findChildViewById(rootView, id);
      if (relPrime == null) {
        break missingId;
      }

      id = R.id.rel_priority_storage;
      RelativeLayout relPriorityStorage = ViewBindings.findChildViewById(rootView, id);
      if (relPriorityStorage == null) {
        break missingId;
      }

      id = R.id.rel_second_hand_fine_photo;
      RelativeLayout relSecondHandFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relSecondHandFinePhoto == null) {
        break missingId;
      }

      id = R.id.rel_urgent_buy;
      RelativeLayout relUrgentBuy = ViewBindings.findChildViewById(rootView, id);
      if (relUrgentBuy == null) {
        break missingId;
      }

      id = R.id.rel_warehouse_in_original_box;
      RelativeLayout relWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (relWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.rl_confirm_prime_masonry_tip;
      RelativeLayout rlConfirmPrimeMasonryTip = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPrimeMasonryTip == null) {
        break missingId;
      }

      id = R.id.rl_fine_photo;
      RelativeLayout rlFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlFinePhoto == null) {
        break missingId;
      }

      id = R.id.rl_order_wd_change;
      RelativeLayout rlOrderWdChange = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderWdChange == null) {
        break missingId;
      }

      id = R.id.rl_speed_tip_is_agree;
      RelativeLayout rlSpeedTipIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedTipIsAgree == null) {
        break missingId;
      }

      // The id sw is looked up like every other id. Its SwitchButton type must match what the
      // layout declares at that id.
      id = R.id.sw;
      SwitchButton sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.sw_warehouse_in_original_box;
      SwitchButton swWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (swWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.sw_wd_change;
      SwitchButton swWdChange = ViewBindings.findChildViewById(rootView, id);
      if (swWdChange == null) {
        break missingId;
      }

      id = R.id.tv_check_package_tips;
      PridalixTextView tvCheckPackageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPackageTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast to ColorGradientTextView2 happens here, through type inference on the generic
      // lookup, so this is where a type mismatch at tv_confirm_prime_masonry_des would surface.
      id = R.id.tv_confirm_prime_masonry_des;
      ColorGradientTextView2 tvConfirmPrimeMasonryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrimeMasonryDes == null) {
        break missingId;
      }

      id = R.id.tv_fine_discount;
      PridalixTextView tvFineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFineDiscount == null) {
        break missingId;
      }

      // Looked up as a plain TextView. Any TextView subclass the layout places at tv_fine_photo
      // passes this step, but the field only exposes TextView methods.
      id = R.id.tv_fine_photo;
      TextView tvFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhoto == null) {
        break missingId;
      }

      id = R.id.tv_fine_photo_name;
      PridalixTextView tvFinePhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhotoName == null) {
        break missingId;
      }

      id = R.id.tv_fine_photo_price;
      PridalixTextView tvFinePhotoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhotoPrice == null) {
        break missingId;
      }

      id = R.id.tv_fine_photo_serverDesc;
      PridalixTextView tvFinePhotoServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhotoServerDesc == null) {
        break missingId;
      }

      id = R.id.tv_fine_prime_discount;
      PridalixTextView tvFinePrimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePrimeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      PridalixTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_confirm;
      PridalixTextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_wd_change;
      PridalixTextView tvOrderWdChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWdChange == null) {
        break missingId;
      }

      id = R.id.tv_original_box_take_attention;
      PridalixTextView tvOriginalBoxTakeAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBoxTakeAttention == null) {
        break missingId;
      }

      id = R.id.tv_prime;
      PridalixTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.tv_prime_discount;
      PridalixTextView tvPrimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_priority_storage_desc;
      PridalixTextView tvPriorityStorageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityStorageDesc == null) {
        break missingId;
      }

      id = R.id.tv_priority_storage_disscount_price;
      PridalixTextView tvPriorityStorageDisscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityStorageDisscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_priority_storage_name;
      PridalixTextView tvPriorityStorageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityStorageName == null) {
        break missingId;
      }

      id = R.id.tv_priority_storage_price;
      PridalixTextView tvPriorityStoragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityStoragePrice == null) {
        break missingId;
      }

      id = R.id.tv_priority_storage_tip;
      PridalixTextView tvPriorityStorageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityStorageTip == null) {
        break missingId;
      }

      id = R.id.tv_purchase_discount;
      PridalixTextView tvPurchaseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDiscount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_disscount_price;
      PridalixTextView tvPurchaseDisscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDisscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name;
      PridalixTextView tvPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      PridalixTextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_prime_discount;
      PridalixTextView tvPurchasePrimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrimeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_serverDesc;
      PridalixTextView tvPurchaseServerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseServerDesc == null) {
        break missingId;
      }

      id = R.id.tv_purchase_tip;
      PridalixTextView tvPurchaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTip == null) {
        break missingId;
      }

      // As with tv_fine_photo, the local type is TextView, so this lookup accepts any TextView
      // subclass found at tv_second_hand_fine_photo_tip.
      id = R.id.tv_second_hand_fine_photo_tip;
      TextView tvSecondHandFinePhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandFinePhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      PridalixTextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_speed_respon_tip;
      PridalixTextView tvSpeedResponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedResponTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_in_original_box;
      PridalixTextView tvWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_in_original_box_remind;
      PridalixTextView tvWarehouseInOriginalBoxRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseInOriginalBoxRemind == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every one of the required ids was found
      // with a compatible type.
      id = R.id.tv_yes_or_no;
      PridalixTextView tvYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOrNo == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after all lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-view error. The argument list must
      // match the constructor's parameter order exactly; swapping two views of the same type would
      // compile but bind each field to the wrong view.
      return new ItemOrderFooterBinding((LinearLayout) rootView, RlPurchaseLine, checkboxPurchase,
          checkboxSpeedTip, ckNoMoreTip, ckPriorityStorage, dashLine, dashLineGift, dashLineSpeed,
          etAskFor, imgFinePhoto, imgPriorityStorage, imgUrgent, ivArrowRight, ivConfirmPrimeMasonry,
          ivSpeedResponTip, linAddValue, linExamineGoods, linFinePhotoPrice, linOriginalBox,
          linPriorityStorage, linServiceFee, llFinePhotoWa, llPriorityStoragePrice,
          llPurchasePhotoWa, llPurchasePrice, lyOrderConfirm, relIsOpenGoodsAndPhoto, relPrime,
          relPriorityStorage, relSecondHandFinePhoto, relUrgentBuy, relWarehouseInOriginalBox,
          rlConfirmPrimeMasonryTip, rlFinePhoto, rlOrderWdChange, rlSpeedTipIsAgree, sw,
          swWarehouseInOriginalBox, swWdChange, tvCheckPackageTips, tvConfirm,
          tvConfirmPrimeMasonryDes, tvFineDiscount, tvFinePhoto, tvFinePhotoName, tvFinePhotoPrice,
          tvFinePhotoServerDesc, tvFinePrimeDiscount, tvFreight, tvOrderConfirm, tvOrderWdChange,
          tvOriginalBoxTakeAttention, tvPrime, tvPrimeDiscount, tvPriorityStorageDesc,
          tvPriorityStorageDisscountPrice, tvPriorityStorageName, tvPriorityStoragePrice,
          tvPriorityStorageTip, tvPurchaseDiscount, tvPurchaseDisscountPrice, tvPurchaseName,
          tvPurchasePrice, tvPurchasePrimeDiscount, tvPurchaseServerDesc, tvPurchaseTip,
          tvSecondHandFinePhotoTip, tvServiceCost, tvSpeedResponTip, tvWarehouseInOriginalBox,
          tvWarehouseInOriginalBoxRemind, tvYesOrNo);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form. For example, a missing sw view
    // yields a name ending in :id/sw, which makes the message readable without looking up the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, so a layout that
    // drops a required view fails at bind time instead of later at a field access. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
