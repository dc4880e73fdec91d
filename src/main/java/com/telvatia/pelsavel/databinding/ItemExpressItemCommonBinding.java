/*
 * Binds the item_express_item_common layout, whose root is a RelativeLayout holding an image, a
 * plain top view, a content container and two texts. The inflate overloads create the tree and
 * hand it to bind. bind also serves roots inflated elsewhere. It resolves all five children by id
 * before constructing the binding. If any is absent, it throws a NullPointerException naming that
 * id instead of returning a binding with null fields.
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

public final class ItemExpressItemCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTranshipExpressViewImg;

  @NonNull
  public final View itemTranshipExpressViewTop;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvTime;

  private ItemExpressItemCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemTranshipExpressViewImg, @NonNull View itemTranshipExpressViewTop,
      @NonNull LinearLayout linContent, @NonNull PridalixTextView tvContent,
      @NonNull PridalixTextView tvTime) {
    this.rootView = rootView;
    this.itemTranshipExpressViewImg = itemTranshipExpressViewImg;
    this.itemTranshipExpressViewTop = itemTranshipExpressViewTop;
    this.linContent = linContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent sets suitable layout params on the root without attaching it.
    // The separate addView then attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_express_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressItemCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order matters for error reports, since only the first missing id is named. If
    // both tv_content and tv_time are absent, the message names tv_content.
    missingId: {
      id = R.id.item_tranship_express_view_img;
      ImageView itemTranshipExpressViewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressViewImg == null) {
        break missingId;
      }

      id = R.id.item_tranship_express_view_top;
      // This child is typed as a plain View, so any widget type with this id satisfies the lookup.
      View itemTranshipExpressViewTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressViewTop == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for a root of any
      // other type. This binding cannot be used on the LinearLayout-rooted item layouts.
      return new ItemExpressItemCommonBinding((RelativeLayout) rootView, itemTranshipExpressViewImg,
          itemTranshipExpressViewTop, linContent, tvContent, tvTime);
    }
    // getResourceName turns the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
