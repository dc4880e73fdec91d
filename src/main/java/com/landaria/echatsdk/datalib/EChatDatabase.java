package com.landaria.echatsdk.datalib;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.landaria.echatsdk.broadcast.UserStatusReceiver;
import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatMessageDao;
import com.landaria.echatsdk.sdk.pro.ConfigDao;
import com.landaria.echatsdk.sdk.pro.ConfigDao2;
import com.landaria.echatsdk.sdk.pro.FileDao;
import com.landaria.echatsdk.sdk.pro.GroupDao;
import com.landaria.echatsdk.sdk.pro.TagDao;
import com.landaria.echatsdk.sdk.pro.VisitorDao;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public abstract class EChatDatabase extends RoomDatabase {
    public ChatMessageDao chatMessageDao() {
        return null;
    }

    public Object getReplyDao() {
        return null;
    }

    public Object getStaffDao() {
        return null;
    }

    public Object getGroupDao() {
        return null;
    }

    public Object getTagDao() {
        return null;
    }

    public ChatDao getMessageDao() {
        return null;
    }

    public Object getSessionDao() {
        return null;
    }

    public Object getConfigDao() {
        return null;
    }

    public static EChatDatabase getInstance(Application application) {
        return null;
    }

    public Object getVisitorDao() {
        return null;
    }

    public static EChatDatabase getInstance(Context context) {
        return null;
    }

    public ContentResolver getContentResolver() {
        return null;
    }

    public void registerReceiver(UserStatusReceiver instance, IntentFilter filter) {
    }

    public void unregisterReceiver(UserStatusReceiver instance) {
    }

    public String getPackageName() {
        return null;
    }

    public void sendBroadcast(Intent intent) {
    }

    public Object getExternalFilesDir(String string) {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public Object getExternalFilesDir(Object objectValue) {
        return null;
    }

    public Object getFilesDir() {
        return null;
    }

    public VisitorDao wgetDao() {
        return null;
    }

    public ConfigDao2 h5DataDao() {
        return null;
    }

    public ChatMessageDao messageDao() {
        return null;
    }

    public FileDao fileDao() {
        return null;
    }

    public GroupDao staffDao() {
        return null;
    }

    public TagDao talkDao() {
        return null;
    }

    public ChatDao chatDao() {
        return null;
    }

    public ConfigDao configDao() {
        return null;
    }
}
