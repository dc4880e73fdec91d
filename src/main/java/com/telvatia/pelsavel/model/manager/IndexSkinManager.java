/*
 * Keeps the home page skin package on disk and applies it to the top entry grid.
 * refreshSkinPackage asks HomeApi for the current package. With no usable skin it clears the saved
 * preferences, and with a new or missing one downloadSkin fetches the zip through OkHttp. The zip
 * is unpacked under the app files directory, then the folder path and package info are saved to
 * CachePrefer. An instance holds the top view: getIndexNav loads the nav items and then calls
 * loadSkin. loadSkin builds IndexTopItems against the saved folder and reads the text color from
 * color_config.json.
 */
package com.telvatia.pelsavel.model.manager;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.OkHttpClientProvider;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.home.IndexTopItem;
import com.telvatia.pelsavel.http.bean.home.NavItem;
import com.telvatia.pelsavel.http.bean.home.index.IndexSkinResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.adapter.home.index.IndexTopAdapter;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.FileZipUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 首页皮肤包：下载解压到本地，首页顶部入口图标、底部菜单颜色从皮肤目录读取
 */
public class IndexSkinManager {

    /**
     * Root folder under getFilesDir; each package is unpacked into a subfolder named by its id.
     */
    private static final String SKIN_DIR = "index_skin";
    /**
     * File inside the skin folder that may set "nav_text_color".
     */
    private static final String COLOR_CONFIG = "color_config.json";
    /**
     * Used whenever no skin folder, config file or valid color is available.
     */
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");

    /**
     * Parent view that must contain R.id.recycler_view for loadSkin to do anything.
     */
    private final View mTopView;
    /**
     * Created on the first loadSkin that gets past its checks, then reused for later refreshes.
     */
    private IndexTopAdapter mAdapter;
    /**
     * null until getIndexNav succeeds; loadSkin returns early until then.
     */
    private List<NavItem> mNavItems;

    public IndexSkinManager(View topView) {
        mTopView = topView;
    }

    /**
     * 检查皮肤包：有新皮肤包时下载并解压，没有可用皮肤时清除本地皮肤
     */
    public static void refreshSkinPackage() {
        HomeApi.getIndexSkinPackage(new HttpBaseResponseCallback2<IndexSkinResponse>() {
            @Override
            public void onSuccess(BaseResponse<IndexSkinResponse> response) {
                // Stored before any check, so it is set even when the response carries no usable
                // skin.
                CachePrefer.getInstance().setLong(CachePrefer.KEY.INDEX_SKIN_REQUEST_TIME, System.currentTimeMillis());
                IndexSkinResponse data = response == null ? null : response.data;
                // clearSkin only removes the two preference entries. Unpacked files stay under
                // SKIN_DIR, but getSkinDir no longer finds them.
                if (data == null || !data.isUsable(System.currentTimeMillis())) {
                    clearSkin();
                    return;
                }
                IndexSkinResponse.ResourcesPackageInfoBean info = data.resourcesPackageInfo;
                String current = CachePrefer.getInstance().getLargeString(CachePrefer.KEY.INDEX_SKIN_CURRENT, null);
                IndexSkinResponse.ResourcesPackageInfoBean currentInfo = StringUtil.isEmpty(current) ? null
                        : JSON.parseObject(current, IndexSkinResponse.ResourcesPackageInfoBean.class);
                // Example: the stored id is 5, the server id is 5 and the saved folder exists, so
                // nothing happens. A different id, or a deleted folder, leads to a fresh download.
                if (currentInfo != null && StringUtil.equals(currentInfo.id, info.id)
                        && FileUtil.isExist(CachePrefer.getInstance().getString(CachePrefer.KEY.INDEX_SKIN_DIR_PATH, null))) {
                    return;
                }
                downloadSkin(info);
            }

            @Override
            public void onError(String msg, int status) {
            }
        }, IndexSkinManager.class);
    }

