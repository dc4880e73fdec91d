/*
 * Asks the server, sending the current version name, whether a newer app version exists, and shows
 * an update dialog according to the answer's update code. In non-silent mode a loading dialog
 * stays up until onAfter and errors are shown as toasts. In silent mode a dialog appears only for
 * code 1, or for code 2 once the 24-hour snooze has passed. The snooze is the "update_time"
 * timestamp in CachePrefer, written when Later is pressed in the optional dialog. Activity
 * liveness is checked through isActive before the request, after the response, before dismissing
 * and before showing.
 */
package com.telvatia.pelsavel.model.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ConfigApi;
import com.telvatia.pelsavel.http.bean.config.UpdateCheckBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.manager.BaseHttpManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

public class CheckUpdateManager extends BaseHttpManager {
    /**
     * Set only in non-silent mode and cleared in onAfter, so it stays null for silent checks.
     */
    private LoadingDialog loadingDialog;

    public CheckUpdateManager(Activity activity) {
        super(activity);
    }


    /**
     * isSlient true means an automatic check: no loading dialog, no error toast, and the snooze
     * applies.
     */
    public void checkUpdate(final boolean isSlient) {
        final Activity activity = getActivity();
        if (!isActive(activity)) {
            return;
        }
        if (!isSlient) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
        }

        ConfigApi.checkUpdate(GlobalApplication.getInstance().getVersionName(), new HttpBaseResponseCallback<UpdateCheckBean>() {
            @Override
            public void onSuccess(UpdateCheckBean response) {
                if (response == null) {
                    return;
                }

                // The activity is fetched again because it may have been closed while the request
                // was running.
                final Activity activity = getActivity();
                if (!isActive(activity)) {
                    return;
                }
                // Codes as handled here: 1 is forced in both modes. 2 shows in silent mode subject
                // to the snooze. 2 or 3 show in non-silent mode. Anything else shows the
                // newest-version toast only in non-silent mode.
                if (response.update == 1) {
                    // 强制更新
                    showUpdateDialog(activity, response.info, true, isSlient);
                } else {
                    if (isSlient) {
                        // 每隔24小时更新提示
                        if (response.update == 2) {
                            // The default of -1 means Later has never been pressed, so the dialog
                            // shows at once.
                            long cacheTime = CachePrefer.getInstance().getLong("update_time", -1);
                            if (cacheTime == -1) {
                                showUpdateDialog(activity, response.info, false, isSlient);
                            } else if (System.currentTimeMillis() - cacheTime > 24 * 60 * 60 * 1000) {
                                showUpdateDialog(activity, response.info, false, isSlient);
                            }
                        }
                    } else {
                        if (response.update == 2 || response.update == 3) { // 非静默自检走此
                            showUpdateDialog(activity, response.info, false, isSlient);
                        } else {
                            ToastUtil.show(R.string.app_update_newest);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (!isSlient) {
                    ToastUtil.show(errorMessage);
                }
            }

            @Override
            public String getDataKey() {
                // Together with getSuccessStateCode, these overrides give HttpBaseResponseCallback
                // this request's data key and success code.
                return "Data";
            }

            @Override
            public void onAfter(int id) {
                // The dialog is dismissed only while the activity is still active; otherwise the
                // reference is kept.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    if (isActive(getActivity())) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }
        }, activity.getClass());
    }

    /**
     * forceUpdate hides Later. In silent mode every way out of a forced dialog also finishes the
     * activity.
     */
    private void showUpdateDialog(final Activity activity, String content, boolean forceUpdate, final boolean isSlient) {
        final Dialog dialogUpdate = new Dialog(activity, R.style.dialog_home_hint);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view1 = inflater.inflate(R.layout.dialog_app_update, null);
        TextView textInfo = view1.findViewById(R.id.dialog_app_update_text_info);
        textInfo.setText(content);
        TextView btnLater = view1.findViewById(R.id.dialog_app_update_btn_later);
        TextView btnUpdate = view1.findViewById(R.id.dialog_app_update_btn_update);
        if (forceUpdate) {
            btnLater.setVisibility(View.GONE);
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUpdate.dismiss();
                    SimpleJumpManager.goUpdate();
                    if (isSlient) {
                        activity.finish();
                    }
                }
            });
            // The back key cancels the dialog; taps outside do not, because
            // setCanceledOnTouchOutside is false below.
            dialogUpdate.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (isSlient) {
                        activity.finish();
                    }
                }
            });

            view1.findViewById(R.id.dialog_app_update_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUpdate.dismiss();
                    if (isSlient) {
                        activity.finish();
                    }
                }
            });
        } else {
            // Only Later writes the snooze time. Closing with the image does not, so the next
            // silent check with code 2 shows the dialog again.
            btnLater.setVisibility(View.VISIBLE);
            btnLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CachePrefer.getInstance().setLong("update_time", System.currentTimeMillis());
                    dialogUpdate.dismiss();
                }
            });
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUpdate.dismiss();
                    SimpleJumpManager.goUpdate();
                }
            });
            view1.findViewById(R.id.dialog_app_update_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUpdate.dismiss();
                }
            });
        }
        dialogUpdate.setCanceledOnTouchOutside(false);
        dialogUpdate.setContentView(view1);
        WindowManager.LayoutParams lp = dialogUpdate.getWindow().getAttributes();
        // The width is six sevenths of the screen, rounded down by integer division, for example
        // 1080 * 6 / 7 = 925.
        lp.width = ScreenUtils.getScreenWidth(activity) * 6 / 7;
        dialogUpdate.getWindow().setAttributes(lp);
        // The dialog is built in any case but shown only if the activity is still active.
        if (isActive(activity)) {
            dialogUpdate.show();
        }
    }

}
