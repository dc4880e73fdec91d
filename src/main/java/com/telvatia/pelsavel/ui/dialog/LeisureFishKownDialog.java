package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.DialogLeisureFishNeedKownBinding;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 闲鱼代购声明: the Xianyu statement opened from the notice's "Statement", a title and four rows
 * (service, purchase, inspection, warehouse) with a dismiss icon, full width in the middle of the
 * screen like the WeiDian and PDD statements.
 */
public class LeisureFishKownDialog extends Dialog {

    public LeisureFishKownDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        DialogLeisureFishNeedKownBinding binding = DialogLeisureFishNeedKownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Width is the full screen width and height wraps the rows, as in the sibling statements.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = ScreenUtils.getScreenWidth(context);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attr);
        getWindow().setGravity(Gravity.CENTER);
        binding.imgDismiss.setOnClickListener(v -> cancel());
    }
}
