/*
 * Drives the payment web page through Robolectric. One test checks that the loaded URL carries the
 * trade number, a language, a 32-hex-digit signature and the signed-in session. It then feeds a
 * fail link to the page's WebViewClient and expects the reason handed back as the result. The
 * other test starts the page without a trade and expects it to finish.
 */
package com.telvatia.pelsavel.pay.dhpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;

/** The DHpay page is opened signed for the trade; a failure it reports goes back to the caller. */
public class DhPayTest extends AppTest {

    @Test
    public void theSignedPageOpensAndItsRefusalIsHandedBack() {
        signIn();
        dhPayActivity pay = start(dhPayActivity.class, intent(dhPayActivity.class).putExtra("trade_order", "T300"));
        WebView web = pay.findViewById(R.id.dhpay_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The pattern leaves the host and path open and pins only the query: lang may be cn or en,
        // and sign must be exactly 32 lowercase hex characters.
        assertTrue(url, url.matches(".*\\?invoice=T300&lang=(cn|en)&sign=[0-9a-f]{32}&userId=1001&accessToken=token-1&appVersion=.+"));

        // A fail-scheme link must be consumed by the client (true) rather than loaded, and the
        // percent-encoded text at its end must come back decoded as the error message.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "dhpay://fail.02.Card%20declined"));
        assertEquals(dhPayActivity.DHPAY_RESULT_FAILURE, shadowOf(pay).getResultCode());
        assertEquals("Card declined", shadowOf(pay).getResultIntent().getStringExtra("errorMsg"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void withoutATradeThePageCloses() {
        dhPayActivity pay = start(dhPayActivity.class, intent(dhPayActivity.class));
        assertTrue(pay.isFinishing());
    }
}
