/*
 * Covers both address screens. The book screen loads address/list, and the test follows each row
 * action to its request and the reload that comes after it; an unserved list shows the error view.
 * The picker is opened through AddressManager.jumpToGetAddress with a list and the current choice.
 * When the in-memory list is null, the picker fetches the list itself. A picked row returns as
 * JSON under addressBean with result code 1000.
 */
package com.telvatia.pelsavel.mine.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.transport.activity.NewAddressActivity;
import com.telvatia.pelsavel.mine.transport.activity.SelectAddressActivity;
import com.telvatia.pelsavel.model.manager.AddressManager;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The address book: list, make default, delete, edit; and picking an address for a parcel. */
public class AddressTest extends AppTest {

    /**
     * Ann (id 7) is the default and Bob (id 8) is not; the tests act on Bob at position 1.
     */
    private static final String LIST = "[{\"addressId\":\"7\",\"addressName\":\"Ann\",\"addressPhone\":\"0601\",\"addressStreet\":\"1 Rue A\","
            + "\"addressCity\":\"Paris\",\"addressState\":\"IDF\",\"addressCountry\":\"France\",\"isDefault\":\"1\"},"
            + "{\"addressId\":\"8\",\"addressName\":\"Bob\",\"addressPhone\":\"0602\",\"addressStreet\":\"2 Main St\","
            + "\"addressCity\":\"Austin\",\"addressState\":\"TX\",\"addressCountry\":\"USA\",\"isDefault\":\"0\"}]";

    @Test
    public void anAddressIsMadeDefaultDeletedAndEdited() throws Exception {
        signIn();
        backend.put("address/list", LIST);
        backend.put("address/default", "\"ok\"");
        backend.put("address/delete", "\"ok\"");
        AddressActivity activity = start(AddressActivity.class, intent(AddressActivity.class));
        ListView list = activity.findViewById(R.id.listview_activity_address);
        assertEquals(2, list.getAdapter().getCount());
        // getView builds Bob's row off-screen, so the same view can be clicked again after the
        // list reloads.
        View bob = list.getAdapter().getView(1, null, list);
        // The address line joins street, city, state and country with single spaces.
        assertEquals("2 Main St Austin TX USA", ((TextView) bob.findViewById(R.id.item_address_list_text_address)).getText().toString());

        bob.findViewById(R.id.item_address_list_text_default).performClick();
        idle();
        assertEquals("addressId=8", backend.requestsTo("address/default").get(0).body);
        bob.findViewById(R.id.item_address_list_text_delete).performClick();
        idle();
        assertEquals("addressId=8", backend.requestsTo("address/delete").get(0).body);
        // Three list fetches: the first load, one after the default change and one after the
        // delete.
        assertEquals(3, backend.requestsTo("address/list").size());

        bob.findViewById(R.id.item_address_list_text_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getStringExtra("from"));
        // Result code 1000 from the edit screen makes the book reload, which brings the fetch
        // count to 4.
        shadowOf(activity).receiveResult(edit, 1000, new Intent());
        idle();
        assertEquals(4, backend.requestsTo("address/list").size());
    }

    @Test
    public void aFailedListShowsTheErrorView() {
        signIn();
        // address/list is not served, so the load fails.
        AddressActivity activity = start(AddressActivity.class, intent(AddressActivity.class));

        com.pridalix.widget.LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }

    @Test
    public void thePickedAddressIsReturned() {
        signIn();
        ArrayList<AddressBean> addresses = new ArrayList<>(JSON.parseArray(LIST, AddressBean.class));
        // The caller activity is only built, not created; it serves as the source of the started
        // intent.
        PayActivity caller = Robolectric.buildActivity(PayActivity.class).get();
        // Ann is passed as the current choice, so her row shows the selected mark and Bob's mark
        // stays invisible.
        AddressManager.jumpToGetAddress(caller, 100, addresses, addresses.get(0));
        SelectAddressActivity activity = start(SelectAddressActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View ann = bind(list, 0);
        View bob = bind(list, 1);
        assertEquals(View.VISIBLE, ann.findViewById(R.id.img_select_address).getVisibility());
        assertEquals(View.INVISIBLE, bob.findViewById(R.id.img_select_address).getVisibility());

        bob.performClick();
        assertEquals(1000, shadowOf(activity).getResultCode());
        // The picked address comes back as a JSON string, which is parsed here into an
        // AddressBean.
        AddressBean picked = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("addressBean"), AddressBean.class);
        assertEquals("8", picked.getAddressId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAddressesInMemoryThePickerFetchesThem() throws Exception {
        signIn();
        backend.put("address/list", LIST);
        TempManager.sAddressArrayList = null; // first use, or the process was restarted
        SelectAddressActivity activity = start(SelectAddressActivity.class, intent(SelectAddressActivity.class));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Creates and binds a holder directly, so a row can be checked without laying out or scrolling
     * the list.
     */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
