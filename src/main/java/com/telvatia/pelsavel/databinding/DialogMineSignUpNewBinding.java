/*
 * Binds a RelativeLayout dialog to typed fields for a LinearLayout, a RecyclerView, two nested
 * RelativeLayouts and a tip text view. The two inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind resolves the five children by id in order and
 * throws NullPointerException naming the first that is missing. Callers then read the public
 * fields and use getRoot as the view to display.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogMineSignUpNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relIKnow;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final PridalixTextView tvSignTip;

  /**
   * The constructor is private; each argument comes from a successful lookup in bind, so no field
   * is ever null.
   */
  private DialogMineSignUpNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linSign, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relIKnow, @NonNull RelativeLayout relTop,
      @NonNull PridalixTextView tvSignTip) {
    this.rootView = rootView;
    this.linSign = linSign;
    this.recyclerView = recyclerView;
    this.relIKnow = relIKnow;
    this.relTop = relTop;
    this.tvSignTip = tvSignTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineSignUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineSignUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is this layout's root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_mine_sign_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineSignUpNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.lin_sign;
      LinearLayout linSign = ViewBindings.findChildViewById(rootView, id);
      if (linSign == null) {
        break missingId;
      }

      // recycler_view is the same id name the platform dialog binding looks up; each binding
      // searches only its own root, so the shared name does not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_i_know;
      RelativeLayout relIKnow = ViewBindings.findChildViewById(rootView, id);
      if (relIKnow == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip;
      PridalixTextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      return new DialogMineSignUpNewBinding((RelativeLayout) rootView, linSign, recyclerView,
          relIKnow, relTop, tvSignTip);
    }
    // Reaching here means one of the five lookups broke out; for a layout missing only
    // tv_sign_tip, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
