/*
 * Exposes a LinearLayout root and its single child llTip. bind performs one lookup and either
 * builds the binding or throws a NullPointerException naming ll_tip; both inflate overloads route
 * through it.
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

public final class StubTaobaoExpressTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  private StubTaobaoExpressTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip) {
    this.rootView = rootView;
    this.llTip = llTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTaobaoExpressTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTaobaoExpressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_taobao_express_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTaobaoExpressTipBinding bind(@NonNull View rootView) {
    // The lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_tip;
      // A view with the ll_tip id but a class other than LinearLayout throws ClassCastException
      // here rather than taking the break.
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // Reaching this line means llTip is non-null; the root must itself be a LinearLayout for the
      // cast to succeed.
      return new StubTaobaoExpressTipBinding((LinearLayout) rootView, llTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
