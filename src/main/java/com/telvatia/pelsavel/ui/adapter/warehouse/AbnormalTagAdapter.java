/*
 * Reuses DeliveryTimeAdapter's tag view as is, so abnormal route tags render exactly like
 * timeliness tags.
 */
package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;

import com.telvatia.pelsavel.http.bean.post.TagItem;
import com.telvatia.pelsavel.ui.adapter.post.DeliveryTimeAdapter;

import java.util.List;

/**
 * 异常线路的标签（与线路时效标签同样显示）
 */
public class AbnormalTagAdapter extends DeliveryTimeAdapter {

    public AbnormalTagAdapter(Context context, List<TagItem> datas) {
        super(context, datas);
    }
}
