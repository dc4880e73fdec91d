/*
 * Binds a list of conversation messages to list rows, drawing the customer's own messages and the
 * service side's replies with two different layouts. getItemViewType sorts each message by its
 * userType, and getView sends it to handleUserView or handleBuyerView. Each of those reuses the
 * recycled row's holder and then fills in the time, avatar, text, pictures and status. Customer
 * rows show a sending spinner and a resend button, and the resend button reports back through
 * CallBack. One long-click flag is shared by every row, so that a press which opens the copy
 * dialog does not also count as a normal tap.
 */
package com.telvatia.pelsavel.ui.adapter.advisory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.model.bean.ConversationBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.view.ShowThreePicsView;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.List;

/**
 * Rows are recycled, so every bind sets each view's visibility, listeners and animation again, in
 * both branches, to clear what the row last showed.
 */
public class ConversationAdapter extends BaseAdapter {
    private Context mContext;
    private List<ConversationBean> mData;
    private LayoutInflater mInflater;
    private CallBack mCallBack;
    /**
     * These two values are the view type ids. With getViewTypeCount at 2, they must stay within 0
     * and 1.
     */
    private final int TYPE_USER = 1;//客户
    private final int TYPE_BUYER = 0;//客服
    /**
     * Shared by all rows. A long-click sets it to true, and the touch listener clears it on the
     * next ACTION_DOWN.
     */
    private boolean mIsLongClick = false;

    public ConversationAdapter(Context context, List<ConversationBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    /**
     * Swaps in the list by reference and refreshes at once, so later changes to the same list need
     * another notifyDataSetChanged call.
     */
    public void setmData(List<ConversationBean> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * Only the resend button uses the callback. If none has been set, tapping resend does nothing.
     */
    public void setmCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * A userType of 1 means a customer message. Every other value, including unexpected ones, is
     * drawn as a service reply.
     */
    @Override
    public int getItemViewType(int position) {
        //获取当前item位置的消息类型
        int type = mData.get(position).userType;
        return type == 1 ? TYPE_USER : TYPE_BUYER;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mData);
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * The id is just the index, so ids are not stable once messages are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_USER:
                return handleUserView(position, convertView, parent);
            case TYPE_BUYER:
                return handleBuyerView(position, convertView, parent);
            // getItemViewType only returns the two handled types, so this branch is never reached.
            default:
                return null;
        }
    }

