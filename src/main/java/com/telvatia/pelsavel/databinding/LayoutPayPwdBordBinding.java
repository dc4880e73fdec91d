/*
 * Binds the layout_pay_pwd_bord layout: a root LinearLayout, ten PayItemView children with IDs
 * piv_0 through piv_9, and a RelativeLayout with ID rl_delete. bind searches for all eleven
 * children in that order. It either returns a binding holding every one or throws an exception
 * naming the first ID it could not find. The inflate overloads only inflate the layout and pass
 * its root to bind, and each field maps to the ID with the same digit, so piv3 holds the view with
 * ID piv_3.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.pay.PayItemView;

public final class LayoutPayPwdBordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayItemView piv0;

  @NonNull
  public final PayItemView piv1;

  @NonNull
  public final PayItemView piv2;

  @NonNull
  public final PayItemView piv3;

  @NonNull
  public final PayItemView piv4;

  @NonNull
  public final PayItemView piv5;

  @NonNull
  public final PayItemView piv6;

  @NonNull
  public final PayItemView piv7;

  @NonNull
  public final PayItemView piv8;

  @NonNull
  public final PayItemView piv9;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * Private and takes twelve views, the root first. Only bind calls it, after every child has been
   * found.
   */
  private LayoutPayPwdBordBinding(@NonNull LinearLayout rootView, @NonNull PayItemView piv0,
      @NonNull PayItemView piv1, @NonNull PayItemView piv2, @NonNull PayItemView piv3,
      @NonNull PayItemView piv4, @NonNull PayItemView piv5, @NonNull PayItemView piv6,
      @NonNull PayItemView piv7, @NonNull PayItemView piv8, @NonNull PayItemView piv9,
      @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.piv0 = piv0;
    this.piv1 = piv1;
    this.piv2 = piv2;
    this.piv3 = piv3;
    this.piv4 = piv4;
    this.piv5 = piv5;
    this.piv6 = piv6;
    this.piv7 = piv7;
    this.piv8 = piv8;
    this.piv9 = piv9;
    this.rlDelete = rlDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPwdBordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPwdBordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while the parent still supplies
    // layout params. Attaching happens through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pay_pwd_bord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPwdBordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If piv_5 is absent, piv_0 through piv_4 are found, id is
    // left at R.id.piv_5, and piv_6 to piv_9 and rl_delete are never searched.
    missingId: {
      id = R.id.piv_0;
      PayItemView piv0 = ViewBindings.findChildViewById(rootView, id);
      if (piv0 == null) {
        break missingId;
      }

      id = R.id.piv_1;
      PayItemView piv1 = ViewBindings.findChildViewById(rootView, id);
      if (piv1 == null) {
        break missingId;
      }

      id = R.id.piv_2;
      PayItemView piv2 = ViewBindings.findChildViewById(rootView, id);
      if (piv2 == null) {
        break missingId;
      }

      id = R.id.piv_3;
      PayItemView piv3 = ViewBindings.findChildViewById(rootView, id);
      if (piv3 == null) {
        break missingId;
      }

      id = R.id.piv_4;
      PayItemView piv4 = ViewBindings.findChildViewById(rootView, id);
      if (piv4 == null) {
        break missingId;
      }

      id = R.id.piv_5;
      PayItemView piv5 = ViewBindings.findChildViewById(rootView, id);
      if (piv5 == null) {
        break missingId;
      }

      id = R.id.piv_6;
      PayItemView piv6 = ViewBindings.findChildViewById(rootView, id);
      if (piv6 == null) {
        break missingId;
      }

      id = R.id.piv_7;
      PayItemView piv7 = ViewBindings.findChildViewById(rootView, id);
      if (piv7 == null) {
        break missingId;
      }

      id = R.id.piv_8;
      PayItemView piv8 = ViewBindings.findChildViewById(rootView, id);
      if (piv8 == null) {
        break missingId;
      }

      id = R.id.piv_9;
      PayItemView piv9 = ViewBindings.findChildViewById(rootView, id);
      if (piv9 == null) {
        break missingId;
      }

      // rl_delete is looked up last, so its absence is reported only when all ten PayItemView IDs
      // were found.
      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      return new LayoutPayPwdBordBinding((LinearLayout) rootView, piv0, piv1, piv2, piv3, piv4,
          piv5, piv6, piv7, piv8, piv9, rlDelete);
    }
    // getResourceName turns the int ID into its "package:id/entry" name, giving a message that
    // ends in, for example, id/piv_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
