/*
 * Stores and looks up file records through a greenDAO DAO held by a process-wide singleton. A save
 * runs on the disk executor and then reports back on the main thread, while the synchronous lookup
 * runs on whatever thread calls it. A save first removes earlier rows that share its client file
 * id or its identity key. The lookup ANDs together every filter it is given.
 */
package com.landaria.echatsdk.data.source.local;

import android.text.TextUtils;

import com.landaria.echatsdk.data.source.FilesDataSource;
import com.landaria.echatsdk.db.FilesDataDao;
import com.landaria.echatsdk.model.FilesData;
import com.landaria.echatsdk.utils.ExecutorProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class FilesDataLocalDataSource implements FilesDataSource {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * object.
     */
    private static volatile FilesDataLocalDataSource instance;

    private FilesDataDao mFilesDataDao;

    private ExecutorProvider mAppExecutors;

    private FilesDataLocalDataSource(FilesDataDao filesDataDao, ExecutorProvider appExecutors) {
        this.mFilesDataDao = filesDataDao;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Only the first call builds the instance; later calls return that instance and ignore the DAO
     * and executors they pass.
     */
    public static FilesDataLocalDataSource getInstance(FilesDataDao filesDataDao, ExecutorProvider appExecutors) {
        if (instance == null) {
            synchronized (FilesDataLocalDataSource.class) {
                if (instance == null) {
                    instance = new FilesDataLocalDataSource(filesDataDao, appExecutors);
                }
            }
        }
        return instance;
    }

    @Override
    public void save(FilesData filesData, GetFilesDataIdCallback callback) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                QueryBuilder queryBuilder = mFilesDataDao.queryBuilder();
                List<WhereCondition> conditions = new ArrayList<>();
                // Each non-empty key adds one condition. With both keys set, whereOr matches rows
                // with either one: client file id "a" and identity key "k" select a row holding
                // "a"/"x" and another holding "y"/"k".
                if (!TextUtils.isEmpty(filesData.getClientFileId())) {
                    conditions.add(FilesDataDao.Properties.ClientFileId.eq(filesData.getClientFileId()));
                }
                if (!TextUtils.isEmpty(filesData.getIdentityKey())) {
                    conditions.add(FilesDataDao.Properties.IdentityKey.eq(filesData.getIdentityKey()));
                }
                // When both keys are empty no condition is added, so no row is deleted before the
                // save.
                if (conditions.size() == 2) {
                    queryBuilder.whereOr(conditions.get(0), conditions.get(1));
                } else if (conditions.size() == 1) {
                    queryBuilder.where(conditions.get(0));
                }
                // The query is skipped when there are no conditions, because listing an unfiltered
                // builder would return, and then delete, every row in the table.
                List<FilesData> datas = conditions.isEmpty() ? new ArrayList<FilesData>() : queryBuilder.list();
                if (datas.size() > 0) {
                    for (FilesData data : datas) {
                        mFilesDataDao.delete(data);
                    }
                }
                // Runs on the same disk thread, only after the matching rows have been deleted.
                mFilesDataDao.save(filesData);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is optional; when given, it always receives null rather
                        // than an id, and it runs on the main thread.
                        if (callback != null) {
                            callback.onLoaded(null);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    /**
     * Each given argument adds an ANDed equality, and a null id or an empty string is skipped, so
     * all-empty arguments list every row. The filePath argument is compared with the UrlPath
     * column, and identityKeyResponse with the FilePath column.
     */
    @Override
    public List<FilesData> getFilesDataBySync(Long id, String clientFileId, String identityKey, String filePath, String identityKeyResponse) {
        QueryBuilder<FilesData> queryBuilder = mFilesDataDao.queryBuilder();
        if (id != null) {
            queryBuilder.where(FilesDataDao.Properties.Id.eq(id));
        }
        if (!TextUtils.isEmpty(clientFileId)) {
            queryBuilder.where(FilesDataDao.Properties.ClientFileId.eq(clientFileId));
        }
        if (!TextUtils.isEmpty(filePath)) {
            queryBuilder.where(FilesDataDao.Properties.UrlPath.eq(filePath));
        }
        if (!TextUtils.isEmpty(identityKey)) {
            queryBuilder.where(FilesDataDao.Properties.IdentityKey.eq(identityKey));
        }
        if (!TextUtils.isEmpty(identityKeyResponse)) {
            queryBuilder.where(FilesDataDao.Properties.FilePath.eq(identityKeyResponse));
        }
        return queryBuilder.list();
    }

    @Override
    public List<FilesData> getFilesData(Long id, String clientFileId, String identityKey, String filePath, LoadFilesDatasCallback callback) {
        return null;
    }

    @Override
    public void refreshCached() {

    }
}
