/*
 * Drives the main screen's community tab against canned forum responses and checks what it shows
 * and what it requests. Each test seeds responses keyed by API path, starts MainActivity, idles,
 * taps the community tab and idles again, so the forum configuration is fetched before anything is
 * asserted. The configuration sets how many section pages the pager holds, and whether a tapped
 * post opens in the web view or in the native detail screen. Reporting a post from that native
 * screen removes it from the lists. The first tab's badge shows the count from the user message
 * endpoint and follows a change of signed-in user.
 */
package com.tormetec.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.ui.activity.WebViewBBSActivity;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.setting.SettingActivity;
import com.telvatia.pelsavel.storage.prefer.ConstantPrefer;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.tormetec.bbs.activities.BbsPostDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The forum's community tab: its sections come from the forum configuration. */
public class CommunityTest extends AppTest {

    @Test
    public void theCommunityTabShowsTheConfiguredSections() throws Exception {
        // The configuration is an object of sections keyed by id. Two sections with empty forum
        // lists are given here, so the pager must hold exactly two pages.
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]},"
                + "\"2\":{\"id\":\"2\",\"name\":\"Masters\",\"forumList\":[]}}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        idleFor(600);
        // The tab is tapped only after the main screen has idled, so the community page builds
        // from the seeded configuration.
        activity.findViewById(R.id.rl_community).performClick();
        idle();

        ViewPager pages = activity.findViewById(com.telvatia.pelsavel.bbs.R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        // the first section loads its topics at once
        assertFalse(backend.requestsTo("bbs/api/").stream().noneMatch(r -> r.query.contains("action=thread_topic_list")));
    }

    @Test
    public void aPostOpensAsTheForumConfigurationSays() throws Exception {
        // threadDetailOpenType "1" must send a tapped post to WebViewBBSActivity. The report test
        // below uses "0" and gets BbsPostDetailActivity instead.
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]},\"threadDetailOpenType\":\"1\"}");
        backend.put("bbs/api/everyone_list", "[{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"First haul\",\"author\":\"ann\"},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Second haul\",\"author\":\"bob\"}]");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        idleFor(600);
        activity.findViewById(R.id.rl_community).performClick();
        idle();

        // tap must succeed first. Otherwise no activity was started and the next started intent
        // would be null.
        assertTrue(tap(activity.getWindow().getDecorView(), "First haul"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewBBSActivity.class.getName(), detail.getComponent().getClassName());
        // The url must carry tid=31, the id of the tapped row, not 32 of the other post.
        assertTrue(detail.getStringExtra("url").contains("tid=31"));
    }

    @Test
    public void aReportedPostLeavesTheCommunityList() throws Exception {
        // Reporting needs a signed-in user, so signing in comes before seeding and starting the
        // screen.
        signIn();
        // Section 3 holds one forum, fid 12, and threadDetailOpenType "0" makes a tapped post open
        // the native detail screen.
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]},"
                + "\"3\":{\"id\":\"3\",\"name\":\"Novices\",\"forumList\":[{\"name\":\"Guides\",\"fid\":\"12\"}]},\"threadDetailOpenType\":\"0\"}");
        // The same two posts back both everyone_list and new_wiki_list. The reported post
        // therefore sits in the All list and in the Novices list, and the test needs it gone from
        // both.
        String posts = "[{\"tid\":\"31\",\"fid\":\"12\",\"subjectAll\":\"First haul\",\"author\":\"ann\"},"
                + "{\"tid\":\"32\",\"fid\":\"12\",\"subjectAll\":\"Second haul\",\"author\":\"bob\"}]";
        backend.put("bbs/api/everyone_list", posts);
        backend.put("bbs/api/new_wiki_list", posts);
        // The detail response gives the screen the post's pid 9 and fid 12, along with its like
        // data.
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"12\",\"subject\":\"First haul\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"}}");
        // The shield and report calls both answer with an empty JSON string.
        backend.put("bbs/api/user_shield", "\"\"");
        backend.put("bbs/api/report", "\"\"");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        idleFor(600);
        activity.findViewById(R.id.rl_community).performClick();
        idle();
        assertTrue(tap(activity.getWindow().getDecorView(), "Novices"));
        idle();
        assertTrue(tap(activity.getWindow().getDecorView(), "First haul"));
        // A started intent alone creates nothing, so it is handed to start to run the detail
        // screen for real.
        Activity detail = start(BbsPostDetailActivity.class, shadowOf(activity).getNextStartedActivity());
        // The title bar menu opens a dialog, and its report entry opens a second one. That second
        // dialog is held in report because getLatestDialog changes as dialogs open.
        BbsPostDetailTest.titleBar(detail.getWindow().getDecorView()).getmMenu12mge().performClick();
        ShadowDialog.getLatestDialog().findViewById(com.telvatia.pelsavel.bbs.R.id.ll_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        idle();
        // Picks the advertisement reason before submitting.
        report.findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_advertisement).performClick();
        idle();
        report.findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_tv_detail_report_dilog_submit).performClick();
        idle();

        // A successful submit closes the detail screen.
        assertTrue(detail.isFinishing());
        // gone from the All and the Novices lists alike
        assertNull(withText(activity.getWindow().getDecorView(), "First haul"));
        // The other post must remain, so the check shows that only the reported post left, not
        // that the list emptied.
        assertNotNull(withText(activity.getWindow().getDecorView(), "Second haul"));
    }

    /** The detail page choice is kept in a store the tests' reset does not clear. */
    @After
    public void forgetTheDetailPageChoice() {
        // Runs after each test, failing ones too, so one test's choice cannot steer how the next
        // test's taps open posts.
        ConstantPrefer.setIsNativePostDetail(null);
    }

    @Test
    public void theFirstTabShowsTheUnreadMessageCount() throws Exception {
        // The helper returns with the community tab open, so the tab layout can be read straight
        // from the activity.
        SlidingTabLayout tabs = communityTabsWithThreeUnread().findViewById(com.telvatia.pelsavel.bbs.R.id.sliding_tab_layout);
        assertTrue(tabs.getMsgView(0).isShown());
        // Badge 0 shows messageNumber 3 from get_user_message as its text.
        assertEquals("3", tabs.getMsgView(0).getText().toString());
    }

    @Test
    public void afterLoggingOutAndInAsSomeoneElseTheTabShowsTheNewUsersCount() throws Exception {
        MainActivity activity = communityTabsWithThreeUnread();
        SlidingTabLayout tabs = activity.findViewById(com.telvatia.pelsavel.bbs.R.id.sliding_tab_layout);
        assertEquals("3", tabs.getMsgView(0).getText().toString());

        // log out in the settings, then the other user signs in, who has no unread messages
        backend.put("bbs/api/get_user_message", "{\"messageNumber\":0}");
        start(SettingActivity.class, intent(SettingActivity.class)).findViewById(R.id.tv_setting_loginOut).performClick();
        idle();
        // The login answer carries a different user id, 1002, and its own token, so the session
        // really changes user.
        backend.put("auth/login", "{\"userId\":\"1002\",\"accessToken\":\"tok-2\",\"userName\":\"bob\"}");
        LoginNewActivity login = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        ((EditText) login.findViewById(R.id.login_edit_email)).setText("bob@mail.example");
        ((PasswordEditText) login.findViewById(R.id.login_edit_password)).setText("abc12345");
        login.findViewById(R.id.tv_login).performClick();
        idle();
        // Reopening the tab on the same activity must refresh the badge. The tabs reference is
        // kept from before the log-out, so the badge must be hidden on that same view.
        activity.findViewById(R.id.rl_community).performClick();
        idle();

        assertFalse(tabs.getMsgView(0).isShown());
    }

    /** A signed-in user with three unread forum messages opens the community tab of the main screen. */
    private static MainActivity communityTabsWithThreeUnread() throws Exception {
        // Signs in before starting, because the unread count belongs to a signed-in user.
        signIn();
        // A single section, so the badge under test sits on the only tab.
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]}}");
        backend.put("bbs/api/get_user_message", "{\"messageNumber\":3}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        idleFor(600);
        activity.findViewById(R.id.rl_community).performClick();
        idle();
        return activity;
    }
}
