/*
 * Binds the item_express_item_first layout, a RelativeLayout root with a content container and two
 * text views. Both inflate overloads route through bind after creating the tree. bind can also
 * attach to an already inflated root. It finds each child by id in turn and either returns a
 * binding holding all three or throws, naming the first one it could not find.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemExpressItemFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvTime;

  private ItemExpressItemFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linContent, @NonNull PridalixTextView tvContent,
      @NonNull PridalixTextView tvTime) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // happens explicitly below, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.item_express_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressItemFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so breaking out leaves it naming the failed child. For
    // example, a root lacking only tv_time passes the first two checks and reports R.id.tv_time.
    missingId: {
      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a different root type makes this cast throw
      // ClassCastException.
      return new ItemExpressItemFirstBinding((RelativeLayout) rootView, linContent, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
