/*
 * Checks the shipping-fee estimate form and the pages it leads to: the goods-type picker, the
 * country picker and the route list. open starts the form with country id "3", named "France",
 * already in its extras and puts a weight into the weight field, so each test adds only the piece
 * it is about. Picker results are fed straight back with receiveResult, and the next started
 * intent is read instead of running the follow-on page, except where that page's own layout is
 * under test. Backend replies are set before the page that loads them starts.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.widget.refresh.PridaLixRefreshListView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostAttributeBean;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Shipping-fee estimate: country, weight and goods type lead to the estimate list. */
public class PostQueryTest extends AppTest {

    @Test
    public void aCompleteQueryOpensTheEstimateList() {
        PostQueryActivity activity = open("2.5");
        activity.findViewById(R.id.rl_goods_type).performClick();
        // The picker intent is taken off here, so that the later read returns the estimate page
        // and not the picker.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        PostAttributeBean.Children clothes = new PostAttributeBean.Children();
        clothes.name = "Clothes";
        clothes.id = "c1";
        ArrayList<PostAttributeBean.Children> types = new ArrayList<>();
        types.add(clothes);
        // The selected types go back under "key_selected" as a list, and one "Clothes" entry with
        // id "c1" is enough to satisfy the goods-type step.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("key_selected", types));
        activity.findViewById(R.id.tv_ok).performClick();

        Intent estimate = shadowOf(activity).getNextStartedActivity();
        String extras = String.valueOf(estimate.getExtras());
        // The extras are checked through their text form, so the route path, the type name and the
        // weight "2.5" only have to appear somewhere in it.
        assertTrue(extras, extras.contains("/calculatorResultList") && extras.contains("Clothes") && extras.contains("2.5"));
    }

    @Test
    public void withoutAWeightNothingIsQueried() {
        PostQueryActivity activity = open("");
        activity.findViewById(R.id.tv_ok).performClick();

        // An empty weight must stop the click before any page starts, so no next intent exists at
        // all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.please_input_package_weight), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRouteOfTheSchemeListReadsItsNameFirst() throws Exception {
        // The reply holds a single route, which the test reads at child index 1 of the list's
        // recycler.
        backend.put("logistic/search-logistic-list", "{\"data\":[{\"delivery_name\":\"Air EMS\",\"currencySign\":\"$\",\"real_package_price\":\"123.40\",\"delivery_time\":1700000000}]}");
        QueryProgrammeActivity query = start(QueryProgrammeActivity.class, intent(QueryProgrammeActivity.class)
                .putExtra(QueryProgrammeActivity.COUNTRY_AREA_ID_KEY, "3").putExtra(QueryProgrammeActivity.COUNTRY_AREA_NAME_KEY, "France"));
        query.findViewById(R.id.tv_ok).performClick();
        ProgrammeListActivity list = start(ProgrammeListActivity.class, shadowOf(query).getNextStartedActivity());
        idle();
        RecyclerView routes = ((PridaLixRefreshListView) list.findViewById(R.id.ry_programme_list)).getRecyclerView();
        View route = routes.getChildAt(1);
        // The route name must end at or above the top of the item count, so the two cannot
        // overlap.
        assertTrue(route.findViewById(R.id.tv_programme_route_name).getBottom() <= route.findViewById(R.id.tv_programme_item_count).getTop());
    }

    @Test
    public void theGoodsTypePickerListsNotSureOnce() throws Exception {
        backend.put("tool/express/get-cate", "[{\"name\":\"Clothes\",\"children\":[]},{\"name\":\"Food\",\"children\":[]}]");
        PostQueryActivity activity = open("2.5");
        activity.findViewById(R.id.rl_goods_type).performClick();
        GoodsAttributeSelectActivity pick = start(GoodsAttributeSelectActivity.class, shadowOf(activity).getNextStartedActivity());
        RecyclerView types = pick.findViewById(R.id.ry_attribute_goods);
        // The category rows appear only after the reply is handled, so the test polls until both
        // exist before counting.
        waitFor(20, 100, () -> types.getChildCount() == 2);
        assertEquals(2, types.getChildCount());
        // Exactly one of the two "uncertain" rows may show, so their shown flags must add up to 1.
        assertEquals(1, (pick.findViewById(R.id.ll_atrribute_uncertain_cn).isShown() ? 1 : 0) + (pick.findViewById(R.id.ll_atrribute_uncertain_en).isShown() ? 1 : 0));
    }

    @Test
    public void theFormNamesTheWarehouseOnce() {
        ArrayList<View> named = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the
        // word, ignoring case, so a second label or hint holding it would also be counted.
        open("2.5").getWindow().getDecorView().findViewsWithText(named, "Warehouse", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, named.size());
    }

    @Test
    public void aHotCountryPickedShowsAsPickedAndTheCountryListMarksIt() throws Exception {
        backend.put("tool/address/area-list-by-group", "{\"popular\":[{\"areaId\":3,\"areaEnName\":\"Canada\"},{\"areaId\":9,\"areaEnName\":\"Japan\"}]}");
        // The hot list comes from the grouped reply and the picker's full list from the plain one.
        // Both carry Canada as area 3 and Japan as area 9, and the picker rows are looked up below
        // by their English and Chinese names joined with a space.
        backend.put("tool/address/area-list", "[{\"areaId\":3,\"areaCnName\":\"加拿大\",\"areaEnName\":\"Canada\"},{\"areaId\":9,\"areaCnName\":\"日本\",\"areaEnName\":\"Japan\"}]");
        PostQueryActivity activity = start(PostQueryActivity.class, intent(PostQueryActivity.class));
        assertTrue(tap(activity.findViewById(R.id.ry_hot_country_list), "Japan"));
        idle();
        RecyclerView hot = activity.findViewById(R.id.ry_hot_country_list);
        // After the tap the two hot rows must differ in fill, so the picked one reads as picked.
        assertNotEquals(fill(hot.getChildAt(0)), fill(hot.getChildAt(1)));

        activity.findViewById(R.id.rl_choose_country).performClick();
        CountryAreaActivity picker = start(CountryAreaActivity.class, shadowOf(activity).getNextStartedActivity());
        View japan = (View) withText(picker.getWindow().getDecorView(), "Japan 日本").getParent();
        // The tick must be on screen and also hold an image, so a visible but empty ImageView
        // fails.
        assertTrue(onScreen(japan.findViewById(R.id.img_selected)) && ((ImageView) japan.findViewById(R.id.img_selected)).getDrawable() != null);
        assertFalse(((View) withText(picker.getWindow().getDecorView(), "Canada 加拿大").getParent()).findViewById(R.id.img_selected).isShown());
    }

    private static PostQueryActivity open(String weight) {
        PostQueryActivity activity = start(PostQueryActivity.class, intent(PostQueryActivity.class)
                .putExtra(PostQueryActivity.COUNTRY_AREA_ID_KEY, "3").putExtra(PostQueryActivity.COUNTRY_AREA_NAME_KEY, "France"));
        ((EditText) activity.findViewById(R.id.et_weight)).setText(weight);
        return activity;
    }
}
