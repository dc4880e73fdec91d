/*
 * Opens the travel route from a settings-page caller and reads the URL the tour web view last
 * loaded, once signed in and once signed out.
 */
package com.telvatia.pelsavel.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telvatia.module.core.views.PridalixWebView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;

import org.junit.Test;

/** The travel page (route "tourism"), signed in with the user's token. */
public class TourWebViewTest extends AppTest {

    @Test
    public void aSignedInUserOpensTheTourLoginWithASignedToken() {
        signIn();
        String url = openTour();
        // Signed in, the query carries token-1 and user 1001, a non-empty appVersion without '&',
        // and a sign of exactly 32 lowercase hex characters.
        assertTrue(url, url.matches("https://login\\.shop\\.example/tour/applogin\\?accessToken=token-1&userId=1001"
                + "&appVersion=[^&]+&sign=[0-9a-f]{32}"));
    }

    @Test
    public void signedOutThePlainTourLoginOpens() {
        assertEquals("https://login.shop.example/tour/applogin", openTour());
    }

    private static String openTour() {
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        // The settings page serves only as the activity the jump starts from.
        IndexJumpManager.floorJump(caller, "tourism", "");
        TourWebViewActivity tour = start(TourWebViewActivity.class, shadowOf(caller).getNextStartedActivity());
        PridalixWebView page = tour.findViewById(R.id.super_webview);
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }
}
