/*
 * Covers the forum post detail screen and the routes into it. Each test primes bbs/api responses
 * and starts BbsPostDetailActivity with a post id extra, or reaches it through a section list or
 * the personal centre. The tests check the counts after loading, liking and favouriting, the
 * comments, sending a comment and a failed load. They also check the share sheet and report dialog
 * with their wording, saving as a picture, the goods row and the Weibo share text. forum picks
 * recorded requests by action, titleBar finds the title bar whose menu opens the share sheet, and
 * the @After step resets the native-detail setting.
 */
package com.tormetec.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.share.presenter.WeiBoPresenter;
import com.telvatia.module.core.ui.activity.WebViewBBSActivity;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.ConstantPrefer;
import com.telvatia.module.core.ui.widget.PridaLixTitleBar;
import com.pridalix.widget.refresh.PridaLixRefreshListView;
import com.tormetec.bbs.activities.BbsCommonListTwoActivity;
import com.tormetec.bbs.activities.BbsPersonalCenterActivity;
import com.tormetec.bbs.activities.BbsPostDetailActivity;
import com.tormetec.bbs.widget.BbsPostDetailReportDialog;
import com.tormetec.bbs.widget.BbsPostDetailShareDialog;

import org.junit.After;
import org.junit.Test;

import java.net.URLDecoder;
import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forum: read a post, report it. */
public class BbsPostDetailTest extends AppTest {

