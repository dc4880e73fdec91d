/*
 * Robolectric tests for InsurePriceActivity, which is launched with intent extras for the minimum,
 * the maximum, a currency symbol, an optional starting price, a popup flag and the terms HTML.
 * Submit refuses a malformed or out-of-range value with a toast and keeps the screen open. When
 * the popup flag is 1, submit shows a terms dialog that must be scrolled to its end before "Agree
 * and insure" works. Agreeing sets the activity result, with the price as an extra.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ScrollView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Insure a parcel for a chosen value: the terms dialog, then the value goes back to the caller. */
public class InsurePriceTest extends AppTest {

    @Test
    public void readingTheTermsToTheEndLetsTheUserAgreeAndReturnsTheValue() throws Exception {
        // A price of 120 lies inside the range from 1 to 500. isShowPopup 1 makes submit show the
        // terms first.
        Intent intent = intent(InsurePriceActivity.class).putExtra("minPrice", "1").putExtra("maxPrice", "500")
                .putExtra("symbol", "$").putExtra("price", "120").putExtra("isShowPopup", 1).putExtra("tip", "<p>Terms</p>");
        InsurePriceActivity activity = start(InsurePriceActivity.class, intent);
        // tap finds a view by its visible text and reports whether one was found and clicked.
        assertTrue(tap(activity.getWindow().getDecorView(), "Submit"));
        idle();
        Dialog terms = ShadowDialog.getLatestDialog();
        ((ScrollView) terms.findViewById(R.id.slide_scrollview)).scrollTo(0, 10000);
        idle();

        assertTrue(tap(terms.getWindow().getDecorView(), "Agree and insure"));
        // The asserted result code comes with the unchanged price "120" as its extra.
        assertEquals(602, shadowOf(activity).getResultCode());
        assertEquals("120", shadowOf(activity).getResultIntent().getStringExtra("price"));
    }

    @Test
    public void withNoValueToStartWithSubmitWaitsForOne() {
        Intent intent = intent(InsurePriceActivity.class).putExtra("minPrice", "0").putExtra("maxPrice", "500").putExtra("symbol", "$");
        InsurePriceActivity activity = start(InsurePriceActivity.class, intent);
        // Without a "price" extra the field starts empty, and submit stays disabled until a value
        // is typed.
        assertFalse(activity.findViewById(R.id.insured_value_btn_submit).isEnabled());
    }

    @Test
    public void aValueOfOnlyADecimalPointIsRefusedWithATip() {
        Intent intent = intent(InsurePriceActivity.class).putExtra("minPrice", "1").putExtra("maxPrice", "500").putExtra("symbol", "$");
        InsurePriceActivity activity = start(InsurePriceActivity.class, intent);
        ((EditText) activity.findViewById(R.id.et_insured_value_edit)).setText(".");
        assertTrue(tap(activity.getWindow().getDecorView(), "Submit"));
        idle();

        // A refused value keeps the screen open.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.insured_value_input_error_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aValueBelowTheMinimumIsRefusedWithATip() {
        Intent intent = intent(InsurePriceActivity.class).putExtra("minPrice", "10").putExtra("maxPrice", "500").putExtra("symbol", "$");
        InsurePriceActivity activity = start(InsurePriceActivity.class, intent);
        ((EditText) activity.findViewById(R.id.et_insured_value_edit)).setText("5");
        assertTrue(tap(activity.getWindow().getDecorView(), "Submit"));
        idle();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.insured_value_input_error_tip), ShadowToast.getTextOfLatestToast());
    }
}
