/*
 * Fills a RecyclerView with sign-in point tasks, one row for each SignPointBean in the list given
 * to the constructor, showing an icon, task name, point text and a goto button. Each bind styles
 * the row by the bean's isFinished flag and sets a button listener that acts on gotoType: it runs
 * activeCallback, starts an activity, calls MainActivity.sGoCart or shows a tip dialog. Every tap
 * except one on a null gotoType then calls dismissCallBack, so the host dialog closes once the
 * user has been sent on.
 */
package com.telvatia.pelsavel.ui.adapter.home.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.personal.activity.UserInfoActivity;
import com.telvatia.pelsavel.model.bean.SignPointBean;
import com.telvatia.pelsavel.model.bean.SignPointBean.GOTOTYPE;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.SignDialogNew;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;

import java.util.List;

public class SignUpAdapter extends RecyclerView.Adapter<SignUpAdapter.ContentItemViewHolder>{
    /**
     * Used for color lookups, for the startActivity calls and for building the tip dialog.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's changes to this list show up after the caller
     * notifies the adapter.
     */
    private List<SignPointBean> dataList;
    /**
     * Run when a task of gotoType ISVE is tapped; if it is null, that tap only dismisses.
     */
    private Runnable activeCallback;
    /**
     * Called after a handled tap so the enclosing dialog can close; if it is null, that step is
     * skipped.
     */
    private SignDialogNew.DismissCallBack dismissCallBack;

    public SignUpAdapter(Context context, List<SignPointBean> mPointBeans, Runnable callBack, SignDialogNew.DismissCallBack dismissCallBack) {
        this.mContext = context;
        this.dataList = mPointBeans;
        this.activeCallback = callBack;
        this.dismissCallBack = dismissCallBack;
    }

    @Override
    public ContentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params from the item XML
        // are applied.
        return new ContentItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_up_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContentItemViewHolder holder, int position) {
        // Captured by the click listener below; each bind installs a fresh listener, so a recycled
        // holder never acts on the bean it showed before.
        final SignPointBean signPointBean = dataList.get(position);
        holder.imgIcon.setImageResource(signPointBean.imgId);
        holder.tvSignName.setText(signPointBean.taskName);
        holder.tvAddPoint.setText(signPointBean.taskPoint);
        holder.tvGotoGetPoint.setText(signPointBean.gotoName);
        // Both branches set every color and the button background, so a recycled row never keeps
        // its previous styling; the button stays clickable in both states and only its look
        // changes.
        if (!signPointBean.isFinished) {
            holder.tvSignName.setTextColor(mContext.getResources().getColor(R.color.txt_black_2));
            holder.tvAddPoint.setTextColor(mContext.getResources().getColor(R.color.txt_gray_3));
            holder.tvGotoGetPoint.setTextColor(mContext.getResources().getColor(R.color.txt_blue));
            holder.tvGotoGetPoint.setBackgroundResource(R.drawable.shape_4px_corner_blue_stroke_white_bg);
        } else {
            holder.tvSignName.setTextColor(mContext.getResources().getColor(R.color.txt_gray_4));
            holder.tvAddPoint.setTextColor(mContext.getResources().getColor(R.color.txt_gray_4));
            holder.tvGotoGetPoint.setTextColor(mContext.getResources().getColor(R.color.light_blue_88b3dc));
            holder.tvGotoGetPoint.setBackgroundResource(R.drawable.shape_4px_corner_light_blue_stroke_white_bg);
        }
        holder.tvGotoGetPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gotoType is compared by identity against the GOTOTYPE constants; a value that
                // matches none of the branches goes straight to the dismiss step.
                if (signPointBean.gotoType == GOTOTYPE.ISVE) {
                    if (activeCallback != null) {
                        activeCallback.run();
                    }
                } else if (signPointBean.gotoType == GOTOTYPE.ISIP) {
                    mContext.startActivity(new Intent(mContext, UserInfoActivity.class));
                } else if (signPointBean.gotoType == GOTOTYPE.ISFSP) {
                    MainActivity.sGoCart();
                } else if (signPointBean.gotoType == GOTOTYPE.ISFSS) {
                    // The two OrderActivity launches differ only in the string passed as the
                    // "which" extra, "receive" here and "transport" below.
                    mContext.startActivity(new Intent(mContext,OrderActivity.class).putExtra("which", "receive"));
                } else if (signPointBean.gotoType == GOTOTYPE.ISFS) {
                    mContext.startActivity(new Intent(mContext,OrderActivity.class).putExtra("which","transport"));
                } else if (signPointBean.gotoType == GOTOTYPE.ISFIRSTSHARE) {
                    // Builds a tip dialog with the first-share message and the i_know button text
                    // and shows it at once; the dialog hosting this list is still dismissed
                    // afterwards.
                    DialogUtil.getCommonTipDialog(mContext, null, ResourceUtil.getString(R.string.mine_first_share_tip), null, ResourceUtil.getString(R.string.i_know), null, null, true).show();
                } else if (signPointBean.gotoType == null) {
                    // A null gotoType returns before the dismiss call, so tapping such a row does
                    // nothing and leaves the dialog open.
                    return;
                }
                if (dismissCallBack != null) {
                    dismissCallBack.dissmiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the ArrayUtil helper rather than from dataList.size().
        return ArrayUtil.size(dataList);
    }

    /**
     * Holds the four row views, looked up once for each inflated row so that binds don't repeat
     * the findViewById calls.
     */
    class ContentItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgIcon;
        private final TextView tvSignName;
        private final TextView tvAddPoint;
        private final TextView tvGotoGetPoint;

        public ContentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
            tvSignName = (TextView) itemView.findViewById(R.id.tv_sign_name);
            tvAddPoint = (TextView) itemView.findViewById(R.id.tv_add_point);
            tvGotoGetPoint = (TextView) itemView.findViewById(R.id.tv_goto_get_point);
        }
    }
}