    @Test
    public void thePostIsLoadedWithItsCountsAndThenItsComments() throws Exception {
        // The detail names forum fid 7, which the comment request must reuse, and counts 12 likes,
        // 4 replies and 2 favourites.
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\","
                + "\"replyCount\":\"4\",\"favtimes\":\"2\",\"isFavorite\":\"0\"},\"lightData\":{\"count\":\"12\",\"isLike\":\"0\"}}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));

        // The extra's value 55 is expected to go out as tid on the detail request.
        assertTrue(forum("thread_detail").get(0).query.contains("tid=55"));
        assertEquals(activity.getString(R.string.bbs_personal_center_post_likes, "12"),
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_fabulousHolder)).getText().toString());
        assertEquals(activity.getString(R.string.bbs_personal_center_post_comment, "4"),
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_comment)).getText().toString());
        // The favourites text is the label with the count appended directly, here the label
        // followed by "2".
        assertEquals(activity.getString(R.string.bbs_post_detail_collection) + "2",
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_collection)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bbs_founction_post_detail).getVisibility());
        // the comments are asked for in the forum the detail names
        assertTrue(forum("reply_detail").get(0).query.contains("fid=7"));
    }

    @Test
    public void aPostThatCameWithoutLikesDataShowsNoLikesAndCanBeLiked() throws Exception {
        signIn();
        // There is no lightData at all, so the like count has nothing to read from.
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"}}");
        // lightAdd 1 is the answer to the like.
        backend.put("bbs/api/light_thread", "{\"lightAdd\":1}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        // The list lives inside PridaLixRefreshListView, so its RecyclerView is reached through
        // getRecyclerView.
        RecyclerView list = ((PridaLixRefreshListView) activity.findViewById(R.id.bbs_ry_post_detail)).getRecyclerView();
        // Scrolling brings the like-counter row into layout; findViewById on the list only sees
        // rows that are laid out.
        list.scrollToPosition(4);
        idle();

        TextView likes = list.findViewById(R.id.bbs_tv_post_detail_fabulous_number);
        // Missing likes data must show as 0.
        assertEquals(activity.getString(R.string.bbs_post_detail_fabulors_number, "0"), likes.getText().toString());
        activity.findViewById(R.id.bbs_rl_post_detail_root_fabulousHolder).performClick();
        idle();
        // After one like, the header is expected to count 1, up from 0.
        assertEquals(activity.getString(R.string.bbs_personal_center_post_likes, "1"),
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_fabulousHolder)).getText().toString());
    }

    @Test
    public void favouritingAPostWithNoFavouritesYetCountsOne() throws Exception {
        signIn();
        // isFavorite is 0 and there is no favtimes, so the favourites count starts from nothing.
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\",\"isFavorite\":\"0\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"}}");
        // An empty JSON string serves as the favourite call's answer.
        backend.put("bbs/api/favorite_save", "\"\"");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        activity.findViewById(R.id.bbs_rl_post_detail_root_collection).performClick();
        idle();
        // The first favourite must show as the label followed by "1".
        assertEquals(activity.getString(R.string.bbs_post_detail_collection) + "1",
                ((TextView) activity.findViewById(R.id.bbs_tv_post_detail_root_collection)).getText().toString());
    }

    @Test
    public void aPostWithAnEmptyGoodsListShowsItsComments() throws Exception {
        // package_info is present but empty; the comments must still show below it.
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"},\"package_data\":{\"package_info\":[]}}");
        backend.put("bbs/api/reply_detail", "{\"totalCount\":\"1\",\"replyData\":[{\"pid\":\"3\",\"authorName\":\"ann\",\"message\":\"Looks great\"}]}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        RecyclerView list = ((PridaLixRefreshListView) activity.findViewById(R.id.bbs_ry_post_detail)).getRecyclerView();
        // Scrolls to the last row so that the reply is laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(onScreen(withText(activity.getWindow().getDecorView(), "Looks great")));
    }

    @Test
    public void aCommentTypedInTheCommentBarIsSent() throws Exception {
        signIn();
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"}}");
        backend.put("bbs/api/reply", "\"\"");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        TextView input = activity.findViewById(R.id.et_bbs_post_detail_content);
        // The input and a "Send" control inside the comment bar must both be on screen before
        // typing.
        assertTrue(onScreen(input) && onScreen(withText(activity.findViewById(R.id.bbs_post_ll_comment_root), "Send")));
        input.setText("Nice haul");
        assertTrue(tap(activity.findViewById(R.id.bbs_post_ll_comment_root), "Send"));
        idle();

        // Matching action=reply also catches reply_detail, so the query holding message= is picked
        // out, then URL-decoded so "Nice haul" compares as plain text.
        String sent = URLDecoder.decode(forum("reply").stream().map(r -> r.query).filter(q -> q.contains("message=")).findFirst().get(), "UTF-8");
        assertTrue(sent, sent.contains("tid=55") && sent.contains("message=Nice haul") && sent.contains("subject=My haul"));
        // A sent comment is expected to clear the input.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aPostThatFailsToLoadShowsTheServersMessage() throws Exception {
        // The whole response carries state 500 and msg "Post removed", and the page must toast
        // that msg.
        backend.putFull("bbs/api/thread_detail", "{\"state\":500,\"msg\":\"Post removed\",\"data\":null}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        // Exactly one detail request is expected, so a failure is not retried.
        assertEquals(1, forum("thread_detail").size());
        assertEquals("Post removed", ShadowToast.getTextOfLatestToast());
        // A failed load stops before the comments are requested.
        assertTrue(forum("reply_detail").isEmpty());
    }

    @Test
    public void aReportFromTheShareSheetIsSentAndClosesThePost() throws Exception {
        signIn();
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"}}");
        backend.put("bbs/api/user_shield", "\"\"");
        backend.put("bbs/api/report", "\"\"");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        titleBar(activity.getWindow().getDecorView()).getmMenu12mge().performClick();
        // The sheet is read straight after the click with no idle, so it must show at once.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof BbsPostDetailShareDialog && share.isShowing());
        share.findViewById(R.id.ll_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof BbsPostDetailReportDialog && report.isShowing());
        idle();
        report.findViewById(R.id.bbs_ll_post_detail_report_dilog_advertisement).performClick();
        idle();
        report.findViewById(R.id.bbs_post_tv_detail_report_dilog_submit).performClick();
        idle();

        // Reporting is also expected to send user_shield for the same tid.
        assertTrue(forum("user_shield").get(0).query.contains("tid=55"));
        String sent = URLDecoder.decode(forum("report").get(0).query, "UTF-8");
        // The report carries tid 55, fid 7, the detail's pid 9 as rid, and the advertisement
        // reason as 广告垃圾, all compared after URL-decoding.
        assertTrue(sent.contains("tid=55") && sent.contains("fid=7") && sent.contains("rid=9") && sent.contains("message=广告垃圾"));
        // A submitted report finishes the post page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPostFromASectionShowsItsRowsAndItsSheetsWithTheirWords() throws Exception {
        signIn();
        // Section 42 lists two posts; the second, tid 52, is the one opened below.
        backend.put("bbs/api/thread_list_5_20", "[{\"tid\":\"51\",\"fid\":\"42\",\"subjectAll\":\"Sizes explained\",\"author\":\"ann\"},"
                + "{\"tid\":\"52\",\"fid\":\"42\",\"subjectAll\":\"Customs in short\",\"author\":\"bob\"}]");
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"42\",\"subject\":\"Customs in short\","
                + "\"replyCount\":\"4\",\"favtimes\":\"2\",\"isFavorite\":\"0\"},\"lightData\":{\"count\":\"12\",\"isLike\":\"0\"}}");
        // The plain Activity is only a caller to launch from.
        Activity caller = start(Activity.class, intent(Activity.class));
        BbsManager.gotoFounction(caller, "topicList1", "{\"fid\":\"42\",\"name\":\"Questions\"}");
        // The section list is started from the intent gotoFounction queued on the caller.
        Activity section = start(BbsCommonListTwoActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(tap(section.getWindow().getDecorView(), "Customs in short"));
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, shadowOf(section).getNextStartedActivity());
        // Tapping the row titled "Customs in short" must open tid 52.
        assertTrue(forum("thread_detail").get(0).query.contains("tid=52"));

        View post = activity.getWindow().getDecorView();
        // These are the English renderings of the likes, comments and favourites labels for the
        // counts 12, 4 and 2.
        for (String words : new String[] {"12 likes", "4 comments", "Favourites 2"}) {
            assertTrue(words, onScreen(withText(post, words)));
        }
        titleBar(post).getmMenu12mge().performClick();
        idle();
        // The sheet's whole decor view is searched, so each option's text is found wherever it
        // sits.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String words : new String[] {"WeChat", "Moments", "QQ", "Weibo", "Copy link", "Save as picture", "Not interested", "Report"}) {
            assertTrue(words, onScreen(withText(sheet, words)));
        }
        assertTrue(tap(sheet, "Report"));
        idle();
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String words : new String[] {"Ads or spam", "Breaks the rules", "Flooding", "Posted twice", "Others"}) {
            assertTrue(words, onScreen(withText(reasons, words)));
        }
        // tap returns false when no view has the text; once tapped, the reason must be checked.
        assertTrue(tap(reasons, "Flooding"));
        assertTrue(((CheckBox) withText(reasons, "Flooding")).isChecked());
    }

    @Test
    public void savingThePostAsAPictureWithStorageGrantedShowsTheCaptureAndPutsItAway() throws Exception {
        // Both storage permissions are granted first, which is the case this test covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"}}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        View capture = activity.findViewById(R.id.bbs_iv_screen_hot);
        // The capture view starts hidden.
        assertEquals(View.GONE, capture.getVisibility());
        titleBar(activity.getWindow().getDecorView()).getmMenu12mge().performClick();
        idle();
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save as picture"));
        // After 300 ms the save is expected to be done, with its toast showing and the capture on
        // screen.
        idleFor(300);

        assertEquals(activity.getString(R.string.img_save_tip2), ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isShown());
        // 2000 ms later the capture is expected to be hidden again.
        idleFor(2000);
        assertEquals(View.GONE, capture.getVisibility());
    }

    @Test
    public void theFirstTapOnTheRecommendationRowShowsThePostsGoods() throws Exception {
        // Two goods in package_info make the row read "Recommended goods (2)".
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"},\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"},"
                + "\"package_data\":{\"package_info\":[{\"title\":\"Red lamp\",\"link\":\"l1\"},{\"title\":\"Blue desk\",\"link\":\"l2\"}]}}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        View post = activity.getWindow().getDecorView();
        // A single tap must reveal both goods titles.
        assertTrue(tap(post, "Recommended goods (2)"));
        idle();
        for (String words : new String[] {"Red lamp", "Blue desk"}) {
            assertTrue(words, onScreen(withText(post, words)));
        }
    }

    @Test
    public void aFavouriteOpenedAsAWebPageSharesUnderThePagesTitle() throws Exception {
        signIn();
        ConstantPrefer.setIsNativePostDetail("1"); // as a forum configuration opening posts as web pages leaves it
        backend.put("bbs/api/get_user_thread", "[]");
        backend.put("bbs/api/favorite_list", "{\"currentPage\":1,\"pageSize\":15,\"list\":["
                + "{\"tid\":\"41\",\"fid\":\"12\",\"subject\":\"Boots guide\",\"dateline\":\"1765000000\"}]}");
        Activity caller = start(Activity.class, intent(Activity.class));
        GlobalApplication.getInstance().goBbsPersonal(caller);
        BbsPersonalCenterActivity centre = start(BbsPersonalCenterActivity.class, shadowOf(caller).getNextStartedActivity());
        // Switches to the favourites tab by its label, then taps the favourite titled "Boots
        // guide".
        assertTrue(tap(centre.getWindow().getDecorView(), centre.getString(R.string.bbs_personal_center_favorite)));
        idle();
        assertTrue(tap(centre.getWindow().getDecorView(), "Boots guide"));
        // With the web-page setting in place, the favourite is expected to open WebViewBBSActivity
        // from the intent the centre queued.
        WebViewBBSActivity page = start(WebViewBBSActivity.class, shadowOf(centre).getNextStartedActivity());
        page.findViewById(R.id.activity_webView_img_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weibo).performClick();

        // the favourite hands no share text, so the page's own title is shared
        String text = ((WBAPIFactory.Api) WeiBoPresenter.getWeiBoPresenter().getIWBAPI()).getPendingMessage().textObject.text;
        assertTrue(text, text.contains(page.getString(R.string.bbs_detail)));
    }

    @Test
    public void aPostSharedToWeiboCarriesItsEnglishTextAndLink() throws Exception {
        backend.put("bbs/api/thread_detail", "{\"threadData\":{\"pid\":\"9\",\"fid\":\"7\",\"subject\":\"My haul\"},"
                + "\"lightData\":{\"count\":\"1\",\"isLike\":\"0\"}}");
        BbsPostDetailActivity activity = start(BbsPostDetailActivity.class, intent(BbsPostDetailActivity.class)
                .putExtra(BbsPostDetailActivity.POST_ID_KYE, "55"));
        titleBar(activity.getWindow().getDecorView()).getmMenu12mge().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weibo).performClick();

        String text = ((WBAPIFactory.Api) WeiBoPresenter.getWeiBoPresenter().getIWBAPI()).getPendingMessage().textObject.text;
        // The text must end with the closing words of the English sentence, followed directly by
        // the link BbsManager builds for tid 55 and fid 7.
        assertTrue(text, text.endsWith("convenient. " + BbsManager.getShareBbsUrl("55", "7")));
    }

    /** The detail page choice is kept in a store the tests' reset does not clear. */
    @After
    public void forgetTheDetailPageChoice() {
        // Setting null undoes the value the web-page favourite test sets.
        ConstantPrefer.setIsNativePostDetail(null);
    }

    /**
     * Depth-first search for the first PridaLixTitleBar; the loop condition also stops at leaf
     * views, and null means none was found.
     */
    static PridaLixTitleBar titleBar(View view) {
        if (view instanceof PridaLixTitleBar) {
            return (PridaLixTitleBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PridaLixTitleBar found = titleBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The forum's calls share one path; the action is in the query. */
    private static List<StandInBackend.Request> forum(String action) {
        // Keeps requests whose query is non-null and contains action=<name>; being a substring
        // match, "reply" also matches reply_detail.
        return backend.requestsTo("bbs/api/").stream()
                .filter(r -> r.query != null && r.query.contains("action=" + action)).collect(Collectors.toList());
    }
}
