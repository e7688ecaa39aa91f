// Part of the backend stand-in (see Backend.java): aces and matches.
// Aces: the catalogue's "aces" (with their videos), following (user key "follows": okamiIds), the diamond tiles
// ("aceCharge"), reports (kept in `reports`). Matches: the catalogue's "matches" (cards, the arena, its seeded players
// and rooms); the rooms live in `rooms` and move as the players accept, start, upload and cancel. Match stats sit in
// the user object under "sportsJoin", "sportsWin", "sportsWinnings", roles made by the match Weex pages under
// "sportsRoles", pushes meant for a user under "matchPushes"; money under "balance" (帮币), "diamonds", "brokenDiamonds" (as the wallet keeps them).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AceApi {
    /**
     * Parallel arrays indexed by payType / 10 - 1: a payType of 20 gives index 1, the user key
     * "diamonds" and the unit 钻石. payType must be 10, 20 or 30 for the index to fall inside them.
     */
    private static final String[] MONEY_KEYS = {"balance", "diamonds", "brokenDiamonds"};
    private static final String[] UNITS = {"帮币", "钻石", "碎钻"};
    /** Rooms by id; each a copy of its catalogue seed plus its state. */
    static final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    /**
     * Reports accepted by tipOff/insertTipOff, in arrival order. Like rooms and poolAdded it is
     * static, so every Backend that registers these routes shares it.
     */
    static final List<JsonObject> reports = new ArrayList<>();
    /** What settled rooms added to each arena's prize pool, by matchId. */
    private static final Map<String, Double> poolAdded = new LinkedHashMap<>();

    private AceApi() {
    }

    /**
     * Order matters: players become users before rooms are seeded, and both exist before any route
     * is added.
     */
    static void register(Backend b) {
        JsonObject matches = b.catalogue.getAsJsonObject("matches");
        for (JsonObject p : Backend.objects(matches.getAsJsonArray("players"))) {
            // Each seeded player is made a user keyed by phone, with its join, win and winnings
            // figures copied in, so rankings and levels have data before anyone plays.
            JsonObject u = b.newUser(p.get("phone").getAsString(), "");
            u.addProperty("userName", p.get("userName").getAsString());
            u.add("sportsJoin", p.get("joinTimes"));
            u.add("sportsWin", p.get("winTimes"));
            u.add("sportsWinnings", p.get("winnings"));
        }
        for (JsonObject seed : Backend.objects(matches.getAsJsonArray("rooms"))) {
            // deepCopy leaves the catalogue seed unchanged while the room's status and parties
            // change; a later seed with the same id replaces an earlier one in the map.
            JsonObject room = seed.deepCopy();
            room.addProperty("status", 10);
            room.addProperty("challengeStatus", 10);
            // stepAt starts the step countdown that detail reports as differTime; move resets it
            // at every status change.
            room.addProperty("stepAt", System.currentTimeMillis());
            rooms.put(room.get("id").getAsString(), room);
        }
        registerAces(b);
        registerMatches(b, matches);
    }

    private static void registerAces(Backend b) {
        // The template is copied before gameSmallIcon is overwritten with the host plus the big
        // icon's path, so the catalogue entry itself is left unchanged.
        b.route("api/adyx/game/getGameServiceTemplateById", r -> {
            JsonObject t = template(b, r.get("gameServiceId"));
            if (t == null) {
                return Backend.fail(1001, "服务不存在");
            }
            JsonObject d = t.deepCopy();
            d.addProperty("gameSmallIcon", b.host() + t.get("gameBigIcon").getAsString());
            return Backend.ok(d);
        });
        // The ace takes orders only for the game he plays.
        b.route("api/adyx/user/sellerStatusNew", r -> {
            // Fails when the ace or the template is unknown, or when the ace's gameId differs from
            // the template's; both ids are compared as strings.
            JsonObject ace = b.find("aces", "okamiId", r.get("okamiId"));
            JsonObject t = template(b, r.get("gameServiceId"));
            if (ace == null || t == null || !ace.get("gameId").getAsString().equals(t.get("gameId").getAsString())) {
                return Backend.fail(1001, "大神暂不接此服务");
            }
            return Backend.ok(new JsonObject());
        });
        // Both routes share follow; the flag decides whether the ace id is added back after it is
        // removed.
        b.route("follow/UserFollow", r -> follow(b, r, true));
        b.route("follow/CancelFollow", r -> follow(b, r, false));
        // One ace's videos, the first pageSize of them (the app asks page 1 with a growing size).
        b.route("video/findOkamiVideo", r -> {
            JsonObject ace = b.find("aces", "okamiId", r.get("userId"));
            // An unknown ace gives an empty list and total "0" with result "error" and 大神不存在, in
            // the older {result, msg} shape rather than a failure envelope.
            JsonArray all = ace == null ? new JsonArray() : ace.getAsJsonArray("videos");
            JsonArray list = new JsonArray();
            // pageSize must parse as a number; it only caps the count, so with 7 videos a pageSize
            // of 5 gives the first 5 while total stays "7".
            for (int i = 0; i < Math.min(all.size(), Integer.parseInt(r.get("pageSize"))); i++) {
                list.add(all.get(i));
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", String.valueOf(all.size()));
            d.add("dataList", list);
            JsonObject o = result(ace == null ? "error" : "success", ace == null ? "大神不存在" : "成功");
            o.add("data", d);
            return o;
        });
        // The diamond tiles, largest first: djb = cash x rate.
        b.route("dictionary/findCashToDJB", r -> {
            JsonObject c = b.catalogue.getAsJsonObject("aceCharge");
            int rate = c.get("moneyRate").getAsInt();
            JsonArray data = new JsonArray();
            for (JsonElement cash : c.getAsJsonArray("cash")) {
                JsonObject t = new JsonObject();
                t.addProperty("cash", cash.getAsString());
                // Each cash entry must be a whole-number string: a cash of "100" at a moneyRate of
                // 10 gives djb "1000".
                t.addProperty("djb", String.valueOf(Integer.parseInt(cash.getAsString()) * rate));
                t.addProperty("moneyRate", String.valueOf(rate));
                data.add(t);
            }
            JsonObject o = result("success", "成功");
            o.add("data", data);
            return o;
        });
        // The same path FeedbackApi serves for type 2 (feedback types); registered later, this one answers
        // both: type 1 the report reasons, type 2 the feedback types.
        b.route("dynamicData/getDynamicData", r -> {
            // Without a logged-in user the answer is only {message: "tokenError"}.
            if (b.user(r) == null) {
                return tokenError();
            }
            // Type "1" maps to the reportReasons list and "2" to feedbackTypes; any other type
            // answers result "error" with an empty array.
            String list = "1".equals(r.get("type")) ? "reportReasons" : "2".equals(r.get("type")) ? "feedbackTypes" : null;
            JsonObject o = result(list == null ? "error" : "success", "");
            o.add("data", list == null ? new JsonArray() : b.list(list));
            return o;
        });
        // A report: a known reason, some text and at least one picture the user put to the file store.
        b.route("tipOff/insertTipOff", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return tokenError();
            }
            // pics starts false for an empty imgUrl, since splitting it still yields one empty
            // key; each comma-separated key must then be in the file store, so "a,b" with only "a"
            // stored fails.
            boolean pics = !r.get("imgUrl").isEmpty();
            for (String key : r.get("imgUrl").split(",")) {
                pics &= b.objects.containsKey(key);
            }
            // The reason is looked up by id among reportReasons, and the content must keep at
            // least two characters after trimming; any miss answers the same generic error.
            if (b.find("reportReasons", "id", r.get("type")) == null || r.get("content").trim().length() < 2 || !pics) {
                return result("error", "举报信息不完整");
            }
            JsonObject report = new JsonObject();
            // The reporter is the logged-in user's phone, not a request field; the other four
            // fields are copied as sent.
            report.addProperty("reporter", u.get("phone").getAsString());
            for (String k : new String[]{"type", "content", "imgUrl", "sellerAccount"}) {
                report.addProperty(k, r.get(k));
            }
            reports.add(report);
            return result("success", "举报成功");
        });
    }

    /**
     * Answers in the older {result, msg} shape; data "success" is added only when the change is
     * made.
     */
    private static Object follow(Backend b, Backend.Req r, boolean on) {
        JsonObject u = b.user(r);
        if (u == null) {
            return result("tokenError", "登录过期");
        }
        if (b.find("aces", "okamiId", r.get("okamiId")) == null) {
            return result("error", "大神不存在");
        }
        // Removing the id before adding it keeps the array free of duplicates, so following twice
        // keeps one entry and unfollowing an ace that was not followed still succeeds. The array
        // is put back because a new one is made when the user had none.
        JsonArray follows = u.has("follows") ? u.getAsJsonArray("follows") : new JsonArray();
        follows.remove(new JsonPrimitive(r.get("okamiId")));
        if (on) {
            follows.add(r.get("okamiId"));
        }
        u.add("follows", follows);
        JsonObject o = result("success", on ? "关注成功" : "取消成功");
        o.addProperty("data", "success");
        return o;
    }

    private static void registerMatches(Backend b, JsonObject matches) {
        // The match cards; the first (the arena) carries the user's unfinished room.
        b.route("api/sports/getMatchHomeInfo", r -> {
            JsonObject u = b.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject card : Backend.objects(matches.getAsJsonArray("home"))) {
                JsonObject c = card.deepCopy();
                // With no logged-in user every card shows status "0" and no room; otherwise the
                // user's open rooms of the card's linkSportsGameId are found and only the first,
                // in rooms order, is shown.
                List<JsonObject> open = u == null ? new ArrayList<>() : openRooms(u, c.get("linkSportsGameId").getAsString());
                c.addProperty("status", open.isEmpty() ? "0" : open.get(0).get("status").getAsString());
                c.addProperty("matchRoomId", open.isEmpty() ? "" : open.get(0).get("id").getAsString());
                out.add(c);
            }
            return Backend.ok(out);
        });
        b.route("api/sports/getSportsHomeInfo", r -> {
            JsonObject u = b.user(r);
            JsonObject s = sport(matches, r.get("matchId"));
            // The login is checked before the match, so a guest asking for an unknown matchId
            // still gets 403.
            if (u == null || s == null) {
                return u == null ? Backend.fail(403, "登录失效，请重新登录") : Backend.fail(1001, "赛事不存在");
            }
            JsonArray dtos = new JsonArray();
            for (JsonObject room : openRooms(u, r.get("matchId"))) {
                JsonObject d = new JsonObject();
                d.add("id", room.get("id"));
                d.add("status", room.get("status"));
                // userIdentity here is always 10 or 20, since openRooms returns only rooms the
                // user is in.
                d.addProperty("userIdentity", identity(room, u));
                dtos.add(d);
            }
            JsonObject d = new JsonObject();
            d.addProperty("matchId", Integer.parseInt(r.get("matchId")));
            d.add("gameId", s.get("gameId"));
            d.add("userLevel", userLevel(u, s));
            d.addProperty("solveTime", 0);
            d.addProperty("banType", "");
            d.addProperty("banIntroduction", "");
            d.add("matchRoomDtos", dtos);
            return Backend.ok(d);
        });
        b.route("api/sports/findSportsPoolById", r -> {
            JsonObject s = sport(matches, r.get("matchId"));
            if (s == null) {
                return Backend.fail(1001, "赛事不存在");
            }
            JsonObject u = b.user(r);
            // Counts the user's rooms in review (status 100) across all matches, not only this
            // matchId; a guest gets 0.
            int inReview = 0;
            for (JsonObject room : rooms.values()) {
                inReview += u != null && identity(room, u) > 0 && room.get("status").getAsInt() == 100 ? 1 : 0;
            }
            JsonObject d = new JsonObject();
            for (String k : new String[]{"status", "endTime", "gameName", "gameMode", "nextMatchBeginTime", "getBonusNumber"}) {
                d.add(k, s.get(k));
            }
            d.addProperty("currentBonus", pool(s));
            d.addProperty("noAccountSportsNum", inReview);
            return Backend.ok(d);
        });
        // The ranking by winnings; the top getBonusNumber share what the pool leaves after the fund (rate)
        // and the welfare (35%), the first the most.
        b.route("api/sports/getMatchHomeRank", r -> {
            JsonObject s = sport(matches, r.get("matchId"));
            if (s == null) {
                return Backend.fail(1001, "赛事不存在");
            }
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject u : b.users.values()) {
                if (num(u, "sportsWinnings") > 0) {
                    ranked.add(u);
                }
            }
            // Only users with positive winnings rank; sorting on the negated value puts the
            // largest first, and ties keep b.users order because List.sort is stable.
            ranked.sort(Comparator.comparingDouble(u -> -num(u, "sportsWinnings")));
            int n = Integer.parseInt(s.get("getBonusNumber").getAsString());
            int payType = s.get("payType").getAsInt();
            // The pool less the fund rate and the fixed 35% is split into n(n+1)/2 equal parts,
            // and rank i (from 0) gets n - i of them. With a pool of 1000, operateFundRate 0.15
            // and n = 3: 1000 × 0.5 / 6 = 83.33, so ranks 1 to 3 get 250.00, 166.67 and 83.33, and
            // all below get 0.00.
            double share = pool(s) * (1 - s.get("operateFundRate").getAsDouble() - 0.35) / (n * (n + 1) / 2.0);
            int size = Integer.parseInt(r.get("pageSize"));
            // pageNumber counts from 1; a page past the end gives an empty list because the loop
            // stops at the smaller of the ranking size and from + size.
            int from = (Integer.parseInt(r.get("pageNumber")) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(ranked.size(), from + size); i++) {
                JsonObject row = new JsonObject();
                // The bonus key follows payType, so payType 20 writes bonusDiamonds and 30 writes
                // bonusBrokenDiamonds.
                row.addProperty(new String[]{"bonusMoney", "bonusDiamonds", "bonusBrokenDiamonds"}[payType / 10 - 1],
                        String.format("%.2f", i < n ? share * (n - i) : 0));
                row.addProperty("realTimeMoney", num(ranked.get(i), "sportsWinnings"));
                row.add("userName", ranked.get(i).get("userName"));
                row.addProperty("head", ranked.get(i).has("head") ? ranked.get(i).get("head").getAsString() : "");
                list.add(row);
            }
            JsonObject me = b.user(r);
            // -1, and so the not-ranked message, for guests and for users without winnings.
            int mine = me == null ? -1 : ranked.indexOf(me);
            JsonObject d = new JsonObject();
            d.addProperty("rankMessage", mine < 0 ? "暂未上榜，赢得对战即可上榜" : "我的排名：第" + (mine + 1) + "名");
            d.addProperty("payType", payType);
            d.add("rankList", list);
            return Backend.ok(d);
        });
        b.route("api/sports/getBonusDetail", r -> {
            JsonObject s = sport(matches, r.get("matchId"));
            if (s == null) {
                return Backend.fail(1001, "赛事不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("currentBonus", pool(s));
            for (String k : new String[]{"operateFundRate", "divideRewardsTime", "operateRule", "fundRule"}) {
                d.add(k, s.get(k));
            }
            return Backend.ok(d);
        });
        b.route("api/sports/getSportsMatchDetail", r -> {
            JsonObject s = sport(matches, r.get("matchId"));
            if (s == null) {
                return Backend.fail(1001, "赛事不存在");
            }
            JsonObject d = new JsonObject();
            d.add("areaList", s.get("areas"));
            return Backend.ok(d);
        });
        // The hall: rooms waiting or playing, of one area or all, by bonus ("1") or time ("2"), asc or desc.
        b.route("api/sportsMatchRoom/sportsRoomList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                int st = room.get("status").getAsInt();
                // Only rooms still in the hall, status 10 to 50, are listed; an empty areaId keeps
                // every area.
                if (st <= 50 && (r.get("areaId").isEmpty() || r.get("areaId").equals(room.get("areaId").getAsString()))) {
                    list.add(room);
                }
            }
            // condition "2" sorts by createTime compared as text, anything else by the winner's
            // bonus; any sort other than "asc" gives descending order.
            Comparator<JsonObject> by = "2".equals(r.get("condition"))
                    ? Comparator.comparing(room -> room.get("createTime").getAsString())
                    : Comparator.comparingDouble(room -> winBonus(sport(matches, room), room));
            list.sort("asc".equals(r.get("sort")) ? by : by.reversed());
            JsonArray out = new JsonArray();
            for (JsonObject room : page(list, r.get("pageNo"), r.get("pageSize"))) {
                JsonObject s = sport(matches, room);
                JsonObject row = new JsonObject();
                row.add("id", room.get("id"));
                row.add("roomNumber", room.get("id"));
                row.addProperty("bonusNumber", String.format("%.2f", winBonus(s, room)));
                row.addProperty("bonusUnit", UNITS[s.get("payType").getAsInt() / 10 - 1]);
                row.addProperty("areaName", areaName(s, room));
                // The creator's level code, empty while the creator has played fewer than
                // matchLimitNumber games.
                row.addProperty("createUserLevel", levelCode(b.users.get(room.get("creator").getAsString()), s));
                row.add("createBanProfession", room.get("createBan"));
                // Waiting rooms are sent with status 0 rather than 10; other statuses go out as
                // stored.
                row.addProperty("status", room.get("status").getAsInt() == 10 ? 0 : room.get("status").getAsInt());
                out.add(row);
            }
            return Backend.ok(out);
        });
        b.route("api/sports/getSportsChallengeRecord", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return Backend.fail(403, "登录失效，请重新登录");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                // Every room the user is in, whatever its status, including settled, cancelled and
                // in-review ones.
                if (identity(room, u) > 0) {
                    mine.add(room);
                }
            }
            // Newest first by createTime, compared as text.
            mine.sort(Comparator.comparing((JsonObject room) -> room.get("createTime").getAsString()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject room : page(mine, r.get("pageNumber"), r.get("pageSize"))) {
                JsonObject s = sport(matches, room);
                JsonObject row = new JsonObject();
                row.add("id", room.get("id"));
                row.add("gameName", s.get("gameName"));
                row.add("gameMode", s.get("gameMode"));
                row.addProperty("statusName", statusName(room.get("status").getAsInt()));
                row.add("payType", s.get("payType"));
                row.addProperty("bonusValue", String.format("%.2f", winBonus(s, room)));
                row.add("createTime", room.get("createTime"));
                row.addProperty("areaName", areaName(s, room));
                out.add(row);
            }
            return Backend.ok(out);
        });
        b.route("api/sports/getSportsChallengeDetail", r -> {
            JsonObject room = rooms.get(r.get("matchRoomId"));
            JsonObject u = b.user(r);
            // The viewer may be a guest or not in the room; detail then reports userIdentity "0"
            // and zero balances for a guest.
            return room == null ? Backend.fail(1001, "房间不存在") : Backend.ok(detail(b, sport(matches, room), room, u));
        });
        b.route("api/sports/selectBanProfession", r -> {
            // Professions of the first sport whose gameId matches, or an empty array when none
            // does.
            for (JsonObject s : Backend.objects(matches.getAsJsonArray("sports"))) {
                if (s.get("gameId").getAsString().equals(r.get("gameId"))) {
                    return Backend.ok(s.get("professions"));
                }
            }
            return Backend.ok(new JsonArray());
        });
        b.route("api/sports/getSportsGameUserRole", r -> {
            JsonObject u = b.user(r);
            JsonArray out = new JsonArray();
            if (u != null && u.has("sportsRoles")) {
                for (JsonObject role : Backend.objects(u.getAsJsonArray("sportsRoles"))) {
                    // Filtered on the request fields gameId and areId; without login or stored
                    // roles the list is empty.
                    if (role.get("gameId").getAsString().equals(r.get("gameId")) && role.get("areaId").getAsString().equals(r.get("areId"))) {
                        out.add(role);
                    }
                }
            }
            return Backend.ok(out);
        });
        b.route("api/sportsMatchRoom/acceptChallenge", r -> {
            JsonObject u = b.user(r);
            JsonObject room = rooms.get(r.get("roomId"));
            if (u == null || room == null) {
                return u == null ? Backend.fail(403, "登录失效，请重新登录") : Backend.fail(1001, "房间不存在");
            }
            JsonObject s = sport(matches, room);
            JsonObject role = null;
            // Every role is scanned and the last whose id equals roleId is kept; a user without
            // sportsRoles ends with null and the 请添加角色 failure.
            for (JsonObject o : Backend.objects(u.has("sportsRoles") ? u.getAsJsonArray("sportsRoles") : new JsonArray())) {
                role = o.get("id").getAsString().equals(r.get("roleId")) ? o : role;
            }
            double cost = room.get("matchCost").getAsDouble();
            String key = MONEY_KEYS[s.get("payType").getAsInt() / 10 - 1];
            // Checks run in this order, so a taken room answers 1119 even to its own creator, and
            // the balance is checked only after the role.
            if (room.get("status").getAsInt() != 10) {
                return Backend.fail(1119, "当前对局已有人抢先应战");
            } else if (identity(room, u) == 10) {
                return Backend.fail(1110, "不能应战自己发起的对战");
            } else if (role == null) {
                return Backend.fail(1001, "请添加角色");
            } else if (num(u, key) < cost) {
                return Backend.fail(1118, UNITS[s.get("payType").getAsInt() / 10 - 1] + "不足，请先充值");
            }
            // The stake is paid at once in the sport's currency and stored by money as a
            // two-decimal string: 25.00 less a cost of 10 leaves "15.00".
            u.addProperty(key, money(num(u, key) - cost));
            room.addProperty("challenger", u.get("phone").getAsString());
            room.addProperty("challengeRole", r.get("roleName"));
            room.add("challengeRoleJson", role.get("roleInformation"));
            room.addProperty("challengeBan", r.get("challengeBanProfession"));
            // The room becomes taken (20) and the creator gets a type 33 push naming the
            // challenger.
            move(room, 20, 10);
            push(b, room, 10, 33, u.get("userName").getAsString() + "应战了您的房间" + room.get("id").getAsString());
            return Backend.ok(new JsonObject());
        });
        // Each side starts the game; when both have, the game is on (40) and the results may be uploaded.
        b.route("api/sportsMatchRoom/startGame", r -> {
            JsonObject u = b.user(r);
            JsonObject room = rooms.get(r.get("roomId"));
            // side stays 0 unless the user is in the room, and st is then 0, so no field of a
            // missing room is read.
            int side = room == null || u == null ? 0 : identity(room, u);
            int st = side == 0 ? 0 : room.get("status").getAsInt();
            // Each side may start once, and only while the room is taken (20) or half started
            // (30).
            if (side == 0 || (st != 20 && st != 30) || room.has("started" + side)) {
                return Backend.fail(1001, "当前状态不能开始游戏");
            }
            room.addProperty("started" + side, true);
            // The second start sets playAt, which times the upload window in detail, and moves to
            // 40; the first only moves to 30.
            if (room.has("started10") && room.has("started20")) {
                room.addProperty("playAt", System.currentTimeMillis());
                move(room, 40, 20);
            } else {
                move(room, 30, 10);
            }
            return Backend.ok(new JsonObject());
        });
        // One side's result: "10" won (with pictures put to the file store), "20" lost (paid uploadBonus 碎钻).
        // The first waits for the other (50); two that agree settle the room (60), two that clash go to review (100).
        b.route("api/sports/uploadMatchResult", r -> {
            JsonObject u = b.user(r);
            JsonObject room = rooms.get(r.get("matchRoomId"));
            int side = room == null || u == null ? 0 : identity(room, u);
            int st = side == 0 ? 0 : room.get("status").getAsInt();
            String result = r.get("matchResult");
            // Results are taken while playing (40) or awaiting confirmation (50), once per side,
            // and only as "10" or "20".
            if (side == 0 || (st != 40 && st != 50) || room.has("result" + side) || !(result.equals("10") || result.equals("20"))) {
                return Backend.fail(1001, "当前状态不能上传赛果");
            } else if (result.equals("10") && r.get("pictureUrl").isEmpty()) {
                return Backend.fail(1001, "请上传赛果截图");
            }
            JsonObject s = sport(matches, room);
            room.addProperty("result" + side, result);
            room.addProperty("pictures" + side, r.get("pictureUrl"));
            String msg = "提交成功";
            // The loss reward is paid on upload, before the other side answers and whether the
            // room later settles or goes to review.
            if (result.equals("20")) {
                u.addProperty("brokenDiamonds", money(num(u, "brokenDiamonds") + s.get("uploadBonus").getAsDouble()));
                msg = "提交成功，获得" + s.get("uploadBonus").getAsString() + "碎钻奖励";
            }
            // The opposite side: 30 - 10 = 20 and 30 - 20 = 10.
            int other = 30 - side;
            if (!room.has("result" + other)) {
                // The first result moves the room to 50; only a claimed win prompts the other side
                // with a type 31 push.
                move(room, 50, 30);
                if (result.equals("10")) {
                    push(b, room, other, 31, "对手上传了胜利赛果，请尽快上传您的赛果");
                }
            } else if (room.get("result" + other).getAsString().equals(result)) {
                // Equal strings mean both sides claimed the same outcome, two wins or two losses,
                // which cannot both hold, so the room goes to review (100) and nothing is paid.
                move(room, 100, 30);
            } else {
                // Different strings agree: the winner is this side if it claimed "10", else the
                // other, so side 20 uploading "20" after the creator's "10" makes 10 the winner.
                int winner = result.equals("10") ? side : other;
                settle(b, s, room, winner);
                push(b, room, 10, 32, "双方赛果一致，奖金已发放");
                push(b, room, 20, 32, "双方赛果一致，奖金已发放");
            }
            JsonObject o = Backend.ok(new JsonObject());
            o.addProperty("msg", msg);
            return o;
        });
        // The creator calls off a room no one has taken; the cost goes back.
        b.route("api/sports/cancelMatchChallenge", r -> {
            JsonObject u = b.user(r);
            JsonObject room = rooms.get(r.get("matchRoomId"));
            if (room == null || u == null || identity(room, u) != 10 || room.get("status").getAsInt() != 10) {
                return Backend.fail(1001, "当前状态不能取消");
            }
            // The refund goes to the creator in the sport's currency; status 70 with
            // challengeStatus 0 ends the room, so openRooms and the hall drop it.
            String key = MONEY_KEYS[sport(matches, room).get("payType").getAsInt() / 10 - 1];
            u.addProperty(key, money(num(u, key) + room.get("matchCost").getAsDouble()));
            move(room, 70, 0);
            return Backend.ok(new JsonObject());
        });
    }

    /** The room as one viewer sees it (MatchVsDetailBean). */
    private static JsonObject detail(Backend b, JsonObject s, JsonObject room, JsonObject u) {
        // One now is used for both countdowns, so differTime and uploadDifferTime are measured at
        // the same instant.
        long now = System.currentTimeMillis();
        int side = u == null ? 0 : identity(room, u);
        JsonObject creator = b.users.get(room.get("creator").getAsString());
        JsonObject challenger = room.has("challenger") ? b.users.get(room.get("challenger").getAsString()) : null;
        double cost = room.get("matchCost").getAsDouble();
        // The fee per side: with a cost of 10 and serviceRate 0.1 it is 1, winBonus is 18.00 and
        // serviceToBonusPool 2.00, the same amount settle adds to the pool.
        double service = cost * s.get("serviceRate").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("matchRoomId", room.get("id").getAsInt());
        d.addProperty("matchId", s.get("matchId").getAsInt());
        d.add("roomNumber", room.get("id"));
        d.addProperty("orderNumber", "SM" + room.get("id").getAsString());
        for (String k : new String[]{"gameId", "gameName", "gameMode", "payType", "winCondition", "deduction", "uploadBonus"}) {
            d.add(k, s.get(k));
        }
        d.add("areaId", room.get("areaId"));
        d.addProperty("areaName", areaName(s, room));
        d.add("status", room.get("status"));
        d.add("challengeStatus", room.get("challengeStatus"));
        d.addProperty("userIdentity", String.valueOf(side));
        d.addProperty("winner", room.has("winner") ? room.get("winner").getAsString() : "");
        d.addProperty("matchCost", String.format("%.2f", cost));
        d.addProperty("serviceMoney", service);
        d.addProperty("winBonus", String.format("%.2f", winBonus(s, room)));
        d.addProperty("serviceToBonusPool", String.format("%.2f", 2 * service));
        // Milliseconds left in the current step, floored at 0: with stepMinutes 5 and stepAt two
        // minutes ago, 180000.
        d.addProperty("differTime", Math.max(0, room.get("stepAt").getAsLong() + s.get("stepMinutes").getAsLong() * 60000 - now));
        // The upload countdown runs only once playAt is set by the second start; before that it is
        // 0.
        d.addProperty("uploadDifferTime", room.has("playAt")
                ? Math.max(0, room.get("playAt").getAsLong() + s.get("uploadWaitMs").getAsLong() - now) : 0);
        // Both flags describe the viewer's own side; for side 0 the keys result0 and started0 are
        // never set, so both read as not done.
        d.addProperty("uploadResult", room.has("result" + side) ? "1" : "0");
        d.addProperty("isStartChallenge", room.has("started" + side) ? 1 : 0);
        d.addProperty("balance", u == null ? "0" : money(num(u, "balance")));
        d.addProperty("djCurrency", u == null ? 0 : num(u, "diamonds"));
        d.addProperty("brokenIntegral", u == null ? 0 : num(u, "brokenDiamonds"));
        d.add("createUserAccount", room.get("creator"));
        d.addProperty("createHead", head(creator));
        // The creator must exist in b.users, as every seeded or created room's creator is read
        // here without a null check.
        d.add("createUserName", creator.get("userName"));
        d.add("createUserRole", room.get("createRole"));
        // The creator's role goes out as JSON text of two title/value pairs: the role name and the
        // creator's user id as 游戏ID.
        d.addProperty("createRoleJson", "[{\"title\":\"角色名称\",\"value\":\"" + room.get("createRole").getAsString()
                + "\"},{\"title\":\"游戏ID\",\"value\":\"" + creator.get("id").getAsString() + "\"}]");
        d.add("createBanProfession", profession(s, room.get("createBan").getAsString()));
        d.addProperty("challengeUserAccount", challenger == null ? "" : challenger.get("phone").getAsString());
        d.addProperty("challengeHead", head(challenger));
        d.addProperty("challengeUserName", challenger == null ? "" : challenger.get("userName").getAsString());
        d.addProperty("challengeUserRole", challenger == null ? "" : room.get("challengeRole").getAsString());
        // Without a challenger the challenge fields are empty and challengeRoleJson is "[]".
        d.addProperty("challengeRoleJson", challenger == null ? "[]" : room.get("challengeRoleJson").getAsString());
        d.add("challengeBanProfession", profession(s, room.has("challengeBan") ? room.get("challengeBan").getAsString() : ""));
        return d;
    }

    /** The winner gets the bonus, the pool the two service fees; both get the game counted. */
    private static void settle(Backend b, JsonObject s, JsonObject room, int winner) {
        // Both sides' join counts rise by one; only the winner gets a win, the bonus added to
        // sportsWinnings as a number and to the payType currency as a two-decimal string.
        double bonus = winBonus(s, room);
        String key = MONEY_KEYS[s.get("payType").getAsInt() / 10 - 1];
        for (int side : new int[]{10, 20}) {
            JsonObject p = b.users.get(room.get(side == 10 ? "creator" : "challenger").getAsString());
            p.addProperty("sportsJoin", (int) num(p, "sportsJoin") + 1);
            if (side == winner) {
                p.addProperty("sportsWin", (int) num(p, "sportsWin") + 1);
                p.addProperty("sportsWinnings", num(p, "sportsWinnings") + bonus);
                p.addProperty(key, money(num(p, key) + bonus));
            }
        }
        String id = s.get("matchId").getAsString();
        // The pool grows by both service fees, the part of the two stakes winBonus leaves out:
        // stakes of 10 at serviceRate 0.1 add 2.0.
        poolAdded.put(id, poolAdded.getOrDefault(id, 0.0) + 2 * room.get("matchCost").getAsDouble() * s.get("serviceRate").getAsDouble());
        // The winner is kept as "10" or "20", which detail reports as is.
        room.addProperty("winner", String.valueOf(winner));
        move(room, 60, 40);
    }

    /** A push for one side of the room, kept for it as the push service would deliver it (msgType, msgBody, summary). */
    private static void push(Backend b, JsonObject room, int side, int type, String summary) {
        // side 20 needs a challenger in the room; the message is appended to the user's
        // matchPushes, which is created on first use, and msgBody is JSON text carrying the room
        // id as orderId.
        JsonObject p = b.users.get(room.get(side == 10 ? "creator" : "challenger").getAsString());
        JsonArray pushes = p.has("matchPushes") ? p.getAsJsonArray("matchPushes") : new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("msgType", String.valueOf(type));
        m.addProperty("msgBody", "{\"orderId\":\"" + room.get("id").getAsString() + "\"}");
        m.addProperty("summary", summary);
        pushes.add(m);
        p.add("matchPushes", pushes);
    }

    /**
     * Every status change also resets stepAt, so the step countdown in detail restarts with each
     * move.
     */
    private static void move(JsonObject room, int status, int challengeStatus) {
        room.addProperty("status", status);
        room.addProperty("challengeStatus", challengeStatus);
        room.addProperty("stepAt", System.currentTimeMillis());
    }

    /** 10 creator, 20 challenger, 0 anyone else. */
    private static int identity(JsonObject room, JsonObject u) {
        // The creator is checked first; a room without a challenger can only give 10 or 0.
        String phone = u.get("phone").getAsString();
        return phone.equals(room.get("creator").getAsString()) ? 10
                : room.has("challenger") && phone.equals(room.get("challenger").getAsString()) ? 20 : 0;
    }

    /** The user's rooms of the match not yet over: waiting, playing, to confirm or in review. */
    private static List<JsonObject> openRooms(JsonObject u, String matchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            int st = room.get("status").getAsInt();
            // Open means status 50 or below, or 100 in review; settled (60) and cancelled (70)
            // rooms are left out.
            if (identity(room, u) > 0 && room.get("matchId").getAsString().equals(matchId) && (st <= 50 || st == 100)) {
                out.add(room);
            }
        }
        return out;
    }

    /** Placement until matchLimitNumber games (code 0), then by win rate: 星耀 30, 铂金 20, 白银 10. */
    private static JsonObject userLevel(JsonObject u, JsonObject s) {
        // winRate is a fraction from 0 to 1, 0 with no games; levelCode 0 with 新人 stands for
        // placement.
        int join = (int) num(u, "sportsJoin");
        int win = (int) num(u, "sportsWin");
        String code = levelCode(u, s);
        JsonObject l = new JsonObject();
        l.addProperty("joinTimes", join);
        l.addProperty("winTimes", win);
        l.addProperty("failTimes", join - win);
        l.addProperty("winRate", join == 0 ? 0 : (double) win / join);
        l.add("matchLimitNumber", s.get("matchLimitNumber"));
        l.addProperty("levelCode", code.isEmpty() ? 0 : Integer.parseInt(code));
        l.addProperty("levelName", code.isEmpty() ? "新人" : code.equals("30") ? "星耀" : code.equals("20") ? "铂金" : "白银");
        return l;
    }

    private static String levelCode(JsonObject u, JsonObject s) {
        double join = num(u, "sportsJoin");
        double rate = join == 0 ? 0 : num(u, "sportsWin") / join;
        // Placement ("") lasts while fewer than matchLimitNumber games are played; then a win rate
        // of at least 0.6 gives "30", at least 0.4 gives "20", else "10". With a limit of 10, 10
        // games and 5 wins give 0.5 and "20".
        return join < s.get("matchLimitNumber").getAsInt() ? "" : rate >= 0.6 ? "30" : rate >= 0.4 ? "20" : "10";
    }

    private static JsonObject profession(JsonObject s, String id) {
        for (JsonObject p : Backend.objects(s.getAsJsonArray("professions"))) {
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        // An unknown or empty id gives an object holding only an empty professionName, so a side
        // without a ban still shows a blank name.
        JsonObject none = new JsonObject();
        none.addProperty("professionName", "");
        return none;
    }

    private static String statusName(int status) {
        switch (status) {
            case 10: return "等待应战";
            case 20: return "准备中";
            case 30: return "待开始";
            case 40: return "游戏中";
            case 50: return "待确认";
            case 60: return "对战完成";
            case 70: return "对战取消";
            // Covers 100 (review) and any code not listed.
            default: return "审核中";
        }
    }

    /**
     * The winner takes both stakes less the service rate: 2 × 10 × (1 - 0.1) = 18.
     */
    private static double winBonus(JsonObject s, JsonObject room) {
        return 2 * room.get("matchCost").getAsDouble() * (1 - s.get("serviceRate").getAsDouble());
    }

    /**
     * The sport's baseBonus plus what settled rooms of that matchId added; right after register it
     * is baseBonus alone.
     */
    private static double pool(JsonObject s) {
        return s.get("baseBonus").getAsDouble() + poolAdded.getOrDefault(s.get("matchId").getAsString(), 0.0);
    }

    /**
     * An area id not in the sport's areas gives an empty name.
     */
    private static String areaName(JsonObject s, JsonObject room) {
        for (JsonObject a : Backend.objects(s.getAsJsonArray("areas"))) {
            if (a.get("areaId").getAsString().equals(room.get("areaId").getAsString())) {
                return a.get("areaName").getAsString();
            }
        }
        return "";
    }

    /**
     * null for an unknown matchId; the routes that take matchId from the request answer 1001 on
     * it.
     */
    private static JsonObject sport(JsonObject matches, String matchId) {
        for (JsonObject s : Backend.objects(matches.getAsJsonArray("sports"))) {
            if (s.get("matchId").getAsString().equals(matchId)) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject sport(JsonObject matches, JsonObject room) {
        return sport(matches, room.get("matchId").getAsString());
    }

    private static JsonObject template(Backend b, String serviceId) {
        for (JsonObject g : Backend.objects(b.list("games"))) {
            for (JsonObject t : Backend.objects(g.getAsJsonArray("gameServiceTemplateList"))) {
                if (t.get("gameServiceId").getAsString().equals(serviceId)) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * pageNo counts from 1; from is clamped to the list size, so a page past the end is empty. The
     * result is a subList view of the list passed in.
     */
    private static <T> List<T> page(List<T> all, String pageNo, String pageSize) {
        int size = Integer.parseInt(pageSize);
        int from = Math.min(all.size(), (Integer.parseInt(pageNo) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * Values are read as text and parsed, so both JSON numbers and the numeric strings money
     * writes work; a null object or a missing key gives 0.
     */
    private static double num(JsonObject o, String key) {
        return o != null && o.has(key) ? Double.parseDouble(o.get(key).getAsString()) : 0;
    }

    /**
     * Two decimals, rounded by String.format; balances are stored in this form and read back by
     * num.
     */
    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static String head(JsonObject u) {
        return u != null && u.has("head") ? u.get("head").getAsString() : "";
    }

    /**
     * The older {result, msg} envelope used by the ace routes, not the Backend.ok and fail shape.
     */
    private static JsonObject result(String result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        return o;
    }

    /**
     * The token failure of the older routes: only {message: "tokenError"}, with no code.
     */
    private static JsonObject tokenError() {
        JsonObject o = new JsonObject();
        o.addProperty("message", "tokenError");
        return o;
    }
}
