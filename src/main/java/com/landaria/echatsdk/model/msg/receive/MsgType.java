/*
 * Constant table of message codes kept as strings: Visitor holds codes outgoing messages return
 * from getEt, Staff and System hold codes incoming messages return from getMt, and Local holds
 * word markers stored in a local message's mt field. Because the codes are strings, comparisons
 * need equals rather than ==.
 */
package com.landaria.echatsdk.model.msg.receive;

public class MsgType {

    /**
     * Codes the visitor side sends; RegistChatMsg returns registChat ("109"), and RequestUploadMsg
     * and UploadMediaMessage both return getMutiMediaToken ("123"). Names mix upper case and camel
     * case, so look them up by value.
     */
    public interface Visitor {

        String AGAIN_REGISTCHAT = "103";

        String sendTextMsg = "105";

        String typing = "104";
        /**
         * 结束访问
         */
        String endChat = "107";
        /**
         * 注册会话（ws用）
         */
        String registChat = "109";

        String updateVisitorIdMetaDataMyData = "125";

        /**
         * 访客自定义事件
         */
        String VISEVT_MSG = "126";


        String getMutiMediaToken = "123";
    }

    /**
     * Codes for messages arriving from the server; the receive classes return them from getMt, for
     * example HandshakedMsg "600", MediaFileTokenMsg "651", ReceiveFileMsg "642",
     * ImageUploadSucceedMsg "865" and FileUploadSucceedMsg "866".
     */
    public interface Staff {
        /**
         * 握手成功回调
         */
        String HANDSHAKE_RECEIPT = "600";
        /**
         * 访客被顶替下线
         */
        String NEVER_GET_MESSAGE = "943";
        /**
         * 连接状态
         */
        String COMPANY_STATUS = "603";
        /**
         * 分配坐席成功，开始聊天
         */
        String CHAT_START = "604";
        /**
         * 会话结束
         */
        String CHAT_END = "605";
        /**
         * 坐席接入成功回调
         */
        String CHAT_STAFF_DETAIL = "606";

        String CHAT_INVITE_EVALUATION = "621";
        /**
         * 聊天内容
         */
        String CHAT_MSG_TEXT = "640";

        String CHAT_MSG_IMAGE = "641";

        String CHAT_MSG_FILE = "642";

        String CHAT_MSG_INPUTING = "644";

        /**
         * 发送系统私聊消息
         */
        String SYSTEMCHATMSG = "647";

        /**
         * 访客队列位置(372)
         * ft1:2
         */
        String VISITOR_WAIT_POSTION = "648";

        /**
         * 系统配置状态
         */
        String CONFIGURATION_STATE = "649";


        /**
         * 发送多媒体文件上传token
         */
        String MEDIA_FILE_TOKEN_MSG = "651";

        /**
         * 发送系统错误码
         */
        String ERRORMSG = "652";

        /**
         * 截屏(p,128)
         */
        String SCREENSHOT = "653";

        /**
         * 留言消息返回结果
         */
        String LEAVE_REPLY_MSG = "655";

        /**
         * 留言列表
         */
        String MESSAGE_LIST = "656";

        /**
         * 接收工单留言流转消息(p,145)
         */
        String WORK_ORDER_RELAY_MSG = "658";

        /**
         * 询问访客是否曾经交谈过
         */
        String HAVE_TALKED = "679";

        /**
         * 离线消息开始（待接入）
         */
        String OFFLINEMSG_START = "677";

        /**
         * 离线消息开始（已接入）
         */
        String LEAVE_CHAT_START = "677";

        /**
         * 每条离线消息
         */
        String REPLY_OFFLINEMSG = "675";

        /**
         * 离线消息接收完毕
         */
        String OFFLINEMSG_CONTINUE = "678";

        /**
         * 视频连接令牌信息
         */
        String VIDEOTOEKNMESG = "682";

        /**
         * 访客离开未读消息队列回调
         */
        String VISITOR_UN_READ_LIST = "928";

        /**
         * 发送系统通知消息(后台,99) <br/>
         * ft2:3 接入超时 非法停用 黑名单
         */
        String SYSTEMCHATMSG_BACKGROUND = "10010";

        String INIT_MESSAGE = "671";

        String RESTART_MESSAGE = "672";

        /**
         * 机器人转人工
         * ft:5
         */
        String ROBOT_CHAT_START = "687";

        /**
         * machineCallback 机器人服务继续(p,164)
         * ft:6
         * 隐身 禁用 无坐席所在组&无机器人服务(机器人下线) 客服下线 换组 多渠道接入异常 不可接入
         */
        String ROBOT_CHAT_CONTINUE = "691";

        /**
         * 访客自定义事件回复
         */
        String HANDLR_VISITOR_METADATA_MYDATA_UPDATE_CALLBACK = "923";

        /**
         * 视客资源更新下发
         */
        String CHATDETAILLIST = "874";

        String UPLOAD_SUCCEED_IMAGE_MSG = "865";

        String UPLOAD_SUCCEED_FILE_MSG = "866";



    }

    /**
     * Inside MsgType, and wherever MsgType.System is imported, the simple name System means this
     * interface, so java.lang.System needs its full name; SDKVisitorConfigMsg returns
     * SDK_VISITOR_CONFIG ("11001").
     */
    public interface System {
        /**
         * 转人工绑定转发云服务器关系指令
         */
        String CHAT_TRANSFER = "10001";

        String SDK_VISITOR_CONFIG = "11001";

        String FORCE_UPDATE_H5 = "11002";
        /**
         * 非法停用
         */
        String ILLEGAL_TO_STOP = "10009";
    }

    /**
     * These markers are words while every code above is digits, so they cannot match a server
     * code; ImageLocalMsg, VideoLocalMsg and VoiceLocalMsg assign LOCAL to mt.
     */
    public interface Local {

        String IMAGE_LOCAL = "image_local";

        String FILE_LOCAL = "file_local";

        String VOICE_LOCAL = "voice_local";

        String VIDEO_LOCAL = "video_local";

        String LOCAL = "local";
    }
}
