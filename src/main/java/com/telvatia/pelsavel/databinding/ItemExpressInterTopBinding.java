/*
 * Binds the item_express_inter_top layout, exposing an image, a nested LinearLayout and a status
 * text. Callers use either inflate overload or call bind on an existing root. Every path ends in
 * bind, which fetches the three children by id in a fixed order. It builds the binding only if all
 * three are present, and otherwise throws with the name of the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemExpressInterTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTranshipExpressViewImg;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final PridalixTextView tvStatusName;

  private ItemExpressInterTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemTranshipExpressViewImg, @NonNull LinearLayout linTemp,
      @NonNull PridalixTextView tvStatusName) {
    this.rootView = rootView;
    this.itemTranshipExpressViewImg = itemTranshipExpressViewImg;
    this.linTemp = linTemp;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressInterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressInterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument gives the inflater the right layout params while keeping the root
    // detached. When attachToParent is true the view is added afterwards, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.item_express_inter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressInterTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block with id naming the absent view. For
    // example, a root holding the image but no lin_temp throws with the name of R.id.lin_temp and
    // never checks tv_status_name.
    missingId: {
      id = R.id.item_tranship_express_view_img;
      ImageView itemTranshipExpressViewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTranshipExpressViewImg == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      // lin_temp is bound as a LinearLayout, so a view with that id of another type cannot be
      // assigned here.
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      PridalixTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemExpressInterTopBinding((LinearLayout) rootView, itemTranshipExpressViewImg,
          linTemp, tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
