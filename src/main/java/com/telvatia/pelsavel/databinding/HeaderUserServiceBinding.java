/*
 * Connects the header_user_service layout to typed references for its search box, help-center
 * link, three clickable rows and four text views. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up each required child by id and, only when all nine are
 * found, stores them in a new binding whose fields never change. Callers then read the public
 * final fields and getRoot instead of calling findViewById again; if any view is absent, bind
 * throws instead of returning a partial binding.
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
import com.telvatia.pelsavel.view.sortlistview.ClearEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderUserServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editQuestion;

  @NonNull
  public final LinearLayout linGotoHelpCenter;

  @NonNull
  public final RelativeLayout relCsOnline;

  @NonNull
  public final RelativeLayout relOrderQuestion;

  @NonNull
  public final RelativeLayout relPackageQuestion;

  @NonNull
  public final PridalixTextView tvOnlineServiceText;

  @NonNull
  public final PridalixTextView tvSearch;

  @NonNull
  public final PridalixTextView tvSubTitle1;

  @NonNull
  public final PridalixTextView tvSubTitle2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked as non-null.
   */
  private HeaderUserServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editQuestion, @NonNull LinearLayout linGotoHelpCenter,
      @NonNull RelativeLayout relCsOnline, @NonNull RelativeLayout relOrderQuestion,
      @NonNull RelativeLayout relPackageQuestion, @NonNull PridalixTextView tvOnlineServiceText,
      @NonNull PridalixTextView tvSearch, @NonNull PridalixTextView tvSubTitle1,
      @NonNull PridalixTextView tvSubTitle2) {
    this.rootView = rootView;
    this.editQuestion = editQuestion;
    this.linGotoHelpCenter = linGotoHelpCenter;
    this.relCsOnline = relCsOnline;
    this.relOrderQuestion = relOrderQuestion;
    this.relPackageQuestion = relPackageQuestion;
    this.tvOnlineServiceText = tvOnlineServiceText;
    this.tvSearch = tvSearch;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.header_user_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so when several views are absent only the first one checked is
    // reported; if edit_question resolves but lin_goto_help_center does not, id still holds
    // R.id.lin_goto_help_center at the break.
    missingId: {
      id = R.id.edit_question;
      ClearEditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.lin_goto_help_center;
      LinearLayout linGotoHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (linGotoHelpCenter == null) {
        break missingId;
      }

      id = R.id.rel_cs_online;
      RelativeLayout relCsOnline = ViewBindings.findChildViewById(rootView, id);
      if (relCsOnline == null) {
        break missingId;
      }

      id = R.id.rel_order_question;
      RelativeLayout relOrderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (relOrderQuestion == null) {
        break missingId;
      }

      id = R.id.rel_package_question;
      RelativeLayout relPackageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (relPackageQuestion == null) {
        break missingId;
      }

      id = R.id.tv_online_service_text;
      PridalixTextView tvOnlineServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineServiceText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      PridalixTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      PridalixTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      PridalixTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new HeaderUserServiceBinding((LinearLayout) rootView, editQuestion, linGotoHelpCenter,
          relCsOnline, relOrderQuestion, relPackageQuestion, tvOnlineServiceText, tvSearch,
          tvSubTitle1, tvSubTitle2);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
