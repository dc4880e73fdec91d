/*
 * Starts the business service page against an empty info reply. It checks that the page makes one
 * info request, lists six cases in its RecyclerView, and draws its title text in a colour other
 * than white.
 */
package com.telvatia.pelsavel.ui.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;

/** Business services: the page asks for its info and lists the six customer cases. */
public class BusinessServiceTest extends AppTest {

    @Test
    public void thePageAsksForItsInfoAndListsTheCases() throws Exception {
        backend.put("business-service/info", "{}");
        BusinessServiceActivity activity = start(BusinessServiceActivity.class, intent(BusinessServiceActivity.class));

        assertEquals(1, backend.requestsTo("business-service/info").size());
        RecyclerView cases = activity.findViewById(R.id.recyclerView);
        // The info reply is empty, so the six rows cannot come from it.
        assertEquals(6, cases.getAdapter().getItemCount());
    }

    @Test
    public void theTitleIsNotWhiteOnTheLightPage() throws Exception {
        backend.put("business-service/info", "{}");
        BusinessServiceActivity activity = start(BusinessServiceActivity.class, intent(BusinessServiceActivity.class));

        // The title is found by its text anywhere in the window; a white title on the light page
        // would fail here.
        TextView title = withText(activity.getWindow().getDecorView(), "Business service");
        assertNotEquals(Color.WHITE, title.getCurrentTextColor());
    }
}
