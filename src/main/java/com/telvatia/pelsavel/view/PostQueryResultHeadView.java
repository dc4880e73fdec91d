/*
 * Fills the header shown above freight query results. The constructor inflates
 * layout_post_query_result_head, wires the modify button to close the host activity, turns two
 * phrases of the delivery reminder into help-centre links and makes the more-service row open
 * MoreServiceActivity. setData then writes two summary lines from a PostQueryEntity. The first
 * line holds destination, weight and volume. The second holds warehouse, goods types and up to two
 * restricted items.
 */
package com.telvatia.pelsavel.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.model.bean.entity.PostQueryEntity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 货运查询切换界面的头部
 */
public class PostQueryResultHeadView extends LinearLayout {

    /**
     * The row that opens MoreServiceActivity when tapped.
     */
    private RelativeLayout mRelMoreService;

    public PostQueryResultHeadView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the layout and listeners
        // are always set up.
        this(context, null);
    }

    public PostQueryResultHeadView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PostQueryResultHeadView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_post_query_result_head, this);
        // Closing the activity returns the user to the screen where the query was entered.
        findViewById(R.id.tv_modify).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast fails when the context is not an Activity; the exception is caught and
                // printed, so the tap then does nothing.
                try {
                    ((Activity) context).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TextView tvDeliveryRemind = (TextView) findViewById(R.id.tv_delivery_remind);
        mRelMoreService = (RelativeLayout) findViewById(R.id.rel_more_service);
        TextView tv_more_service = (TextView) findViewById(R.id.tv_more_service);
        // SpanUtil.setClickSpan receives keys and spans as parallel lists. The first span opens
        // UrlConfig.getHelpCenter and the second opens getHelpCenter3, both with the same anchor.
        List<String> keys = new ArrayList<>();
        keys.add("");
        keys.add(ResourceUtil.getString(R.string.post_query_result_tip_content_keyword2));
        List<ClickableSpan> clickSpanKeys = new ArrayList<>();
        clickSpanKeys.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(context, UrlConfig.getHelpCenter("#p51_112_148"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set and super is not called, so the link text is drawn in
                // 0xff1268bb without the default underline.
                ds.setColor(0xff1268bb);
            }
        });
        clickSpanKeys.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(context, UrlConfig.getHelpCenter3("#p51_112_148"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff1268bb);
            }
        });
        SpanUtil.setClickSpan(tvDeliveryRemind, ResourceUtil.getString(R.string.post_query_result_tip_content), keys, clickSpanKeys);

        // The key list is reused for the more-service text once the reminder spans are built.
        keys.clear();
        // Keys in both languages are handed to getPannable, which colors them with
        // R.color.blue_0083ef within R.string.more_service_text.
        keys.add("更多服务>");
        keys.add("Try More Services >");
        tv_more_service.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.more_service_text), keys, ResourceUtil.getColor(R.color.blue_0083ef)));
        mRelMoreService.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreServiceActivity.startActivity(context);
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(PostQueryEntity postQueryEntity) {
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        String text = "";
        // For example, area names "Japan" and "日本" with weight 500 give "Japan 日本  |  500g" before
        // volume is added.
        text += postQueryEntity.areaEnName + " " + postQueryEntity.areaCnName + "  |  " + postQueryEntity.weight + "g";
        // An empty volumn appends a "--" placeholder that is greyed through a span. Otherwise
        // volumeString is appended as plain text.
        if (StringUtil.isEmpty(postQueryEntity.volumn)) {
            List<String> keys = new ArrayList<>();
            keys.add("  |  -- cm³");
            tvInfo.setText(SpanUtil.getPannable(text + "  |  -- cm³", keys, 0xff999999));
        } else {
            text += "  |  " + postQueryEntity.volumeString + " cm³";
            tvInfo.setText(text);
        }

        TextView tv_info_2 = (TextView) findViewById(R.id.tv_info_2);
        String limitString = "";
        // The warehouse prefix is optional. toNotNull keeps a missing goods-type list from
        // producing a null in the text.
        if (!StringUtil.isEmpty(postQueryEntity.warehouseName)) {
            limitString += postQueryEntity.warehouseName + " | " + StringUtil.toNotNull(ArrayUtil.toString(postQueryEntity.goodsTypeList, " | "));
        } else {
            limitString += StringUtil.toNotNull(ArrayUtil.toString(postQueryEntity.goodsTypeList, " | "));
        }
        if(ArrayUtil.hasData(postQueryEntity.mLimitMialList)){
            // at most two restricted items are listed, the rest is elided
            for (int i=0; i<(ArrayUtil.size(postQueryEntity.mLimitMialList)>2?2:ArrayUtil.size(postQueryEntity.mLimitMialList)); i++){
                // The English name is used only when the language is English; every other language
                // gets name.
                if(LanguageManager.isEnglish()){
                    limitString += " | "+postQueryEntity.mLimitMialList.get(i).enName;
                }else{
                    limitString += " | "+postQueryEntity.mLimitMialList.get(i).name;
                }
            }
            // For example, three restricted items A, B and C give " | A | B..." while a single
            // item gives just " | A".
            if(ArrayUtil.size(postQueryEntity.mLimitMialList)>2){
                limitString += "...";
            }
        }
        tv_info_2.setText(limitString);
    }

    public void isShowMoreService(List<PostQueryItem> restrictedGoodList) {
        if (ArrayUtil.hasData(restrictedGoodList)) {
            for (PostQueryItem postQueryItem : restrictedGoodList) {
                if (postQueryItem.isLimit == 1) {
                    return;
                }
            }
        }

    }
}
