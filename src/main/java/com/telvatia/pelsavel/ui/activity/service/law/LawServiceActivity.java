/*
 * Introduces the legal services with a list from LawServiceIntroductoryAdapter. A bottom button
 * opens CommitLawServiceAdvisory for a result under REQUEST_COMMIT.
 */
package com.telvatia.pelsavel.ui.activity.service.law;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.adapter.law.LawServiceIntroductoryAdapter;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 法务服务介绍：特色服务和更多服务，底部按钮提交法务咨询
 */
public class LawServiceActivity extends DdbBaseActivity {

    /**
     * Request code that ties the consultation screen's result to this activity; that screen sets
     * RESULT_OK after a successful submit.
     */
    private static final int REQUEST_COMMIT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_service);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LawServiceIntroductoryAdapter(this));
        findViewById(R.id.btn_expert_buy_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result, so the consultation screen's setResult is delivered back
                // here under REQUEST_COMMIT.
                startActivityForResult(new Intent(LawServiceActivity.this, CommitLawServiceAdvisory.class), REQUEST_COMMIT);
            }
        });
    }
}
