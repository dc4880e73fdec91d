/*
 * Drives the profile screen and the screens it opens for result, handing each result back by hand
 * with receiveResult, since Robolectric does not deliver results between activities. Each test
 * stubs backend replies by path, acts on the views, and runs idle or waitFor so replies and
 * background work finish. It then checks the recorded requests, the views or the latest toast. The
 * photo tests share pickAPhoto, which stops once the picked image is delivered; the upload work
 * runs on a thread of its own, so they poll with waitFor.
 */
package com.telvatia.pelsavel.mine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.mine.personal.activity.UpdateUserNameActivity;
import com.telvatia.pelsavel.mine.personal.activity.UserInfoActivity;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.StandInStorage;

/** The profile; the live country is picked from the country list and saved; a picked photo becomes the avatar; the user name can be changed. */
public class UserInfoTest extends AppTest {

    /**
     * A whole reply envelope with state and msg, so it is served with putFull. NickName and
     * liveCountryName are what the first test expects to see on screen.
     */
    private static final String PROFILE = "{\"state\":10000,\"msg\":\"\",\"Data\":{\"UserName\":\"ann\","
            + "\"NickName\":\"Annie\",\"liveCountryId\":1,\"liveCountryName\":\"China\"}}";

    @Test
    public void aLiveCountryPickedFromTheListIsSaved() throws Exception {
        signIn();
        backend.putFull("users/1001", PROFILE);
        backend.put("tool/address/area-list", "[{\"areaId\":45,\"areaCnName\":\"法国\",\"areaEnName\":\"France\"}]");
        backend.put("user/info/live-country", "{\"liveCountryId\":\"45\",\"liveCountryName\":\"France\"}");
        UserInfoActivity activity = start(UserInfoActivity.class, intent(UserInfoActivity.class));
        assertEquals("Annie", text(activity, R.id.tv_nickname));
        assertEquals("China", text(activity, R.id.tv_user_living_place));

        activity.findViewById(R.id.rel_user_living_place).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        CountryAreaActivity countries = start(CountryAreaActivity.class, pick);
        ListView list = countries.findViewById(R.id.country_lvcountry);
        // The stubbed list holds one area, yet the row at adapter position 1 is the one clicked,
        // and it yields France with id 45 in the checks below.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rel_text).performClick();
        assertTrue(countries.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        idle();

        // Only the id is sent, as the string "45", though the area list gives it as a number.
        assertEquals("{\"liveCountryId\":\"45\"}", backend.requestsTo("user/info/live-country").get(0).body);
        assertEquals("France", text(activity, R.id.tv_user_living_place));
    }

    @Test
    public void aChangeableUserNameIsChangedAndTheProfileReloads() throws Exception {
        signIn();
        // Adds MUserName 1 beside UserName. With it, the user-name row opens the rename screen for
        // result and passes the current name as old_username.
        backend.putFull("users/1001", PROFILE.replace("\"UserName\":\"ann\"", "\"UserName\":\"ann\",\"MUserName\":1"));
        backend.put("users/info/1001", "{}");
        UserInfoActivity activity = start(UserInfoActivity.class, intent(UserInfoActivity.class));
        activity.findViewById(R.id.rel_username).performClick();
        Intent rename = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("ann", rename.getStringExtra("old_username"));
        UpdateUserNameActivity name = start(UpdateUserNameActivity.class, rename);
        ((EditText) name.findViewById(R.id.edit_user_name)).setText("ann_lee");
        name.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertTrue(backend.requestsTo("users/info/1001").get(0).body.contains("ann_lee"));
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        shadowOf(activity).receiveResult(rename, Activity.RESULT_OK, null);
        idle();
        // One fetch came when the screen started, and one more after the OK result from the rename
        // screen.
        assertEquals(2, backend.requestsTo("users/1001").size());
    }

    @Test
    public void aPickedPhotoIsUploadedAndSavedAsTheAvatar() throws Exception {
        StandInStorage storage = new StandInStorage();
        try {
            // The address from storage.start() replaces the upload host preference, so the photo
            // goes there and its uploads can be read back. The finally block stops it even when an
            // assertion fails.
            CommonPrefer.getInstance().setString(URLManager.KEY_OSS_SERVER_HOST, storage.start());
            backend.put("aliyun/get-sts-info", "{\"Credentials\":{\"AccessKeyId\":\"key-id\",\"AccessKeySecret\":\"secret\","
                    + "\"Expiration\":\"2099-01-01T00:00:00Z\",\"SecurityToken\":\"sts-1\",\"dir\":\"avatar/\"}}");
            backend.put("users/info/1001", "{}");
            UserInfoActivity activity = pickAPhoto();
            // Polls until the save request appears, because the upload runs off the main thread
            // and idle alone does not wait for it.
            waitFor(40, 250, () -> !backend.requestsTo("users/info/1001").isEmpty());
            idle();

            String path = storage.getUploads().get(0).path;
            // A path such as "//avatar/<name>.jpg" carries the sts dir avatar/. The save body
            // holds it without the two leading slashes, that is "avatar/<name>.jpg".
            assertTrue(path, path.startsWith("//avatar/") && path.endsWith(".jpg"));
            assertTrue(backend.requestsTo("users/info/1001").get(0).body.contains(path.substring(2)));
            assertEquals(activity.getString(R.string.update_user_header_success), ShadowToast.getTextOfLatestToast());
        } finally {
            storage.stop();
        }
    }

    @Test
    public void aPickedAvatarWithoutUploadCredentialsIsNotSaved() throws Exception {
        UserInfoActivity activity = pickAPhoto();
        // the photo is stored and its upload key asked for on a thread of its own; the failure shows as a toast
        waitFor(40, 250, () -> ShadowToast.getTextOfLatestToast() != null);

        // The sts-info path is not stubbed here, so the one credentials request fails and no save
        // request follows.
        assertEquals(1, backend.requestsTo("aliyun/get-sts-info").size());
        assertTrue(backend.requestsTo("users/info/1001").isEmpty());
        assertEquals(activity.getString(R.string.update_user_header_fail), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in and serves the profile. It grants both image-read permissions, so the picker opens
     * whichever of them the screen checks. It chooses the first item of the header dialog and
     * delivers a 20 by 20 JPEG from the cache dir as the picker's OK result. It does not wait
     * afterwards; callers wait for the upload themselves.
     */
    private static UserInfoActivity pickAPhoto() throws Exception {
        signIn();
        backend.putFull("users/1001", PROFILE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = start(UserInfoActivity.class, intent(UserInfoActivity.class));
        activity.findViewById(R.id.userinfo_rel_header).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
