/*
 * Test screen with two buttons, each opening PridalixFlutterActivity at a different Flutter route:
 * HOME_ROUTER for the first and PERSONAL_ROUTER for the second.
 */
package com.telvatia.pelsavel.ui.activity.flutter;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 首页设置里的 Flutter 测试入口：打开 Flutter 首页和个人中心页面
 */
public class FlutterTestActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flutter_test);
        findViewById(R.id.button_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays beneath the Flutter page and back
                // returns to it.
                PridalixFlutterActivity.startActivity(FlutterTestActivity.this, FlutterInteractive.HOME_ROUTER);
            }
        });
        findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PridalixFlutterActivity.startActivity(FlutterTestActivity.this, FlutterInteractive.PERSONAL_ROUTER);
            }
        });
    }
}
