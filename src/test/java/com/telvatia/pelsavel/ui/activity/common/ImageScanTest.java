/*
 * Binds a view-photos label with ImageScanUtils.handlePicture_2, taps it, and checks the
 * photo-list request, the viewer it opens and the viewer's close control. The reply holds two
 * photos, one marked with openPackaging 1. The pager must therefore show two pages and the
 * opened-packaging reminder.
 */
package com.telvatia.pelsavel.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;

import org.junit.Test;

/** Warehouse photos of a parcel item: fetched on the "view photos" tap and shown in the image viewer. */
public class ImageScanTest extends AppTest {

    @Test
    public void theItemsWarehousePhotosAreFetchedAndShown() throws Exception {
        signIn();
        backend.put("order/service/additional-photo-list", "[{\"picUrl\":\"http://127.0.0.1/a.jpg\",\"openPackaging\":1},"
                + "{\"picUrl\":\"http://127.0.0.1/b.jpg\",\"openPackaging\":0}]");
        Activity host = start(Activity.class, intent(Activity.class));
        TextView viewPhotos = new TextView(host);
        // as the settlement goods view binds it: order number, then item barcode
        ImageScanUtils.handlePicture_2(host, viewPhotos, 1, "ORD-1", "BC-1", (FinePhotoNeedBean) null, 0);
        // The request goes out on the tap; idle lets it complete before the body is read.
        viewPhotos.performClick();
        idle();

        // Spaces are removed so the check holds whether or not the body is serialised with them.
        String body = backend.requestsTo("order/service/additional-photo-list").get(0).body.replace(" ", "");
        assertTrue(body, body.contains("\"itemBarcode\":\"BC-1\"") && body.contains("\"orderNo\":\"ORD-1\""));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageScanActivity.class.getName(), next.getComponent().getClassName());
        ImageScanActivity scan = start(ImageScanActivity.class, next);
        // One pager page per photo in the reply.
        assertEquals(2, ((ViewPager) scan.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(scan.getString(R.string.open_goods_and_photo),
                ((TextView) scan.findViewById(R.id.tv_is_open_pkg_to_photo_remind)).getText().toString());
        // the viewer's way out is the close placeholder, and it leaves the viewer
        ImageView close = scan.findViewById(R.id.img_custom_photo_top);
        // The close image is identified by the drawable resource it was created from.
        assertEquals(R.drawable.svg_close_2, shadowOf(close.getDrawable()).getCreatedFromResId());
        touch(close);
        assertTrue(scan.isFinishing());
    }
}
