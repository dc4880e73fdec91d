/*
 * Holds the inflated item_business_case layout, a RelativeLayout root with five child views. A
 * further field, relRootView, refers to that same root. inflate builds the tree and passes the
 * root to bind. bind looks up the five children by id in field order and throws on the first one
 * it cannot find. relRootView is taken straight from the root without a lookup, so it is always
 * the same object getRoot returns.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemBusinessCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgUserHeader;

  @NonNull
  public final LinearLayout linContent;

  /**
   * The same RelativeLayout as rootView, exposed under a public name; changing it changes the
   * root.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvNameAndCountry;

  @NonNull
  public final PridalixTextView tvSay;

  /**
   * Only bind calls this, passing the root cast for both rootView and relRootView.
   */
  private ItemBusinessCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgUserHeader, @NonNull LinearLayout linContent,
      @NonNull RelativeLayout relRootView, @NonNull PridalixTextView tvContent,
      @NonNull PridalixTextView tvNameAndCountry, @NonNull PridalixTextView tvSay) {
    this.rootView = rootView;
    this.imgUserHeader = imgUserHeader;
    this.linContent = linContent;
    this.relRootView = relRootView;
    this.tvContent = tvContent;
    this.tvNameAndCountry = tvNameAndCountry;
    this.tvSay = tvSay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent child. For
    // example, if imgUserHeader and lin_content are found but tvContent is not, the message names
    // tvContent.
    missingId: {
      id = R.id.imgUserHeader;
      RoundedImageView imgUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHeader == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // No id is checked here: findChildViewById searches only the root's children, so the root
      // itself is cast directly. This cast and the one in the return both throw ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      id = R.id.tvContent;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNameAndCountry;
      PridalixTextView tvNameAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndCountry == null) {
        break missingId;
      }

      id = R.id.tvSay;
      PridalixTextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      // rootView and relRootView receive the same object here.
      return new ItemBusinessCaseBinding((RelativeLayout) rootView, imgUserHeader, linContent,
          relRootView, tvContent, tvNameAndCountry, tvSay);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
