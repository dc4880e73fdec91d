/*
 * Event carrying a path; BaseUploadFragment removes the first upload entry whose local path equals
 * it.
 */
package com.telvatia.module.core.ui.fragment.upload.bean;

public class ScanDeleteEventBean {
    public String deletePath;

    public ScanDeleteEventBean(String deletePath) {
        this.deletePath = deletePath;
    }
}
