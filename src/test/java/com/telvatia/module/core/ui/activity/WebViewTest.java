package com.telvatia.module.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.telvatia.module.core.views.PridalixWebView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The generic web page opened through JumpManager.goWebView. */
public class WebViewTest extends AppTest {

    @Test
    public void thePageOpensWithTheUrlAndTitle() {
        JumpManager.goWebView(RuntimeEnvironment.getApplication(), "https://help.example/faq", "Help centre");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        WebViewActivity activity = start(WebViewActivity.class, next);
        PridalixWebView page = activity.findViewById(R.id.super_webview);
        assertEquals("https://help.example/faq", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals("Help centre", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void withoutAUrlThePageCloses() {
        WebViewActivity activity = start(WebViewActivity.class, intent(WebViewActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.net_data_error), ShadowToast.getTextOfLatestToast());
    }
}
