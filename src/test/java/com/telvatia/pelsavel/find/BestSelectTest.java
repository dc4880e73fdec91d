/*
 * Checks that BestSelectActivity builds its pager from the shoppingguide/all-cat-list answer
 * before asking for goods. With two categories the pager holds three pages, the all tab plus one
 * per category, and a single all-cat-goods request is sent while opening. With no category answer
 * the pager gets no adapter and no goods are requested.
 */
package com.telvatia.pelsavel.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.find.activity.BestSelectActivity;

import org.junit.Test;

/** Best picks: an "all" tab and one tab per category. */
public class BestSelectTest extends AppTest {

    @Test
    public void eachCategoryGetsATabAndTheAllTabLoadsItsGoods() throws Exception {
        backend.put("shoppingguide/all-cat-list", "{\"list\":[{\"id\":3,\"name\":\"Shoes\"},{\"id\":4,\"name\":\"Bags\"}]}");
        BestSelectActivity activity = start(BestSelectActivity.class, intent(BestSelectActivity.class));

        assertEquals(3, ((ViewPager) activity.findViewById(R.id.activity_best_select_vp_hotShop)).getAdapter().getCount());
        assertEquals(1, backend.requestsTo("shoppingguide/all-cat-goods").size());
    }

    @Test
    public void whenTheCategoriesFailNoTabsAreBuilt() {
        // No all-cat-list answer is registered here, so that request fails.
        BestSelectActivity activity = start(BestSelectActivity.class, intent(BestSelectActivity.class));
        assertEquals(1, backend.requestsTo("shoppingguide/all-cat-list").size());
        assertNull(((ViewPager) activity.findViewById(R.id.activity_best_select_vp_hotShop)).getAdapter());
        assertTrue(backend.requestsTo("shoppingguide/all-cat-goods").isEmpty());
    }
}
