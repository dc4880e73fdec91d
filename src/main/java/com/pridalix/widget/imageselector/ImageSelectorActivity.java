/*
 * Launches the system content picker for images on first creation. When the picker returns, it
 * converts the chosen URIs to file paths with UriUtil and finishes with them under EXTRA_RESULT.
 * Options come from the static ImageSelector.sConfig, so ImageSelector.open must set it first;
 * without a config the activity uses single select.
 */
package com.pridalix.widget.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telvatia.pelsavel.util.UriUtil;

import java.util.ArrayList;

/**
 * 用系统相册选图（多选时最多 maxSize 张），把文件路径交回调用方
 */
public class ImageSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance does not launch the picker again, so the picker is not opened twice.
        if (savedInstanceState != null) {
            return;
        }
        ImageConfig config = ImageSelector.sConfig;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config != null && config.mutiSelect);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancelled pick or an empty result reports RESULT_CANCELED to the caller.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImageConfig config = ImageSelector.sConfig;
        // Single select or a missing config caps the result at 1. Example: multi-select with
        // maxSize 9 and 12 picks keeps the first 9 paths that resolve.
        int maxSize = config == null || !config.mutiSelect ? 1 : config.maxSize;
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Multiple picks arrive as ClipData; a single pick may only set getData.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = UriUtil.getPath(this, uri);
            // URIs that UriUtil cannot resolve are skipped and do not count toward the cap.
            if (path != null && paths.size() < maxSize) {
                paths.add(path);
            }
        }
        // The list can be empty when nothing resolved, and it is still returned with RESULT_OK.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULT, paths));
        finish();
    }
}
