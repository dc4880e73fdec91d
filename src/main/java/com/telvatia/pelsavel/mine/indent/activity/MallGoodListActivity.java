/*
 * Displays the goods list passed in through the "data" intent extra as a parcelable list, read
 * only and without a network request. onCreate sets the layout, attaches the back and item-click
 * listeners and calls loadData, which gives the ListView an adapter reading the goodList field. If
 * the extra is missing, a data-error toast is shown and the screen closes.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.indent.bean.MallDetailItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MallGoodListActivity extends BaseSwipeBackActivity {
    private ListView listView;
    /**
     * Set only by loadData, and read by the adapter for the row count and the row contents.
     */
    List<MallDetailItemBean> goodList;

    private void initViews() {
        listView = (ListView) findViewById(R.id.mall_goodlist_list);
        findViewById(R.id.img_back).setOnClickListener(new MallGoodListBackListener(this));
        listView.setOnItemClickListener(new MallGoodItemClickListener(this));
    }

    private void loadData() {
        //获取商品数据
        goodList = getIntent().getParcelableArrayListExtra("data");
        // An empty but non-null list still gets an adapter and shows no rows, without a toast.
        if (goodList != null) {
            GoodListAdapter adapter = new GoodListAdapter();
            listView.setAdapter(adapter);
        } else {
            ToastUtils.showToast(this, R.string.net_data_error);
            scrollToFinishActivity();
        }
    }

    class GoodListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goodList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row and caches its view lookups in a tag only when no recycled view is
            // offered; otherwise the recycled row's tag is reused.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.mall_goodlist_list_item, parent, false);
                ItemHolder holder = new ItemHolder();
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.mall_goodlist_list_item_img);
                holder.nameText = (TextView) convertView.findViewById(R.id.mall_goodlist_list_item_text_name);
                holder.typeText = (TextView) convertView.findViewById(R.id.mall_goodlist_list_item_text_type);
                holder.priceText = (TextView) convertView.findViewById(R.id.mall_goodlist_list_item_text_price);
                holder.numText = (TextView) convertView.findViewById(R.id.mall_goodlist_list_item_text_num);
                holder.weightText = (TextView) convertView.findViewById(R.id.mall_goodlist_list_item_text_weight);

                convertView.setTag(holder);
            }

            ItemHolder holder = (ItemHolder) convertView.getTag();
            MallDetailItemBean bean = goodList.get(position);
            // Every field is rebound on each call, because a recycled row still shows the values
            // of the item it held before.
            ImageUtils.initDraweeView(holder.image, bean.getPic(), R.drawable.default_iv_details_s);
            holder.nameText.setText(bean.getGoodsName());
            holder.typeText.setText(bean.getProperties());
            holder.priceText.setText("￥" + PriceUtils.formalFloat(bean.getUnitPrice()));
            // The count is shown after a lowercase x, for example x3.
            holder.numText.setText("x" + bean.getCount());
            // The weight is formatted by formalNum and followed by a gram suffix.
            holder.weightText.setText(PriceUtils.formalNum(bean.getWeight()) + "g");

            return convertView;
        }

        class ItemHolder {
            SimpleDraweeView image;
            TextView nameText;
            TextView typeText;
            TextView priceText;
            TextView numText;
            TextView weightText;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_goodlist);
        initViews();
        loadData();
    }
}
