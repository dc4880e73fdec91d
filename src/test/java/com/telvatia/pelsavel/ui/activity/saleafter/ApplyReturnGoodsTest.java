/*
 * Covers the return-and-refund form in three cases. A full submission posts the chosen type,
 * reason id and description and then closes. The notice shown on first open is skipped once agreed
 * to. Without a reason, commit sends nothing. The form's data comes from
 * apply-return-goods-detail, and the submission goes to a return_goods path ending in the item id
 * given as KEY_ITEM_ID.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Applying for a return and refund on a bought item: pick a reason, describe it, submit. */
public class ApplyReturnGoodsTest extends AppTest {

    @Test
    public void submittingAReturnSendsTheReasonAndCloses() throws Exception {
        signIn();
        // The detail reply gives the goods name and two apply types keyed chargeback and
        // replacement. Under recede it gives a single reason with id 12, which the submission must
        // carry as the string "12".
        backend.put("order/orderpkg/apply-return-goods-detail", "{\"goodsInfo\":{\"goodsName\":\"Blue mug\"},"
                + "\"applyType\":{\"chargeback\":\"Return and refund\",\"replacement\":\"Exchange\"},"
                + "\"reasonList\":{\"recede\":[{\"id\":12,\"remarkMsg\":\"Broken\",\"notifyMsg\":\"Send photos\"}]}}");
        // The submit reply is given whole with state 10000. The screen finishing afterwards shows
        // it takes this as success.
        backend.putFull("purchase/return_goods/1001/I7", "{\"state\":10000,\"msg\":\"Applied\",\"data\":\"\"}");
        ApplyReturnGoodsActivity activity = start(ApplyReturnGoodsActivity.class, intent(ApplyReturnGoodsActivity.class)
                .putExtra(ApplyReturnGoodsActivity.KEY_ORDER_ID, "O5").putExtra(ApplyReturnGoodsActivity.KEY_ITEM_ID, "I7"));
        assertEquals("Blue mug", ((TextView) activity.findViewById(R.id.tv_goods_name)).getText().toString());

        TextView chosen = activity.findViewById(R.id.tv_return);
        // tv_return is the chargeback type's button, as the applyType in the posted body later
        // confirms.
        chosen.performClick();
        idle();
        // the chosen type's white words read on its button
        assertTrue(ColorUtils.calculateContrast(chosen.getCurrentTextColor(), fill(chosen)) >= 4.5);
        activity.findViewById(R.id.rl_select_reason).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // getView builds row 0 fresh from the dialog's adapter. Clicking its tv picks reason 12,
        // the only one listed.
        reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.tv).performClick();
        ((EditText) activity.findViewById(R.id.et_return_reason)).setText("Cracked on arrival");
        idle();
        activity.findViewById(R.id.tv_commit).performClick();
        idle();

        String body = backend.requestsTo("purchase/return_goods/1001/I7").get(0).body;
        // The reason id is sent under the capitalised key Reason. The description is matched only
        // as text, since its key is not pinned here.
        assertTrue(body, body.contains("\"applyType\":\"chargeback\"") && body.contains("\"Reason\":\"12\"")
                && body.contains("Cracked on arrival"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNoticeAgreedToOnceIsNotShownAgain() throws Exception {
        signIn();
        // Both launches use this one intent, and no order id is set, so only the notice logic is
        // under test.
        Intent apply = intent(ApplyReturnGoodsActivity.class).putExtra(ApplyReturnGoodsActivity.KEY_ITEM_ID, "I7");
        ApplyReturnGoodsActivity first = start(ApplyReturnGoodsActivity.class, apply);
        // On its first open the apply screen starts the notice for a result.
        Intent notice = shadowOf(first).getNextStartedActivityForResult().intent;
        ReturnGoodsNeedKnowActivity rules = start(ReturnGoodsNeedKnowActivity.class, notice);
        // the notice shows its rules above the button that agrees to them
        TextView tip = rules.findViewById(R.id.tv_tip1);
        // tip.length() > 0 keeps an empty rules text from passing the visibility and position
        // checks.
        assertTrue(onScreen(tip) && tip.length() > 0 && tip.getBottom() <= rules.findViewById(R.id.btn_dismiss).getTop());
        assertEquals(rules.getString(R.string.i_know), ((TextView) rules.findViewById(R.id.btn_dismiss)).getText().toString());
        rules.findViewById(R.id.btn_dismiss).performClick();

        ApplyReturnGoodsActivity second = start(ApplyReturnGoodsActivity.class, apply);
        // Agreeing persists beyond the first activity instance, so a new instance opened with the
        // same intent starts nothing for a result.
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }

    @Test
    public void withoutAReasonNothingIsSent() throws Exception {
        signIn();
        // This detail has no reasonList at all, so there is no reason to pick.
        backend.put("order/orderpkg/apply-return-goods-detail", "{\"goodsInfo\":{\"goodsName\":\"Blue mug\"}}");
        ApplyReturnGoodsActivity activity = start(ApplyReturnGoodsActivity.class, intent(ApplyReturnGoodsActivity.class)
                .putExtra(ApplyReturnGoodsActivity.KEY_ORDER_ID, "O5").putExtra(ApplyReturnGoodsActivity.KEY_ITEM_ID, "I7"));
        ((EditText) activity.findViewById(R.id.et_return_reason)).setText("Cracked on arrival");

        activity.findViewById(R.id.tv_commit).performClick();
        idle();

        // The reason check stops commit even though a description was typed.
        assertEquals(activity.getString(R.string.return_reason_remind), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("purchase/return_goods/1001/I7").isEmpty());
    }
}
