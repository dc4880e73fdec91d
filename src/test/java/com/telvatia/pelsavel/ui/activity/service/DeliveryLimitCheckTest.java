/*
 * Follows the delivery-restriction check from choosing goods and a country to the routes listed on
 * the result screen. It also covers a reload after a failed search and the error view when there
 * are no restricted goods. The check screen loads warehouses, restricted goods and countries. It
 * enables search only once a good is ticked and a country is returned, then passes goods,
 * warehouse and country to the result screen. The result screen queries get-restrictions and
 * splits the routes into usable and unusable tag views.
 */
package com.telvatia.pelsavel.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;

import org.junit.Test;

import java.util.ArrayList;

/** The shopping assistant's delivery-restriction check: goods, warehouse and country give the usable routes. */
public class DeliveryLimitCheckTest extends AppTest {

    @Test
    public void checkedGoodsAndACountryShowTheUsableAndUnusableRoutes() throws Exception {
        signIn();
        backend.put("shopping-assistant/get-warehouses", "[{\"warehouseId\":2,\"cnName4User\":\"广州仓\",\"enName4User\":\"Guangzhou\"}]");
        backend.put("shopping-assistant/get-restricted-goods", "[{\"id\":\"7\",\"name\":\"电池\",\"enName\":\"Battery\"},{\"id\":\"8\",\"name\":\"液体\",\"enName\":\"Liquid\"}]");
        backend.put("shopping-assistant/get-countries", "[{\"areaId\":1,\"areaCnName\":\"美国\",\"areaEnName\":\"United States\"}]");
        // valid 1 puts Air EMS among the usable routes and valid 0 puts Sea among the unusable
        // ones, as the assertions on the two tag views show.
        backend.put("shopping-assistant/get-restrictions", "[{\"valid\":1,\"productName\":\"Air EMS\",\"productEnName\":\"Air EMS\"},"
                + "{\"valid\":0,\"productName\":\"Sea\",\"productEnName\":\"Sea\"}]");
        DeliveryLimitCheckActivity check = start(DeliveryLimitCheckActivity.class, intent(DeliveryLimitCheckActivity.class));
        View search = check.findViewById(R.id.btn_search);
        assertFalse(search.isEnabled()); // nothing ticked, no country yet

        ((CheckBox) check.findViewById(R.id.tag_delivery_limit_list).findViewById(R.id.ck)).setChecked(true);
        // One ticked good is not enough: search also waits for a country.
        assertFalse(search.isEnabled());
        check.findViewById(R.id.lin_country).performClick();
        Intent countries = shadowOf(check).getNextStartedActivityForResult().intent;
        // The country picker is never run. receiveResult hands the check screen the country as
        // JSON text in countryBean, as if the picker had returned it.
        shadowOf(check).receiveResult(countries, 1000,
                new Intent().putExtra("countryBean", "{\"areaId\":1,\"areaCnName\":\"美国\",\"areaEnName\":\"United States\"}"));
        assertTrue(search.isEnabled());
        search.performClick();
        Intent result = shadowOf(check).getNextStartedActivity();
        assertEquals(DeliveryLimitSearchResultActivity.class.getName(), result.getComponent().getClassName());

        DeliveryLimitSearchResultActivity activity = start(DeliveryLimitSearchResultActivity.class, result);
        String query = backend.requestsTo("shopping-assistant/get-restrictions").get(0).query;
        // The query must carry good 7, warehouse 2 and country 1. Only the =7, =2 and =1 values
        // are matched, since parameter names are not pinned.
        assertTrue(query, query.contains("=7") && query.contains("=2") && query.contains("=1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tag_usable_router).getVisibility());
        assertEquals("Air EMS", ((TextView) activity.findViewById(R.id.tag_usable_router).findViewById(R.id.tv_router_name)).getText().toString());
        TextView sea = activity.findViewById(R.id.tag_un_usable_router).findViewById(R.id.tv_router_name);
        assertEquals("Sea", sea.getText().toString());
        // the unusable route is greyed yet reads
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(sea.getCurrentTextColor(), 0xfffafafa) >= 4.5);
    }

    @Test
    public void reloadingAFailedResultAsksForTheSameGoods() throws Exception {
        signIn();
        // The first search answers with state 500, so the result screen opens on its error view,
        // whose id_reload is clicked below.
        backend.putFull("shopping-assistant/get-restrictions", "{\"state\":500,\"msg\":\"Busy\",\"data\":null}");
        ArrayList<RestricedGoodBean> goods = new ArrayList<>();
        for (String id : new String[]{"7", "8", "", ""}) { // two goods, then the warehouse and the country
            RestricedGoodBean good = new RestricedGoodBean();
            good.id = id;
            good.name = "Item " + id;
            goods.add(good);
        }
        // Goods, warehouse and country arrive only as these extras, with the check screen
        // bypassed, so a reload has nothing else to rebuild its query from.
        DeliveryLimitSearchResultActivity activity = start(DeliveryLimitSearchResultActivity.class, intent(DeliveryLimitSearchResultActivity.class)
                .putExtra(DeliveryLimitSearchResultActivity.COUNTRY_ID, "1")
                .putExtra(DeliveryLimitSearchResultActivity.RESTRICTED_WAREHOUSE, "2")
                .putExtra(DeliveryLimitSearchResultActivity.RESTRICTED_GOODS_LIST, goods));

        // The second answer succeeds with one usable route, so the route shown after reloading can
        // only come from the repeated request.
        backend.putFull("shopping-assistant/get-restrictions", "{\"state\":0,\"msg\":\"\",\"data\":"
                + "[{\"valid\":1,\"productName\":\"Air EMS\",\"productEnName\":\"Air EMS\"}]}");
        activity.findViewById(R.id.id_reload).performClick();
        idle();

        assertEquals(2, backend.requestsTo("shopping-assistant/get-restrictions").size());
        // Equal queries show the reload rebuilt the request from the same goods, warehouse and
        // country without dropping any.
        assertEquals(backend.requestsTo("shopping-assistant/get-restrictions").get(0).query,
                backend.requestsTo("shopping-assistant/get-restrictions").get(1).query);
        assertEquals("Air EMS", ((TextView) activity.findViewById(R.id.tag_usable_router).findViewById(R.id.tv_router_name)).getText().toString());
    }

    @Test
    public void withoutRestrictedGoodsToChooseTheCheckShowsTheErrorView() throws Exception {
        signIn();
        backend.put("shopping-assistant/get-warehouses", "[{\"warehouseId\":2,\"cnName4User\":\"广州仓\",\"enName4User\":\"Guangzhou\"}]");
        // An empty restricted-goods list leaves nothing to tick, and the screen switches to its
        // error view instead of showing the form.
        backend.put("shopping-assistant/get-restricted-goods", "[]");
        backend.put("shopping-assistant/get-countries", "[{\"areaId\":1,\"areaCnName\":\"美国\",\"areaEnName\":\"United States\"}]");
        DeliveryLimitCheckActivity check = start(DeliveryLimitCheckActivity.class, intent(DeliveryLimitCheckActivity.class));

        // the loading layout's error view comes right after its content
        ViewGroup loading = check.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility());
        assertEquals(View.GONE, loading.getChildAt(0).getVisibility());
    }
}
