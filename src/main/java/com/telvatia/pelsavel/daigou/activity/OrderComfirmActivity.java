/*
 * Shows the goods being ordered, grouped by shop, with totals and a delivery country, and opens
 * the payment dialog. onCreate parses the data extra into a flat list and groups it into shopList
 * with DaigouShoppingCartUtils. It then binds ShopAdapter and calls refreshTotals, which also
 * wires the pay button and restores the country. The country is picked in SelectCountryAty
 * (request 100, result 1000). Paying needs a non-empty country and a network; the from extra
 * chooses the settlement or direct-buy listener, and buildSettlementJson and buildOrderJson turn
 * shopList and the country into request bodies.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.DisplayUtils;
import com.telvatia.pelsavel.util.ImageUtils;
import com.telvatia.pelsavel.util.LogUtils;
import com.telvatia.pelsavel.util.NetworkUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.db.DBManager;
import com.telvatia.pelsavel.goodsdetail.bean.AddGoodsBean_GoodsItem;
import com.telvatia.pelsavel.goodsdetail.bean.AddGoodsBean_ShopItem;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.pay.utils.PaymentDialog;
import com.telvatia.pelsavel.shoppingcart.bean.SettlementDetails;
import com.telvatia.pelsavel.shoppingcart.bean.SettlementGoodsItem;
import com.telvatia.pelsavel.shoppingcart.bean.SettlementShopItem;
import com.telvatia.pelsavel.shoppingcart.bean.ShoppingCartArryBean;
import com.telvatia.pelsavel.shoppingcart.bean.ShoppingCartBean;
import com.telvatia.pelsavel.shoppingcart.utils.DaigouShoppingCartUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认
 */
