/*
 * Binds the item_select_list layout. inflate creates the tree and passes its LinearLayout root to
 * bind. bind requires an image, a RelativeLayout and a text view, and throws naming the first one
 * it cannot find.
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

public final class ItemSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSelectListImg;

  @NonNull
  public final RelativeLayout itemSelectListRel;

  @NonNull
  public final PridalixTextView itemSelectListTextName;

  private ItemSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSelectListImg, @NonNull RelativeLayout itemSelectListRel,
      @NonNull PridalixTextView itemSelectListTextName) {
    this.rootView = rootView;
    this.itemSelectListImg = itemSelectListImg;
    this.itemSelectListRel = itemSelectListRel;
    this.itemSelectListTextName = itemSelectListTextName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent. The caller attaches the returned getRoot view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order image, relative layout, text. For example, if only the text view is
      // absent, the first two lookups succeed and the error names item_select_list_text_name.
      id = R.id.item_select_list_img;
      ImageView itemSelectListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectListImg == null) {
        break missingId;
      }

      id = R.id.item_select_list_rel;
      RelativeLayout itemSelectListRel = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectListRel == null) {
        break missingId;
      }

      id = R.id.item_select_list_text_name;
      PridalixTextView itemSelectListTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectListTextName == null) {
        break missingId;
      }

      // Each child's type comes from the local variable it is assigned to, so a view with the
      // right id but the wrong class throws ClassCastException at that assignment. The root cast
      // here fails the same way for a non-LinearLayout root.
      return new ItemSelectListBinding((LinearLayout) rootView, itemSelectListImg, itemSelectListRel,
          itemSelectListTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
