/*
 * Holds direct references to five child views of one inflated item_domestic_express_query layout.
 * The inflate overloads create the view tree and always finish by passing its root to bind.
 * Callers that already have such a tree can call bind directly. bind looks up each required child
 * by id in a fixed order and builds the holder only if every lookup succeeds. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Turns off every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public final class ItemDomesticExpressQueryBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the passed root to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView itemTranshipExpressTextContext;

  @NonNull
  public final PridalixTextView itemTranshipExpressTextTime;

  @NonNull
  public final ImageView itemTranshipExpressViewImg;

  @NonNull
  public final View itemTranshipExpressViewTop;

  @NonNull
  public final LinearLayout linLeft;

  /**
   * Private, so bind is the only way to create a holder, and every argument has passed a null
   * check by the time this runs.
   */
  private ItemDomesticExpressQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView itemTranshipExpressTextContext,
      @NonNull PridalixTextView itemTranshipExpressTextTime, @NonNull ImageView itemTranshipExpressViewImg,
      @NonNull View itemTranshipExpressViewTop, @NonNull LinearLayout linLeft) {
    this.rootView = rootView;
    this.itemTranshipExpressTextContext = itemTranshipExpressTextContext;
    this.itemTranshipExpressTextTime = itemTranshipExpressTextTime;
    this.itemTranshipExpressViewImg = itemTranshipExpressViewImg;
    this.itemTranshipExpressViewTop = itemTranshipExpressViewTop;
    this.linLeft = linLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller gets a detached tree and must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemDomesticExpressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards, while still
   * passing parent so the root's layout params are built against it. If attachToParent is true,
   * parent must not be null, or addView throws.
   */
  @NonNull
  public static ItemDomesticExpressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_domestic_express_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the children of rootView, never rootView itself. A found view
   * is cast to the local's type without a check, so a view of the wrong type under a required id
   * throws ClassCastException instead of reaching the missing-id message.
   */
  @NonNull
  public static ItemDomesticExpressQueryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first missing view.
    int id;
    // break missingId skips straight to the lines after this block, with id still set to the
    // lookup that failed. For example, if the context text is found but the time text is not, the
    // message ends with the resource name of item_tranship_express_text_time.
    missingId: {
      id = R.id.item_tranship_express_text_context;
      PridalixTextView itemTranshipExpressTextContext = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressTextContext == null) {
        break missingId;
      }

      id = R.id.item_tranship_express_text_time;
      PridalixTextView itemTranshipExpressTextTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressTextTime == null) {
        break missingId;
      }

      id = R.id.item_tranship_express_view_img;
      ImageView itemTranshipExpressViewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressViewImg == null) {
        break missingId;
      }

      id = R.id.item_tranship_express_view_top;
      View itemTranshipExpressViewTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressViewTop == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      return new ItemDomesticExpressQueryBinding((RelativeLayout) rootView,
          itemTranshipExpressTextContext, itemTranshipExpressTextTime, itemTranshipExpressViewImg,
          itemTranshipExpressViewTop, linLeft);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
