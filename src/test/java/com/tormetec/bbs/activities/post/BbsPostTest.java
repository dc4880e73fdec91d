/*
 * Drives the post composer from its "bbsPost" route through each picker it opens and on to the
 * section page that sends the post. Pickers are started for a result: open() clicks a field and
 * returns the recorded request, the test starts the picker with that request's intent and works
 * it, then handBack() passes the picker's result code and intent back to the composer. The next
 * button opens the section page, whose send button issues the newthread call. Its URL-encoded body
 * is decoded and checked for title, text, topic, section, goods and picture tags. Picture tests
 * write small PNG files and poll until uploads or credential requests are seen.
 */
package com.tormetec.bbs.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;

import backend.StandInStorage;

/** Write a post (route bbsPost), pick its topic and goods, choose the section and send it. */
public class BbsPostTest extends AppTest {

    @Test
    public void thePostWithItsTopicAndGoodsReachesTheChosenSection() throws Exception {
        // The composer flow runs signed in.
        signIn();
        backend.put("bbs/api/thread_topic_list", "{\"list\":[{\"topicid\":\"8\",\"name\":\"Shoes\"}]}");
        backend.put("package/package/get-send-package-item-list", "{\"itemList\":[{\"itemId\":\"i-1\",\"goodsName\":\"Sneakers\","
                + "\"unitPrice\":\"120\",\"shop\":{\"shopId\":\"s-1\",\"shopNick\":\"Kicks\"}}]}");
        backend.put("bbs/api/forum", "[{\"fid\":\"1\",\"sonForumArr\":[{\"fid\":\"12\",\"name\":\"Hauls\",\"allowPost\":0}]}]");
        backend.put("bbs/api/newthread", "{\"tid\":\"99\",\"fid\":\"12\"}");
        Activity caller = start(Activity.class, intent(Activity.class));
        // The route's one parameter, "12", is the section id; the composer is started from the
        // intent the route records on the caller.
        UnifiedJumpUtil.handleWebJump(caller, "bbsPost", new ArrayList<>(Arrays.asList("12")));
        BbsPostActivity post = start(BbsPostActivity.class, shadowOf(caller).getNextStartedActivity());

        ShadowActivity.IntentForResult request = open(post, R.id.tv_topic);
        // The topic picker runs on the request's own intent, and its first row is "Shoes" from the
        // served list.
        RecyclerView topics = list(start(BbsSearchTopicActivity.class, request.intent), R.id.bbs_recyclerview_search_topic);
        topics.getChildAt(0).performClick();
        // The picker must have finished itself after the tap; its result then reaches the
        // composer, which names the topic in tv_topic.
        handBack(post, request, topics);
        assertTrue(((TextView) post.findViewById(R.id.tv_topic)).getText().toString().contains("Shoes"));

        request = open(post, R.id.tv_associate);
        BbsAssociateGoodsActivity goods = start(BbsAssociateGoodsActivity.class, request.intent);
        CheckBox check = list(goods, R.id.recycler_view).getChildAt(0).findViewById(R.id.checkbox);
        // The box is pressed, then clicked, the way a finger does it.
        check.setPressed(true);
        check.performClick();
        // Confirms by tapping the view that shows the confirm text.
        tap(goods.getWindow().getDecorView(), goods.getString(R.string.confirm));
        handBack(post, request, goods.findViewById(R.id.recycler_view));
        // One checked item gives the associate count text formatted with 1.
        assertEquals(post.getString(R.string.bbs_post_associate_count, 1), ((TextView) post.findViewById(R.id.tv_associate)).getText().toString());
        // the platform picker starts with the goods picked so far
        assertEquals(1, ((ArrayList<?>) open(post, R.id.tv_platform).intent
                .getSerializableExtra(BbsSearchPlatformActivity.KEY_SELCTED_PLATFORM)).size());
        ((EditText) post.findViewById(R.id.et_title)).setText("My haul");
        ((EditText) post.findViewById(R.id.et_content)).setText("Two pairs arrived");
        // Runs queued work from the text changes before next is tapped.
        idle();
        post.findViewById(R.id.tv_next).performClick();

        // Next opens the section page directly, not for a result.
        BbsSelectSubjectActivity subject = start(BbsSelectSubjectActivity.class, shadowOf(post).getNextStartedActivity());
        // The first row of the one served group is "Hauls", fid 12.
        list(subject, R.id.recycler_view).getChildAt(0).findViewById(R.id.rl_content).performClick();
        subject.findViewById(R.id.tv_post).performClick();
        idle();
        // Takes the first request whose query names newthread and decodes its form body as UTF-8,
        // so spaces and JSON quotes compare as typed.
        String body = URLDecoder.decode(backend.requestsTo("bbs/api/").stream()
                .filter(r -> r.query != null && r.query.contains("action=newthread")).findFirst().get().body, "UTF-8");
        assertTrue(body.contains("subject=My haul") && body.contains("message=Two pairs arrived"));
        // The goods go in as JSON carrying the item and shop ids from the served item list, "i-1"
        // and "s-1".
        assertTrue(body.contains("topicId=8") && body.contains("fid=12") && body.contains("\"itemId\":\"i-1\",\"shopId\":\"s-1\""));
    }

