/*
 * Builds a general-purpose tip dialog from one layout. Builder only stores optional texts, an icon
 * id, button labels, listeners and flags. build() inflates the layout and decides for each piece
 * whether its view is shown or set to GONE. That lets title-only, icon, list, one-button and
 * two-button variants share the same layout. build() also hands the content TextView to the
 * dialog, so callers can change it later through getContentTV(). The dialog comes back built but
 * not shown.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * Dialog subclass whose one field is the content view passed in by the Builder; the constructors
 * only forward to Dialog.
 */
public class CommonTipDialog extends Dialog {
  /**
   * Holds the content view of this dialog, set by build().
   */
  private TextView contentTV;
  public CommonTipDialog(Context context) {
    super(context);
  }

  public CommonTipDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public CommonTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  /**
   * Returns the content view set by build(), or null if this dialog was not made by build().
   */
  public TextView getContentTV() {
    if (contentTV==null)return null;
    return contentTV;
  }

  /**
   * Setters just store values and chain, and no view is touched until build(), so setters may run
   * in any order. Each build() inflates a fresh view, so one Builder can make several independent
   * dialogs.
   */
  public static class Builder {
    private Context context;
    private CharSequence title;
    private CharSequence redTitle;
    private CharSequence content;
    private CharSequence subContent;
    private int iconId;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private CharSequence leftString;
    private CharSequence rightString;
    /**
     * Unless setCancelable is called, this stays at the Java default of false, and the built
     * dialog cannot be cancelled with the back key.
     */
    private boolean cancelable;
    private boolean contentLeft=false;
    private List<String> listContentList;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }
    public Builder setRedTitle(CharSequence content) {
      this.redTitle = content;
      return this;
    }

    public Builder setContent(CharSequence content) {
      this.content = content;
      return this;
    }

    public Builder setSubContent(CharSequence subContent) {
      this.subContent = subContent;
      return this;
    }

    public Builder setLeftString(CharSequence leftString) {
      this.leftString = leftString;
      return this;
    }

    public Builder setRightString(CharSequence rightString) {
      this.rightString = rightString;
      return this;
    }

    public Builder setLeftListener(View.OnClickListener leftListener) {
      this.leftListener = leftListener;
      return this;
    }

