/*
 * Walks a package's declaration change from its detail screen to the declaration screen and back.
 * The detail is served package info and tracking with three customs lines. The change row opens a
 * dialog, and agreeing starts DeclareDetailActivity for a result, which the test starts by hand
 * from the captured intent. After an edited value is confirmed, the update request body is
 * checked. The result is then handed back to the detail, which must request the package info a
 * second time.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.DeclareDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.PackageOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A package's declaration changed from its detail: the change is sent with its cents and the detail loads the package again. */
public class PackageDeclareChangeTest extends AppTest {

    @Test
    public void aChangedDeclarationReloadsThePackage() throws Exception {
        signIn();
        // isLimitEditDeclareAmount is served true, and the tracking answer below carries the
        // customs lines the declaration screen lists.
        backend.put("package/package-info", "{\"PackageId\":8,\"PackageNo\":\"P800\",\"isLimitEditDeclareAmount\":true,\"Items\":[{\"GoodsName\":\"Jacket\"}]}");
        backend.put("delivery/package-track", "{\"packageTrace\":[],\"modCustomsFlg\":0,\"symbol\":\"$\",\"totalDeclaration\":20,"
                + "\"customs\":[{\"nameEn\":\"Jacket\",\"quantity\":1,\"declareValue\":12.50,\"packageId\":\"8\",\"packageNo\":\"P800\"},"
                + "{\"nameEn\":\"Lamp\",\"quantity\":2,\"declareValue\":7.25,\"packageId\":\"8\",\"packageNo\":\"P800\"},"
                + "{\"nameEn\":\"Kettle\",\"symbol\":\"$\",\"quantity\":3,\"declareValue\":4,\"packageId\":\"8\",\"packageNo\":\"P800\"}]}");
        backend.put("package/package/update-declare", "{}");
        PackageOrderDetailActivity detail = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "8"));
        // Child 2 of the detail's RecyclerView is the row that holds the declaration-change
        // control.
        View freight = ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildAt(2);
        freight.findViewById(R.id.ll_declare_change).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_declare_change_agree).performClick();
        // The declaration screen is started for a result. Its intent is kept so the same intent
        // can be passed back with the result at the end.
        ShadowActivity.IntentForResult change = shadowOf(detail).getNextStartedActivityForResult();
        DeclareDetailActivity declare = start(DeclareDetailActivity.class, change.intent);
        // values keep their cents: 12.50, 2 x 7.25 = 14.50 and 3 x 4 = 12.00, total 39.00; 8.75 typed is sent as 8.75
        View terms = declare.findViewById(R.id.ll_declare_term);
        assertTrue(onScreen(withText(terms, "14.50")));
        // the lines stack at full width, the third and the total on screen, its value with one symbol
        View third = ((ViewGroup) terms).getChildAt(2);
        assertTrue(third.getWidth() == terms.getWidth() && onScreen(third.findViewById(R.id.et_declare_mun_count)));
        assertTrue(onScreen(declare.findViewById(R.id.tv_declare_detail_total)));
        ViewGroup valueRow = (ViewGroup) third.findViewById(R.id.tv_decalre_value).getParent();
        int symbols = 0;
        // Counts the children of the value row that are shown and contain "$". Exactly one means
        // the symbol is not drawn twice, even though the third line is served with its own symbol.
        for (int i = 0; i < valueRow.getChildCount(); i++) symbols += valueRow.getChildAt(i).isShown() && withText(valueRow.getChildAt(i), "$") != null ? 1 : 0;
        assertEquals(1, symbols);
        assertEquals("$39.00", ((TextView) declare.findViewById(R.id.tv_declare_detail_total)).getText().toString());
        // findViewById returns the first line's value field, so the edit replaces 12.50. The total
        // becomes 39.00 - 12.50 + 8.75 = 35.25.
        EditText value = terms.findViewById(R.id.tv_decalre_value);
        assertEquals("12.50", value.getText().toString());
        value.setText("8.75");
        assertEquals("$35.25", ((TextView) declare.findViewById(R.id.tv_declare_detail_total)).getText().toString());
        assertTrue(tap(declare.getWindow().getDecorView(), declare.getString(R.string.confirm)));
        idle();
        String body = backend.requestsTo("package/package/update-declare").get(0).body;
        // declareValue is matched with escaped quotes, so the customs lines travel as a JSON
        // string inside the outer body, while packageNo sits in the body itself.
        assertTrue(body, body.contains("\"packageNo\":\"P800\"") && body.contains("declareValue\\\":8.75"));

        // Robolectric does not deliver the result on its own. The declaration screen's result code
        // and intent are passed to the detail by hand.
        shadowOf(detail).receiveResult(change.intent, shadowOf(declare).getResultCode(), shadowOf(declare).getResultIntent());
        // The reload is not synchronous, so waitFor polls the request count first. The two
        // requests are the first load and the reload.
        waitFor(20, 100, () -> backend.requestsTo("package/package-info").size() == 2);
        assertEquals(2, backend.requestsTo("package/package-info").size());
    }
}
