/*
 * Exercises the share entry in the shopping web page's more menu. tapShare opens MainActivity and
 * lets JumpManager start DaigouHomeActivity for a fixed item link. It then fires the web view
 * client's page-started callback by hand and taps the menu's share item; openShare also requires
 * the resulting dialog to be UnionShareDialog_2. The tests share to Weibo and read the pending
 * Weibo message text, open the QR-code dialog and check its close icon and code image, and check
 * that a later user's share carries no earlier promoter code. They also cover WeChat being absent
 * and the network being absent, and decode renders a view and reads the QR code in it with zxing.
 */
package com.telvatia.pelsavel.ui.popWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.graphics.ColorUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.telvatia.module.core.share.CommonQrcodeDialog;
import com.telvatia.module.core.share.presenter.WeiBoPresenter;
import com.telvatia.module.core.utils.QrcodeUtil;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.union.UnionHomeActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.common.UnionShareDialog_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sharing a goods page from the shopping web page's menu: to Weibo, or as a QR code. */
public class DaigouShareTest extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMenuSharesTheGoodsPageToWeiboAndAsAQrCode() throws Exception {
        // Primes the crawler response with a goods name and picture; the share flow requests it,
        // as the offline test confirms by expecting no such request.
        backend.put("crawler", "{\"goodsName\":\"Linen shirt\",\"picUrl\":\"http://127.0.0.1/shirt.jpg\"}");
        UnionShareDialog_2 share = openShare();
        share.findViewById(R.id.ll_weibo).performClick();
        String text = ((WBAPIFactory.Api) WeiBoPresenter.getWeiBoPresenter().getIWBAPI()).getPendingMessage().textObject.text;
        // The goods-detail link must carry the item link URL-encoded: ? becomes %3F and = becomes
        // %3D, so item.htm?id=42 appears as item.htm%3Fid%3D42.
        assertTrue(text, text.contains("goodsdetail/?url=") && text.contains("item.htm%3Fid%3D42"));
        // Picking a share target is expected to dismiss the share dialog.
        assertTrue(!share.isShowing());

        // A second full pass through the menu is needed because the first share dialog has already
        // closed.
        UnionShareDialog_2 again = openShare();
        again.findViewById(R.id.ll_qrcode).performClick();
        idle();
        Dialog qrcode = ShadowDialog.getLatestDialog();
        assertTrue(qrcode instanceof CommonQrcodeDialog);
        // its close button is the close placeholder, and shows on the dialog's white (at least 3:1)
        ImageView close = qrcode.findViewById(R.id.iv_cancel);
        assertEquals(R.drawable.svg_close_2, shadowOf(close.getDrawable()).getCreatedFromResId());
        // Samples the centre pixel of a rendered copy of the close icon; 3 is the contrast ratio
        // required against white.
        int closeColour = drawn(close).getPixel(close.getWidth() / 2, close.getHeight() / 2);
        assertTrue(Integer.toHexString(closeColour), ColorUtils.calculateContrast(closeColour, Color.WHITE) >= 3);
        // the dialog shows the shared link's code (its link holds the stand-in's port, which this zxing reader
        // cannot read at every length); the code as the dialog shows it, whole and with the icon over its
        // middle, reads back for links of 11 and 32 characters
        String link = text.substring(text.indexOf("http"));
        Bitmap shown = ((BitmapDrawable) ((ImageView) qrcode.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // Compares pixel for pixel with a freshly generated 800 by 800 code for the same link, so
        // any change in size or content fails here.
        assertTrue(link, QrcodeUtil.generateBitmap(link, 800, 800).sameAs(shown));
        for (String shortLink : new String[] {"https://a.b", "https://m.shop.example/haul/2024"}) { // 11 and 32 characters
            // The dialog is built directly rather than through the menu, so the link lengths are
            // the ones chosen here.
            Dialog small = new CommonQrcodeDialog(qrcode.getContext(), shortLink);
            small.show();
            idle();
            // Decoding the image's parent view reads the code as it is composed on screen, not the
            // raw bitmap.
            assertEquals(shortLink, decode((View) small.findViewById(R.id.iv_qrcode).getParent()));
        }
    }

    @Test
    public void aSharedPageCarriesNoEarlierUsersPromoterCode() throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"distributionUser\":{\"trackId\":\"PRM42\"}}");
        // Opening the union home is expected to load the first user's distribution info, including
        // trackId PRM42, before the user switch below.
        start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.USER_ID, "2002"); // another user signs in on the phone
        backend.put("crawler", "{\"goodsName\":\"Linen shirt\",\"picUrl\":\"http://127.0.0.1/shirt.jpg\"}");
        openShare().findViewById(R.id.ll_weibo).performClick();

        String text = ((WBAPIFactory.Api) WeiBoPresenter.getWeiBoPresenter().getIWBAPI()).getPendingMessage().textObject.text;
        // The promoter code tied to the earlier user must not leak into the new user's share text.
        assertFalse(text, text.contains("PRM42"));
    }

    @Test
    public void withoutWeChatItsShareSaysItIsNotInstalled() {
        UnionShareDialog_2 share = openShare();
        share.findViewById(R.id.ll_wechat).performClick();
        // WeChat is not installed in the Robolectric environment, so the tap should toast the
        // not-installed text and still close the dialog.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_app_not_installed),
                ShadowToast.getTextOfLatestToast());
        assertTrue(!share.isShowing());
    }

    @Test
    public void withoutANetworkTheMenuOnlySaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapShare();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        // While offline, no dialog opens and the goods lookup is never requested.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(backend.requestsTo("crawler").isEmpty());
    }

    private static void tapShare() {
        // MainActivity serves only as the context from which JumpManager starts the shopping page.
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        JumpManager.goDaigouWebView(home, "https://item.shop.example/item.htm?id=42");
        // Starting from the intent JumpManager queued gives DaigouHomeActivity the same extras a
        // real jump would.
        DaigouHomeActivity page = start(DaigouHomeActivity.class, shadowOf(home).getNextStartedActivity());
        // the web view starts the page (no browser engine runs here)
        WebView web = webViewIn(page.getWindow().getDecorView());
        // Replays the page start for the last URL the activity loaded, through the client the
        // activity registered.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        idle();
        page.findViewById(R.id.daigou_home_text_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View shareItem = menu.getContentView().findViewById(R.id.ll_share);
        // The share item must be visible before the click, because performClick fires listeners
        // even on a hidden view.
        assertEquals(View.VISIBLE, shareItem.getVisibility());
        shareItem.performClick();
        idle();
    }

    private static UnionShareDialog_2 openShare() {
        tapShare();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's string form is the failure message, so a wrong or null dialog gets named in
        // the report.
        assertTrue(String.valueOf(dialog), dialog instanceof UnionShareDialog_2);
        return (UnionShareDialog_2) dialog;
    }

    private static String decode(View shown) throws Exception {
        Bitmap shot = drawn(shown);
        // Copies the rendered ARGB pixels row by row, with a stride equal to the width, into the
        // flat array RGBLuminanceSource expects.
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        // HybridBinarizer reduces luminance to black and white before QRCodeReader decodes; a
        // failed read throws rather than returning null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shot.getWidth(), shot.getHeight(), pixels)))).getText();
    }

    private static WebView webViewIn(View view) {
        // Depth-first search of the view tree that returns the first WebView met, or null if there
        // is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
