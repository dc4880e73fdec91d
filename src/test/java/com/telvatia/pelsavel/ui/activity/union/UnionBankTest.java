/*
 * Sets a promoter's withdraw bank account, starting from the novice task on the union home. The
 * setting helper signs in, stubs the promoter info and the integral tasks, taps the task's share
 * button and picks the Chinese or the abroad bank type. The tests then enter the card number twice
 * and go on to the matching address screen. They answer its area pickers through pick and submit
 * through submit. Each case ends on the success screen and checks that the home loaded the
 * promoter again; the Chinese case continues to the withdraw screen.
 */
package com.telvatia.pelsavel.ui.activity.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionBankAddressSettingActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionBankSettingActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionBankTypeSelectActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionEditBankCardSuccessActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionEnBankAddressSettingActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionWithDrawActivity;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A promoter without a bank sets a withdraw bank account from the home's task, Chinese or abroad. */
public class UnionBankTest extends AppTest {

    /**
     * The user JSON is left open after distributionUser, so each caller appends its own ending:
     * either "}" alone or a withdrawsInfo field and the closing brace.
     */
    private static final String USER = "{\"avatar\":\"\",\"enName\":\"Ann\",\"cnName\":\"安\","
            + "\"distributionUser\":{\"trackId\":\"PRM42\",\"balance\":12.5,\"memberLevel\":1,\"curMonthPromoteUsers\":0}";

    @Test
    public void aChineseBankAccountIsSetAfterTheConfirmNumberIsCorrected() throws Exception {
        backend.put("distribution/withdraws/bank-name", "{\"bankName\":\"ICBC\",\"prefix\":\"622202\"}");
        UnionBankSettingActivity setting = setting(R.id.rl_chinese);
        ((EditText) setting.findViewById(R.id.et_num)).setText("6222020000000001");
        ((EditText) setting.findViewById(R.id.et_confirm_num)).setText("6222020000000002");
        // The two numbers differ only in the last digit, so Next must stop before the bank-name
        // request and show the differ toast.
        setting.findViewById(R.id.tv_next).performClick();
        idle();
        assertTrue(backend.requestsTo("distribution/withdraws/bank-name").isEmpty());
        assertEquals(setting.getString(R.string.union_bank_card_number_differ), ShadowToast.getTextOfLatestToast());

        ((EditText) setting.findViewById(R.id.et_confirm_num)).setText("6222020000000001");
        setting.findViewById(R.id.tv_next).performClick();
        idle();
        // Once the numbers match, the bank-name lookup posts only the account, and its reply
        // supplies the ICBC name used later.
        assertEquals("{\"account\":\"6222020000000001\"}", backend.requestsTo("distribution/withdraws/bank-name").get(0).body);
        UnionBankAddressSettingActivity address = start(UnionBankAddressSettingActivity.class, shadowOf(setting).getNextStartedActivity());
        address.findViewById(R.id.rl_address).performClick();
        // Country 86 is answered first, then province 19 and city 1901; the body below is checked
        // only for the province and city ids.
        pick(address, 86, 19, 1901);
        ((EditText) address.findViewById(R.id.et_bank_name)).setText("Tianhe");
        String body = submit(address, R.id.tv_next);
        // transferType is 1 for this Chinese account form, against 2 in the abroad case.
        assertTrue(body, body.contains("\"bankName\":\"ICBC\"") && body.contains("\"provinceId\":\"19\"") && body.contains("\"cityId\":\"1901\"")
                && body.contains("\"branchName\":\"Tianhe\"") && body.contains("\"bankAccount\":\"6222020000000001\"") && body.contains("\"transferType\":1"));

        UnionEditBankCardSuccessActivity success = start(UnionEditBankCardSuccessActivity.class, shadowOf(address).getNextStartedActivity());
        assertEquals("ICBC 6222020000000001", ((TextView) success.findViewById(R.id.tv_account)).getText().toString());
        // the home took the success event and loaded the promoter again; the setting screen closed
        assertEquals(2, backend.requestsTo("distribution/user/info").size());
        assertTrue(setting.isFinishing());

        // The info stub now carries withdrawsInfo, whose bank name and account the withdraw screen
        // shows.
        backend.put("distribution/user/info", USER + ",\"withdrawsInfo\":{\"bankName\":\"ICBC\",\"bankAccount\":\"6222020000000001\"}}");
        success.findViewById(R.id.tv_go_withdraw).performClick();
        idle();
        UnionWithDrawActivity withdraw = start(UnionWithDrawActivity.class, shadowOf(success).getNextStartedActivity());
        assertEquals("ICBC 6222020000000001", ((TextView) withdraw.findViewById(R.id.tv_bank_info)).getText().toString());
    }

