/*
 * Stores string key/value pairs in SharedPreferences, with the factory returning a new engine for
 * each context it is given. Both reads and writes open the preferences file named by
 * `Runtime.getInstance().getIdentify(mContext)`, so keys are kept apart per identity value.
 */
package com.landaria.echatsdk.download;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultStorageEngine implements StorageEngine {

    Context mContext;

    DefaultStorageEngine(Context context) {
        this.mContext = context;
    }

    @Override
    public void save(String key, String value) {
        // The file name is looked up again on every call, so a change in the identity value moves
        // later reads and writes to another file.
        SharedPreferences preferences = mContext.getSharedPreferences(
                Runtime.getInstance().getIdentify(mContext), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // `apply()` commits to memory at once and writes to disk in the background, so a `get`
        // right after a `save` still sees the value.
        editor.apply();
    }

    @Override
    public String get(String key, String defValue) {
        SharedPreferences preferences = mContext.getSharedPreferences(Runtime.getInstance().getIdentify(mContext), Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    public static class DefaultStorageEngineFactory implements StorageEngineFactory {
        public DefaultStorageEngineFactory() {
        }

        @Override
        public StorageEngine newStorageEngine(Context context) {
            return new DefaultStorageEngine(context);
        }
    }
}
