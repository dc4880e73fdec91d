/*
 * Local file message: LocalMsg plus size, name, identity and remote URL, with fileType set to FILE
 * (2).
 */
package com.landaria.echatsdk.model.msg.local;

public class FileLocalMsg extends LocalMsg{

    public int fileSize;

    public String fileIdentity;

    public String fileName;

    public String remoteFileUrl;

    public FileLocalMsg() {
        this.fileType = FileType.FILE;
    }
}
