/*
 * Drives the Taobao cart screen the way its cart page would, through the JavaScript bridge of the
 * web view in the screen's first fragment. Each test signs in, stubs the transfer-list reply and
 * starts the activity. It then reaches the bridge object registered as "andriod" and calls its
 * getData method by reflection with a JSON string. One case sends one shop with one goods line and
 * checks the posted body and the success dialog. The other sends an empty data array and expects
 * only a reminder toast, with nothing posted.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.dialog.TransportAddSuccessDialog;
import com.telvatia.pelsavel.ui.fragment.transport.WebViewFragment;
import com.telvatia.module.core.views.PridalixWebView;

import org.junit.Test;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Goods read from the Taobao cart page go into the transfer list. */
public class TaobaoCarOrderTest extends AppTest {

    @Test
    public void theCartPageGoodsArePostedToTheTransferList() throws Exception {
        signIn();
        backend.put("transport/select", "[]");
        backend.put("transport/add", "{}");
        TaobaoCarOrderActivity activity = start(TaobaoCarOrderActivity.class, intent(TaobaoCarOrderActivity.class));
        // The cart is taken as fragment index 0, so it must already be attached when start
        // returns; otherwise the list lookup or the cast fails.
        WebViewFragment cart = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ViewGroup container = cart.getView().findViewById(R.id.rl_webview_container);
        WebView web = ((PridalixWebView) container.getChildAt(0)).getWebView();
        // The bridge is looked up by the exact string "andriod"; any other spelling yields null,
        // and the reflective call below would then throw.
        Object bridge = shadowOf(web).getJavascriptInterface("andriod");
        // The bridge is reached only by reflection, so getData must be public and take exactly one
        // String.
        Method getData = bridge.getClass().getMethod("getData", String.class);

        getData.invoke(bridge, "{\"code\":\"success\",\"data\":[{\"shop\":{\"shopName\":\"Shop One\",\"shopUrl\":\"https://shop.example\"},"
                + "\"shopsource\":\"taobao\",\"goods\":[{\"name\":\"Blue mug\",\"price\":\"12.5\",\"num\":\"2\",\"sku\":\"blue\","
                + "\"url\":\"https://item.example.com/1\"}]}]}");
        // idle lets the posted work run before the request log is read, since get(0) throws if no
        // transport/add request was recorded.
        idle();

        String body = backend.requestsTo("transport/add").get(0).body;
        // The count arrives as the string "2" but must be posted as the number 2, so the check
        // looks for "num":2 without quotes.
        assertTrue(body, body.contains("\"shopName\":\"Shop One\"") && body.contains("\"name\":\"Blue mug\"") && body.contains("\"num\":2"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TransportAddSuccessDialog);
        // the dialog says the goods were added
        TextView header = ShadowDialog.getLatestDialog().findViewById(R.id.tv_header);
        assertEquals(activity.getString(R.string.add_zy_list_success), header.getText().toString());
    }

    @Test
    public void withNothingPickedOnTheCartPageNothingIsAdded() throws Exception {
        signIn();
        backend.put("transport/select", "[]");
        TaobaoCarOrderActivity activity = start(TaobaoCarOrderActivity.class, intent(TaobaoCarOrderActivity.class));
        WebViewFragment cart = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ViewGroup container = cart.getView().findViewById(R.id.rl_webview_container);
        Object bridge = shadowOf(((PridalixWebView) container.getChildAt(0)).getWebView()).getJavascriptInterface("andriod");
        assertTrue(onScreen(cart.getView().findViewById(R.id.tv_add_to_listing)));

        // An empty data array stands for nothing ticked on the cart page.
        bridge.getClass().getMethod("getData", String.class).invoke(bridge, "{\"code\":\"success\",\"data\":[]}");
        idle();

        assertEquals(activity.getString(R.string.transport_select_remind), ShadowToast.getTextOfLatestToast());
        // The reminder toast is the only effect, and the transfer list receives no post.
        assertTrue(backend.requestsTo("transport/add").isEmpty());
    }
}
