/*
 * Checks the member centre page under Robolectric against stubbed privilege, receive-status and
 * growth paths. The cases are a regular member with a gift to claim, the svip gift row, an svip
 * member, and a reload by pulling down. Two helpers judge colour contrast: reads needs 4.5 to one
 * between a text colour and a GradientDrawable's colour, and shows needs 3 to one between an
 * image's GradientDrawable and its own background, or the card's art when it has none.
 */
package com.telvatia.pelsavel.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import androidx.core.graphics.ColorUtils;

import org.junit.Test;

/** Member centre: today's growth, the gifts to claim and the next level's privileges. */
public class MemberCenterTest extends AppTest {

    @Test
    public void showsGrowthGiftsAndTheNextLevel() throws Exception {
        signIn();
        // Level 2 moving to 3 with 40 growth still needed, and not svip, so the next level panel
        // shows.
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"nextLevel\":3,\"nextLevelDiff\":40,\"isSvip\":0,\"levelPrivilege\":{},\"nextLevelPrivilege\":{},"
                + "\"levelList\":[{\"level\":2,\"point\":100},{\"level\":3,\"point\":200}]}");
        // pointShowStatus true shows the gift block, whose title names the current level 2.
        backend.put("activity/privilege/user-receive-status", "{\"upgradeGiftPointValue\":100,\"pointShowStatus\":true,\"svipShowStatus\":true}");
        // The growth path carries its page and size in the URL; today's 35 is shown as plain text.
        backend.put("user/growth/oneyear/1/20", "{\"todayGrowth\":35}");
        MemberCenterActivity activity = start(MemberCenterActivity.class, intent(MemberCenterActivity.class));

        assertEquals("35", ((TextView) activity.findViewById(R.id.tv_today_grow_value)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_member_gift).getVisibility());
        assertEquals(String.format(activity.getString(R.string.member_gift_title), "2"),
                ((TextView) activity.findViewById(R.id.tv_gift_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_next_power).getVisibility());
        // the upgrade line reads on the card
        TextView tip = activity.findViewById(R.id.tv_title_tip);
        // The tip must have text and contrast with the card art, which is the iv_back image in the
        // same parent.
        assertTrue(tip.getText().length() > 0 && reads(tip, ((ImageView) ((View) tip.getParent()).findViewById(R.id.iv_back)).getDrawable()));
    }

    @Test
    public void theSvipGiftRowSaysWhatItOffers() throws Exception {
        signIn();
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"nextLevel\":3,\"isSvip\":0,\"levelPrivilege\":{}}");
        // Only the svip gift is offered here.
        backend.put("activity/privilege/user-receive-status", "{\"upgradeGiftPointValue\":100,\"pointShowStatus\":false,\"svipShowStatus\":true}");
        MemberCenterActivity activity = start(MemberCenterActivity.class, intent(MemberCenterActivity.class));

        View row = activity.findViewById(R.id.rl_gift_svip);
        // The row is visible and holds the svip gift string among its own views.
        assertTrue(onScreen(row) && onScreen(withText(row, activity.getString(R.string.member_gift_svip))));
    }

    @Test
    public void anSvipMemberSeesNoNextLevel() throws Exception {
        signIn();
        // isSvip 1 with no nextLevel, so both the next level panel and the gift block are gone.
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":5,\"isSvip\":1,\"svipPrivilege\":{},\"nextLevelPrivilege\":{}}");
        MemberCenterActivity activity = start(MemberCenterActivity.class, intent(MemberCenterActivity.class));

        assertEquals(View.GONE, activity.findViewById(R.id.ll_next_power).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_member_gift).getVisibility());
        // the svip card's lines read on its art, its points on their own chips
        View card = (View) activity.findViewById(R.id.tv_grow_value).getParent();
        // The svip card's art is the iv_back image beside the growth value in the same parent.
        Drawable art = ((ImageView) card.findViewById(R.id.iv_back)).getDrawable();
        assertTrue(reads(card.findViewById(R.id.tv_title), art) && reads(card.findViewById(R.id.tv_grow_value), art));
        TextView point = card.findViewById(R.id.tv_point_2);
        // The point chip's text is judged on the chip's own background, not on the card art.
        assertTrue(reads(point, point.getBackground()));
        // the avatar and the SVIP mark show on the dark card
        assertTrue(shows(card.findViewById(R.id.iv_head), art) && shows(card.findViewById(R.id.iv_svip_label), art));
    }

    @Test
    public void pullingThePageDownFromTheLevelCardLoadsItAgain() throws Exception {
        signIn();
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"nextLevel\":3,\"isSvip\":0,\"levelPrivilege\":{}}");
        MemberCenterActivity activity = start(MemberCenterActivity.class, intent(MemberCenterActivity.class));

        // The pull starts from the pager that holds the level card, not from the top of the page.
        pullDown(activity.findViewById(R.id.view_pager));
        idle();

        // One load at start and one from the pull.
        assertEquals(2, backend.requestsTo("activity/privilege/get-user-privilege").size());
    }

    private static boolean shows(ImageView mark, Drawable card) {
        // A mark with its own background is judged on that; otherwise it is judged on the card
        // art.
        Drawable ground = mark.getBackground() != null ? mark.getBackground() : card;
        // The ground must be a ColorDrawable or a GradientDrawable; any other type ends the test
        // with a ClassCastException.
        int behind = ground instanceof ColorDrawable ? ((ColorDrawable) ground).getColor() : ((GradientDrawable) ground).getColor().getDefaultColor();
        // Marks need 3 to one, against 4.5 for text in reads.
        return ColorUtils.calculateContrast(((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor(), behind) >= 3;
    }

    private static boolean reads(TextView line, Drawable behind) {
        // The text colour needs 4.5 to one against the gradient's default colour; the cast needs a
        // GradientDrawable behind it.
        return ColorUtils.calculateContrast(line.getCurrentTextColor(), ((GradientDrawable) behind).getColor().getDefaultColor()) >= 4.5;
    }
}
