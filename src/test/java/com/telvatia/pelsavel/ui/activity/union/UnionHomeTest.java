package com.telvatia.pelsavel.ui.activity.union;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import org.junit.Test;

/** The promoter union home: the promoter's balance and code, and the users promoted this month. */
public class UnionHomeTest extends AppTest {

    @Test
    public void theHomeShowsThePromotersAccountAndPromotedUsers() throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"avatar\":\"\",\"distributionUser\":{\"trackId\":\"PRM42\","
                + "\"balance\":12.5,\"memberLevel\":1,\"curMonthPromoteUsers\":2}}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":["
                + "{\"distributionDetailId\":\"d1\",\"totalAmount\":\"10\"},{\"distributionDetailId\":\"d2\",\"totalAmount\":\"20\"}]}");
        backend.put("users/get-integrals", "[]");
        UnionHomeActivity activity = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));

        RecyclerView list = ((PridaLixRefreshListView) activity.findViewById(R.id.ry_union_list)).getRecyclerView();
        // the header, the tab panel and the two promoted users
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.tv_usable_balance)).getText().toString());
        assertEquals("PRM42", ((TextView) activity.findViewById(R.id.tv_my_invited_code)).getText().toString());
    }
}