    public Builder setRightListener(View.OnClickListener rightListener) {
      this.rightListener = rightListener;
      return this;
    }
    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }
    /**
     * Any value of zero or below means no icon; the helpers in DialogUtil pass -1 for that.
     */
    public Builder setIconId(int iconId) {
      this.iconId = iconId;
      return this;
    }
    public Builder setContentLeft(boolean contentLeft) {
      this.contentLeft = contentLeft;
      return this;
    }
    public Builder setListContentList(List<String> listContentList) {
      this.listContentList = listContentList;
      return this;
    }


    public CommonTipDialog build() {
      final CommonTipDialog dialog = new CommonTipDialog(context, R.style.DialogTranslucentNoTitle);
      View view = View.inflate(context, R.layout.dialog_common_tip, null);
      TextView titleTV = view.findViewById(R.id.tv_title);
      TextView contentTV = view.findViewById(R.id.tv_content);
      // Stored on the dialog itself so getContentTV can reach this view after build() returns.
      dialog.contentTV = contentTV;
      TextView subContentTV = view.findViewById(R.id.tv_sub_content);
      TextView leftButton = view.findViewById(R.id.tv_left);
      TextView rightButton = view.findViewById(R.id.tv_right);
      TextView redTitleTV = view.findViewById(R.id.tv_red_title);
      ImageView iconIV = view.findViewById(R.id.iv_icon);
      LinearLayout listLayout = view.findViewById(R.id.ll_list);
      LinearLayout titleLayout = view.findViewById(R.id.ll_title);
      View gapView = view.findViewById(R.id.v_gap);
      View middleView = view.findViewById(R.id.v_middle);

      // Only ever switches alignment to the left; when false, the gravity declared in the layout
      // is kept.
      if (contentLeft){
        contentTV.setGravity(Gravity.LEFT);
      }

      // The title row is hidden entirely only when there is neither a title nor a positive icon
      // id. Otherwise the gap view shows only when both are present. Example: title "Notice" with
      // iconId -1 keeps the row, hides the gap and the icon, and shows the title.
      if (StringUtil.isEmpty(title) && iconId <= 0) {
        titleLayout.setVisibility(View.GONE);
      } else {
        if (StringUtil.isEmpty(title) || iconId <= 0) {
          gapView.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(title)) {
          titleTV.setVisibility(View.GONE);
        } else {
          titleTV.setText(title);
        }
        if (iconId > 0) {
          iconIV.setImageResource(iconId);
        } else {
          iconIV.setVisibility(View.GONE);
        }
      }
      // Each text view is set to GONE when its text is empty and explicitly back to VISIBLE
      // otherwise, so the layout's default visibility does not matter.
      if (StringUtil.isEmpty(redTitle)) {
        redTitleTV.setVisibility(View.GONE);
      } else {
        redTitleTV.setVisibility(View.VISIBLE);
        redTitleTV.setText(redTitle);
      }
      if (StringUtil.isEmpty(content)) {
        contentTV.setVisibility(View.GONE);
      } else {
        contentTV.setVisibility(View.VISIBLE);
        contentTV.setText(content);
      }
      if (StringUtil.isEmpty(subContent)) {
        subContentTV.setVisibility(View.GONE);
      } else {
        subContentTV.setText(subContent);
        subContentTV.setVisibility(View.VISIBLE);
      }
      // Each string inflates one item_common_tip row, and the rows are appended in list order
      // after whatever ll_list already holds in the layout.
      if (ArrayUtil.hasData(listContentList)){
        listLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < listContentList.size(); i++) {
          View view1 = View.inflate(context, R.layout.item_common_tip, null);
          TextView textView = view1.findViewById(R.id.tv);
          textView.setText(listContentList.get(i));
          listLayout.addView(view1);
        }
      }else {
        listLayout.setVisibility(View.GONE);
      }
      // With neither label set, a single button remains on the left. It shows the cancel string
      // and only closes the dialog; leftListener is ignored in this case.
      if (StringUtil.isEmpty(leftString) && StringUtil.isEmpty(rightString)) {
        rightButton.setVisibility(View.GONE);
        middleView.setVisibility(View.GONE);
        leftButton.setText(R.string.cancel);
        leftButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CloseUtil.closeDialog(dialog);
          }
        });
      } else {
        // Otherwise each side appears only when it has a label. The middle view is hidden as soon
        // as either side is missing, so it shows only between two buttons.
        if (StringUtil.isEmpty(leftString)) {
          leftButton.setVisibility(View.GONE);
          middleView.setVisibility(View.GONE);
        } else {

            leftButton.setText(leftString);
            // The dialog is closed before the caller's listener runs, and a null listener turns
            // this into a plain close button.
            leftButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                CloseUtil.closeDialog(dialog);
                if (leftListener != null) {
                  leftListener.onClick(view);
                }
              }
            });


        }
        if (StringUtil.isEmpty(rightString)) {
          rightButton.setVisibility(View.GONE);
          middleView.setVisibility(View.GONE);
        } else {
          rightButton.setText(rightString);
          // Same order as the left button: close first, then the optional listener.
          rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              CloseUtil.closeDialog(dialog);
              if (rightListener != null) {
                rightListener.onClick(view);
              }
            }
          });
        }
      }
      dialog.setContentView(view);

      dialog.setCancelable(cancelable);
      // Window width is the screen width minus twice the dm60 dimension, leaving an equal margin
      // on each side. For example, a 1080px screen with dm60 resolving to 90px gives 900px.
      // getWindow() is read after setContentView.
      WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
      lp.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
      dialog.getWindow().setAttributes(lp);
      return dialog;
    }
  }
}
