/*
 * Builds a confirm-style dialog with title, content, a confirm button and a close icon, which can
 * close itself after a short countdown shown on the confirm button. With setShowTime(true), build
 * starts a java.util.Timer that ticks once a second on its own thread and passes each value to a
 * Handler on the thread that called build, which updates the button and dismisses at zero. The
 * countdown starts inside build, before show is called. Closing through the icon, the countdown or
 * any other dismiss cancels that build's timer.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CommonTimeDialog extends Dialog {

    public CommonTimeDialog(Context context) {
        super(context);
    }

    public CommonTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;

        private CharSequence title;
        private CharSequence content;
        /**
         * When null the confirm button gets no listener, so tapping it does nothing; with one set,
         * the dialog still stays open unless the listener dismisses it.
         */
        private View.OnClickListener onClick;
        /**
         * The task runs first at once and lowers its own copy of count before sending, so the
         * button shows 3s, 2s, 1s, 0s and the dialog closes about three seconds after build.
         */
        int count = 4;
        /**
         * Timer of the latest build with a countdown; each such build makes its own timer.
         */
        Timer timer;
        /**
         * Off by default, which gives a dialog with no timer and a confirm button that keeps its
         * layout text.
         */
        private boolean isShowTime;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title){
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content){
            this.content = content;
            return this;
        }

        public Builder setOnClick(View.OnClickListener onClick){
            this.onClick = onClick;
            return this;
        }

        public Builder setShowTime(boolean isShowTime){
            this.isShowTime = isShowTime;
            return this;
        }

        public CommonTimeDialog build() {

            // Each build gets its own timer, cancelled once its dialog is dismissed
            Timer countdown = isShowTime ? new Timer() : null;
            timer = countdown;
            // onStop runs on every dismiss of a shown dialog, so cancelling here stops the timer
            // even when the dialog is closed by back or by outside code.
            CommonTimeDialog commonTimeDialog = new CommonTimeDialog(context, R.style.DialogTranslucentNoTitle) {
                @Override
                protected void onStop() {
                    super.onStop();
                    if (countdown != null) {
                        countdown.cancel();
                    }
                }
            };
            View view = View.inflate(context, R.layout.dialog_common_time, null);
            ImageView mIvClose = view.findViewById(R.id.iv_close);
            TextView mTvMsg = view.findViewById(R.id.tv_title);
            TextView mTvInfo = view.findViewById(R.id.tv_content);
            TextView mTvConfirm = view.findViewById(R.id.tv_confirm);
            // An empty or null title or content keeps the text from the layout.
            if (!TextUtils.isEmpty(title)) {
                mTvMsg.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                mTvInfo.setText(content);
            }
            if (onClick != null) {
                mTvConfirm.setOnClickListener(v1 -> {
                    onClick.onClick(v1);
                });
            }

            if (isShowTime){
                // Counts down once per second and closes the dialog at zero
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // msg.obj carries the boxed int from the task; at zero the dialog is
                        // dismissed and the timer cancelled, so no further ticks arrive.
                        int num = (int) msg.obj;
                        mTvConfirm.setText(num + "s");
                        if (num <= 0) {
                            commonTimeDialog.dismiss();
                            countdown.cancel();
                        }
                    }
                };
                // Zero delay and a 1000 ms period: the first tick runs at once on the timer
                // thread, then one follows each second.
                countdown.schedule(new TimerTask() {
                    // Copies count when build runs, so each build's countdown is unaffected by
                    // later changes to count.
                    int left = count;

                    @Override
                    public void run() {
                        left--;
                        Message message = new Message();
                        message.obj = left;
                        handler.sendMessage(message);
                    }
                }, 0, 1000);
            }

            // Close both dismisses and cancels; onStop cancels again, which Timer allows without
            // effect.
            mIvClose.setOnClickListener(view1 -> {
                commonTimeDialog.dismiss();
                if (countdown != null) {
                    countdown.cancel();
                }
            });

            commonTimeDialog.setContentView(view);
            WindowManager.LayoutParams layoutParams = commonTimeDialog.getWindow().getAttributes();
            // Width is the screen width less two dm60 margins.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
            commonTimeDialog.getWindow().setAttributes(layoutParams);
            return commonTimeDialog;
        }
    }

}
