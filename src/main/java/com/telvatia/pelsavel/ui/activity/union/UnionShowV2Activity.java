/*
 * Shows the promoter union introduction as a list of fifteen drawable images, with a join button
 * that routes by membership. onCreate copies the drawable ids into a list for
 * UnionAdvertiseAdapter. The join click checks CommonPrefer.isUnionUser at the moment of each
 * click, so a membership change made elsewhere is seen without recreating the page.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.adapter.union.UnionAdvertiseAdapter;
import com.telvatia.module.core.base.DdbBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广者联盟介绍页：整页由介绍图片组成，底部加入按钮（已是推广者直接进入联盟首页）
 */
public class UnionShowV2Activity extends DdbBaseActivity {

    /**
     * 介绍图片，顺序与 UnionAdvertiseAdapter 中可点击的位置（1、3、14）对应
     */
    private static final int[] ADVERTISE_IMAGES = new int[]{
            R.drawable.union_advertise_1, R.drawable.union_advertise_2, R.drawable.union_advertise_3,
            R.drawable.union_advertise_4, R.drawable.union_advertise_5, R.drawable.union_advertise_6,
            R.drawable.union_advertise_7, R.drawable.union_advertise_8, R.drawable.union_advertise_9,
            R.drawable.union_advertise_10, R.drawable.union_advertise_11, R.drawable.union_advertise_12,
            R.drawable.union_advertise_13, R.drawable.union_advertise_14, R.drawable.union_advertise_15};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_advertise_v2);
        setFinishView(findViewById(R.id.rl_back));
        // UnionAdvertiseAdapter takes a List<Integer>, so the int ids are boxed one by one in
        // array order. Reordering ADVERTISE_IMAGES changes which picture sits at each adapter
        // position.
        List<Integer> images = new ArrayList<>();
        for (int image : ADVERTISE_IMAGES) {
            images.add(image);
        }
        ((ListView) findViewById(R.id.listView)).setAdapter(new UnionAdvertiseAdapter(this, images));
        findViewById(R.id.img_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing union users skip the application and go straight to UnionHomeActivity,
                // and everyone else goes to UnionJionApplyActivity. This page is not finished in
                // either case, so back returns here.
                if (CommonPrefer.isUnionUser()) {
                    startActivity(new Intent(UnionShowV2Activity.this, UnionHomeActivity.class));
                } else {
                    startActivity(new Intent(UnionShowV2Activity.this, UnionJionApplyActivity.class));
                }
            }
        });
    }
}
