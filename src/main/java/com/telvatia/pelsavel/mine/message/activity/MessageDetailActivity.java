/*
 * Shows one message's date and body. The "date" extra is accepted as any Number of seconds, scaled
 * to milliseconds and formatted by DateUtil. The "content" extra goes to HtmlUtil for the body
 * view.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 站内信默认详情：extra "date"（秒级时间戳）和 "content"（可含 html）
 */
public class MessageDetailActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_message_detail);
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        ((TextView) findViewById(R.id.text_title)).setText(R.string.message_detail);
        // 发送方放入的是 long 型秒数，也兼容 int
        Object dateExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("date");
        // A missing extras bundle, a missing key or a non-Number value all become 0, which leaves
        // the date text empty. For example, an int extra of 90 becomes 90L and is passed on as
        // 90000 ms.
        long date = dateExtra instanceof Number ? ((Number) dateExtra).longValue() : 0;
        ((TextView) findViewById(R.id.item_message_detail_date)).setText(date > 0 ? DateUtil.getChinaTime("yyyy.MM.dd HH:mm", date * 1000L) : "");
        HtmlUtil.setText((TextView) findViewById(R.id.item_message_detail_content), getIntent().getStringExtra("content"));
    }
}
