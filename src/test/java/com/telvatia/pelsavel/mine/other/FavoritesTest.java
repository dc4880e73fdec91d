/*
 * Starts FavoritesActivity against the test backend and checks three cases: listing favorites,
 * removing ticked ones, and a failed load. Goods from user/goodscollection/list fill a
 * RecyclerView that adds a footer row after them. Clicking text_clear switches to editing, where
 * rows show tick boxes and tv_cancel sends the ticked ids to batch-cancel-collection.
 */
package com.telvatia.pelsavel.mine.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: my favorite goods. */
public class FavoritesTest extends AppTest {

    @Test
    public void theServedFavoritesAreListed() throws Exception {
        signIn();
        // Two favorites, each with a price and currency symbol.
        backend.put("user/goodscollection/list", "{\"collectionList\":["
                + "{\"id\":\"1\",\"goodsName\":\"Tea cup\",\"goodsPrice\":\"9.90\",\"currencySymbol\":\"$\"},"
                + "{\"id\":\"2\",\"goodsName\":\"Tea pot\",\"goodsPrice\":\"19.90\",\"currencySymbol\":\"$\"}]}");
        FavoritesActivity activity = start(FavoritesActivity.class, intent(FavoritesActivity.class));

        // Opening the screen asks for the list exactly once.
        assertEquals(1, backend.requestsTo("user/goodscollection/list").size());
        RecyclerView list = activity.findViewById(R.id.favorites_recycler_view);
        // two goods and the footer row
        assertEquals(3, list.getAdapter().getItemCount());
        // With goods present, the edit control is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_clear).getVisibility());
    }

    @Test
    public void theTickedFavoritesAreRemoved() throws Exception {
        signIn();
        backend.put("user/goodscollection/list", "{\"collectionList\":["
                + "{\"id\":\"1\",\"goodsName\":\"Tea cup\"},{\"id\":\"2\",\"goodsName\":\"Tea pot\"}]}");
        backend.put("user/goodscollection/batch-cancel-collection", "{}");
        FavoritesActivity activity = start(FavoritesActivity.class, intent(FavoritesActivity.class));
        RecyclerView list = activity.findViewById(R.id.favorites_recycler_view);

        // the remove button shows only once the list is being edited
        assertFalse(activity.findViewById(R.id.tv_cancel).isShown());
        // Clicking text_clear switches the list into editing.
        activity.findViewById(R.id.text_clear).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.tv_cancel).isShown());
        // nothing ticked yet: the remove button waits for a tick
        assertFalse(activity.findViewById(R.id.tv_cancel).isEnabled());
        // Position 0 is the Tea cup, id 1, as served first.
        CheckBox first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox);
        assertEquals(View.VISIBLE, first.getVisibility());
        // Pressed before the click, as a finger would leave it.
        first.setPressed(true);
        first.performClick();
        activity.findViewById(R.id.tv_cancel).performClick();
        idle();

        // The body must list exactly the ticked id in idList.
        assertEquals("{\"idList\":[\"1\"]}", backend.requestsTo("user/goodscollection/batch-cancel-collection").get(0).body);
        assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // the pot and the footer row are left
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadShowsTheServersMessageAndNoList() {
        signIn();
        // No list answer is registered, so the load fails.
        FavoritesActivity activity = start(FavoritesActivity.class, intent(FavoritesActivity.class));

        RecyclerView list = activity.findViewById(R.id.favorites_recycler_view);
        // A failed load leaves the list without any adapter.
        assertNull(list.getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.text_clear).getVisibility());
        // The toast is checked only for the request path in its text, and that text is also the
        // assertion message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("user/goodscollection/list"));
    }
}
