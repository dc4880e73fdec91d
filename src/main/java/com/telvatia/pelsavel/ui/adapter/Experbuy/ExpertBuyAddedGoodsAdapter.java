/*
 * Lists the goods a user has added to an expert-buy request, each with text, price range, quantity
 * and a horizontal strip of pictures. The adapter edits the caller's list in place: deleting asks
 * for confirmation, removes the entry, reports through CallBack and redraws. Editing opens
 * ExpertBuyAddActivity for a result with the entry and its position, so the hosting activity must
 * apply the change and refresh the adapter. Tapping a picture opens an image viewer over all of
 * that entry's pictures.
 */
package com.telvatia.pelsavel.ui.adapter.Experbuy;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.Advisory.ExpertBuyCreateBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.expertBuy.ExpertBuyAddActivity;
import com.telvatia.pelsavel.ui.dialog.GeneralSecondDialog;

import java.util.ArrayList;
import java.util.List;

public class ExpertBuyAddedGoodsAdapter extends RecyclerView.Adapter<ExpertBuyAddedGoodsAdapter.ContentViewHolder> {

    /**
     * Used to build layout managers, the dialog and intents, and to start ExpertBuyAddActivity, so
     * the result returns to this activity.
     */
    private Activity activity;
    /**
     * The same list object the caller passed in; deletions here change the caller's data too.
     */
    private List<ExpertBuyCreateBean> listBean;
    /**
     * Created on the first delete tap and reused for every row afterwards.
     */
    private GeneralSecondDialog deleteDialog;
    private CallBack callBack;

    public interface CallBack {
        void allGoodsItemDeleted();
        void DeletedGoodsItem();
    }

    public ExpertBuyAddedGoodsAdapter(Activity activity, List<ExpertBuyCreateBean> listBean, CallBack callBack) {
        this.activity = activity;
        this.listBean = listBean;
        this.callBack = callBack;
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged afterwards.
     */
    public void setListBean(List<ExpertBuyCreateBean> listBean) {
        this.listBean = listBean;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_buy_added_goods, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        ExpertBuyCreateBean bean = listBean.get(position);
        holder.tvContent.setText(bean.content);
        holder.tvPriceRange.setText(bean.priceRange);
        // Quantity shown with an X prefix, e.g. 3 gives "X3".
        holder.tvGoodsNum.setText("X" + bean.goodsNum);

        // A new layout manager and ImagAdapter are set on every bind, because the nested
        // RecyclerView is recycled with the row and must show this entry's pictures.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvImgs.setLayoutManager(manager);
        holder.rvImgs.setAdapter(new ImagAdapter(bean.pics));

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is set only when the dialog is created; later taps reuse the same
                // dialog.
                if (deleteDialog == null) {
                    deleteDialog = new GeneralSecondDialog(activity);
                    deleteDialog.setMsg(R.string.law_service_delete_goods);
                }
                // Rebind the confirm action so it deletes the item that was clicked
                deleteDialog.setComfireListener(R.string.daigou_product_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time. notifyDataSetChanged below
                        // rebinds every row, so the remaining rows capture their new positions.
                        // For example, with three items, deleting position 1 leaves two items,
                        // rebound at 0 and 1.
                        listBean.remove(position);
                        // When the last entry goes, allGoodsItemDeleted fires before
                        // DeletedGoodsItem; otherwise only DeletedGoodsItem fires.
                        if (listBean.size() == 0) {
                            callBack.allGoodsItemDeleted();
                        }
                        callBack.DeletedGoodsItem();
                        notifyDataSetChanged();
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ExpertBuyAddActivity.class);
                intent.putExtra(ExpertBuyAddActivity.UPDATE_POSITION, position);
                intent.putExtra(ExpertBuyAddActivity.EXPERTBUYBEAN, bean);
                // Request code 100; the result arrives in the hosting activity's onActivityResult,
                // along with the UPDATE_POSITION and EXPERTBUYBEAN extras sent here.
                activity.startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvContent;
        private final TextView tvPriceRange;
        private final TextView tvGoodsNum;
        private final RecyclerView rvImgs;
        private final TextView tvEdit;
        private final TextView tvDelete;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            tvContent = itemView.findViewById(R.id.tv_content);
            tvPriceRange = itemView.findViewById(R.id.tv_price_range);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            rvImgs = itemView.findViewById(R.id.recyclerView_imgs);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Binds one entry's picture list (pics) into the horizontal strip, keeping the list it was
     * given at bind time.
     */
    private class ImagAdapter extends RecyclerView.Adapter<ImgViewHolder> {

        private ArrayList<String> imgs;

        public ImagAdapter(ArrayList<String> mImgs) {
            imgs = mImgs;
        }

        @NonNull
        @Override
        public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImgViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
            DdtImageLoader.loadImage(holder.imageView, imgs.get(position), 200, 200, R.drawable.default_loading_img_s);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer opens at the picture that was tapped.
                    JumpManager.goScanImage(activity, imgs, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }

    }

    /**
     * Holds the single image view of item_img, found once per inflated row.
     */
    class ImgViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }
    }
}
