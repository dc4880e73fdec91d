/*
 * Feeds a RecyclerView with favorited goods followed by one trailing footer row that shows either
 * a loading label or a no-more-data label. Item rows show an image, title, price and source tag,
 * plus a checkbox that appears only in edit mode. Delete, check and detail actions go to the
 * hosting FavoritesActivity or to a jump helper, and the top action goes to the registered
 * BBSTopListener. The list is held by reference: setList and clearAll swap or empty it without
 * redrawing, while add and setEdit call notifyDataSetChanged themselves. The footer reads the
 * activity's isEnd flag each time it is bound.
 */
package com.telvatia.pelsavel.mine.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.FavoritesDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterFavorites extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing data: positions 0 to size-1 map here and the position equal to size is the footer.
     * setList replaces it, clearAll empties it and add appends to it.
     */
    private List<FavoritesDataBean.CollectionListEntity> list;
    /**
     * Read on every bind to show or hide the checkbox; setEdit changes it and rebinds all rows.
     */
    private boolean isEdit;//是否编辑
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Optional; while it is null, tapping the top action does nothing.
     */
    private BBSTopListener bbsTopListener;

    public AdapterFavorites(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setBbsTopListener(BBSTopListener bbsTopListener) {
        this.bbsTopListener = bbsTopListener;
    }

    /**
     * Stores the given list object itself and does not notify, so the caller must refresh the view
     * after calling it.
     */
    public void setList(List<FavoritesDataBean.CollectionListEntity> list) {
        this.list = list;
    }

    /**
     * Because getItemCount adds one slot after the data, the last position is always the footer:
     * with 3 entries the count is 4, positions 0 to 2 are items and 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_FOOTER) {
            View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_public_loading_more, viewGroup, false);
            return new FooterViewHolder(footerView);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_favorites_list, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemHolder) {
            ItemHolder holder1 = (ItemHolder) holder;
            final FavoritesDataBean.CollectionListEntity bean = list.get(i);

            // Checked state lives on the bean, so it survives recycling; it is applied before the
            // new listener is attached.
            holder1.checkBox.setChecked(bean.isChecked);
            holder1.checkBox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder1.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only real taps pass: the setChecked call above can fire the listener left on
                    // a recycled holder from an earlier row, and without this check that call
                    // would write this row's state onto the old row's bean.
                    if (!buttonView.isPressed()){
                        return;
                    }
                    // Record the choice on the bean, then let the activity recount the selection.
                    bean.isChecked = isChecked;
                    ((FavoritesActivity) context).onGoodsCheckedStatusChange();
                }
            });

            DdtImageLoader.loadImage(holder1.img, bean.getGoodsIconURL(), 300, 300, R.drawable.default_loading_img_s);
            holder1.textTitle.setText(bean.getGoodsName());
            // Symbol and price are joined with no space, e.g. "$" and "9.9" give "$9.9".
            String price = bean.getCurrencySymbol() + bean.getGoodsPrice();
            holder1.textPrice.setText(price);
            holder1.textDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion only goes ahead when hosted by FavoritesActivity and the network is
                    // up; offline, a toast is shown and the row stays.
                    if (context instanceof FavoritesActivity){
                        if (NetworkUtil.isNetworkAvailable()) {
                            ((FavoritesActivity) context).deleteItem(bean.getId());
                        } else {
                            ToastUtils.showToast(AdapterFavorites.this.context, R.string.net_error);
                        }
                    }
                }
            });

            // Tapping the swipe layout's surface opens the goods: the two PRIDALIX sources open a
            // detail page by goods id, every other source opens by goods URL.
            holder1.rootView.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("PRIDALIX-PREFERRED".equals(bean.goodsSource) || "PRIDALIX-SELF-SUPPORT".equals(bean.goodsSource)) {
                        SimpleJumpManager.goGoodsDetailCooperation(context, bean.getGoodsId());
                    } else {
                        JumpManager.goDaigouNative(context, bean.getGoodsURL());
                    }
                }
            });

            // Reset to visible first, because a recycled holder may have been hidden by an earlier
            // row with an unlisted source.
            holder1.tvFrom.setVisibility(View.VISIBLE);
            if ("TB".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.tb_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_tb_bg);
            } else if ("TMALL".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.tmall_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_tmall_bg);
            } else if ("YH".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.hd_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_1hd_bg);
            } else if ("VIP".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.vip_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_vip_bg);
            } else if ("DD".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.dd_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_dd_bg);
            } else if ("AMAZON".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.amazon_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_amazon_bg);
            } else if ("JD".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.jd_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_jd_bg);
            } else if ("JHS".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.jhs_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_jhs_bg);
            } else if ("ALIBABA".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.alibaba_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_1688_bg);
            } else if ("ALIMAMA".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.alibaba_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_1688_bg);
            } else if ("PRIDALIX-PREFERRED".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.youxuan_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_youxuan_bg);
            } else if ("PRIDALIX-SELF-SUPPORT".equals(bean.goodsSource)) {
                holder1.tvFrom.setText(R.string.self_support_goods);
                holder1.tvFrom.setBackgroundResource(R.drawable.shape_collection_4px_circle_self_bg);
            } else {
                holder1.tvFrom.setVisibility(View.GONE);
            }

            // Passes the favorite's own id, not the goods id.
            holder1.mTvbbsTop.setOnClickListener(view -> {
                if (bbsTopListener == null) return;
                bbsTopListener.clickBBSTop(bean.getId());
            });
        } else if (holder instanceof FooterViewHolder) {
            // isEnd is read on each footer bind, so the adapter must be refreshed after it changes
            // for the label to switch.
            if (((FavoritesActivity) context).isEnd) {
                ((FooterViewHolder) holder).text.setText(R.string.no_more_data);
                ((FooterViewHolder) holder).text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_more_data, 0, 0, 0);
            } else {
                ((FooterViewHolder) holder).text.setText(R.string.loading);
                ((FooterViewHolder) holder).text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Empty or null data gives zero rows, so no footer shows on an empty list; otherwise one
        // extra row is added for the footer.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size() + 1;
    }

    /**
     * Appends in place to whatever list is held, including one passed in through setList, then
     * redraws all rows.
     */
    public void add(List<FavoritesDataBean.CollectionListEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify; call add or notify afterwards to redraw.
     */
    public void clearAll() {
        list.clear();
    }

    /**
     * Returns the live list, so changes made through it show after the next refresh.
     */
    public List<FavoritesDataBean.CollectionListEntity> getList() {
        return list;
    }

    /**
     * Views of one favorite row; rootView is a SwipeLayout whose surface view carries the click
     * that opens the goods.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView textTitle;
        TextView textPrice;
        TextView textDelete;
        private final TextView tvFrom;
        private final SwipeLayout rootView;
        private final CheckBox checkBox;
        private TextView mTvbbsTop;

        public ItemHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            checkBox = view.findViewById(R.id.checkBox);
            img = (ImageView) view.findViewById(R.id.item_favorites_list_img);
            textTitle = (TextView) view.findViewById(R.id.item_favorites_list_text_title);
            textPrice = (TextView) view.findViewById(R.id.item_favorites_list_text_price);
            textDelete = (TextView) view.findViewById(R.id.item_favorites_list_delete);
            tvFrom = view.findViewById(R.id.tv_from);
            mTvbbsTop = view.findViewById(R.id.tv_bbs_top);
        }
    }


    /**
     * Footer row with a single label that switches between loading and no-more-data.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public FooterViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.footer_public_loading_more_text);
        }
    }

    /**
     * Rebinds every row so all checkboxes appear or vanish at once.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Receives the favorite's id when a row's top action is tapped.
     */
    public interface BBSTopListener {
        void clickBBSTop(String mId);
    }
}
