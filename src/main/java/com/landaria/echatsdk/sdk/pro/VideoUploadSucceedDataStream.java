package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.IDataStream;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;

/**
 * 处理 CometD 消息：视频上传成功。
 */
public class VideoUploadSucceedDataStream implements IDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }
}
