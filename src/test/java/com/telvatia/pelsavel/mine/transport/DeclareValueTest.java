/*
 * Starts the declared-value screen with a route bean and the value declared so far, types a new
 * value and submits. Submitting calls the tariff check path. With a reply that allows submit, the
 * screen finishes with code 1000 and puts the new value and a tax amount in its result. A zero
 * value gets a reminder toast and no result.
 */
package com.telvatia.pelsavel.mine.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.mine.transport.activity.DeclareValueActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Change a package's declared value: the tariff check, then the value goes back to the delivery info. */
public class DeclareValueTest extends AppTest {

    /**
     * The route has realWeight 800, a suggestion of 10, an empty conditionRuleList and no tax
     * fields.
     */
    private DeclareValueActivity open() {
        signIn();
        DeliveryListResBean.DeliveryListBean route = JSON.parseObject("{\"deliveryId\":\"11\",\"deliveryCode\":\"EMS\",\"currencySymbol\":\"$\","
                + "\"insuranceCurrency\":\"USD\",\"declaredValueSuggestion\":10,\"realWeight\":\"800\",\"areaId\":1,\"conditionRuleList\":[]}",
                DeliveryListResBean.DeliveryListBean.class);
        // the delivery info screen passes the route and the value declared so far
        return start(DeclareValueActivity.class, intent(DeclareValueActivity.class)
                .putExtra(DeclareValueActivity.DECLARE_VALUE, "20").putExtra(DeclareValueActivity.DELIVERY_BEAN, route));
    }

    @Test
    public void aCheckedValueGoesBackToTheDeliveryInfo() throws Exception {
        // A reply with enableSubmit true, which the passing tests rely on to get a result.
        backend.put("package/package/check-package-tariff", "{\"enableSubmit\":true,\"isNeed\":false,\"tariff\":0}");
        DeclareValueActivity activity = open();
        ((EditText) activity.findViewById(R.id.declare_value_edit)).setText("35");
        activity.findViewById(R.id.declare_value_btn_submit).performClick();
        idle();

        // The recorded request's text holds the typed 35, so the check runs on the new value
        // rather than the 20 passed in.
        assertTrue(backend.requestsTo("package/package/check-package-tariff").get(0).toString().contains("35"));
        assertEquals(1000, shadowOf(activity).getResultCode());
        // The value comes back as a string extra, not a number.
        assertEquals("35", shadowOf(activity).getResultIntent().getStringExtra(DeclareValueActivity.DECLARE_VALUE));
    }

    @Test
    public void loweringTheValueBelowTheTaxThresholdSendsNoTax() throws Exception {
        signIn();
        backend.put("package/package/check-package-tariff", "{\"enableSubmit\":true,\"isNeed\":false,\"tariff\":0}");
        // Same route as in open(), but with realWeight 2500 and the tax fields needTax 1 and
        // taxRate 20, with both rates set to 1.
        DeliveryListResBean.DeliveryListBean route = JSON.parseObject("{\"deliveryId\":\"11\",\"deliveryCode\":\"EMS\",\"currencySymbol\":\"$\","
                + "\"insuranceCurrency\":\"USD\",\"declaredValueSuggestion\":10,\"realWeight\":\"2500\",\"areaId\":1,\"conditionRuleList\":[],"
                + "\"needTax\":1,\"taxRate\":20,\"insuranceCurrencyRate\":1,\"currencyCodeExchangeRate\":1}",
                DeliveryListResBean.DeliveryListBean.class);
        DeclareValueActivity activity = start(DeclareValueActivity.class, intent(DeclareValueActivity.class)
                .putExtra(DeclareValueActivity.DECLARE_VALUE, "20").putExtra(DeclareValueActivity.DELIVERY_BEAN, route));
        ((EditText) activity.findViewById(R.id.declare_value_edit)).setText("10");
        activity.findViewById(R.id.declare_value_btn_submit).performClick();
        idle();

        // 10 is below the 15 from which a parcel over 2000g is taxed
        assertEquals(1000, shadowOf(activity).getResultCode());
        // The default of -1 makes a missing extra fail, so the result must carry an explicit 0.
        assertEquals(0.0, shadowOf(activity).getResultIntent().getDoubleExtra(DeclareValueActivity.TAX_CURRENCY, -1), 0.001);
    }

    @Test
    public void aZeroValueIsRefused() throws Exception {
        // No tariff reply is stubbed for this test.
        DeclareValueActivity activity = open();
        ((EditText) activity.findViewById(R.id.declare_value_edit)).setText("0");
        activity.findViewById(R.id.declare_value_btn_submit).performClick();
        idle();

        // the tariff check fails here, and the screen's own rules still apply
        assertEquals(activity.getString(R.string.tranship_declare_price_remind), ShadowToast.getTextOfLatestToast());
        // A null result intent means the screen set no result.
        assertEquals(null, shadowOf(activity).getResultIntent());
    }
}
