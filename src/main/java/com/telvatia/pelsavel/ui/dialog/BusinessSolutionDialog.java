/*
 * Shows one of three static solution layouts as a full-width bottom sheet, chosen by an integer
 * type, with a close icon that dismisses it.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class BusinessSolutionDialog extends Dialog {

    public BusinessSolutionDialog(Context context, int type) {
        super(context, R.style.DialogTranslucentNoTitle);
        // Types 1 to 3 map to their own layouts, and any other value falls back to the first one.
        // Each of these layouts must contain img_dismiss, because the listener below looks it up
        // after the layout is chosen.
        switch (type) {
            case 1://solution_method_1
                setContentView(R.layout.dialog_business_solution_method1);
                break;
            case 2://solution_method_2
                setContentView(R.layout.dialog_business_solution_method2);
                break;
            case 3://solution_method_3
                setContentView(R.layout.dialog_business_solution_method3);
                break;
            default:
                setContentView(R.layout.dialog_business_solution_method1);
                break;
        }

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        this.getWindow().setAttributes(params);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
