// Part of the backend stand-in (see Backend.java): the home tab (games, ranks, prices, roles, coupons count).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class HomeApi {
    private static final String[] TIERS = {"common", "preference", "official"};

    private HomeApi() {
    }

    static void register(Backend b) {
        // "More games": every game of the entrance, home ones and the rest, each with its services.
        b.route("api/adyx/game/findGameServiceList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : allGames(b)) {
                if (!g.get("entrance").getAsString().equals(r.get("entrance"))) {
                    continue;
                }
                JsonArray services = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("gameServiceTemplateList")) {
                    JsonObject s = new JsonObject();
                    s.add("serviceId", e.getAsJsonObject().get("gameServiceId"));
                    s.add("serviceName", e.getAsJsonObject().get("serviceName"));
                    services.add(s);
                }
                JsonObject o = new JsonObject();
                o.add("id", g.get("id"));
                o.add("name", g.get("name"));
                o.add("serviceList", services);
                out.add(o);
            }
            return Backend.ok(out);
        });
        b.route("api/adyx/game/getAllGameServiceTemplateByGameId", r -> {
            for (JsonObject g : allGames(b)) {
                if (g.get("id").getAsString().equals(r.get("gameId"))) {
                    JsonArray a = new JsonArray();
                    a.add(g);
                    return Backend.ok(a);
                }
            }
            return Backend.fail(1001, "游戏不存在");
        });
        // The game's ladder (tier > division > star, stars numbered 1..n): levelNum "0" asks for the start
        // ranks (all but the top star), another levelNum for the targets above it.
        b.route("api/adyx/rank/getRanks", r -> {
            JsonObject t = template(b, r.get("gameServiceId"));
            JsonObject ladder = t == null ? null : b.catalogue.getAsJsonObject("ranks").getAsJsonObject(t.get("gameId").getAsString());
            if (ladder == null) {
                return Backend.fail(1001, "该服务没有段位");
            }
            int from = Integer.parseInt(r.get("levelNum"));
            JsonArray tiers = ladder.getAsJsonArray("tiers");
            JsonArray divisions = ladder.getAsJsonArray("divisions");
            int stars = ladder.get("stars").getAsInt();
            int top = tiers.size() * divisions.size() * stars;
            JsonArray rankData = new JsonArray();
            int n = 0;
            for (JsonElement tier : tiers) {
                JsonArray divs = new JsonArray();
                for (JsonElement div : divisions) {
                    JsonArray leaves = new JsonArray();
                    for (int s = 1; s <= stars; s++) {
                        n++;
                        if (from == 0 ? n < top : n > from) {
                            leaves.add(rank(s + "星", n, null));
                        }
                    }
                    if (leaves.size() > 0) {
                        divs.add(rank(tier.getAsString() + div.getAsString(), leaves.get(0).getAsJsonObject().get("levelNum").getAsInt(), leaves));
                    }
                }
                if (divs.size() > 0) {
                    rankData.add(rank(tier.getAsString(), divs.get(0).getAsJsonObject().get("levelNum").getAsInt(), divs));
                }
            }
            JsonObject d = new JsonObject();
            d.add("rankData", rankData);
            return Backend.ok(d);
        });
        // The user's roles for a game (user key "gameRoles": gameId -> [{id, roleInformation}]), 1028 when none.
        b.route("api/adyx/user/findGameRoleList", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(401, "tokenError");
            }
            JsonObject roles = u.getAsJsonObject("gameRoles");
            JsonArray list = roles == null ? null : roles.getAsJsonArray(r.get("gameId"));
            return list == null || list.size() == 0 ? Backend.fail(1028, "请先添加角色") : Backend.ok(list);
        });
        // Prices each tier: steps (rank: levelNum span; score: points span / the service's step) times the
        // service's step price times the tier's rate; cutPrice is the price before the rate.
        b.route("api/price/queryDLPrice", r -> {
            JsonObject q = JsonParser.parseString(r.get("queryPriceRequestDTO")).getAsJsonObject();
            String serviceId = q.get("gameServiceId").getAsString();
            JsonObject t = template(b, serviceId);
            JsonObject price = b.catalogue.getAsJsonObject("prices").getAsJsonObject(serviceId);
            if (t == null || price == null) {
                return Backend.fail(1001, "该服务暂不可下单");
            }
            int span = Integer.parseInt(q.get("rankEnd").getAsString()) - Integer.parseInt(q.get("rankStart").getAsString());
            int steps = "0".equals(q.get("serviceType").getAsString()) ? span / t.get("stepSizeScore").getAsInt() : span;
            if (steps <= 0) {
                return Backend.fail(1002, "目标需高于当前");
            }
            BigDecimal list = new BigDecimal(price.get("stepPrice").getAsString()).multiply(BigDecimal.valueOf(steps));
            JsonObject d = new JsonObject();
            for (String tier : TIERS) {
                JsonObject c = price.getAsJsonObject(tier);
                JsonObject p = new JsonObject();
                p.addProperty("price", list.multiply(c.get("rate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP).toPlainString());
                p.addProperty("cutPrice", list.setScale(2, RoundingMode.HALF_UP).toPlainString());
                p.addProperty("time", String.valueOf((int) Math.ceil(steps * c.get("hours").getAsDouble())));
                d.add(tier + "Price", p);
                d.add(tier + "Entrance", c.get("entrance"));
            }
            return Backend.ok(d);
        });
        // How many of the user's coupons (the wallet part's user key "coupons": state "0" usable, timeEnd,
        // minMoney) each tier's money can use.
        b.route("api/coupon/getUsingCouponNumberGetPrice", r -> {
            JsonObject u = b.user(r);
            JsonArray coupons = u == null || !u.has("coupons") ? new JsonArray() : u.getAsJsonArray("coupons");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            JsonObject d = new JsonObject();
            for (String tier : TIERS) {
                if (r.p.containsKey(tier + "Money")) {
                    int n = 0;
                    for (JsonObject c : Backend.objects(coupons)) {
                        if ("0".equals(c.get("state").getAsString()) && now.compareTo(c.get("timeEnd").getAsString()) <= 0
                                && c.get("minMoney").getAsDouble() <= Double.parseDouble(r.get(tier + "Money"))) {
                            n++;
                        }
                    }
                    d.addProperty(tier + "Number", String.valueOf(n));
                }
            }
            return Backend.ok(d);
        });
    }

    private static JsonObject rank(String name, int num, JsonArray sub) {
        JsonObject o = new JsonObject();
        o.addProperty("levelName", name);
        o.addProperty("levelNum", String.valueOf(num));
        if (sub != null) {
            o.add("gameRanks", sub);
        }
        return o;
    }

    private static List<JsonObject> allGames(Backend b) {
        List<JsonObject> l = Backend.objects(b.list("games"));
        l.addAll(Backend.objects(b.list("moreGames")));
        return l;
    }

    /** The service template with this id, from any game. */
    private static JsonObject template(Backend b, String serviceId) {
        for (JsonObject g : allGames(b)) {
            for (JsonElement e : g.getAsJsonArray("gameServiceTemplateList")) {
                if (e.getAsJsonObject().get("gameServiceId").getAsString().equals(serviceId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
