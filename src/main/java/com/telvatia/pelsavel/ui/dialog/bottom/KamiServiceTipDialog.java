/*
 * Bottom sheet listing pledges, where each row shows an image and a name, with a confirm button
 * that closes it. The constructor sizes the window to the screen width with the height wrapping
 * the content. It gives the RecyclerView a vertical LinearLayoutManager and attaches the inner
 * adapter only when the list has data. The adapter keeps the caller's list reference and reads it
 * by position when binding rows.
 */
package com.telvatia.pelsavel.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;

public class KamiServiceTipDialog extends Dialog {

    public KamiServiceTipDialog(@NonNull Context context, ArrayList<VirtualGoodsBean.Pledge> pledges) {
        super(context, R.style.MyDialogStyleBottom);
        this.setContentView(R.layout.dialog_virtual_goods_detail_service_commitment);
        findViewById(R.id.service_commitment_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KamiServiceTipDialog.this.dismiss();
            }
        });

        // The width is the full screen width and the height wraps the list; the attributes are
        // written back before bottom gravity is applied.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        p.width = ScreenUtils.getScreenWidth(context);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // When ArrayUtil.hasData is false no adapter is set, so the list area stays empty.
        if(ArrayUtil.hasData(pledges)) {
            recyclerView.setAdapter(new RecyclerViewAdapter(pledges));
        }
    }


    /**
     * A non-static inner class, so row inflation uses the dialog's getContext().
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ContentViewHolder> {
        private final ArrayList<VirtualGoodsBean.Pledge> pledges;

        public RecyclerViewAdapter(ArrayList<VirtualGoodsBean.Pledge> pledges) {
            this.pledges = pledges;
        }


        @NonNull
        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with the parent and attachToRoot false, so the row picks up the
            // RecyclerView's layout params and the RecyclerView attaches it itself.
            return new ContentViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_virtual_kami_pledge, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewAdapter.ContentViewHolder holder, int position) {
            VirtualGoodsBean.Pledge pledge = pledges.get(position);
            // The pledge's img value goes to DdtImageLoader with a 100 by 100 size and default_img
            // as the drawable argument.
            DdtImageLoader.loadImage(holder.img, pledge.img, 100, 100, R.drawable.default_img);
            holder.tvPledge.setText(pledge.name);
        }


        @Override
        public int getItemCount() {
            // The count comes from ArrayUtil.size, matching the hasData check in the constructor.
            return ArrayUtil.size(pledges);
        }

        /**
         * Caches the image and text views found once in the row, so binding does not search the
         * row again.
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img;
            private final TextView tvPledge;

            public ContentViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                tvPledge = itemView.findViewById(R.id.tv_pledge);
            }
        }
    }
}
