/*
 * Covers the single-goods page, which loads the link given in the LOAD_URL extra. The first test
 * calls addCart on the web view's "pridalix" bridge with a goods JSON. It checks that exactly one
 * transport/add post carries the goods and that a success toast shows. The second test starts
 * without a link and expects the screen to close with an error toast. The third opens the overflow
 * popup, picks the warehouse address, waits for the dialog to fill from package/address/1001, and
 * checks that the consignee sits beside its label.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import android.widget.TextView;
import android.view.View;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** A transshipment goods page: the page's "add to list" button posts the goods to the transfer list. */
public class TransportGoodsDetailsTest extends AppTest {

    @Test
    public void addingFromThePagePostsTheGoodsToTheTransferList() throws Exception {
        signIn();
        backend.put("transport/add", "{}");
        TransportGoodsDetailsActivity activity = start(TransportGoodsDetailsActivity.class,
                intent(TransportGoodsDetailsActivity.class).putExtra(TransportGoodsDetailsActivity.LOAD_URL,
                        "https://item.example.com/item.htm?id=42"));
        // Here the web view is found directly by id on the activity, unlike the cart screen, where
        // it sits inside a fragment's container.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("pridalix");
        Method addCart = bridge.getClass().getMethod("addCart", String.class);

        // This bridge takes code 0 and count 2 as numbers, while the cart bridge takes the string
        // "success" and string counts.
        addCart.invoke(bridge, "{\"code\":0,\"data\":{\"shopId\":\"S1\",\"shopName\":\"Shop One\",\"goodsId\":\"42\","
                + "\"title\":\"Blue mug\",\"price\":\"12.5\",\"count\":2,\"skuId\":\"K1\","
                + "\"link\":\"https://item.example.com/item.htm?id=42&x=1\"}}");
        idle();

        // Exactly one post is expected, so a second submit from a single addCart call fails this
        // check.
        assertEquals(1, backend.requestsTo("transport/add").size());
        String body = backend.requestsTo("transport/add").get(0).body;
        assertTrue(body, body.contains("Blue mug") && body.contains("\"shopId\":\"S1\""));
        assertEquals(activity.getString(R.string.add_zy_list_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAGoodsLinkThePageCloses() {
        // isFinishing is read right after start, so the screen gives up during its own creation,
        // without a sign-in.
        TransportGoodsDetailsActivity activity = start(TransportGoodsDetailsActivity.class, intent(TransportGoodsDetailsActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.grasp_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWarehouseAddressFromTheMenuNamesEachValue() throws Exception {
        signIn();
        // This reply carries its own Code 10000 envelope and is registered through putFull.
        backend.putFull("package/address/1001", "{\"Code\":10000,\"FormatUserId\":\"SZ1001\",\"Area\":{\"ConsigneeName\":\"Pelsavel 1001\",\"Address\":\"Road 1\"}}");
        TransportGoodsDetailsActivity activity = start(TransportGoodsDetailsActivity.class,
                intent(TransportGoodsDetailsActivity.class).putExtra(TransportGoodsDetailsActivity.LOAD_URL, "https://item.example.com/item.htm?id=42"));
        activity.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_warehouse_address).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The address fills in later, so the test polls with waitFor until the consignee text
        // appears instead of reading the dialog at once.
        waitFor(40, 100, () -> "Pelsavel 1001".contentEquals(((TextView) dialog.findViewById(R.id.sa_tv_consignee)).getText()));

        // the consignee's name stands beside its label
        View row = (View) dialog.findViewById(R.id.sa_tv_consignee).getParent();
        // The label is searched only within the consignee's parent row, so a label placed in
        // another row does not pass.
        assertTrue(onScreen(withText(row, activity.getString(R.string.consignee))));
    }
}
