/*
 * Drives the area picker from the address form. Editing an address opens the state list, which
 * must request the states under the address's area id, group them under letter rows and filter
 * them by typed text. Adding an address opens the country list, where tapping a name returns it to
 * the form. When no list reply is registered, the picker shows its net-error view.
 */
package com.telvatia.pelsavel.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.mine.transport.activity.NewAddressActivity;

import org.junit.Test;

/** The country / state list: the states of the address's country, searched by name. */
public class CountryAreaTest extends AppTest {

    @Test
    public void theStatesOfTheCountryAreListedAndSearched() throws Exception {
        signIn();
        backend.put("tool/address/area-list", "[{\"areaId\":501,\"areaCnName\":\"得克萨斯\",\"areaEnName\":\"Texas\"},"
                + "{\"areaId\":502,\"areaCnName\":\"俄亥俄\",\"areaEnName\":\"Ohio\"}]");
        // The address carries 45, which the state request must send as area_id, and 501, the id of
        // the first state in the reply; it travels in the extra as its toString form.
        AddressBean address = new AddressBean("8", "US", "USA", "Texas", "Austin", "2 Main St", "73301",
                "Bob", "0602", "0", "45", "501", "Lee", "");
        NewAddressActivity edit = start(NewAddressActivity.class, intent(NewAddressActivity.class)
                .putExtra("from", "edit").putExtra(NewAddressActivity.ADDRESS_BEAN, address.toString()));
        edit.findViewById(R.id.rel_province).performClick();
        CountryAreaActivity activity = start(CountryAreaActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);

        String query = backend.requestsTo("tool/address/area-list").get(0).query;
        // The request must carry the address's 45 as area_id together with deep=2.
        assertTrue(query, query.contains("area_id=45") && query.contains("deep=2"));
        ListView list = activity.findViewById(R.id.country_lvcountry);
        assertEquals(4, list.getAdapter().getCount()); // two letters, two states
        // Child 1 is the first state row after its letter row; both it and the side letter bar
        // must lie inside the window.
        assertTrue(onScreen(list.getChildAt(1)) && onScreen(activity.findViewById(R.id.sidrbar)));
        assertTrue(list.getHeight() > list.getRootView().getHeight() / 2); // the list fills the page under the filter
        ((EditText) activity.findViewById(R.id.filter_edit)).setText("tex");
        assertEquals(2, list.getAdapter().getCount());
        ((EditText) activity.findViewById(R.id.filter_edit)).setText("Paris");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_country_no_country).getVisibility());
    }

    @Test
    public void aFingerOnACountrysNamePicksIt() throws Exception {
        signIn();
        // Each country has a Chinese and an English name; a row shows the English name, a space,
        // then the Chinese name.
        backend.put("tool/address/area-list", "[{\"areaId\":45,\"areaCnName\":\"挪威\",\"areaEnName\":\"Norway\"},"
                + "{\"areaId\":46,\"areaCnName\":\"日本\",\"areaEnName\":\"Japan\"}]");
        NewAddressActivity add = start(NewAddressActivity.class, intent(NewAddressActivity.class).putExtra("from", "add"));
        add.findViewById(R.id.rl_choose_country).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        CountryAreaActivity activity = start(CountryAreaActivity.class, picker);

        ListView list = activity.findViewById(R.id.country_lvcountry);
        assertFalse(list.getChildAt(0).findViewById(R.id.country_name).isShown()); // a letter row shows no name
        // The row is found by its shown text, so the label must join both names exactly as written
        // here.
        assertTrue(tap(list, "Norway 挪威"));
        assertTrue(activity.isFinishing());
        // The picker's result is fed back by hand with RESULT_CODE_SELECT, after which the form
        // must show the English name.
        shadowOf(add).receiveResult(picker, CountryAreaActivity.RESULT_CODE_SELECT, shadowOf(activity).getResultIntent());
        assertEquals("Norway", ((TextView) add.findViewById(R.id.tv_country)).getText().toString());
    }

    @Test
    public void aFailedListShowsTheErrorView() {
        // No area-list reply is registered and no one is signed in, so the list request cannot
        // succeed.
        CountryAreaActivity activity = start(CountryAreaActivity.class, intent(CountryAreaActivity.class).putExtra("from", "country"));

        com.pridalix.widget.LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }
}
