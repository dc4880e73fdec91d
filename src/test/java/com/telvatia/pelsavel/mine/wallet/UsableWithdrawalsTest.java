package com.telvatia.pelsavel.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.wallet.activity.UsableWithdrawalsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Withdrawals: the amount that can be withdrawn and the payments it can go back to. */
public class UsableWithdrawalsTest extends AppTest {

    @Test
    public void listsThePaymentsThatCanBeWithdrawn() throws Exception {
        signIn();
        backend.put("user/money/withdrawals-list", "{\"totalCount\":2,\"moneyRecordItem\":["
                + "{\"serialNo\":\"W1\",\"itemPayTypeName\":\"PayPal\",\"canWithDrawMoney\":\"20.00\"},"
                + "{\"serialNo\":\"W2\",\"itemPayTypeName\":\"Card\",\"canWithDrawMoney\":\"10.50\"}]}");
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class,
                intent(UsableWithdrawalsActivity.class).putExtra(UsableWithdrawalsActivity.BALANCE, 30.5d));

        assertEquals("30.50", ((TextView) activity.findViewById(R.id.tv_can_withdrawals_price)).getText().toString());
        String body = backend.requestsTo("user/money/withdrawals-list").get(0).body;
        assertTrue(body, body.contains("\"currPage\":\"1\"") && body.contains("\"pageSize\":\"15\""));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2 + 1, list.getAdapter().getItemCount()); // two payments and the end footer
    }

    @Test
    public void withoutABalanceTheScreenCloses() {
        signIn();
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class, intent(UsableWithdrawalsActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("user/money/withdrawals-list").isEmpty());
    }
}
