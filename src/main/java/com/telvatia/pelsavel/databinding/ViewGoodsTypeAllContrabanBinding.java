/*
 * Binds the view_goods_type_all_contraban layout, a LinearLayout root with one required
 * RecyclerView, to final fields. The inflate overloads build the tree and send its root through
 * bind. bind is the only caller of the private constructor and throws at once when the
 * RecyclerView is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ViewGoodsTypeAllContrabanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryGoodsTypeAll;

  private ViewGoodsTypeAllContrabanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryGoodsTypeAll) {
    this.rootView = rootView;
    this.ryGoodsTypeAll = ryGoodsTypeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsTypeAllContrabanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsTypeAllContrabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_type_all_contraban, parent, false);
    // The inflater was told not to attach, so this addView is the only attachment. parent must be
    // non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsTypeAllContrabanBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.ry_goods_type_all;
      RecyclerView ryGoodsTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (ryGoodsTypeAll == null) {
        break missingId;
      }

      return new ViewGoodsTypeAllContrabanBinding((LinearLayout) rootView, ryGoodsTypeAll);
    }
    // Reached only through the break, when ry_goods_type_all was not found. The id's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
