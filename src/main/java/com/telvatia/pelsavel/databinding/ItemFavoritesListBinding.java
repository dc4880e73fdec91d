/*
 * Binds the item_favorites_list layout, whose root is a SwipeLayout holding a check box, an image
 * and five text views. The inflate overloads create the tree and call bind, which can also be used
 * alone on an existing root. bind looks up the seven children by id and throws with the name of
 * the first one missing. The root itself is stored twice: once as the private value getRoot
 * returns and once as the public rootView field, both taken from the same view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemFavoritesListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView_;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final PridalixTextView itemFavoritesListDelete;

  @NonNull
  public final ImageView itemFavoritesListImg;

  @NonNull
  public final PridalixTextView itemFavoritesListTextPrice;

  @NonNull
  public final PridalixTextView itemFavoritesListTextTitle;

  /**
   * This public field references the same SwipeLayout as rootView_. bind fills it by casting the
   * root, not by searching for it, so it cannot be missing.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final PridalixTextView tvBbsTop;

  @NonNull
  public final PridalixTextView tvFrom;

  private ItemFavoritesListBinding(@NonNull SwipeLayout rootView_, @NonNull CheckBox checkBox,
      @NonNull PridalixTextView itemFavoritesListDelete, @NonNull ImageView itemFavoritesListImg,
      @NonNull PridalixTextView itemFavoritesListTextPrice,
      @NonNull PridalixTextView itemFavoritesListTextTitle, @NonNull SwipeLayout rootView,
      @NonNull PridalixTextView tvBbsTop, @NonNull PridalixTextView tvFrom) {
    this.rootView_ = rootView_;
    this.checkBox = checkBox;
    this.itemFavoritesListDelete = itemFavoritesListDelete;
    this.itemFavoritesListImg = itemFavoritesListImg;
    this.itemFavoritesListTextPrice = itemFavoritesListTextPrice;
    this.itemFavoritesListTextTitle = itemFavoritesListTextTitle;
    this.rootView = rootView;
    this.tvBbsTop = tvBbsTop;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params for the root.
    // Attachment happens below when requested, and a null parent fails there.
    View root = inflater.inflate(R.layout.item_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups before the cast and the two after all break out of this block on null,
    // leaving id set to the id that failed. For example, a root lacking tv_bbs_top passes the
    // earlier checks and reports R.id.tv_bbs_top.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_favorites_list_delete;
      PridalixTextView itemFavoritesListDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritesListDelete == null) {
        break missingId;
      }

      id = R.id.item_favorites_list_img;
      ImageView itemFavoritesListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritesListImg == null) {
        break missingId;
      }

      id = R.id.item_favorites_list_text_price;
      PridalixTextView itemFavoritesListTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritesListTextPrice == null) {
        break missingId;
      }

      id = R.id.item_favorites_list_text_title;
      PridalixTextView itemFavoritesListTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritesListTextTitle == null) {
        break missingId;
      }

      // The root is cast here for the public rootView field rather than looked up. If the root is
      // not a SwipeLayout, binding fails with ClassCastException at this point, before tv_bbs_top
      // and tv_from are searched.
      SwipeLayout rootView2 = (SwipeLayout) rootView;

      id = R.id.tv_bbs_top;
      PridalixTextView tvBbsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsTop == null) {
        break missingId;
      }

      id = R.id.tv_from;
      PridalixTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // The root is cast again for the getRoot value, so the first and seventh constructor
      // arguments are the same object.
      return new ItemFavoritesListBinding((SwipeLayout) rootView, checkBox,
          itemFavoritesListDelete, itemFavoritesListImg, itemFavoritesListTextPrice,
          itemFavoritesListTextTitle, rootView2, tvBbsTop, tvFrom);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
