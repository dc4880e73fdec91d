/*
 * Opens WebViewActivity through JumpManager.goWebView and checks the loaded url and title, the
 * pridalix script bridge opening the share dialog, closing with a toast when the intent has no
 * url, the trust dialog for certificate errors, and a page's camera request. Each test reads the
 * started intent from the application's shadow, runs it with start, and reaches the inner WebView
 * through PridalixWebView.getWebView to get its shadow and clients.
 */
package com.telvatia.module.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.views.PridalixWebView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

/** The generic web page opened through JumpManager.goWebView. */
public class WebViewTest extends AppTest {

    @Test
    public void thePageOpensWithTheUrlAndTitle() {
        JumpManager.goWebView(RuntimeEnvironment.getApplication(), "https://help.example/faq", "Help centre");
        // goWebView was given the application as context, so the next started activity is read
        // from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        WebViewActivity activity = start(WebViewActivity.class, next);
        PridalixWebView page = activity.findViewById(R.id.super_webview);
        // The url must have reached the inner web view's load call, not only the intent.
        assertEquals("https://help.example/faq", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals("Help centre", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void aShareFromThePageOpensTheShareSheet() throws Exception {
        JumpManager.goWebView(RuntimeEnvironment.getApplication(), "https://help.example/faq", "Help centre");
        WebViewActivity activity = start(WebViewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The bridge is looked up by the name it was added under and called by reflection, since
        // its class is not named in this test.
        Object bridge = shadowOf(((PridalixWebView) activity.findViewById(R.id.super_webview)).getWebView()).getJavascriptInterface("pridalix");

        // the page's script calls the bridge on a thread of its own, as a web view does
        background(() -> bridge.getClass().getMethod("commonH5Click", String.class).invoke(bridge,
                "{\"type\":\"1\",\"cnTitle\":\"T\",\"enTitle\":\"T\",\"cnDec\":\"D\",\"enDec\":\"D\","
                        + "\"cnUrl\":\"https://help.example/s\",\"enUrl\":\"https://help.example/s\",\"imageUrl\":\"\"}"));
        // idle lets work posted back from the background thread run on the main looper, where the
        // dialog is shown.
        idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAUrlThePageCloses() {
        // The intent carries no url or title extras.
        WebViewActivity activity = start(WebViewActivity.class, intent(WebViewActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.net_data_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTrustedPageShowingAnotherCertificateAsksAgain() throws Exception {
        JumpManager.goWebView(RuntimeEnvironment.getApplication(), "https://help.example/faq", "Help centre");
        WebViewActivity activity = start(WebViewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView web = ((PridalixWebView) activity.findViewById(R.id.super_webview)).getWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();

        // SslErrorHandler has no public constructor; Shadow.newInstanceOf makes one whose shadow
        // records whether proceed was called.
        SslErrorHandler first = Shadow.newInstanceOf(SslErrorHandler.class);
        client.onReceivedSslError(web, first, new SslError(SslError.SSL_UNTRUSTED, cert(CERT_A), "https://help.example/faq"));
        // Choosing trust on the error dialog must let the first certificate through.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.trust)));
        assertTrue(shadowOf(first).wasProceedCalled());

        // the same page later shows another certificate
        SslErrorHandler second = Shadow.newInstanceOf(SslErrorHandler.class);
        // Trust given for the first certificate must not carry over to a different one on the same
        // url: no proceed, and a dialog is showing again.
        client.onReceivedSslError(web, second, new SslError(SslError.SSL_UNTRUSTED, cert(CERT_B), "https://help.example/faq"));
        assertFalse(shadowOf(second).wasProceedCalled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPageAskingForTheCameraIsNotGrantedIt() {
        JumpManager.goWebView(RuntimeEnvironment.getApplication(), "https://help.example/faq", "Help centre");
        WebViewActivity activity = start(WebViewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView web = ((PridalixWebView) activity.findViewById(R.id.super_webview)).getWebView();
        // A one-element array lets the anonymous request record a grant, since a local used in an
        // inner class must be effectively final.
        boolean[] granted = {false};
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://help.example/"); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted[0] = true; }
            @Override public void deny() { }
        });
        // idle gives the client a chance to answer later on the main looper before the grant is
        // checked.
        idle();
        assertFalse(granted[0]);
    }

    /**
     * Two different X.509 certificates in Base64, parsed by cert; the test needs them only to
     * differ from each other.
     */
    private static final String CERT_A = "MIIBhDCCASmgAwIBAgIUV11A8oaaeGWr+bfqk2w1pQJN8w0wCgYIKoZIzj0EAwIwFzEVMBMGA1UEAwwMaGVscC5leGFtcGxl"
            + "MB4XDTI2MTIxNzA1NTc1MloXDTM2MTIxNDA1NTc1MlowFzEVMBMGA1UEAwwMaGVscC5leGFtcGxlMFkwEwYHKoZIzj0CAQYI"
            + "KoZIzj0DAQcDQgAEiCKDL0ctksrLGBhq18QtrHw2MhzlwZjQBbb24sM5NlIgCH1q8zoRzE+FbE9AVUZ3xRsbJH8FmuoWlK1N"
            + "6BdAOqNTMFEwHQYDVR0OBBYEFDFE1LcdNSX95eP7UNAUckIkKscHMB8GA1UdIwQYMBaAFDFE1LcdNSX95eP7UNAUckIkKscH"
            + "MA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSQAwRgIhAM+EoxlFkoR9uHqi04zzsUkeksW2SkhIcEehAFmr4tlDAiEA"
            + "9en2YWGuG2zmvgKEGDcO0vHqgh2r7HCRPWPl7W/5D84=";
    private static final String CERT_B = "MIIBgjCCASmgAwIBAgIUUsDfNHGSmpGUE0KhskSdSMS/LocwCgYIKoZIzj0EAwIwFzEVMBMGA1UEAwwMaGVscC5leGFtcGxl"
            + "MB4XDTI2MTIxNzA1NTc1MloXDTM2MTIxNDA1NTc1MlowFzEVMBMGA1UEAwwMaGVscC5leGFtcGxlMFkwEwYHKoZIzj0CAQYI"
            + "KoZIzj0DAQcDQgAEKlqx9ow2oQf0sDif4fywH0A6CNfjMCbyykVqIZ7U9HlwpHzv7enTc5xTrF0/ytD2dC0BLWhjlkJv0R3g"
            + "FMTO86NTMFEwHQYDVR0OBBYEFPvYGv8m0D6joRG8NE4joow9ljtFMB8GA1UdIwQYMBaAFPvYGv8m0D6joRG8NE4joow9ljtF"
            + "MA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDRwAwRAIgWUi9eHnerQ6B4KDpN0b2v93F1chRX+p/1ZwQyULDF8UCIDjq"
            + "QNGl2+vP+ehs8SDHWp2aMhQuyhMccRuV0Zi/Db4B";

    /**
     * Base64-decodes the text and parses it with CertificateFactory; text that does not decode or
     * parse makes the test fail with an exception.
     */
    private static X509Certificate cert(String base64) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }
}
