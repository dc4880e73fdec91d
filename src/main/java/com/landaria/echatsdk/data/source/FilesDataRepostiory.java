/*
 * Caches FilesData records in memory in front of a local FilesDataSource. Each record is stored
 * under both its clientFileId and its identityKey. Reads try the cache under clientFileId, then
 * under identityKey, and only then query the source, caching the first row it returns.
 * refreshCached only sets a dirty flag; the next cache access clears the map.
 */
package com.landaria.echatsdk.data.source;

import android.text.TextUtils;

import com.landaria.echatsdk.model.FilesData;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilesDataRepostiory implements FilesDataSource{
    private static FilesDataRepostiory instance = null;
    private final FilesDataSource mFilesDataLocalDataSource;
    /**
     * Created lazily by checkCachedInit. It holds clientFileIds and identityKeys as keys in one
     * map, so the same record may appear twice.
     */
    Map<String, FilesData> mCached;
    /**
     * Set by refreshCached and cleared by whichever of checkCachedInit or getFilesData(String)
     * runs first.
     */
    boolean mCacheIsDirty = false;

    private FilesDataRepostiory(FilesDataSource FilesDataLocalDataSource) {
        mFilesDataLocalDataSource = FilesDataLocalDataSource;
    }

    /**
     * The data source from the first call is kept; later arguments are ignored.
     */
    public static FilesDataRepostiory getInstance(FilesDataSource tasksLocalDataSource) {
        if (instance == null) {
            instance = new FilesDataRepostiory(tasksLocalDataSource);
        }
        return instance;
    }

    @Override
    public void save(FilesData filesData, GetFilesDataIdCallback getFilesDataIdCallback) {
        // Runs before the puts below so the map exists and, if refreshCached was called, stale
        // entries are dropped first.
        checkCachedInit();
        // The wrapper forwards the new id only when a callback was given, so callers may pass
        // null. filesData itself must be non-null, because it is read below.
        mFilesDataLocalDataSource.save(filesData, new GetFilesDataIdCallback() {
            @Override
            public void onLoaded(Long filesDataId) {
                if (getFilesDataIdCallback != null) {
                    getFilesDataIdCallback.onLoaded(filesDataId);
                }
            }
        });
        // Empty or null keys are skipped so that one record is not cached under "".
        if (!TextUtils.isEmpty(filesData.getClientFileId())) {
            mCached.put(filesData.getClientFileId(), filesData);
        }
        if (!TextUtils.isEmpty(filesData.getIdentityKey())) {
            mCached.put(filesData.getIdentityKey(), filesData);
        }
    }

    @Override
    public List<FilesData> getFilesDataBySync(Long id, String clientFileId, String identityKey, String size, String altSize) {

        // Arrays.asList gives a fixed-size list. After refreshCached, this first lookup clears the
        // cache and returns null, and the identityKey lookup then finds an empty map, so the query
        // falls through to the source.
        FilesData cachedFilesData = getFilesData(clientFileId);
        if (cachedFilesData != null) {
            return Arrays.asList(cachedFilesData);
        }

        cachedFilesData = getFilesData(identityKey);
        if (cachedFilesData != null) {
            return Arrays.asList(cachedFilesData);
        }

        List<FilesData> filesDataBySync = mFilesDataLocalDataSource.getFilesDataBySync(id, clientFileId, identityKey, size, altSize);

        if (!filesDataBySync.isEmpty()) {
            checkCachedInit();
            // Only the first row is cached; any others are returned but not stored.
            FilesData filesData = filesDataBySync.get(0);
            if (!TextUtils.isEmpty(filesData.getClientFileId())) {
                mCached.put(filesData.getClientFileId(), filesData);
            }
            if (!TextUtils.isEmpty(filesData.getIdentityKey())) {
                mCached.put(filesData.getIdentityKey(), filesData);
            }
        }

        return filesDataBySync;
    }

    @Override
    public List<FilesData> getFilesData(Long id, String clientFileId, String identityKey, String size, LoadFilesDatasCallback getFilesDatasCallback) {
        return null;
    }

    @Override
    public void refreshCached() {
        mCacheIsDirty = true;
    }

    private void checkCachedInit() {
        if (mCached == null) {
            mCached = new LinkedHashMap<>();
        }
        if (mCacheIsDirty) {
            mCached.clear();
            mCacheIsDirty = false;
        }
    }


    /**
     * While the dirty flag is set, this returns null even if the key is present and clears the map
     * on the way.
     */
    private FilesData getFilesData(String filesDataId) {
        if (mCacheIsDirty) {
            // the cache may not have been created yet
            if (mCached != null) {
                mCached.clear();
            }
            mCacheIsDirty = false;
            return null;
        }
        if (mCached != null && !mCached.isEmpty()) {
            return mCached.get(filesDataId);
        } else {
            return null;
        }
    }
}
