/*
 * Binds a tip dialog made of three text views inside a LinearLayout root. inflate creates the view
 * tree, and bind resolves tv_go_query, tv_i_know and tv_tip in that order. bind returns a holder
 * only if all three exist; otherwise it throws NullPointerException naming the first absent id.
 * Besides getRoot, the public final text view fields are the only handles callers get.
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

public final class DialogInternationalPostTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvGoQuery;

  @NonNull
  public final PridalixTextView tvIKnow;

  @NonNull
  public final PridalixTextView tvTip;

  private DialogInternationalPostTipBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvGoQuery, @NonNull PridalixTextView tvIKnow,
      @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.tvGoQuery = tvGoQuery;
    this.tvIKnow = tvIKnow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternationalPostTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its own layout attributes go unresolved
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternationalPostTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_international_post_tip, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternationalPostTipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.tv_go_query;
      PridalixTextView tvGoQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvGoQuery == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      PridalixTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogInternationalPostTipBinding((LinearLayout) rootView, tvGoQuery, tvIKnow,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