    @Test
    public void thePicturesGoIntoTheMessageAndTheSectionItCameFromIsPicked() throws Exception {
        signIn();
        // Both the newer and the older gallery permission are granted, so picking works whichever
        // one the platform level asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        StandInStorage storage = new StandInStorage();
        try {
            // The storage's address becomes the upload host, so uploads land where getUploads()
            // can count them.
            CommonPrefer.getInstance().setString(URLManager.KEY_OSS_SERVER_HOST, storage.start());
            // Upload credentials are served, with bbs/ as the dir.
            backend.put("aliyun/get-sts-info", "{\"Credentials\":{\"AccessKeyId\":\"key-id\",\"AccessKeySecret\":\"secret\","
                    + "\"Expiration\":\"2099-01-01T00:00:00Z\",\"SecurityToken\":\"sts-1\",\"dir\":\"bbs/\"}}");
            backend.put("bbs/api/forum", "[{\"fid\":\"1\",\"sonForumArr\":[{\"fid\":\"12\",\"name\":\"Hauls\",\"allowPost\":0},"
                    + "{\"fid\":\"14\",\"name\":\"Questions\",\"allowPost\":0}]}]");
            backend.put("bbs/api/newthread", "{\"tid\":\"99\",\"fid\":\"14\"}");
            Activity caller = start(Activity.class, intent(Activity.class));
            // The route names section "14", the second of the two served.
            UnifiedJumpUtil.handleWebJump(caller, "bbsPost", new ArrayList<>(Arrays.asList("14")));
            BbsPostActivity post = start(BbsPostActivity.class, shadowOf(caller).getNextStartedActivity());

            // the add tile, then the gallery
            ViewGroup grid = post.findViewById(R.id.dgv_tool_dragGridView);
            grid.getChildAt(0).findViewById(R.id.post_pictrue_upload_view).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            idle();
            // The gallery was started for a result; the two photo paths come back under
            // "select_result".
            ShadowActivity.IntentForResult gallery = shadowOf(post).getNextStartedActivityForResult();
            shadowOf(post).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo("one.png"), photo("two.png")))));
            // Polls until both files have reached storage, since the uploads can still be running
            // after idle().
            waitFor(40, 250, () -> storage.getUploads().size() == 2);
            idle();
            ((EditText) post.findViewById(R.id.et_title)).setText("Which size?");
            ((EditText) post.findViewById(R.id.et_content)).setText("These two");
            post.findViewById(R.id.tv_next).performClick();

            BbsSelectSubjectActivity subject = start(BbsSelectSubjectActivity.class, shadowOf(post).getNextStartedActivity());
            // No section row is tapped: the one from the route must already be chosen, so the body
            // carries fid=14.
            subject.findViewById(R.id.tv_post).performClick();
            idle();
            String body = URLDecoder.decode(backend.requestsTo("bbs/api/").stream()
                    .filter(r -> r.query != null && r.query.contains("action=newthread")).findFirst().get().body, "UTF-8");
            assertTrue(body, body.contains("fid=14"));
            // The upload paths, less their first two characters, are what the message must
            // contain.
            String first = storage.getUploads().get(0).path.substring(2);
            String second = storage.getUploads().get(1).path.substring(2);
            // (?s) lets . cross line breaks; right after the text come two [img]...[/img] tags,
            // each holding one uploaded path in either order, with anything but a [ before the
            // path.
            assertTrue(body, body.matches("(?s).*message=These two\\[img\\][^\\[]*(" + first + "|" + second + ")\\[/img\\]"
                    + "\\[img\\][^\\[]*(" + first + "|" + second + ")\\[/img\\].*"));
        } finally {
            // Stopped in finally, so the storage ends even when an assertion fails.
            storage.stop();
        }
    }

    @Test
    public void twoTaobaoResultsAreLinkedWithTheirItemAndShop() throws Exception {
        signIn();
        // Two search results, each with its own goods and shop ids.
        backend.put("crawler/search-product", "{\"datas\":[{\"intResults\":["
                + "{\"title\":\"Red boots\",\"price\":40,\"goodsUrl\":\"https://item.example/?id=501\",\"goodsId\":\"501\",\"shopId\":\"s-7\",\"shopName\":\"Boots Co\"},"
                + "{\"title\":\"Blue boots\",\"price\":45,\"goodsUrl\":\"https://item.example/?id=502\",\"goodsId\":\"502\",\"shopId\":\"s-8\",\"shopName\":\"Feet\"}]}]}");
        Activity caller = start(Activity.class, intent(Activity.class));
        // The route has no parameters, so no section is preset.
        UnifiedJumpUtil.handleWebJump(caller, "bbsPost", new ArrayList<>());
        BbsPostActivity post = start(BbsPostActivity.class, shadowOf(caller).getNextStartedActivity());

        // The platform picker opens with no goods chosen yet.
        ShadowActivity.IntentForResult request = open(post, R.id.tv_platform);
        BbsSearchPlatformActivity platform = start(BbsSearchPlatformActivity.class, request.intent);
        // nothing to add until goods are checked
        assertFalse(platform.findViewById(R.id.bbs_rl_search_platform_add).isShown());
        EditText keyword = platform.findViewById(R.id.et_search_platform_title);
        keyword.setText("boots");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The results list sits inside a refresh view, so it is searched for.
        RecyclerView results = find(platform.findViewById(R.id.refresh_recycler_view));
        // Both results are checked, pressed and then clicked as in the goods picker.
        for (int i = 0; i < 2; i++) {
            CheckBox check = results.getChildAt(i).findViewById(R.id.checkbox);
            check.setPressed(true);
            check.performClick();
        }
        // The add button, hidden until now, sends the checked results back.
        platform.findViewById(R.id.bbs_rl_search_platform_add).performClick();
        handBack(post, request, results);
        // Two linked results give the count text formatted with 2.
        assertEquals(post.getString(R.string.bbs_post_associate_count, 2), ((TextView) post.findViewById(R.id.tv_associate)).getText().toString());

        ((EditText) post.findViewById(R.id.et_title)).setText("Boots");
        ((EditText) post.findViewById(R.id.et_content)).setText("Which pair?");
        idle();
        post.findViewById(R.id.tv_next).performClick();
        // The goods reach the section page as a string extra; each result's goodsId becomes
        // goodsCode and shopName becomes shopNick, for example "501", "s-7" and "Boots Co".
        String goods = shadowOf(post).getNextStartedActivity().getStringExtra(BbsSelectSubjectActivity.KEY_STRING_ASSOCIATE);
        assertTrue(goods, goods.contains("\"goodsCode\":\"501\"") && goods.contains("\"shopId\":\"s-7\"") && goods.contains("\"shopNick\":\"Boots Co\""));
        assertTrue(goods, goods.contains("\"goodsCode\":\"502\"") && goods.contains("\"shopId\":\"s-8\"") && goods.contains("\"shopNick\":\"Feet\""));
    }

    @Test
    public void fivePicturesKeepTheFormOnScreenAndATapOnAFailedOneUploadsItAgain() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // no storage key is served: each upload fails
        BbsPostActivity post = start(BbsPostActivity.class, intent(BbsPostActivity.class));
        ViewGroup grid = post.findViewById(R.id.dgv_tool_dragGridView);
        grid.getChildAt(0).findViewById(R.id.post_pictrue_upload_view).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        ShadowActivity.IntentForResult gallery = shadowOf(post).getNextStartedActivityForResult();
        shadowOf(post).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(photo("1.png"), photo("2.png"), photo("3.png"), photo("4.png"), photo("5.png")))));
        // One credentials request per picture: five pictures, five requests.
        waitFor(40, 250, () -> backend.requestsTo("aliyun/get-sts-info").size() == 5);
        idle();
        // Even with five failed tiles in the grid, the topic field and the next button must still
        // be on screen.
        assertTrue(onScreen(post.findViewById(R.id.tv_topic)) && onScreen(post.findViewById(R.id.tv_next)));

        // tap() must find the retry text in the first tile and tap it.
        assertTrue(tap(grid.getChildAt(0), post.getString(R.string.img_upload_fail_retry)));
        // Only that tile retries, so the count goes from five to exactly six.
        waitFor(40, 250, () -> backend.requestsTo("aliyun/get-sts-info").size() == 6);
        assertEquals(6, backend.requestsTo("aliyun/get-sts-info").size());
    }

    /**
     * Writes a 40 by 30 PNG into the cache dir and returns its absolute path, the form the gallery
     * result uses; PNG ignores the quality value.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void theNextPageOfGoodsComesBelowTheFirst() throws Exception {
        StringBuilder page = new StringBuilder();
        // Fifteen items, i-1 to i-15, with a comma before every item but the first.
        for (int i = 1; i <= 15; i++) {
            page.append(i > 1 ? "," : "").append("{\"itemId\":\"i-").append(i).append("\",\"goodsCode\":\"c").append(i).append("\"}");
        }
        backend.put("package/package/get-send-package-item-list", "{\"itemList\":[" + page + "]}");
        BbsAssociateGoodsActivity goods = start(BbsAssociateGoodsActivity.class, intent(BbsAssociateGoodsActivity.class));
        RecyclerView list = list(goods, R.id.recycler_view);
        // The second page's reply is put before scrolling, so it is ready when the list asks for
        // more.
        backend.put("package/package/get-send-package-item-list", "{\"itemList\":[{\"itemId\":\"i-16\",\"goodsCode\":\"c16\"}]}");
        // Scrolling to position 14, the last of fifteen rows, makes the list load the next page.
        list.smoothScrollToPosition(14);
        idle();
        // Request 0 fetched the first page; request 1 must ask for page=2.
        assertTrue(backend.requestsTo("package/package/get-send-package-item-list").get(1).query.contains("page=2"));
        // Fifteen rows plus the one served on page 2 gives 16.
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutTheSectionsTheSectionPageStillOffersCancel() {
        // no sections are served: the page shows its net error
        BbsSelectSubjectActivity page = start(BbsSelectSubjectActivity.class, intent(BbsSelectSubjectActivity.class));
        idle();
        // Cancel stays on screen while the error shows, and it closes the page.
        assertTrue(onScreen(page.findViewById(R.id.tv_cancel)));
        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPostNeedsATitleAndAText() {
        signIn();
        // Only the title is filled; the text stays empty.
        BbsPostActivity post = start(BbsPostActivity.class, intent(BbsPostActivity.class));
        ((EditText) post.findViewById(R.id.et_title)).setText("My haul");
        post.findViewById(R.id.tv_next).performClick();
        // Next shows the input reminder and starts nothing.
        assertEquals(post.getString(R.string.bbs_post_input_remind), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(post).getNextStartedActivity());
    }

    private static ShadowActivity.IntentForResult open(Activity post, int viewId) {
        // Runs queued work first, then clicks and returns the request the click started, or null
        // if it started none.
        idle();
        post.findViewById(viewId).performClick();
        return shadowOf(post).getNextStartedActivityForResult();
    }

    private static void handBack(Activity post, ShadowActivity.IntentForResult request, View inPicker) {
        // The picker is found through the context of a view inside it.
        Activity picker = (Activity) inPicker.getContext();
        // The picker must have finished itself before its result is handed on.
        assertTrue(picker.isFinishing());
        // Forwards the picker's result code and intent to the composer as if the picker had
        // returned.
        shadowOf(post).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The list in that view (itself, or the one a refresh view wraps). */
    private static RecyclerView list(Activity screen, int id) {
        View view = screen.findViewById(id);
        // A view that is itself a RecyclerView is returned as is; anything else is searched.
        return view instanceof RecyclerView ? (RecyclerView) view : find((ViewGroup) view);
    }

    /**
     * Depth-first over the children only, not the group itself; returns the first RecyclerView
     * found, or null.
     */
    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            RecyclerView found = child instanceof RecyclerView ? (RecyclerView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
