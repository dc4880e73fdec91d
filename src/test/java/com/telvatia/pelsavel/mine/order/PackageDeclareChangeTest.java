package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.DeclareDetailActivity;
import com.telvatia.pelsavel.mine.order.activity.PackageOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A package's declaration changed from its detail: the change is sent and the detail loads the package again. */
public class PackageDeclareChangeTest extends AppTest {

    @Test
    public void aChangedDeclarationReloadsThePackage() throws Exception {
        signIn();
        backend.put("package/package-info", "{\"PackageId\":8,\"PackageNo\":\"P800\",\"isLimitEditDeclareAmount\":true,\"Items\":[{\"GoodsName\":\"Jacket\"}]}");
        backend.put("delivery/package-track", "{\"packageTrace\":[],\"modCustomsFlg\":0,\"symbol\":\"$\",\"totalDeclaration\":20,"
                + "\"customs\":[{\"nameEn\":\"Jacket\",\"quantity\":1,\"declareValue\":20,\"packageId\":\"8\",\"packageNo\":\"P800\"},"
                + "{\"nameEn\":\"Lamp\",\"quantity\":2,\"declareValue\":5,\"packageId\":\"8\",\"packageNo\":\"P800\"}]}");
        backend.put("package/package/update-declare", "{}");
        PackageOrderDetailActivity detail = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "8"));
        View freight = ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildAt(2);
        freight.findViewById(R.id.ll_declare_change).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_declare_change_agree).performClick();
        ShadowActivity.IntentForResult change = shadowOf(detail).getNextStartedActivityForResult();
        DeclareDetailActivity declare = start(DeclareDetailActivity.class, change.intent);
        assertTrue(tap(declare.getWindow().getDecorView(), declare.getString(R.string.confirm)));
        idle();
        assertTrue(backend.requestsTo("package/package/update-declare").get(0).body.contains("\"packageNo\":\"P800\""));

        shadowOf(detail).receiveResult(change.intent, shadowOf(declare).getResultCode(), shadowOf(declare).getResultIntent());
        waitFor(20, 100, () -> backend.requestsTo("package/package-info").size() == 2);
        assertEquals(2, backend.requestsTo("package/package-info").size());
    }
}
