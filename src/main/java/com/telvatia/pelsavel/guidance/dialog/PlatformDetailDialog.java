/*
 * Bottom-sheet dialog that lists the supported platforms with a picture, name and description for
 * each. The constructor does all the setup: it sets the content, widens the window to the screen
 * width, pins it to the bottom, wires two dismiss views, and attaches an inline adapter that reads
 * directly from the platforms list passed in.
 */
package com.telvatia.pelsavel.guidance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.bean.NewGuidanceBean;

import java.util.List;

/**
 * 支持的购物平台介绍（从底部弹出）：每个平台的图片、名称和说明
 */
public class PlatformDetailDialog extends Dialog {

    public PlatformDetailDialog(Context context, List<NewGuidanceBean> platforms) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_guidance_platform_detail);
        // The window width is set to the screen width in pixels so the sheet spans the full width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        // Both the close icon and the second view dismiss the dialog.
        findViewById(R.id.guidance_paltform_iv_dismiss).setOnClickListener(v -> dismiss());
        findViewById(R.id.guidance_paltform_view_dismiss).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.ry_guidance_paltform);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_guidance_platform_detail, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and
                // the row's views are looked up at bind time.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                NewGuidanceBean bean = platforms.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_paltform_title)).setText(bean.name);
                ((TextView) holder.itemView.findViewById(R.id.tv_paltform_dec)).setText(bean.alt);
                // Each bind loads the image into the recycled view, replacing the picture from the
                // row it showed before.
                DdtImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_paltform_pictrue), bean.img, 0, 0, R.drawable.bg_transparent);
            }

            @Override
            public int getItemCount() {
                return ArrayUtil.size(platforms);
            }
        });
    }
}
