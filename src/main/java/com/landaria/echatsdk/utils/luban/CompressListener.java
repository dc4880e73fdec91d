/*
 * Compression callbacks: one start, then a File, Uri or error per item.
 */
package com.landaria.echatsdk.utils.luban;

import android.net.Uri;
import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onSuccess(Uri uri);

    void onError(Throwable e);
}