    private static void downloadSkin(IndexSkinResponse.ResourcesPackageInfoBean info) {
        // An empty URL ends the update here and leaves the saved skin untouched.
        if (StringUtil.isEmpty(info.packageUrl)) {
            return;
        }
        Request request = new Request.Builder().url(info.packageUrl).build();
        // enqueue runs the callbacks on an OkHttp background thread, so the file writing and
        // unzipping below happen off the main thread.
        OkHttpClientProvider.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed before returning so its connection is released.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                File root = new File(BaseApplication.getInstance().getFilesDir(), SKIN_DIR);
                // Both the zip and the folder take the id as their name, e.g. id 7 gives
                // index_skin/7.zip and index_skin/7.
                File zipFile = new File(root, info.id + ".zip");
                File skinDir = new File(root, String.valueOf(info.id));
                root.mkdirs();
                InputStream in = null;
                FileOutputStream out = null;
                // The finally block closes both streams even if writing throws. The exception then
                // leaves onResponse, so the unzip and preference steps are skipped and the old
                // skin stays in effect.
                try {
                    in = response.body().byteStream();
                    out = new FileOutputStream(zipFile);
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                } finally {
                    CloseUtil.closeSliently(in);
                    CloseUtil.closeSliently(out);
                }
                // The folder for this id is removed before unpacking, so files from an earlier
                // unpack do not mix with the new ones.
                FileUtil.deleteFile(skinDir);
                // The target folder is passed with a trailing separator appended.
                FileZipUtil.unZipFiles(zipFile.getAbsolutePath(), skinDir.getAbsolutePath() + File.separator);
                FileUtil.deleteFile(zipFile);
                // These preferences are written only after the zip is unpacked. Until then,
                // getSkinDir and the id check keep pointing at the previous skin.
                CachePrefer.getInstance().setString(CachePrefer.KEY.INDEX_SKIN_DIR_PATH, skinDir.getAbsolutePath());
                CachePrefer.getInstance().setLargeString(CachePrefer.KEY.INDEX_SKIN_CURRENT, JSON.toJSONString(info));
            }
        });
    }

    private static void clearSkin() {
        CachePrefer.getInstance().remove(CachePrefer.KEY.INDEX_SKIN_DIR_PATH);
        CachePrefer.getInstance().removeLargeString(CachePrefer.KEY.INDEX_SKIN_CURRENT);
    }

    /**
     * Returns null when no path is saved or when the saved folder no longer exists.
     */
    public static String getSkinDir() {
        String dir = CachePrefer.getInstance().getString(CachePrefer.KEY.INDEX_SKIN_DIR_PATH, null);
        return FileUtil.isExist(dir) ? dir : null;
    }

    /**
     * 皮肤目录下的文件路径，目录或文件不存在时返回null
     */
    public static String getFilePath(String skinDir, String fileName) {
        // Accepts the null from getSkinDir directly, so callers can chain the two without their
        // own check.
        if (StringUtil.isEmpty(skinDir)) {
            return null;
        }
        String path = skinDir + File.separator + fileName;
        return FileUtil.isExist(path) ? path : null;
    }

    /**
     * 解析皮肤配置的颜色，格式不对时用默认颜色
     */
    public static int getColor(String color, int defaultColor) {
        if (StringUtil.isEmpty(color)) {
            return defaultColor;
        }
        try {
            // A missing "#" is added, so "ff0000" becomes "#ff0000". Text that Color.parseColor
            // rejects throws, and the default is returned.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    /**
     * 获取首页顶部入口配置
     */
    public void getIndexNav() {
        // On success the items are stored and the grid is rebuilt. Errors are ignored, leaving any
        // earlier items in place.
        HomeApi.getIndexNavConfig(new HttpBaseResponseCallback<List<NavItem>>() {
            @Override
            public void onSuccess(List<NavItem> response) {
                mNavItems = response;
                loadSkin();
            }

            @Override
            public void onError(String msg, int status) {
            }
        }, IndexSkinManager.class);
    }

    /**
     * 用当前皮肤刷新顶部入口
     */
    public void loadSkin() {
        RecyclerView recyclerView = mTopView.findViewById(R.id.recycler_view);
        // Stops when the view has no grid or when the nav items have not arrived yet.
        if (recyclerView == null || mNavItems == null) {
            return;
        }
        String skinDir = getSkinDir();
        int textColor = DEFAULT_TEXT_COLOR;
        // A null skinDir gives a null path here, so the default color is kept.
        String colorConfig = getFilePath(skinDir, COLOR_CONFIG);
        if (colorConfig != null) {
            try {
                // Any failure reading or parsing the file is caught, and the color chosen so far
                // is kept.
                JSONObject jsonObject = JSON.parseObject(FileUtil.toString(colorConfig));
                textColor = getColor(jsonObject.getString("nav_text_color"), DEFAULT_TEXT_COLOR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<IndexTopItem> items = new ArrayList<>();
        for (NavItem navItem : mNavItems) {
            // transfer receives the skin folder, which may be null. Items it returns as null are
            // left out of the grid.
            IndexTopItem item = navItem.transfer(skinDir);
            if (item != null) {
                items.add(item);
            }
        }
        // The first pass sets up a 4-column grid and the adapter. Later passes only hand the new
        // list, folder and color to the same adapter.
        if (mAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(mTopView.getContext(), 4);
            recyclerView.setLayoutManager(layoutManager);
            mAdapter = new IndexTopAdapter(mTopView.getContext(), layoutManager, false);
            recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setItemList(items, skinDir, textColor);
    }
}
