/*
 * Routes touches on links in a TextView through one shared instance, which keeps the context from
 * the first call. A touch is turned into a text offset, and a press selects the link under it. A
 * release passes the link's URL to JumpManager.goWebView. The three-argument getInstance also
 * replaces the static dialog and callback read on release, so the last caller's values apply to
 * every widget that uses the instance.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.dialog.HangZhouServiceDialog;

public class WebLinkMethod extends LinkMovementMethod
{
    private static WebLinkMethod instance;

    private Context context;

    private static HangZhouServiceDialog mHangZhouServiceDialog;

    private static HangZhouServiceDialog.BackClick mBackClick;

    /**
     * Later calls return the existing instance and ignore their context; the dialog and callback
     * stay as they were last set.
     */
    public static MovementMethod getInstance(Context context)
    {
        if (instance == null)
            instance = new WebLinkMethod(context);
        return instance;
    }
    public static MovementMethod getInstance(Context context,HangZhouServiceDialog.BackClick mBackClick,HangZhouServiceDialog mHangZhouServiceDialog)
    {
        WebLinkMethod.mHangZhouServiceDialog = mHangZhouServiceDialog;
        WebLinkMethod.mBackClick = mBackClick;
        if (instance == null)
            instance = new WebLinkMethod(context);
        return instance;
    }

    private WebLinkMethod(Context context)
    {
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)
        {
            // The touch point is moved into layout coordinates by removing padding and adding
            // scroll: with x 50, total left padding 10 and scrollX 30, the layout x is 70.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // The zero-width query returns the spans touching that offset; when several match,
            // only the first is used.
            URLSpan[] urlSpan = buffer.getSpans(off, off, URLSpan.class);
            if (urlSpan.length == 0)
                Selection.removeSelection(buffer);
            else
            {
                if (action == MotionEvent.ACTION_UP)
                {
                    JumpManager.goWebView(context, urlSpan[0].getURL());
                    // The dialog and callback only apply when the tapped widget sits in that dialog's window.
                    boolean inDialog = mHangZhouServiceDialog == null
                            || (mHangZhouServiceDialog.getWindow() != null
                            && widget.getRootView() == mHangZhouServiceDialog.getWindow().getDecorView());
                    if(mHangZhouServiceDialog != null && inDialog)
                    {
                        mHangZhouServiceDialog.cancel();
                    }
                    if(mBackClick != null && inDialog)
                    {
                        mBackClick.backOnClick();
                    }
                }
                else if (action == MotionEvent.ACTION_DOWN)
                    Selection.setSelection(buffer, buffer.getSpanStart(urlSpan[0]), buffer.getSpanEnd(urlSpan[0]));

                // Press and release on a link are consumed here, so the base class never sees
                // them; touches off a link and all other actions fall through to super.
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

}
