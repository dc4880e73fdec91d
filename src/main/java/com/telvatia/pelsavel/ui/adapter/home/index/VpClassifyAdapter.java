/*
 * Splits a category list into ViewPager pages of up to eight, each page a TagFlowLayout built on
 * demand whose tags show an image and a name and open ShopBagActivity when tapped. getCount and
 * instantiateItem use the same SIZE slicing, so page p covers indices p*8 up to the smaller of
 * p*8+8 and the list size.
 */
package com.telvatia.pelsavel.ui.adapter.home.index;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.IndexCategoryBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.daigou.ShopBagActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class VpClassifyAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Held as given; each page reads its slice when it is instantiated.
     */
    private final List<IndexCategoryBean> dataList;

    /**
     * Categories per page.
     */
    private static final int SIZE = 8;

    public VpClassifyAdapter(Context context, List<IndexCategoryBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // An empty or null list gives zero pages.
        if (!ArrayUtil.hasData(dataList)) return 0;
        // Ceiling division: 16 categories give 2 pages, 17 give 3.
        return ArrayUtil.size(dataList) % SIZE == 0 ? ArrayUtil.size(dataList) / SIZE : ArrayUtil.size(dataList) / SIZE + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TagFlowLayout flowLayout = new TagFlowLayout(mContext);
        flowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        List<IndexCategoryBean> list = new ArrayList<>();
        // For 17 categories, page 2 covers only index 16; the Math.min bound keeps the last page
        // short.
        for (int i = position * SIZE; i < Math.min(position * SIZE + SIZE, ArrayUtil.size(dataList)); i++) {
            list.add(dataList.get(i));
        }
        flowLayout.setAdapter(new ClassifyAdapter(list));
        // The flow layout is both the added child and the page key, which isViewFromObject
        // compares by identity and destroyItem removes.
        container.addView(flowLayout);

        return flowLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    class ClassifyAdapter extends TagAdapter<IndexCategoryBean> {

        public ClassifyAdapter(List<IndexCategoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, IndexCategoryBean item) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_classify, null);
            // Top padding separates the rows of tags.
            view.setPadding(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dm40), 0, 0);
            ImageView img = view.findViewById(R.id.img);
            TextView tvClassifyName = view.findViewById(R.id.tv_classify_name);

            //设置宽度
            int itemWidth = ScreenUtils.getScreenWidth(mContext) / 4;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Each tag is a quarter of the screen width less the dm1 offset; on a 1080-pixel
            // screen that is 270 minus dm1.
            params.width = itemWidth - mContext.getResources().getDimensionPixelOffset(R.dimen.dm1);
            view.setLayoutParams(params);

            // Requested at 200 by 200, with a default square placeholder.
            DdtImageLoader.loadImage(img, item.img, 200, 200, R.drawable.default_square_back);
            tvClassifyName.setText(item.name);
            view.setOnClickListener(v -> {
                // Taps do nothing unless the category has a shopBagId; its keyword is passed along
                // with it.
                if (!StringUtil.isEmpty(item.shopBagId)) {
                    Intent intent = new Intent(mContext, ShopBagActivity.class);
                    intent.putExtra("shopBagId", item.shopBagId);
                    intent.putExtra("keyword", item.keyword);
                    mContext.startActivity(intent);
                }
            });
            return view;
        }
    }
}