    @Test
    public void aBankAccountAbroadIsSetWithItsAddresses() throws Exception {
        UnionBankSettingActivity setting = setting(R.id.rl_other);
        ((EditText) setting.findViewById(R.id.et_num)).setText("DE44500105175407324931");
        ((EditText) setting.findViewById(R.id.et_confirm_num)).setText("DE44500105175407324931");
        setting.findViewById(R.id.tv_next).performClick();
        UnionEnBankAddressSettingActivity address = start(UnionEnBankAddressSettingActivity.class, shadowOf(setting).getNextStartedActivity());
        ((EditText) address.findViewById(R.id.et_bank_name)).setText("Deutsche Bank");
        ((EditText) address.findViewById(R.id.et_swift)).setText("DEUTDEFF");
        ((EditText) address.findViewById(R.id.et_bank_detail_address)).setText("Taunusanlage 12");
        ((EditText) address.findViewById(R.id.et_user_detail_address)).setText("Main St 1");
        address.findViewById(R.id.rl_bank_area).performClick();
        // The bank area and the user area each take three picks, and each pick must find a newly
        // started area picker.
        pick(address, 45, 451, 4511);
        address.findViewById(R.id.rl_user_area).performClick();
        pick(address, 46, 461, 4611);
        // Each level shows as the fake picker's "Area <id>" name, joined with spaces, so 45, 451
        // and 4511 give "Area 45 Area 451 Area 4511".
        assertEquals("Area 45 Area 451 Area 4511", ((TextView) address.findViewById(R.id.tv_bank_area)).getText().toString());

        String body = submit(address, R.id.tv_next);
        assertTrue(body, body.contains("\"bankName\":\"Deutsche Bank\"") && body.contains("\"swiftCode\":\"DEUTDEFF\"")
                && body.contains("\"bankCountryId\":\"45\"") && body.contains("\"bankProvinceId\":\"451\"") && body.contains("\"bankCity\":\"4511\"")
                && body.contains("\"bankAddress\":\"Taunusanlage 12\"") && body.contains("\"userCountryId\":\"46\"") && body.contains("\"userCity\":\"4611\"")
                && body.contains("\"userAddress\":\"Main St 1\"") && body.contains("\"bankAccount\":\"DE44500105175407324931\"") && body.contains("\"transferType\":2"));
        UnionEditBankCardSuccessActivity success = start(UnionEditBankCardSuccessActivity.class, shadowOf(address).getNextStartedActivity());
        assertEquals("Deutsche Bank DE44500105175407324931", ((TextView) success.findViewById(R.id.tv_account)).getText().toString());
        // There are again two promoter info requests: the home's first load and the reload after
        // success.
        assertEquals(2, backend.requestsTo("distribution/user/info").size());
    }

    /** The home's novice task "set a withdraw bank account", then the bank type and "Next". */
    private static UnionBankSettingActivity setting(int typeRow) throws Exception {
        signIn();
        backend.put("distribution/user/info", USER + "}");
        // Two integral tasks are stubbed so the novice task list has rows to scroll through.
        backend.put("users/get-integrals", "[{\"id\":4,\"type\":\"1\",\"value\":10,\"name\":\"Set a bank account\",\"integralType\":13},"
                + "{\"id\":5,\"type\":\"1\",\"value\":10,\"name\":\"First withdrawal\",\"integralType\":14}]");
        // The modify-info reply is stubbed here, so it serves either address screen when it
        // submits.
        backend.put("distribution/withdraws/modify-info", "\"ok\"");
        UnionHomeActivity home = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        // The novice task section is opened and its list scrolled to position 1 before the task
        // button is tapped by its to_share text.
        home.findViewById(R.id.rl_new_task).performClick();
        ((PridaLixRefreshListView) home.findViewById(R.id.ry_union_list)).getRecyclerView().scrollToPosition(1);
        idle();
        // The assertion requires tap to report that a view with the to_share text was tapped.
        assertTrue(tap(home.getWindow().getDecorView(), home.getString(R.string.to_share)));
        UnionBankTypeSelectActivity select = start(UnionBankTypeSelectActivity.class, shadowOf(home).getNextStartedActivity());
        select.findViewById(typeRow).performClick();
        // the picked type's mark is drawn apart from the other's
        assertNotEquals(fill(select.findViewById(R.id.v_chinese)), fill(select.findViewById(R.id.v_other)));
        // typeRow is rl_chinese or rl_other, and Next then starts the setting screen, which the
        // helper starts and returns.
        select.findViewById(R.id.tv_next).performClick();
        return start(UnionBankSettingActivity.class, shadowOf(select).getNextStartedActivity());
    }

    /** Answers the area picker that the screen opened, level by level: country, province, city. */
    private static void pick(Activity screen, int... areaIds) {
        // Ids are answered in order, each against the picker started by the previous step, so they
        // must run from country down to city.
        for (int id : areaIds) {
            ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(CountryAreaActivity.class.getName(), picker.intent.getComponent().getClassName());
            // The area goes back as JSON in the countryBean extra under RESULT_CODE_SELECT, with
            // both Chinese and English names set to "Area <id>".
            shadowOf(screen).receiveResult(picker.intent, CountryAreaActivity.RESULT_CODE_SELECT, new Intent().putExtra("countryBean",
                    "{\"areaId\":" + id + ",\"areaCnName\":\"Area " + id + "\",\"areaEnName\":\"Area " + id + "\"}"));
        }
    }

    /**
     * Taps the button, idles so the request goes out, and returns the body of the first
     * modify-info request; a second call in the same test would still read that first body.
     */
    private static String submit(Activity screen, int button) {
        screen.findViewById(button).performClick();
        idle();
        return backend.requestsTo("distribution/withdraws/modify-info").get(0).body;
    }
}
