/*
 * Robolectric tests drive the refund and complaint screens end to end against the in-process
 * backend reached through OrderApi and TestKit, checking both what each page shows and how the
 * order and complaint records change. Each test signs in, makes a paid order with paid(), and then
 * builds each next activity from the intent the previous screen started, so the chain of screens
 * follows the app's own navigation. The tests rely on the backend reading the very JsonObjects
 * they hold: refused() and the verdict test change server state in place, and the next page load
 * sees it. addPicture() answers the image picker's intent with a freshly written PNG and waits for
 * the upload.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.DailianRegist_Functions.CheckImgAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import backend.OrderApi;

import static com.garbevik.nj.aidaiplayer.codes.activities.order.OrdersTest.find;
import static com.garbevik.nj.aidaiplayer.codes.activities.order.OrdersTest.tap;

@RunWith(RobolectricTestRunner.class)
public class RefundsTest {
    @After
    public void tearDown() {
        // Lets pending work run out after each test, so tasks one test left queued are handled
        // before the next test starts.
        TestKit.idle();
    }

    /**
     * Creates an order through OrderApi, stamps the current time as its payTime and sets the given
     * mainStatus; the tests pass "20" for an order whose detail page offers a refund and "30" for
     * one opened straight on the complaint page.
     */
    static JsonObject paid(String phone, String status) {
        JsonObject o = OrderApi.order(phone, "10", "30");
        o.addProperty("payTime", System.currentTimeMillis());
        o.addProperty("mainStatus", status);
        return o;
    }

    /** The ace turns the refund down (not in the app): the second time, no new refund may be asked. */
    static void refused(JsonObject o) {
        // The order object is changed in place, so the refund page only shows the refusal after it
        // fetches the order again.
        o.getAsJsonObject("refund").addProperty("refundStatus", "2");
        o.addProperty("refundCount", 2);
    }

    /** Picks a picture of its own as the user does in the picker, and waits until it is uploaded. */
    static void addPicture(DLUserComplainNewAct c, String name, int count) throws Exception {
        // Tapping the add button makes the page start the picker, and the intent it started is
        // taken next so the result can be sent back to it.
        TestKit.click(c.addPic);
        Intent picker = shadowOf(c).getNextStartedActivity();
        File f = new File(c.getCacheDir(), name + ".png");
        // Each call writes a blank 40 by 30 RGB PNG under its own name in the cache directory, so
        // two pictures never share a file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(f.getPath()));
        // Replies to the exact intent the page started, with RESULT_OK and the list under
        // extra_result_items, as a successful pick would.
        shadowOf(c).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        // count is the total number of uploaded pictures expected after this pick, e.g. 1 after
        // the first call and 2 after the second; the wait fails the test if the upload never
        // finishes.
        assertTrue(TestKit.waitFor(() -> c.picUrls.size() == count));
    }

    @Test
    public void refundFromTheDetailThenAComplaintWhenRefused() throws Exception {
        TestKit.signIn("13900150001");
        JsonObject o = paid("13900150001", "20");
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        tap(d.recyclerBtn, "申请退款");
        // The reason popup is created on demand, so the wait checks it exists before asking
        // whether it is showing.
        assertTrue(TestKit.waitFor(() -> d.rPop != null && d.rPop.isShowing()));
        tap(d.rPop.getContentView(), "大神服务态度差");
        TestKit.click(d.rPop.getContentView().findViewById(R.id.view_submitBtn));
        Intent toRefund = TestKit.nextStarted(d);
        assertEquals(DLUserNewRefundAct.class.getName(), toRefund.getComponent().getClassName());
        // The refund page is opened with complainId "0", since the order has no complaint at this
        // point.
        assertEquals("0", toRefund.getStringExtra("complainId"));

        ActivityController<DLUserNewRefundAct> rc = Robolectric.buildActivity(DLUserNewRefundAct.class, toRefund).setup();
        DLUserNewRefundAct r = rc.get();
        // h1 carries the refund state; the wait covers the page's own load of the order before the
        // chosen reason is looked for.
        assertTrue(TestKit.waitFor(() -> "退款中".equals(r.h1.getText().toString())));
        assertTrue(TestKit.text(r).contains("大神服务态度差"));
        refused(o);
        // Pausing and resuming makes the page load the order again, which now carries the refused
        // status set just above.
        rc.pause().resume();
        assertTrue(TestKit.waitFor(() -> "拒绝退款".equals(r.h1.getText().toString())));
        tap(r.btnRecycler, "申请维权");
        Intent toComplain = TestKit.nextStarted(r);
        assertEquals(DLUserComplainNewAct.class.getName(), toComplain.getComponent().getClassName());
        DLUserComplainNewAct c = Robolectric.buildActivity(DLUserComplainNewAct.class, toComplain).setup().get();
        // Opened from a refused refund, the complaint page must start a new complaint, so its
        // title must not read 补充维权.
        assertFalse("补充维权".equals(c.title.getText().toString()));
    }

    @Test
    public void refundInProgressIsWithdrawn() throws Exception {
        TestKit.signIn("13900150002");
        JsonObject o = paid("13900150002", "20");
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        tap(d.recyclerBtn, "申请退款");
        assertTrue(TestKit.waitFor(() -> d.rPop != null && d.rPop.isShowing()));
        tap(d.rPop.getContentView(), "我不想练了");
        TestKit.click(d.rPop.getContentView().findViewById(R.id.view_submitBtn));
        DLUserNewRefundAct r = Robolectric.buildActivity(DLUserNewRefundAct.class, TestKit.nextStarted(d)).setup().get();
        tap(r.btnRecycler, "撤销申请");
        // Withdrawing goes through a confirmation popup whose text is checked before it is
        // confirmed.
        assertTrue(TestKit.text(r.aPop.getContentView()).contains("您将撤销退款申请"));
        tap(r.aPop.getContentView(), "确定");
        assertTrue(TestKit.waitFor(r::isFinishing));
        assertEquals("已撤销退款申请", ShadowToast.getTextOfLatestToast());
        // Once withdrawn, the order's dispute field is back to "0" on the server side.
        assertEquals("0", o.get("dispute").getAsString());
    }

    @Test
    public void complaintWithPicturesIsFiledAndDeletedPictureIsLeftOut() throws Exception {
        TestKit.signIn("13900150003");
        JsonObject o = paid("13900150003", "30");
        DLUserComplainNewAct c = Robolectric.buildActivity(DLUserComplainNewAct.class, new Intent()
                .putExtra("orderId", o.get("orderId").getAsString()).putExtra("orderNo", o.get("orderNumber").getAsString())
                .putExtra("payId", o.get("payId").getAsString()).putExtra("okamiId", "501").putExtra("complainId", "0")).setup().get();
        // Submitting is checked twice in order: first with no reason, then with a reason but no
        // picture, each rejected with its own toast.
        TestKit.click(c.submit);
        assertEquals("请您填写维权的原因", ShadowToast.getTextOfLatestToast());
        c.inputStr.setText("大神没有打完就说完成了");
        // The counter starts with 11 because the typed reason is 11 characters long.
        assertEquals("11/89", c.inputSize.getText().toString());
        TestKit.click(c.submit);
        assertEquals("请至少上传一张凭证图片", ShadowToast.getTextOfLatestToast());

        addPicture(c, "first", 1);
        addPicture(c, "second", 2);
        // The second upload is the picture that must survive deleting the first one.
        String kept = c.ossUrls.get(1);
        assertTrue(TestKit.server().objects.containsKey(kept));
        // icon1 opens the full-size viewer; deleting there and confirming the alert finishes the
        // viewer with a result code.
        TestKit.click(c.icon1);
        Intent check = shadowOf(c).getNextStartedActivity();
        CheckImgAct viewer = Robolectric.buildActivity(CheckImgAct.class, check).setup().get();
        TestKit.click(viewer.findViewById(R.id.regist_deleteimgbtn_ll));
        TestKit.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(viewer.isFinishing());
        // The viewer's result code is handed back to the complaint page by hand, which then drops
        // the deleted picture from picUrls.
        shadowOf(c).receiveResult(check, shadowOf(viewer).getResultCode(), null);
        assertEquals(1, c.picUrls.size());

        TestKit.click(c.submit);
        Intent toList = TestKit.nextStarted(c);
        assertEquals(DLUserComplainNewListAct.class.getName(), toList.getComponent().getClassName());
        // The server links the order to the filed complaint through the order's complainId, and
        // the first dataList entry holds the text and pictures sent.
        JsonObject complaint = OrderApi.COMPLAINTS.get(o.get("complainId").getAsString());
        JsonObject first = complaint.getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals("大神没有打完就说完成了", first.get("desc").getAsString());
        assertEquals(1, first.getAsJsonArray("imgList").size());
        // endsWith lets the stored address carry a prefix in front of the kept object key.
        assertTrue(first.getAsJsonArray("imgList").get(0).getAsString().endsWith(kept));
        // Filing the complaint sets the order's dispute field to "20".
        assertEquals("20", o.get("dispute").getAsString());
    }

    @Test
    public void complaintDetailIsWithdrawnOrShowsTheVerdict() throws Exception {
        TestKit.signIn("13900150004");
        JsonObject o = paid("13900150004", "30");
        DLUserComplainNewAct c = Robolectric.buildActivity(DLUserComplainNewAct.class, new Intent()
                .putExtra("orderId", o.get("orderId").getAsString()).putExtra("orderNo", o.get("orderNumber").getAsString())
                .putExtra("payId", o.get("payId").getAsString()).putExtra("okamiId", "501").putExtra("complainId", "0")).setup().get();
        c.inputStr.setText("代练超时");
        addPicture(c, "proof", 1);
        TestKit.click(c.submit);
        Intent toList = TestKit.nextStarted(c);
        String id = o.get("complainId").getAsString();

        DLUserComplainNewListAct list = Robolectric.buildActivity(DLUserComplainNewListAct.class, toList).setup().get();
        // Waiting for the 补充举证 button makes sure the complaint has loaded before the withdraw
        // button is tapped.
        assertTrue(TestKit.waitFor(() -> find(list.btnRecycler, "补充举证") != null));
        tap(list.btnRecycler, "撤销维权");
        // The withdraw confirmation is a dialog; its confirm button is found by text from the root
        // view holding view_tipConfirm.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_tipConfirm).getRootView(), "确定");
        assertTrue(TestKit.waitFor(list::isFinishing));
        assertEquals("0", o.get("complainId").getAsString());
        // Withdrawing clears the order's complainId to "0" and removes the complaint record
        // itself.
        assertNull(OrderApi.COMPLAINTS.get(id));

        // The platform's verdict on another complaint, as the server keeps it.
        JsonObject judged = new JsonObject();
        judged.addProperty("orderId", o.get("orderId").getAsString());
        // A stage "3" record whose judge object holds the plan, amount, reason and responsible
        // party the list page shows.
        judged.addProperty("stage", "3");
        judged.addProperty("complainedNumber", 0);
        judged.addProperty("managerHandle", "1");
        judged.add("dataList", new JsonArray());
        JsonObject judge = new JsonObject();
        judge.addProperty("plan", "全额退款");
        judge.addProperty("refundMoney", "30.00");
        judge.addProperty("punishReason", "大神未按时完成");
        // zerenType "2" is shown as 大神责任, as the assertion below checks.
        judge.addProperty("zerenType", "2");
        judge.add("addedServiceRefundList", new JsonArray());
        judge.add("addedServicePaidList", new JsonArray());
        judged.add("judge", judge);
        // Stored under a fixed key so the list page can be opened on it with complainId C-judged.
        OrderApi.COMPLAINTS.put("C-judged", judged);
        DLUserComplainNewListAct verdict = Robolectric.buildActivity(DLUserComplainNewListAct.class,
                new Intent().putExtra("complainId", "C-judged").putExtra("no", o.get("orderNumber").getAsString())).setup().get();
        assertTrue(TestKit.waitFor(() -> verdict.judged.getVisibility() == View.VISIBLE));
        assertEquals("全额退款", verdict.judgeType.getText().toString());
        assertEquals("大神责任", verdict.judgeUser.getText().toString());
        assertEquals("退款金额", verdict.p1title.getText().toString());

        // A settlement in full shows its amount.
        judge.addProperty("plan", "全额结算");
        DLUserComplainNewListAct settled = Robolectric.buildActivity(DLUserComplainNewListAct.class,
                new Intent().putExtra("complainId", "C-judged").putExtra("no", o.get("orderNumber").getAsString())).setup().get();
        assertTrue(TestKit.waitFor(() -> settled.judged.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, settled.p1.getVisibility());
        assertEquals("结算金额", settled.p1title.getText().toString());
        // The settlement plan shows refundMoney, 30.00, under the 结算金额 heading in p1.
        assertEquals("30.00", settled.p1Str.getText().toString());
    }
}
