/*
 * Drives the feedback screen through picking a photo and checks what becomes of its upload.
 * pickAPhoto signs in, grants both image-read permissions, writes the host returned by the
 * storage's start into the preferences, opens the screen, chooses the first item of the add-photo
 * dialog and answers the pick intent with the PNG that photo writes. The success test registers a
 * storage-key reply and an accepted feedback reply, waits for the upload, then checks it and that
 * its path travels in the feedback body. The failure test registers no key reply and checks the
 * error view and a retry; stopStorage stops the storage after each test.
 */
package com.telvatia.pelsavel.mine.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.mine.other.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

import backend.StandInStorage;

/** A picked photo is uploaded with the storage service's temporary key and its address goes out with the feedback. */
public class FeedbackImageUploadTest extends AppTest {

    /**
     * Records every upload it receives (method, path, size), so the tests can check what the
     * screen sent; JUnit builds a fresh test instance per test, so each test starts with an empty
     * list.
     */
    private final StandInStorage storage = new StandInStorage();

    @Test
    public void aPickedPhotoIsUploadedAndSentWithTheFeedback() throws Exception {
        // The dir field sets the folder the upload lands in: with "feedback/" the path checked
        // below must begin "//feedback/" and, though the picked file is a PNG, end in ".jpg".
        backend.put("aliyun/get-sts-info", "{\"Credentials\":{\"AccessKeyId\":\"key-id\",\"AccessKeySecret\":\"secret\","
                + "\"Expiration\":\"2099-01-01T00:00:00Z\",\"SecurityToken\":\"sts-1\",\"dir\":\"feedback/\"}}");
        // Registered with the full reply, including state 10000, rather than through put.
        backend.putFull("users/feedback/1001", "{\"state\":10000,\"msg\":\"\",\"data\":\"ok\"}");
        FeedbackActivity activity = pickAPhoto();
        // the photo uploads on a thread of its own: its progress goes once the storage has it
        waitFor(40, 250, () -> activity.findViewById(R.id.rl_progress) != null
                && activity.findViewById(R.id.rl_progress).getVisibility() == View.GONE);

        // Exactly one key request: the single upload did not fetch the key a second time.
        assertEquals(1, backend.requestsTo("aliyun/get-sts-info").size());
        StandInStorage.Upload upload = storage.getUploads().get(0);
        assertEquals("PUT", upload.method);
        // The path is passed as the assertion message, so a failure shows the path that was
        // actually stored.
        assertTrue(upload.path, upload.path.startsWith("//feedback/") && upload.path.endsWith(".jpg") && upload.size > 0);
        ((EditText) activity.findViewById(R.id.feedback_edit_content)).setText("Please add more sizes");
        activity.findViewById(R.id.feedback_btn_commit).performClick();
        idle();
        // The body arrives URL-encoded and is decoded before it is searched for the path.
        String body = URLDecoder.decode(backend.requestsTo("users/feedback/1001").get(0).body, "UTF-8");
        // substring(2) drops the leading "//", so "//feedback/x.jpg" must appear in the body as
        // "feedback/x.jpg".
        assertTrue(body, body.contains(upload.path.substring(2)));
    }

    @Test
    public void withoutAStorageKeyTheUploadFailsAndATapRetriesIt() throws Exception {
        // No key reply is registered here, so the key request fails and the upload cannot start.
        FeedbackActivity activity = pickAPhoto();
        // the upload runs on a thread of its own: the photo shows its error once the key is refused
        waitFor(40, 250, () -> activity.findViewById(R.id.rl_error) != null
                && activity.findViewById(R.id.rl_error).getVisibility() == View.VISIBLE);
        // Nothing reached the storage, because the key was never obtained.
        assertTrue(storage.getUploads().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_error).getVisibility());

        // Tapping the error content restarts the upload, which asks for the key again: one request
        // from the failed attempt plus one from the retry makes 2.
        activity.findViewById(R.id.rl_error_content).performClick();
        waitFor(40, 250, () -> backend.requestsTo("aliyun/get-sts-info").size() == 2);
        assertEquals(2, backend.requestsTo("aliyun/get-sts-info").size());
    }

    /**
     * Order matters: the storage host is written before the screen opens, and the add tap comes
     * only after permissions are granted. The photo is delivered as the result of the very intent
     * the screen started.
     */
    private FeedbackActivity pickAPhoto() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CommonPrefer.getInstance().setString(URLManager.KEY_OSS_SERVER_HOST, storage.start());
        FeedbackActivity activity = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        activity.findViewById(R.id.iv_add).performClick();
        // Item 0 of the dialog must be the gallery choice, since the next assertion expects an
        // ACTION_PICK intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // RESULT_OK with a file URI is what the screen receives as the chosen image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        return activity;
    }

    /**
     * Runs after every test, including failed ones, so no storage is left running.
     */
    @After
    public void stopStorage() throws Exception {
        storage.stop();
    }

    /**
     * Writes a 40 by 30 bitmap as PNG into the cache dir, replacing any earlier copy, so the
     * upload has a non-empty file and upload.size is above 0.
     */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