    /**
     * 处理用户发送的数据
     */
    private View handleUserView(int position, View convertView, final ViewGroup parent) {
        UserViewHolder holder;
        // A new row gets its holder stored as the tag. A recycled row keeps the holder it was
        // given when it was created.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_advisory_detail_user, parent, false);
            holder = new UserViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The instanceof check guards against a recycled view whose tag is not a customer holder.
        if (convertView != null && convertView.getTag() instanceof UserViewHolder) {
            UserViewHolder userHolder = (UserViewHolder) convertView.getTag();
            final ConversationBean dataBean = mData.get(position);
            // Binding the message and its position here is what lets the resend listener, which is
            // set only once in the holder's constructor, act on whatever message the row shows
            // now.
            userHolder.setData(dataBean, position);

            // addTime is in seconds, so it is multiplied by 1000 to get milliseconds. Messages
            // from today show only the clock time, and older ones show the full date.
            if (isToday(dataBean.addTime * 1000L)) {
                userHolder.tvDate.setText(DateUtil.getChinaTime("HH:mm", dataBean.addTime * 1000L));
            } else {
                userHolder.tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", dataBean.addTime * 1000L));
            }

            // Customer rows always use the stored local user's avatar, not an image from the
            // message itself.
            UserDataBean.UserInfoBean info = DBManager.queryUser();
            int size = ScreenUtils.dip2px(mContext, 50f);
            DdtImageLoader.loadImage(userHolder.imgUser, info.Avatar, size, size, R.drawable.pc_user_header);

            final String detailContent = dataBean.detailContent;
            if (!StringUtil.isEmpty(detailContent)) {
                userHolder.tvUserMsg.setText(detailContent);
                userHolder.tvUserMsg.setVisibility(View.VISIBLE);
                userHolder.tvUserMsg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mIsLongClick = true;
                        // Whether the dialog was shown becomes the long-click result, and a true
                        // result consumes the event.
                        boolean isShow = DialogUtil.showCopyDialog(mContext, detailContent, userHolder.tvUserMsg, false);
                        return isShow;
                    }
                });
                // Returning the flag on ACTION_UP consumes the release that ends a long press, so
                // the dialog is not followed by a click. Returning false otherwise keeps normal
                // touch handling.
                userHolder.tvUserMsg.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 返回true表示不再处理
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            return mIsLongClick;
                        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            mIsLongClick = false;
                        }
                        return false;
                    }
                });
            } else {
                userHolder.tvUserMsg.setVisibility(View.GONE);
            }
            if (ArrayUtil.hasData(dataBean.pics)) {
                userHolder.relUserPics.setVisibility(View.VISIBLE);
                // A negative picsPosition falls back to the first picture. For example, -1 shows
                // index 0.
                int picPosition = dataBean.picsPosition > -1 ? dataBean.picsPosition : 0;
                DdtImageLoader.loadImage(userHolder.imgUserPics, dataBean.pics.get(picPosition),
                        100, 100, R.drawable.default_square_back);
                //点击图片放大查看
                userHolder.imgUserPics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives the message's picsPosition unchanged, not the index
                        // that was just clamped.
                        JumpManager.goScanImage(mContext, dataBean.pics, dataBean.picsPosition);
                    }
                });
            } else {
                userHolder.relUserPics.setVisibility(View.GONE);
            }

            // The loading spin is started or cleared on each bind, so a recycled row does not keep
            // spinning for a message that has already been sent.
            if (dataBean.isNeedLoading) {
                userHolder.tvLoading.setVisibility(View.VISIBLE);
                userHolder.tvLoading.startAnimation(userHolder.rotateAnimation);
            } else {
                userHolder.tvLoading.setVisibility(View.GONE);
                userHolder.tvLoading.clearAnimation();
            }

            if (dataBean.isSendError) {
                userHolder.tvResendMsg.setVisibility(View.VISIBLE);
            } else {
                userHolder.tvResendMsg.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * 处理买手发送的数据
     */
    private View handleBuyerView(int position, View convertView, ViewGroup parent) {
        BuyerViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_advisory_detail_buyer, parent, false);
            holder = new BuyerViewHolder(convertView);
            convertView.setTag(holder);
        }
        if (convertView != null && convertView.getTag() instanceof BuyerViewHolder) {
            BuyerViewHolder buyerHolder = (BuyerViewHolder) convertView.getTag();
            final ConversationBean dataBean = mData.get(position);
            // The header is built as time, two spaces, the sender's name, and then a localized
            // suffix. The time uses the same today rule as customer rows.
            if (isToday(dataBean.addTime * 1000L)) {
                buyerHolder.tvDataAndBuyer.setText(DateUtil.getChinaTime("HH:mm", dataBean.addTime * 1000L)
                        + "  " + dataBean.senderName + mContext.getString(R.string.advisory_service_for_you));
            } else {
                buyerHolder.tvDataAndBuyer.setText(DateUtil.getChinaTime("yyyy.MM.dd", dataBean.addTime * 1000L)
                        + "  " + dataBean.senderName + mContext.getString(R.string.advisory_service_for_you));
            }

            int size = ScreenUtils.dip2px(mContext, 50f);
            DdtImageLoader.loadImage(buyerHolder.imgBuyer, dataBean.headImage, size, size, R.drawable.pc_user_header);

            final String detailContent = dataBean.detailContent;
            if (!StringUtil.isEmpty(detailContent)) {
                // Message text is passed through the link handler, which sets the text view's
                // content, instead of setText.
                TextLinkHandler.processUrls(buyerHolder.tvBuyerMsg, detailContent);
                buyerHolder.tvBuyerMsg.setVisibility(View.VISIBLE);
                // This sets the shared flag just as customer rows do, but buyer rows add no touch
                // listener to read it.
                buyerHolder.tvBuyerMsg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mIsLongClick = true;
                        boolean isShow = DialogUtil.showCopyDialog(mContext, detailContent, buyerHolder.tvBuyerMsg, true);
                        return isShow;
                    }
                });
            } else {
                buyerHolder.tvBuyerMsg.setVisibility(View.GONE);
            }
            if (ArrayUtil.hasData(dataBean.pics)) {
                buyerHolder.picsView.setVisibility(View.VISIBLE);
                buyerHolder.picsView.setImagsData(dataBean.pics);
                buyerHolder.picsView.setOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picture viewer always opens at the first picture, whichever
                        // thumbnail was tapped.
                        JumpManager.goScanImage(mContext, dataBean.pics, 0);
                    }
                });
            } else {
                buyerHolder.picsView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Takes a boxed Long, so the long millisecond values passed in are autoboxed.
     */
    private boolean isToday(Long time) {
        return DateUtil.isToday(time);
    }

    class UserViewHolder {
        private final TextView tvDate;
        private final TextView tvUserMsg;
        private final RelativeLayout relUserPics;
        private final RoundedImageView imgUserPics;
        private final RoundedImageView imgUser;
        private final TextView tvLoading;//转圈圈
        private final TextView tvResendMsg;
        /**
         * Each holder loads its own rotation. The linear interpolator keeps the spin at an even
         * speed.
         */
        private final Animation rotateAnimation;
        private int mPosition;

        public UserViewHolder(View itemView) {
            tvDate = itemView.findViewById(R.id.tv_date);
            tvUserMsg = itemView.findViewById(R.id.tv_user_msg);
            relUserPics = itemView.findViewById(R.id.rel_user_pics);
            imgUserPics = itemView.findViewById(R.id.img_user_pic);
            imgUser = itemView.findViewById(R.id.img_user);
            tvLoading = itemView.findViewById(R.id.tv_loading);
            tvResendMsg = itemView.findViewById(R.id.tv_resend_msg);
            rotateAnimation = AnimationUtils.loadAnimation(GlobalApplication.getContext(), R.anim.rotate_loading);
            LinearInterpolator lir = new LinearInterpolator();
            rotateAnimation.setInterpolator(lir);

            // Text is resent first. If the message has no text, only its first picture is resent,
            // and the position passed is the one recorded by the last setData call.
            tvResendMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataBean != null) {
                        if (mCallBack != null) {
                            if (!StringUtil.isEmpty(dataBean.detailContent)) {
                                mCallBack.sendText(dataBean.detailContent, mPosition);
                            } else if(ArrayUtil.hasData(dataBean.pics)) {
                                mCallBack.sendPhoto(dataBean.pics.get(0), mPosition);
                            }
                        }
                    }
                }
            });
        }

        private ConversationBean dataBean;

        public void setData(ConversationBean dataBean, int mPosition) {
            this.dataBean = dataBean;
            this.mPosition = mPosition;
        }
    }

    class BuyerViewHolder {
        private final TextView tvDataAndBuyer;
        private final RoundedImageView imgBuyer;
        private final TextView tvBuyerMsg;
        private final ShowThreePicsView picsView;

        public BuyerViewHolder(View itemView) {
            tvDataAndBuyer = itemView.findViewById(R.id.tv_date_and_buyer);
            imgBuyer = itemView.findViewById(R.id.img_buyer);
            tvBuyerMsg = itemView.findViewById(R.id.tv_buyer_msg);
            picsView = itemView.findViewById(R.id.pictures_view);
        }
    }

    /**
     * The position argument is the row index that was bound when resend was tapped, which the host
     * can use to find the failed message.
     */
    public interface CallBack {
        void sendText(String detailContent, int position);

        void sendPhoto(String photoPath, int position);
    }
}
