/*
 * Checks the page of packages waiting for a share post, and the share row on the order list. The
 * first test parses a WaitShareBean with fastjson and hands it to the page as the shareDatas
 * extra. It then checks the tip and the row layout, shares the one package and copies its link to
 * the clipboard. The second test fills the order list's share row from the not-shared list. It
 * then checks where the points text sits and how the title's arrow is drawn.
 */
package com.telvatia.pelsavel.ui.activity.user.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.ui.activity.user.bean.WaitShareBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Packages waiting for a share post: the list the order screen hands over, and sharing one of them. */
public class WaitSharePostTest extends AppTest {

    @Test
    public void aListedPackageIsSharedWithItsLink() throws Exception {
        signIn();
        // the order list fetched this (package/package/get-not-shared-list) and passes it on
        WaitShareBean shareDatas = JSON.parseObject("{\"totalSize\":1,\"addPoint\":50,\"tip\":\"Share to earn points\",\"shareList\":["
                + "{\"title\":\"Parcel P7\",\"content\":\"Arrived\",\"shareUrlApp\":\"https://example.com/s/7\",\"canSendPoint\":1}]}", WaitShareBean.class);
        // The page reads its tip and list from this extra.
        WaitSharePostActivity activity = start(WaitSharePostActivity.class,
                intent(WaitSharePostActivity.class).putExtra("shareDatas", shareDatas));
        assertEquals("Share to earn points", ((TextView) activity.findViewById(R.id.tv_wait_share_post_tip)).getText().toString());
        RecyclerView list = ((RefreshRecyclerView) activity.findViewById(R.id.rf_recycler_view)).getRecyclerView();
        assertEquals("Parcel P7", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_title)).getText().toString());
        // the row reads its title before its description
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_item_title).getBottom() <= list.getChildAt(0).findViewById(R.id.tv_item_decrible).getTop());

        list.getChildAt(0).findViewById(R.id.tv_share_immediately).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The copy action of the share dialog puts the package's shareUrlApp on the clipboard.
        share.findViewById(R.id.ll_copy_link).performClick();
        assertEquals("https://example.com/s/7", ClipBoardUtil.getClipBordContent());
    }

    @Test
    public void theOrderListsShareRowReadsItsPointsBesideItsWords() throws Exception {
        signIn();
        backend.put("package/package/get-not-shared-list", "{\"totalSize\":2,\"addPoint\":50,\"shareList\":[{\"title\":\"Parcel P7\"},{\"title\":\"Parcel P8\"}]}");
        OrderActivity orders = start(OrderActivity.class, intent(OrderActivity.class).putExtra("which", "receiveSupp"));
        idle();
        View row = orders.findViewById(R.id.rl_hint_share);
        TextView points = row.findViewById(R.id.tv_hint_share_integral2_en);
        // The 100 here matches addPoint 50 for each of the 2 packages in totalSize.
        assertEquals("Earn 100 points", points.getText().toString());
        // The row's first child ends at or before the points text starts, so the points sit to its
        // right.
        assertTrue(((ViewGroup) row).getChildAt(0).getRight() <= points.getLeft());
        // the title's arrow, back after the type pop-up closes, shows on the page
        TextView title = orders.findViewById(R.id.text_title);
        title.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Index 2 of getCompoundDrawables is the right-hand drawable, and the cast expects a
        // GradientDrawable there.
        int arrow = ((GradientDrawable) title.getCompoundDrawables()[2]).getColor().getDefaultColor();
        // A contrast ratio of 3 against 0xfffafafa is the usual floor for non-text graphics.
        assertTrue(ColorUtils.calculateContrast(arrow, 0xfffafafa) >= 3);
    }
}
