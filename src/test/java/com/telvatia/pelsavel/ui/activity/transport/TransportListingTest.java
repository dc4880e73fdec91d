package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;

/** The transfer list: the goods added for transshipment, by shop. */
public class TransportListingTest extends AppTest {

    @Test
    public void listsTheShopsThatHaveGoods() throws Exception {
        signIn();
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"1\",\"goods\":["
                + "{\"name\":\"Tea\",\"price\":\"12\",\"num\":\"1\"}]},"
                + "{\"shopName\":\"Shop B\",\"shopId\":\"2\",\"goods\":[]}]");
        TransportListingActivity activity = start(TransportListingActivity.class, intent(TransportListingActivity.class));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = activity.findViewById(R.id.tv_goods_title);
        assertTrue(onScreen(name) && "Tea".equals(name.getText().toString()));
    }
}
