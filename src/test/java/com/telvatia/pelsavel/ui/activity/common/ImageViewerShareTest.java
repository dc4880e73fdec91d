/*
 * Tests CommonImageScanActivity, reached through BaseApplication.goScanImage, and the share sheet
 * of ImageScanActivity. The common viewer must open at the chosen picture with a position title,
 * show its progress view when a failed picture is tapped, and finish when given no pictures. A
 * PhotoImageView given a large image file starts a loader thread, which must end once a small
 * bitmap replaces the image. openWarehousePhoto reaches the warehouse viewer through a tapped
 * label, and choose opens the share sheet and taps an option by adapter position.
 */
package com.telvatia.pelsavel.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridalix.common.photoview.PhotoImageView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The common picture viewer, and sharing a warehouse photo from its viewer (Reddit or its link). */
public class ImageViewerShareTest extends AppTest {

    @Test
    public void theCommonViewerShowsThePicturesFromTheChosenOne() {
        Activity host = start(Activity.class, intent(Activity.class));
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg",
                "http://127.0.0.1/c.jpg"));
        // The chosen b.jpg is the second of three, so the pager must start at index 1 and the
        // title reads 2/3.
        BaseApplication.getInstance().goScanImage(host, pictures, "http://127.0.0.1/b.jpg");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonImageScanActivity.class.getName(), next.getComponent().getClassName());

        CommonImageScanActivity viewer = start(CommonImageScanActivity.class, next);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) ((CommonActionBar) viewer.findViewById(R.id.common_action_bar))
                .findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aPictureThatFailedToLoadShowsItsProgressWhenTappedToLoadAgain() {
        Activity host = start(Activity.class, intent(Activity.class));
        // The test waits for the error view, so this picture's address must fail to load.
        BaseApplication.getInstance().goScanImage(host, new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.jpg")), "http://127.0.0.1:9/a.jpg");
        CommonImageScanActivity viewer = start(CommonImageScanActivity.class, shadowOf(host).getNextStartedActivity());
        View error = viewer.findViewById(R.id.iv_error);
        // The failure shows up later, so the test waits for the error view before asserting and
        // tapping it.
        waitFor(50, 100, error::isShown);
        assertTrue(error.isShown());
        // Tapping the error view starts the load again, and the progress view must be visible
        // right away.
        error.performClick();
        assertTrue(viewer.findViewById(R.id.ll_progress).isShown());
    }

    @Test
    public void withoutPicturesTheViewerCloses() {
        CommonImageScanActivity viewer = start(CommonImageScanActivity.class, intent(CommonImageScanActivity.class)
                .putStringArrayListExtra(CommonImageScanActivity.KEY_PATH_LIST, new ArrayList<>()));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aLargePictureThatIsReplacedStopsItsLoadingThread() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.png");
        // A 400 by 300 PNG is written to the cache directory for setLargeImage to read.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoImageView view = new PhotoImageView(start(Activity.class, intent(Activity.class)));
        view.setLargeImage(file.getPath());
        // The loader is found by its thread name; get fails the test if setLargeImage started no
        // thread with that name.
        Thread loader = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("111")).findFirst().get();
        // Setting a bitmap replaces the large image, which must stop the loader; join waits up to
        // five seconds before the thread is checked.
        view.setImageBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        loader.join(5000);
        assertFalse(loader.isAlive());
    }

    @Test
    public void aWarehousePhotoIsSharedToRedditOrCopied() throws Exception {
        ImageScanActivity viewer = openWarehousePhoto();
        choose(viewer, 0);
        Intent reddit = shadowOf(viewer).getNextStartedActivity();
        // Option 0 must open a Reddit submit link whose url parameter is the photo address encoded
        // with Uri.encode.
        assertEquals(Intent.ACTION_VIEW, reddit.getAction());
        assertEquals("https://www.reddit.com/submit?url=" + Uri.encode("http://127.0.0.1/a.jpg"), reddit.getDataString());

        choose(viewer, 1);
        // Option 1 copies the photo address itself to the clipboard.
        assertEquals("http://127.0.0.1/a.jpg", ClipBoardUtil.getClipBordContent());
    }

    /**
     * Each call reopens the share sheet, takes the latest dialog and clicks the option's item
     * view; idle runs the resulting work before the caller asserts.
     */
    private static void choose(ImageScanActivity viewer, int option) {
        viewer.findViewById(R.id.rel_share_photo).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.rvOptions);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        idle();
    }

    /**
     * Signs in and serves one photo, so the viewer opened from the tapped label shows a.jpg, the
     * address both share options use.
     */
    private static ImageScanActivity openWarehousePhoto() throws Exception {
        signIn();
        backend.put("order/service/additional-photo-list", "[{\"picUrl\":\"http://127.0.0.1/a.jpg\",\"openPackaging\":1}]");
        Activity host = start(Activity.class, intent(Activity.class));
        TextView viewPhotos = new TextView(host);
        ImageScanUtils.handlePicture_2(host, viewPhotos, 1, "ORD-1", "BC-1", (FinePhotoNeedBean) null, 0);
        viewPhotos.performClick();
        idle();
        return start(ImageScanActivity.class, shadowOf(host).getNextStartedActivity());
    }
}
