/*
 * Robolectric tests drive Guide_1688_HomeActivity through the AppTest base, with a stubbed backend
 * that answers and records requests and a CommonPrefer flag that records the user's agreement. The
 * first test presets that flag, then serves two hot keywords and checks they fill the first two
 * tags. The second test leaves the flag unset, so the agreement dialog opens, and it checks the
 * dialog keeps the confirm button from storing anything until the box is ticked.
 */
package com.telvatia.pelsavel.ui.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 1688 sourcing guide: the hot keywords served, and the agreement asked for before use. */
public class Guide1688HomeTest extends AppTest {

    @Test
    public void theServedHotKeywordsAreShownAsTags() throws Exception {
        // Storing the agreement up front means this test deals only with the keyword tags; the
        // test below shows the dialog that comes up without it.
        CommonPrefer.getInstance().setBoolean("guide_1688_agreement", true);
        // Two titles are served, one fewer than the three tags.
        backend.put("advert/vert", "[{\"title\":\"LED strip\"},{\"title\":\"Phone case\"}]");
        Guide_1688_HomeActivity activity = start(Guide_1688_HomeActivity.class, intent(Guide_1688_HomeActivity.class));

        // The keywords are requested for the 1688_search position.
        assertTrue(backend.requestsTo("advert/vert").get(0).query.contains("position=1688_search"));
        assertEquals("LED strip", ((TextView) activity.findViewById(R.id.tv_tag_1)).getText().toString());
        assertEquals("Phone case", ((TextView) activity.findViewById(R.id.tv_tag_2)).getText().toString());
        // With only two keywords the third tag is hidden, not left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_tag_3).getVisibility());
    }

    @Test
    public void theAgreementMustBeTickedBeforeItIsStored() {
        Guide_1688_HomeActivity activity = start(Guide_1688_HomeActivity.class, intent(Guide_1688_HomeActivity.class));
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        // Confirm with the box unticked leaves the dialog open and the flag unstored.
        agreement.findViewById(R.id.tv_confirm).performClick();
        assertTrue(agreement.isShowing());
        assertFalse(CommonPrefer.getInstance().getBoolean("guide_1688_agreement", false));

        ((CheckBox) agreement.findViewById(R.id.checkBox)).setChecked(true);
        agreement.findViewById(R.id.tv_confirm).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(CommonPrefer.getInstance().getBoolean("guide_1688_agreement", false));
        // Agreeing closes only the dialog; the guide screen stays open.
        assertFalse(activity.isFinishing());
    }
}
