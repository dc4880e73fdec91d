/*
 * Turns message and advisory records from several server responses into a flat list of chat
 * bubbles, where each ConversationBean shows text or pictures. The three handle methods share one
 * splitting rule. A record with both text and pictures becomes a text-only bubble followed by
 * picture bubbles: one per picture when userType is 1, or one holding the whole list otherwise.
 * buildNewData appends a locally sent message, flagged isNeedLoading, to an existing list. Empty
 * input gives null from handleData and handleUserAdvisoryData but an empty list from
 * handleAdvisoryData.
 */
package com.telvatia.pelsavel.model.bean;

import android.content.Context;

import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryConversationBean;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryDetailBean;
import com.telvatia.pelsavel.http.bean.message.MessageListBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class ConversationBean {
    public long addTime;
    public long senderId;
    public String senderName;
    public String detailContent;
    /**
     * This is the source record's list itself, not a copy, so picture bubbles split from one
     * record all hold the same list and differ only in picsPosition.
     */
    public ArrayList<String> pics;
    /**
     * This is the index into pics of the one picture this bubble shows. It stays -1 for text
     * bubbles and for bubbles that hold a whole picture list.
     */
    public int picsPosition = -1;
    public String canReply;
    /**
     * buildNewData gives the current user's own messages the value 1, and the handle methods split
     * such records into one bubble per picture.
     */
    public int userType;
    public String headImage;
    public boolean isNeedLoading = false;//自己发的所有数据类型都设为loading		- 设置为false隐藏
    public boolean isSendError = false;

    /**
     * Converts message records in order and returns null, not an empty list, when beans is null or
     * empty. Example: a userType 1 record with text and 3 pictures yields 4 bubbles (the text,
     * then pictures at positions 0, 1 and 2). The same record with another userType yields 2
     * bubbles.
     */
    public static List<ConversationBean> handleData(List<MessageListBean.Message> beans){
        if(ArrayUtil.hasData(beans)) {
            List<ConversationBean> dataList = new ArrayList<>();
            for (MessageListBean.Message bean : beans){
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.addTime = bean.addTime;
                conversationBean.senderId = bean.senderId;
                conversationBean.senderName = bean.senderName;
                conversationBean.userType = bean.userType;
                conversationBean.headImage = bean.headImage;
                conversationBean.canReply = bean.canReply;

                // The null check must come before trim(). Text counts here only if it is non-blank
                // after trimming, so whitespace-only text with pictures falls to the next branch
                // and becomes one bubble holding both.
                if(bean.detailContent != null && !StringUtil.isEmpty(bean.detailContent.trim()) && ArrayUtil.hasData(bean.pics)){
                    conversationBean.detailContent = bean.detailContent;
                    // The text bubble carries no pictures, so they are drawn only in the picture
                    // bubbles that follow.
                    conversationBean.pics = null;
                    dataList.add(conversationBean);

                    // Each picture bubble here gets its own index. The other branch makes a single
                    // bubble with the whole list and leaves picsPosition at -1.
                    if(bean.userType == 1){
                        for(int i=0;i<bean.pics.size();i++){
                            ConversationBean conversationBean1 = new ConversationBean();
                            conversationBean1.addTime = bean.addTime;
                            conversationBean1.senderId = bean.senderId;
                            conversationBean1.senderName = bean.senderName;
                            conversationBean1.userType = bean.userType;
                            conversationBean1.headImage = bean.headImage;
                            conversationBean1.canReply = bean.canReply;
                            conversationBean1.detailContent = null;
                            conversationBean1.pics = bean.pics;
                            conversationBean1.picsPosition = i;
                            dataList.add(conversationBean1);
                        }
                    }else {
                        ConversationBean conversationBean1 = new ConversationBean();
                        conversationBean1.addTime = bean.addTime;
                        conversationBean1.senderId = bean.senderId;
                        conversationBean1.senderName = bean.senderName;
                        conversationBean1.userType = bean.userType;
                        conversationBean1.headImage = bean.headImage;
                        conversationBean1.canReply = bean.canReply;
                        conversationBean1.detailContent = null;
                        conversationBean1.pics = bean.pics;
                        dataList.add(conversationBean1);
                    }
                }else if(!StringUtil.isEmpty(bean.detailContent) || ArrayUtil.hasData(bean.pics)){
                    conversationBean.detailContent = bean.detailContent;
                    conversationBean.pics = bean.pics;
                    dataList.add(conversationBean);
                }
            }
            return dataList;
        }
        return null;
    }

    /**
     * Builds a bubble for a message the current user just sent and appends it to sourceList. If
     * sourceList has data it is changed in place. If it is null or empty, a new list is used, and
     * the caller's own empty list gets nothing. Callers must therefore keep the returned list.
     */
    public static List<ConversationBean> buildNewData(Context context, List<ConversationBean> sourceList, String msg, String imagePath) {
        ConversationBean conversationBean = new ConversationBean();
        // The time is stored in seconds, not milliseconds.
        conversationBean.addTime = System.currentTimeMillis()/1000;
        // A stored user must exist, because its name and avatar are read without a null check. The
        // sender id comes from LoginManager, not from this profile.
        UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
        conversationBean.senderId = Long.valueOf(LoginManager.getUserID());
        conversationBean.senderName = userInfoBean.User_Name;
        conversationBean.userType = 1;
        conversationBean.headImage = userInfoBean.Avatar;
        conversationBean.isNeedLoading = true;



        // Text wins: if msg is non-empty, imagePath is ignored. If both are empty, a bubble with
        // neither text nor picture is still appended.
        if (!StringUtil.isEmpty(msg)) {
            conversationBean.detailContent = msg;
        } else if (!StringUtil.isEmpty(imagePath)){
            // A lone image bubble points at index 0 of its one-element list, the same way split
            // picture bubbles are addressed.
            conversationBean.picsPosition = 0;
            conversationBean.pics = new ArrayList<>();
            conversationBean.pics.add(imagePath);
        }



        if (!ArrayUtil.hasData(sourceList)) {
            sourceList = new ArrayList<>();
        }
        sourceList.add(conversationBean);
        return sourceList;
    }

    /**
     * Splits records the same way as handleData, but for advisory notify details, and with three
     * differences. It returns an empty list rather than null for empty input. It does not copy
     * canReply. Its text test uses StringUtil.isEmpty without handleData's null check and trim.
     * Its last branch has no content check, so a record with no text and no pictures still adds
     * one empty bubble.
     */
    public static List<ConversationBean> handleAdvisoryData(List<AdvisoryConversationBean.NotifyItemsBean.NotifyDetailsBean> beans) {
        List<ConversationBean> data = new ArrayList<>();
        if (ArrayUtil.hasData(beans)) {

            for (AdvisoryConversationBean.NotifyItemsBean.NotifyDetailsBean bean : beans){
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.addTime = bean.addTime;
                conversationBean.senderId = bean.senderId;
                conversationBean.senderName = bean.senderName;
                conversationBean.userType = bean.userType;
                conversationBean.headImage = bean.headImage;

                if(!StringUtil.isEmpty(bean.detailContent) && ArrayUtil.hasData(bean.pics)){
                    conversationBean.detailContent = bean.detailContent;
                    conversationBean.pics = null;
                    data.add(conversationBean);

                    if(bean.userType == 1){
                        for(int i=0;i<bean.pics.size();i++){
                            ConversationBean conversationBean1 = new ConversationBean();
                            conversationBean1.addTime = bean.addTime;
                            conversationBean1.senderId = bean.senderId;
                            conversationBean1.senderName = bean.senderName;
                            conversationBean1.userType = bean.userType;
                            conversationBean1.headImage = bean.headImage;
                            conversationBean1.detailContent = null;
                            conversationBean1.pics = bean.pics;
                            conversationBean1.picsPosition = i;
                            data.add(conversationBean1);
                        }
                    }else {
                        ConversationBean conversationBean1 = new ConversationBean();
                        conversationBean1.addTime = bean.addTime;
                        conversationBean1.senderId = bean.senderId;
                        conversationBean1.senderName = bean.senderName;
                        conversationBean1.userType = bean.userType;
                        conversationBean1.headImage = bean.headImage;
                        conversationBean1.detailContent = null;
                        conversationBean1.pics = bean.pics;
                        data.add(conversationBean1);
                    }
                }else {
                    conversationBean.detailContent = bean.detailContent;
                    conversationBean.pics = bean.pics;
                    data.add(conversationBean);
                }
            }
        }
        return data;
    }

    /**
     * Splits user advisory details the same way. As in handleData, empty input gives null. As in
     * handleAdvisoryData, records with no content are kept and canReply is not copied. Each
     * record's avatar field becomes headImage.
     */
    public static List<ConversationBean> handleUserAdvisoryData(List<AdvisoryDetailBean.NotifyDetailsBean> beans) {
        if(ArrayUtil.hasData(beans)) {
            List<ConversationBean> dataList = new ArrayList<>();
            for (AdvisoryDetailBean.NotifyDetailsBean bean : beans){
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.addTime = bean.addTime;
                conversationBean.senderId = bean.senderId;
                conversationBean.senderName = bean.senderName;
                conversationBean.userType = bean.userType;
                conversationBean.headImage = bean.avatar;

                if(!StringUtil.isEmpty(bean.detailContent) && ArrayUtil.hasData(bean.pics)){
                    conversationBean.detailContent = bean.detailContent;
                    conversationBean.pics = null;
                    dataList.add(conversationBean);

                    if(bean.userType == 1){
                        for(int i=0;i<bean.pics.size();i++){
                            ConversationBean conversationBean1 = new ConversationBean();
                            conversationBean1.addTime = bean.addTime;
                            conversationBean1.senderId = bean.senderId;
                            conversationBean1.senderName = bean.senderName;
                            conversationBean1.userType = bean.userType;
                            conversationBean1.headImage = bean.avatar;
                            conversationBean1.detailContent = null;
                            conversationBean1.pics = bean.pics;
                            conversationBean1.picsPosition = i;
                            dataList.add(conversationBean1);
                        }
                    }else {
                        ConversationBean conversationBean1 = new ConversationBean();
                        conversationBean1.addTime = bean.addTime;
                        conversationBean1.senderId = bean.senderId;
                        conversationBean1.senderName = bean.senderName;
                        conversationBean1.userType = bean.userType;
                        conversationBean1.headImage = bean.avatar;
                        conversationBean1.detailContent = null;
                        conversationBean1.pics = bean.pics;
                        dataList.add(conversationBean1);
                    }
                }else {
                    conversationBean.detailContent = bean.detailContent;
                    conversationBean.pics = bean.pics;
                    dataList.add(conversationBean);
                }
            }
            return dataList;
        }
        return null;
    }
}
