/*
 * Wraps the stub_daigou_crawler_fail layout and gives callers typed references to its root
 * RelativeLayout and twenty-two named child views. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds a full set of non-null views
 * or none is made. bind looks the children up in a fixed order and throws as soon as one is
 * absent, naming it by resource name. The fields are final and set once, so a binding stays tied
 * to the view tree it was built from.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class StubDaigouCrawlerFailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this same
   * object, so callers can add it to a container without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout crawlerBottomOperation;

  @NonNull
  public final Button crawlerBtnAdd;

  @NonNull
  public final Button crawlerBtnBuy;

  @NonNull
  public final PridalixTextView crawlerFailBtnConfirm;

  @NonNull
  public final EditText crawlerFailEditFreight;

  @NonNull
  public final EditText crawlerFailEditName;

  @NonNull
  public final EditText crawlerFailEditPrice;

  @NonNull
  public final EditText crawlerFailEditProperty;

  @NonNull
  public final EditText crawlerFailEditUrl;

  @NonNull
  public final ImageView crawlerFailImgClose;

  @NonNull
  public final PridalixTextView crawlerFailTextAdd;

  @NonNull
  public final PridalixTextView crawlerFailTextNum;

  @NonNull
  public final PridalixTextView crawlerFailTextSub;

  @NonNull
  public final PridalixTextView crawlerFailTextTitle;

  @NonNull
  public final LinearLayout daigouGoodDetailLinBottom;

  @NonNull
  public final RelativeLayout relShoppingAssistantFail;

  @NonNull
  public final PridalixTextView textFreight1;

  @NonNull
  public final PridalixTextView textFreight2;

  @NonNull
  public final PridalixTextView textTemp1;

  @NonNull
  public final PridalixTextView textTemp2;

  @NonNull
  public final PridalixTextView tvShoppingAssistantFail;

  /**
   * Declared as a plain View, so the lookup for view_divider accepts any view class, while the
   * other fields require their declared type.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the single place that fills these fields; arguments must arrive in field
   * order, and since several share a type (five EditText, many PridalixTextView) a swap would
   * still compile.
   */
  private StubDaigouCrawlerFailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout crawlerBottomOperation, @NonNull Button crawlerBtnAdd,
      @NonNull Button crawlerBtnBuy, @NonNull PridalixTextView crawlerFailBtnConfirm,
      @NonNull EditText crawlerFailEditFreight, @NonNull EditText crawlerFailEditName,
      @NonNull EditText crawlerFailEditPrice, @NonNull EditText crawlerFailEditProperty,
      @NonNull EditText crawlerFailEditUrl, @NonNull ImageView crawlerFailImgClose,
      @NonNull PridalixTextView crawlerFailTextAdd, @NonNull PridalixTextView crawlerFailTextNum,
      @NonNull PridalixTextView crawlerFailTextSub, @NonNull PridalixTextView crawlerFailTextTitle,
      @NonNull LinearLayout daigouGoodDetailLinBottom,
      @NonNull RelativeLayout relShoppingAssistantFail, @NonNull PridalixTextView textFreight1,
      @NonNull PridalixTextView textFreight2, @NonNull PridalixTextView textTemp1,
      @NonNull PridalixTextView textTemp2, @NonNull PridalixTextView tvShoppingAssistantFail,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.crawlerBottomOperation = crawlerBottomOperation;
    this.crawlerBtnAdd = crawlerBtnAdd;
    this.crawlerBtnBuy = crawlerBtnBuy;
    this.crawlerFailBtnConfirm = crawlerFailBtnConfirm;
    this.crawlerFailEditFreight = crawlerFailEditFreight;
    this.crawlerFailEditName = crawlerFailEditName;
    this.crawlerFailEditPrice = crawlerFailEditPrice;
    this.crawlerFailEditProperty = crawlerFailEditProperty;
    this.crawlerFailEditUrl = crawlerFailEditUrl;
    this.crawlerFailImgClose = crawlerFailImgClose;
    this.crawlerFailTextAdd = crawlerFailTextAdd;
    this.crawlerFailTextNum = crawlerFailTextNum;
    this.crawlerFailTextSub = crawlerFailTextSub;
    this.crawlerFailTextTitle = crawlerFailTextTitle;
    this.daigouGoodDetailLinBottom = daigouGoodDetailLinBottom;
    this.relShoppingAssistantFail = relShoppingAssistantFail;
    this.textFreight1 = textFreight1;
    this.textFreight2 = textFreight2;
    this.textTemp1 = textTemp1;
    this.textTemp2 = textTemp2;
    this.tvShoppingAssistantFail = tvShoppingAssistantFail;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the view that was passed to bind; for an inflated binding this is the new layout root,
   * which is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without parent layout params and left detached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static StubDaigouCrawlerFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and parent
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static StubDaigouCrawlerFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout root rather
    // than the parent; a non-null parent still supplies the root's layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.stub_daigou_crawler_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, such as a layout inflated elsewhere;
   * the root itself must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static StubDaigouCrawlerFailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.crawler_bottom_operation;
      // findChildViewById is generic, so assigning its result to a LinearLayout casts it; a view
      // with this id but another class throws ClassCastException here instead of taking the break.
      LinearLayout crawlerBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (crawlerBottomOperation == null) {
        break missingId;
      }

      id = R.id.crawler_btn_add;
      Button crawlerBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (crawlerBtnAdd == null) {
        // Example: if crawler_btn_add and text_temp_2 are both missing, this break fires first, id
        // stays R.id.crawler_btn_add, and only that name appears in the exception.
        break missingId;
      }

      id = R.id.crawler_btn_buy;
      Button crawlerBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (crawlerBtnBuy == null) {
        break missingId;
      }

      id = R.id.crawler_fail_btn_confirm;
      PridalixTextView crawlerFailBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailBtnConfirm == null) {
        break missingId;
      }

      id = R.id.crawler_fail_edit_freight;
      EditText crawlerFailEditFreight = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailEditFreight == null) {
        break missingId;
      }

      id = R.id.crawler_fail_edit_name;
      EditText crawlerFailEditName = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailEditName == null) {
        break missingId;
      }

      id = R.id.crawler_fail_edit_price;
      EditText crawlerFailEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailEditPrice == null) {
        break missingId;
      }

      id = R.id.crawler_fail_edit_property;
      EditText crawlerFailEditProperty = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailEditProperty == null) {
        break missingId;
      }

      id = R.id.crawler_fail_edit_url;
      EditText crawlerFailEditUrl = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailEditUrl == null) {
        break missingId;
      }

      id = R.id.crawler_fail_img_close;
      ImageView crawlerFailImgClose = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailImgClose == null) {
        break missingId;
      }

      id = R.id.crawler_fail_text_add;
      PridalixTextView crawlerFailTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailTextAdd == null) {
        break missingId;
      }

      id = R.id.crawler_fail_text_num;
      PridalixTextView crawlerFailTextNum = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailTextNum == null) {
        break missingId;
      }

      id = R.id.crawler_fail_text_sub;
      PridalixTextView crawlerFailTextSub = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailTextSub == null) {
        break missingId;
      }

      id = R.id.crawler_fail_text_title;
      PridalixTextView crawlerFailTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (crawlerFailTextTitle == null) {
        break missingId;
      }

      id = R.id.daigou_good_detail_lin_bottom;
      LinearLayout daigouGoodDetailLinBottom = ViewBindings.findChildViewById(rootView, id);
      if (daigouGoodDetailLinBottom == null) {
        break missingId;
      }

      id = R.id.rel_shopping_assistant_fail;
      RelativeLayout relShoppingAssistantFail = ViewBindings.findChildViewById(rootView, id);
      if (relShoppingAssistantFail == null) {
        break missingId;
      }

      id = R.id.text_freight_1;
      PridalixTextView textFreight1 = ViewBindings.findChildViewById(rootView, id);
      if (textFreight1 == null) {
        break missingId;
      }

      id = R.id.text_freight_2;
      PridalixTextView textFreight2 = ViewBindings.findChildViewById(rootView, id);
      if (textFreight2 == null) {
        break missingId;
      }

      id = R.id.text_temp_1;
      PridalixTextView textTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (textTemp1 == null) {
        break missingId;
      }

      id = R.id.text_temp_2;
      PridalixTextView textTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (textTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_shopping_assistant_fail;
      PridalixTextView tvShoppingAssistantFail = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingAssistantFail == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast is the last
      // check and fails with ClassCastException, not the missing-view exception, if the root is
      // another layout class.
      return new StubDaigouCrawlerFailBinding((RelativeLayout) rootView, crawlerBottomOperation,
          crawlerBtnAdd, crawlerBtnBuy, crawlerFailBtnConfirm, crawlerFailEditFreight,
          crawlerFailEditName, crawlerFailEditPrice, crawlerFailEditProperty, crawlerFailEditUrl,
          crawlerFailImgClose, crawlerFailTextAdd, crawlerFailTextNum, crawlerFailTextSub,
          crawlerFailTextTitle, daigouGoodDetailLinBottom, relShoppingAssistantFail, textFreight1,
          textFreight2, textTemp1, textTemp2, tvShoppingAssistantFail, viewDivider);
    }
    // Turns the id left by the break into its full resource name, so the message names the view in
    // the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