public class OrderComfirmActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Filled once in onCreate and read by the adapter, refreshTotals and both JSON builders; it
     * stays null when the data extra is missing.
     */
    private ArrayList<ShoppingCartArryBean> shopList;
    private ListView listView;
    private TextView goodsNumText;
    private TextView costText;
    /**
     * Rebuilt from scratch by refreshTotals and handed to the payment dialog each time the dialog
     * is shown.
     */
    private float totalCost;// 总金额
    private Button payButton;

    /**
     * Created on the first pay tap and reused afterwards; the listener passed at creation is kept
     * for all later taps.
     */
    PaymentDialog paymentDialog;

    TextView countryText;
    /**
     * Key read from the pref_cache preferences in refreshTotals; a stored value takes priority
     * over the intent's country extra.
     */
    private final String countryKey = "order_country";


    /**
     * 获取同店铺商品运费(取最大值)
     *
     * @param goods
     * @return 最大运费
     */
    private float maxFreight(ArrayList<ShoppingCartBean> goods) {
        // Null or empty freight strings are skipped, so freights "5", "" and "8.5" give 8.5 and an
        // empty list gives 0; a non-numeric string makes Float.valueOf throw.
        float max = 0;
        for (int i = 0; i < goods.size(); i++) {
            String freight = goods.get(i).getFreight();
            if (freight != null && !"".equals(freight)) {
                if (Float.valueOf(freight) > max) {
                    max = Float.valueOf(freight);
                }
            }
        }
        return max;
    }


    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.order_comfirm_list);
        goodsNumText = (TextView) findViewById(R.id.order_comfirm_text_good_num);
        costText = (TextView) findViewById(R.id.order_comfirm_text_cost);
        payButton = (Button) findViewById(R.id.order_comfirm_btn_pay);

        // The inflated layout is added as a list header. initViews runs before setAdapter in
        // onCreate, which older Android versions require for addHeaderView.
        View footer = getLayoutInflater().inflate(R.layout.header_daigou_order_commit, listView, false);
        footer.findViewById(R.id.footer_daigou_order_commit_rel).setOnClickListener(this);
        countryText = (TextView) footer.findViewById(R.id.footer_daigou_order_commit_country);
        listView.addHeaderView(footer);

    }

    private void refreshTotals() {
        totalCost = 0;
        int totalNum = 0;

        for (int i = 0; i < shopList.size(); i++) {
            ArrayList<ShoppingCartBean> goods = shopList.get(i).getGoodsItems();
            // Each shop adds only its largest freight, not the sum: freights 5 and 8 with goods 10
            // x 2 and 3.5 x 1 give 8 + 20 + 3.5 = 31.5.
            totalCost += maxFreight(goods);
            for (int j = 0; j < goods.size(); j++) {
                String p = goods.get(j).getPrice();
                String n = goods.get(j).getCount();
                if (p != null && !"".equals(p)) {
                    if (n != null && !"".equals(n)) {
                        // BigDecimal multiplies the raw strings, and the product is then narrowed
                        // to float and summed; goods with an empty price or count add to neither
                        // the cost nor the piece count.
                        BigDecimal bg1 = new BigDecimal(p);
                        BigDecimal bg2 = new BigDecimal(n);
                        float m = bg1.multiply(bg2).floatValue();
                        totalCost += m;
                        totalNum += bg2.intValue();
                    }
                }
            }
        }
        String formatFoat = PriceUtils.formalFloat(totalCost);
        // The total is prefixed with the fullwidth yen sign, the same sign the goods rows use.
        costText.setText("\uffe5" + formatFoat);

        String numT = PriceUtils.getString(R.string.total) + totalNum + PriceUtils.getString(R.string.piece_of_good) + PriceUtils.getString(R.string.colon);
        goodsNumText.setText(numT);

        // This is the only place the pay listener is attached, so when onCreate finishes early for
        // missing data, the button never responds.
        payButton.setOnClickListener(this);

        SharedPreferences sp = getSharedPreferences("pref_cache", MODE_PRIVATE);
        String cachedCountry = sp.getString(countryKey, null);

        // A country cached under countryKey wins. Otherwise the country extra is shown, and a null
        // extra leaves the text empty.
        if (cachedCountry == null) {
            String dataString = getIntent().getStringExtra("country");

            countryText.setText(dataString);
        } else {
            countryText.setText(cachedCountry);
        }
    }

    private void showPayDialog() {
        // 支付
        if (paymentDialog == null) {
            // Settlement path, used when the from extra is anything other than buy.
            paymentDialog = new PaymentDialog(this, totalCost, new SettlementPayListener(this));
        }
        paymentDialog.setCost(totalCost);
        paymentDialog.showSettlementDialog();
    }

    private void showDirectPayDialog() {
        // 支付
        if (paymentDialog == null) {
            // Direct-buy path. Because paymentDialog is shared, whichever show method runs first
            // decides the listener.
            paymentDialog = new PaymentDialog(this, totalCost, new DirectBuyPayListener(this));
        }
        paymentDialog.setCost(totalCost);
        paymentDialog.showSettlementDialog();
    }


    /**
     * 创建结算请求json
     *
     * @return
     */
    final String buildSettlementJson() {
        String userString = null;
        ArrayList<SettlementShopItem> shops = new ArrayList<>();
        // Each shop becomes one SettlementShopItem. It carries order type "1", the shop's remark
        // with null turned into empty, the whole country text, and one SettlementGoodsItem per
        // goods with code, count and sku.
        for (int i = 0; i < shopList.size(); i++) {
            ArrayList<ShoppingCartBean> goods = shopList.get(i).getGoodsItems();
            ArrayList<SettlementGoodsItem> goitem = new ArrayList<>();

            for (int j = 0; j < goods.size(); j++) {
                ShoppingCartBean g = goods.get(j);
                String goodCode = g.getGoodsCode();
                String num = g.getCount();
                String sku = g.getSkus();
                goitem.add(new SettlementGoodsItem(goodCode, num, sku, ""));
            }
            String remark = shopList.get(i).getOrderRemark();
            if (remark == null) {
                remark = "";
            }
            SettlementShopItem shopitem = new SettlementShopItem("1", remark, countryText.getText().toString(), goitem);
            shops.add(shopitem);

        }

        // The user name is read from the local database on every call, and the database is closed
        // before the details are built.
        DBManager manager = new DBManager(this);
        userString = manager.queryUser().getUser_Name();
        manager.closeDB();
        SettlementDetails details = new SettlementDetails(userString, shops);

        return details.toString();
    }

    /**
     * 创建多商品订单请求json
     *
     * @return
     */
    final String buildOrderJson() {
        // Needs the detailBean extra. The remark comes only from shopList's first entry and is
        // written onto the first shop item, so this builder treats the order as a single shop.
        String str = getIntent().getStringExtra("detailBean");
        AddGoodsBean_ShopItem shop = JSON.parseObject(str, AddGoodsBean_ShopItem.class);

        String remark = shopList.get(0).getOrderRemark();
        if (remark == null) {
            remark = "";
        }
        shop.getShopItems().get(0).setOrderRemark(remark);

        SubmitOrderBody body = new SubmitOrderBody();
        body.setShopItems(shop.getShopItems());
        body.setOrderType("1");
        body.setDeliveryCountry(countryText.getText().toString());

        return JSON.toJSONString(body);
    }

    /**
     * fastjson takes the JSON keys from these getters, giving shopItems, orderType and
     * deliveryCountry.
     */
    static class SubmitOrderBody {
        private ArrayList<AddGoodsBean_GoodsItem> shopItems;// 订单的商品项
        private String orderType;// 订单类型
        private String deliveryCountry;// 配送国家

        public String getDeliveryCountry() {
            return deliveryCountry;
        }

        public String getOrderType() {
            return orderType;
        }

        public ArrayList<AddGoodsBean_GoodsItem> getShopItems() {
            return shopItems;
        }

        public void setDeliveryCountry(String deliveryCountry) {
            this.deliveryCountry = deliveryCountry;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setShopItems(ArrayList<AddGoodsBean_GoodsItem> shopItems) {
            this.shopItems = shopItems;
        }
    }


    /**
     * Makes one list row per shop; each row's goods views are inflated fresh into its container
     * rather than recycled.
     */
    class ShopAdapter extends BaseAdapter {

        class ShopViewHolder {
            CheckBox checkBox;// 店铺选择
            ImageView typeImage;// 店铺图标
            TextView nameText;// 店铺名字
            LinearLayout goodsContainer;// 商品列表容器
            EditText remarkEdit;// 备注
            TextView freightText;
        }

        class GoodsViewHolder {
            CheckBox checkBox;// 商品选择
            SimpleDraweeView image;// 商品图片
            TextView nameText;// 商品名字
            TextView skuText;// 型号
            TextView priceText;// 价格
            TextView countText;// 数量
        }


        @Override
        public int getCount() {
            return shopList.size();
        }

        @Override
        public Object getItem(int position) {
            return shopList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private void addGoodsViews(LinearLayout container, final ArrayList<ShoppingCartBean> goods) {
            // A recycled row still holds the previous shop's goods views, so the container is
            // emptied before the new goods are added.
            container.removeAllViews();
            for (int i = 0; i < goods.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.fragment_shoppingcart_good_item, container, false);

                GoodsViewHolder holder = new GoodsViewHolder();
                holder.checkBox = (CheckBox) view.findViewById(R.id.fragment_shoppingcart_good_item_checkbox);
                holder.image = (SimpleDraweeView) view.findViewById(R.id.fragment_shoppingcart_good_item_img);
                holder.nameText = (TextView) view.findViewById(R.id.fragment_shoppingcart_good_item_text_name);
                holder.skuText = (TextView) view.findViewById(R.id.fragment_shoppingcart_good_item_text_type);
                holder.priceText = (TextView) view.findViewById(R.id.fragment_shoppingcart_good_item_text_price);
                holder.countText = (TextView) view.findViewById(R.id.fragment_shoppingcart_good_item_text_num);
                view.setTag(holder);

                ShoppingCartBean bean = goods.get(i);
                holder.checkBox.setVisibility(View.GONE);

                holder.nameText.setText(bean.getName());
                String skuStr = bean.getSkus();
                holder.skuText.setText(skuStr);
                String priceStr = bean.getPrice();
                // Prices are shown with two decimals, so "12.5" shows as ￥12.50; an empty price
                // leaves only the sign.
                if (priceStr != null && !"".equals(priceStr)) {
                    DecimalFormat format = new DecimalFormat("0.00");
                    float f = Float.valueOf(priceStr);
                    String formatStr = format.format(f);
                    holder.priceText.setText("\uffe5" + formatStr);
                } else {
                    holder.priceText.setText("\uffe5");
                }
                holder.countText.setText("X" + bean.getCount());
                // This replaces the getSkus text set a few lines above, so the row ends up showing
                // getUserSkus.
                holder.skuText.setText(bean.getUserSkus() + "");

                String imageurl = bean.getPicture();
                if (imageurl != null) {
                    ImageUtils.initDraweeView(holder.image, imageurl, R.drawable.default_iv_details_s);
                } else {
                    // Resource URI of the placeholder drawable.
                    Uri uri = Uri.parse("res://com.telvatia.pelsavel/" + R.drawable.default_iv_details_s);
                    holder.image.setImageURI(uri);
                }

                container.addView(view);
            }
        }

        /**
         * Uses the same rule as maxFreight, so the row shows the same largest freight that
         * refreshTotals adds; for example, freights 5 and 8.5 show as 8.50.
         */
        private void setFreightText(TextView freightText, ArrayList<ShoppingCartBean> goods) {
            float max = 0;
            for (int i = 0; i < goods.size(); i++) {
                String freight = goods.get(i).getFreight();
                if (freight != null && !"".equals(freight)) {
                    if (Float.valueOf(freight) > max) {
                        max = Float.valueOf(freight);
                    }
                }
            }

            DecimalFormat format = new DecimalFormat("0.00");
            String formatStr = format.format(max);

            freightText.setText(PriceUtils.getString(R.string.inland_freight) + PriceUtils.getString(R.string.colon) + formatStr);

        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ShopViewHolder holder = null;
            // Only new views get a holder; recycled views keep the holder stored in their tag,
            // which is read back below in both cases.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_order_confirm_list, parent, false);
                holder = new ShopViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.fragment_shoppingcart_list_item_checkbox);
                holder.typeImage = (ImageView) convertView.findViewById(R.id.fragment_shoppingcart_list_item_img_type);
                holder.nameText = (TextView) convertView.findViewById(R.id.fragment_shoppingcart_list_item_text_name);
                holder.goodsContainer = (LinearLayout) convertView.findViewById(R.id.fragment_shoppingcart_list_item_lin_container);
                holder.freightText = (TextView) convertView.findViewById(R.id.fragment_shoppingcart_list_item_text_freight);
                holder.remarkEdit = (EditText) convertView.findViewById(R.id.fragment_shoppingcart_list_item_edit_reamrk);
                convertView.setTag(holder);
            }

            final ShoppingCartArryBean bean = shopList.get(position);
            final ShopViewHolder holderf = (ShopViewHolder) convertView.getTag();

            holderf.nameText.setText(bean.getShopName());
            holderf.nameText.setPadding(0, DisplayUtils.dip2px(OrderComfirmActivity.this, 10), 0, DisplayUtils.dip2px(OrderComfirmActivity.this, 10));
            holderf.checkBox.setVisibility(View.GONE);

            String source = bean.getShopSource();
            // The shop source code picks the icon; any other value, including null, falls through
            // to icon_other.
            if ("TB".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_taobao);
            } else if ("TMALL".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_tianmao);
            } else if ("JHS".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_jhs);
            } else if ("JD".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_jd);
            } else if ("DD".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_dd);
            } else if ("YH".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_yhd);
            } else if ("AZ".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_az);
            } else if ("VP".equals(source)) {
                holderf.typeImage.setImageResource(R.drawable.icon_vp);
            } else {
                holderf.typeImage.setImageResource(R.drawable.icon_other);
            }

            setFreightText(holderf.freightText, bean.getGoodsItems());
            holderf.remarkEdit.setText(bean.getOrderRemark());
            // A new listener is set on each bind so that it refers to this position's bean and
            // holder, not those from the view's earlier use.
            holderf.remarkEdit.setOnFocusChangeListener(new RemarkFocusListener(this, bean, holderf));
            addGoodsViews(holderf.goodsContainer, bean.getGoodsItems());

            return convertView;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 matches the country picker launch below, and 1000 is the code
        // SelectCountryAty sets on completion; any other result leaves the text unchanged.
        if (100 == requestCode && 1000 == resultCode) {
            String dataString = data.getStringExtra("data");
            countryText.setText(dataString);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                scrollToFinishActivity();
                break;
            case R.id.order_comfirm_btn_pay:
                // 先输入国家
                if (!"".equals(countryText.getText().toString())) {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        String flag = getIntent().getStringExtra("from");

                        if ("buy".equals(flag)) {
                            showDirectPayDialog();
                        } else {
                            showPayDialog();
                        }
                    } else {
                        ToastUtils.showToast(this, R.string.net_error);
                    }

                } else {
                    ToastUtils.showToast(this, R.string.deliver_country_select);
                }

                break;
            case R.id.footer_daigou_order_commit_rel:
                Intent intent = new Intent(this, SelectCountryAty.class);
                String countryStrs = countryText.getText().toString();
                // The current text is passed so the picker can preselect it; an empty text sends
                // no extra.
                if (!"".equals(countryStrs)) {
                    intent.putExtra("data", countryStrs);
                }
                startActivityForResult(intent, 100);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_comfirm);


        initViews();
        String dataJson = getIntent().getStringExtra("data");
        // Missing data ends the activity at once, and shopList, the adapter and the pay listener
        // are then never set.
        if (dataJson == null || "".equals(dataJson)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        } else {
            LogUtils.i(dataJson);

            // The extra is a flat goods array, which getDataFromArray groups into per-shop entries
            // for the adapter.
            List<ShoppingCartBean> shopItems = JSON.parseArray(dataJson, ShoppingCartBean.class);

            shopList = DaigouShoppingCartUtils.getDataFromArray(shopItems);

            ShopAdapter adapter = new ShopAdapter();
            listView.setAdapter(adapter);

            refreshTotals();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end analytics event, paired with the same page name started in onResume.
        TCAgent.onPageEnd(this, "\u4ee3\u8d2d\u8ba2\u5355\u786e\u8ba4");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "\u4ee3\u8d2d\u8ba2\u5355\u786e\u8ba4");
    }

}
