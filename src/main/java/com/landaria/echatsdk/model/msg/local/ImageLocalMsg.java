/*
 * Local image message holding names, paths and byte lengths for the small, big and source
 * versions; the constructor sets fileType to IMAGE and mt to the "local" code.
 */
package com.landaria.echatsdk.model.msg.local;

import com.landaria.echatsdk.model.msg.receive.MsgType.Local;

public class ImageLocalMsg extends LocalMsg {

    public String fileName;

    public String smallImg;

    public String bigImg;

    public long smallLenth;

    public long bigLenth;

    public long sourceLenth;

    public String sourceImg;

    public ImageLocalMsg() {
        this.fileType = FileType.IMAGE;
        this.mt = Local.LOCAL;
    }
}
