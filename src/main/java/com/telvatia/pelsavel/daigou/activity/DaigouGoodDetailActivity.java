/*
 * Shows one purchase-agent product in a bottom sheet four-fifths of the screen high and collects
 * one value per property, a quantity and an optional custom price with a reason, then either
 * requests the user's address (when the intent extra "from" is "buy") or submits the item as JSON.
 * onCreate reads the product URL and starts the detail request. bindGoodInfo then fills the text
 * views and builds one row of checkboxes per property into propertyBoxes. That map is shared
 * state: updateCheckBoxState reads it to gray out unavailable combinations, updateSelectionState
 * reads it to set price, stock and image, and the JSON builders read it. Every SKU lookup uses one
 * rule: a key or value matches when it contains each selected value and its length equals the sum
 * of their lengths.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.LoadingDialog;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.daigou.bean.DaigouGoodBean;
import com.telvatia.pelsavel.daigou.utils.AddDaigouGoodUtils;
import com.telvatia.pelsavel.daigou.utils.DaigouGoodDetailUtils;
import com.telvatia.pelsavel.goodsdetail.bean.AddGoodsBean;
import com.telvatia.pelsavel.goodsdetail.bean.AddGoodsBean_GoodsItem;
import com.telvatia.pelsavel.goodsdetail.bean.AddGoodsBean_ShopItem;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.transport.utils.AddressUtils;
import com.telvatia.pelsavel.shoppingcart.bean.ShoppingCartBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 代购商品详情
 */
public class DaigouGoodDetailActivity extends Activity implements View.OnClickListener {
    /**
     * Product page URL taken from the "url" intent extra; onCreate finishes the activity when it
     * is null or empty, so later requests always have one.
     */
    private String url;
    private SimpleDraweeView goodImage;
    private TextView titleText;
    private TextView propertyText;
    private LinearLayout propertyContainer;
    /**
     * The displayed price is also the source of truth for submission: both JSON builders read this
     * text back rather than a stored number.
     */
    TextView priceText;
    /**
     * Holds the chosen quantity as text; onClick and updateSelectionState parse it with
     * Integer.valueOf, so it must always contain a plain integer.
     */
    TextView numberText;
    private TextView freightText;
    RelativeLayout dataLayout;
    LinearLayout netErrorLayout;
    TextView netErrorText;
    ImageView loadingImage;

    /**
     * Built lazily on the first showPriceDialog call and reused; priceEdit and the five reason
     * radios are non-null only after that first call.
     */
    private Dialog priceDialog;
    private EditText priceEdit;
    private RadioButton reasonRadio1;
    private RadioButton reasonRadio2;
    private RadioButton reasonRadio3;
    private RadioButton reasonRadio4;
    private RadioButton reasonRadio5;

    LoadingDialog helper;

    /**
     * Product data every binding and lookup method reads; it must be set before bindGoodInfo or
     * any selection logic runs.
     */
    DaigouGoodBean goodBean;
    /**
     * Maps each property name to its checkboxes in display order. It is null until
     * buildPropertyViews runs and empty when the product has no properties, and several methods
     * treat both cases as "nothing to select".
     */
    HashMap<String, ArrayList<CheckBox>> propertyBoxes;

    /**
     * Upper bound for the quantity buttons, first from goodBean.getNum() and then from the matched
     * SKU's quantity; 0 means the add button applies no cap.
     */
    int stock;
    /**
     * Label of the reason radio picked in the price dialog, sent as the price note; it stays empty
     * until a price change is confirmed with a reason checked.
     */
    private String priceReason = "";
    /**
     * Image URL last shown in goodImage, already rewritten from 60x60 to 160x160;
     * buildShoppingCartJson sends this rather than the bean's raw picture URL.
     */
    private String picUrl = "";

    /**
     * Views must be bound before the URL check, because loadGoodDetail may immediately toggle the
     * error layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_good_detail);
        // Width fills the screen and height is four-fifths of it; on a 1920 px tall screen that is
        // 1920 * 4 / 5 = 1536 px, and the next line pins the window to the bottom edge.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight(this) * 4 / 5);
        getWindow().setGravity(Gravity.BOTTOM);
        bindViews();
        helper = new LoadingDialog(this);
        url = getIntent().getStringExtra("url");
        // Without a URL there is nothing to request, so a toast is shown and the activity closes
        // instead of loading.
        if (url == null || "".equals(url)) {
            ToastUtils.showToast(this, R.string.grasp_error);
            finish();
        } else {
            loadGoodDetail();
        }
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        // Every lookup depends on activity_daigou_good_detail already being set as content view,
        // so this must run after setContentView.
        dataLayout = (RelativeLayout) findViewById(R.id.rel_data);
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        netErrorText = (TextView) findViewById(R.id.layout_net_error_text);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        // The error layout doubles as a retry button: onClick sends its id back to loadGoodDetail.
        netErrorLayout.setOnClickListener(this);

        goodImage = (SimpleDraweeView) findViewById(R.id.daigou_good_detail_img);
        titleText = (TextView) findViewById(R.id.daigou_good_detail_text_title);
        propertyText = (TextView) findViewById(R.id.daigou_good_detail_text_property);
        propertyContainer = (LinearLayout) findViewById(R.id.daigou_good_detail_lin_container);
        priceText = (TextView) findViewById(R.id.daigou_good_detail_text_price);
        numberText = (TextView) findViewById(R.id.daigou_good_detail_text_num);
        // These clickable views all route through this activity's onClick, which dispatches on
        // view id.
        findViewById(R.id.daigou_good_detail_text_sub).setOnClickListener(this);
        findViewById(R.id.daigou_good_detail_text_add).setOnClickListener(this);
        findViewById(R.id.daigou_good_detail_text_modify).setOnClickListener(this);
        freightText = (TextView) findViewById(R.id.daigou_good_detail_text_freight);
        findViewById(R.id.daigou_good_detail_text_inter_freight).setOnClickListener(this);
        findViewById(R.id.daigou_good_detail_btn_confirm).setOnClickListener(this);
        // Close uses its own listener object rather than the shared onClick dispatch.
        findViewById(R.id.img_close).setOnClickListener(new CloseClickListener(this));
    }

    /*----------------网络请求----------------*/

