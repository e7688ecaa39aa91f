/*
 * Robolectric tests for the help centre ServiceCenterAct, the feedback form SuggestPushTwo and its
 * history SuggestHistoryAct, run against the test server from TestKit.server(). A screen reached
 * from another is built through open() from the intent that screen started, so its extras carry
 * over. The first test follows one feedback from form through photo upload to history, then checks
 * what the server logged and stored. The others cover the question list, the form's checks and the
 * need for a login.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.find;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceCenterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.ServiceWebAct;
import com.garbevik.nj.aidaiplayer.codes.activities.SuggestHistoryAct;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TempIp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

/** Feedback, its history and the help centre. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @After
    public void tearDown() {
        TestKit.idle();
    }

    /**
     * Toasts may use a custom view, whose content_text view gives the text when present; otherwise
     * ShadowToast's text of the latest toast is used.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.content_text);
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fails unless the next started intent targets screen, then builds screen from that same
     * intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Feedback for a signed-in user whose login stored the account, once its types are in. */
    private static SuggestPushTwo feedback(Activity from) {
        SuggestPushTwo s = open(from, SuggestPushTwo.class);
        assertTrue(waitFor(() -> "体验反馈".equals(label(s, R.id.textView9))));
        return s;
    }

    @Test
    public void feedbackWithAPhotoIsSentAndShownInTheHistory() throws Exception {
        JsonObject u = TestKit.signIn("13800030001");
        // The stored account fills the phone field, and the stored name heads the history row.
        SharePreferenUtils.SaveString("account", "13800030001");
        SharePreferenUtils.SaveString("bane_lelel", "玩家0001");
        ServiceCenterAct center = Robolectric.buildActivity(ServiceCenterAct.class).setup().get();
        click(center.findViewById(R.id.moremsgbtn));
        SuggestPushTwo s = feedback(center);
        assertEquals("我要建议", label(s, R.id.textView10));
        assertEquals("投诉服务", label(s, R.id.textView8));
        assertEquals("13800030001", label(s, R.id.get_suggest_phone));
        ((TextView) s.findViewById(R.id.et_suggest)).setText("大神接单太慢");
        // Picks the type that the server later logs as feedType "3".
        click(s.findViewById(R.id.textView10));
        // The picker gives back a picture from the device; it is compressed and put to OSS.
        click(s.findViewById(R.id.put_photo_one));
        Intent pick = nextStarted(s);
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // The picker result must name a real file, so a 64×48 PNG is written to the public
        // pictures directory first.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File shot = new File(pictures, "feedback.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(shot.getPath()));
        // The result comes back under request code 1004 with the items under extra_result_items;
        // the remove button for the first slot turning visible shows the form took the picture.
        shadowOf(s).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        assertTrue(waitFor(() -> s.findViewById(R.id.put_photo_cancle_one).getVisibility() == View.VISIBLE));
        // Submitting opens the history, closes the form and saves spSuggest as "1".
        click(s.findViewById(R.id.btn_cool_zhang_hao_ok));
        SuggestHistoryAct history = open(s, SuggestHistoryAct.class);
        assertTrue(s.isFinishing());
        assertEquals("1", SharePreferenUtils.getString("spSuggest"));
        RecyclerView rows = history.findViewById(R.id.view_recycler);
        // The list shows once its 600 ms loading cover is gone.
        assertTrue(waitFor(() -> {
            // Each poll moves the main looper 100 ms on, so about six polls clear the 600 ms
            // cover.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.getChildCount() == 1;
        }));
        assertTrue(text(rows).startsWith("玩家0001\n大神接单太慢\n"));
        // The server keeps the type and the key the picture was put under.
        String token = SharePreferenUtils.getString("token");
        // The feedback call is picked out of the server log by path and by this user's token;
        // get() fails the test if no such call was made.
        Backend.Req sent = server().log.stream().filter(r -> r.path.equals("feedback/insertFeedback") && r.token().equals(token)).findFirst().get();
        assertEquals("3", sent.get("feedType"));
        String pic = sent.get("feedPic");
        // The picture key starts with the user's id and "/complain/", and some stored object's key
        // ends with it.
        assertTrue(pic, pic.startsWith(u.get("id").getAsString() + "/complain/"));
        assertTrue(server().objects.keySet().stream().anyMatch(k -> k.endsWith(pic)));
    }

    @Test
    public void helpCentreListsTheQuestionsAndOpensThemAndTheChat() throws Exception {
        TestKit.signIn("13800030002");
        String token = SharePreferenUtils.getString("token");
        ServiceCenterAct center = Robolectric.buildActivity(ServiceCenterAct.class).setup().get();
        // The question list loads after the screen opens, so its first question must show before
        // anything is read or tapped.
        assertTrue(waitFor(() -> find(center.getWindow().getDecorView(), "如何修改昵称？") != null));
        String shown = text(center);
        assertTrue(shown, shown.contains("账号问题") && shown.contains("客服工作时间调整通知"));
        click(find(center.getWindow().getDecorView(), "如何修改昵称？"));
        ServiceWebAct page = open(center, ServiceWebAct.class);
        // The page URL is built from TempIp.IP, the login token and the tapped question's id 202;
        // fetching it checks the page holds the answer text.
        String url = TempIp.IP + "problemDetail?token=" + token + "&id=202";
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("在“我的-个人资料”中点击昵称修改"));
        click(find(center.getWindow().getDecorView(), "客服工作时间调整通知"));
        // The notice row passes 101 as its id extra.
        assertEquals("101", nextStarted(center).getStringExtra("id"));
        click(center.findViewById(R.id.okBtn));
        assertTrue(nextStarted(center).getComponent().getClassName().endsWith(".ChatActivity"));
    }

    @Test
    public void feedbackChecksItsFormAndNeedsThreeTypes() throws Exception {
        TestKit.signIn("13800030003");
        ServiceCenterAct center = Robolectric.buildActivity(ServiceCenterAct.class).setup().get();
        click(center.findViewById(R.id.moremsgbtn));
        SuggestPushTwo s = feedback(center);
        // Paired arrays: each step fills one more field so the next check fires, going from an
        // empty form, to no phone, to a seven-digit phone, to a valid phone with no picture.
        String[] expected = {"您还没有填写意见哦", "您还没有填写手机号哦", "错误的手机号码格式,请仔细检查", "请至少上传一张图片"};
        String[][] input = {{"", ""}, {"想要更多活动", ""}, {"想要更多活动", "1380003"}, {"想要更多活动", "13800030003"}};
        for (int i = 0; i < expected.length; i++) {
            ((TextView) s.findViewById(R.id.et_suggest)).setText(input[i][0]);
            ((TextView) s.findViewById(R.id.get_suggest_phone)).setText(input[i][1]);
            click(s.findViewById(R.id.btn_cool_zhang_hao_ok));
            String want = expected[i];
            assertTrue(want, waitFor(() -> want.equals(toast())));
        }
        // With fewer than three types from the server the form cannot be laid out: it says so and closes.
        JsonArray types = server().list("feedbackTypes");
        JsonElement last = types.remove(2);
        try {
            click(center.findViewById(R.id.moremsgbtn));
            SuggestPushTwo two = open(center, SuggestPushTwo.class);
            assertTrue(waitFor(two::isFinishing));
            assertEquals("数据错误请稍后", toast());
        } finally {
            types.add(last);
        }
    }

    @Test
    public void feedbackAndItsHistoryNeedALogin() {
        // Without a sign-in the form closes itself with the login-expired toast.
        SuggestPushTwo s = Robolectric.buildActivity(SuggestPushTwo.class).setup().get();
        assertTrue(waitFor(s::isFinishing));
        assertEquals("登录过期,请重新登陆", ShadowToast.getTextOfLatestToast());
        // With the token set to "expired", the history closes and the stored token is cleared to
        // an empty string.
        SharePreferenUtils.SaveString("token", "expired");
        SuggestHistoryAct h = Robolectric.buildActivity(SuggestHistoryAct.class).setup().get();
        assertTrue(waitFor(h::isFinishing));
        assertEquals("", SharePreferenUtils.getString("token"));
    }
}
