/*
 * Binds the fragment_transport_goods layout to typed handles for three LinearLayout, eight
 * RelativeLayout and three PridalixTextView children under a LinearLayout root. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or call
 * bind directly on a view tree that is already inflated. Bind looks up every child by id in a
 * fixed order and constructs the object only after all fourteen lookups succeed, so each public
 * field is non-null for the life of the binding. If any lookup fails, bind throws an exception
 * naming the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentTransportGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStep1;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  @NonNull
  public final RelativeLayout relItemStep1;

  @NonNull
  public final RelativeLayout relItemStep2;

  @NonNull
  public final RelativeLayout relItemStep3;

  @NonNull
  public final RelativeLayout relItemStep4;

  @NonNull
  public final RelativeLayout relStep1;

  @NonNull
  public final RelativeLayout relStep2;

  @NonNull
  public final RelativeLayout relStep3;

  @NonNull
  public final RelativeLayout relStep4;

  @NonNull
  public final PridalixTextView tvCheckWarehouseAddress;

  @NonNull
  public final PridalixTextView tvJumpStorage;

  @NonNull
  public final PridalixTextView tvJumpTbOrderList;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentTransportGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStep1, @NonNull LinearLayout linStep2,
      @NonNull LinearLayout linStep3, @NonNull RelativeLayout relItemStep1,
      @NonNull RelativeLayout relItemStep2, @NonNull RelativeLayout relItemStep3,
      @NonNull RelativeLayout relItemStep4, @NonNull RelativeLayout relStep1,
      @NonNull RelativeLayout relStep2, @NonNull RelativeLayout relStep3,
      @NonNull RelativeLayout relStep4, @NonNull PridalixTextView tvCheckWarehouseAddress,
      @NonNull PridalixTextView tvJumpStorage, @NonNull PridalixTextView tvJumpTbOrderList) {
    this.rootView = rootView;
    this.linStep1 = linStep1;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.relItemStep1 = relItemStep1;
    this.relItemStep2 = relItemStep2;
    this.relItemStep3 = relItemStep3;
    this.relItemStep4 = relItemStep4;
    this.relStep1 = relStep1;
    this.relStep2 = relStep2;
    this.relStep3 = relStep3;
    this.relStep4 = relStep4;
    this.tvCheckWarehouseAddress = tvCheckWarehouseAddress;
    this.tvJumpStorage = tvJumpStorage;
    this.tvJumpTbOrderList = tvJumpTbOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; the binding creates no views of its own.
    return rootView;
  }

  @NonNull
  public static FragmentTransportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always giving false lets the inflater build layout params that suit the
    // parent's type without attaching the view. With attachToRoot true the inflater would return
    // parent instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_transport_goods, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate always passes
    // false, so parent can be null there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view inflated from fragment_transport_goods by any means; it must be a
   * LinearLayout or the cast in the constructor call throws ClassCastException. Children are found
   * with ViewBindings.findChildViewById, which searches below rootView rather than matching
   * rootView itself.
   */
  @NonNull
  public static FragmentTransportGoodsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before it searches, so on any break id still holds the id that failed,
    // and no lookup after the first failure runs. For example, if rel_step2 and tv_jump_storage
    // were both absent, the break after rel_step2 leaves id as R.id.rel_step2 and tv_jump_storage
    // is never checked.
    missingId: {
      id = R.id.lin_step1;
      LinearLayout linStep1 = ViewBindings.findChildViewById(rootView, id);
      if (linStep1 == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.rel_item_step1;
      RelativeLayout relItemStep1 = ViewBindings.findChildViewById(rootView, id);
      if (relItemStep1 == null) {
        break missingId;
      }

      id = R.id.rel_item_step2;
      RelativeLayout relItemStep2 = ViewBindings.findChildViewById(rootView, id);
      if (relItemStep2 == null) {
        break missingId;
      }

      id = R.id.rel_item_step3;
      RelativeLayout relItemStep3 = ViewBindings.findChildViewById(rootView, id);
      if (relItemStep3 == null) {
        break missingId;
      }

      id = R.id.rel_item_step4;
      RelativeLayout relItemStep4 = ViewBindings.findChildViewById(rootView, id);
      if (relItemStep4 == null) {
        break missingId;
      }

      id = R.id.rel_step1;
      RelativeLayout relStep1 = ViewBindings.findChildViewById(rootView, id);
      if (relStep1 == null) {
        break missingId;
      }

      id = R.id.rel_step2;
      RelativeLayout relStep2 = ViewBindings.findChildViewById(rootView, id);
      if (relStep2 == null) {
        break missingId;
      }

      id = R.id.rel_step3;
      RelativeLayout relStep3 = ViewBindings.findChildViewById(rootView, id);
      if (relStep3 == null) {
        break missingId;
      }

      id = R.id.rel_step4;
      RelativeLayout relStep4 = ViewBindings.findChildViewById(rootView, id);
      if (relStep4 == null) {
        break missingId;
      }

      id = R.id.tv_check_warehouse_address;
      PridalixTextView tvCheckWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_jump_storage;
      PridalixTextView tvJumpStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpStorage == null) {
        break missingId;
      }

      id = R.id.tv_jump_tb_order_list;
      PridalixTextView tvJumpTbOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTbOrderList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast assumes the layout's
      // root element is a LinearLayout.
      return new FragmentTransportGoodsBinding((LinearLayout) rootView, linStep1, linStep2,
          linStep3, relItemStep1, relItemStep2, relItemStep3, relItemStep4, relStep1, relStep2,
          relStep3, relStep4, tvCheckWarehouseAddress, tvJumpStorage, tvJumpTbOrderList);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as
    // ...:id/rel_step2, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch clause, and
    // a binding is never built with only some of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
