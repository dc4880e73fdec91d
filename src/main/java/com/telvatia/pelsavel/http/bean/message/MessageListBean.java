/*
 * Holds a list of Message entries plus a serviceRewardGoodsSpu string. Each Message carries sender
 * and receiver ids and names, title and detail content, pictures, reply flag, status and addTime.
 */
package com.telvatia.pelsavel.http.bean.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean{

    public List<Message> msg;
    public String serviceRewardGoodsSpu;

    /**
     * Message is a non-static inner class, so each instance is tied to an enclosing
     * MessageListBean object.
     */
    public class Message{
        public String id;
        public String headImage;
        public String title;
        public String detailContent;
        public ArrayList<String> pics;
        public String canReply;
        public String senderName;
        public int senderId;
        public String receiverName;
        public int receiverId;
        public int userType;
        public int status;
        public long addTime;
    }
}
