/*
 * Lists posts that mention the current user, each with an avatar, an unread dot, a highlighted
 * author and subject line, a summary and a time. setItemList swaps in the data, and binding fills
 * one row and wires its detail button. The button first marks an unread item as read through
 * CommunityApi and then opens the post. A successful read call triggers CallBack.refreshData, so
 * the owner can reload the list.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.find.PersonCenterAtMeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.tormetec.bbs.BbsManager;
import com.pridalix.widget.expression.utils.SpanStringUtils;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

public class BbsPersonCenterAtMeAdapter extends RecyclerView.Adapter<BbsPersonCenterAtMeAdapter.MyViewHolder> {

    private Context mContext;

    /**
     * Implemented by the owner of the list. refreshData is called only after a read request
     * succeeds.
     */
    public interface CallBack {
        void refreshData();
    }

    private CallBack mCallBack;

    public BbsPersonCenterAtMeAdapter(Context context, CallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    /**
     * Row data. Binding indexes it directly by position, so positions must stay within its size.
     */
    private List<PersonCenterAtMeBean> itemList;

    public void setItemList(List<PersonCenterAtMeBean> list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_person_center_at_me_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // If the element is null, setData returns early and the recycled row keeps whatever it
        // showed before.
        holder.setData(itemList.get(position));
    }


    @Override
    public int getItemCount() {
        return ArrayUtil.size(itemList);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgUserHeader;
        private final ImageView imgUnReadMsg;
        private final PridalixTextView tvRichText;

        private final PridalixTextView tvContent;

        private final PridalixTextView tvTime;

        private final PridalixTextView tvCheckDetail;

        public MyViewHolder(@NonNull View view) {
            super(view);
            imgUserHeader = view.findViewById(R.id.img_user_header);
            imgUnReadMsg = view.findViewById(R.id.img_unread_msg);
            tvRichText = view.findViewById(R.id.tv_rich_text);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            tvCheckDetail = view.findViewById(R.id.tv_check_detail);

        }

        public void setData(final PersonCenterAtMeBean bean) {
            if (bean == null) {
                return;
            }

            DdtImageLoader.loadImage(imgUserHeader, bean.avatar, 200, 200, R.drawable.pc_user_header);
            // The unread dot shows only when the new flag is the string "1". Any other value, null
            // included, hides it.
            imgUnReadMsg.setVisibility("1".equals(bean.getNewX()) ? View.VISIBLE : View.GONE);

            // The dateline is multiplied by 1000L, so the product is computed as a long and passed
            // as milliseconds with the yyyy-MM-dd HH:mm pattern.
            tvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm", bean.getDateline() * 1000L));
            tvCheckDetail.setOnClickListener(view -> {
                // Both parts are needed because the tid comes from threadInfo and the fid from
                // postInfo, so a tap does nothing if either is null. The read request is issued
                // before navigation starts, and its result comes back through the callback.
                if (bean.threadInfo != null && bean.getPostInfo() != null) {
                    // isRead is true only when the new flag is "0". For example, "1" sends the
                    // read request, while "0" skips it.
                    readBBSRequest("0".equals(bean.getNewX()), bean.getId());
                    // 前往回复帖子列表:
                    BbsManager.goBbsDetail(bean.threadInfo.tid, bean.getPostInfo().getFid(), null, true, mContext);
                }
            });
            // The rich line needs both an author and thread info; otherwise it is hidden instead
            // of filled.
            if (StringUtil.isEmpty(bean.getAuthor()) || bean.threadInfo == null) {
                tvRichText.setVisibility(View.GONE);
            } else {
                tvRichText.setVisibility(View.VISIBLE);
                // With a topic, the text is the author, two spaces, the reply label, then
                // ":#topic#subject", and that "#topic#subject" tail is passed to SpanUtil with
                // light blue. Without a topic, only the subject is passed as the tail.
                if (!StringUtil.isEmpty(bean.threadInfo.topicName)) {
                    tvRichText.setText(SpanUtil.getPannable(bean.getAuthor() + "  " + ResourceUtil.getString(R.string.bbs_personal_center_reply_topic) + ":#" + bean.threadInfo.topicName + "#" + bean.getSubject(),
                            "#" + bean.threadInfo.topicName + "#" + bean.getSubject(), ResourceUtil.getColor(R.color.light_blue_unread)));
                } else {
                    tvRichText.setText(SpanUtil.getPannable(bean.getAuthor() + "  " + ResourceUtil.getString(R.string.bbs_personal_center_reply_topic) + ":" + bean.getSubject(),
                            bean.getSubject(), ResourceUtil.getColor(R.color.light_blue_unread)));
                }
            }

            // When there is no summary the text is cleared, so a recycled row does not keep an
            // older post's text.
            if (bean.getPostInfo() != null && !StringUtil.isEmpty(bean.getPostInfo().getArticleSummary())) {
                tvContent.setText(SpanStringUtils.getEmotionContent(0, mContext, tvContent, bean.getPostInfo().getArticleSummary()));
            } else {
                tvContent.setText("");
            }


        }
    }


    /**
     * Skips the network call for items already read. Otherwise it posts the read mark for this id
     * and, on success, asks the owner to refresh. onError does nothing, so no refresh follows a
     * failure.
     */
    private void readBBSRequest(boolean isRead, String id) {
        if (isRead) {
            return;
        }
        CommunityApi.readBBs(id, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mCallBack != null) {
                    mCallBack.refreshData();
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        }, null);
    }

}
