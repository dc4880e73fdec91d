/*
 * Shows the activity_version_too_low layout with two buttons. The close button finishes the
 * activity. The update button opens a download page through ACTION_VIEW and leaves this screen
 * open behind it.
 */
package com.telvatia.pelsavel.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

public class UpdateVersionActivity extends DdbBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_too_low);

        // Must follow setContentView, because findViewById returns views only once the layout is
        // set.
        initView();
    }

    private void initView() {
        findViewById(R.id.img_close).setOnClickListener(view -> finish());
        findViewById(R.id.btn_update_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever app handles ACTION_VIEW for this https URL, usually a browser, opens
                // the page.
                Uri uri = Uri.parse("https://m.shop.example/cn/download/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }
}
