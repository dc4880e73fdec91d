/*
 * Gives typed, null-checked access to the four required child views of the fragment_express
 * layout. Both inflate overloads end in bind, which looks each child up by id under the root and
 * builds the binding only if all four are present. bind can also be called directly on a tree
 * inflated elsewhere.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerViewExpressList;

  @NonNull
  public final RelativeLayout rlTranslate1;

  @NonNull
  public final PridalixTextView tvTranslate1;

  private FragmentExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerViewExpressList,
      @NonNull RelativeLayout rlTranslate1, @NonNull PridalixTextView tvTranslate1) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerViewExpressList = recyclerViewExpressList;
    this.rlTranslate1 = rlTranslate1;
    this.tvTranslate1 = tvTranslate1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root as the value
    // passed to bind, since LayoutInflater returns the parent instead when it attaches; the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out while id still holds the failing id, so the exception names
    // the first missing view in field order: with loading_layout found but
    // recyclerView_express_list absent, the message reports recyclerView_express_list and the last
    // two ids are never checked.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_express_list;
      RecyclerView recyclerViewExpressList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpressList == null) {
        break missingId;
      }

      id = R.id.rl_translate_1;
      RelativeLayout rlTranslate1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslate1 == null) {
        break missingId;
      }

      id = R.id.tv_translate_1;
      PridalixTextView tvTranslate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentExpressBinding((RelativeLayout) rootView, loadingLayout,
          recyclerViewExpressList, rlTranslate1, tvTranslate1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
