/*
 * Handles the image-upload-succeeded CometD message by passing it to the inherited updateUploaded
 * logic; outgoing sends are ignored.
 */
package com.landaria.echatsdk.sdk.pro;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：图片上传成功。本地发出的那条消息（同 clientFileId）换成服务端的内容与 mid、标为已发出，重新转给页面；没有时照常存下。
 */
public class ImageUploadSucceedDataStream extends DefaultDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        // Matching the local message and re-forwarding it are done in
        // DefaultDataStream.updateUploaded.
        updateUploaded(message);
    }
}
