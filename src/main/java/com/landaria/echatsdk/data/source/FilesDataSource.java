/*
 * Defines the operations for saving and querying FilesData records, with callback types for
 * asynchronous results and the sort-direction strings.
 */
package com.landaria.echatsdk.data.source;

import com.landaria.echatsdk.model.FilesData;

import java.util.List;

public interface FilesDataSource {

    /**
     * The callback receives the id assigned to the saved record.
     */
    void save(FilesData filesData, GetFilesDataIdCallback getFilesDataIdCallback);

    List<FilesData> getFilesDataBySync(Long id, String clientFileId, String identityKey, String size, String altSize);

    void refreshCached();

    /**
     * Results may be returned directly or delivered through the LoadFilesDatasCallback.
     */
    List<FilesData> getFilesData(Long id, String clientFileId, String identityKey, String size, LoadFilesDatasCallback getFilesDatasCallback);

    interface getFilesDatasCallback {
        void onFilesDataLoaded(FilesData FilesData);

        void onDataNotAvailable();
    }

    interface LoadFilesDatasCallback {
        void onFilesDataLoaded(List<FilesData> FilesDatas);

        void onDataNotAvailable();
    }

    interface GetFilesDataIdCallback {
        void onLoaded(Long filesDataId);
    }

    /**
     * Constants for the sort-direction arguments.
     */
    String ASC = "ASC";
    String DESC = "DESC";
}
