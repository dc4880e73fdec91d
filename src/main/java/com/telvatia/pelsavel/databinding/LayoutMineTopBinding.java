/*
 * Holds typed references to the views of the layout_mine_top layout: a LinearLayout root plus
 * sixteen descendants found by id. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or call bind directly on a tree inflated elsewhere. bind resolves
 * every id in a fixed order and either returns a fully populated binding or throws, so every
 * public field is non-null once an instance exists. The instance keeps no state beyond these final
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutMineTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout linLine1;

  @NonNull
  public final LinearLayout linPrime;

  @NonNull
  public final LinearLayout llBag;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemberBg;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout mineLlPerson;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PridalixTextView tvGoPay;

  @NonNull
  public final PridalixTextView tvGrowValue;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvPrimeTrue;

  @NonNull
  public final PridalixTextView tvSign;

  @NonNull
  public final View viewSignIcon;

  /**
   * Private, so bind is the only way to create an instance, and bind supplies each argument only
   * after confirming it was found.
   */
  private LayoutMineTopBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull LinearLayout linLine1, @NonNull LinearLayout linPrime,
      @NonNull LinearLayout llBag, @NonNull LinearLayout llMember, @NonNull LinearLayout llMemberBg,
      @NonNull LinearLayout llSign, @NonNull LinearLayout mineLlPerson,
      @NonNull RelativeLayout rlTop, @NonNull PridalixTextView tvGoPay,
      @NonNull PridalixTextView tvGrowValue, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvPrimeTrue, @NonNull PridalixTextView tvSign,
      @NonNull View viewSignIcon) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.linLine1 = linLine1;
    this.linPrime = linPrime;
    this.llBag = llBag;
    this.llMember = llMember;
    this.llMemberBg = llMemberBg;
    this.llSign = llSign;
    this.mineLlPerson = mineLlPerson;
    this.rlTop = rlTop;
    this.tvGoPay = tvGoPay;
    this.tvGrowValue = tvGrowValue;
    this.tvName = tvName;
    this.tvPrimeTrue = tvPrimeTrue;
    this.tvSign = tvSign;
    this.viewSignIcon = viewSignIcon;
  }

  /**
   * Returns the top of the inflated tree, which callers can place in a hierarchy; the typed return
   * lets them use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from the XML and stays detached; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent type without adding it yet.
    View root = inflater.inflate(R.layout.layout_mine_top, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the inflated layout rather
    // than the parent. attachToParent true with a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path below,
    // skipping the remaining lookups; the return at the end is reached only when all sixteen were
    // found.
    missingId: {
      // Lookups run in alphabetical order of id name. If iv_head is found but iv_level is not, id
      // was last set to R.id.iv_level, the break fires at that check, and the message names
      // iv_level even if later ids are also missing.
      id = R.id.iv_head;
      // findChildViewById searches the root's children and their descendants; the root itself is
      // never matched, and a root that is not a ViewGroup yields null for every id. A view with
      // the right id but a different class fails with ClassCastException at this assignment.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.lin_line_1;
      LinearLayout linLine1 = ViewBindings.findChildViewById(rootView, id);
      if (linLine1 == null) {
        break missingId;
      }

      id = R.id.lin_prime;
      LinearLayout linPrime = ViewBindings.findChildViewById(rootView, id);
      if (linPrime == null) {
        break missingId;
      }

      id = R.id.ll_bag;
      LinearLayout llBag = ViewBindings.findChildViewById(rootView, id);
      if (llBag == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_member_bg;
      LinearLayout llMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (llMemberBg == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.mine_ll_person;
      LinearLayout mineLlPerson = ViewBindings.findChildViewById(rootView, id);
      if (mineLlPerson == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      PridalixTextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_grow_value;
      PridalixTextView tvGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prime_true;
      PridalixTextView tvPrimeTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTrue == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      PridalixTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_sign_icon;
      View viewSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSignIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree given to bind does not have a
      // LinearLayout at its top.
      return new LayoutMineTopBinding((LinearLayout) rootView, ivHead, ivLevel, linLine1, linPrime,
          llBag, llMember, llMemberBg, llSign, mineLlPerson, rlTop, tvGoPay, tvGrowValue, tvName,
          tvPrimeTrue, tvSign, viewSignIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/iv_level
    // in the worked case, so the message is readable; an id unknown to these resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a partly filled binding never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
