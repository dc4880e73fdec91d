/*
 * Starts a chooser offering the system photo and video capture apps, both pointed at fresh files
 * in a camera folder under the internal app cache, and reports back whichever file the chosen app
 * filled. onCreate stops early without the CAMERA permission; otherwise it builds the two target
 * files and their FileProvider uris and launches the chooser. onSaveInstanceState and the restore
 * branch of onCreate keep those four fields across recreation, so onActivityResult can still find
 * the files. onActivityResult prefers video over photo by checking which file is non-empty,
 * deletes the unused file and finishes. Callers read the result through the four static getters.
 */
package com.landaria.echatsdk.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.File;

/**
 * 拍照或录像：请系统相机（MediaStore.ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE，由用户在选择框里选）
 * 写入 SDK 缓存目录 camera 下的文件，录像大小不超过 extra "extra_size"（字节）。结果码：101 照片，102 视频，
 * 103 没有相机权限；结果里带该文件的路径和 uri（getResultPath / getResultUri），照片（录像时为视频的缩略图）
 * 和视频的路径（getPhoto / getVideo）。取消时为 RESULT_CANCELED。
 */
public class CameraActivity extends AppCompatActivity {
    /**
     * Result codes the caller sees; a cancelled or failed capture comes back as RESULT_CANCELED
     * instead.
     */
    public static final int RESULT_PHOTO = 101;
    public static final int RESULT_VIDEO = 102;
    public static final int RESULT_NO_PERMISSION = 103;
    private static final int REQUEST_CAPTURE = 1;
    /**
     * Extra keys written by onActivityResult and read by the static getters.
     */
    private static final String EXTRA_RESULT_PATH = "extra_result_path";
    private static final String EXTRA_RESULT_URI = "extra_result_uri";
    private static final String EXTRA_PHOTO = "extra_photo";
    private static final String EXTRA_VIDEO = "extra_video";
    /**
     * The photo and video targets are always created together, so both paths exist even though
     * only one file gets written.
     */
    private File photoFile;
    private File videoFile;
    private Uri photoUri;
    private Uri videoUri;

    /**
     * Each getter returns null for a null intent or a missing extra; for a video result getPhoto
     * gives the thumbnail path.
     */
    public static String getPhoto(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_PHOTO);
    }

    public static String getVideo(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_VIDEO);
    }

    public static String getResultPath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_PATH);
    }

    public static String getResultUri(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_URI);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before anything else, so a caller without the permission gets code 103 and no
        // files or uris are created.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            setResult(RESULT_NO_PERMISSION);
            finish();
            return;
        }
        // A saved photo path means the capture app was already started before recreation; only the
        // fields are restored and the chooser is not launched again, because the pending result
        // still arrives in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString("state_photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("state_photo_file"));
            videoFile = new File(savedInstanceState.getString("state_video_file"));
            photoUri = savedInstanceState.getParcelable("state_photo_uri");
            videoUri = savedInstanceState.getParcelable("state_video_uri");
            return;
        }
        File dir = new File(PathUtils.getInternalAppCachePath(), "camera");
        dir.mkdirs();
        // Both names share one millisecond timestamp, so IMG_<t>.jpg and VID_<t>.mp4 belong to the
        // same capture.
        long time = System.currentTimeMillis();
        photoFile = new File(dir, "IMG_" + time + ".jpg");
        videoFile = new File(dir, "VID_" + time + ".mp4");
        // The authority must match a FileProvider declared under the package name plus this
        // suffix, and the camera folder must be one of its shared paths, or getUriForFile throws.
        String authority = getPackageName() + ".echatprovider";
        photoUri = FileProvider.getUriForFile(this, authority, photoFile);
        videoUri = FileProvider.getUriForFile(this, authority, videoFile);

        // The grant flags let the capture app write into the provider uri it receives as
        // EXTRA_OUTPUT.
        Intent photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The size limit in bytes comes from the caller's extra_size and defaults to 5 * 1024 *
        // 1024 = 5,242,880 bytes.
        Intent video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                .putExtra(MediaStore.EXTRA_SIZE_LIMIT, getIntent().getLongExtra("extra_size", 5 * 1024 * 1024L))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The photo intent is the chooser's main target and the video intent is added as an extra
        // entry, so both capture apps appear in one list.
        Intent chooser = Intent.createChooser(photo, I18nUtils.getInstance(this).getString("camera"))
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{video});
        startActivityForResult(chooser, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because onCreate may have returned early for lack of permission, leaving the
        // fields null.
        if (photoFile != null) {
            outState.putString("state_photo_file", photoFile.getAbsolutePath());
            outState.putString("state_video_file", videoFile.getAbsolutePath());
            outState.putParcelable("state_photo_uri", photoUri);
            outState.putParcelable("state_video_uri", videoUri);
        }
    }

    /**
     * 相机写了哪个文件，就是拍了照片还是录了像。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Intent result = new Intent();
        // Video is checked first: a non-empty video file means the user recorded; for example
        // RESULT_OK with a 0-byte video and a non-empty photo falls through to the photo branch.
        if (resultCode == RESULT_OK && videoFile.length() > 0) {
            String thumbnail = EChatUtils.createThumbnailFromVideo(videoFile.getAbsolutePath());
            result.putExtra(EXTRA_RESULT_PATH, videoFile.getAbsolutePath())
                    .putExtra(EXTRA_RESULT_URI, videoUri.toString())
                    .putExtra(EXTRA_PHOTO, thumbnail)
                    .putExtra(EXTRA_VIDEO, videoFile.getAbsolutePath());
            // Deleting the untouched sibling leaves only the delivered file in the camera folder.
            photoFile.delete();
            setResult(RESULT_VIDEO, result);
        } else if (resultCode == RESULT_OK && photoFile.length() > 0) {
            result.putExtra(EXTRA_RESULT_PATH, photoFile.getAbsolutePath())
                    .putExtra(EXTRA_RESULT_URI, photoUri.toString())
                    .putExtra(EXTRA_PHOTO, photoFile.getAbsolutePath());
            videoFile.delete();
            setResult(RESULT_PHOTO, result);
        } else {
            // Reached on cancel, on any other non-OK code, or on RESULT_OK with both files empty;
            // both targets are removed.
            LogUtils.iTag("EChat_UI", "camera cancelled, result " + resultCode);
            photoFile.delete();
            videoFile.delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