    /**
     * 加载商品详情
     */
    private void loadGoodDetail() {
        // With a connection, the request object is created with the URL and a callback bound to
        // this activity and is not kept; without one, the data area is hidden and the tappable
        // error layout is shown instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            new DaigouGoodDetailUtils(url, new DetailLoadCallback(this));
        } else {
            dataLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
            netErrorText.setText(R.string.net_error);
        }
    }

    /**
     * 请求收货地址
     */
    private void requestAddress() {
        // Used on confirm only when the intent extra "from" equals "buy"; the user id comes from
        // the stored login.
        new AddressUtils(this, LoginUtils.getUserID(this), new AddressCallback(this));
    }

    /**
     * 商品加入购物车
     */
    private void submitDaigouGood() {
        // The JSON reflects the price text, quantity text, selected SKU and priceReason at the
        // moment confirm is pressed.
        String json = buildAddGoodsJson();
        new AddDaigouGoodUtils(this, LoginUtils.getUserID(this), json, new AddGoodCallback(this));
    }



   /*----------------页面数据填充----------------*/

    /**
     * 绑定商品信息
     */
    final void bindGoodInfo() {
        // Order matters: stock and the base price are set first, and buildPropertyViews then calls
        // updateSelectionState, which may replace both with SKU-specific stock and a promotion
        // price.
        stock = goodBean.getNum();
        titleText.setText(goodBean.getTitle());
        priceText.setText(PriceUtils.formalNum(goodBean.getPrice()));
        buildPropertyViews();
        // Freight is shown with a leading yuan sign prefixed to the formatted number.
        freightText.setText('￥' + PriceUtils.formalNum(goodBean.getFreight()));
    }

    /**
     * 生成商品属性View
     */
    private void buildPropertyViews() {
        // Property names map to their candidate values; this same map later drives
        // buildCombinations.
        HashMap<String, ArrayList<String>> propertyMap = goodBean.getProperty_type();
        // A fresh map is created each call; views are appended to propertyContainer without
        // clearing it first.
        propertyBoxes = new HashMap<>();
        if (propertyMap != null && propertyMap.size() > 0) {
            // 获取每项属性名称
            Set<String> properties = propertyMap.keySet();
            // For each property this adds a title, one or more wrapped rows of value checkboxes
            // and a 1 dp divider; the order follows HashMap key iteration, not any server order.
            for (String property : properties) {
                ArrayList<CheckBox> boxList = new ArrayList<>();
                propertyBoxes.put(property, boxList);
                // 属性名称显示
                TextView textView = new TextView(this);
                textView.setText(property);
                textView.setTextSize(16);
                textView.setTextColor(getResources().getColor(R.color.cart_tv_shop));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int padding = DisplayUtils.dip2px(this, 10);
                params.setMargins(padding, padding, padding, 0);
                textView.setLayoutParams(params);
                propertyContainer.addView(textView);
                // 每项属性的值显示
                ArrayList<String> values = propertyMap.get(property);
                // Fills boxList as it creates checkboxes, so propertyBoxes already holds this
                // property's boxes once the call returns.
                addPropertyRow(property, boxList, values);
                // 添加分隔线
                View dividerView = new View(this);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(this, 1));
                params.setMargins(padding, padding, padding, 0);
                dividerView.setLayoutParams(params);
                dividerView.setBackgroundColor(getResources().getColor(R.color.public_divider));
                propertyContainer.addView(dividerView);
            }
            // Availability can only be judged after every property's boxes exist, because
            // updateCheckBoxState reads the checked state of all other properties.
            updateAllCheckBoxStates(propertyBoxes);
        }
        // Runs even when the product has no properties, since it also sets the image, the
        // promotion price and the summary text.
        updateSelectionState();
    }

    /**
     * 每项属性的值添加自动换行
     */
    private void addPropertyRow(String property, ArrayList<CheckBox> boxes, ArrayList<String> values) {
        // Lays checkboxes left to right and starts a new horizontal row whenever the estimated
        // width would reach the screen width.
        LinearLayout lineLayout = new LinearLayout(this);
        lineLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DisplayUtils.dip2px(this, 10), 0, 0);
        lineLayout.setLayoutParams(params);
        // Text width is estimated with a Paint sized to 14 dp, the same nominal size as the
        // checkbox text set below.
        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.dip2px(this, 14));
        int allWidth = DisplayUtils.getScreenWidth(this);
        int currentWidth = 0;
        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i);
            CheckBox checkBox = new CheckBox(this);
            // A transparent button drawable hides the check mark, so only the selector background
            // shows the checked state.
            checkBox.setButtonDrawable(new ColorDrawable(0));
            checkBox.setBackgroundResource(R.drawable.selector_daigou_good_detail_checkbox_bg);
            checkBox.setText(value);
            checkBox.setTextSize(14);
            checkBox.setPadding(DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8), DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8));
            checkBox.setTextColor(getResources().getColor(R.color.top_title_text));
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(DisplayUtils.dip2px(this, 16), 0, 0, 0);
            checkBox.setLayoutParams(params);
            // A property with a single value is pre-checked with white text, so the user never has
            // to select it.
            if (values.size() == 1) {
                checkBox.setChecked(true);
                checkBox.setTextColor(getResources().getColor(R.color.public_white));
            }
            checkBox.setOnCheckedChangeListener(new PropertyCheckedListener(this, checkBox, boxes, property));
            boxes.add(checkBox);
            int padding = DisplayUtils.dip2px(this, 32);
            // Estimated box width is the measured text plus 32 dp, matching the 16 dp left and
            // right padding set above.
            int textWidth = padding + (int) paint.measureText(value);
            // The extra 16 dp is the left margin. Example at density 3: currentWidth 900, text 150
            // px gives textWidth 96 + 150 = 246, and 900 + 246 + 48 = 1194 >= 1080, so this box
            // starts a new row with currentWidth 294. If the very first box is too wide, an empty
            // row is added before it.
            if (currentWidth + textWidth + DisplayUtils.dip2px(this, 16) >= allWidth) {
                // 当前宽度超过屏幕宽度换行
                propertyContainer.addView(lineLayout);
                // 另起一行
                lineLayout = new LinearLayout(this);
                lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DisplayUtils.dip2px(this, 10), 0, 0);
                lineLayout.setLayoutParams(params);
                lineLayout.addView(checkBox);
                // 宽度重新累加
                currentWidth = textWidth + DisplayUtils.dip2px(this, 16);
            } else {
                lineLayout.addView(checkBox);
                // 当前宽度累加
                currentWidth += textWidth + DisplayUtils.dip2px(this, 16);
            }
        }
        // The last row is always added, including an empty row when values is empty.
        propertyContainer.addView(lineLayout);
    }

    /*----------------属性选择改变----------------*/

    /**
     * 更新所有CheckBox可选状态
     */
    private void updateAllCheckBoxStates(HashMap<String, ArrayList<CheckBox>> boxMap) {
        // Only unchecked boxes are re-evaluated; checked boxes keep whatever enabled state they
        // already have.
        Set<String> properties = boxMap.keySet();
        for (String property : properties) {
            ArrayList<CheckBox> boxes = boxMap.get(property);
            for (int i = 0; i < boxes.size(); i++) {
                CheckBox box = boxes.get(i);
                if (!box.isChecked()) {
                    updateCheckBoxState(box, property, box.getText().toString());
                }
            }
        }
    }


    /**
     * 更新CheckBox可选状态
     */
    private void updateCheckBoxState(CheckBox box, String property, String value) {
        // 存储各属性的值
        ArrayList<String> propertyList = new ArrayList<>();
        // 存储没有选择值的属性名称
        ArrayList<String> selectedList = new ArrayList<>();
        // 各属性未选择值的数量积
        int unselected = 1;
        // propertyList collects the candidate value plus the checked values of every other
        // property, and selectedList collects the names of other properties with nothing checked.
        Set<String> properties = propertyBoxes.keySet();
        // The candidate value goes first and its own property is skipped below, so the candidate
        // stands in for whatever is checked in its own row.
        propertyList.add(value);
        for (String s : properties) {
            if (!s.equals(property)) {
                ArrayList<CheckBox> boxes = propertyBoxes.get(s);
                boolean isSelected = false;
                for (int i = 0; i < boxes.size(); i++) {
                    CheckBox selectedBox = boxes.get(i);
                    if (selectedBox.isChecked()) {
                        isSelected = true;
                        propertyList.add(selectedBox.getText().toString());
                    }
                }
                if (!isSelected) {
                    // Multiplies the value counts of the unchecked properties; for example an
                    // unchecked colour with 3 values and an unchecked size with 2 give 6.
                    // Single-value properties are pre-checked and do not contribute.
                    unselected *= boxes.size();
                    selectedList.add(s);
                }
            }
        }

        // A product of 1 means the candidate plus the current selections form one full
        // combination, so a single exact lookup against the not_quantity_type keys decides the
        // state.
        if (unselected == 1) {
            box.setEnabled(true);
            box.setTextColor(getResources().getColor(R.color.top_title_text));
            if (goodBean.getNot_quantity_type() != null) {
                Set<String> set = goodBean.getNot_quantity_type().keySet();
                Iterator<String> it = set.iterator();
                while (it.hasNext()) {
                    String skus = it.next();
                    int temp = 0;
                    boolean skuSelected = true;
                    for (String selected : propertyList) {
                        temp += selected.length();
                        if (!skus.contains(selected)) {
                            skuSelected = false;
                        }
                    }
                    // Exact-match rule: with values "Red" and "XL", the key "RedXL" contains both
                    // and has length 3 + 2 = 5, so it matches, while "RedXLL" (length 6) does not.
                    if (skuSelected && skus.length() == temp) {
                        box.setEnabled(false);
                        box.setTextColor(getResources().getColor(R.color.bg_Gray_));
                        // The first matching key is enough to gray the box out, so the loop stops
                        // here.
                        return;
                    }
                }
            }
        } else {
            // With properties still open, the box stays enabled when at least one completion of
            // the selection has no matching not_quantity_type key, and it is disabled only when
            // every completion matches.
            boolean enableBox = true;
            if (goodBean.getNot_quantity_type() != null) {
                Set<String> boxSkus = goodBean.getNot_quantity_type().keySet();
                // Each combination is the known values followed by one value from each unselected
                // property. For example, candidate Red with an open size of S or M gives [Red, S]
                // and [Red, M].
                ArrayList<ArrayList<String>> boxList = buildCombinations(propertyList, selectedList);
                boolean isFind = false;
                for (ArrayList<String> list : boxList) {
                    boolean temp = false;
                    for (String skus : boxSkus) {
                        int tempInt = 0;
                        boolean selected = true;
                        for (String s : list) {
                            tempInt += s.length();
                            if (!skus.contains(s)) {
                                selected = false;
                            }
                        }
                        if (selected && skus.length() == tempInt) {
                            temp = true;
                        }
                    }
                    // Despite its name, isFind becomes true when some combination is absent from
                    // the not_quantity_type keys, which keeps the box enabled.
                    if (!temp) {
                        // 当前组合在NotQuatity中不存在
                        isFind = true;
                    }
                }
                // An empty combination list also leaves isFind false, which disables the box.
                if (!isFind) {
                    enableBox = false;
                }
            }
            // Without a not_quantity_type map, enableBox stays true and the box is always enabled.
            if (enableBox) {
                box.setEnabled(true);
                box.setTextColor(getResources().getColor(R.color.top_title_text));
            } else {
                box.setEnabled(false);
                box.setTextColor(getResources().getColor(R.color.bg_Gray_));
            }
        }
    }

    /**
     * 由各属性对应的值，构造所有可能存在的组合形式
     *
     * @param firstList 已知属性的值
     * @param boxList   各未知属性的名称
     * @return 所有可能存在的组合
     */
    private ArrayList<ArrayList<String>> buildCombinations(ArrayList<String> firstList, ArrayList<String> boxList) {
        ArrayList<ArrayList<String>> resultList = new ArrayList<>();
        // Dispatches on how many properties are still open. Counts outside 1 to 8 match no case
        // and return an empty list.
        switch (boxList.size()) {
            case 1:
                expandOneProperty(resultList, boxList, firstList);
                break;
            case 2:
                expandTwoProperties(resultList, boxList, firstList);
                break;
            case 3:
                expandThreeProperties(resultList, boxList, firstList);
                break;
            case 4:
                expandFourProperties(resultList, boxList, firstList);
                break;
            case 5:
                expandFiveProperties(resultList, boxList, firstList);
                break;
            case 6:
                expandSixProperties(resultList, boxList, firstList);
                break;
            case 7:
                expandSevenProperties(resultList, boxList, firstList);
                break;
            case 8:
                expandEightProperties(resultList, boxList, firstList);
                break;
        }
        return resultList;
    }

    /**
     * 由1个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     * @param firstList  已知属性的值
     */
    private void expandOneProperty(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // One list per value of the single open property, each a fresh copy of firstList plus that
        // value; 4 values give 4 lists.
        String property = boxList.get(0);
        ArrayList<String> list = goodBean.getProperty_type().get(property);
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> tempList = new ArrayList<>();
            tempList.addAll(firstList);
            tempList.add(list.get(i));
            resultList.add(tempList);
        }
    }

    /**
     * 由2个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandTwoProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Nested loops form the Cartesian product in boxList order; sizes 3 and 2 give 3 * 2 = 6
        // lists, each starting with a copy of firstList.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                // A new list per combination is required: sharing one list would let later
                // additions change combinations already stored in resultList.
                ArrayList<String> tempList = new ArrayList<>();
                tempList.addAll(firstList);
                tempList.add(firstPropertyList.get(i));
                tempList.add(secondPropertyList.get(j));
                resultList.add(tempList);
            }
        }
    }

    /**
     * 由3个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandThreeProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Same product over three open properties; sizes 2, 3 and 2 give 12 combinations.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        String thirdProperty = boxList.get(2);
        ArrayList<String> thirdPropertyList = goodBean.getProperty_type().get(thirdProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                for (int k = 0; k < thirdPropertyList.size(); k++) {
                    ArrayList<String> tempList = new ArrayList<>();
                    tempList.addAll(firstList);
                    tempList.add(firstPropertyList.get(i));
                    tempList.add(secondPropertyList.get(j));
                    tempList.add(thirdPropertyList.get(k));
                    resultList.add(tempList);
                }
            }
        }
    }

    /**
     * 由4个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandFourProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Four nested loops; the result count is the product of the four value-list sizes, for
        // example 2 * 2 * 2 * 2 = 16.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        String thirdProperty = boxList.get(2);
        ArrayList<String> thirdPropertyList = goodBean.getProperty_type().get(thirdProperty);
        String fourthProperty = boxList.get(3);
        ArrayList<String> fourthPropertyList = goodBean.getProperty_type().get(fourthProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                for (int k = 0; k < thirdPropertyList.size(); k++) {
                    for (int l = 0; l < fourthPropertyList.size(); l++) {
                        ArrayList<String> tempList = new ArrayList<>();
                        tempList.addAll(firstList);
                        tempList.add(firstPropertyList.get(i));
                        tempList.add(secondPropertyList.get(j));
                        tempList.add(thirdPropertyList.get(k));
                        tempList.add(fourthPropertyList.get(l));
                        resultList.add(tempList);
                    }
                }
            }
        }
    }

    /**
     * 由5个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandFiveProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Five open properties; the list count grows multiplicatively, so five properties with 3
        // values each give 243 combinations.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        String thirdProperty = boxList.get(2);
        ArrayList<String> thirdPropertyList = goodBean.getProperty_type().get(thirdProperty);
        String fourthProperty = boxList.get(3);
        ArrayList<String> fourthPropertyList = goodBean.getProperty_type().get(fourthProperty);
        String fifthProperty = boxList.get(4);
        ArrayList<String> fifthPropertyList = goodBean.getProperty_type().get(fifthProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                for (int k = 0; k < thirdPropertyList.size(); k++) {
                    for (int l = 0; l < fourthPropertyList.size(); l++) {
                        for (int m = 0; m < fifthPropertyList.size(); m++) {
                            ArrayList<String> tempList = new ArrayList<>();
                            tempList.addAll(firstList);
                            tempList.add(firstPropertyList.get(i));
                            tempList.add(secondPropertyList.get(j));
                            tempList.add(thirdPropertyList.get(k));
                            tempList.add(fourthPropertyList.get(l));
                            tempList.add(fifthPropertyList.get(m));
                            resultList.add(tempList);
                        }
                    }
                }
            }
        }
    }

    /**
     * 由6个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandSixProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Six open properties in boxList order; each combination appends one value per property
        // after the known values.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        String thirdProperty = boxList.get(2);
        ArrayList<String> thirdPropertyList = goodBean.getProperty_type().get(thirdProperty);
        String fourthProperty = boxList.get(3);
        ArrayList<String> fourthPropertyList = goodBean.getProperty_type().get(fourthProperty);
        String fifthProperty = boxList.get(4);
        ArrayList<String> fifthPropertyList = goodBean.getProperty_type().get(fifthProperty);
        String sixthProperty = boxList.get(5);
        ArrayList<String> sixthPropertyList = goodBean.getProperty_type().get(sixthProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                for (int k = 0; k < thirdPropertyList.size(); k++) {
                    for (int l = 0; l < fourthPropertyList.size(); l++) {
                        for (int m = 0; m < fifthPropertyList.size(); m++) {
                            for (int n = 0; n < sixthPropertyList.size(); n++) {
                                ArrayList<String> tempList = new ArrayList<>();
                                tempList.addAll(firstList);
                                tempList.add(firstPropertyList.get(i));
                                tempList.add(secondPropertyList.get(j));
                                tempList.add(thirdPropertyList.get(k));
                                tempList.add(fourthPropertyList.get(l));
                                tempList.add(fifthPropertyList.get(m));
                                tempList.add(sixthPropertyList.get(n));
                                resultList.add(tempList);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 由7个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandSevenProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Seven open properties; every value list is fetched by name from
        // goodBean.getProperty_type(), the same map that built the checkboxes.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        String thirdProperty = boxList.get(2);
        ArrayList<String> thirdPropertyList = goodBean.getProperty_type().get(thirdProperty);
        String fourthProperty = boxList.get(3);
        ArrayList<String> fourthPropertyList = goodBean.getProperty_type().get(fourthProperty);
        String fifthProperty = boxList.get(4);
        ArrayList<String> fifthPropertyList = goodBean.getProperty_type().get(fifthProperty);
        String sixthProperty = boxList.get(5);
        ArrayList<String> sixthPropertyList = goodBean.getProperty_type().get(sixthProperty);
        String seventhProperty = boxList.get(6);
        ArrayList<String> seventhPropertyList = goodBean.getProperty_type().get(seventhProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                for (int k = 0; k < thirdPropertyList.size(); k++) {
                    for (int l = 0; l < fourthPropertyList.size(); l++) {
                        for (int m = 0; m < fifthPropertyList.size(); m++) {
                            for (int n = 0; n < sixthPropertyList.size(); n++) {
                                for (int o = 0; o < seventhPropertyList.size(); o++) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.addAll(firstList);
                                    tempList.add(firstPropertyList.get(i));
                                    tempList.add(secondPropertyList.get(j));
                                    tempList.add(thirdPropertyList.get(k));
                                    tempList.add(fourthPropertyList.get(l));
                                    tempList.add(fifthPropertyList.get(m));
                                    tempList.add(sixthPropertyList.get(n));
                                    tempList.add(seventhPropertyList.get(o));
                                    resultList.add(tempList);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 由8个属性组成所有可能存在的组合形式
     *
     * @param resultList 所有可能存在的组合列表
     * @param boxList    各未知属性的名称
     */
    private void expandEightProperties(ArrayList<ArrayList<String>> resultList, ArrayList<String> boxList, ArrayList<String> firstList) {
        // Eight open properties, the largest case buildCombinations handles; eight properties with
        // 2 values each already give 256 combinations.
        String firstProperty = boxList.get(0);
        ArrayList<String> firstPropertyList = goodBean.getProperty_type().get(firstProperty);
        String secondProperty = boxList.get(1);
        ArrayList<String> secondPropertyList = goodBean.getProperty_type().get(secondProperty);
        String thirdProperty = boxList.get(2);
        ArrayList<String> thirdPropertyList = goodBean.getProperty_type().get(thirdProperty);
        String fourthProperty = boxList.get(3);
        ArrayList<String> fourthPropertyList = goodBean.getProperty_type().get(fourthProperty);
        String fifthProperty = boxList.get(4);
        ArrayList<String> fifthPropertyList = goodBean.getProperty_type().get(fifthProperty);
        String sixthProperty = boxList.get(5);
        ArrayList<String> sixthPropertyList = goodBean.getProperty_type().get(sixthProperty);
        String seventhProperty = boxList.get(6);
        ArrayList<String> seventhPropertyList = goodBean.getProperty_type().get(seventhProperty);
        String eighthProperty = boxList.get(7);
        ArrayList<String> eighthPropertyList = goodBean.getProperty_type().get(eighthProperty);
        for (int i = 0; i < firstPropertyList.size(); i++) {
            for (int j = 0; j < secondPropertyList.size(); j++) {
                for (int k = 0; k < thirdPropertyList.size(); k++) {
                    for (int l = 0; l < fourthPropertyList.size(); l++) {
                        for (int m = 0; m < fifthPropertyList.size(); m++) {
                            for (int n = 0; n < sixthPropertyList.size(); n++) {
                                for (int o = 0; o < seventhPropertyList.size(); o++) {
                                    for (int p = 0; p < eighthPropertyList.size(); p++) {
                                        ArrayList<String> tempList = new ArrayList<>();
                                        tempList.addAll(firstList);
                                        tempList.add(firstPropertyList.get(i));
                                        tempList.add(secondPropertyList.get(j));
                                        tempList.add(thirdPropertyList.get(k));
                                        tempList.add(fourthPropertyList.get(l));
                                        tempList.add(fifthPropertyList.get(m));
                                        tempList.add(sixthPropertyList.get(n));
                                        tempList.add(seventhPropertyList.get(o));
                                        tempList.add(eighthPropertyList.get(p));
                                        resultList.add(tempList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /*----------------购物车相关----------------*/

    /**
     * 生成添加购物车JSON数据
     */
    final String buildAddGoodsJson() {
        // Builds one AddGoodsBean and nests it in a goods item and then a shop item before
        // serializing with fastjson.
        AddGoodsBean addGoodsBean = new AddGoodsBean();
        addGoodsBean.setGoodsCode(""); // 商品编号
        addGoodsBean.setPicture(goodBean.getPic_url()); // 商品图片
        // The displayed price is parsed back to a float and re-stringified, so "12.50" becomes
        // "12.5"; the text must parse as a float.
        addGoodsBean.setPrice("" + Float.valueOf(priceText.getText().toString())); // 商品价格
        addGoodsBean.setFreight(goodBean.getFreight()); // 商品运费
        addGoodsBean.setCount(numberText.getText().toString()); // 商品数量
        // Skus and UserSkus both receive the same matched skus_list_type key, or empty strings.
        String skus = getSelectedSkus();
        if (skus != null) {
            addGoodsBean.setSkus(skus); // 商品属性
            addGoodsBean.setUserSkus(skus);
        } else {
            addGoodsBean.setSkus(""); // 商品属性
            addGoodsBean.setUserSkus("");
        }
        addGoodsBean.setDesc("");
        addGoodsBean.setName(goodBean.getTitle()); // 商品标题
        addGoodsBean.setLink(goodBean.getInfourl()); // 商品链接
        // Fixed statistics tag sent with every item added from this screen.
        addGoodsBean.setSpm("app.dg.1"); // 统计依据
        addGoodsBean.setGoodsID(goodBean.getGoods_id()); // 商品ID
        // Empty unless the user confirmed a modified price with a reason radio checked.
        addGoodsBean.setPriceNote(priceReason);
        ArrayList<AddGoodsBean> goodsBeens = new ArrayList<>();
        goodsBeens.add(addGoodsBean);

        // The shop-level wrapper takes the bean's nick and prifex, an empty third value, and the
        // single-item list.
        AddGoodsBean_GoodsItem goodsItem = new AddGoodsBean_GoodsItem(goodBean.getNick(), goodBean.getPrifex(), "", goodsBeens);
        ArrayList<AddGoodsBean_GoodsItem> goodsItems = new ArrayList<>();
        goodsItems.add(goodsItem);
        AddGoodsBean_ShopItem shopItem = new AddGoodsBean_ShopItem(goodsItems);
        return JSON.toJSONString(shopItem);
    }

    /**
     * 生成添加购物车JSON数据
     */
    final String buildShoppingCartJson() {
        // Produces a JSON array holding one cart bean; unlike buildAddGoodsJson it sends the price
        // text unparsed and the enlarged picUrl field.
        ArrayList<ShoppingCartBean> cartBeens = new ArrayList<>();
        ShoppingCartBean cartBean = new ShoppingCartBean();
        cartBean.setShopId(goodBean.getShop_unqid());
        cartBean.setShopName(goodBean.getNick());
        cartBean.setShopSource(goodBean.getPrifex());
        cartBean.setGoodsCode(""); // 商品编号
        cartBean.setPicture(picUrl); // 商品图片
        cartBean.setPrice(priceText.getText().toString()); // 商品价格
        cartBean.setFreight(goodBean.getFreight()); // 商品运费
        cartBean.setCount(numberText.getText().toString()); // 商品数量
        cartBean.setSkus(getSelectedSkus()); // 商品属性
        cartBean.setDesc("");
        cartBean.setSpm(""); // 统计依据
        cartBean.setLink(goodBean.getInfourl()); // 商品链接
        cartBean.setName(goodBean.getTitle());
        // UserSkus属性
        HashMap<String, String> userSkusMap = goodBean.getUser_skus_list_type();
        if (userSkusMap == null || userSkusMap.size() <= 0) {
            cartBean.setUserSkus("");
        } else {
            String selectedSkus = getSelectedSkus();
            if (selectedSkus == null || "".equals(selectedSkus)) {
                cartBean.setUserSkus("");
            } else {
                // A key missing from userSkusMap yields null here.
                cartBean.setUserSkus(userSkusMap.get(selectedSkus));
            }
        }
        cartBean.setPriceNote(priceReason);
        cartBeens.add(cartBean);
        return JSON.toJSONString(cartBeens);
    }

    /**
     * 获取当前选中的Skus
     */
    private String getSelectedSkus() {
        // Before buildPropertyViews has run there are no boxes to read, so the result is an empty
        // string.
        if (propertyBoxes == null) {
            return "";
        }
        Set<String> properties = propertyBoxes.keySet();
        ArrayList<String> selectedList = new ArrayList<>();
        for (String property : properties) {
            ArrayList<CheckBox> boxes = propertyBoxes.get(property);
            // Only the first checked box of each property is taken, so each property contributes
            // at most one value.
            for (int i = 0; i < boxes.size(); i++) {
                CheckBox checkBox = boxes.get(i);
                if (checkBox.isChecked()) {
                    selectedList.add(checkBox.getText().toString());
                    break;
                }
            }
        }
        // Searches skus_list_type values with the exact-match rule and returns the key of the
        // first match; for example, selections "Red" and "XL" match the value "RedXL".
        HashMap<String, String> skusMap = goodBean.getSkus_list_type();
        if (skusMap == null || skusMap.size() <= 0) {
            return "";
        }
        Set<Map.Entry<String, String>> allSkus = skusMap.entrySet();
        Iterator<Map.Entry<String, String>> it = allSkus.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String skus = entry.getValue();
            int temp = 0;
            boolean selected = true;
            for (String selectSkus : selectedList) {
                temp += selectSkus.length();
                if (!skus.contains(selectSkus)) {
                    selected = false;
                }
            }
            if (selected && skus.length() == temp) {
                return entry.getKey();
            }
        }
        // No matching value, or no skus map at all, yields an empty string rather than null.
        return "";
    }

    /*----------------修改实付----------------*/

    /**
     * 显示实付price修改Dialog
     */
    private void showPriceDialog() {
        // The dialog and its listeners are created only once; later calls just refresh and show
        // it.
        if (priceDialog == null) {
            priceDialog = new Dialog(this, R.style.dialog_home_hint);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_daigou_price_modify, null);
            priceEdit = (EditText) dialogView.findViewById(R.id.dialog_daigou_price_modify_edit);
            reasonRadio1 = (RadioButton) dialogView.findViewById(R.id.dialog_daigou_price_modify_rb_1);
            reasonRadio2 = (RadioButton) dialogView.findViewById(R.id.dialog_daigou_price_modify_rb_2);
            reasonRadio3 = (RadioButton) dialogView.findViewById(R.id.dialog_daigou_price_modify_rb_3);
            reasonRadio4 = (RadioButton) dialogView.findViewById(R.id.dialog_daigou_price_modify_rb_4);
            reasonRadio5 = (RadioButton) dialogView.findViewById(R.id.dialog_daigou_price_modify_rb_5);
            dialogView.findViewById(R.id.dialog_daigou_price_modify_btn).setOnClickListener(this);
            dialogView.findViewById(R.id.dialog_daigou_price_modify_img).setOnClickListener(this);
            priceEdit.setOnEditorActionListener(new PriceEditorActionListener(this));
            priceEdit.addTextChangedListener(new PriceTextWatcher(this));
            priceDialog.setContentView(dialogView);
        }
        // Each opening pre-fills the current price and puts the cursor at its end.
        priceEdit.setText(priceText.getText().toString());
        priceEdit.setSelection(priceText.getText().toString().length());
        priceDialog.show();
        // Width is applied after show() so it takes effect on the dialog's window: 1080 * 6 / 7 =
        // 925 px on a 1080 px screen.
        WindowManager.LayoutParams params = priceDialog.getWindow().getAttributes();
        params.width = DisplayUtils.getScreenWidth(this) * 6 / 7;
        priceDialog.getWindow().setAttributes(params);
    }

    final void confirmPriceModify() {
        // Empty input is rejected before parsing.
        if ("".equals(priceEdit.getText().toString())) {
            ToastUtils.showToast(this, R.string.price_update_remind);
            return;
        }

        // A lone "." is rejected separately because Float.valueOf(".") throws
        // NumberFormatException.
        if (".".equals(priceEdit.getText().toString())) {
            ToastUtils.showToast(this, R.string.tranship_price_input_remind);
            return;
        }

        float price = Float.valueOf(priceEdit.getText().toString());
        // Only positive prices are accepted: the dialog closes and the formatted value replaces
        // the price text; zero or negative input keeps the dialog open with a toast.
        if (price > 0.0F) {
            priceDialog.dismiss();
            priceText.setText(PriceUtils.formalFloat(price));
            // The first checked radio in order 1 to 5 sets the reason; if none is checked,
            // priceReason keeps its previous value.
            if (reasonRadio1.isChecked()) {
                priceReason = getString(R.string.daigou_price_modify_reason_1);
            } else if (reasonRadio2.isChecked()) {
                priceReason = getString(R.string.daigou_price_modify_reason_2);
            } else if (reasonRadio3.isChecked()) {
                priceReason = getString(R.string.daigou_price_modify_reason_3);
            } else if (reasonRadio4.isChecked()) {
                priceReason = getString(R.string.daigou_price_modify_reason_4);
            } else if (reasonRadio5.isChecked()) {
                priceReason = getString(R.string.daigou_price_modify_reason_5);
            }
        } else {
            ToastUtils.showToast(this, R.string.price_good_remind);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daigou_good_detail_text_sub:
                // Quantity never drops below 1; at 1 the subtract button only shows a toast.
                int num = Integer.valueOf(numberText.getText().toString());
                if (num == 1) {
                    ToastUtils.showToast(this, R.string.sub_remind);
                } else {
                    num--;
                    numberText.setText("" + num);
                }
                break;
            case R.id.daigou_good_detail_text_add:
                num = Integer.valueOf(numberText.getText().toString());
                // A stock of 0 is treated as no limit. Otherwise the quantity is capped: with
                // stock 5 and quantity 5, add shows a toast instead of incrementing.
                if (stock != 0) {
                    if (num < stock) {
                        num++;
                        numberText.setText("" + num);
                    } else {
                        ToastUtils.showToast(this, R.string.repertory_remind);
                    }
                } else {
                    num++;
                    numberText.setText("" + num);
                }
                break;
            case R.id.daigou_good_detail_text_modify:
                showPriceDialog();
                break;
            case R.id.daigou_good_detail_text_inter_freight:
                ToastUtils.showToast(this, R.string.toast_inter_freight);
                break;
            case R.id.daigou_good_detail_btn_confirm:
                // Confirm requires every property to be selected and a network connection, then
                // either requests the address for a direct purchase or submits the item.
                if (checkPropertiesSelected()) {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        if ("buy".equals(getIntent().getStringExtra("from"))) {
                            requestAddress();
                        } else {
                            submitDaigouGood();
                        }
                    } else {
                        ToastUtils.showToast(this, R.string.net_error);
                    }
                }
                break;
            case R.id.layout_net_error:
                loadGoodDetail();
                break;
            case R.id.dialog_daigou_price_modify_btn:
                confirmPriceModify();
                break;
            case R.id.dialog_daigou_price_modify_img:
                // Closes the price dialog without applying the typed value.
                priceDialog.dismiss();
                break;
        }
    }

    /**
     * 检查属性是否已经都被选择
     *
     * @return true - 所有属性已被选择；false - 还有未选择的属性
     */
    private boolean checkPropertiesSelected() {
        // Counts checked boxes across all properties and requires the total to equal the property
        // count; a product with no properties always passes.
        if (propertyBoxes != null && propertyBoxes.size() > 0) {
            int needSelectCount = propertyBoxes.size();
            int currentSelectCount = 0;
            Set<String> properties = propertyBoxes.keySet();
            for (String property : properties) {
                ArrayList<CheckBox> boxes = propertyBoxes.get(property);
                for (int i = 0; i < boxes.size(); i++) {
                    CheckBox checkBox = boxes.get(i);
                    if (checkBox.isChecked()) {
                        currentSelectCount++;
                    }
                }
            }
            if (currentSelectCount != needSelectCount) {
                ToastUtils.showToast(this, R.string.property_remind);
                return false;
            }
        }
        return true;
    }

    final void updateSelectionState() {
        // Without properties there is no selection: the summary is cleared, the main image shown
        // and, if a promotion map exists, its price is used. Because the loop overwrites the text,
        // the last entry iterated wins.
        if (propertyBoxes == null || propertyBoxes.size() <= 0) {
            propertyText.setText("");
            // 设置商品图片
            String picUrl = goodBean.getPic_url();
            if (picUrl != null && !"".equals(picUrl)) {
                ImageUtils.initDraweeView(goodImage, picUrl.replace("60x60", "160x160"), R.drawable.good_list_img_default);
                this.picUrl = picUrl.replace("60x60", "160x160");
            }
            // 设置商品价格
            HashMap<String, String> promotion_in_item_type = goodBean.getPromotion_in_item_type();
            if (promotion_in_item_type != null && promotion_in_item_type.size() > 0) {
                Set<String> promotion_in_item_set = promotion_in_item_type.keySet();
                Iterator<String> iterator = promotion_in_item_set.iterator();
                while (iterator.hasNext()) {
                    String promotion_in_item_skus = iterator.next();
                    String price = promotion_in_item_type.get(promotion_in_item_skus);
                    priceText.setText(PriceUtils.formalNum(price));
                }
            }
            // The selection-dependent code below needs propertyBoxes entries, so this path stops
            // here.
            return;
        }
        Set<String> properties = propertyBoxes.keySet();
        // 已选择属性名称
        ArrayList<String> selectProperties = new ArrayList<>();
        // 未选择属性名称
        ArrayList<String> unSelectProperties = new ArrayList<>();
        // 已选择的属性值列表
        ArrayList<String> selectedList = new ArrayList<>();
        boolean finish = true;
        // Records the first checked value of each property and splits property names into selected
        // and unselected.
        for (String s : properties) {
            boolean flag = false;
            ArrayList<CheckBox> boxes = propertyBoxes.get(s);
            for (int i = 0; i < boxes.size(); i++) {
                CheckBox checkBox = boxes.get(i);
                if (checkBox.isChecked()) {
                    flag = true;
                    selectedList.add(checkBox.getText().toString());
                    break;
                }
            }
            if (flag) {
                selectProperties.add(s);
            } else {
                finish = false;
                unSelectProperties.add(s);
            }
        }
        // A full selection fixes the SKU: stock becomes its quantity and the price becomes its
        // promotion price, or the base price when there is none.
        if (finish) {
            int num = getQuantityForSelection(selectedList);
            String price = getPromotionPriceForSelection(selectedList);
            priceText.setText(price != null ? price : PriceUtils.formalNum(goodBean.getPrice()));
            stock = num;
            // Lowers the quantity to the new stock, for example 8 down to 3; a stock of 0 sets the
            // quantity to 0.
            if (Integer.valueOf(numberText.getText().toString()) > stock) {
                numberText.setText("" + stock);
            }
            // The summary shows the selected label followed by each chosen value and a space.
            String selected = getResources().getString(R.string.selected) + getResources().getString(R.string.colon);
            propertyText.setText(selected);
            for (String s : selectedList) {
                propertyText.append(s + " ");
            }
        } else {
            // An incomplete selection prompts with the names of the properties still unselected.
            String limit = getResources().getString(R.string.please_select) + getResources().getString(R.string.spacing);
            propertyText.setText(limit);
            for (String s : unSelectProperties) {
                propertyText.append(s + " ");
            }
        }

        // 设置商品图片
        HashMap<String, String> prop_imgs_type = goodBean.getProp_imgs_type();
        // Falls back to the main picture when there are no property images or nothing is selected
        // yet.
        if (prop_imgs_type == null || prop_imgs_type.size() <= 0 || selectedList.size() <= 0) {
            String picUrl = goodBean.getPic_url();
            if (picUrl != null && !"".equals(picUrl)) {
                ImageUtils.initDraweeView(goodImage, picUrl.replace("60x60", "160x160"), R.drawable.good_list_img_default);
                this.picUrl = picUrl.replace("60x60", "160x160");
            }
            return;
        }
        Set<String> prop_imgs_set = prop_imgs_type.keySet();
        String key = null;
        // Picks the first prop_imgs key that contains any selected value as a substring; HashMap
        // iteration order decides which one wins when several match.
        for (String s : prop_imgs_set) {
            boolean flag = false;
            for (String selected : selectedList) {
                if (s.contains(selected)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                key = s;
                break;
            }
        }
        // A matching property image replaces the main picture; otherwise the main picture is used.
        // Either way the 60x60 URL segment is swapped for 160x160 and stored in picUrl.
        if (key != null) {
            String picUrl = prop_imgs_type.get(key);
            if (picUrl != null && !"".equals(picUrl)) {
                ImageUtils.initDraweeView(goodImage, picUrl.replace("60x60", "160x160"), R.drawable.good_list_img_default);
                this.picUrl = picUrl.replace("60x60", "160x160");
            }
        } else {
            String picUrl = goodBean.getPic_url();
            if (picUrl != null && !"".equals(picUrl)) {
                ImageUtils.initDraweeView(goodImage, picUrl.replace("60x60", "160x160"), R.drawable.good_list_img_default);
                this.picUrl = picUrl.replace("60x60", "160x160");
            }
        }
    }

    final String getPromotionPriceForSelection(ArrayList<String> selectedList) {
        String price = null;
        HashMap<String, String> promotion_in_item_type = goodBean.getPromotion_in_item_type();
        // Null tells updateSelectionState to fall back to the formatted base price.
        if (promotion_in_item_type == null) {
            return null;
        }
        Set<String> promotion_in_item_set = promotion_in_item_type.keySet();
        Iterator<String> iterator = promotion_in_item_set.iterator();
        while (iterator.hasNext()) {
            String promotion_in_item_skus = iterator.next();
            int temp = 0;
            boolean selected = true;
            for (String s : selectedList) {
                temp += s.length();
                if (!promotion_in_item_skus.contains(s)) {
                    selected = false;
                }
            }
            // Exact-match rule on the promotion keys; the matched price is returned as stored,
            // without PriceUtils formatting.
            if (selected && promotion_in_item_skus.length() == temp) {
                price = promotion_in_item_type.get(promotion_in_item_skus);
                break;
            }
        }
        LogUtils.i("aaaaaaaa" + price);
        return price;
    }

    private int getQuantityForSelection(ArrayList<String> selectedList) {
        String key = null;
        HashMap<String, String> skusMap = goodBean.getSkus_list_type();
        HashMap<String, Integer> quantityMap = goodBean.getSkus_quantity_type();
        // Without both maps there is no per-SKU data, so the product-level quantity is returned.
        if (skusMap == null || quantityMap == null) {
            return goodBean.getNum();
        }
        Set<Map.Entry<String, String>> skusSet = skusMap.entrySet();
        Iterator<Map.Entry<String, String>> it = skusSet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String skus = entry.getValue();
            int temp = 0;
            boolean isSelected = true;
            for (String selectSkus : selectedList) {
                temp += selectSkus.length();
                if (!skus.contains(selectSkus)) {
                    isSelected = false;
                }
            }
            // The exact-match rule runs against skus_list_type values, and the matched entry's key
            // is then used to index the quantity map.
            if (isSelected && skus.length() == temp) {
                key = entry.getKey();
                break;
            }
        }
        // When nothing matched, key is still null; a missing quantity falls back to
        // goodBean.getNum().
        Integer quantity = quantityMap.get(key);
        return quantity != null ? quantity : goodBean.getNum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-timing start for the analytics agent; the same page name must be passed in onPause
        // so the start and end calls pair up.
        TCAgent.onPageStart(this, "代购商品详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume, using the identical page name.
        TCAgent.onPageEnd(this, "代购商品详情");
    }
}
