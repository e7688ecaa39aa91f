// Part of the backend stand-in (see Backend.java): what the app's start calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class StartApi {
    private StartApi() {
    }

    static void register(Backend b) {
        // The OSS endpoint setting the app reads (OssUtils, ActivityChat): this server, which stores what is put.
        System.setProperty("aidaiplayer.oss", b.host());
        // The version check: the release for the app type, its APK served by this server. Read whole (no envelope).
        b.route("user/versionUpdateByAd", r -> {
            JsonObject rel = b.release.getAsJsonObject(r.get("appType"));
            JsonObject o = new JsonObject();
            if (rel != null) {
                o.addProperty("version", rel.get("version").getAsString());
                o.addProperty("switchVersion", rel.get("switchVersion").getAsString());
                o.addProperty("updateContent", rel.get("updateContent").getAsString());
                o.addProperty("url", b.host() + "files/" + rel.get("apk").getAsString());
            }
            return o;
        });
        // The start-up ad: code "200" with the page for the app type, else "404".
        b.route("start/findStartupPage", r -> {
            JsonObject page = b.startupPages.getAsJsonObject(r.get("type"));
            JsonObject o = new JsonObject();
            if (page == null) {
                o.addProperty("code", "404");
                o.addProperty("msg", "暂无启动页");
                return o;
            }
            JsonObject d = page.deepCopy();
            d.addProperty("imgUrl", b.host() + page.get("imgUrl").getAsString());
            d.addProperty("locationUrl", b.host() + page.get("locationUrl").getAsString());
            o.addProperty("code", "200");
            o.add("data", d);
            return o;
        });
        b.route("api/adyx/game/getAllGameServiceTemplate", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : Backend.objects(b.list("games"))) {
                if (g.get("entrance").getAsString().equals(r.get("entrance"))) {
                    out.add(g);
                }
            }
            return Backend.ok(out);
        });
        // The chat record upload (MainActivity, ActivityChat): chatJson {"chat": [items]} is kept for the token's user.
        b.route("app/chat/getChatMessage.do", r -> {
            JsonObject u = b.user(r);
            JsonObject o = new JsonObject();
            if (u == null) {
                o.addProperty("message", "tokenError");
                return o;
            }
            if (!u.has("chatRecords")) {
                u.add("chatRecords", new JsonArray());
            }
            u.getAsJsonArray("chatRecords").addAll(JsonParser.parseString(r.get("chatJson")).getAsJsonObject().getAsJsonArray("chat"));
            o.addProperty("result", "success");
            return o;
        });
        b.route("api/adyx/user/findOkamiIdRoomId", r -> {
            JsonObject a = b.find("aces", "okamiAccount", r.get("okamiAccount"));
            if (a == null) {
                return Backend.fail(1001, "大神不存在");
            }
            JsonObject d = new JsonObject();
            d.add("okamiId", a.get("okamiId"));
            d.add("roomId", a.get("roomId"));
            return Backend.ok(d);
        });
    }
}
