/*
 * Backs a list of one advisory conversation. Position 0 is always a header showing a greeting,
 * common-question tags and a tip with a tappable phrase. Every later position maps to mData at
 * position - 1 and is drawn as a user bubble when userType is 1, or as a buyer bubble otherwise.
 * getView sends each position to one handler per view type, and each handler reuses the holder
 * stored as the recycled view's tag. User rows report resend taps through CallBack with their
 * mData index, and both bubble types share the mIsLongClick flag.
 */
package com.telvatia.pelsavel.ui.adapter.advisory;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryConversationBean;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.model.bean.ConversationBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.pelsavel.view.ShowThreePicsView;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.List;

public class ConversationNewAdapter extends BaseAdapter {

    private Context mContext;
    private List<ConversationBean> mData;
    private LayoutInflater mInflater;
    /**
     * Android requires view types in the range 0 to getViewTypeCount() - 1, so these three values
     * must stay 0, 1 and 2 unless getViewTypeCount changes with them.
     */
    private final int TYPE_HEADER = 2;
    private final int TYPE_USER = 1;
    private final int TYPE_BUYER = 0;
    private List<AdvisoryConversationBean.CommonProblem> commonProblems;
    private String orderId;
    /**
     * When true, the header tip uses the purchaser text and fills the active tip with
     * "order_consult_1". It only takes effect the next time the header is bound.
     */
    private boolean isOrderAdvisory = false;

    /**
     * Only the value 1 lets a tap on the tip phrase open the keyboard in the hosting activity.
     */
    private int canReply;// 0不能编辑，1能编辑
    /**
     * A value of 1 selects the purchaser wording. With a valid orderId, it also makes a tap on the
     * tip open a new detail screen instead of the keyboard.
     */
    private int jumpOrderNotify;// 1:采购员
    /**
     * Set to true by a long click on either bubble type, but cleared only on ACTION_DOWN in a user
     * bubble. A user bubble's ACTION_UP returns this flag.
     */
    private boolean mIsLongClick = false;
    /**
     * May be null; the resend listener checks it before calling.
     */
    private CallBack mCallBack;


