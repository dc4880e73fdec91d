/*
 * Local voice message with size, name, duration and remote URL; the constructor sets fileType to
 * VOICE and mt to "local".
 */
package com.landaria.echatsdk.model.msg.local;

import com.landaria.echatsdk.model.msg.receive.MsgType.Local;

public class VoiceLocalMsg extends LocalMsg {

    public int fileSize;

    public String fileName;

    public int duration;

    public String remoteFileUrl;

    public VoiceLocalMsg() {
        this.fileType = FileType.VOICE;
        this.mt = Local.LOCAL;
    }

}
