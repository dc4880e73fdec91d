/*
 * Shows a three-page guide to the package transfer feature at most once while a stored preference
 * flag stays set. The static showGuide reads the flag, shows the dialog if the flag is unset and
 * then records it. Inside the dialog a ViewPager holds the three pages with a circle indicator.
 * The close view and the begin button on the last page both dismiss it.
 */
package com.telvatia.pelsavel.ui.dialog.news;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.adapter.CommonViewPagerAdapter;
import com.lzy.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 新功能引导弹窗：包裹转运
 */
public class NewPackageTransferGuideDialog extends Dialog {

    public static void showGuide(Context context) {

        // The default false means a missing flag counts as "not yet shown", so the guide appears
        // on the first call.
        boolean isShowGuide = CommonPrefer.getInstance().getBoolean("guide_package_transport", false);
        if (!isShowGuide) {
            new NewPackageTransferGuideDialog(context).show();
            // The flag is written right after show(), not on dismiss, so the guide counts as seen
            // even if it is closed at once or never paged through.
            CommonPrefer.getInstance().setBoolean("guide_package_transport", true);
        }
    }


    public NewPackageTransferGuideDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_package_transfer_guide);
        final ViewPager pager = findViewById(R.id.view_pager);
        final CircleIndicator indicator = findViewById(R.id.circle_indicator);
        final List<View> views = new ArrayList<>();
        final View page1 = View.inflate(context, R.layout.item_package_guide_page_1, null);
        final View page2 = View.inflate(context, R.layout.item_package_guide_page_2, null);
        final View page3 = View.inflate(context, R.layout.item_package_guide_page_3, null);
        // The order of these adds sets the page order, so the begin button appears only on the
        // third, final page.
        views.add(page1);
        views.add(page2);
        views.add(page3);
        pager.setAdapter(new CommonViewPagerAdapter(views));
        // The indicator is bound to the pager after the adapter is set and tracks its pages.
        indicator.setViewPager(pager);
        findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        page3.findViewById(R.id.tv_begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
