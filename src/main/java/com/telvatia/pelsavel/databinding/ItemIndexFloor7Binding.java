/*
 * Wraps the item_index_floor_7 layout, a LinearLayout root with a back image, a RecyclerView, a
 * RelativeLayout content area and a top view, in a binding with final public fields. The inflate
 * overloads produce a root and pass it to bind. bind resolves the four children in a fixed order
 * and fails fast on the first absent one, so every field of a returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ItemIndexFloor7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View vTop;

  private ItemIndexFloor7Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFloor7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout_ attributes are not
    // yet applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFloor7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_floor_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFloor7Binding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // exists.
      return new ItemIndexFloor7Binding((LinearLayout) rootView, ivBack, recyclerView, rlContent,
          vTop);
    }
    // Because of the lookup order, the first absent child is the one reported. If both rl_content
    // and v_top are missing, the message names rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
