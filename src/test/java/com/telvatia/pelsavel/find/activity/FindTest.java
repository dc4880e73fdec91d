/*
 * Opens FindActivity through the shopList route of IndexJumpManager.floorJump from a started
 * IndexSettingActivity, and checks the tabbed brand list it builds. The child-cat-list answer
 * supplies the tabs, and guide-goods fills the first tab's brands. child-get-cat-list answers a
 * request that selecting the second tab triggers. Answers are put before open because the screen
 * asks for them while starting. Without a category answer, the loading layout shows its error
 * child and the pager has no adapter.
 */
package com.telvatia.pelsavel.find.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridalix.widget.LoadingLayout;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;

import org.junit.Test;

/** The brand list (route "shopList"): one tab per brand category, each listing its shops. */
public class FindTest extends AppTest {

    @Test
    public void eachCategoryGetsATabAndTheFirstListsItsBrands() throws Exception {
        // Two categories give two pages. The second page's title, Shoes, comes from main_title.
        backend.put("shoppingguide/child-cat-list", "[{\"key\":\"-1\",\"main_title\":\"All\"},{\"key\":\"5\",\"main_title\":\"Shoes\"}]");
        backend.put("shoppingguide/guide-goods", "{\"totalRow\":2,\"listResult\":[{\"shopName\":\"Tea house\"},{\"shopName\":\"Shoe box\"}]}");
        FindActivity activity = open();

        ViewPager pager = activity.findViewById(R.id.id_stickynavlayout_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Shoes", pager.getAdapter().getPageTitle(1));
        // The first tab asks guide-goods for page 1 with 15 per page, in the query string.
        assertEquals("currPage=1&pageSize=15", backend.requestsTo("shoppingguide/guide-goods").get(0).query);
        RecyclerView brands = activity.findViewById(R.id.id_stickynavlayout_innerscrollview);
        assertEquals(View.VISIBLE, brands.getVisibility());
        assertEquals(4, brands.getAdapter().getItemCount()); // header, two shops, footer
    }

    @Test
    public void anEmptyCategorySaysSoInTheRowThatAsksAgain() throws Exception {
        backend.put("shoppingguide/child-cat-list", "[{\"key\":\"-1\",\"main_title\":\"All\"},{\"key\":\"5\",\"main_title\":\"Shoes\"}]");
        backend.put("shoppingguide/guide-goods", "{\"totalRow\":2,\"listResult\":[{\"shopName\":\"Tea house\"},{\"shopName\":\"Shoe box\"}]}");
        // An answer with totalRow 0 and an empty list leaves the second tab with nothing to show.
        backend.put("shoppingguide/child-get-cat-list", "{\"totalRow\":0,\"listResult\":[]}");
        FindActivity activity = open();
        ((TabLayout) activity.findViewById(R.id.find_brand_tabLayout)).getTabAt(1).view.performClick();
        idle();

        ViewPager pager = activity.findViewById(R.id.id_stickynavlayout_viewpager);
        // The second page lies at an offset of one pager width: if child 0 sits there it is that
        // page, otherwise child 1 is taken.
        View shoes = pager.getChildAt(pager.getChildAt(0).getLeft() == pager.getWidth() ? 0 : 1); // the second page
        assertTrue(shoes.findViewById(R.id.layout_net_error).isShown());
        // Tapping the no-data text in the error row must ask again, which makes a second request.
        assertTrue(tap(shoes.findViewById(R.id.layout_net_error), activity.getString(R.string.no_data)));
        idle();
        assertEquals(2, backend.requestsTo("shoppingguide/child-get-cat-list").size());
    }

    @Test
    public void withoutCategoriesTheErrorViewShows() {
        FindActivity activity = open();
        LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
        assertNull(((ViewPager) activity.findViewById(R.id.id_stickynavlayout_viewpager)).getAdapter());
    }

    /**
     * Each call starts a new IndexSettingActivity, then starts the screen that the shopList route
     * queued from it.
     */
    private static FindActivity open() {
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        IndexJumpManager.floorJump(caller, "shopList", "");
        return start(FindActivity.class, shadowOf(caller).getNextStartedActivity());
    }
}
