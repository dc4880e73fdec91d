/*
 * Lets the user pick a destination area, tick goods categories and enter a weight, then opens
 * ExpressResultActivity with the query as JSON plus display strings. The area comes back from a
 * child screen through onActivityResult, which fills areaInfo and countryText together.
 * initCategories builds one CheckBox per category and keeps them in checkBoxes in list order.
 * buildQueryJson relies on that order to map each box to a position-based 0/1 flag. Click handling
 * lives in listener classes that receive this activity.
 */
package com.telvatia.pelsavel.mine.express.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.express.activity.bean.AreaInfo;
import com.telvatia.pelsavel.mine.express.activity.bean.ExpressQuery;
import com.telvatia.pelsavel.mine.express.activity.bean.ExpressQuery.CategoryFlags;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮寄查询界面
 */
public class ExpressComputeActivity extends BaseSwipeBackActivity {

    private TextView countryText;
    /**
     * Filled by initCategories in category order, so index i here becomes flag i in CategoryFlags.
     */
    private ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>();
    private EditText weightEdit;
    /**
     * Null until a result arrives in onActivityResult; buildQueryJson reads its id.
     */
    private AreaInfo areaInfo;

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new ComputeBackListener(this));
        findViewById(R.id.express_compute_rel_country).setOnClickListener(new CountryClickListener(this));
        findViewById(R.id.express_compute_btn).setOnClickListener(new ComputeClickListener(this));
        countryText = (TextView) findViewById(R.id.express_compute_text_country);
        weightEdit = (EditText) findViewById(R.id.express_compute_edit_weight);
    }

    /**
     * Lays the category check boxes out in horizontal rows, starting a new row whenever the next
     * box would reach the screen width.
     */
    private void initCategories() {
        // Exactly 16 entries: buildQueryJson reads type.get(0) through type.get(15), so adding or
        // removing a category means changing the CategoryFlags call as well.
        ArrayList<String> arrlist = new ArrayList<String>();
        arrlist.add("食品");
        arrlist.add("书籍");
        arrlist.add("鞋帽");
        arrlist.add("衣服");
        arrlist.add("饰品");
        arrlist.add("箱包");
        arrlist.add("影音制品");
        arrlist.add("电子产品（无电池）");
        arrlist.add("电子产品（有电池）");
        arrlist.add("家用电器");
        arrlist.add("化妆品");
        arrlist.add("保健品");
        arrlist.add("建筑材料");
        arrlist.add("电子配件");
        arrlist.add("家纺");
        arrlist.add("玩具非电子");

        LinearLayout addView = (LinearLayout) findViewById(R.id.express_compute_lin_category);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DisplayUtils.dip2px(this, 10), 0, 0);
        linearLayout.setLayoutParams(lp);
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.dip2px(this, 16));
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int width = 0;
        for (int i = 0; i < arrlist.size(); i++) {
            String text = arrlist.get(i);
            LogUtils.i(text);
            CheckBox checkBox = new CheckBox(this);
            checkBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            checkBox.setBackgroundResource(R.drawable.selector_express_compute_checkbox_bg);
            checkBox.setText(text);
            checkBox.setTextSize(16);
            checkBox.setPadding(DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8), DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8));
            checkBox.setTextColor(getResources().getColor(R.color.public_dark_green));
            LinearLayout.LayoutParams checklp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checklp.setMargins(DisplayUtils.dip2px(this, 16), 0, 0, 0);
            checkBox.setLayoutParams(checklp);
            checkBox.setOnCheckedChangeListener(new CategoryCheckListener(this, checkBox));
            checkBoxes.add(checkBox);
            float measureText = paint.measureText(text);
            // Estimated box width is the measured text plus 32 dp of horizontal padding (16 dp on
            // each side). The 16 dp left margin is added separately below.
            int total = (int) measureText + DisplayUtils.dip2px(this, 32);
            // Example at 3 px per dp: a 96 px text gives total 96+96=192, and with the 48 px
            // margin the box needs 240 px. On a 1080 px screen with width already 900, 900+240 >=
            // 1080, so the current row is attached and the box starts a new row with width 240.
            if (width + total + DisplayUtils.dip2px(this, 16) >= screenWidth) {
                addView.addView(linearLayout);
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.setMargins(0, DisplayUtils.dip2px(this, 10), 0, 0);
                linearLayout.setLayoutParams(lp2);
                linearLayout.addView(checkBox);
                width = 0;
                width += total + DisplayUtils.dip2px(this, 16);
            } else {
                linearLayout.addView(checkBox);
                width += total + DisplayUtils.dip2px(this, 16);
            }
        }
        // Attaches the last row, which the loop itself never adds.
        addView.addView(linearLayout);
    }

    /**
     * Returns false with a toast when no area name is shown; countryText is written only in
     * onActivityResult.
     */
    final boolean checkCountrySelected() {
        if ("".equals(countryText.getText().toString())) {
            ToastUtils.showToast(this, "请选择收货区域");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the JSON query first, so areaInfo must already be set. The other extras are display
     * text for the result screen.
     */
    final void submitQuery() {
        String buildQueryJson = buildQueryJson();
        Intent intent = new Intent(this, ExpressResultActivity.class);
        intent.putExtra("data", buildQueryJson);
        intent.putExtra("country", countryText.getText().toString());
        // Joins the checked category names with a full-width semicolon, e.g. 食品；书籍. It stays null
        // when nothing is checked, so the type extra is then null.
        String text = null;
        for (CheckBox cb : checkBoxes) {
            if (cb.isChecked()) {
                if (text == null) {
                    text = cb.getText().toString();
                } else {
                    text = text + "；" + cb.getText().toString();
                }
            }
        }
        String weight = weightEdit.getText().toString();
        // The weight extra is added only for a non-empty, non-zero value. The text must parse as
        // an integer, since Integer.valueOf throws otherwise.
        if (!"".equals(weight) && Integer.valueOf(weight) != 0) {
            intent.putExtra("weight", "" + Integer.valueOf(weight));
        }
        intent.putExtra("type", text);
        startActivity(intent);
    }

    private String buildQueryJson() {
        String areaId = areaInfo.getArea_id();
        String weightStr = weightEdit.getText().toString();
        // An empty weight field is sent as weight 0.
        if ("".equals(weightStr)) {
            weightStr = "0";
        }
        int weight = Integer.valueOf(weightStr);
        List<Integer> type = new ArrayList<Integer>();
        // One flag per box, 1 for checked and 0 otherwise. For example, only 书籍 checked gives
        // 0,1,0 and then zeros up to the sixteenth flag.
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox checkBox = checkBoxes.get(i);
            if (checkBox.isChecked()) {
                type.add(1);
            } else {
                type.add(0);
            }
        }
        CategoryFlags categoryFlags = new CategoryFlags(type.get(0), type.get(1), type.get(2), type.get(3),
                type.get(4), type.get(5), type.get(6), type.get(7), type.get(8), type.get(9), type.get(10),
                type.get(11), type.get(12), type.get(13), type.get(14), type.get(15));
        ExpressQuery expressQuery = new ExpressQuery(areaId, "" + weight, categoryFlags);
        return JSON.toJSONString(expressQuery);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 on request 100 is used. ExpressCountryActivity.onItemClick returns
        // 1000 with id and name extras, which become areaInfo and the shown name.
        if (1000 == resultCode && 100 == requestCode) {
            String strID = data.getStringExtra("id");
            String strLocation = data.getStringExtra("name");
            areaInfo = new AreaInfo();
            areaInfo.setArea_id(strID);
            areaInfo.setArea_cn_name(strLocation);
            countryText.setText(strLocation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_compute);
        initViews();
        initCategories();
    }

    /**
     * The page-end and page-start analytics calls are paired in onPause and onResume under the
     * same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "邮寄查询");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "邮寄查询");
    }

}