    public ConversationNewAdapter(Context context, List<ConversationBean> data, List<AdvisoryConversationBean.CommonProblem> commonProblems, String orderId, int canReply, int jumpOrderNotify) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.commonProblems = commonProblems;
        this.orderId = orderId;
        this.canReply = canReply;
        this.jumpOrderNotify = jumpOrderNotify;
    }

    public void setOrderAdvisory(boolean orderAdvisory) {
        this.isOrderAdvisory = orderAdvisory;
    }

    /**
     * Stores the caller's list itself rather than a copy, then refreshes, so the header visibility
     * and every row are rebound from the new list.
     */
    public void setmData(List<ConversationBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public int getCount() {
        // Adds one row for the header. Example: 3 messages give 4 rows, and positions 1 to 3 read
        // mData indices 0 to 2.
        return ArrayUtil.size(mData) + 1;
    }

    @Override
    public Object getItem(int position) {
        // The header has no backing item, so it returns null and every other position is shifted
        // by one.
        return position == 0 ? null : mData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            // Any userType other than 1, including unexpected values, falls back to the buyer
            // layout.
            if (mData.get(position - 1).userType == 1) { // userType 1是用户，0买手
                return TYPE_USER;
            } else {
                return TYPE_BUYER;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the header, user and buyer types, because ListView recycles convertViews
        // separately for each type.
        return 3; // 如果有其他不同的item，必须在此返回该列表中的view类型数量
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                return handleHeaderView(position, convertView, parent);
            case TYPE_USER:
                return handleUserView(position, convertView, parent);
            case TYPE_BUYER:
                return handleBuyerView(position, convertView, parent);
            default:
                // getItemViewType only returns the three handled types.
                return null;
        }
    }

    private View handleHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.header_advisory_common_question, parent, false);
            HeaderViewHolder holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The tag check makes sure a view built for another type is never bound as a header.
        if (convertView.getTag() instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) convertView.getTag();
            LoginBean loginInfo = LoginUtils.getLoginInfo(BaseApplication.getInstance());
            holder.tvUserName.setText(String.format(mContext.getString(R.string.advisory_hello_user), loginInfo.userName));
            // A new CommonProblemsAdapter is built on each bind. When there are no problems, the
            // flow layout keeps whatever adapter a recycled view already had.
            if (ArrayUtil.hasData(commonProblems)) {
                CommonProblemsAdapter adapter = new CommonProblemsAdapter(mContext, commonProblems);
                holder.flowLayout.setAdapter(adapter);
            }
            // The blue background shows only while the conversation has no messages yet.
            holder.linBlueHeaderBg.setVisibility(ArrayUtil.hasData(mData) ? View.GONE : View.VISIBLE);

            set24HourTip(holder);
        }
        return convertView;
    }

    /**
     * Picks the tip text in priority order. Order advisory uses the fixed purchaser string.
     * jumpOrderNotify 1 uses the "advisory_purchaser_reply" copywriting when it is non-empty,
     * otherwise the purchaser string. Every other case uses "advisory_customer_reply" when
     * non-empty, otherwise the online-customer string. It then makes the matching phrase
     * clickable.
     */
    private void set24HourTip(HeaderViewHolder holder) {
        String tempTip;
        if (isOrderAdvisory) {
            tempTip = ResourceUtil.getString(R.string.advisory_submit_new_question_to_purchaser);
            ActiveCopyWritingTip.detailCopywriting(holder.tvActiveTip, "order_consult_1");
        } else if (jumpOrderNotify == 1) {
            if (!StringUtil.isEmpty(ActiveCopyWritingTip.isHaveCopywriting("advisory_purchaser_reply"))) {
                tempTip = ActiveCopyWritingTip.isHaveCopywriting("advisory_purchaser_reply");
            } else {
                tempTip = ResourceUtil.getString(R.string.advisory_submit_new_question_to_purchaser);
            }
        } else {
            if (!StringUtil.isEmpty(ActiveCopyWritingTip.isHaveCopywriting("advisory_customer_reply"))) {
                tempTip = ActiveCopyWritingTip.isHaveCopywriting("advisory_customer_reply");
            } else {
                tempTip = ResourceUtil.getString(R.string.advisory_submit_new_question_online_customer);
            }
        }
        SpannableString ss = new SpannableString(tempTip);

        // The phrase to make clickable must appear in the chosen tip text. In Chinese it follows
        // the same purchaser-or-customer choice as the text; other languages use one fixed English
        // phrase.
        final String click;
        if (LanguageManager.isChinese()) {
            click = isOrderAdvisory || jumpOrderNotify == 1 ? "留言给采购员" : "留言给客服";
        } else {
            click = "Please leave a message here";
        }

        // Matches case-insensitively and applies the found index to the original text. If the
        // phrase is absent, for example in remote copywriting worded differently, no span is added
        // and the tip is plain text.
        int start = ss.toString().toLowerCase().indexOf(click.toLowerCase());//换成小写方便查找
        if (start >= 0) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // -1 is passed as the fallback value, so only an orderId that parses to a
                        // positive number takes the order branch. An empty or non-positive id goes
                        // to the keyboard branch.
                        if (!StringUtil.isEmpty(orderId) && NumberUtil.parseToInt(orderId, -1) > 0) {
                            if (jumpOrderNotify == 1) { // 1留言采购员
                                if (mContext instanceof AdvisoryDetailActivity) {
                                    AdvisoryDetailActivity activity = (AdvisoryDetailActivity) mContext;
                                    // Opens a fresh detail screen with aboutType "2", subType
                                    // "105" and the same orderId. This only happens when the
                                    // adapter was created with an AdvisoryDetailActivity context;
                                    // otherwise the tap does nothing.
                                    activity.startActivity(new Intent(activity, AdvisoryDetailActivity.class)
                                            .putExtra("aboutType", "2")
                                            .putExtra("subType", "105")
                                            .putExtra("orderId", orderId));
                                }
                            } else { // 留言给客服
                                // The cast has no type check, and the enclosing catch prints any
                                // exception from it or from openKeyBoard.
                                if (canReply == 1) {
                                    ((AdvisoryDetailActivity) mContext).openKeyBoard();
                                }
                            }
                        } else {
                            if (canReply == 1) {
                                ((AdvisoryDetailActivity) mContext).openKeyBoard();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the phrase in the blue text color and removes the default link
                    // underline.
                    ds.setColor(ResourceUtil.getColor(R.color.txt_blue));
                    ds.setUnderlineText(false); // 去掉下划线
                }
            }, start, start + click.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.tv24hourTip.setText(ss);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        holder.tv24hourTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private boolean isToday(Long time) {
        // Callers pass addTime multiplied by 1000L, treating the stored value as seconds. Example:
        // 1,000 becomes 1,000,000 milliseconds.
        return DateUtil.isToday(time);
    }

    class HeaderViewHolder {
        private final LinearLayout linBlueHeaderBg;
        private final TextView tvUserName;
        private final TagFlowLayout flowLayout;
        private final TextView tv24hourTip;
        private final TextView tvActiveTip;

        public HeaderViewHolder(View view) {
            linBlueHeaderBg = view.findViewById(R.id.lin_blue_header_bg);
            tvUserName = view.findViewById(R.id.tv_user_name);
            flowLayout = view.findViewById(R.id.tagFlowLayout_common_question);
            tv24hourTip = view.findViewById(R.id.tv_online_customer_or_purchaser);
            tvActiveTip = view.findViewById(R.id.tv_order_consultation_active_tip);
        }
    }

    /**
     * Keeps the bound bean and index so the single resend listener, set once in the constructor,
     * always acts on the row currently shown. setData must therefore run on every bind.
     */
    class UserViewHolder {
        private final TextView tvDate;
        private final TextView tvUserMsg;
        private final RelativeLayout relUserPics;
        private final RoundedImageView imgUserPics;
        private final RoundedImageView imgUser;
        private final TextView tvLoading;
        private final TextView tvResendMsg;
        private final Animation rotateAnimation;
        private ConversationBean dataBean;
        private int position;

        public UserViewHolder(View view) {
            tvDate = view.findViewById(R.id.tv_date);
            tvUserMsg = view.findViewById(R.id.tv_user_msg);
            relUserPics = view.findViewById(R.id.rel_user_pics);
            imgUserPics = view.findViewById(R.id.img_user_pic);
            imgUser = view.findViewById(R.id.img_user);
            tvLoading = view.findViewById(R.id.tv_loading);
            tvResendMsg = view.findViewById(R.id.tv_resend_msg);

            // The animation is loaded once per holder and given a linear interpolator so the spin
            // speed stays constant.
            rotateAnimation = AnimationUtils.loadAnimation(GlobalApplication.getContext(), R.anim.rotate_loading);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);

            tvResendMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resend prefers the text content. If there is no text, it resends only the
                    // first picture; with neither, nothing is sent.
                    if (dataBean != null && mCallBack != null) {
                        if (!StringUtil.isEmpty(dataBean.detailContent)) {
                            mCallBack.sendText(dataBean.detailContent, position);
                        } else if (ArrayUtil.hasData(dataBean.pics)) {
                            mCallBack.sendPhoto(dataBean.pics.get(0), position);
                        }
                    }
                }
            });
        }

        public void setData(ConversationBean dataBean, int position) {
            this.dataBean = dataBean;
            this.position = position;
        }
    }

    /* 用户item */
    private View handleUserView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_advisory_detail_user, parent, false);
            UserViewHolder holder = new UserViewHolder(convertView);
            convertView.setTag(holder);
        }

        if (convertView.getTag() instanceof UserViewHolder) {
            UserViewHolder holder = (UserViewHolder) convertView.getTag();
            ConversationBean dataBean = mData.get(position - 1);
            // Passes position - 1 so the callback index points into mData, not into the adapter's
            // rows.
            holder.setData(dataBean, position - 1);
            // 日期
            if (isToday(dataBean.addTime * 1000L)) {
                // Messages from today show only HH:mm. Older ones show yyyy.MM.dd.
                holder.tvDate.setText(DateUtil.getChinaTime("HH:mm", dataBean.addTime * 1000L));
            } else {
                holder.tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", dataBean.addTime * 1000L));
            }

            // 默认头像
            UserDataBean.UserInfoBean user = DBManager.queryUser();
            // The avatar comes from the stored user record rather than the message bean. It is
            // sized at 50dp converted to pixels and uses a default header drawable as the
            // placeholder.
            int part = ScreenUtils.dip2px(mContext, 50f);
            DdtImageLoader.loadImage(holder.imgUser, user.Avatar, part, part, R.drawable.pc_user_header);

            final String detailContent = dataBean.detailContent;
            if (!StringUtil.isEmpty(detailContent)) {
                holder.tvUserMsg.setVisibility(View.VISIBLE);
                // User text is parsed as HTML before display.
                holder.tvUserMsg.setText(Html.fromHtml(detailContent));
                holder.tvUserMsg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mIsLongClick = true;
                        // The final false argument is the one difference from the buyer bubble's
                        // copy-dialog call, which passes true.
                        return DialogUtil.showCopyDialog(mContext, detailContent, holder.tvUserMsg, false);
                    }
                });
                holder.tvUserMsg.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // After a long press this returns true, which consumes ACTION_UP. A
                            // normal tap returns false and lets the TextView handle it.
                            return mIsLongClick;
                        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            mIsLongClick = false;
                        }
                        return false;
                    }
                });
            } else {
                holder.tvUserMsg.setVisibility(View.GONE);
            }

            if (ArrayUtil.hasData(dataBean.pics)) {
                holder.relUserPics.setVisibility(View.VISIBLE);
                // Shows the picture at picsPosition when it is 0 or more, otherwise the first one.
                // Example: picsPosition 2 shows pics[2], and -1 shows pics[0]. The viewer opens
                // with the same picsPosition.
                DdtImageLoader.loadImage(holder.imgUserPics, dataBean.pics.get(dataBean.picsPosition > -1 ? dataBean.picsPosition : 0), 100, 100, R.drawable.default_square_back);
                holder.imgUserPics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpManager.goScanImage(mContext, dataBean.pics, dataBean.picsPosition);
                    }
                });
            } else {
                holder.relUserPics.setVisibility(View.GONE);
            }

            // The spinner runs only while sending. clearAnimation stops a recycled view from
            // spinning on a finished message.
            if (dataBean.isNeedLoading) {
                holder.tvLoading.setVisibility(View.VISIBLE);
                holder.tvLoading.startAnimation(holder.rotateAnimation);
            } else {
                holder.tvLoading.setVisibility(View.GONE);
                holder.tvLoading.clearAnimation();
            }

            // The resend button shows only for failed sends. Its click is handled by the holder's
            // listener using the data from setData.
            if (dataBean.isSendError) { // 发送失败，显示重发
                holder.tvResendMsg.setVisibility(View.VISIBLE);
            } else {
                holder.tvResendMsg.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class BuyerViewHolder {
        private final TextView tvDataAndBuyer;
        private final RoundedImageView imgBuyer;
        private final TextView tvBuyerMsg;
        private final ShowThreePicsView picsView;

        public BuyerViewHolder(View view) {
            tvDataAndBuyer = view.findViewById(R.id.tv_date_and_buyer);
            imgBuyer = view.findViewById(R.id.img_buyer);
            tvBuyerMsg = view.findViewById(R.id.tv_buyer_msg);
            picsView = view.findViewById(R.id.pictures_view);
        }
    }

    /* 采购item */
    private View handleBuyerView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_advisory_detail_buyer, parent, false);
            BuyerViewHolder holder = new BuyerViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The null test cannot fail here, because a null convertView was just inflated above.
        if (convertView != null && convertView.getTag() instanceof BuyerViewHolder) {
            BuyerViewHolder holder = (BuyerViewHolder) convertView.getTag();
            ConversationBean dataBean = mData.get(position - 1);
            // 日期
            if (isToday(dataBean.addTime * 1000L)) {
                // The line is built as time, two spaces, the sender name, then the service suffix
                // string. The date rule is the same as for user rows.
                holder.tvDataAndBuyer.setText(DateUtil.getChinaTime("HH:mm", dataBean.addTime * 1000L) + "  " + dataBean.senderName + mContext.getString(R.string.advisory_service_for_you));
            } else {
                holder.tvDataAndBuyer.setText(DateUtil.getChinaTime("yyyy.MM.dd", dataBean.addTime * 1000L) + "  " + dataBean.senderName + mContext.getString(R.string.advisory_service_for_you));
            }

            // 默认头像
            int part = ScreenUtils.dip2px(mContext, 50f);
            // Buyer rows take the avatar from the message's headImage, unlike user rows, which use
            // the stored user.
            DdtImageLoader.loadImage(holder.imgBuyer, dataBean.headImage, part, part, R.drawable.pc_user_header);

            final String detailContent = dataBean.detailContent;
            if (!StringUtil.isEmpty(detailContent)) {
                // The text is set through TextLinkHandler.processUrls, not setText, and no HTML
                // parsing is done here. The buyer bubble has no touch listener, so mIsLongClick is
                // not reset by touches on it.
                TextLinkHandler.processUrls(holder.tvBuyerMsg, detailContent);
                holder.tvBuyerMsg.setVisibility(View.VISIBLE);
                holder.tvBuyerMsg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mIsLongClick = true;
                        return DialogUtil.showCopyDialog(mContext, detailContent, holder.tvBuyerMsg, true);
                    }
                });
            } else {
                holder.tvBuyerMsg.setVisibility(View.GONE);
            }

            if (ArrayUtil.hasData(dataBean.pics)) {
                holder.picsView.setVisibility(View.VISIBLE);
                // Every picture is handed to the three-picture view. A tap opens the viewer at
                // index 0, whichever picture was touched.
                holder.picsView.setImagsData(dataBean.pics);
                holder.picsView.setOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击图片放大
                        JumpManager.goScanImage(mContext, dataBean.pics, 0);
                    }
                });
            } else {
                holder.picsView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    //回调
    public interface CallBack {
        /**
         * The host implements both methods to retry a failed message. index is the message's
         * position in mData, not its row in the list.
         */
        void sendText(String deContent, int index);

        void sendPhoto(String url, int index);
    }
}
