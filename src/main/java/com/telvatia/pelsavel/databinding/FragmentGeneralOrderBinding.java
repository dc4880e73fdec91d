/*
 * Gives typed access to the nine required child views of the fragment_general_order layout: a
 * ListView, a LoadingLayout, a PridalixRefreshView, two RelativeLayouts and four
 * PridalixTextViews. Callers either inflate the layout or hand bind an existing tree. bind looks
 * each view up by id below the root, in the same order as the fields, and returns a binding only
 * when every one is found; otherwise it throws naming the first absent id. The final fields are
 * assigned once in the private constructor and never change.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentGeneralOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentGeneralOrderList;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relMergePay;

  @NonNull
  public final RelativeLayout rlHintShare;

  @NonNull
  public final PridalixRefreshView pridalixRefreshLayoutLayout;

  @NonNull
  public final PridalixTextView tvHintShareIntegral2;

  @NonNull
  public final PridalixTextView tvHintShareIntegral2En;

  @NonNull
  public final PridalixTextView tvHintShareNumber;

  @NonNull
  public final PridalixTextView tvMergePay;

  private FragmentGeneralOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentGeneralOrderList, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout relMergePay, @NonNull RelativeLayout rlHintShare,
      @NonNull PridalixRefreshView pridalixRefreshLayoutLayout,
      @NonNull PridalixTextView tvHintShareIntegral2,
      @NonNull PridalixTextView tvHintShareIntegral2En,
      @NonNull PridalixTextView tvHintShareNumber, @NonNull PridalixTextView tvMergePay) {
    this.rootView = rootView;
    this.fragmentGeneralOrderList = fragmentGeneralOrderList;
    this.loadingLayout = loadingLayout;
    this.relMergePay = relMergePay;
    this.rlHintShare = rlHintShare;
    this.pridalixRefreshLayoutLayout = pridalixRefreshLayoutLayout;
    this.tvHintShareIntegral2 = tvHintShareIntegral2;
    this.tvHintShareIntegral2En = tvHintShareIntegral2En;
    this.tvHintShareNumber = tvHintShareNumber;
    this.tvMergePay = tvMergePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, leaving the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, which would then return the parent rather
    // than the new root; addView below attaches the root while bind still receives it.
    View root = inflater.inflate(R.layout.fragment_general_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup jumps past the return with id left at the failing id; for example, if the
    // first four ids resolve but pridalix_refresh_layout_layout does not, the message names
    // pridalix_refresh_layout_layout and the four text views are never looked up.
    missingId: {
      id = R.id.fragment_general_order_list;
      ListView fragmentGeneralOrderList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGeneralOrderList == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_merge_pay;
      RelativeLayout relMergePay = ViewBindings.findChildViewById(rootView, id);
      if (relMergePay == null) {
        break missingId;
      }

      id = R.id.rl_hint_share;
      RelativeLayout rlHintShare = ViewBindings.findChildViewById(rootView, id);
      if (rlHintShare == null) {
        break missingId;
      }

      id = R.id.pridalix_refresh_layout_layout;
      PridalixRefreshView pridalixRefreshLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (pridalixRefreshLayoutLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint_share_integral2;
      PridalixTextView tvHintShareIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShareIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_share_integral2_en;
      PridalixTextView tvHintShareIntegral2En = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShareIntegral2En == null) {
        break missingId;
      }

      id = R.id.tv_hint_share_number;
      PridalixTextView tvHintShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShareNumber == null) {
        break missingId;
      }

      id = R.id.tv_merge_pay;
      PridalixTextView tvMergePay = ViewBindings.findChildViewById(rootView, id);
      if (tvMergePay == null) {
        break missingId;
      }

      // Four PridalixTextViews and two RelativeLayouts share types, so an argument swapped out of
      // constructor order would compile and silently mis-bind.
      return new FragmentGeneralOrderBinding((RelativeLayout) rootView, fragmentGeneralOrderList,
          loadingLayout, relMergePay, rlHintShare, pridalixRefreshLayoutLayout,
          tvHintShareIntegral2, tvHintShareIntegral2En, tvHintShareNumber, tvMergePay);
    }
    // Because lookups stop at the first miss, a layout missing several ids reports only the
    // earliest in lookup order, so supplying that one can expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
