/*
 * Local video message tracking the video and its thumbnail on the device and remotely, plus a
 * second key and token; the constructor sets fileType to VIDEO and mt to "local".
 */
package com.landaria.echatsdk.model.msg.local;

import com.landaria.echatsdk.model.msg.receive.MsgType.Local;

public class VideoLocalMsg extends LocalMsg {

    public int fileSize;

    public String fileName;

    public String localVideoName;

    public String localVideoPath;

    public String localThumbnailName;

    public String localThumbnailPath;

    public String remoteVideoPath;

    public String qiniuKey2;

    public String remoteThumbnailPath;

    public String token2;


    public VideoLocalMsg() {
        this.fileType = FileType.VIDEO;
        this.mt = Local.LOCAL;
    }
}
