/*
 * Handles utility function codes: toast, dialog, external browser, in-app web view, share dialog,
 * email chooser and the fee estimate screen. handleGoodsPart switches on funcCode, checks the
 * jumpParams that branch needs, and shows its UI through the context held by the base presenter.
 * It returns RESULT_SUCCESS or RESULT_ERROR for matched codes and RESULT_UN_HANDLE otherwise. No
 * branch here checks login.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpHandleResult;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;

import java.util.List;

public class ToolPartHandlePresenter extends AbstractUnifiedHandlePresenter {

    public ToolPartHandlePresenter(Context context) {
        super(context);
    }

    /**
     * funcCode must not be null, since a switch on a null String throws.
     */
    @Override
    public int handleGoodsPart(String funcCode, List<String> jumpParams) {
        switch (funcCode) {
            case "showToast":
                // An empty or missing first entry is an error, so no blank toast is shown.
                if (!ArrayUtil.hasData(jumpParams) || StringUtil.isEmpty(jumpParams.get(0))) {
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                ToastUtil.show(jumpParams.get(0));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "showDialog":
                // With one entry, that text is passed as both text arguments of the dialog. With
                // two or more, entries 0 and 1 are used and any extra entries are ignored. An
                // empty list gives RESULT_ERROR.
                if (ArrayUtil.size(jumpParams) == 1) {
                    DialogUtil.getIKnowDialog(context, jumpParams.get(0), jumpParams.get(0), false).show();
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                } else if (ArrayUtil.size(jumpParams) > 1) {
                    DialogUtil.getIKnowDialog(context, jumpParams.get(0), jumpParams.get(1), false).show();
                    return UnifiedJumpHandleResult.RESULT_SUCCESS;
                }
                return UnifiedJumpHandleResult.RESULT_ERROR;
            case "browser":
                // Both URL branches need entry 0 to pass checkUrl. browser hands the URL to
                // SimpleJumpManager, and webView opens it through JumpManager.
                if (!ArrayUtil.hasData(jumpParams) || !UnifiedJumpUtil.checkUrl(jumpParams.get(0))) {
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                SimpleJumpManager.goBrowser(context, jumpParams.get(0));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "webView":
                if (!ArrayUtil.hasData(jumpParams) || !UnifiedJumpUtil.checkUrl(jumpParams.get(0))) {
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                JumpManager.goWebView(context, jumpParams.get(0));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "shareDialog":
                // Needs at least four entries, since size three or less fails. Only entries 2 and
                // 3 must pass checkUrl; entries 0 and 1 are passed unchecked. For example, three
                // entries return RESULT_ERROR before any get(3) could throw.
                if (ArrayUtil.size(jumpParams) <= 3 || !UnifiedJumpUtil.checkUrl(jumpParams.get(2)) || !UnifiedJumpUtil.checkUrl(jumpParams.get(3))) {
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                new CommonShareDialog(context, jumpParams.get(0), jumpParams.get(1), jumpParams.get(2), jumpParams.get(3), null).show();
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
            case "mailto":
                if (!ArrayUtil.hasData(jumpParams) || StringUtil.isEmpty(jumpParams.get(0))) {
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }

                // Any exception from building or starting the chooser is printed and swallowed, so
                // this branch still returns RESULT_SUCCESS once the address is non-empty.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type narrows the chooser to apps that accept email. The
                    // single address goes in as a one-element EXTRA_EMAIL array.
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{jumpParams.get(0)});
                    context.startActivity(Intent.createChooser(intent, "Select email application."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return UnifiedJumpHandleResult.RESULT_SUCCESS;

            // Opens a fixed screen with no checks.
            case "feeEstimate":
                context.startActivity(new Intent(context, PostQueryActivity.class));
                return UnifiedJumpHandleResult.RESULT_SUCCESS;
        }

        // Codes not matched above leave the switch and return RESULT_UN_HANDLE.
        return UnifiedJumpHandleResult.RESULT_UN_HANDLE;
    }
}
