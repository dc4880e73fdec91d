/*
 * Drives the web container's jsbridge handlers directly, with no page script involved. The router
 * plugin is asked to open a web page, and the user-info plugin is asked for the session from one
 * of the app's own pages and then from a foreign one. Each handler is fetched from the
 * BridgeWebView by its plugin name, and it answers through a callback whose data is captured in a
 * one-element array.
 */
package com.telvatia.pelsavel.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvatia.module.core.ui.activity.WebViewActivity;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.bridge.router.WebPluginRouter;
import com.telvatia.pelsavel.bridge.userInfo.UserInfo;
import com.telvatia.pelsavel.bridge.web.WebContainerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The web container's page routes through the native router plugin. */
public class WebPluginRouterTest extends AppTest {

    @Test
    public void theWebViewRouteOpensThePage() {
        WebContainerActivity activity = start(WebContainerActivity.class, intent(WebContainerActivity.class));
        BridgeWebView page = activity.findViewById(R.id.webView);
        // A one-element array, because the lambda can only capture effectively final locals; the
        // callback writes its reply into slot 0.
        String[] answer = new String[1];
        page.getHandler(WebPluginRouter.PLUGIN_NAME)
                .handler("{\"pageName\":\"webView\",\"url\":\"https://help.example/faq\"}", data -> answer[0] = data);
        // Lets the posted main-thread work run, so the activity start and the reply land before
        // they are checked.
        idle();

        // A reply code of 0 marks success; the answer itself serves as the failure message.
        assertTrue(answer[0], answer[0].contains("\"code\":0"));
        // The router starts the page from the application context, so the intent is popped from
        // the application's shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/faq", next.getStringExtra("url"));
    }

    @Test
    public void userInfoGoesToTheAppsOwnPagesOnly() {
        signIn();
        WebContainerActivity activity = start(WebContainerActivity.class, intent(WebContainerActivity.class));
        BridgeWebView page = activity.findViewById(R.id.webView);
        String[] answer = new String[1];
        // The page sits under the app's own m host, so the user-info handler includes the token
        // that signIn stored.
        page.loadUrl(URLManager.getMUrl() + "cn/user/");
        page.getHandler(UserInfo.PLUGIN_NAME).handler("", data -> answer[0] = data);
        assertTrue(answer[0], answer[0].contains("token-1"));

        // A host outside the app's own; the same call must now leave the token out.
        page.loadUrl("https://shop.other.example/item/1");
        page.getHandler(UserInfo.PLUGIN_NAME).handler("", data -> answer[0] = data);
        assertFalse(answer[0], answer[0].contains("token-1"));
    }
}
