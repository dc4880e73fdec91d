/*
 * Tests the address form in its two modes, chosen by the from extra. In edit mode the address
 * arrives as a string extra; a save posts form fields to address/edit and finishes with 1000. In
 * add mode a country must come back from the picker first, and the new address returns under
 * arrayBean.
 */
package com.telvatia.pelsavel.mine.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.mine.transport.activity.NewAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Manage addresses: edit an address and save it; a new address needs a country first. */
public class NewAddressTest extends AppTest {

    @Test
    public void anEditedAddressIsSavedAndReturned() throws Exception {
        signIn();
        backend.put("address/edit", "{\"addressId\":\"77\"}");
        // The fields are positional. The body checks show that "77" ends up as addressId and
        // "75001" as zipCode.
        AddressBean address = new AddressBean("77", "FR", "France", "Ile-de-France", "Paris", "1 Rue A", "75001",
                "Ann", "0601020304", "0", "12", "0", "Lee", "");
        // The bean goes in through toString, so the screen reads it back from a string extra.
        NewAddressActivity activity = start(NewAddressActivity.class, intent(NewAddressActivity.class)
                .putExtra("from", "edit").putExtra(NewAddressActivity.ADDRESS_BEAN, address.toString()));
        ((EditText) activity.findViewById(R.id.edit_city)).setText("Lyon");
        // Only the city was changed, yet the unchanged zip code must still be posted.
        activity.findViewById(R.id.tv_save_edit).performClick();
        idle();

        assertEquals(1, backend.requestsTo("address/edit").size());
        String body = backend.requestsTo("address/edit").get(0).body;
        assertTrue(body, body.contains("addressId=77") && body.contains("city=Lyon") && body.contains("zipCode=75001"));
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewAddressGoesBackToItsOpener() throws Exception {
        signIn();
        backend.put("address/edit", "{\"addressId\":\"88\"}");
        NewAddressActivity activity = start(NewAddressActivity.class, intent(NewAddressActivity.class).putExtra("from", "add"));
        activity.findViewById(R.id.rl_choose_country).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The country comes back as a JSON string under countryBean with code 1000, which the
        // screen accepts as a pick.
        shadowOf(activity).receiveResult(picker.intent, 1000, new Intent().putExtra("countryBean",
                "{\"areaId\":12,\"countryCode\":\"FR\",\"areaEnName\":\"France\",\"areaCnName\":\"法国\",\"isSelectState\":0}"));
        int[] ids = {R.id.edit_province, R.id.edit_city, R.id.edit_address, R.id.edit_zip_code, R.id.edit_surname, R.id.edit_name, R.id.et_telephone};
        // Every text field the test fills gets the same value, only so that none of them is empty.
        for (int id : ids) {
            ((EditText) activity.findViewById(id)).setText("7501");
        }
        activity.findViewById(R.id.tv_add).performClick();
        idle();

        String array = shadowOf(activity).getResultIntent().getStringExtra("arrayBean");
        // String.valueOf keeps the failure message printable when the extra is missing. The id 88
        // comes from the edit reply.
        assertTrue(String.valueOf(array), array != null && array.contains("\"addressId\":\"88\""));
    }

    @Test
    public void aNewAddressWithoutCountryIsNotSent() {
        signIn();
        NewAddressActivity activity = start(NewAddressActivity.class, intent(NewAddressActivity.class).putExtra("from", "add"));
        ((EditText) activity.findViewById(R.id.edit_city)).setText("Lyon");
        // A filled city alone is not enough: without a chosen country nothing is sent and a
        // reminder is shown.
        activity.findViewById(R.id.tv_add).performClick();
        idle();

        assertTrue(backend.requestsTo("address/edit").isEmpty());
        assertEquals(activity.getString(R.string.country_select_remind), ShadowToast.getTextOfLatestToast());
    }
}
