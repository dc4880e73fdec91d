/*
 * Checks that committing a post for a delivered package opens a share dialog. The dialog's
 * copy-link action puts the link from the share-info reply on the clipboard, shows a toast and
 * closes the dialog. The same reply also prefills the post's title.
 */
package com.telvatia.pelsavel.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share a delivered parcel: the share dialog offers the parcel's share link. */
public class PostOrderShareTest extends AppTest {

    @Test
    public void copyLinkInTheShareDialogCopiesTheParcelsLink() throws Exception {
        signIn();
        // This one reply feeds two checks: its title must appear in et_title, and its shareUrlApp
        // must end up on the clipboard after the copy click.
        backend.put("package/package/get-share-info", "{\"title\":\"My parcel\",\"shareUrlApp\":\"https://example.com/s/7\"}");
        PostOrderActivity activity = start(PostOrderActivity.class,
                intent(PostOrderActivity.class).putExtra("PackageId", "P7"));
        assertEquals("My parcel", ((EditText) activity.findViewById(R.id.et_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_content)).setText("Arrived fast");
        activity.findViewById(R.id.btn_commit).performClick();
        // idle is called before getLatestDialog so that work queued by the commit click has run
        // and the share dialog is the latest one.
        idle();

        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_copy_link).performClick();
        idle();

        // The clipboard is read through the app's own ClipBoardUtil, the same path the app uses to
        // read it.
        assertEquals("https://example.com/s/7", ClipBoardUtil.getClipBordContent());
        assertEquals(activity.getString(R.string.link_copied), ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }
}
