// Part of the backend stand-in (see Backend.java): orders, checkout, payment, refunds and complaints.
// Orders are JSON objects kept here by id, with the list's field names; the user's 帮币 is the user's "balance"
// (two decimals, shared with the wallet part). Payments by Alipay or WeChat go through Vendor (unpaid unless the
// test switch `paid` is on). What the ace or the platform does (start, finish, judge) is not in the app: tests move
// those states on the order, refund or complaint object.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OrderApi {
    static final long MIN = 60_000L;
    static final long PAY_TIME = 15 * MIN;
    static final long FREE_REFUND = 30 * MIN;
    static final long HOUR = 60 * MIN;
    /** Orders by id, oldest first. */
    static final Map<String, JsonObject> ORDERS = new LinkedHashMap<>();
    /** Complaints by id. */
    public static final Map<String, JsonObject> COMPLAINTS = new LinkedHashMap<>();
    private static int seq = 7000;

    private OrderApi() {
    }

    /** A new unpaid order of the user with this phone, as the Weex order page's script makes it on the server:
     *  placeOrderType "10" (boosting, 2 hours), "20" (recharge) or "21" (card codes). */
    public static synchronized JsonObject order(String phone, String placeOrderType, String price) {
        Backend b = Backend.get();
        JsonObject game = b.list("games").get(0).getAsJsonObject();
        JsonObject service = game.getAsJsonArray("gameServiceTemplateList").get(0).getAsJsonObject();
        JsonObject ace = b.list("aces").get(0).getAsJsonObject();
        String id = String.valueOf(++seq);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderNumber", "DD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + id);
        o.addProperty("phone", phone);
        o.addProperty("payId", b.users.get(phone).get("id").getAsString());
        o.addProperty("placeOrderType", placeOrderType);
        o.addProperty("mainStatus", "0");
        o.addProperty("dispute", "0");
        o.addProperty("price", String.format(Locale.US, "%.2f", Double.parseDouble(price)));
        o.addProperty("gameServiceId", service.get("gameServiceId").getAsString());
        o.addProperty("mainTitle", "10".equals(placeOrderType) ? game.get("name").getAsString() + service.get("serviceName").getAsString()
                : "20".equals(placeOrderType) ? "游戏充值" : "点卡兑换");
        o.addProperty("firstTitle", "10".equals(placeOrderType) ? "区服：微信区" : "充值账号：" + phone);
        o.addProperty("secondTitle", "10".equals(placeOrderType) ? "段位：黄金III-铂金III" : "");
        o.addProperty("thirdTitle", "10".equals(placeOrderType) ? "服务时长：2小时" : "");
        o.addProperty("hours", 2);
        o.addProperty("delayTime", "0");
        o.addProperty("gameIcon", b.host() + "files/game1.png");
        o.addProperty("head", b.host() + "files/ace501.png");
        o.addProperty("okamiType", "0");
        o.addProperty("sellerType", "0");
        o.addProperty("workRoom", "0");
        o.addProperty("appointOrder", "0");
        o.addProperty("sellerId", ace.get("okamiId").getAsString());
        o.addProperty("sellerAccount", ace.get("okamiAccount").getAsString());
        o.addProperty("sellerName", ace.get("name").getAsString());
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("payTime", 0L);
        o.addProperty("supervisorReview", "0");
        o.addProperty("complainId", "0");
        o.addProperty("complainNumber", 0);
        o.addProperty("complainUserType", 0);
        o.addProperty("refundCount", 0);
        o.addProperty("shared", false);
        o.addProperty("delay", false);
        ORDERS.put(id, o);
        return o;
    }

    static void register(Backend b) {
        // ---- checkout ----
        b.route("wallet/getWallet", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return tokenError();
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.get("id").getAsString());
            o.addProperty("balance", money(balance(u)));
            o.addProperty("status", "1");
            return o;
        });
        // The time left to pay, in ms: 15 minutes from the order's making (data; the old cashier reads message).
        b.route("api/orderNew/getTimeClose", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            JsonObject out = raw("200", "成功");
            out.addProperty("data", o == null ? "-1" : String.valueOf(payLeft(o)));
            return out;
        });
        b.route("order/getTimeClose", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            JsonObject out = new JsonObject();
            out.addProperty("message", o == null ? "-1" : String.valueOf(payLeft(o)));
            return out;
        });
        // Pays an order: payId 0 from the balance ({code, msg}); 1 answers the Alipay order string, 8 the WeChat
        // order, both whole (the cashier reads the whole body).
        b.route("api/pay/payNewOrder", r -> {
            JsonObject u = b.user(r);
            JsonObject o = own(b, r, r.get("orderId"));
            if (u == null) {
                return tokenError();
            }
            if (o == null || !"0".equals(o.get("mainStatus").getAsString())) {
                return raw("1079", "订单已取消或已支付");
            }
            double price = o.get("price").getAsDouble();
            switch (r.get("payId")) {
                case "0":
                    if (balance(u) < price) {
                        return raw("1028", "余额不足");
                    }
                    move(u, "balance", -price, "订单支付");
                    paid(o);
                    return raw("200", "支付成功");
                case "1":
                    return Vendor.alipayOrder(Vendor.trade(() -> paid(o)), money(price), "订单支付");
                default:
                    return Backend.GSON.toJson(Vendor.wechatOrder(Vendor.trade(() -> paid(o))));
            }
        });
        b.route("order/getOrderListPayById", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            JsonObject out = new JsonObject();
            if (o != null) {
                out.addProperty("id", o.get("orderId").getAsString());
                out.addProperty("orderno", o.get("orderNumber").getAsString());
                out.addProperty("status", o.get("mainStatus").getAsString());
                out.addProperty("orderStatus", statusText(o));
                out.addProperty("okamiType", o.get("okamiType").getAsString());
                out.addProperty("orderMoney", o.get("price").getAsString());
                out.addProperty("sellerId", o.get("sellerId").getAsString());
                out.addProperty("payTime", time(o.get("payTime").getAsLong()));
            }
            return out;
        });
        b.route("api/pay/payRechargeOrder", r -> {
            JsonObject u = b.user(r);
            JsonObject o = own(b, r, r.get("orderId"));
            if (u == null || o == null || !"0".equals(o.get("mainStatus").getAsString())) {
                return Backend.fail(1079, "订单不存在或已支付");
            }
            if (balance(u) < o.get("price").getAsDouble()) {
                return Backend.fail(1028, "余额不足");
            }
            move(u, "balance", -o.get("price").getAsDouble(), "订单支付");
            paid(o);
            return Backend.ok(new JsonObject());
        });
        // The old cashier's balance payment ({result, msg}) for an order of the user or diamonds (type 16, orderId
        // "1": one diamond a 帮币). Top-ups (api/pay/payRecharge, pay/getOrderInfo, weixin/getOrderInfo) and the
        // voucher tiers (api/price/getPaySendMoney) are the wallet part's.
        b.route("wallet/useWallet", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return tokenError();
            }
            double m = Double.parseDouble(r.get("money"));
            JsonObject out = new JsonObject();
            if (balance(u) < m) {
                out.addProperty("result", "error");
                out.addProperty("msg", "1028");
                return out;
            }
            move(u, "balance", -m, "0".equals(r.get("transactionType")) ? "订单支付" : r.get("body"));
            settle(u, r.get("orderId"), m);
            out.addProperty("result", "success");
            return out;
        });
        b.route("order/insertRedisOrder", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("result", own(b, r, r.get("orderId")) == null ? "error" : "success");
            return out;
        });

        // ---- orders ----
        b.route("api/orderNew/getOrderCount", r -> {
            int pay = 0, receive = 0, refund = 0;
            for (JsonObject o : mine(b, r)) {
                String s = o.get("mainStatus").getAsString();
                pay += "0".equals(s) ? 1 : 0;
                receive += inTab(o, "3") ? 1 : 0;
                refund += inTab(o, "4") ? 1 : 0;
            }
            JsonObject d = new JsonObject();
            d.addProperty("waitPayNum", pay);
            d.addProperty("waitReceiveNum", receive);
            d.addProperty("refundNum", refund);
            return Backend.ok(d);
        });
        // One tab's page, newest first: 0 all, 1 unpaid, 2 arranged, 3 in service up to receipt, 4 refund/complaint.
        b.route("api/orderNew/getOrderList", r -> {
            if (b.user(r) == null) {
                return Backend.fail(401, "tokenError");
            }
            List<JsonObject> tab = new ArrayList<>();
            for (JsonObject o : mine(b, r)) {
                if (inTab(o, r.get("orderType"))) {
                    tab.add(0, o);
                }
            }
            int size = Integer.parseInt(r.get("pageSize")), from = (Integer.parseInt(r.get("pageNo")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(tab.size(), from + size); i++) {
                out.add(row(tab.get(i)));
            }
            return Backend.ok(out);
        });
        b.route("api/orderNew/orderDetailPayer", r -> {
            JsonObject o = own(b, r, r.get("orderNewId"));
            return o == null ? Backend.fail(1001, "订单不存在") : Backend.ok(detail(b, o));
        });
        b.route("api/orderNew/orderConfirm", r -> step(b, r, "30", "80", "已确认收货"));
        b.route("api/orderNew/cancelOrderOfAll", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            if (o == null || !"0".equals(o.get("mainStatus").getAsString()) && !"10".equals(o.get("mainStatus").getAsString())) {
                return Backend.fail(1085, "订单当前不能取消");
            }
            if ("10".equals(o.get("mainStatus").getAsString())) {
                JsonObject u = b.users.get(o.get("phone").getAsString());
                move(u, "balance", o.get("price").getAsDouble(), "订单取消退款");
            }
            o.addProperty("mainStatus", "90");
            o.addProperty("cancelReason", r.get("reason"));
            return ok("订单已取消");
        });
        b.route("api/orderNew/delayOrderTime", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            if (o == null || !"25".equals(o.get("mainStatus").getAsString()) || o.get("delay").getAsBoolean()) {
                return Backend.fail(1001, "当前订单不能延长时长");
            }
            o.addProperty("delay", true);
            o.addProperty("delayTime", r.get("time"));
            return ok("已为您延长" + r.get("time") + "小时");
        });
        b.route("api/orderNew/findRechargeOrderDetail", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            if (o == null) {
                return Backend.fail(1001, "订单不存在");
            }
            JsonObject d = new JsonObject();
            for (String k : new String[]{"orderId", "mainStatus", "mainTitle", "gameIcon", "firstTitle", "secondTitle",
                    "thirdTitle", "orderNumber", "placeOrderType", "dispute"}) {
                d.add(k, o.get(k));
            }
            d.addProperty("mainStatusText", statusText(o));
            d.addProperty("orderTime", time(o.get("createTime").getAsLong()));
            d.add("orderMoney", o.get("price"));
            d.add("realMoney", o.get("price"));
            d.addProperty("countDown", String.valueOf("0".equals(o.get("mainStatus").getAsString()) ? payLeft(o) : 0));
            d.add("orderInfoJson", pairs("充值账号", o.get("phone").getAsString(), "订单金额", o.get("price").getAsString()));
            return Backend.ok(d);
        });
        b.route("api/orderNew/findCardNoAndPassword", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            return Backend.ok(o != null && o.has("cards") ? o.get("cards") : new JsonArray());
        });
        b.route("cancle/findCancleReason", r -> {
            if (b.user(r) == null) {
                return tokenError();
            }
            JsonObject out = raw("200", "成功");
            out.add("data", b.catalogue.getAsJsonObject("cancelReasons").get(r.get("cancleType")));
            return out;
        });

        // ---- refunds ----
        // "0": within the free-refund half hour after payment; "1": past it, data says why.
        b.route("api/refund/orderOverTimeNew", r -> {
            JsonObject o = own(b, r, r.get("orderId"));
            if (o == null) {
                return tokenError();
            }
            boolean inTime = System.currentTimeMillis() - o.get("payTime").getAsLong() < FREE_REFUND;
            JsonObject out = raw(inTime ? "0" : "1", inTime ? "可以退款" : "已超时");
            out.addProperty("data", inTime ? "" : "订单已支付超过30分钟，大神已开始服务，执意退款需大神同意");
            return out;
        });
        b.route("api/refund/insertRefundNew", r -> {
            JsonObject o = own(b, r, r.get("orderNewId"));
            if (o == null || !"0".equals(o.get("dispute").getAsString()) || !"0".equals(o.get("complainId").getAsString())) {
                return Backend.fail(1001, "当前订单不能申请退款");
            }
            long now = System.currentTimeMillis();
            JsonObject f = new JsonObject();
            f.addProperty("refundStatus", "1");
            f.addProperty("autoRefundTime", now + 24 * HOUR);
            JsonArray history = o.has("refund") ? o.getAsJsonObject("refund").getAsJsonArray("reContentList") : new JsonArray();
            JsonObject h = new JsonObject();
            h.addProperty("refundTitle", "申请退款");
            h.addProperty("createTime", time(now));
            h.addProperty("refundReason", r.get("refundTitle"));
            history.add(h);
            f.add("reContentList", history);
            o.add("refund", f);
            o.addProperty("dispute", "10");
            o.addProperty("refundCount", o.get("refundCount").getAsInt() + 1);
            return ok("退款申请已提交");
        });
        b.route("api/refundContent/getRefundContentListNew", r -> {
            JsonObject o = own(b, r, r.get("orderNewId"));
            if (o == null || !o.has("refund")) {
                return raw("1001", "没有退款申请");
            }
            JsonObject f = o.getAsJsonObject("refund");
            JsonObject d = new JsonObject();
            d.add("discountGradeMoney", o.get("price"));
            d.add("addedServiceList", new JsonArray());
            d.addProperty("totalAdditionalMoney", "0.00");
            d.add("paidList", pairs("订单金额", o.get("price").getAsString()));
            d.add("totalMoney", o.get("price"));
            d.add("reContentList", f.get("reContentList"));
            d.add("refundStatus", f.get("refundStatus"));
            d.addProperty("autoRefundTime", time(f.get("autoRefundTime").getAsLong()));
            d.addProperty("againRefund", o.get("refundCount").getAsInt() < 2 ? "0" : "1");
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.add("data", d);
            return out;
        });
        b.route("api/refund/cancelApplicationNew", r -> {
            JsonObject o = own(b, r, r.get("orderNewId"));
            if (o == null || !"10".equals(o.get("dispute").getAsString()) || "3".equals(refundStatus(o))) {
                return raw("1001", "没有可撤销的退款申请");
            }
            o.getAsJsonObject("refund").addProperty("refundStatus", "0");
            o.addProperty("dispute", "0");
            return raw("200", "已撤销退款申请");
        });

        // ---- complaints ----
        b.route("seller/getURL", r -> b.user(r) == null ? "tokenError" : message(b.host() + "files/" + r.get("path")));
        b.route("api/complain/app/saveComplainNew", r -> {
            JsonObject o = null;
            for (JsonObject x : mine(b, r)) {
                o = x.get("orderNumber").getAsString().equals(r.get("orderNo")) ? x : o;
            }
            if (o == null || !"0".equals(o.get("complainId").getAsString())) {
                return Backend.fail(1001, "该订单不能维权");
            }
            String id = "C" + (++seq);
            JsonObject c = new JsonObject();
            c.addProperty("orderId", o.get("orderId").getAsString());
            c.addProperty("stage", "0");
            c.addProperty("complainedNumber", 0);
            c.addProperty("managerHandle", "0");
            c.add("dataList", new JsonArray());
            evidence(b, c, r.get("descs"), r.get("imgUrl"));
            COMPLAINTS.put(id, c);
            o.addProperty("complainId", id);
            o.addProperty("dispute", "20");
            JsonObject out = ok("维权已提交");
            out.addProperty("data", id);
            return out;
        });
        b.route("api/complain/app/addImgForComplainNew", r -> {
            JsonObject c = COMPLAINTS.get(r.get("complainId"));
            if (c == null || b.user(r) == null) {
                return raw("1001", "维权不存在");
            }
            evidence(b, c, r.get("desc"), r.get("imgUrl"));
            return raw("200", "已补充举证");
        });
        b.route("api/complain/app/getComplainImgNew", r -> {
            JsonObject c = COMPLAINTS.get(r.get("complainId"));
            if (b.user(r) == null) {
                return tokenError();
            }
            JsonObject out = raw(c == null ? "1001" : "200", c == null ? "维权不存在" : "成功");
            out.addProperty("success", String.valueOf(c != null));
            out.add("data", c);
            return out;
        });
        b.route("api/complain/app/repealComplainByUser", r -> {
            JsonObject c = COMPLAINTS.get(r.get("complainId"));
            JsonObject o = c == null ? null : own(b, r, c.get("orderId").getAsString());
            if (o == null || "3".equals(c.get("stage").getAsString())) {
                return Backend.fail(1001, "维权不能撤销");
            }
            COMPLAINTS.remove(r.get("complainId"));
            o.addProperty("complainId", "0");
            o.addProperty("dispute", "0");
            return ok("已撤销维权");
        });
    }

    // ---- state ----

    /** What the vendor's or the balance's payment does to an order. */
    public static void paid(JsonObject o) {
        o.addProperty("payTime", System.currentTimeMillis());
        String type = o.get("placeOrderType").getAsString();
        o.addProperty("mainStatus", "10".equals(type) ? "10" : "20".equals(type) ? "80" : "30");
        if ("21".equals(type)) {
            JsonArray cards = new JsonArray();
            for (int i = 0; i < 2; i++) {
                JsonObject k = new JsonObject();
                k.addProperty("cardNo", String.format(Locale.US, "%016d", Math.abs(new java.util.Random().nextLong()) % 10_000_000_000_000_000L));
                k.addProperty("cardPassword", String.format(Locale.US, "%08d", new java.util.Random().nextInt(100_000_000)));
                cards.add(k);
            }
            o.add("cards", cards);
        }
    }

    /** The old cashier's balance payments: an order of the user, else diamonds. */
    static void settle(JsonObject u, String orderId, double m) {
        JsonObject o = ORDERS.get(orderId);
        if (o != null && o.get("phone").getAsString().equals(u.get("phone").getAsString())) {
            paid(o);
        } else {
            move(u, "diamonds", m, "购买钻石");
        }
    }

    static void evidence(Backend b, JsonObject c, String desc, String keys) {
        JsonArray imgs = new JsonArray();
        for (String k : keys.split(",")) {
            imgs.add(b.host() + "files/" + k);
        }
        JsonObject e = new JsonObject();
        e.addProperty("userType", "0");
        e.addProperty("desc", desc);
        e.addProperty("time", time(System.currentTimeMillis()));
        e.addProperty("typeImg", "");
        e.add("imgList", imgs);
        c.getAsJsonArray("dataList").add(e);
    }

    static JsonObject step(Backend b, Backend.Req r, String from, String to, String msg) {
        JsonObject o = own(b, r, r.get("orderId"));
        if (o == null || !from.equals(o.get("mainStatus").getAsString())) {
            return Backend.fail(1001, "订单状态已变更");
        }
        o.addProperty("mainStatus", to);
        return ok(msg);
    }

    static List<JsonObject> mine(Backend b, Backend.Req r) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject u = b.user(r);
        for (JsonObject o : ORDERS.values()) {
            if (u != null && o.get("phone").getAsString().equals(u.get("phone").getAsString())) {
                l.add(o);
            }
        }
        return l;
    }

    static JsonObject own(Backend b, Backend.Req r, String orderId) {
        JsonObject o = ORDERS.get(orderId);
        JsonObject u = b.user(r);
        return o != null && u != null && o.get("phone").getAsString().equals(u.get("phone").getAsString()) ? o : null;
    }

    static boolean inTab(JsonObject o, String tab) {
        String s = o.get("mainStatus").getAsString();
        switch (tab) {
            case "1":
                return "0".equals(s);
            case "2":
                return "10".equals(s);
            case "3":
                return "20".equals(s) || "25".equals(s) || "30".equals(s);
            case "4":
                return !"0".equals(o.get("dispute").getAsString());
            default:
                return true;
        }
    }

    static String statusText(JsonObject o) {
        switch (o.get("mainStatus").getAsString()) {
            case "0":
                return "待支付";
            case "10":
                return "已安排";
            case "20":
                return "服务中";
            case "25":
                return "待验收";
            case "30":
                return "待收货";
            case "80":
                return "已完成";
            default:
                return "已取消";
        }
    }

    static String refundStatus(JsonObject o) {
        return o.has("refund") ? o.getAsJsonObject("refund").get("refundStatus").getAsString() : "";
    }

    static long payLeft(JsonObject o) {
        return "0".equals(o.get("mainStatus").getAsString()) ? o.get("createTime").getAsLong() + PAY_TIME - System.currentTimeMillis() : 0;
    }

    /** When the service ends (paid + hours + delay), and the countdown the detail shows for the status. */
    static long serviceEnd(JsonObject o) {
        return o.get("payTime").getAsLong() + (o.get("hours").getAsLong() + Long.parseLong(o.get("delayTime").getAsString())) * HOUR;
    }

    static JsonObject row(JsonObject o) {
        JsonObject d = o.deepCopy();
        d.remove("phone");
        d.remove("refund");
        d.remove("cards");
        d.addProperty("orderStatus", statusText(o));
        d.addProperty("createTimeShow", time(o.get("createTime").getAsLong()));
        d.addProperty("nowTime", time(System.currentTimeMillis()));
        d.addProperty("payTime", time(o.get("payTime").getAsLong()));
        return d;
    }

    static JsonObject detail(Backend b, JsonObject o) {
        String s = o.get("mainStatus").getAsString();
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderId", "orderNumber", "mainTitle", "firstTitle", "secondTitle", "thirdTitle",
                "gameServiceId", "delay", "delayTime", "workRoom", "appointOrder", "okamiType", "complainId", "payId",
                "sellerId", "sellerAccount", "sellerName", "dispute", "refundCount", "shared", "supervisorReview"}) {
            d.add(k, o.get(k));
        }
        d.addProperty("orderMainStatus", s);
        d.addProperty("orderStatus", statusText(o));
        d.addProperty("orderTime", time(o.get("createTime").getAsLong()));
        d.addProperty("nowTime", time(System.currentTimeMillis()));
        d.addProperty("forthTitle", o.get("hours").getAsString());
        d.addProperty("forbidIndulge", "0");
        d.add("smallIcon", o.get("gameIcon"));
        d.add("userHead", o.get("head"));
        d.add("orderMoney", o.get("price"));
        d.addProperty("couponMoney", "0.00");
        d.add("realMoney", o.get("price"));
        d.addProperty("serviceStartImage", "");
        d.addProperty("serviceEndImage", "");
        d.addProperty("complainNumber", o.get("complainNumber").getAsString());
        d.addProperty("complainUserType", o.get("complainUserType").getAsString());
        long left = "20".equals(s) || "25".equals(s) ? serviceEnd(o) - System.currentTimeMillis()
                : "30".equals(s) ? serviceEnd(o) + 24 * HOUR - System.currentTimeMillis() : 0;
        d.addProperty("countDown", String.valueOf(left));
        d.addProperty("shouldFinishOrderTimeShow", time(serviceEnd(o)));
        JsonObject u = b.users.get(o.get("phone").getAsString());
        d.add("roleList", pairs("游戏账号", u.get("phone").getAsString(), "登录密码", "******", "角色名", u.get("userName").getAsString()));
        d.add("additionalList", new JsonArray());
        return d;
    }

    // ---- replies and values ----

    static JsonArray pairs(String... tv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < tv.length; i += 2) {
            JsonObject p = new JsonObject();
            p.addProperty("title", tv[i]);
            p.addProperty("value", tv[i + 1]);
            a.add(p);
        }
        return a;
    }

    /** The envelope with the server's word as msg (the app shows it). */
    static JsonObject ok(String msg) {
        JsonObject o = Backend.ok(new JsonObject());
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject raw(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    static JsonObject tokenError() {
        return message("tokenError");
    }

    static double balance(JsonObject u) {
        return u.has("balance") ? u.get("balance").getAsDouble() : 0;
    }

    /** Moves the user's "balance" (帮币) or "diamonds" and records it in the wallet's "history" (type "0" 帮币, "1" 钻石). */
    static void move(JsonObject u, String key, double delta, String title) {
        double v = (u.has(key) ? u.get(key).getAsDouble() : 0) + delta;
        if ("balance".equals(key)) {
            u.addProperty(key, money(v));
        } else {
            u.addProperty(key, (long) v);
        }
        JsonObject h = new JsonObject();
        h.addProperty("type", "balance".equals(key) ? "0" : "1");
        h.addProperty("amount", String.format(Locale.ROOT, "%+.2f", delta));
        h.addProperty("title", title);
        h.addProperty("time", time(System.currentTimeMillis()));
        if (!u.has("history")) {
            u.add("history", new JsonArray());
        }
        u.getAsJsonArray("history").add(h);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String time(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }
}
