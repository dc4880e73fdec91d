/*
 * Starts MainActivity with a given update reply and inspects the update dialog it opens. A forced
 * update hides the later button and closes the app when the dialog is left. An optional update can
 * be dismissed with the later button.
 */
package com.telvatia.pelsavel.model.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start-up update check; a forced update can't be put off. */
public class CheckUpdateTest extends AppTest {

    /**
     * The update-check path that MainActivity's start-up request must match for the reply to be
     * served.
     */
    private static final String CHECK = "download/update/android/6.19.4";

    @Test
    public void aForcedUpdateHidesLaterAndLeavingItClosesTheApp() throws Exception {
        // update 1 is the case that must not offer "later".
        backend.putFull(CHECK, "{\"state\":10000,\"Data\":{\"update\":1,\"info\":\"6.20 is out\"}}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_app_update_btn_later).getVisibility());
        // its X is the close placeholder, not the logo's picture, and leaves it
        ImageView close = dialog.findViewById(R.id.dialog_app_update_img);
        // The close image must come from svg_close_2, checked through the resource the drawable
        // was created from.
        assertEquals(R.drawable.svg_close_2, shadowOf(close.getDrawable()).getCreatedFromResId());
        touch(close);
        assertFalse(dialog.isShowing());
        // Leaving a forced update finishes the activity as well as the dialog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOptionalUpdateCanBePutOff() throws Exception {
        // update 2 is the optional case, where "later" is shown and only the dialog closes.
        backend.putFull(CHECK, "{\"state\":10000,\"Data\":{\"update\":2,\"info\":\"6.20 is out\"}}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));

        Dialog dialog = ShadowDialog.getLatestDialog();
        View later = dialog.findViewById(R.id.dialog_app_update_btn_later);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
