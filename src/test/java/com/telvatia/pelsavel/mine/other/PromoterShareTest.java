/*
 * Checks the promote button on the favourites screen. favourites signs in, registers one favourite
 * and opens the screen. openShare registers a shop-open reply with id 77 and a shop-info reply
 * holding the owner name and share texts, then taps promote and returns the newest dialog. One
 * test checks the dialog title and the text handed to Weibo; the other makes shop-open refuse and
 * checks that only a toast with the server's message appears.
 */
package com.telvatia.pelsavel.mine.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.telvatia.module.core.share.PromoterShareDialog;
import com.telvatia.module.core.share.presenter.WeiBoPresenter;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A promoter shares the shop made from their favourites, with the shop's own share text. */
public class PromoterShareTest extends AppTest {

    @Test
    public void theOpenedShopIsSharedWithItsOwnText() throws Exception {
        Dialog share = openShare();
        assertTrue(share instanceof PromoterShareDialog);
        // The title is share_bg_title formatted with userName from the shop-info reply.
        assertEquals(share.getContext().getString(R.string.share_bg_title, "Ann"),
                ((TextView) share.findViewById(R.id.tv_share_title)).getText().toString());

        share.findViewById(R.id.siv_weibo).performClick();
        // Reads the message given to the Weibo API object instead of a sent post; the cast to
        // WBAPIFactory.Api is what exposes getPendingMessage.
        String text = ((WBAPIFactory.Api) WeiBoPresenter.getWeiBoPresenter().getIWBAPI()).getPendingMessage().textObject.text;
        // The text must carry shareTopics from shop-info and a link whose shopId is the id that
        // shop-open returned, 77.
        assertTrue(text, text.contains("Ann's picks") && text.contains("boutique/?shopId=77"));
    }

    @Test
    public void aShopThatCannotBeOpenedOnlySaysWhy() throws Exception {
        // A refusal with state 500: its msg must reach the toast word for word.
        backend.putFull("distribution/user-shop/open", "{\"state\":500,\"code\":500,\"msg\":\"Favourite at least 4 goods\",\"data\":null}");
        favourites().findViewById(R.id.promote_now).performClick();
        idle();
        assertEquals("Favourite at least 4 goods", ShadowToast.getTextOfLatestToast());
        // Holds whether the latest dialog is null or some other dialog, as long as it is not the
        // share dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PromoterShareDialog);
    }

    private static Dialog openShare() throws Exception {
        // The id registered here is the one the share link must carry.
        backend.put("distribution/user-shop/open", "{\"id\":\"77\"}");
        backend.put("distribution/user-shop/get-user-shop-info", "{\"userShop\":{\"userName\":\"Ann\"},"
                + "\"userShopConfig\":{\"shareTopics\":\"Ann's picks\",\"shareSummary\":\"Tea things I like\"}}");
        favourites().findViewById(R.id.promote_now).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static FavoritesActivity favourites() throws Exception {
        signIn();
        // One favourite is enough to open the screen; the refusal test relies on the server's
        // rule, not on this count.
        backend.put("user/goodscollection/list", "{\"collectionList\":[{\"id\":\"1\",\"goodsName\":\"Tea cup\"}]}");
        return start(FavoritesActivity.class, intent(FavoritesActivity.class));
    }
}
