/*
 * Stores typed key/value pairs through a single DAO that is opened from the "pub" DAO session on
 * first use. Each put wraps the value in a SaveKeyValue, which encodes it to bytes with a type
 * code, and hands it to insertOrReplace. Each get queries by key and decodes the first row found.
 * If opening the DAO throws, the error is logged and the DAO stays null. After that, puts do
 * nothing and gets return fixed fallbacks (null, false, 0, 0L, null) instead of the caller's
 * default.
 */
package com.landaria.echatsdk.data;

import android.content.Context;
import android.os.Parcelable;

import com.landaria.echatsdk.db.DBManager;
import com.landaria.echatsdk.db.SaveKeyValueDao;
import com.landaria.echatsdk.utils.LogUtils;

import java.util.List;

public class SaveKVUtils {

    private static volatile SaveKVUtils instance;
    private static final String DBNAME = "pub";
    /**
     * Static, but assigned only by the private constructors, so it stays null until getInstance
     * has run once and also stays null if opening failed.
     */
    private static SaveKeyValueDao mValueDao;

    /**
     * Catching Throwable lets the singleton be created even when the database cannot be opened,
     * which is why every method below checks mValueDao for null.
     */
    private SaveKVUtils() {
        try {
            mValueDao = DBManager.getInstance().getDaoSession(DBNAME).getSaveKeyValueDao();
        } catch (Throwable e){
            LogUtils.eTag("SaveKV",e);
        }
    }

    /**
     * Same as the no-argument constructor, except that the DAO session is requested with the given
     * Context.
     */
    private SaveKVUtils(Context context) {
        try {
            mValueDao = DBManager.getInstance().getDaoSession(context, DBNAME).getSaveKeyValueDao();
        } catch (Throwable e){
            LogUtils.eTag("SaveKV",e);
        }
    }

    /**
     * Double-checked locking on the volatile field. Whichever getInstance overload runs first
     * picks the constructor; later calls, including ones that pass a Context, get that same
     * instance. A failed open is never retried.
     */
    public static SaveKVUtils getInstance() {
        if (instance == null) {
            synchronized (SaveKVUtils.class) {
                if (instance == null) {
                    instance = new SaveKVUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Once an instance exists, the context argument is ignored.
     */
    public static SaveKVUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SaveKVUtils.class) {
                if (instance == null) {
                    instance = new SaveKVUtils(context);
                }
            }
        }
        return instance;
    }


    public void putString(String key, String value) {
        daoInsertOrReplace(new SaveKeyValue(key).put(value));
    }


    /**
     * When the DAO failed to open this returns null, not defaultValue. A stored row of another
     * type also yields null, not the default: after putInt("a", 5), getString("a", "x") returns
     * null because the row's type code is not TYPE_STRING.
     */
    public String getString(String key, String defaultValue) {
        if (mValueDao == null) {
            return null;
        }
        List<SaveKeyValue> values = mValueDao.queryBuilder().where(SaveKeyValueDao.Properties.Key.eq(key)).list();
        if (values.isEmpty()) {
            return defaultValue;
        } else {
            return values.get(0).getString();
        }
    }

    /**
     * Like the other setters, this does nothing when the DAO failed to open.
     */
    public void putBoolean(String key, boolean value) {
        SaveKeyValue saveKeyValue = new SaveKeyValue(key).put(value);
        daoInsertOrReplace(saveKeyValue);
    }


    /**
     * The return type is a boxed Boolean, so a row stored under another type gives null, and
     * callers that unbox must allow for that. A null DAO gives false whatever defaultValue is.
     */
    public Boolean getBoolean(String key, boolean defaultValue) {
        if (mValueDao == null) {
            return false;
        }
        List<SaveKeyValue> values = mValueDao.queryBuilder().where(SaveKeyValueDao.Properties.Key.eq(key)).list();
        if (values.isEmpty()) {
            return defaultValue;
        } else {
            return values.get(0).getBoolean();
        }
    }


    public void putInt(String key, int value) {
        daoInsertOrReplace(new SaveKeyValue(key).put(value));
    }


    /**
     * A null DAO gives 0, not defaultValue; a non-int row gives null.
     */
    public Integer getInt(String key, int defaultValue) {
        if (mValueDao == null) {
            return 0;
        }
        List<SaveKeyValue> values = mValueDao.queryBuilder().where(SaveKeyValueDao.Properties.Key.eq(key)).list();
        if (values.isEmpty()) {
            return defaultValue;
        } else {
            return values.get(0).getInt();
        }
    }


    public void putLong(String key, long value) {
        // Boxing here meets the non-null precondition of SaveKeyValue.put(Long).
        daoInsertOrReplace(new SaveKeyValue(key).put(Long.valueOf(value)));
    }


    /**
     * A null DAO gives 0L; a row stored with another type gives null.
     */
    public Long getLong(String key, long defaultValue) {
        if (mValueDao == null) {
            return 0L;
        }
        List<SaveKeyValue> values = mValueDao.queryBuilder().where(SaveKeyValueDao.Properties.Key.eq(key)).list();
        if (values.isEmpty()) {
            return defaultValue;
        } else {
            return values.get(0).getLong();
        }
    }

    /**
     * Does nothing when the DAO failed to open; only the first matching row is deleted.
     */
    public void remove(String key) {
        if (mValueDao == null) {
            return;
        }
        List<SaveKeyValue> values = mValueDao.queryBuilder().where(SaveKeyValueDao.Properties.Key.eq(key)).list();
        if (values.isEmpty()) {
            return;
        } else {
            daoDelete(values.get(0));
        }
    }

    /**
     * The bytes come from EChatUtils.parcelable2Bytes, so reading the value back needs the
     * matching Creator in getParcelable.
     */
    public void putParcelable(String key, Parcelable parcelable) {
        daoInsertOrReplace(new SaveKeyValue(key).put(parcelable));
    }

    private void daoInsertOrReplace(SaveKeyValue saveKeyValue) {
        if (mValueDao != null) {
            mValueDao.insertOrReplace(saveKeyValue);
        }
    }

    private void daoDelete(SaveKeyValue saveKeyValue) {
        if (mValueDao != null) {
            mValueDao.delete(saveKeyValue);
        }
    }

    /**
     * The creator rebuilds the object from the stored bytes. A null DAO gives null, a missing key
     * gives defaultValue, and a row of another type gives null.
     */
    public <T> T getParcelable(String key, Parcelable.Creator<T> creator, T defaultValue) {
        if (mValueDao == null) {
            return null;
        }
        List<SaveKeyValue> values = mValueDao.queryBuilder().where(SaveKeyValueDao.Properties.Key.eq(key)).list();
        if (values.isEmpty()) {
            return defaultValue;
        } else {
            return values.get(0).getParcelable(creator);
        }
    }
}
