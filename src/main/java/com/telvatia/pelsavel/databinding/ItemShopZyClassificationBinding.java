/*
 * Exposes an ImageView, a LinearLayout and a PridalixTextView from the item_shop_zy_classification
 * layout, whose root is a RelativeLayout. The inflate methods and bind share one path: inflation
 * produces the tree, and bind resolves the three ids and either builds the binding or throws,
 * naming the first missing id.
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

public final class ItemShopZyClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Found by id among the root's children, unlike the risk-item binding, whose LinearLayout field
   * is the root itself.
   */
  @NonNull
  public final LinearLayout linClothes;

  @NonNull
  public final PridalixTextView tvKeywords;

  private ItemShopZyClassificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linClothes, @NonNull PridalixTextView tvKeywords) {
    this.rootView = rootView;
    this.img = img;
    this.linClothes = linClothes;
    this.tvKeywords = tvKeywords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopZyClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopZyClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it. A non-null
    // parent with attach set to false only gives the root its layout parameters.
    View root = inflater.inflate(R.layout.item_shop_zy_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopZyClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searched in the order img, lin_clothes, tv_keywords. With both img and tv_keywords
      // missing, only img would be reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_clothes;
      LinearLayout linClothes = ViewBindings.findChildViewById(rootView, id);
      if (linClothes == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      PridalixTextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all three children have been found.
      return new ItemShopZyClassificationBinding((RelativeLayout) rootView, img, linClothes,
          tvKeywords);
    }
    // Only reached after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
