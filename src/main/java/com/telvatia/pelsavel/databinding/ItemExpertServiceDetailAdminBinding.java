/*
 * Holds typed references to one inflated item_expert_service_detail_admin layout: a LinearLayout
 * container and three text views. The inflate overloads inflate that layout and then call bind on
 * its root. bind searches for the four required ids in a fixed order and creates the holder only
 * if all four are present. If any is missing, a NullPointerException reports the first one that
 * was not found, and later ids are not checked.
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

/**
 * Turns off every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public final class ItemExpertServiceDetailAdminBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the passed root to LinearLayout, so the layout's top element must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class adds no child views to this container.
   */
  @NonNull
  public final LinearLayout itemExpertServiceDetailAdminLinImg;

  @NonNull
  public final PridalixTextView itemExpertServiceDetailAdminText;

  @NonNull
  public final PridalixTextView itemExpertServiceDetailAdminTextDate;

  @NonNull
  public final PridalixTextView itemExpertServiceDetailAdminTextGoodLink;

  /**
   * Private, so it is reached only through bind, after all four lookups have returned non-null
   * views.
   */
  private ItemExpertServiceDetailAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemExpertServiceDetailAdminLinImg,
      @NonNull PridalixTextView itemExpertServiceDetailAdminText,
      @NonNull PridalixTextView itemExpertServiceDetailAdminTextDate,
      @NonNull PridalixTextView itemExpertServiceDetailAdminTextGoodLink) {
    this.rootView = rootView;
    this.itemExpertServiceDetailAdminLinImg = itemExpertServiceDetailAdminLinImg;
    this.itemExpertServiceDetailAdminText = itemExpertServiceDetailAdminText;
    this.itemExpertServiceDetailAdminTextDate = itemExpertServiceDetailAdminTextDate;
    this.itemExpertServiceDetailAdminTextGoodLink = itemExpertServiceDetailAdminTextGoodLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned tree is detached until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static ItemExpertServiceDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, and the root is added to parent by hand only
   * when attachToParent is true. That case needs a non-null parent, or addView throws. Passing
   * parent still lets the root's layout params be built for it.
   */
  @NonNull
  public static ItemExpertServiceDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_service_detail_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself. Each result is cast
   * to the declared type without a check, so a view of the wrong type under a required id throws
   * ClassCastException instead of producing the missing-id message.
   */
  @NonNull
  public static ItemExpertServiceDetailAdminBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first missing view.
    int id;
    // A failed lookup breaks out here with id still holding the failing id. For example, if the
    // date text is missing, the message names item_expert_service_detail_admin_text_date and the
    // good-link lookup is skipped.
    missingId: {
      id = R.id.item_expert_service_detail_admin_lin_img;
      LinearLayout itemExpertServiceDetailAdminLinImg = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailAdminLinImg == null) {
        break missingId;
      }

      id = R.id.item_expert_service_detail_admin_text;
      PridalixTextView itemExpertServiceDetailAdminText = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailAdminText == null) {
        break missingId;
      }

      id = R.id.item_expert_service_detail_admin_text_date;
      PridalixTextView itemExpertServiceDetailAdminTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailAdminTextDate == null) {
        break missingId;
      }

      id = R.id.item_expert_service_detail_admin_text_good_link;
      PridalixTextView itemExpertServiceDetailAdminTextGoodLink = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailAdminTextGoodLink == null) {
        break missingId;
      }

      return new ItemExpertServiceDetailAdminBinding((LinearLayout) rootView,
          itemExpertServiceDetailAdminLinImg, itemExpertServiceDetailAdminText,
          itemExpertServiceDetailAdminTextDate, itemExpertServiceDetailAdminTextGoodLink);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
