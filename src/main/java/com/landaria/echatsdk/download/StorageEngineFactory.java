/*
 * Builds a StorageEngine for a given Android Context.
 */
package com.landaria.echatsdk.download;

import android.content.Context;

public interface StorageEngineFactory {
    StorageEngine newStorageEngine(Context context);
}
