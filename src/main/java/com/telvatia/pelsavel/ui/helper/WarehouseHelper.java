/*
 * Builds a warehouse item's storage-time line from up to three optional strings: a free-storage
 * countdown, an accumulated fee and an overdue countdown. Each non-empty value is formatted into
 * its resource string and recorded as a highlight. Each highlight is paired with a colour in the
 * same free, fee, overdue order, so SpanUtil can colour the i-th highlight with the i-th colour.
 * Parts are joined with ";" when the language is Chinese and with a line break otherwise. The icon
 * shows whether free time is present, and the container is hidden when all three values are empty.
 */
package com.telvatia.pelsavel.ui.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

public class WarehouseHelper {

    public static void handleStorageTime(View storageTimeContainer, TextView storageTime, ImageView icon, String freeTime, String cumulativeFee, String expiredTime) {
        storageTimeContainer.setVisibility(View.VISIBLE);

        final StringBuilder text = new StringBuilder();
        final List<String> highlights = new ArrayList<String>();
        final List<Integer> colors = new ArrayList<Integer>();
        String freeCountDownStr = "";
        if (!StringUtil.isEmpty(freeTime)) {
            icon.setImageResource(R.drawable.free_count_down);
            highlights.add(freeTime);
            freeCountDownStr = String.format(ResourceUtil.getString(R.string.warehouse_on_time_free_storage_countdown), freeTime);
        } else {
            icon.setImageResource(R.drawable.no_free_count_down);
        }
        String cumulationFeeStr = "";
        if (!StringUtil.isEmpty(cumulativeFee)) {
            cumulationFeeStr = String.format(ResourceUtil.getString(R.string.warehouse_on_time_storage_charge_accumulation), cumulativeFee);
            highlights.add(cumulativeFee);
        }
        String overdueStr = "";
        if (!StringUtil.isEmpty(expiredTime)) {
            overdueStr = String.format(ResourceUtil.getString(R.string.warehouse_on_time_overdue_countdown), expiredTime);
            highlights.add(expiredTime);
        }

        // Example: with freeTime "3 days", no fee and expiredTime "2 days" in English, the text
        // becomes "<free text>\n<overdue text>", the highlights are [3 days, 2 days] and the
        // colours are [yellow, red].
        if (!StringUtil.isEmpty(freeTime)) {
            text.append(freeCountDownStr);
            colors.add(ResourceUtil.getColor(R.color.yellow_e69344));

            // A separator is written only between two parts, which is why each later part checks
            // which earlier part was appended first.
            if (!StringUtil.isEmpty(cumulativeFee)) {
                text.append(LanguageManager.isChinese()? ";": "\n").append(cumulationFeeStr);
                colors.add(ResourceUtil.getColor(R.color.text_red_f13b60));
            }
            if (!StringUtil.isEmpty(expiredTime)) {
                text.append(!LanguageManager.isChinese()? "\n":";").append(overdueStr);
                colors.add(ResourceUtil.getColor(R.color.text_red_f13b60));
            }
        } else if (!StringUtil.isEmpty(cumulativeFee)) {
            text.append(cumulationFeeStr);
            colors.add(ResourceUtil.getColor(R.color.text_red_f13b60));
            if (!StringUtil.isEmpty(expiredTime)) {
                text.append(!LanguageManager.isChinese()? "\n":";").append(overdueStr);
                colors.add(ResourceUtil.getColor(R.color.text_red_f13b60));
            }
        } else if (!StringUtil.isEmpty(expiredTime)) {
            text.append(overdueStr);
            colors.add(ResourceUtil.getColor(R.color.text_red_f13b60));
        }

        // The container was made visible at the start, so it is hidden again here; in that case
        // the text view keeps whatever text it had before.
        if (StringUtil.isEmpty(freeTime) && StringUtil.isEmpty(cumulativeFee) && StringUtil.isEmpty(expiredTime)) {
            storageTimeContainer.setVisibility(View.GONE);
        } else {
            storageTime.setText(SpanUtil.getPannables(text.toString(), highlights, colors));
        }
    }
}
