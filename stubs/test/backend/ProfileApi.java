// Part of the backend stand-in (see Backend.java): the profile edits, the two passwords and the followed aces.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.AccountApi.message;
import static backend.AccountApi.str;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(Backend b) {
        // The 我的 tab's "find" entries by position (envelope): where the entry leads, its address served here.
        b.route("api/adyx/dictionary/findFindPageInfo", r -> {
            JsonObject page = b.catalogue.getAsJsonObject("findPages").getAsJsonObject(r.get("position"));
            if (page == null) {
                return Backend.fail(1001, "暂无活动");
            }
            JsonObject d = page.deepCopy();
            d.addProperty("address", b.host() + str(page, "address"));
            return Backend.ok(d);
        });
        // Nickname (whole JSON {message}): a name another user has is refused.
        b.route("user/updateUserName", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return message("tokenError");
            }
            for (JsonObject o : b.users.values()) {
                if (o != u && r.get("userName").equals(str(o, "userName"))) {
                    return message("userNameExit");
                }
            }
            return set(u, "userName", r.get("userName"));
        });
        // Sex is kept as the app sends it: "0" 男, "1" 女.
        b.route("user/updateUserSex", r -> b.user(r) == null ? message("tokenError")
                : r.get("userSex").matches("[01]") ? set(b.user(r), "sex", r.get("userSex")) : message("error"));
        b.route("seller/updateQQ", r -> b.user(r) == null ? message("tokenError")
                : r.get("qq").matches("\\d{5,}") ? set(b.user(r), "qq", r.get("qq")) : message("error"));
        // The avatar: the key of a picture put to the OSS stand-in; the profile then gives its address here.
        b.route("user/uploadHead", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return message("tokenError");
            }
            for (String name : b.objects.keySet()) {
                if (!r.get("head").isEmpty() && name.endsWith(r.get("head"))) {
                    return set(u, "head", b.host() + "files/" + name);
                }
            }
            return message("error");
        });
        // A new login password (Des3 text), after the app has checked the SMS code.
        b.route("user/updateAndroidUserLoginPass", r -> b.user(r) == null ? message("tokenError")
                : r.get("newPass").isEmpty() ? message("error") : set(b.user(r), "password", r.get("newPass")));
        // A new pay password: the code must be the last one sent to the user's phone.
        b.route("user/updateUserPass", r -> {
            JsonObject u = b.user(r);
            if (u == null) {
                return message("tokenError");
            }
            if (!r.get("code").equals(b.lastSms(str(u, "phone")))) {
                return message("codeError");
            }
            return r.get("payPass").isEmpty() ? message("error") : set(u, "payPassword", r.get("payPass"));
        });
        // The aces the user follows (the user's "follows": okamiId strings), one page: {result, data{total, dataList}}.
        b.route("follow/BuyersFollowList", r -> {
            JsonObject u = b.user(r);
            JsonObject o = new JsonObject();
            if (u == null) {
                o.addProperty("result", "tokenError");
                return o;
            }
            JsonArray follows = u.has("follows") ? u.getAsJsonArray("follows") : new JsonArray();
            int size = Integer.parseInt(r.get("pageSize")), from = (Integer.parseInt(r.get("pageNo")) - 1) * size;
            JsonArray rows = new JsonArray();
            for (int i = from; i < follows.size() && i < from + size; i++) {
                JsonObject ace = b.find("aces", "okamiId", follows.get(i).getAsString());
                JsonObject row = new JsonObject();
                for (String k : new String[]{"roomId", "highestRank", "probability", "position", "goodHeroes", "reward", "stepOn"}) {
                    row.addProperty(k, ace == null ? "" : str(ace, k));
                }
                row.addProperty("okamiId", follows.get(i).getAsString());
                row.addProperty("nickName", ace == null ? "" : str(ace, ace.has("nickName") ? "nickName" : "name"));
                row.addProperty("head", ace == null || str(ace, "head").isEmpty() ? "" : b.host() + str(ace, "head"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", follows.size());
            data.add("dataList", rows);
            o.addProperty("result", "success");
            o.add("data", data);
            return o;
        });
    }

    private static JsonObject set(JsonObject u, String key, String value) {
        u.addProperty(key, value);
        return message("success");
    }
}
