/*
 * Binds the activity_declare_detail layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up three required children by id and wraps them together
 * with the root. If any child is missing, bind throws rather than returning a partial binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityDeclareDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDeclareDetailAdd;

  @NonNull
  public final LinearLayout llDeclareTerm;

  @NonNull
  public final PridalixTextView tvDeclareDetailTotal;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ActivityDeclareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDeclareDetailAdd, @NonNull LinearLayout llDeclareTerm,
      @NonNull PridalixTextView tvDeclareDetailTotal) {
    this.rootView = rootView;
    this.btDeclareDetailAdd = btDeclareDetailAdd;
    this.llDeclareTerm = llDeclareTerm;
    this.tvDeclareDetailTotal = tvDeclareDetailTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching. parent then only supplies layout parameters,
    // and inflate returns the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_declare_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclareDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_declare_detail_add;
      Button btDeclareDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (btDeclareDetailAdd == null) {
        break missingId;
      }

      id = R.id.ll_declare_term;
      LinearLayout llDeclareTerm = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareTerm == null) {
        break missingId;
      }

      id = R.id.tv_declare_detail_total;
      PridalixTextView tvDeclareDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareDetailTotal == null) {
        break missingId;
      }

      return new ActivityDeclareDetailBinding((RelativeLayout) rootView, btDeclareDetailAdd,
          llDeclareTerm, tvDeclareDetailTotal);
    }
    // Reached only through a break, with id still holding the failed lookup, so getResourceName
    // yields the missing view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
