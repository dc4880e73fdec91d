/*
 * Binds the dialog_counterfeit_statement layout, whose RelativeLayout root holds two
 * RelativeLayout sections, a SmartScrollView, a Button and two TextViews. inflate parses the
 * layout and hands the root to bind. bind looks up all six ids in a fixed order beneath the root
 * and builds the holder only when every one is found. The fields are final, so each instance keeps
 * the same view references for its lifetime, and a missing id ends binding with a
 * NullPointerException that names the resource.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.SmartScrollView;

public final class DialogCounterfeitStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final SmartScrollView scrollView;

  /**
   * Typed as Button; the lookup below requires the view with the tv_close id to be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button tvClose;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRemind;

  private DialogCounterfeitStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relTitle,
      @NonNull SmartScrollView scrollView, @NonNull Button tvClose, @NonNull TextView tvNotice,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.relBottom = relBottom;
    this.relTitle = relTitle;
    this.scrollView = scrollView;
    this.tvClose = tvClose;
    this.tvNotice = tvNotice;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCounterfeitStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment and no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCounterfeitStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_counterfeit_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCounterfeitStatementBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Six lookups run in declaration order. If rel_title and tv_remind were both absent, the error
    // would report rel_title, because the block exits at the first miss.
    missingId: {
      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmartScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      Button tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. relBottom and relTitle share a type,
      // so swapping them would still compile.
      return new DialogCounterfeitStatementBinding((RelativeLayout) rootView, relBottom, relTitle,
          scrollView, tvClose, tvNotice, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
