/*
 * Robolectric tests for the video and anchor list adapters, each placed in a RecyclerView that is
 * the content view of a bare activity. The helpers build VideoBean and HottesBean lists from
 * fastjson text, attach an adapter, and read back the text of every laid-out row. The tests cover
 * three things: a like request sent through a served endpoint, how setData's flag chooses between
 * a loaded-more list and a refresh, and how AcesAI shortens large vote totals.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest;
import com.garbevik.nj.aidaiplayer.codes.bean.HottesBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VideoBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The video and anchor lists: liking, loading more and refreshing. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * Builds one row per id, all with the same counts and isGood '0'. The title is 视频 plus the id,
     * so videos("1", "2") gives the titles 视频1 and 视频2.
     */
    private static VideoBean videos(String... ids) {
        StringBuilder rows = new StringBuilder();
        for (String id : ids) {
            // A comma goes before every row except the first, which is detected by the builder
            // still being empty.
            rows.append(rows.length() == 0 ? "" : ",").append("{videoId:'").append(id).append("',title:'视频").append(id)
                    .append("',isGood:'0',goodNum:'7',forwardNum:'1',commentNum:'2',hotNum:'3'}");
        }
        // The text uses unquoted keys and single-quoted values, which fastjson's parser accepts
        // when it maps the text onto VideoBean.
        return JSONObject.parseObject("{data:{dataList:[" + rows + "]}}", VideoBean.class);
    }

    /**
     * Numbering starts at 1, so anchors(3) gives u1 to u3, named 主播1 to 主播3.
     */
    private static HottesBean anchors(int n) {
        return anchors(1, n);
    }

    /** n anchors numbered from first, with what the ranked rows show. */
    private static HottesBean anchors(int first, int n) {
        StringBuilder rows = new StringBuilder();
        // Covers first up to first + n - 1, so anchors(4, 3) gives 主播4, 主播5 and 主播6.
        for (int i = first; i < first + n; i++) {
            rows.append(i == first ? "" : ",").append("{userId:'u").append(i).append("',nickName:'主播").append(i)
                    .append("',popularity:'5',hotNum:'9',winningProbability:'50',position:'上单',highestRank:'王者',sex:'1'}");
        }
        return JSONObject.parseObject("{data:{dataList:[" + rows + "]}}", HottesBean.class);
    }

    /** The texts with the given id of the rows laid out, top to bottom; rows leaving in an animation are not counted. */
    private static List<String> rows(RecyclerView list, int id) {
        // A fixed 480 by 4000 layout makes the LinearLayoutManager place the rows; a position left
        // outside it would come back null from findViewByPosition and fail the loop.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        // Loops over the adapter's count, so every position the adapter reports must have been
        // laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(TestKit.text(list.getLayoutManager().findViewByPosition(i).findViewById(id)).trim());
        }
        return out;
    }

    /**
     * Vertical linear layout; setting the list as the content view attaches it to the activity's
     * window before any row is read.
     */
    private static RecyclerView list(Activity a, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        a.setContentView(list);
        return list;
    }

    /**
     * Likes video 0, rebinds the same holder to video 1 and back, then taps like again; the server
     * must see only the first like.
     */
    @Test
    public void aLikedRowThatIsReusedLetsTheNextVideoBeLikedButNotTheSameOneAgain() throws Exception {
        TestKit.signIn("13900036001");
        TestKit.serving("video/goodVideo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", "200");
            o.addProperty("data", "8");
            return o;
        }, () -> {
            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            VideosAI adapter = new VideosAI(a, videos("v1", "v2"));
            // The holder is made by hand, with view type 0, so one holder can be bound to
            // different positions the way a recycled row would be.
            VideosHolder row = adapter.onCreateViewHolder(list(a, adapter), 0);
            adapter.onBindViewHolder(row, 0);
            TestKit.click(row.goodBtn);
            // The like is answered asynchronously, so the test polls until the new count appears.
            assertTrue(TestKit.waitFor(() -> "8".equals(row.godNumber.getText().toString())));
            assertFalse(row.goodBtn.isEnabled());

            // Binding the liked holder to the second video stands for a row being reused while
            // scrolling.
            adapter.onBindViewHolder(row, 1);
            assertTrue(row.goodBtn.isEnabled());
            // The other video shows its own, unliked icons: no liked image, none faded away.
            assertNull(row.goodPic.getDrawable());
            assertEquals(1f, row.goodPic2.getAlpha(), 0);
            adapter.onBindViewHolder(row, 0);
            TestKit.click(row.goodBtn);
            Thread.sleep(500);
            assertEquals(1, WalletTest.calls("video/goodVideo"));
        });
    }

    /**
     * A true flag passes the whole loaded list, which already holds the first rows, so five rows
     * show rather than seven; a false flag replaces everything.
     */
    @Test
    public void moreVideosAreAddedAtTheEndAndARefreshReplacesThem() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        VideosAI adapter = new VideosAI(a, videos("1", "2"));
        RecyclerView list = list(a, adapter);
        assertEquals("[视频1, 视频2]", rows(list, R.id.item_title).toString());
        adapter.setData(videos("1", "2", "3", "4", "5"), true);
        assertEquals("[视频1, 视频2, 视频3, 视频4, 视频5]", rows(list, R.id.item_title).toString());
        adapter.setData(videos("9"), false);
        assertEquals("[视频9]", rows(list, R.id.item_title).toString());
    }

    /**
     * Each refresh uses the same or a smaller row count with new anchors, so the rows must change
     * even when the length does not.
     */
    @Test
    public void aRefreshReplacesTheRankedRowsAndTheAnchorsEvenAtTheSameLength() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        HottesAI hot = new HottesAI(a, anchors(3), id -> { });
        RecyclerView hottest = list(a, hot);
        // For a refresh of three rows over three, HottesAI's setData is expected to return false.
        assertFalse(hot.setData(anchors(4, 3), false));
        assertEquals("[主播4, 主播5, 主播6]", rows(hottest, R.id.item_name).toString());

        AcesAI aces = new AcesAI(a, anchors(5), id -> { }, true);
        RecyclerView ranked = list(a, aces);
        aces.setData(anchors(7, 2), false);
        assertEquals("[主播7, 主播8]", rows(ranked, R.id.item_name).toString());

        // Ten anchors are given, but a refresh with three shows all three.
        AnchorAI anchor = new AnchorAI(a, anchors(10), id -> { });
        RecyclerView rest = list(a, anchor);
        anchor.setData(anchors(21, 3), false);
        assertEquals("[主播21, 主播22, 主播23]", rows(rest, R.id.nameStr).toString());
    }

    /**
     * The shown totals match likes plus dislikes. 9000 + 999 = 9999 is shown as is, 12000 + 345 =
     * 12345 shows as 1万+, and 150000 + 0 shows as 10万+.
     */
    @Test
    public void anAcesLikesAndDislikesAreCountedByTheirFirstDigitPastTenThousand() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder rows = new StringBuilder();
        // Each pair holds the like count and then the dislike count for one row.
        for (String[] votes : new String[][]{{"9000", "999"}, {"12000", "345"}, {"150000", "0"}}) {
            rows.append(rows.length() == 0 ? "" : ",").append("{userId:'u',nickName:'大神',fabulousNum:'").append(votes[0])
                    .append("',derogatoryNum:'").append(votes[1]).append("',hotNum:'9',winningProbability:'50',position:'上单',highestRank:'王者',sex:'1'}");
        }
        // This AcesAI is built with its last flag false; the refresh test builds one with true.
        AcesAI aces = new AcesAI(a, JSONObject.parseObject("{data:{dataList:[" + rows + "]}}", HottesBean.class), id -> { }, false);
        assertEquals("[9999, 1万+, 10万+]", rows(list(a, aces), R.id.item_num).toString());
    }

    /**
     * Loading more from three to five anchors is expected to return true from setData and keep the
     * order.
     */
    @Test
    public void moreAnchorsAreAddedAtTheEnd() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorAI adapter = new AnchorAI(a, anchors(3), id -> { });
        RecyclerView list = list(a, adapter);
        assertEquals("[主播1, 主播2, 主播3]", rows(list, R.id.nameStr).toString());
        assertTrue(adapter.setData(anchors(5), true));
        assertEquals("[主播1, 主播2, 主播3, 主播4, 主播5]", rows(list, R.id.nameStr).toString());

        // With ten anchors AnchorAI lists only 主播9 and 主播10, and loading more keeps that start, so
        // twelve anchors give 主播9 to 主播12.
        AnchorAI past = new AnchorAI(a, anchors(10), id -> { });
        RecyclerView rest = list(a, past);
        assertEquals("[主播9, 主播10]", rows(rest, R.id.nameStr).toString());
        past.setData(anchors(12), true);
        assertEquals("[主播9, 主播10, 主播11, 主播12]", rows(rest, R.id.nameStr).toString());
    }
}
