/*
 * Binds the item_express_query_list layout, a RelativeLayout root holding two text views, an image
 * and a plain top view. The inflate overloads inflate the tree and forward its root to bind. bind
 * can also be used directly on an existing root. It requires all four children, checking them in
 * declaration order. On the first absent one it throws with that id's resource name, so a returned
 * binding always has every field set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemExpressQueryListBinding implements ViewBinding {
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

  private ItemExpressQueryListBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView itemTranshipExpressTextContext,
      @NonNull PridalixTextView itemTranshipExpressTextTime,
      @NonNull ImageView itemTranshipExpressViewImg, @NonNull View itemTranshipExpressViewTop) {
    this.rootView = rootView;
    this.itemTranshipExpressTextContext = itemTranshipExpressTextContext;
    this.itemTranshipExpressTextTime = itemTranshipExpressTextTime;
    this.itemTranshipExpressViewImg = itemTranshipExpressViewImg;
    this.itemTranshipExpressViewTop = itemTranshipExpressViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false gives the root layout params that
    // suit the parent but leaves it detached. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_express_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressQueryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return with id holding the id that was not found. For
    // example, if both text views resolve but item_tranship_express_view_img does not, the throw
    // names that image id and the top view is never searched.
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
      // Typed as a plain View, so any widget with this id passes the null check.
      View itemTranshipExpressViewTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressViewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemExpressQueryListBinding((RelativeLayout) rootView,
          itemTranshipExpressTextContext, itemTranshipExpressTextTime, itemTranshipExpressViewImg,
          itemTranshipExpressViewTop);
    }
    // Converts the failed id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
