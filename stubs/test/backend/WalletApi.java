// Part of the backend stand-in (see Backend.java): the wallet, coupons and gifts.
// The user JsonObject keeps "balance" (帮币, text with two decimals), "diamonds", "brokenDiamonds", "coupons" (the
// coupons as the lists answer them, "state" "0" usable, "1" used, "2" expired), "props" (the bag) and "history"
// (rows {type "0" 帮币 / "1" 钻石 / "2" 碎钻 / "3" 道具, amount, title, time}). A recharge is a Vendor trade,
// credited when the vendor reports it paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WalletApi {
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    /** When the stand-in started: the coupon centre's timed coupons open this many ms later ("opensInMs"). */
    private static final long START = System.currentTimeMillis();
    /** Coupons taken from the coupon centre, by couponId. */
    private static final Map<String, Integer> taken = new HashMap<>();

    private WalletApi() {
    }

    static void register(Backend b) {
        // ---- wallet ----
        b.route("api/wallet/getUserWalletInfo", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            JsonObject d = new JsonObject();
            d.addProperty("balance", money(get(u, "balance")));
            d.addProperty("diamonds", num(get(u, "diamonds")).toString());
            d.addProperty("brokenIntegral", get(u, "brokenDiamonds"));
            d.addProperty("couponNumber", coupons(u, true).size());
            // What this year brought in expires at the end of next year.
            double gained = 0;
            String year = TIME.format(new Date()).substring(0, 4);
            for (JsonObject h : Backend.objects(rows(u, "history"))) {
                double a = h.get("amount").getAsDouble();
                if ("2".equals(h.get("type").getAsString()) && a > 0 && h.get("time").getAsString().startsWith(year)) {
                    gained += a;
                }
            }
            d.addProperty("overtimeBrokenIntegral", Math.min(gained, get(u, "brokenDiamonds")));
            return Backend.ok(d);
        });
        b.route("api/wallet/getUserTransactionRecord", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            String month = String.format(Locale.ROOT, "%s-%02d", r.get("year"), Integer.parseInt(r.get("month")));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject h : Backend.objects(rows(u, "history"))) {
                if (h.get("type").getAsString().equals(r.get("transactionType")) && h.get("time").getAsString().startsWith(month)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("money", h.get("amount").getAsString());
                    o.add("content", h.get("title"));
                    o.add("transactionTime", h.get("time"));
                    all.add(0, o);
                }
            }
            return Backend.ok(page(all, r.get("pageNumber"), r.get("pageSize")));
        });
        b.route("api/wallet/getDiamondsList", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            JsonObject tiers = b.catalogue.getAsJsonObject("diamondTiers");
            JsonArray list = new JsonArray();
            for (JsonObject t : Backend.objects(tiers.getAsJsonArray("list"))) {
                if (t.get("scene").getAsString().equals(r.get("scene"))) {
                    list.add(t);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("balance", money(get(u, "balance")));
            d.add("cashRate", tiers.get("cashRate"));
            d.add("diamondsList", list);
            return Backend.ok(d);
        });
        // money is the number of diamonds; it costs money / cashRate 帮币. A tier's bonus comes with a paid top-up.
        b.route("api/wallet/exchangeDiamonds", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            double count = parse(r.get("money"));
            if (count <= 0) {
                return Backend.fail(1001, "请选择兑换数量");
            }
            JsonObject tiers = b.catalogue.getAsJsonObject("diamondTiers");
            double cost = Math.round(count / tiers.get("cashRate").getAsDouble() * 100) / 100.0;
            if (get(u, "balance") < cost) {
                return Backend.fail(1028, "余额不足");
            }
            double bonus = 0;
            for (JsonObject t : Backend.objects(tiers.getAsJsonArray("list"))) {
                if (t.get("paySendId").getAsString().equals(r.get("paySendMoneyId")) && !"0".equals(r.get("payMode"))) {
                    bonus = t.get("sendMoney").getAsDouble();
                }
            }
            move(u, "balance", -cost, "0", "兑换钻石");
            move(u, "diamonds", count + bonus, "1", "兑换钻石");
            return said(Backend.ok(new JsonObject()), "兑换成功");
        });
        // ---- recharge ----
        b.route("api/price/getPaySendMoney", r -> {
            JsonArray out = new JsonArray();
            double need = parse(r.get("orderMoney")) - parse(r.get("balance"));
            for (JsonObject t : Backend.objects(b.list("voucherTiers"))) {
                if (t.get("scene").getAsString().equals(r.get("scene"))
                        && t.get("payMoney").getAsDouble() + t.get("sendMoney").getAsDouble() >= need) {
                    out.add(t);
                }
            }
            JsonObject o = Backend.ok(out);
            o.addProperty("code", out.size() == 0 ? "0" : "200");
            return o;
        });
        // A tier (paySendId) pays its payMoney and adds its sendMoney; else money is paid as it is.
        b.route("api/pay/payRecharge", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            JsonObject order = recharge(b, u, r.get("paySendId"), parse(r.get("money")));
            if (order == null) {
                return Backend.fail(1001, "充值金额有误");
            }
            if ("1".equals(r.get("payId"))) {
                JsonObject d = new JsonObject();
                d.addProperty("result", order.get("alipay").getAsString());
                return Backend.ok(d);
            }
            return Backend.ok(order.get("wechat"));
        });
        // The old order-info calls: raw {result, data}; payType "3" ("33" from a banner) is a recharge.
        b.route("pay/getOrderInfo", r -> orderInfo(b, r, parse(r.get("price")), true));
        b.route("weixin/getOrderInfo", r -> orderInfo(b, r, parse(r.get("money")) / 100, false));
        // ---- coupons ----
        b.route("coupon/qurHistoryWsywgq", r -> couponPage(b, r, true));
        b.route("coupon/qurHistoryGqysy", r -> couponPage(b, r, false));
        b.route("coupon/addCoupon", r -> {
            JsonObject u = b.user(r);
            JsonObject t = b.find("coupons", "code", r.get("sjbhCoupon").toUpperCase(Locale.ROOT));
            String m;
            if (u == null) {
                m = "tokenError";
            } else if (t == null) {
                m = "noCoupon";
            } else if (has(u, t.get("couponId").getAsString())) {
                m = "yiGet";
            } else if (t.has("endDate") && TIME.format(new Date()).compareTo(t.get("endDate").getAsString()) > 0) {
                m = "overTime";
            } else {
                give(u, t, "");
                m = "success";
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", m);
            return o;
        });
        b.route("coupon/timeLimitCouponInfo", r -> {
            JsonObject u = b.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject c : Backend.objects(b.list("couponCentre"))) {
                String id = c.get("couponId").getAsString();
                JsonObject o = c.deepCopy();
                o.remove("opensInMs");
                o.addProperty("alreadyCount", String.valueOf(claims(c)));
                o.addProperty("grabTime", Math.max(0, START + c.get("opensInMs").getAsLong() - System.currentTimeMillis()));
                o.addProperty("isRob", u != null && has(u, id) ? "1" : "0");
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("result", "success");
            o.add("data", out);
            return o;
        });
        b.route("coupon/timeLimitCoupon", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return result("tokenError", "请重新登录");
            }
            JsonObject c = b.find("couponCentre", "couponId", r.get("couponId"));
            if (c == null || START + c.get("opensInMs").getAsLong() > System.currentTimeMillis()) {
                return result("error", "还未到开抢时间");
            }
            if (has(u, c.get("couponId").getAsString())) {
                return result("error", "您已领取过该优惠券");
            }
            if (claims(c) >= c.get("totalCount").getAsInt()) {
                return result("limitOver", "已抢完");
            }
            taken.merge(c.get("couponId").getAsString(), 1, Integer::sum);
            JsonObject t = new JsonObject();
            t.add("couponId", c.get("couponId"));
            t.add("yhjmc", c.get("couponName"));
            for (String k : new String[]{"couponMoney", "moneyType", "minMoney"}) {
                t.add(k, c.get(k));
            }
            String days = c.get("effectiveDays").getAsString();
            t.addProperty("days", days.isEmpty() ? 0 : Integer.parseInt(days));
            give(u, t, "");
            return result("success", "领取成功");
        });
        b.route("coupon/packageInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : Backend.objects(b.list("couponPackages"))) {
                JsonObject o = p.deepCopy();
                o.remove("coupons");
                out.add(o);
            }
            JsonObject o = result("success", "");
            o.add("data", out);
            return o;
        });
        b.route("coupon/counponInfo", r -> {
            JsonObject p = b.find("couponPackages", "packageId", r.get("packageId"));
            if (p == null) {
                return result("error", "礼包不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("coupons")) {
                JsonObject c = coupon(b.find("coupons", "couponId", id.getAsString()), "");
                c.addProperty("couponName", c.get("yhjmc").getAsString());
                c.addProperty("businessName", "全平台");
                out.add(c);
            }
            JsonObject o = result("success", "");
            o.add("data", out);
            return o;
        });
        b.route("coupon/receiveCounpon", r -> {
            JsonObject u = b.user(r);
            JsonObject p = b.find("couponPackages", "packageId", r.get("packageId"));
            if (u == null) {
                return result("tokenError", "请重新登录");
            }
            if (p == null) {
                return result("error", "礼包不存在");
            }
            for (JsonObject c : Backend.objects(rows(u, "coupons"))) {
                if (p.get("packageId").getAsString().equals(c.get("packageId").getAsString())) {
                    return result("error", "您已领取过该礼包");
                }
            }
            for (JsonElement id : p.getAsJsonArray("coupons")) {
                give(u, b.find("coupons", "couponId", id.getAsString()), p.get("packageId").getAsString());
            }
            return result("success", "领取成功");
        });
        // ---- gifts: the hot ones (giftType "2") cost diamonds, the selected ones ("1") broken diamonds ----
        b.route("api/prop/getGift", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : Backend.objects(b.list("gifts"))) {
                if (r.get("giftType").isEmpty() || g.get("giftType").getAsString().equals(r.get("giftType"))) {
                    JsonObject o = g.deepCopy();
                    o.addProperty("img", b.host() + g.get("img").getAsString());
                    out.add(o);
                }
            }
            return Backend.ok(out);
        });
        b.route("api/prop/getGiftBag", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            JsonArray bag = new JsonArray();
            int sum = 0;
            for (JsonObject p : Backend.objects(rows(u, "props"))) {
                if (p.get("giftNumber").getAsInt() > 0) {
                    bag.add(p);
                    sum += p.get("giftNumber").getAsInt();
                }
            }
            JsonObject d = new JsonObject();
            d.add("bagList", bag);
            d.addProperty("sumGiftNumber", sum);
            return Backend.ok(d);
        });
        // giftType "1": a gift bought now; "2": one from the bag.
        b.route("api/prop/giveGift", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(1002, "登录已过期");
            }
            JsonObject ace = b.find("aces", "okamiId", r.get("okamiId"));
            if (ace == null) {
                return Backend.fail(1001, "大神不存在");
            }
            String title = "送给" + ace.get("name").getAsString();
            if ("2".equals(r.get("giftType"))) {
                for (JsonObject p : Backend.objects(rows(u, "props"))) {
                    if (p.get("giftId").getAsString().equals(r.get("giftId")) && p.get("giftNumber").getAsInt() > 0) {
                        p.addProperty("giftNumber", p.get("giftNumber").getAsInt() - 1);
                        history(u, "3", -1, title + p.get("giftName").getAsString());
                        return Backend.ok(new JsonObject());
                    }
                }
                return Backend.fail(1001, "道具不足");
            }
            JsonObject g = b.find("gifts", "id", r.get("giftId"));
            if (g == null) {
                return Backend.fail(1001, "礼物不存在");
            }
            boolean hot = "2".equals(g.get("giftType").getAsString());
            String key = hot ? "diamonds" : "brokenDiamonds";
            double price = g.get("price").getAsDouble();
            if (get(u, key) < price) {
                return Backend.fail(1001, hot ? "钻石不足" : "碎钻不足");
            }
            move(u, key, -price, hot ? "1" : "2", title + g.get("giftName").getAsString());
            return Backend.ok(new JsonObject());
        });
        // The ace page's gift: quantity times giftPrice in diamonds; raw {result, msg}.
        b.route("gift/giveGift", r -> {
            JsonObject u = b.user(r);
            JsonObject g = b.find("gifts", "id", r.get("giftId"));
            JsonObject ace = b.find("aces", "okamiId", r.get("okamiId"));
            if (u == null) {
                return result("tokenError", "请重新登录");
            }
            double cost = parse(r.get("quantity")) * (g == null ? 0 : g.get("price").getAsDouble());
            if (g == null || ace == null || cost <= 0) {
                return result("error", "参数有误");
            }
            if (get(u, "diamonds") < cost) {
                return result("error", "钻石不足");
            }
            move(u, "diamonds", -cost, "1", "送给" + ace.get("name").getAsString() + g.get("giftName").getAsString());
            return result("success", "送礼成功");
        });
    }

    /** A recharge order for a tier or an amount, credited when paid; null for no amount. */
    private static JsonObject recharge(Backend b, JsonObject u, String tierId, double money) {
        JsonObject tier = tierId.isEmpty() ? null : b.find("voucherTiers", "paySendId", tierId);
        double bonus = tier == null ? 0 : tier.get("sendMoney").getAsDouble();
        double pay = tier == null ? money : tier.get("payMoney").getAsDouble();
        return pay <= 0 ? null : vendorOrder(Vendor.trade(() -> move(u, "balance", pay + bonus, "0", "充值")), pay, "充值");
    }

    /** The Alipay order string and the WeChat order of a Vendor trade. */
    private static JsonObject vendorOrder(String no, double money, String subject) {
        JsonObject o = new JsonObject();
        o.addProperty("alipay", Vendor.alipayOrder(no, money(money), subject));
        o.add("wechat", Backend.GSON.toJsonTree(Vendor.wechatOrder(no)));
        return o;
    }

    /** payType 3/33 tops up the balance; any other pays the order (or buys diamonds) as the old cashier's balance does. */
    private static JsonObject orderInfo(Backend b, Backend.Req r, double money, boolean alipay) {
        JsonObject u = b.user(r);
        if (u == null) {
            return result("tokenError", "请重新登录");
        }
        JsonObject order = "3".equals(r.get("payType")) || "33".equals(r.get("payType"))
                ? recharge(b, u, r.get("paySendId"), money)
                : money <= 0 ? null : vendorOrder(Vendor.trade(() -> OrderApi.settle(u, r.get("orderId"), money)), money, "订单支付");
        if (order == null) {
            return result("error", "下单失败");
        }
        JsonObject o = result("success", "");
        o.add("data", order.get(alipay ? "alipay" : "wechat"));
        return o;
    }

    /** The user's usable coupons, or the used and expired ones; expired ones get state "2". */
    private static List<JsonObject> coupons(JsonObject u, boolean usable) {
        List<JsonObject> l = new ArrayList<>();
        String now = TIME.format(new Date());
        for (JsonObject c : Backend.objects(rows(u, "coupons"))) {
            if ("0".equals(c.get("state").getAsString()) && now.compareTo(c.get("timeEnd").getAsString()) > 0) {
                c.addProperty("state", "2");
                c.addProperty("ifUse", "2");
            }
            if (usable == "0".equals(c.get("state").getAsString())) {
                l.add(0, c);
            }
        }
        return l;
    }

    private static JsonObject couponPage(Backend b, Backend.Req r, boolean usable) {
        JsonObject u = b.user(r);
        if (u == null) {
            return result("tokenError", "请重新登录");
        }
        List<JsonObject> l = coupons(u, usable);
        double price = parse(r.get("price"));
        l.removeIf(c -> price > 0 && c.get("minMoney").getAsDouble() > price);
        JsonObject o = result("success", "");
        o.add("dataList", page(l, r.get("pageNo"), r.get("pageSize")));
        return o;
    }

    private static boolean has(JsonObject u, String couponId) {
        for (JsonObject c : Backend.objects(rows(u, "coupons"))) {
            if (c.get("couponId").getAsString().equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    private static void give(JsonObject u, JsonObject t, String packageId) {
        rows(u, "coupons").add(coupon(t, packageId));
    }

    /** A coupon made from a template: valid from now for its "days" (0: today only). */
    private static JsonObject coupon(JsonObject t, String packageId) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"couponId", "yhjmc", "couponMoney", "moneyType", "minMoney"}) {
            c.add(k, t.get(k));
        }
        long now = System.currentTimeMillis();
        c.addProperty("timeStart", TIME.format(new Date(now)));
        c.addProperty("timeEnd", TIME.format(new Date(now + t.get("days").getAsLong() * 86400000L)).substring(0, 10) + " 23:59:59");
        c.addProperty("ifUse", "0");
        c.addProperty("state", "0");
        c.addProperty("packageId", packageId);
        return c;
    }

    private static int claims(JsonObject c) {
        return c.get("alreadyCount").getAsInt() + taken.getOrDefault(c.get("couponId").getAsString(), 0);
    }

    private static JsonObject result(String result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject said(JsonObject envelope, String msg) {
        envelope.addProperty("msg", msg);
        return envelope;
    }

    private static JsonArray page(List<JsonObject> all, String pageNo, String pageSize) {
        int size = Integer.parseInt(pageSize);
        int from = (Integer.parseInt(pageNo) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The user's array under key, made when missing. */
    private static JsonArray rows(JsonObject u, String key) {
        if (!u.has(key)) {
            u.add(key, new JsonArray());
        }
        return u.getAsJsonArray(key);
    }

    private static double get(JsonObject u, String key) {
        return u.has(key) ? u.get(key).getAsDouble() : 0;
    }

    private static void move(JsonObject u, String key, double delta, String type, String title) {
        double v = get(u, key) + delta;
        if ("balance".equals(key)) {
            u.addProperty(key, money(v));
        } else {
            u.addProperty(key, num(v));
        }
        history(u, type, delta, title);
    }

    private static void history(JsonObject u, String type, double amount, String title) {
        JsonObject h = new JsonObject();
        h.addProperty("type", type);
        h.addProperty("amount", String.format(Locale.ROOT, "%+.2f", amount));
        h.addProperty("title", title);
        h.addProperty("time", TIME.format(new Date()));
        rows(u, "history").add(h);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static Number num(double v) {
        return v == Math.rint(v) ? (Number) (long) v : (Number) v;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
