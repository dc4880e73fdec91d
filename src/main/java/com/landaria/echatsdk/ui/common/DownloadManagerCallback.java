/*
 * Callbacks keyed by a download id for start, cancellation and finish.
 */
package com.landaria.echatsdk.ui.common;

public interface DownloadManagerCallback {
    void onDownloadStart(long id);
    boolean isDownloadCancelled(long id);
    void onDownloadFinish(long id);
}
